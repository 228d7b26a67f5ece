/*
 * Binds each Category row with its name, its image and the number of saved ebooks in that
 * category, shown as a count followed by 篇. The count is recomputed on every bind. It loads all
 * EbookItem rows through the database DAO on the calling thread and compares each item's category
 * with the category name.
 */
package com.prilania.base.ui.adapter.newviewdata;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.myydwy.mhreingbhd.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.base.dao.DataBaseManager;
import com.prilania.base.ui.mime.launcher.entity.Category;
import com.prilania.base.ui.mime.launcher.entity.EbookItem;

import java.util.List;

public class FenLeiAdapter extends BaseRecylerAdapter<Category> {
    private Context context;

    public FenLeiAdapter(Context context, List<Category> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        RoundedImageView j_pic = holder.itemView.findViewById(R.id.jl_pic);
        TextView iv_name = holder.itemView.findViewById(R.id.iv_name);
        iv_name.setText(mDatas.get(position).getName());

        int num = 0;
        //获取数据库
        List<EbookItem> list = DataBaseManager.getLearningDatabase(context).getEbookDao().getAll();
        //循环查询数据库有多少个相同的数据
        for (EbookItem ebookItem : list) {
            // Compares against the text just set from getName(), so a category named 小说 with two
            // matching books shows 2篇. The match is exact and case-sensitive.
            if (ebookItem.getCategory().equals(iv_name.getText().toString())) {
                num = num + 1;
            }
        }

        Glide.with(context).load(mDatas.get(position).getImage()).into(j_pic);
        holder.setText(R.id.iv_num, num + "篇");
    }
}
