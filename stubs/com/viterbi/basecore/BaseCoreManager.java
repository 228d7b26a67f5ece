package com.viterbi.basecore;

import android.app.Activity;

/**
 * Stand-in for the ad service (com.viterbi.basecore), which is not rebuilt here: no ad is shown,
 * and checkThen goes on at once.
 */
public class BaseCoreManager {
    private static final BaseCoreManager INSTANCE = new BaseCoreManager();

    public interface OnContinueListener {
        void onContinue();
    }

    public static BaseCoreManager getInstance() {
        return INSTANCE;
    }

    public void checkThen(Activity activity, OnContinueListener listener) {
        listener.onContinue();
    }

    public void attach(Activity activity) {
    }
}
