package com.pribevik.ane.func;

import android.content.Intent;
import android.net.Uri;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.io.File;

public class InstallAPK implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			// args[0] is the APK's path; the package installer opens it in a task of its own.
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.fromFile(new File(args[0].getAsString())),
					"application/vnd.android.package-archive");
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.getActivity().startActivity(intent);
		} catch (Exception e) {
			context.dispatchStatusEventAsync(e.getMessage(), "InstallAPK");
		}
		return null;
	}

}
