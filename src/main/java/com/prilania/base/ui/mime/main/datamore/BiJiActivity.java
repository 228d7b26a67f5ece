/*
 * Shows one stored entry in full: initView takes the YingJuBean passed under the "data" extra,
 * fetches that record again from the learning database by its title, and copies its time, reading
 * value, title and content into the bound text views. The only click handled is the title-bar back
 * button, which closes the screen.
 */
package com.prilania.base.ui.mime.main.datamore;

import android.os.Bundle;
import android.view.View;

import com.myydwy.mhreingbhd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.dao.DataBaseManager;
import com.prilania.base.databinding.ActivitySuiBiBinding;
import com.prilania.base.entitys.data.YingJuBean;

public class BiJiActivity extends BaseActivity<ActivitySuiBiBinding, BasePresenter> {


    Bundle bundle;
    /**
     * Row returned by the database lookup, which supplies every field shown on screen.
     */
    YingJuBean data;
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
        YingJuBean bean = (YingJuBean) bundle.getSerializable("data");
        // Only the passed bean's title is used, as the lookup key.
        data = DataBaseManager.getLearningDatabase(mContext).getYingJuDao().queryByTitle(bean.getTitle());
        binding.shigeTime.setText(data.getTime());
        binding.shigeYuedu.setText(data.getReading());
        binding.shigeTit.setText(data.getTitle());
        binding.shigeCon.setText(data.getContent());

    }

    @Override
    public void onClickCallback(View view) {
        // Other clicks forwarded by the binding fall through with no effect.
        if (view.getId() == R.id.iv_title_back){
            finish();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_sui_bi);
    }
}
