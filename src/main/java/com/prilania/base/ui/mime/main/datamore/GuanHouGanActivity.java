/*
 * Shows one stored WenAnBean record as text: initView reads the bean passed under the "data" extra
 * and fetches the row with the same title through the WenAn dao of the learning database. It then
 * sets that row's time, title and content on the bound views. The title-bar back button closes the
 * screen.
 */
package com.prilania.base.ui.mime.main.datamore;

import android.os.Bundle;
import android.view.View;

import com.myydwy.mhreingbhd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.dao.DataBaseManager;
import com.prilania.base.databinding.ActivityGuanHouGanBinding;
import com.prilania.base.entitys.data.WenAnBean;

public class GuanHouGanActivity extends BaseActivity<ActivityGuanHouGanBinding, BasePresenter> {


    Bundle bundle;
    WenAnBean data;
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    public String getInsideString(String str, String fromStr, String toStr) {
        if (str.indexOf(fromStr) < 0) {
            return "";
        }
        if (str.indexOf(toStr) < 0) {
            return "";
        }
        return str.substring(str.indexOf(fromStr) + fromStr.length(), str.indexOf(toStr));
    }


    @Override
    public void initView() {

        bundle = getIntent().getExtras();
        WenAnBean bean = (WenAnBean) bundle.getSerializable("data");
        // Only the title of the passed bean is used; the displayed text comes from the returned
        // row.
        data = DataBaseManager.getLearningDatabase(mContext).getWenAnDao().queryByTitle(bean.getTitle());
        binding.shigeTime.setText(data.getTime());
        binding.shigeTit.setText(data.getTitle());
        binding.shigeCon.setText(data.getContent());

    }

    @Override
    public void onClickCallback(View view) {
        // Clicks on any other view do nothing.
        if (view.getId() == R.id.iv_title_back){
            finish();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_guan_hou_gan);
    }
}
