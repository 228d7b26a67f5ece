/*
 * Shows one stored DuHouGanBean record: initView reads the bean passed under the "data" extra and
 * looks the same title up through the DuHouGan dao of the learning database. It then writes that
 * row's time, reading value, title and content into the text views. Only the title-bar back button
 * is acted on, and it closes the screen.
 */
package com.prilania.base.ui.mime.main.datamore;

import android.os.Bundle;
import android.view.View;

import com.myydwy.mhreingbhd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.dao.DataBaseManager;
import com.prilania.base.databinding.ActivityDuHouGanBinding;
import com.prilania.base.entitys.data.DuHouGanBean;

public class DuHouGanActivity extends BaseActivity<ActivityDuHouGanBinding, BasePresenter> {


    Bundle bundle;
    /**
     * Database copy of the record; every field on screen is read from it.
     */
    DuHouGanBean data;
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
        DuHouGanBean bean = (DuHouGanBean) bundle.getSerializable("data");
        // The passed bean serves only as the source of the lookup title.
        data = DataBaseManager.getLearningDatabase(mContext).getDuHouGanDao().queryByTitle(bean.getTitle());
        binding.shigeTime.setText(data.getTime());
        binding.shigeYuedu.setText(data.getReading());
        binding.shigeTit.setText(data.getTitle());
        binding.shigeCon.setText(data.getContent());

    }

    @Override
    public void onClickCallback(View view) {
        // Clicks on any other view are ignored.
        if (view.getId() == R.id.iv_title_back){
            finish();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_du_hou_gan);
    }
}
