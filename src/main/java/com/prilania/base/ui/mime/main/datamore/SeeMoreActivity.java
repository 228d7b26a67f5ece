/*
 * Acts as a menu screen that loads nothing and only routes clicks. onClickCallback maps each
 * reading-category view id to one list activity and starts it with skipAct. The back view closes
 * the screen.
 */
package com.prilania.base.ui.mime.main.datamore;

import android.os.Bundle;
import android.view.View;

import com.myydwy.mhreingbhd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.databinding.ActivitySeeMoreBinding;
import com.prilania.base.ui.mime.main.datalist.BiJiReadActivity;
import com.prilania.base.ui.mime.main.datalist.DuHouGanReadActivity;
import com.prilania.base.ui.mime.main.datalist.GuShiReadActivity;
import com.prilania.base.ui.mime.main.datalist.GuanHouGanReadActivity;
import com.prilania.base.ui.mime.main.datalist.KeWaiReadActivity;
import com.prilania.base.ui.mime.main.datalist.SanWenReadActivity;
import com.prilania.base.ui.mime.main.datalist.SuiBiReadActivity;
import com.prilania.base.ui.mime.main.datalist.WenZhangReadActivity;

public class SeeMoreActivity extends BaseActivity<ActivitySeeMoreBinding, BasePresenter> {

    @Override
    public void bindEvent() {
        // Hands onClickCallback to the binding, so the clicks that reach this screen all pass
        // through the switch below.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View view) {
        // Every matched id starts exactly one activity and no extras are passed. An id with no
        // case falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.iv_title_back:
                // Back only finishes this screen; no result is set for the caller.
                finish();
                break;
            case R.id.read_gushi://古诗
                skipAct(GuShiReadActivity.class);
                break;
            case R.id.read_sanwen://散文
                skipAct(SanWenReadActivity.class);
                break;
            case R.id.read_wenzhang://文章
                skipAct(WenZhangReadActivity.class);
                break;
            case R.id.read_dushubiji://读书笔记
                skipAct(BiJiReadActivity.class);
                break;
            case R.id.read_suibi://随笔
                skipAct(SuiBiReadActivity.class);
                break;
            case R.id.read_guanhougan://观后感
                skipAct(GuanHouGanReadActivity.class);
                break;
            case R.id.read_duhougan://读后感
                skipAct(DuHouGanReadActivity.class);
                break;
            case R.id.read_kewaiduwu://课外读物
                skipAct(KeWaiReadActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_see_more);
    }

}
