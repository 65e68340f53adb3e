// Stand-in for the Umeng update SDK (an update service, not rebuilt): it logs each check for a new
// version and the context that asked.
package com.umeng.update;

import android.content.Context;
import android.util.Log;

public class UmengUpdateAgent {
    public static void update(Context context) {
        Log.i("UmengUpdateAgent", "update " + context.getClass().getName());
    }

    public static void forceUpdate(Context context) {
        Log.i("UmengUpdateAgent", "forceUpdate " + context.getClass().getName());
    }
}
