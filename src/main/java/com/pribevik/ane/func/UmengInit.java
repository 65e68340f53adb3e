/*
 * Starts push setup through the shared UmengMassage instance and reports "come in" first, or "init
 * is error" if setup throws.
 */
package com.pribevik.ane.func;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class UmengInit implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
		   context.dispatchStatusEventAsync("UmengInit", "come in");
			UmengMassage.getInstance().umengInit(context);
		} catch (Exception e) {
		   context.dispatchStatusEventAsync("UmengInit", "init is error");
			
		}

		return null;
	}

}
