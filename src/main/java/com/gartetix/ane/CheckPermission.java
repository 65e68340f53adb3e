/*
 * Returns a Boolean FREObject that is true only when checkPermission reports PERMISSION_GRANTED.
 * If the call throws, for example because no argument was passed, the message is logged and null
 * is returned.
 */
package com.gartetix.ane;

import android.content.pm.PackageManager;
import android.os.Process;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Returns whether the permission named in args[0] is granted to the application.
 */
public class CheckPermission implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try
		{
			String permission = args[0].getAsString();
			// Passing this process's own pid and uid makes the check apply to the running
			// application itself.
			int state = context.getActivity().checkPermission(permission, Process.myPid(), Process.myUid());
			return FREObject.newObject(state == PackageManager.PERMISSION_GRANTED);
		}catch(Exception e)
		{
			Log.i("com.gartetix.ane", e.getMessage());
		}
		return null;
	}
}
