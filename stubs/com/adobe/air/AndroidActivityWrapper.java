// Stand-in for the Adobe AIR runtime's AndroidActivityWrapper: it holds the runtime's activity
// (AppEntry attaches itself) and passes that activity's results and state changes to listeners.
package com.adobe.air;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

public class AndroidActivityWrapper {
    public enum ActivityState { STARTED, RESTARTED, RESUMED, PAUSED, STOPPED, DESTROYED }

    private static final AndroidActivityWrapper wrapper = new AndroidActivityWrapper();
    private final List<LifeCycle> resultListeners = new ArrayList<LifeCycle>();
    private final List<LifeCycle> stateListeners = new ArrayList<LifeCycle>();
    private Activity activity;

    public static AndroidActivityWrapper GetAndroidActivityWrapper() {
        return wrapper;
    }

    public Activity getActivity() {
        return activity;
    }

    void attach(Activity activity) {
        this.activity = activity;
    }

    public void addActivityResultListener(LifeCycle listener) {
        resultListeners.add(listener);
    }

    public void removeActivityResultListener(LifeCycle listener) {
        resultListeners.remove(listener);
    }

    public void addActivityStateChangeListner(LifeCycle listener) {
        stateListeners.add(listener);
    }

    public void removeActivityStateChangeListner(LifeCycle listener) {
        stateListeners.remove(listener);
    }

    void onStateChanged(ActivityState state) {
        for (LifeCycle listener : new ArrayList<LifeCycle>(stateListeners)) {
            listener.onActivityStateChanged(state);
        }
    }

    void onConfigurationChanged(Configuration configuration) {
        for (LifeCycle listener : new ArrayList<LifeCycle>(stateListeners)) {
            listener.onConfigurationChanged(configuration);
        }
    }

    void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (LifeCycle listener : new ArrayList<LifeCycle>(resultListeners)) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }
}
