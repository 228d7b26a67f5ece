/*
 * Reads the shige.json asset into ShiGeBean objects and inserts all of them through the ShiGe DAO.
 * Only entries with a non-empty banner and a non-empty, non-gif picture go into the list shown by
 * WenZhangYueDuAdapter. A tap passes the chosen bean under "data" to WenZhangActivity, and
 * BaseCoreManager.attach is called once setup is complete. The back icon finishes the activity.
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
import com.prilania.base.databinding.ActivityWenZhangReadBinding;
import com.prilania.base.entitys.data.ShiGeBean;
import com.prilania.base.ui.adapter.datamore.WenZhangYueDuAdapter;
import com.prilania.base.ui.mime.main.datamore.WenZhangActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class WenZhangReadActivity extends BaseActivity<ActivityWenZhangReadBinding, BasePresenter> {
    /**
     * The filtered beans on display. initView fills it, and the adapter holds this same list.
     */
    private List<ShiGeBean> list=new ArrayList<>();
    /**
     * Concatenates the asset's lines without separators into one UTF-8 string. When an IOException
     * occurs it logs the trace and returns what was gathered so far, so a missing file gives "".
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
        String json = getJSONFile(mContext,"shige.json");

        Gson gson=new Gson();
        // The TypeToken subclass gives Gson the List<ShiGeBean> element type at runtime.
        List<ShiGeBean> datalist=gson.fromJson(json, new TypeToken<List<ShiGeBean>>(){}.getType());
        // The whole parsed list is saved, not just the entries shown below.
        DataBaseManager.getLearningDatabase(mContext).getShiGeDao().insert(datalist);
        for (ShiGeBean bean:datalist){
            // Trace: banner "x", picture "y.jpg" passes. Picture "y.gif" fails the substring test,
            // and an empty banner or picture fails the emptiness tests.
            if (!bean.getBanner().equals("")&&!bean.getPicture().equals("")&&!bean.getPicture().contains("gif")){
                list.add(bean);
            }
        }
        binding.wzRec.setLayoutManager(new LinearLayoutManager(WenZhangReadActivity.this));
        BaseRecylerAdapter adapter=new WenZhangYueDuAdapter(mContext,list,R.layout.rec_item_wz);
        binding.wzRec.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener(){

            @Override
            public void onItemClick(View view, int position, Object item) {
                // The tapped item comes from the filtered list, so it is a ShiGeBean.
                ShiGeBean bean=(ShiGeBean) item;
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", bean);
                skipAct(WenZhangActivity.class, bundle);
            }
        });
        // Called after the adapter and listener are set.
        BaseCoreManager.getInstance().attach(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Only the back icon is handled here.
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView and bindEvent dereference binding, which depends on this layout.
        setDataBindingLayout(R.layout.activity_wen_zhang_read);
      
    }
}
