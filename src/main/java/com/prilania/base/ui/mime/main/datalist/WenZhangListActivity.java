/*
 * Shows the ebooks of one category in a three-column grid. The category name and a header image
 * URL arrive as the Intent extras "name" and "pic". It scans every EbookItem from the Ebook DAO,
 * keeps those whose category equals the name, and shows their count. The same list backs the
 * LiveData, the adapter and the position lookups. One grid click opens AddEbookActivity for the
 * category, and another opens the tapped book's file in HwTxtPlayActivity.
 */
package com.prilania.base.ui.mime.main.datalist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bifan.txtreaderlib.ui.HwTxtPlayActivity;
import com.bumptech.glide.Glide;
import com.myydwy.mhreingbhd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.dao.DataBaseManager;
import com.prilania.base.databinding.ActivityWenZhangListBinding;
import com.prilania.base.ui.adapter.newviewdata.AlbumPanoramaAdapter;
import com.prilania.base.ui.mime.launcher.entity.EbookItem;
import com.prilania.base.ui.mime.main.add.AddEbookActivity;

import java.util.ArrayList;
import java.util.List;

public class WenZhangListActivity extends BaseActivity<ActivityWenZhangListBinding, BasePresenter> {
    /**
     * Starts holding an empty list from the constructor. initView replaces it with the filtered
     * list, and the adapter receives that value.
     */
    private MutableLiveData<List<EbookItem>> booklist;
    private AlbumPanoramaAdapter albumPanoramaAdapter;
    /**
     * Filtered ebooks for this category, filled once in initView. onWzClick indexes into it by
     * adapter position.
     */
    private List<EbookItem> list=new ArrayList<>();
    public WenZhangListActivity(){
        booklist=new MutableLiveData<>(new ArrayList<>());
    }
    @Override
    public void initView() {
        Intent intent=getIntent();
        String name=intent.getStringExtra("name");
        binding.ivName.setText(name);
        String pic=intent.getStringExtra("pic");
        // Glide loads the "pic" extra into the header image.
        Glide.with(mContext).load(pic).into(binding.shigePic);
        for (EbookItem ebookItem : DataBaseManager.getLearningDatabase(mContext).getEbookDao().getAll()) {
            // Exact, case-sensitive match on category. If the "name" extra is missing, name is
            // null, equals returns false for every item, and the header reads "0篇".
            if (ebookItem.getCategory().equals(name)){
                list.add(ebookItem);
            }
        }
        // The count is followed by the literal suffix, so three matching books show "3篇".
        binding.ivNum.setText(list.size()+"篇");
        booklist.setValue(list);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext,3));
        // setValue stores the list reference, so getValue returns the same list object, and
        // list.get(position) in onWzClick addresses the adapter's data.
        albumPanoramaAdapter = new AlbumPanoramaAdapter(mContext,booklist.getValue());
        binding.recycler.setAdapter(albumPanoramaAdapter);
        albumPanoramaAdapter.setOnDeleteClickListener(new AlbumPanoramaAdapter.OnDeleteClickListener() {
        });
        albumPanoramaAdapter.setOnItemClickListener(new AlbumPanoramaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent =new Intent(WenZhangListActivity.this, AddEbookActivity.class);
                // Passes the current category on as "fl_name".
                intent.putExtra("fl_name",name);
                startActivity(intent);
            }
        });
        albumPanoramaAdapter.setOnWzClickListener(new AlbumPanoramaAdapter.OnWzClickListener() {
            @Override
            public void onWzClick(View view, int position) {
                // Opens the file path of the book at that grid position in the txt reader.
                HwTxtPlayActivity.loadTxtFile(mContext,list.get(position).filePath);
            }
        });
       
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Clicks from other views are ignored.
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout after super.onCreate; the binding used by initView and bindEvent depends
        // on it.
        setDataBindingLayout(R.layout.activity_wen_zhang_list);
      
    }
}
