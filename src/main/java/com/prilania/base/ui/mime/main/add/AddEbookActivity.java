/*
 * Screen for adding an ebook to the category passed in the fl_name extra. The user picks one cover
 * photo through EasyPhotos, whose path is kept in url and previewed. A file is picked through
 * TxtImportActivity, whose returned filelink is kept and shown in checktxt. Saving asks for
 * storage permission and then checks cover, title and file in that order. It builds one EbookItem
 * from the four values, inserts it through the DAO and moves to MainActivity. Both the photo
 * picker and the save run only after PermissionHelper reports the permissions granted.
 */
package com.prilania.base.ui.mime.main.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.myydwy.mhreingbhd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionHelper;
import com.prilania.base.dao.DataBaseManager;
import com.prilania.base.databinding.ActivityAddEbookBinding;
import com.prilania.base.ui.mime.launcher.entity.EbookItem;
import com.prilania.base.ui.mime.main.MainActivity;
import com.prilania.base.ui.mime.main.datamore.TxtImportActivity;
import com.prilania.base.utils.GlideEngine;
import com.prilania.base.utils.VTBStringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加电子书和文件页面
 */
public class AddEbookActivity extends BaseActivity<ActivityAddEbookBinding, BasePresenter> {

    /**
     * Reused holder for the single new entry, because the DAO insert takes a list.
     */
    private List<EbookItem> list = new ArrayList<>();

    /**
     * Null until TxtImportActivity returns a result.
     */
    private String filelink;//文件链接地址

    /**
     * Null if the launching Intent has no fl_name extra; saved as the book's category.
     */
    private String fl_name;//类别名称

    /**
     * Null until a photo is picked, and save refuses to proceed while it is null.
     */
    private String url;//图片地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_add_ebook);
    }

    @Override
    public void initView() {
        fl_name = getIntent().getStringExtra("fl_name");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a non-null result with result code 1 for request code 1, the code used to start
        // TxtImportActivity, updates the file. A cancelled picker leaves the earlier choice
        // unchanged.
        if (data != null) {
            if (resultCode == 1) {
                if (requestCode == 1) {
                    filelink = data.getStringExtra("filelink");
                    binding.checktxt.setText(filelink);
                }
            }

        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Each action is wired to two views, so tapping either the label or its icon does the same
        // thing.
        switch (view.getId()) {
            case R.id.con_title_search://图片选择
            case R.id.jia://图片选择
                startEditImage();
                break;
            case R.id.checktxt://文件导入
            case R.id.go_checktxt://文件导入
                startActivityForResult(new Intent(this, TxtImportActivity.class), 1);
                break;
            case R.id.save://保存
            case R.id.go_Save://保存
                // When permission is refused, this callback does nothing and shows no message.
                PermissionHelper.requestPermissions(this, true, true,
                        "",
                        "当前功能需要使用存储权限,点击确定获取",
                        true,
                        VTBStringUtils.getPersmissionsPrompt(mContext),
                        new PermissionHelper.ResultCallback() {
                            @Override
                            public void requestResult(boolean isAllow) {
                                if (isAllow) {
                                    // The checks run in order, and the first failure shows its
                                    // toast and stops. The order is: no cover, then an empty
                                    // title, then checktxt still showing its 点击选择文件 placeholder,
                                    // which stays until a file result arrives.
                                    if (url == null) {
                                        Toast.makeText(mContext, "请先设置图片", Toast.LENGTH_SHORT).show();
                                    } else if (binding.leibie.getText().toString().equals("")) {
                                        Toast.makeText(mContext, "请输入文章名称", Toast.LENGTH_SHORT).show();
                                    } else if (binding.checktxt.getText().equals("点击选择文件")) {
                                        Toast.makeText(mContext, "请先选择文件", Toast.LENGTH_SHORT).show();
                                    } else {
                                        EbookItem entry = new EbookItem();
                                        entry.setCategory(fl_name);
                                        entry.setCover(url);
                                        entry.setTitle(binding.leibie.getText().toString());
                                        entry.setFilePath(filelink);
                                        // Clearing first keeps only this entry in the list, so a
                                        // repeated save does not insert earlier entries again.
                                        list.clear();
                                        list.add(entry);
                                        // The insert is called directly here and returns before
                                        // skipAct opens MainActivity.
                                        DataBaseManager.getLearningDatabase(mContext).getEbookDao().insert(list);
                                        skipAct(MainActivity.class);
                                    }
                                }
                            }
                        },
                        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"
                );
                break;
            case R.id.iv_title_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 图库、相机选择
     */
    private void startEditImage() {
        PermissionHelper.requestPermissions(this, true, true,
                "",
                "当前功能需要使用存储权限,点击确定获取",
                true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new PermissionHelper.ResultCallback() {
                    @Override
                    public void requestResult(boolean isAllow) {
                        if (isAllow) {
                            //相册+相机
                            EasyPhotos.createAlbum(
                                            mContext,
                                            false, true,
                                            new GlideEngine()).setCount(1)
                                    .setFileProviderAuthority("com.huantansheng.easyphotos.fileProvider")
                                    .start(new SelectCallback() {
                                        @Override
                                        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                            // A null path hides the preview and shows the add icon
                                            // again.
                                            url = resultPhotos.get(0).path;
                                            if (url != null) {
                                                binding.userPic.setVisibility(View.VISIBLE);
                                                binding.jia.setVisibility(View.GONE);
                                                Glide.with(mContext).load(url).into(binding.userPic);
                                            } else {
                                                binding.userPic.setVisibility(View.GONE);
                                                binding.jia.setVisibility(View.VISIBLE);
                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        } else {
                            // The album opens only after permission is granted; otherwise this
                            // toast asks the user to grant it in settings.
                            Toast.makeText(mContext, "未获取到权限，请前往设置手动配置权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"
        );
    }
}
