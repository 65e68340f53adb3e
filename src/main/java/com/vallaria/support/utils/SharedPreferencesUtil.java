package com.vallaria.support.utils;

import android.content.Context;

/**
 * Simple string values kept in a private preferences file of the given name.
 */
public class SharedPreferencesUtil {

    public static void saveSimpleInfo(Context context, String fileName, String key, String value) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    /**
     * Returns null when nothing was saved under the key.
     */
    public static String getSimpleString(Context context, String fileName, String key) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, null);
    }
}
