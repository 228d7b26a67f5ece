/*
 * Detail screen for one XinQingBean. The passed bean supplies only a title, and the full record is
 * fetched by that title through the XingQing DAO. The raw time text is cut down to the part
 * between two fixed markers, and the author is shown in the slot the poem screens use for the
 * reading count.
 */
package com.prilania.base.ui.mime.main.datamore;

import android.os.Bundle;
import android.view.View;

import com.myydwy.mhreingbhd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.dao.DataBaseManager;
import com.prilania.base.databinding.ActivitySuiBiBinding;
import com.prilania.base.entitys.data.XinQingBean;

public class SuiBiActivity extends BaseActivity<ActivitySuiBiBinding, BasePresenter> {
    Bundle bundle;
    XinQingBean data;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    // Returns the text between startChar and endChar, or "" if either is missing
    public String getInsideString(String fullString,String startChar,String endChar){
        if(fullString.indexOf(startChar)<0){
            return "";
        }else if(fullString.indexOf(endChar)<0){
            return "";
        }else {
            return fullString.substring(fullString.indexOf(startChar)+startChar.length(), fullString.indexOf(endChar));
        }
    }

    @Override
    public void initView() {
        bundle = getIntent().getExtras();
        XinQingBean xinQingBean = (XinQingBean) bundle.getSerializable("data");
        data = DataBaseManager.getLearningDatabase(mContext).getXingQingDao().getByTitle(xinQingBean.getTitle());
        // If the stored time lacks either marker, an empty string is shown.
        String time = getInsideString(data.getTime(),"发表于: "," 随感");
        binding.shigeTime.setText(time);
        binding.shigeYuedu.setText(data.getAuthor());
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
        setDataBindingLayout(R.layout.activity_sui_bi);
    }

}
