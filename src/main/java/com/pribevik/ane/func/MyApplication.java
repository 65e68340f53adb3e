/*
 * Sets up push handling when the process starts and opens the "switch" preferences file, whose
 * editor is shared statically so UmengNoAndOff can store the per-type switches. Each incoming
 * custom message is handled on the main thread. Its JSON payload gives a title, text and sendType.
 * If the stored switch for that type is off, the message is dropped; otherwise a vibrating,
 * sounding notification is posted that opens the app's launch screen.
 */
package com.pribevik.ane.func;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.Toast;

import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class MyApplication extends Application {
	private SharedPreferences sharedPreferences;
	public static SharedPreferences.Editor editor;
	/**
	 * 该成员变量用于控制每种推送消息用户是否采纳
	 */ 
	public static Boolean isLunchAndDinner = true;
	public static Boolean isSeries = true;
	public static Boolean isNew = true;
	private PushAgent mPushAgent;
	@Override
	public void onCreate() {
		sharedPreferences = getSharedPreferences("switch", MODE_PRIVATE);
		// The editor exists only after onCreate has run; UmengNoAndOff writes through it.
		editor = sharedPreferences.edit();
		mPushAgent = PushAgent.getInstance(this);

		mPushAgent.setDebugMode(true);
		UmengMessageHandler messageHandler = new UmengMessageHandler(){
			@Override
			public void dealWithCustomMessage(final Context context, final UMessage msg) {
				// Posting to the main looper moves the handling onto the UI thread, whatever
				// thread the push callback runs on.
				new Handler(getMainLooper()).post(new Runnable() {
					
					@Override
					public void run() {
						UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);
						String text = null;
						String title = null;
						int sendType = 0;
						try {
							JSONObject obj = new JSONObject(msg.custom);
							text = obj.getString("text");
							title = obj.getString("title");
							// If the payload is not valid JSON, sendType stays 0, no switch applies
							// and the message is still shown.
							sendType = obj.getInt("sendType");

						} catch (JSONException e) {
							e.printStackTrace();
						}
						// Preferences are read fresh for each message, so switches committed by
						// UmengNoAndOff apply to the next message.
						sharedPreferences = getSharedPreferences("switch", MODE_PRIVATE);
						
						// sendType 1, 2 and 3 map to the keys "isLunchAndDinner", "isNew" and
						// "isSeries"; a missing key counts as on. Any other value always shows the
						// message.
						switch (sendType) {
						case 1:
							if (!sharedPreferences.getBoolean("isLunchAndDinner", true)) {
								return;
							}
							break;
						case 2:
							if (!sharedPreferences.getBoolean("isNew", true)) {
								return;
							}
							break;
						case 3:
							if (!sharedPreferences.getBoolean("isSeries", true)) {
								return;
							}
							break;
						default:
							break;
						}
						long when = System.currentTimeMillis();
						int icon = context.getApplicationInfo().icon;
						// The ticker text joins title and text with a colon, for example
						// "Menu:Soup".
						Notification n = new Notification(icon, title + ":"
								+ text, when);

						/**
						 * 指向应用的启动页
						 */
						Intent i = context.getPackageManager()
								.getLaunchIntentForPackage(context.getPackageName());
						// The new-task flag is required when an activity is started from a context
						// that is not an activity.
						i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						PendingIntent pIntent = PendingIntent.getActivity(
								context, 0, i, 0);
						n.contentIntent = pIntent;
						n.setLatestEventInfo(context, title, text, pIntent);
						n.flags |= Notification.FLAG_AUTO_CANCEL; // 通知列表点击之后，自动消失
						n.defaults |= Notification.DEFAULT_VIBRATE;// 震动
						n.defaults |= Notification.DEFAULT_SOUND;// 声音
						
						NotificationManager manager = (NotificationManager) context
								.getSystemService(NOTIFICATION_SERVICE);
						// sendType is used as the notification id, so a new message of the same
						// type replaces the one already shown for that type.
						manager.notify(sendType, n);

						// 调用系统NotificationManager 显示通知
					}
				});
			}
		};
		mPushAgent.setMessageHandler(messageHandler);

		UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
			@Override
			public void dealWithCustomAction(Context context, UMessage msg) {
				// A custom click action shows the raw custom payload as a long toast.
				Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
			}
		};

		mPushAgent.setNotificationClickHandler(notificationClickHandler);
	}
}
