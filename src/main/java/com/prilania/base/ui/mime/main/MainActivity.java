/*
 * Builds the home screen from fenlei.json and jinju.json, read through
 * SuiBiReadActivity.getJSONFile and parsed with Gson. initView fills a three-column grid of
 * Category items whose taps open WenZhangListActivity. It also stores the JinJuBean list in the
 * database and then shows it, and a tap opens JinJuActivity. bindEvent hands onClickCallback to
 * the binding, which sends four view ids to four screens.
 */
package com.prilania.base.ui.mime.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.myydwy.mhreingbhd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.base.dao.DataBaseManager;
import com.prilania.base.databinding.ActivityMainBinding;
import com.prilania.base.entitys.data.JinJuBean;
import com.prilania.base.ui.adapter.newviewdata.FenLeiAdapter;
import com.prilania.base.ui.mime.launcher.entity.Category;
import com.prilania.base.ui.mime.main.datalist.SuiBiReadActivity;
import com.prilania.base.ui.mime.main.datalist.WenZhangListActivity;
import com.prilania.base.ui.mime.main.datamore.JinJuActivity;
import com.prilania.base.ui.mime.main.datamore.PicDaKaActivity;
import com.prilania.base.ui.mime.main.datamore.SearchActivity;
import com.prilania.base.ui.mime.main.datamore.SeeMoreActivity;
import com.prilania.base.ui.mime.main.datamore.ShiCiActivity;

import java.util.List;

/**
 * Home: the ebook categories with their counts, the quotes, and the ways into reading, search,
 * poems and check-in.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    @Override
    public void initView() {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the List<Category> element type that erasure
        // would drop, so Gson builds Category objects rather than maps.
        List<Category> categories = gson.fromJson(SuiBiReadActivity.getJSONFile(mContext, "fenlei.json"), new TypeToken<List<Category>>() {}.getType());
        binding.fenleiRec.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Raw adapter type, so the click listener receives each item as Object and casts it back.
        BaseRecylerAdapter fenLeiAdapter = new FenLeiAdapter(mContext, categories, R.layout.rec_item_fenlei);
        binding.fenleiRec.setAdapter(fenLeiAdapter);
        fenLeiAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                Category category = (Category) item;
                Intent intent = new Intent(mContext, WenZhangListActivity.class);
                // The extras travel under the keys "name" and "pic", so renaming either here
                // changes what the receiver can look up.
                intent.putExtra("name", category.getName());
                intent.putExtra("pic", category.getImage());
                startActivity(intent);
            }
        });

        List<JinJuBean> jinJuList = gson.fromJson(SuiBiReadActivity.getJSONFile(mContext, "jinju.json"), new TypeToken<List<JinJuBean>>() {}.getType());
        // Runs on the main thread each time initView does. REPLACE keyed on title means reopening
        // never duplicates rows: 20 entries with distinct titles stay 20 rows, and of two entries
        // sharing a title the later one is kept.
        DataBaseManager.getLearningDatabase(mContext).getJinJuDao().insert(jinJuList);
        binding.jinjuRec.setLayoutManager(new LinearLayoutManager(mContext));
        BaseRecylerAdapter<JinJuBean> jinJuAdapter = new BaseRecylerAdapter<JinJuBean>(mContext, jinJuList, R.layout.rec_item_sb) {
            @Override
            public void convert(MyRecylerViewHolder holder, int position) {
                // Content goes into item_tit and the title into item_time, the reverse of the
                // datamore adapters.
                holder.setText(R.id.item_tit, mDatas.get(position).getContent());
                holder.setText(R.id.item_time, mDatas.get(position).getTitle());
            }
        };
        binding.jinjuRec.setAdapter(jinJuAdapter);
        jinJuAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                Bundle bundle = new Bundle();
                // JinJuBean is Serializable, so the tapped row travels whole under the key "data".
                bundle.putSerializable("data", (JinJuBean) item);
                skipAct(JinJuActivity.class, bundle);
            }
        });
    }

    @Override
    public void bindEvent() {
        // Gives the binding onClickCallback as its click listener; only views the layout wires to
        // it reach the switch below.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Any other id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.go_more:
                skipAct(SeeMoreActivity.class);
                break;
            case R.id.go_search:
                skipAct(SearchActivity.class);
                break;
            case R.id.go_shici:
                skipAct(ShiCiActivity.class);
                break;
            case R.id.go_daka:
                skipAct(PicDaKaActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }
}
