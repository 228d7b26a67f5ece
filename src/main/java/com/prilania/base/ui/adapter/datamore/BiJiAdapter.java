/*
 * Adapter for YingJuBean rows; the constructor passes context, list and row layout straight to the
 * base adapter.
 */
package com.prilania.base.ui.adapter.datamore;

import android.content.Context;

import com.myydwy.mhreingbhd.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.base.entitys.data.YingJuBean;

import java.util.List;

public class BiJiAdapter extends BaseRecylerAdapter<YingJuBean> {
    public BiJiAdapter(Context context, List<YingJuBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Takes the bean at position from mDatas; the layout passed as layoutId is expected to
        // have item_tit and item_time views.
        YingJuBean bean = mDatas.get(position);
        holder.setText(R.id.item_tit, bean.getTitle());
        holder.setText(R.id.item_time, bean.getTime());
    }
}
