package com.huantansheng.easyphotos;

import android.content.Context;
import android.os.Environment;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Stand-in for the photo album library (com.huantansheng.easyphotos), which shows no album here:
 * it hands back the newest pictures in the device's pictures storage, or cancels when there is none.
 */
public class EasyPhotos {
    private int count = 1;

    public static EasyPhotos createAlbum(Context context, boolean showCamera, boolean useWidth, ImageEngine engine) {
        return new EasyPhotos();
    }

    /** The number of pictures to hand back. */
    public EasyPhotos setCount(int count) {
        this.count = count;
        return this;
    }

    /** The file provider's authority, which the stand-in does not need. */
    public EasyPhotos setFileProviderAuthority(String authority) {
        return this;
    }

    public void start(SelectCallback callback) {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .listFiles(f -> f.isFile() && f.getName().toLowerCase().matches(".*\\.(jpe?g|png|gif|webp|bmp)"));
        if (files == null || files.length == 0) {
            callback.onCancel();
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        ArrayList<Photo> photos = new ArrayList<>();
        for (int i = 0; i < Math.min(count, files.length); i++) {
            photos.add(new Photo(files[i].getPath()));
        }
        callback.onResult(photos, false);
    }
}
