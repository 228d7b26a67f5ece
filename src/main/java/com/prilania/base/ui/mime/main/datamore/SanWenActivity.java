/*
 * Shows one stored SanWenBean record with an optional picture: initView reads the bean passed
 * under the "data" extra and fetches the row with that title from the learning database. It fills
 * shigePic, time, reading value, title and content from that row. The title-bar back button closes
 * the screen.
 */
package com.prilania.base.ui.mime.main.datamore;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.myydwy.mhreingbhd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.dao.DataBaseManager;
import com.prilania.base.databinding.ActivitySanWenBinding;
import com.prilania.base.entitys.data.SanWenBean;

public class SanWenActivity extends BaseActivity<ActivitySanWenBinding, BasePresenter> {


    Bundle bundle;
    SanWenBean data;
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void initView() {

        bundle = getIntent().getExtras();
        SanWenBean bean = (SanWenBean) bundle.getSerializable("data");
        // The passed bean only provides the title; everything shown is read from the database row.
        data = DataBaseManager.getLearningDatabase(mContext).getSanWenDao().queryByTitle(bean.getTitle());
        // With an empty picture string the image is set INVISIBLE and nothing is loaded; otherwise
        // Glide loads the path into shigePic.
        if (!data.getPicture().equals("")){
            binding.shigePic.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(data.getPicture()).into(binding.shigePic);
        }else {
            binding.shigePic.setVisibility(View.INVISIBLE);
        }
        binding.shigeTime.setText(data.getTime());
        binding.shigeYuedu.setText(data.getReading());
        binding.shigeTit.setText(data.getTitle());
        binding.shigeCon.setText(data.getContent());

    }

    @Override
    public void onClickCallback(View view) {
        // Clicks on other views have no effect.
        if (view.getId() == R.id.iv_title_back){
            finish();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_san_wen);
    }
}
