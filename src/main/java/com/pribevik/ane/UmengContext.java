/*
 * Registers the native functions of an Adobe AIR native extension context. getFunctions maps
 * string keys to FREFunction handlers covering init, files-dir lookup, APK install, update,
 * feedback, analysis and related calls; ActionScript calls reach a handler through its key, so
 * each key must match the name used on that side exactly.
 */
package com.pribevik.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.pribevik.ane.func.GetAvailableFilesDir;
import com.pribevik.ane.func.InstallAPK;
import com.pribevik.ane.func.UmengAnalysis;
import com.pribevik.ane.func.UmengFeedBack;
import com.pribevik.ane.func.UmengInit;
import com.pribevik.ane.func.UmengManually;
import com.pribevik.ane.func.UmengNoAndOff;
import com.pribevik.ane.func.UmengUpDate;

import java.util.HashMap;
import java.util.Map;

public class UmengContext extends FREContext {

	/**
	 * Left empty because this context holds no fields of its own to release.
	 */
	@Override
	public void dispose() {
	}

	private static final String UMENG_FUNCTION_INIT = "umeng_function_init";

	private static final String FILESDIR = "filesdir";

	private static final String INSTALL = "install";

	private static final String UMENG_FUNCTION_UPDATE = "umeng_function_update";

	private static final String UMENG_FUNCTION_FEEDBACK = "umeng_funciotn_feedback";
	private static final String UMENG_FUNCTION_ANALYSIS = "umeng_function_analysis";

	private static final String UMENG_FUNCTION_MANUALLY = "umeng_function_manually";

	private static final String UMENG_FUNCTION_NOANDOFF = "umeng_function_noandoff";

	@Override
	public Map<String, FREFunction> getFunctions() {
		// Each call builds a fresh map of new handler instances; a repeated key would silently
		// replace the earlier handler.
		Map<String, FREFunction> map = new HashMap<String, FREFunction>();
		map.put(UMENG_FUNCTION_INIT, new UmengInit());
		map.put(FILESDIR, new GetAvailableFilesDir());
		map.put(INSTALL, new InstallAPK());
		map.put(UMENG_FUNCTION_UPDATE, new UmengUpDate());
		map.put(UMENG_FUNCTION_FEEDBACK, new UmengFeedBack());
		map.put(UMENG_FUNCTION_ANALYSIS, new UmengAnalysis());
		map.put(UMENG_FUNCTION_MANUALLY, new UmengManually());
		map.put(UMENG_FUNCTION_NOANDOFF, new UmengNoAndOff());
		return map;
	}
}
