/*
 * Detail screen for one ShiGeBean. The passed bean under "data" is used only for its title, and
 * the full record is fetched from the database by that title. The screen then shows the record's
 * picture, time, reading count, title and content, and places CoreManager content in the container
 * view.
 */
package com.prilania.base.ui.mime.main.datamore;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.myydwy.mhreingbhd.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.dao.DataBaseManager;
import com.prilania.base.databinding.ActivityShiGeBinding;
import com.prilania.base.entitys.data.ShiGeBean;

public class ShiGeActivity extends BaseActivity<ActivityShiGeBinding, BasePresenter> {
    Bundle bundle;
    ShiGeBean data;
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        bundle = getIntent().getExtras();
        // Requires extras holding a ShiGeBean under "data", as ShiCiActivity supplies.
        ShiGeBean shiGeBean = (ShiGeBean) bundle.getSerializable("data");
        data = DataBaseManager.getLearningDatabase(mContext).getShiGeDao().getByTitle(shiGeBean.getTitle());
        // The picture is loaded with Glide only when the record's picture string is non-empty.
        if(!data.getPicture().equals("")){
            binding.shigePic.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(data.getPicture()).into(binding.shigePic);
        }else {
            // INVISIBLE rather than GONE keeps the image's space in the layout, so the text below
            // does not move up.
            binding.shigePic.setVisibility(View.INVISIBLE);
        }

        binding.shigeTime.setText(data.getTime());
        binding.shigeYuedu.setText(data.getReading());
        binding.shigeTit.setText(data.getTitle());
        binding.shigeCon.setText(data.getContent());
        CoreManager.getInstance().showInContainer(ShiGeActivity.this,binding.container);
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
        setDataBindingLayout(R.layout.activity_shi_ge);
    }
}
