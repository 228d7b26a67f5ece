/*
 * Runs a text search over SanWenBean records each time the search box fires an editor action, and
 * shows the matches in a list. Matches without a banner or picture, or whose picture contains
 * "gif", are dropped. The shared field list is rebuilt on every search. The screen then shows
 * either the list or the ssw view when nothing is left. Tapping a row opens SanWenActivity with
 * the tapped bean serialized under the key "data".
 */
package com.prilania.base.ui.mime.main.datamore;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.myydwy.mhreingbhd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.base.dao.DataBaseManager;
import com.prilania.base.databinding.ActivitySearchBinding;
import com.prilania.base.entitys.data.SanWenBean;
import com.prilania.base.ui.adapter.datamore.ReadAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, BasePresenter> {
    private List<SanWenBean> list;
    private ReadAdapter adapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        list = new ArrayList<>();
        // Before any search the list is shown and the ssw view is hidden.
        binding.ssw.setVisibility(View.GONE);
        binding.recGame.setVisibility(View.VISIBLE);
        adapter = new ReadAdapter(mContext, list, R.layout.rec_item_wz);
        binding.recGame.setLayoutManager(new LinearLayoutManager(this));
        binding.recGame.addItemDecoration(new ItemDecorationPading(20));
        binding.recGame.setAdapter(adapter);
        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Clearing first means each search replaces the previous results instead of adding
                // to them.
                list.clear();
                // The whole current text of the box is passed to the DAO as is, with no trimming.
                List<SanWenBean> sanWenBeanList = DataBaseManager.getLearningDatabase(mContext).getSanWenDao().search(binding.editSearch.getText().toString());
                for (SanWenBean bean : sanWenBeanList) {
                    // An entry is kept only if both its banner and its picture are non-empty
                    // strings.
                    if(!bean.getBanner().equals("")&& !bean.getPicture().equals("")){
                        // This is a substring test anywhere in the picture value, so "a.gif" is
                        // dropped and so is "gifts.png".
                        if(!bean.getPicture().contains("gif")){
                            list.add(bean);
                        }
                    }
                }
                // With zero kept entries the ssw view replaces the list.
                if(list.size()==0){
                    binding.ssw.setVisibility(View.VISIBLE);
                    binding.recGame.setVisibility(View.GONE);
                }else {
                    binding.ssw.setVisibility(View.GONE);
                    binding.recGame.setVisibility(View.VISIBLE);
                    adapter.addAllAndClear(list);
                }
                // Returning false tells the TextView the action was not consumed, so its default
                // handling for that action still runs.
                return false;
            }
        });
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, Object object) {
                SanWenBean content = (SanWenBean) object;
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",content);
                skipAct(SanWenActivity.class,bundle);
            }
        });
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
        setDataBindingLayout(R.layout.activity_search);
    }

}
