package com.pribevik.ane.func;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.update.UmengUpdateAgent;

public class UmengManually implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// The user's own check: asks for a new version even if one was ignored before.
		UmengUpdateAgent.forceUpdate(context.getActivity());
		return null;
	}

}
