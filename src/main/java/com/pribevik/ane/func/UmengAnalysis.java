/*
 * Forwards lifecycle signals from the caller to the analytics agent. Argument "1" calls onResume
 * and "2" calls onPause, and each step is reported back as a status event.
 */
package com.pribevik.ane.func;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.MobclickAgent;

public class UmengAnalysis implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// This runs before the try block, so an exception here is not caught by it.
		MobclickAgent.updateOnlineConfig(context.getActivity());
		try {

		    String stateId = args[0].getAsString();
		    context.dispatchStatusEventAsync("UmengAnalysis", stateId);

		    // Any value other than "1" or "2" produces only the first status event.
		    if (stateId.equals("1")) {
		      context.dispatchStatusEventAsync("stateId1", stateId);
		        MobclickAgent.onResume(context.getActivity());
		        context.dispatchStatusEventAsync("stateId", "ok1");
		    }
		    if(stateId.equals("2")){
		      context.dispatchStatusEventAsync("stateId2", stateId);
		  	  MobclickAgent.onPause(context.getActivity());
		  	  context.dispatchStatusEventAsync("stateId", "ok2");
		    }
		  } catch (Exception e) {

		  }
		return null;
	}

}
