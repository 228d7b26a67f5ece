/*
 * Picker screen that returns one activity label to the Activity that started it for a result.
 * Sixteen choices each have a text view and an image. Tapping either puts that text view's text
 * into a result Intent under leibie, sets result code 2 and closes the screen. The back button
 * closes without a result.
 */
package com.prilania.base.ui.mime.main.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.myydwy.mhreingbhd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.databinding.ActivityAddZhuangTai2Binding;
import com.prilania.base.ui.mime.main.datamore.PicDaKaActivity;

/**
 * 心情,干什么
 */
public class AddZhuangTai2Activity extends BaseActivity<ActivityAddZhuangTai2Binding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_add_zhuang_tai2);
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // The Intent only carries the result. setResult does not start PicDaKaActivity; the caller
        // receives the Intent in onActivityResult.
        Intent intent = new Intent(mContext, PicDaKaActivity.class);
        switch (view.getId()) {
            // Finishing without setResult returns RESULT_CANCELED with no data.
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.zt1://做题
            case R.id.zuoti_img:
                // getText() yields a CharSequence, so leibie is stored as a CharSequence extra.
                // The caller gets the exact label shown; for example, tapping zuoti_img returns
                // zt1's text.
                intent.putExtra("leibie", binding.zt1.getText());
                // Result code 2 is what the caller must check to accept the label, and setResult
                // must come before finish for the result to be delivered.
                setResult(2, intent);
                finish();
                break;
            // Each later case repeats this pattern with its own text view, so both the text and
            // its image return the same label.
            case R.id.td://探店
            case R.id.tandian_img:
                intent.putExtra("leibie", binding.td.getText());
                setResult(2, intent);
                finish();
                break;
            case R.id.lz://练字
            case R.id.lianzi_img:
                intent.putExtra("leibie", binding.lz.getText());
                setResult(2, intent);
                finish();
                break;
            case R.id.wc://午餐
            case R.id.wucan_img:
                intent.putExtra("leibie", binding.wc.getText());
                setResult(2, intent);
                finish();
                break;

            case R.id.wa://午安
            case R.id.wuan_img:
                intent.putExtra("leibie", binding.wa.getText());
                setResult(2, intent);
                finish();
                break;
            case R.id.za://早安
            case R.id.zaoan_img:
                intent.putExtra("leibie", binding.za.getText());
                setResult(2, intent);
                finish();
                break;
            case R.id.zc://早餐
            case R.id.zaocan_img:
                intent.putExtra("leibie", binding.zc.getText());
                setResult(2, intent);
                finish();
                break;
            case R.id.js://健身/运动
            case R.id.jianshen_img:
                intent.putExtra("leibie", binding.js.getText());
                setResult(2, intent);
                finish();
                break;
            case R.id.qs://趣事
            case R.id.qushi_img:
                intent.putExtra("leibie", binding.qs.getText());
                setResult(2, intent);
                finish();
                break;
            case R.id.gw://购物
            case R.id.gouwu_img:
                intent.putExtra("leibie", binding.gw.getText());
                setResult(2, intent);
                finish();
                break;
            case R.id.bdc://背单词
            case R.id.beidanci_img:
                intent.putExtra("leibie", binding.bdc.getText());
                setResult(2, intent);
                finish();
                break;
            case R.id.yd://阅读
            case R.id.yuedu_img:
                intent.putExtra("leibie", binding.yd.getText());
                setResult(2, intent);
                finish();
                break;
            case R.id.wanc://晚餐
            case R.id.wancan_img:
                intent.putExtra("leibie", binding.wanc.getText());
                setResult(2, intent);
                finish();
                break;
            case R.id.xy://宵夜
            case R.id.xiaoye_img:
                intent.putExtra("leibie", binding.xy.getText());
                setResult(2, intent);
                finish();
                break;
            case R.id.wanan://晚安
            case R.id.wanan_img:
                intent.putExtra("leibie", binding.wanan.getText());
                setResult(2, intent);
                finish();
                break;
            case R.id.lux://旅行
            case R.id.luxing_img:
                intent.putExtra("leibie", binding.lux.getText());
                setResult(2, intent);
                finish();
                break;
            // Any other clickable view in the binding is ignored, and the screen stays open.
            default:
                break;
        }
    }
}
