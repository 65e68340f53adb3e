package com.gartetix.ane;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Opens a QQ chat with the number in args[0]. Without QQ the failure is only logged.
 */
public class OpenQQ implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Activity activity = context.getActivity();
		try
		{
			String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + args[0].getAsString();
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}catch(Exception e)
		{
			Log.i("com.gartetix.ane", "QQ=" + e.getMessage());
		}
		return null;
	}
}
