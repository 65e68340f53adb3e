/*
 * Acts as the Adobe AIR native extension entry point on Android. The runtime calls createContext
 * to obtain the extension's FREContext. initialize and dispose register and unregister this object
 * for activity results and activity state changes. Once registered, each lifecycle callback logs
 * the event and updates a foreground flag.
 */
package com.ry.ane;

import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.air.LifeCycle;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.reyun.tracking.sdk.Tracking;

public class ReyunExtension implements FREExtension, LifeCycle {

    /**
     * Holds the most recently created context, since each createContext call replaces it.
     */
    private ReyunContext contextAir;
    /**
     * Set true on RESUMED, and cleared on STOPPED only when the tracking SDK reports the app is
     * not in the foreground.
     */
    private Boolean isActive = false;

    @Override
    public FREContext createContext(String contextType) {
        this.contextAir = new ReyunContext();
        return this.contextAir;
    }

    @Override
    public void dispose() {
        // Removes both listeners added in initialize, so no callbacks arrive after disposal.
        AndroidActivityWrapper.GetAndroidActivityWrapper().removeActivityResultListener(this);
        AndroidActivityWrapper.GetAndroidActivityWrapper().removeActivityStateChangeListner(this);
    }

    @Override
    public void initialize() {
        AndroidActivityWrapper.GetAndroidActivityWrapper().addActivityResultListener(this);
        AndroidActivityWrapper.GetAndroidActivityWrapper().addActivityStateChangeListner(this);
    }

    /**
     * Only logs two messages and does not inspect the request code, result code or intent.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("system.out","收到页面返回的结果");

        Log.d("system.out","返回的结果处理成功");
    }

    public void onConfigurationChanged(Configuration newConfig) {

    }

    public void onActivityStateChanged(AndroidActivityWrapper.ActivityState state) {
        switch (state) {
            case STARTED:
                Log.d("system.out","收到页面的开始请求");
                break;
            case RESTARTED:
                Log.d("system.out","收到页面的重启请求");
                break;
            case RESUMED:
                if (!isActive) {
                    isActive = true;
                }
                Log.d("system.out","收到页面的恢复请求");
                break;
            case PAUSED:
                Log.d("system.out","收到页面的暂停请求");
                break;
            case STOPPED:
                // Only mark inactive when the app has actually left the foreground
                if (!Tracking.isAppOnForeground()) {
                    isActive = false;
                }
                Log.d("system.out","收到页面的停止请求");
                break;
            case DESTROYED:
                Log.d("system.out","收到页面的破坏请求");
                break;
            default:
                break;
        }
    }

}
