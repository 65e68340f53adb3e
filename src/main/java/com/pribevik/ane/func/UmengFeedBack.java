/*
 * Opens the feedback screen for the current activity, syncs feedback data and sends "come in" and
 * "over" status events around the work.
 */
package com.pribevik.ane.func;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.fb.FeedbackAgent;

public class UmengFeedBack implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		context.dispatchStatusEventAsync("UmengFeedBack", "come in");
		FeedbackAgent agent = new FeedbackAgent(context.getActivity());
		agent.startFeedbackActivity();
		agent.sync();
		context.dispatchStatusEventAsync("UmengFeedBack", "over");
		return null;
	}

}
