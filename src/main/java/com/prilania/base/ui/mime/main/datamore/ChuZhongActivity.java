/*
 * Shows one stored ChuZhongBean record with an optional picture: initView reads the bean passed
 * under the "data" extra and reloads the matching row from the learning database by title. It
 * fills the text views from that row and then hands binding.container to ViewContainerLoader.
 * Clicking the title-bar back button closes the screen.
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
import com.prilania.base.databinding.ActivityChuZhongBinding;
import com.prilania.base.entitys.data.ChuZhongBean;

public class ChuZhongActivity extends BaseActivity<ActivityChuZhongBinding, BasePresenter> {

    Bundle bundle;
    ChuZhongBean data;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void initView() {

        bundle = getIntent().getExtras();
        ChuZhongBean bean = (ChuZhongBean) bundle.getSerializable("data");
        // The shown fields come from the database row, not from the passed bean, whose title is
        // the only part used.
        data = DataBaseManager.getLearningDatabase(mContext).getChuZhongDao().queryByTitle(bean.getTitle());
        // An empty picture string makes the image INVISIBLE, so it still takes its layout space;
        // any other value is loaded into jinjuPic by Glide.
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
        setDataBindingLayout(R.layout.activity_chu_zhong);
    }
}
