/*
 * Finds files with a given extension anywhere under external storage and hands them to a caller.
 * The public method runs a recursive depth-first walk on an RxJava io thread, collecting into one
 * list, and emits that list once on the main thread. An exception during the walk goes to
 * printStackTrace instead of the consumer.
 */
package com.prilania.base.utils;

import android.app.Activity;
import android.os.Environment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EBookSourceProvider {
    /**
     * Scans the device's storage for files ending in "." + type off the main thread, then hands
     * the list to the consumer on the main thread.
     */
    public static void scanEBookByMineTypes(Activity activity, String type, Consumer<List<File>> consumer) {
        Observable.fromCallable(() -> {
                    List<File> files = new ArrayList<>();
                    // "." is prefixed so type "txt" matches "book.txt" but not a name that merely
                    // ends in "txt".
                    scan(Environment.getExternalStorageDirectory(), "." + type, files);
                    return files;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Throwable::printStackTrace);
    }

    private static void scan(File dir, String suffix, List<File> files) {
        File[] children = dir.listFiles();
        // listFiles gives null for folders it cannot read; returning here skips them instead of
        // failing the whole scan.
        if (children == null) {
            return;
        }
        for (File file : children) {
            if (file.isDirectory()) {
                scan(file, suffix, files);
            } else if (file.getName().toLowerCase().endsWith(suffix)) {
                files.add(file);
            }
        }
    }
}
