package com.prilania.base.ui.mime.main.datamore;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.myydwy.mhreingbhd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.prilania.base.databinding.ActivityTxtImportBinding;
import com.prilania.base.ui.adapter.newviewdata.TxtAdapter;
import com.prilania.base.utils.EBookSourceProvider;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the .txt files found by EBookSourceProvider and lets the user pick one to hand back to the
 * calling screen. The scan callback replaces fileList and refills the adapter. A row tap records
 * selectedPosition and tells the adapter which row to highlight. The add view returns the name and
 * path of the file at selectedPosition as a result, then closes the screen.
 */
public class TxtImportActivity extends BaseActivity<ActivityTxtImportBinding, BasePresenter> {
    private List<File> fileList = new ArrayList<>();
    private TxtAdapter txtAdapter;
    /**
     * Starts at 0, so pressing add without tapping a row returns the first scanned file.
     */
    private int selectedPosition = 0;

    private void scanEBook() {
        EBookSourceProvider.scanEBookByMineTypes(this, "txt", new Consumer<List<File>>() {
            @Override
            public void accept(List<File> files) throws Throwable {
                // fileList is replaced by the scanned list, so selectedPosition and the add action
                // index into this new list.
                fileList = files;
                txtAdapter.addAllAndClear(fileList);
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        scanEBook();
        binding.recycler.setLayoutManager(new LinearLayoutManager(TxtImportActivity.this));
        txtAdapter = new TxtAdapter(mContext,fileList,R.layout.rec_item_txt);
        binding.recycler.setAdapter(txtAdapter);
        txtAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, Object object) {
                txtAdapter.setSelectedPosition(position);
                selectedPosition = position;
                // The whole list is redrawn so that both the old and the new selected rows update
                // their look.
                txtAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        if(view.getId() == R.id.iv_title_back){
            finish();
        }else if(view.getId() == R.id.iv_add && !fileList.isEmpty()){
            // With no files listed, add does nothing.
            Intent intent = new Intent();
            intent.putExtra("filename",fileList.get(selectedPosition).getName());
            intent.putExtra("filelink",fileList.get(selectedPosition).getPath());
            // Result code 1 carries "filename" (the bare file name) and "filelink" (the full path)
            // as extras.
            setResult(1,intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_txt_import);
    }

}
