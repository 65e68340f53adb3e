// Stand-in for the Umeng push SDK's message handler: PushAgent keeps it and hands it the custom
// messages that arrive.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public void dealWithCustomMessage(Context context, UMessage msg) {
    }
}
