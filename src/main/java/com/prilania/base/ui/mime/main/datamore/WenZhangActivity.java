/*
 * Detail screen that shows one ShiGeBean record. The bean passed under "data" supplies a title,
 * and the full record is read from the ShiGe DAO by that title. Its picture is shown with Glide
 * when present, followed by its time, reading count, title and content.
 */
package com.prilania.base.ui.mime.main.datamore;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.myydwy.mhreingbhd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.dao.DataBaseManager;
import com.prilania.base.databinding.ActivityWenZhangBinding;
import com.prilania.base.entitys.data.ShiGeBean;

public class WenZhangActivity extends BaseActivity<ActivityWenZhangBinding, BasePresenter> {
    Bundle bundle;
    ShiGeBean data;
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        bundle = getIntent().getExtras();
        ShiGeBean shiGeBean = (ShiGeBean) bundle.getSerializable("data");
        // The record is reloaded by title, so the extra only needs a correct title and not the
        // full content.
        data = DataBaseManager.getLearningDatabase(mContext).getShiGeDao().getByTitle(shiGeBean.getTitle());
        if(!data.getPicture().equals("")){
            binding.shigePic.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(data.getPicture()).into(binding.shigePic);
        }else {
            // With an empty picture string the image is hidden but keeps its space in the layout.
            binding.shigePic.setVisibility(View.INVISIBLE);
        }

        binding.shigeTime.setText(data.getTime());
        binding.shigeYuedu.setText(data.getReading());
        binding.shigeTit.setText(data.getTitle());
        binding.shigeCon.setText(data.getContent());
    }

    @Override
    public void onClickCallback(View view) {
        if(view.getId()==R.id.iv_title_back){
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_wen_zhang);
    }

}
