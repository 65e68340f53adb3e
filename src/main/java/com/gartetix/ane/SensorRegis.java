/*
 * Streams readings of one Android sensor type to ActionScript as "SENSOR_OK" status events. call
 * stores the requested type and rate in fields, lists the device's sensors, and registers this
 * object as listener only when that type is present. onSensorChanged later reads the same type
 * field to filter and format readings. A type of zero or below only unregisters.
 */
package com.gartetix.ane;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.List;

public class SensorRegis implements FREFunction,
        SensorEventListener {

    private static SensorRegis instance = null;
    /************ 传感器相关 ************/
    // 传感器管理器
    private SensorManager sensorManager;
    /**
     * Written by call and read by onSensorChanged on each event; it starts at 0, and 0 never leads
     * to a registration.
     */
    private int type =0;
    /**
     * Passed to registerListener as its sampling argument, which Android reads either as a
     * SENSOR_DELAY constant or as a period in microseconds.
     */
    private int rateUs =0;
    private boolean isSupport;//传感器是否支持

    
    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static SensorRegis getInstance() {
        if (instance == null) {
            instance = new SensorRegis();
        }
        return instance;
    }

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
	@Override
	public void onSensorChanged(SensorEvent event) {
		// Only the current type is matched; a call with a new type unregisters the earlier sensor.
		if(event.sensor.getType() == this.type)
		{
			try
			{
		        float[] values =event.values;
		        String msg_Back="";
		        // Accelerometer and orientation always send three values. For example, type 1 with
		        // readings 0.1, 9.8 and 0.2 becomes "1|0.1|9.8|0.2".
		        if(this.type ==Sensor.TYPE_ACCELEROMETER || this.type ==Sensor.TYPE_ORIENTATION )
		        {
		        	Log.i("com.gartetix.ane", type+"|"+values[0]+"|"+values[1]+"|"+values[2]);
		        	msg_Back=this.type+"|"+values[0]+"|"+values[1]+"|"+values[2];
		        }else{
                    
			        // Other types send one to five values; a reading with more than five values
			        // returns with no event.
			        if(values.length == 1){
					    	msg_Back=this.type+"|"+values[0];
			        }else if(values.length == 2)
			        {
			       	  msg_Back = this.type+"|"+values[0]+"|"+values[1];
			        }else if(values .length == 3)
			        {
			       	  msg_Back = this.type+"|"+values[0]+"|"+values[1]+"|"+values[2];
			        }else if(values.length == 4)
			        {
			       	  msg_Back = this.type+"|"+values[0]+"|"+values[1]+"|"+values[2]+"|"+values[3];
			        }else if(values.length == 5)
			        {
			       	  msg_Back = this.type+"|"+values[0]+"|"+values[1]+"|"+values[2]+"|"+values[3]+"|"+values[4];
			        }else
			       	  return;
                  }
		       BaiduExtension.dispatchStatusEventAsync( "SENSOR_OK",msg_Back );
			}catch(Exception e)
			{
				// A formatting failure reports only the type.
				BaiduExtension.dispatchStatusEventAsync( "SENSOR_ERROR",""+this.type );
			}
		
		}
	}
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// 参数：传感器类型、采样间隔；类型不大于0时注销监听
		Activity activity=context.getActivity();
		try
		{
			this.type = args[0].getAsInt();
			this.rateUs =args[1].getAsInt();
			Log.i("com.gartetix.ane", "type="+this.type+"_rateUs="+this.rateUs);
			if (sensorManager ==null)
			{
				sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
			}
			if (this.type >0)
			{
				// Each sensor found is also sent as a "getType" event, so the caller receives one
				// event per device sensor on every positive-type call.
				List<Sensor> sensorlist=sensorManager.getSensorList(Sensor.TYPE_ALL);
				this.isSupport=false;
				for (Sensor s:sensorlist)
				{
					Log.i("输出当前传感器的类型=", ""+s.getType());
					BaiduExtension.dispatchStatusEventAsync("getType", ""+s.getType());
					if (this.type==s.getType())
						this.isSupport=true;
				}
				// Unregistering from all sensors first keeps at most one registration active, even
				// when the same type is requested twice.
				sensorManager.unregisterListener(this);
			       if (this.isSupport){
			    	   sensorManager.registerListener(this, sensorManager.getDefaultSensor(this.type), this.rateUs);
			        }else
			        {
			        	BaiduExtension.dispatchStatusEventAsync("SUPPORT_NO", ""+this.type);
			        }
			}else
			{
				sensorManager.unregisterListener(this);
			}
			
		}catch(Exception e)
		{
			Log.i("com.gartetix.ane", "异常="+e.getMessage()+"==="+e.getLocalizedMessage());
		}
		
		
		return null;
	}
}
