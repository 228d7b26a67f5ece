/*
 * Builds a three-column grid of ShiGeBean entries from the bundled asset shige.json. The file is
 * read as text and parsed by Gson into a list. The whole list is written to the database through
 * the ShiGe DAO, and then only the entries with a usable banner are shown. Tapping a cell opens
 * ShiGeActivity with the bean under "data". ShiGeActivity looks the record up again by title, so
 * it depends on the insert done here having run.
 */
package com.prilania.base.ui.mime.main.datamore;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.myydwy.mhreingbhd.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.prilania.base.dao.DataBaseManager;
import com.prilania.base.databinding.ActivityShiCiBinding;
import com.prilania.base.entitys.data.ShiGeBean;
import com.prilania.base.ui.adapter.datamore.ShiCiAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ShiCiActivity extends BaseActivity<ActivityShiCiBinding, BasePresenter> {
    private List<ShiGeBean> list = new ArrayList<>();
    /**
     * Reads an asset file line by line and concatenates the lines. Line breaks are dropped, which
     * does not change the meaning of JSON.
     */
    public static String getJSONFile(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        //获得assets资源管理器
        AssetManager assetManager = context.getAssets();
        //使用IO流读取json文件内容
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(assetManager.open(fileName), "utf-8");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = bufferedReader.readLine()) != null){
                stringBuilder.append(line);
            }
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The anonymous TypeToken subclass keeps the generic List<ShiGeBean> type at runtime, so
        // Gson builds ShiGeBean elements rather than generic maps.
        List<ShiGeBean> shiGeBeanList = new Gson().fromJson(getJSONFile(mContext, "shige.json"), new TypeToken<List<ShiGeBean>>() {
        }.getType());
        // The insert happens before filtering, so entries hidden from the grid are stored as well.
        DataBaseManager.getLearningDatabase(mContext).getShiGeDao().insert(shiGeBeanList);
        for (ShiGeBean bean : shiGeBeanList) {
            // Only the banner is checked here, and the picture is not. An empty banner or one
            // containing "gif" anywhere keeps the entry out of the grid.
            if(!bean.getBanner().equals("")){
                if(!bean.getBanner().contains("gif")){
                    list.add(bean);
                }
            }
        }
        // The grid has three columns, so for example seven kept entries fill three rows, with one
        // cell in the last row.
        binding.swRec.setLayoutManager(new GridLayoutManager(ShiCiActivity.this,3));
        BaseRecylerAdapter<ShiGeBean> adapter = new ShiCiAdapter(mContext,list,R.layout.rec_item_cn);
        binding.swRec.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, Object object) {
                ShiGeBean content = (ShiGeBean) object;
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",content);
                skipAct(ShiGeActivity.class,bundle);
            }
        });
        CoreManager.getInstance().showInActivity(ShiCiActivity.this);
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
        setDataBindingLayout(R.layout.activity_shi_ci);
    }

}
