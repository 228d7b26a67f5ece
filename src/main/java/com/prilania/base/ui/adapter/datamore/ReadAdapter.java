/*
 * Adapter for SanWenBean rows that shows title and time and loads the picture field into item_pic
 * with Glide.
 */
package com.prilania.base.ui.adapter.datamore;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.myydwy.mhreingbhd.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.base.entitys.data.SanWenBean;

import java.util.List;

public class ReadAdapter extends BaseRecylerAdapter<SanWenBean> {
    /**
     * Kept in a field of its own for the Glide call in convert.
     */
    private Context context;

    public ReadAdapter(Context context, List<SanWenBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        SanWenBean bean = mDatas.get(position);
        holder.setText(R.id.item_tit, bean.getTitle());
        holder.setText(R.id.item_time, bean.getTime());
        // into() replaces any request still pending on the recycled ImageView, so a reused row
        // shows this bean's picture. item_pic has to be an ImageView or the cast throws.
        Glide.with(context).load(bean.getPicture()).into((ImageView) holder.getView(R.id.item_pic));
    }
}
