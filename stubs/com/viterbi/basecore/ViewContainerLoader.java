package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the ad service (com.viterbi.basecore), which is not rebuilt here: loads no ad into
 * the container.
 */
public class ViewContainerLoader {
    private static final ViewContainerLoader INSTANCE = new ViewContainerLoader();

    public static ViewContainerLoader getInstance() {
        return INSTANCE;
    }

    public void load(Activity activity, ViewGroup container) {
    }
}
