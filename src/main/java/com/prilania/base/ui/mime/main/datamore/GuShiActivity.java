/*
 * Shows one stored GuShiBean record with its picture: initView takes the bean from the "data"
 * extra and, when it is present, reloads the row by title from the learning database, loads its
 * picture with Glide and fills the text views. When no bean arrives, it only logs, and the views
 * keep their layout defaults. The back button closes the screen.
 */
package com.prilania.base.ui.mime.main.datamore;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.myydwy.mhreingbhd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.dao.DataBaseManager;
import com.prilania.base.databinding.ActivityGuShiBinding;
import com.prilania.base.entitys.data.GuShiBean;

public class GuShiActivity extends BaseActivity<ActivityGuShiBinding, BasePresenter> {
    Bundle bundle;
    GuShiBean data;
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        bundle = getIntent().getExtras();
        GuShiBean bean = (GuShiBean) bundle.getSerializable("data");
        // getSerializable returns null when the extra is absent, and that case skips the lookup
        // entirely.
        if (bean != null) {
            data = DataBaseManager.getLearningDatabase(mContext).getGuShiDao().queryByTitle(bean.getTitle());
            binding.shigePic.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(data.getPicture()).into(binding.shigePic);
            binding.shigeTime.setText(data.getTime());
            // This record type supplies getPv for the reading view and getDesc for the content
            // view.
            binding.shigeYuedu.setText(data.getPv());
            binding.shigeTit.setText(data.getTitle());
            binding.shigeCon.setText(data.getDesc());
        }else {
            Log.v("bean error", "GuShiBean is null");
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_gu_shi);
    }
}
