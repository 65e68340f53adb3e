// Stand-in for the Umeng push SDK's click tracking (a server service, not rebuilt): it logs the
// click.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import com.umeng.message.entity.UMessage;

public class UTrack {
    private static final UTrack track = new UTrack();

    public static UTrack getInstance(Context context) {
        return track;
    }

    public void trackMsgClick(UMessage msg) {
        Log.i("UTrack", "click: " + msg.custom);
    }
}
