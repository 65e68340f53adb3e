package com.gartetix.ane;

import android.os.Build;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Asks the user for the permission named in args[0]; before Android 6 it is granted on install.
 */
public class RequestPermission implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try
		{
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
			{
				context.getActivity().requestPermissions(new String[]{args[0].getAsString()}, 1);
			}
		}catch(Exception e)
		{
			Log.i("com.gartetix.ane", e.getMessage());
		}
		return null;
	}
}
