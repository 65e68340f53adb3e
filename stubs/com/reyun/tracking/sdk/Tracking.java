// Stand-in for the Reyun tracking SDK (a tracking service, not rebuilt): isAppOnForeground()
// answers from this process's own importance.
package com.reyun.tracking.sdk;

import android.app.ActivityManager;

public class Tracking {
    public static boolean isAppOnForeground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
