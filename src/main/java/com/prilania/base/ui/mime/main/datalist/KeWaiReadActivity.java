/*
 * Loads the bundled chuzhong.json asset as a list of ChuZhongBean, stores every record through the
 * ChuZhong DAO, and shows that same list in a vertical RecyclerView. Tapping a row first goes
 * through BaseCoreManager.checkThen. Only inside its continue callback is the tapped bean put in a
 * Bundle under "data" and opened in ChuZhongActivity. The back icon closes the screen.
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
import com.prilania.base.databinding.ActivityKeWaiReadBinding;
import com.prilania.base.entitys.data.ChuZhongBean;
import com.prilania.base.ui.adapter.datamore.KeWaiAdapter;
import com.prilania.base.ui.mime.main.datamore.ChuZhongActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class KeWaiReadActivity extends BaseActivity<ActivityKeWaiReadBinding, BasePresenter> {
    /**
     * Reads a whole asset file as UTF-8 text and appends the lines with no separator, so line
     * breaks are dropped. JSON tolerates this because newlines only act as whitespace between
     * tokens. If opening or reading throws IOException, the trace is printed and whatever was read
     * so far is returned, which is an empty string when open itself fails.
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
        String json = getJSONFile(mContext,"chuzhong.json");

        Gson gson=new Gson();
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds ChuZhongBean objects instead of generic maps.
        List<ChuZhongBean> list=gson.fromJson(json, new TypeToken<List<ChuZhongBean>>(){}.getType());
        // The list stored here is the same object handed to the adapter below, so the database and
        // the screen start from identical records.
        DataBaseManager.getLearningDatabase(mContext).getChuZhongDao().insert(list);
        binding.wzRec.setLayoutManager(new LinearLayoutManager(KeWaiReadActivity.this));
        BaseRecylerAdapter adapter=new KeWaiAdapter(mContext,list,R.layout.rec_item_gx);
        binding.wzRec.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener(){

            @Override
            public void onItemClick(View view, int position, Object item) {
                // Navigation is deferred into onContinue; if checkThen never invokes it, the tap
                // has no visible effect.
                BaseCoreManager.getInstance().checkThen(KeWaiReadActivity.this, new BaseCoreManager.OnContinueListener() {
                    @Override
                    public void onContinue() {
                        // The cast relies on the adapter reporting elements of the
                        // List<ChuZhongBean> it was built with.
                        ChuZhongBean bean=(ChuZhongBean) item;
                        Bundle bundle = new Bundle();
                        // The bean travels as a Serializable, and the receiving screen has to read
                        // it back under the same key "data".
                        bundle.putSerializable("data", bean);
                        skipAct(ChuZhongActivity.class, bundle);
                    }
                });
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Only the back icon is handled; clicks on any other view wired through setOnClickListener
        // fall through and do nothing.
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout after super.onCreate. initView and bindEvent both dereference binding,
        // so they depend on this layout having been bound.
        setDataBindingLayout(R.layout.activity_ke_wai_read);
      
    }
}
