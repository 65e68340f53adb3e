// Stand-in for the Umeng push SDK's agent (a push service, not rebuilt): enable() registers with a
// registration id that it makes, and the handlers are kept so that the host side can deliver
// messages and notification clicks to them.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

public class PushAgent {
    private static final PushAgent agent = new PushAgent();
    private String registrationId = "";
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;

    public static PushAgent getInstance(Context context) {
        return agent;
    }

    public void setDebugMode(boolean debugMode) {
    }

    public void onAppStart() {
        Log.i("PushAgent", "app start");
    }

    public void enable() {
        if (!isRegistered()) {
            registrationId = UUID.randomUUID().toString().replace("-", "");
        }
    }

    public boolean isRegistered() {
        return registrationId.length() > 0;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setMessageHandler(UmengMessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler notificationClickHandler) {
        this.notificationClickHandler = notificationClickHandler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }
}
