/*
 * Parses the xinqing.json asset into XinQingBean records, saves them all through getXingQingDao,
 * and lists every one of them without filtering in a vertical RecyclerView using rec_item_sb rows.
 * Tapping a row serializes its bean under "data" and opens SuiBiActivity. The back icon ends the
 * screen.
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
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.prilania.base.dao.DataBaseManager;
import com.prilania.base.databinding.ActivitySuiBiReadBinding;
import com.prilania.base.entitys.data.XinQingBean;
import com.prilania.base.ui.adapter.datamore.SuiBiReadAdapter;
import com.prilania.base.ui.mime.main.datamore.SuiBiActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class SuiBiReadActivity extends BaseActivity<ActivitySuiBiReadBinding, BasePresenter> {
    /**
     * Joins the asset's lines with nothing between them, so newlines disappear. This is acceptable
     * for JSON, where they are only whitespace. On IOException the stack trace is printed and the
     * text gathered up to that point is returned, an empty string if opening failed.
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
        String json = getJSONFile(mContext,"xinqing.json");

        Gson gson=new Gson();
        // The anonymous TypeToken keeps the element type XinQingBean available at runtime for
        // Gson.
        List<XinQingBean> list=gson.fromJson(json, new TypeToken<List<XinQingBean>>(){}.getType());
        // The same list instance goes both to the database insert and to the adapter, so stored
        // and shown rows match one for one.
        DataBaseManager.getLearningDatabase(mContext).getXingQingDao().insert(list);
        binding.wzRec.setLayoutManager(new LinearLayoutManager(SuiBiReadActivity.this));
        BaseRecylerAdapter adapter=new SuiBiReadAdapter(mContext,list,R.layout.rec_item_sb);
        binding.wzRec.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener(){

            @Override
            public void onItemClick(View view, int position, Object item) {
                // The cast holds as long as SuiBiReadAdapter reports items from the XinQingBean
                // list it was given.
                XinQingBean bean=(XinQingBean) item;
                Bundle bundle = new Bundle();
                // The target screen has to read the bean back under the key "data".
                bundle.putSerializable("data", bean);
                skipAct(SuiBiActivity.class, bundle);
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Only the back icon finishes the activity; every other id is ignored.
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView and bindEvent both use binding, so they rely on this layout having been bound
        // first.
        setDataBindingLayout(R.layout.activity_sui_bi_read);
      
    }
}
