/*
 * Exposes the extension's native functions to the AIR runtime under string names and forwards
 * Android activity lifecycle changes to ActionScript. The constructor attaches the context to the
 * shared activity wrapper as both a result listener and a state listener, and dispose detaches it.
 * State changes then arrive in onActivityStateChanged and leave as "ActivityState" events through
 * BaiduExtension's static dispatcher.
 */
package com.gartetix.ane;

import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.air.LifeCycle;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class BaiduContext extends FREContext implements LifeCycle{
    private AndroidActivityWrapper activityWrapper;
    public BaiduContext() {
        this.activityWrapper = AndroidActivityWrapper.GetAndroidActivityWrapper();
        activityWrapper.addActivityResultListener(this);
        activityWrapper.addActivityStateChangeListner(this);
  

    }
    @Override
    public void dispose() {
    	if (activityWrapper != null) {
			activityWrapper.removeActivityResultListener(this);
		}
    	activityWrapper.removeActivityStateChangeListner(this);
    }
    @Override
    public Map<String, FREFunction> getFunctions() {
        // A new map of new function objects is built on each call; each key is the name
        // ActionScript uses to invoke that function.
        Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
      
        
        functions.put("sensor", new SensorRegis());
        functions.put("vibrator", new VibratorHandle());
        functions.put("location", new BaiduLocation());
        functions.put("openqq", new OpenQQ());
        functions.put("checkPermission", new CheckPermission());
        functions.put("requestPermission", new RequestPermission());
       
        return functions;
    }
	@Override
	public void onConfigurationChanged(Configuration configuration) {
		
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.i("com.gartetix.ane", "onActivityResult");
	}
	@Override
	public void onActivityStateChanged(AndroidActivityWrapper.ActivityState state) {
		String status = "";
		// Only the six listed states produce an event. For example, PAUSED sends code
		// "ActivityState" with level "onPause", and any other state returns before logging.
		switch (state) {
	    case RESUMED:
	    	status = "onResume";
         
            break;
	    case STARTED:
	    	status = "onStart";
	    	break;
	    case RESTARTED:
	    	status = "onRestart";
	    	 break;
	    case PAUSED:
	    	status = "onPause";
            
            break;
	    case STOPPED:
	    	status = "onStop";
          
            break;
	    case DESTROYED:
	    	status = "onDestory";
         
            break;
		default:
			// other states are not reported
			return; 
		}
		
		Log.i("com.ane", status);
		BaiduExtension.dispatchStatusEventAsync("ActivityState", status);
	}
}
