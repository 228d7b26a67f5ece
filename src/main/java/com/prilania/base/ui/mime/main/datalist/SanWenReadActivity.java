/*
 * Loads the sanwen.json asset into SanWenBean objects and writes all of them to the SanWen DAO. It
 * then shows only those beans that have both a banner and a picture, and whose picture is not a
 * gif. A tapped row's bean is passed under "data" straight to SanWenActivity. The back icon
 * finishes the activity.
 */
package com.prilania.base.ui.mime.main.datalist;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.myydwy.mhreingbhd.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.prilania.base.dao.DataBaseManager;
import com.prilania.base.databinding.ActivitySanWenReadBinding;
import com.prilania.base.entitys.data.SanWenBean;
import com.prilania.base.ui.adapter.datamore.ReadAdapter;
import com.prilania.base.ui.mime.main.datamore.SanWenActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class SanWenReadActivity extends BaseActivity<ActivitySanWenReadBinding, BasePresenter> {
    /**
     * Holds only the displayed subset. initView appends to it, and the adapter receives this same
     * list object.
     */
    private List<SanWenBean> list=new ArrayList<>();
    /**
     * Returns the asset's text with line breaks removed, since lines are joined directly. An
     * IOException is printed and yields the partial text read so far, or "" if the file could not
     * be opened.
     */
    public static String getJSONFile(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        //获得assets资源管理器
        AssetManager assetManager = context.getAssets();
        //使用IO流读取json文件内容
        try {
            InputStreamReader inputStreamReader =
                    new InputStreamReader(assetManager.open(fileName), "utf-8");
            BufferedReader br = new BufferedReader(inputStreamReader);
            String line;
            while ((line = br.readLine()) != null) {
                stringBuilder.append(line);
            }
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
    @Override
    public void initView() {
        //读取本地文件，保存到本地数据库中
        String json = getJSONFile(mContext,"sanwen.json");

        Gson gson=new Gson();
        // The TypeToken captures List<SanWenBean> so Gson knows the element class despite erasure.
        List<SanWenBean> datalist=gson.fromJson(json, new TypeToken<List<SanWenBean>>(){}.getType());
        // Every parsed record is inserted, including those the filter below keeps off the screen.
        DataBaseManager.getLearningDatabase(mContext).getSanWenDao().insert(datalist);
        for (SanWenBean bean:datalist){
            // For example, banner "b.jpg" with picture "p.png" is kept, while picture "p.gif" or
            // an empty banner is skipped. The check is a substring match, so any picture path
            // containing "gif" anywhere is excluded.
            if (!bean.getBanner().equals("")&&!bean.getPicture().equals("")&&!bean.getPicture().contains("gif")){
                list.add(bean);
            }
        }
        binding.swRec.setLayoutManager(new LinearLayoutManager(SanWenReadActivity.this));
        BaseRecylerAdapter adapter=new ReadAdapter(mContext,list,R.layout.rec_item_wz);
        binding.swRec.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener(){

            @Override
            public void onItemClick(View view, int position, Object item) {
                // The item is one of the filtered beans, so the cast matches the list given to
                // ReadAdapter.
                SanWenBean bean=(SanWenBean) item;
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", bean);
                skipAct(SanWenActivity.class, bundle);
            }
        });
        // Runs once, after the adapter and its click listener are in place.
        BaseCoreManager.getInstance().attach(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Other view ids reaching this callback are ignored.
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is used by initView and bindEvent, so they depend on this layout being set.
        setDataBindingLayout(R.layout.activity_san_wen_read);
      
    }
}
