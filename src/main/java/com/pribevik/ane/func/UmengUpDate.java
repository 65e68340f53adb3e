/*
 * Starts UmengUpdateAgent's ordinary update check for the current activity and returns null, so
 * ActionScript gets no result value.
 */
package com.pribevik.ane.func;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.update.UmengUpdateAgent;

public class UmengUpDate implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		UmengUpdateAgent.update(context.getActivity());
		return null;
	}

}
