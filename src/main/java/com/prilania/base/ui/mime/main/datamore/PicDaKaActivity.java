/*
 * Builds one picture check-in and saves it: the user picks a single photo from the album, chooses
 * a category on AddZhuangTai2Activity or keeps the one passed in the "leibie" extra, and types
 * text. Both picking and saving first ask for read and write storage permission through
 * PermissionHelper. Saving needs a picked photo and non-empty text. It packs the photo path, text,
 * timestamp, category and a category code into an EbookEntry, inserts it through the DaKa dao and
 * then opens MainActivity with skipAct. The photo path in url and the category shown in the leibie
 * view are the state these steps share.
 */
package com.prilania.base.ui.mime.main.datamore;

import android.Manifest;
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
import com.prilania.base.databinding.ActivityPicDaKaBinding;
import com.prilania.base.ui.mime.launcher.entity.EbookEntry;
import com.prilania.base.ui.mime.main.MainActivity;
import com.prilania.base.ui.mime.main.add.AddZhuangTai2Activity;
import com.prilania.base.utils.GlideEngine;
import com.prilania.base.utils.VTBStringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PicDaKaActivity extends BaseActivity<ActivityPicDaKaBinding, BasePresenter> {

    /**
     * Path of the picked photo; it is null until a photo is chosen or after a pick returns a null
     * path, and saving is refused while it is null.
     */
    private String url;
    /**
     * Holds only the entry being saved: it is cleared before each append, so a second save on
     * this screen inserts just its own entry.
     */
    private List<EbookEntry> list = new ArrayList<>();
    /**
     * Passed to setCount, so the album lets the user select one photo, which is why onResult reads
     * only index 0.
     */
    public static final int ACTION_REQUEST_EDITIMAGE = 1;

    /**
     * Asks for storage permission and, when it is granted, opens the EasyPhotos album with
     * GlideEngine for image loading; when it is refused, only a toast asking the user to set the
     * permission in settings is shown.
     */
    private void startEditImage(){
        PermissionHelper.requestPermissions(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext),
                new PermissionHelper.ResultCallback() {
                    @Override
                    public void requestResult(boolean success) {
                        if (success) {
                            EasyPhotos.createAlbum(mContext, false, true, new GlideEngine())
                                    .setCount(ACTION_REQUEST_EDITIMAGE)
                                    .setFileProviderAuthority("com.huantansheng.easyphotos.fileProvider")
                                    .start(new SelectCallback() {
                                        @Override
                                        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {//选择返回
                                            // A pick always overwrites url, even with null, so a
                                            // pick without a path clears any earlier choice.
                                            url = resultPhotos.get(0).path;
                                            // With a path, the chosen image replaces the jia
                                            // placeholder; without one, the placeholder comes back
                                            // and the image is hidden.
                                            if (url != null) {
                                                binding.userPic.setVisibility(View.VISIBLE);
                                                binding.jia.setVisibility(View.GONE);
                                                Glide.with(mContext).load(url).into(binding.userPic);
                                            } else {
                                                binding.userPic.setVisibility(View.GONE);
                                                binding.jia.setVisibility(View.VISIBLE);
                                            }
                                        }

                                        // Cancelling leaves url and the views as they were.
                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        } else {
                            Toast.makeText(mContext, "未获取到权限，请前往设置手动配置权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        String leibie = getIntent().getStringExtra("leibie");
        // The starting category comes from the launching intent; onActivityResult can replace it
        // later.
        binding.leibie.setText(leibie);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must hold: requestCode 2 matches the go_leibie launch, and resultCode
        // must also be 2, so a standard RESULT_OK (-1) or a cancel (0) leaves the category
        // unchanged.
        if(data != null && resultCode == 2 && requestCode == 2){
            String leibie = data.getStringExtra("leibie");
            binding.leibie.setText(leibie);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Two ids share each action: dakazi and go_daka both save, and jia and con_title_search
        // both open the photo picker.
        switch (view.getId()){
            case R.id.go_leibie:
                // Request code 2 is the value onActivityResult checks for when the category comes
                // back.
                startActivityForResult(new Intent(this, AddZhuangTai2Activity.class),2);
                break;
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.dakazi:
            case R.id.go_daka:
                // Permission is requested again here even if it was granted for the picker; the
                // save only happens inside the granted branch, and a refusal does nothing further.
                PermissionHelper.requestPermissions(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext),
                        new PermissionHelper.ResultCallback() {
                            @Override
                            public void requestResult(boolean success) {
                                if (success) {
                                    // The checks run in order, missing photo first and then empty
                                    // text, each with its own toast and no save.
                                    if (url == null){
                                        Toast.makeText(mContext,"请先设置图片",Toast.LENGTH_SHORT).show();
                                    }else {
                                        // Only an exactly empty field is rejected; text made only
                                        // of spaces is saved.
                                        if (binding.dakaContent.getText().toString().equals("")){
                                            Toast.makeText(mContext,"请输入文字",Toast.LENGTH_SHORT).show();
                                        }else {
                                            // The pattern gives year, month and day joined with
                                            // their Chinese unit characters, then 24-hour HH:mm,
                                            // taken from the device clock in the default time
                                            // zone.
                                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                                            String date = sdf.format(new Date(System.currentTimeMillis()));
                                            EbookEntry entry = new EbookEntry();
                                            // Fields carry other meanings here: category holds the
                                            // typed text, name the timestamp, cover the photo path
                                            // and filePath the category label.
                                            entry.setCategory(binding.dakaContent.getText().toString());
                                            entry.setName(date);
                                            entry.setCover(url);
                                            entry.setFilePath(binding.leibie.getText().toString());
                                            // Each known category label maps to a fixed numeric
                                            // code string stored in fileName, for example 阅读 gives
                                            // "109" and 旅行 gives "97"; a label that matches none
                                            // of the branches leaves setFileName uncalled.
                                            if(binding.leibie.getText().toString().equals("阅读")){
                                                entry.setFileName("109");
                                            }else if (binding.leibie.getText().toString().equals("练字")){
                                                entry.setFileName("111");
                                            }else if (binding.leibie.getText().toString().equals("背单词")){
                                                entry.setFileName("110");
                                            }else if (binding.leibie.getText().toString().equals("做题")){
                                                entry.setFileName("108");
                                            }else if (binding.leibie.getText().toString().equals("早餐")){
                                                entry.setFileName("107");
                                            }else if (binding.leibie.getText().toString().equals("午餐")){
                                                entry.setFileName("104");
                                            }else if (binding.leibie.getText().toString().equals("晚餐")){
                                                entry.setFileName("105");
                                            }else if (binding.leibie.getText().toString().equals("宵夜")){
                                                entry.setFileName("106");
                                            }else if (binding.leibie.getText().toString().equals("早安")){
                                                entry.setFileName("102");
                                            }else if (binding.leibie.getText().toString().equals("午安")){
                                                entry.setFileName("101");
                                            }else if (binding.leibie.getText().toString().equals("晚安")){
                                                entry.setFileName("100");
                                            }else if (binding.leibie.getText().toString().equals("趣事")){
                                                entry.setFileName("103");
                                            }else if (binding.leibie.getText().toString().equals("健身")){
                                                entry.setFileName("94");
                                            }else if (binding.leibie.getText().toString().equals("购物")){
                                                entry.setFileName("95");
                                            }else if (binding.leibie.getText().toString().equals("探店")){
                                                entry.setFileName("96");
                                            }else if (binding.leibie.getText().toString().equals("旅行")){
                                                entry.setFileName("97");
                                            }
                                            list.clear();
                                            list.add(entry);
                                            // Inserts the one-element list, then moves to
                                            // MainActivity; the code here does not finish this
                                            // screen.
                                            DataBaseManager.getLearningDatabase(mContext).getDaKaDao().insert(list);
                                            skipAct(MainActivity.class);
                                        }
                                    }
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                break;
            case R.id.jia:
            case R.id.con_title_search:
                startEditImage();
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_pic_da_ka);
    }
}
