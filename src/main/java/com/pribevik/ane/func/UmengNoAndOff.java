/*
 * Stores the caller's on/off choice for one push message type in the preferences that
 * MyApplication reads when a message arrives.
 */
package com.pribevik.ane.func;

import android.annotation.SuppressLint;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class UmengNoAndOff implements FREFunction {

	@SuppressLint("CommitPrefEdits")
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			// type 1, 2 and 3 select "isLunchAndDinner", "isNew" and "isSeries". onOff 0 turns the
			// type off and any other value turns it on. For example, (2, 0) makes later messages
			// with sendType 2 be dropped.
			int type = args[0].getAsInt();
			int onOff = args[1].getAsInt();
			switch (type) {
			case 1:
				if (onOff == 0) {
					MyApplication.editor.putBoolean("isLunchAndDinner", false);
				} else {
					MyApplication.editor.putBoolean("isLunchAndDinner", true);
				}
				break;
			case 2:
				if (onOff == 0) {
					MyApplication.editor.putBoolean("isNew", false);
				} else {
					MyApplication.editor.putBoolean("isNew", true);
				}
				break;
			case 3:
				if (onOff == 0) {
					MyApplication.editor.putBoolean("isSeries", false);
				} else {
					MyApplication.editor.putBoolean("isSeries", true);
				}
				break;
			default:
				break;
			}
			// The commit also runs for an unknown type, and in that case it writes nothing new.
			MyApplication.editor.commit();
		} catch (Exception e) {

		}

		return null;
	}

}
