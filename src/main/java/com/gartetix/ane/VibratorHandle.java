/*
 * Drives the device vibrator from a '|'-separated string. One field vibrates for that many
 * milliseconds, and five fields play a two-step wait/vibrate pattern.
 */
package com.gartetix.ane;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class VibratorHandle implements FREFunction {
  private int time=0;  
  private int firstWait=0;
  private int firstVibrate=0;
  private int secondWait=0;      
  private  int secondVibrate=0;
  private Vibrator vibrator;
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Activity activity=context.getActivity();
		try
		{
			if (vibrator==null)
			{
				vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
			}
			if (args[0].getAsString().equals(""))
			{
				vibrator.cancel();
			}
			
			if (args[0].getAsString().split("\\|").length==1)
			{
				time=Integer.valueOf(args[0].getAsString().split("\\|")[0]);
				vibrator.vibrate(time);    
			}else
			{
				// The field order is repeat index, first wait, first vibration, second wait and
				// second vibration, in milliseconds after the first. Fewer than five fields throw
				// on the index and are logged, and extra fields are ignored.
				time=Integer.valueOf(args[0].getAsString().split("\\|")[0]);
			    firstWait=Integer.valueOf(args[0].getAsString().split("\\|")[1]);
			    firstVibrate=Integer.valueOf(args[0].getAsString().split("\\|")[2]);
				secondWait=Integer.valueOf(args[0].getAsString().split("\\|")[3]);
				this.secondVibrate=Integer.valueOf(args[0].getAsString().split("\\|")[4]);
				long[] pattern = { this.firstWait,this.firstVibrate,this.secondWait,this.secondVibrate};
				// Android reads time as the index in the pattern to repeat from: -1 plays the
				// pattern once, and 0 to 3 loop from that entry until cancelled.
				vibrator.vibrate(pattern, this.time); 
			}
		
		}catch(Exception e)
		{
			Log.i("com.gartetix.ane", e.getMessage());
		}
		return null;
	}
}
