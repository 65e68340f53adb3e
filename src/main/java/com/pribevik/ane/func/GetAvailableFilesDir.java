/*
 * Builds an absolute path for the file name passed as the first argument and returns it to the
 * caller as a string. The base folder is the app's external files folder when external storage is
 * mounted, and the internal files folder otherwise.
 */
package com.pribevik.ane.func;

import android.os.Environment;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.io.File;

public class GetAvailableFilesDir implements FREFunction {

	public static final String TAG = "GetAvailableFilesDir";
	@Override
	public FREObject call(FREContext _context, FREObject[] _args) {
		try {
			File path;
			// Only the exact mounted state counts, so read-only or removed media fall back to
			// internal storage.
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				
				path     = _context.getActivity().getExternalFilesDir(null);
			}
			else{
				
				path     = _context.getActivity().getFilesDir();
			}
			// The argument is resolved under the base folder, so "a.png" becomes <base>/a.png.
			File out     = new File(path, _args[0].getAsString());
			return FREObject.newObject(out.getAbsolutePath());
		} catch (Exception e) {
			// Any failure, including a missing argument, is reported as a status event, and the
			// call returns null.
			_context.dispatchStatusEventAsync(e.getMessage(), "GetAvailableFilesDir");
		}
		return null;

	}

}
