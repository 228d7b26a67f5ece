package com.prilania.base.utils;

import android.content.Context;

import com.myydwy.mhreingbhd.R;

public class VTBStringUtils {
    /**
     * The prompt shown when storage permission is asked for.
     */
    public static String getPersmissionsPrompt(Context context) {
        return context.getString(R.string.storage_permission_prompt);
    }
}
