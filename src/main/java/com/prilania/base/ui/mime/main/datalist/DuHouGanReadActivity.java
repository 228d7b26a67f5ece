/*
 * Reads the entries of duhougan.json, stores them through the DuHouGan DAO and lists them, one row
 * per entry; a tap opens DuHouGanActivity with that entry. initView parses, stores and binds in
 * one pass, so the adapter gets the parsed list directly rather than a database query.
 * onClickCallback, wired in bindEvent, only closes the screen on the title back button.
 */
package com.prilania.base.ui.mime.main.datalist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.myydwy.mhreingbhd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.prilania.base.dao.DataBaseManager;
import com.prilania.base.databinding.ActivitySuiBiReadBinding;
import com.prilania.base.entitys.data.DuHouGanBean;
import com.prilania.base.ui.adapter.datamore.DuHouGanAdapter;
import com.prilania.base.ui.mime.main.datamore.DuHouGanActivity;

import java.util.List;

public class DuHouGanReadActivity extends BaseActivity<ActivitySuiBiReadBinding, BasePresenter> {

    @Override
    public void initView() {
        //读取本地文件，保存到本地数据库中
        String json = SuiBiReadActivity.getJSONFile(mContext, "duhougan.json");
        // The TypeToken keeps List<DuHouGanBean> intact at runtime; a plain List.class would make
        // Gson return maps instead of beans.
        List<DuHouGanBean> list = new Gson().fromJson(json, new TypeToken<List<DuHouGanBean>>() {}.getType());
        DataBaseManager.getLearningDatabase(mContext).getDuHouGanDao().insert(list);
        binding.wzRec.setLayoutManager(new LinearLayoutManager(DuHouGanReadActivity.this));
        // The adapter shows the beans with the rec_item_sb row layout.
        BaseRecylerAdapter adapter = new DuHouGanAdapter(mContext, list, R.layout.rec_item_sb);
        binding.wzRec.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position, Object item) {
                Bundle bundle = new Bundle();
                // The bean must be Serializable for this call; it is handed on under the key
                // "data".
                bundle.putSerializable("data", (DuHouGanBean) item);
                skipAct(DuHouGanActivity.class, bundle);
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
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
        // The shared layout's generated binding is ActivitySuiBiReadBinding, matching the type
        // parameter, and its wz_rec list is the one filled above.
        setDataBindingLayout(R.layout.activity_sui_bi_read);
    }
}
