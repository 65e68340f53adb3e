// Stand-in for the Umeng analytics SDK (a reporting service, not rebuilt): it logs each session
// report.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    public static void updateOnlineConfig(Context context) {
        Log.i("MobclickAgent", "updateOnlineConfig " + context.getClass().getName());
    }

    public static void onResume(Context context) {
        Log.i("MobclickAgent", "onResume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.i("MobclickAgent", "onPause " + context.getClass().getName());
    }
}
