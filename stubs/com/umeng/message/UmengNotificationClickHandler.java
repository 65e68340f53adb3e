// Stand-in for the Umeng push SDK's notification click handler: PushAgent keeps it and hands it
// the custom action of a notification that the user opens.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
