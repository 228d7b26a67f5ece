/*
 * Shows one stored JinJuBean record with an optional picture: initView reads the bean from the
 * "data" extra and reloads its row by title through the JinJu dao. It sets the picture, time,
 * reading value, title and content, then lets ViewContainerLoader fill binding.container. The
 * title-bar back button closes the screen.
 */
package com.prilania.base.ui.mime.main.datamore;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.myydwy.mhreingbhd.R;
import com.viterbi.basecore.ViewContainerLoader;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.dao.DataBaseManager;
import com.prilania.base.databinding.ActivityJinJuBinding;
import com.prilania.base.entitys.data.JinJuBean;

public class JinJuActivity extends BaseActivity<ActivityJinJuBinding, BasePresenter> {


    Bundle bundle;
    JinJuBean data;
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void initView() {

        bundle = getIntent().getExtras();
        JinJuBean bean = (JinJuBean) bundle.getSerializable("data");
        // The passed bean only provides the title; every shown value comes from the returned row.
        data = DataBaseManager.getLearningDatabase(mContext).getJinJuDao().queryByTitle(bean.getTitle());
        // A non-empty picture path is loaded into jinjuPic by Glide; an empty one hides jinjuPic
        // with INVISIBLE, which keeps its layout space.
        if (!data.getPicture().equals("")){
            binding.jinjuPic.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(data.getPicture()).into(binding.jinjuPic);
        }else {
            binding.jinjuPic.setVisibility(View.INVISIBLE);
        }
        binding.jinjuTime.setText(data.getTime());
        binding.jinjuYuedu.setText(data.getReading());
        binding.jinjuTit.setText(data.getTitle());
        binding.jinjuCon.setText(data.getContent());
        // Runs last, after every field of the record has been written to the views.
        ViewContainerLoader.getInstance().load(this, binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back){
            finish();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_jin_ju);
    }
}
