// Stand-in for the Adobe AIR runtime's FREContext. getActivity() is the runtime's own activity
// (com.adobe.air.AppEntry); each status event is handed to the host side, which keeps and logs it.
package com.adobe.fre;

import android.app.Activity;
import android.util.Log;

import com.adobe.air.AndroidActivityWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext {
    private final List<String[]> statusEvents = new ArrayList<String[]>();

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity() {
        return AndroidActivityWrapper.GetAndroidActivityWrapper().getActivity();
    }

    public void dispatchStatusEventAsync(String code, String level) {
        Log.i("FREContext", code + ": " + level);
        statusEvents.add(new String[]{code, level});
    }

    /** The host side's record of the events sent so far, each {code, level}. */
    public List<String[]> getStatusEvents() {
        return statusEvents;
    }
}
