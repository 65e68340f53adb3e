/*
 * Holds the single shared push helper. umengInit starts and enables the push agent, then polls
 * every 300 ms until the device is registered. It then sends the registration id to the caller as
 * a "Token" status event.
 */
package com.pribevik.ane.func;

import android.os.Handler;

import com.adobe.fre.FREContext;
import com.umeng.message.PushAgent;

public class UmengMassage {
	private PushAgent mPushAgent;
	public static UmengMassage instance;
	/**
	 * The instance is created lazily on first call.
	 */
	public static UmengMassage getInstance(){
		if(instance==null){
		  instance = new UmengMassage();
		}
		return instance;
	}
	
	public void umengInit(final FREContext context){
		
		mPushAgent = PushAgent.getInstance(context.getActivity());
		mPushAgent.onAppStart();
		// umeng 推送
		mPushAgent.enable();
		// A Handler built without an argument binds to the calling thread's Looper.
		final Handler handler = new Handler();
	  final	Runnable update = new Runnable() {
			
			@Override
			public void run() {
				if(mPushAgent.isRegistered()){
					updateStatus(context);
				}else{
					
                    // Polling continues with no limit until registration succeeds, and each call
                    // to umengInit starts its own loop.
                    handler.postDelayed(this, 300L);
				}
				
			}

		};
		handler.postDelayed(update, 300L);
		
	}

	private void updateStatus(FREContext context) {
		if (mPushAgent.isRegistered()) {
			context.dispatchStatusEventAsync("Token", mPushAgent.getRegistrationId());
		}
	}
}
