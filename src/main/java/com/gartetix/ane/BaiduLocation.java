/*
 * Starts or stops periodic location updates from the Baidu location client, driven by a
 * '|'-separated option string from ActionScript, and reports each fix as a "LocationBack" status
 * event. call parses the options and lazily creates one client and one listener that later calls
 * reuse. It then either registers the listener, applies options through initLocation and starts,
 * or unregisters and stops. Fixes arrive in MyLocationListener, which flattens them to text for
 * BaiduExtension's static dispatcher.
 */
package com.gartetix.ane;

import android.app.Activity;
import android.os.Vibrator;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.baidu.location.Poi;

import java.util.List;

public class BaiduLocation implements FREFunction{
	/**
	 * Created on the first call and kept, so a stop request acts on the same client that a start
	 * request used.
	 */
	public LocationClient locationService;
	public Vibrator mVibrator;
	/**
	 * The same listener instance is reused across calls, so unregistering on stop removes the one
	 * registered on start.
	 */
	private BDLocationListener mListener;
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.i("com.mybaidu.game", "定位初始化0001");
		Activity activity = context.getActivity();
		//主要是控制定位是否开启或则关闭
		try
		{
			boolean start=true;
			// The argument is a '|'-separated string; the bar is escaped because split() takes a
			// regex. In the eleven-field form the first field is not read, and updates always start.
			String[] fields=args[0].getAsString().split("\\|");
	         LocationMode mode = LocationMode.Hight_Accuracy;
		        boolean isNeedAddress=true;  
		        boolean openGps=true;  
		        boolean locationNotify=true;  
		        boolean isNeedLocationDescribe=true;  
		        boolean isNeedLocationPoiList=true;  
		        boolean ignoreKillProcess=true;  
		        boolean ignoreCacheException=false;  
		        boolean isEnableSimulateGps=false;  
		        int span=1000;  
		       
		       
	        // With one field, "false" stops updates and any other value starts them with defaults
	        // (high accuracy, 1000 ms span). Any length other than 1 or 11 also starts with these
	        // defaults.
	        if (fields.length==1)
	        {
	        	
	        	// String.equals is case-sensitive, so only the exact lowercase "false" stops
	        	// updates; "False" or "0" still start them.
	        	start= !fields[0].equals("false");
	        	 mode =LocationMode.Hight_Accuracy;    
	 		     isNeedAddress =true;  
	 	         openGps =true;  
	 	         locationNotify =true;  
	 	         isNeedLocationDescribe =true;  
	 	         isNeedLocationPoiList =true;  
	 	         ignoreKillProcess =true;  
	 	         ignoreCacheException =false;  
	 	         isEnableSimulateGps =false;  
	 	         span =1000;  
	        }else  if (fields.length==11)
	        {
	      	   // Field 1 picks the mode: 1 is high accuracy, 2 is device sensors, 3 is battery
	      	   // saving, and any other integer is high accuracy. A non-numeric value throws before
	      	   // anything starts or stops.
	      	   int type=Integer.valueOf(fields[1]);
	      	     switch (type)
	      	     {
	      	         case 1:
	      	             mode = LocationMode.Hight_Accuracy;
	      	              break;
	      	         case 2:
	      	             mode = LocationMode.Device_Sensors;
	      	             

	      	             break;
	      	         case 3:
	      	             mode = LocationMode.Battery_Saving;
	      	             
	      	             break;
	      	         
	      	         default:
	      	             mode = LocationMode.Hight_Accuracy;
	      	             
	      	             break;
	      	     }
	      	     
	             // Field 2 becomes the scan span in milliseconds, the interval between location
	             // requests.
	             span =Integer.valueOf(fields[2]);
		         // Fields 3 to 10 map in order to the eight flags. parseBoolean is true only for
		         // "true" in any letter case, so a blank or misspelled field turns that option
		         // off. For example, "x|2|5000|true|true|false|true|true|true|false|false" gives
		         // device-sensor mode, a 5000 ms span and location notify off.
		         isNeedAddress =Boolean.parseBoolean(fields[3]);  
	             openGps =Boolean.parseBoolean(fields[4]);  
	             locationNotify =Boolean.parseBoolean(fields[5]);  
	             isNeedLocationDescribe =Boolean.parseBoolean(fields[6]);  
	             isNeedLocationPoiList =Boolean.parseBoolean(fields[7]);  
	             ignoreKillProcess =Boolean.parseBoolean(fields[8]);  
	             ignoreCacheException =Boolean.parseBoolean(fields[9]);  
	             isEnableSimulateGps =Boolean.parseBoolean(fields[10]);
	        	
	        }
	        
			Log.i("com.mybaidu.game", "定位初始化0002");
			if (locationService ==null)
			{
				locationService = new LocationClient(activity);  
				Log.i("com.mybaidu.game", "初始化locationService");
			}
			
			if (mListener ==null)
			{
				mListener = new MyLocationListener();

				Log.i("com.mybaidu.game", "初始化MyLocationListener");
			}
		
			String msg="";
			if (start)
			{
				// The options are set before start() so that the client begins with them.
				locationService.registerLocationListener(mListener);
		        Log.i("com.mybaidu.game", "注册定位监听");
				//设置定位参数
		        initLocation(mode,"bd09ll", span,isNeedAddress,openGps,locationNotify,isNeedLocationDescribe,isNeedLocationPoiList,ignoreKillProcess,ignoreCacheException,isEnableSimulateGps);
		        Log.i("com.mybaidu.game", "设置定位配置");
		         //开始定位
		        locationService.start();
				msg="定位监听开始";
			}else
			{
				// On a first call with "false", the client and listener were just created above,
				// and they are unregistered and stopped without ever having started.
				locationService.unRegisterLocationListener(mListener);
		        Log.i("com.mybaidu.game", "注销掉监听");
		        locationService.stop();
				msg="定位监听停止";
			}
		
			Log.i("com.mybaidu.game",msg);
		}catch(Exception e)
		{
			// Parse and client errors are caught here and written to the log rather than returned
			// to ActionScript.
			Log.i("com.mybaidu.game",e.getMessage());
		}
		return null;
	}
	
	//定位监听的处理结果
	public class MyLocationListener implements BDLocationListener {
		 /**
		  * Builds one line of 21 '|'-separated fields in a fixed order: time, location type,
		  * latitude, longitude, address, floor, street, street number, district, city, city code,
		  * province, country, country code, radius, speed, satellite count, altitude, direction,
		  * operators and description.
		  */
		 @Override
	     public void onReceiveLocation(BDLocation location) {
			 //Receive Location 
	          StringBuffer sb = new StringBuffer(256);
	          // StringBuffer writes "null" for a null string, so a missing address or city arrives
	          // as the text null rather than as an empty field.
	          sb.append(location.getTime());
	          sb.append("|");
	          sb.append(location.getLocType());
	          sb.append("|");
	          sb.append(location.getLatitude());
	          sb.append("|");
	          sb.append(location.getLongitude());
	          sb.append("|");
	          sb.append(location.getAddrStr());
	          sb.append("|");
	          sb.append(location.getFloor());
	          sb.append("|");
	              sb.append(location.getStreet());
	          sb.append("|");
	              sb.append(location.getStreetNumber());
	              sb.append("|");
				  sb.append(location.getDistrict());
				  sb.append("|");
				  sb.append(location.getCity());
				  sb.append("|");
		          sb.append(location.getCityCode());
			      sb.append("|");
			      sb.append(location.getProvince());
			      sb.append("|");
			      sb.append(location.getCountry());
			      sb.append("|");
			      sb.append(location.getCountryCode());
			      sb.append("|");
			      sb.append(location.getRadius());
			      sb.append("|");
			      sb.append(location.getSpeed());
			      sb.append("|");
			      sb.append(location.getSatelliteNumber());
			      sb.append("|");
			      sb.append(location.getAltitude());
			      sb.append("|");
			      sb.append(location.getDirection());
			      sb.append("|");
			      sb.append(location.getOperators());
			      sb.append("|");
			      sb.append(location.getLocationDescribe());
			      
	     
			      List<Poi> poiList = location.getPoiList();
			    // When a POI list exists, its size follows, then one "id name rank" entry per POI.
			    // For example, two POIs add "|2|<id1> <name1> <rank1>|<id2> <name2> <rank2>".
			    // Without a list the line ends at the description.
			    if (poiList!=null)
			    {  sb.append("|");
			        sb.append(poiList.size());
			    
				    for (Poi p : poiList) {
				    	 sb.append("|"); 
				    	 sb.append(p.getId() + " " +p.getName() + " " + p.getRank());
				        
				    }
			    }
			    
			   
			    Log.i("定位结果=", sb.toString());
			    // Every fix is dispatched, whatever its location type.
			    BaiduExtension.dispatchStatusEventAsync("LocationBack",sb.toString());
			    if (location.getLocType() == BDLocation.TypeGpsLocation){// GPS定位结果  
			    }else if (location.getLocType() == BDLocation.TypeNetWorkLocation){// 网络定位结果 
			    }else if (location.getLocType() == BDLocation.TypeOffLineLocation){// 离线定位结果  
			    }else if (location.getLocType() == BDLocation.TypeServerError){ // 服务端网络定位失败  
			    }else if (location.getLocType() == BDLocation.TypeNetWorkException){// 网络不同导致定位失败，请检查网络是否通畅  
			    }else {
			    	location.getLocType();
			    } 
	     
	     }
	}
	//初始化定位
	private void initLocation(LocationMode mode, String coorType, int span, boolean isNeedAddress, boolean openGps, boolean locationNotify,
			boolean isNeedLocationDescribe, boolean isNeedLocationPoiList, boolean ignoreKillProcess, boolean ignoreCacheException, boolean isEnableSimulateGps)  
	{  
	    // Arguments map by position, so reordering either list swaps options without any error.
	    LocationClientOption option = new LocationClientOption();  
	  
	    // A fresh option object is built on each call, so every flag is set from the values just
	    // parsed and none is kept from an earlier call.
	    option.setLocationMode(mode);
	    option.setCoorType(coorType);//设置返回值的坐标类型。    
	    option.setScanSpan(span);//设置发起定位请求的时间间隔  
	    option.setIsNeedAddress(isNeedAddress);//设置定位结果是否包含地址信息。  
	    option.setOpenGps(openGps);//设置是否打开GPS          
	    option.setLocationNotify(locationNotify);//设置是否当GPS有效时按照1S1次频率输出GPS结果。     
	    option.setIsNeedLocationDescribe(isNeedLocationDescribe);//设置是否需要位置描述。  
	    option.setIsNeedLocationPoiList(isNeedLocationPoiList);//设置是否需要POI结果。  
	    option.setIgnoreKillProcess(ignoreKillProcess);//设置是否在stop的时候杀死这个进程  
	    option.SetIgnoreCacheException(ignoreCacheException);//设置是否收集Crash信息  
	    option.setEnableSimulateGps(isEnableSimulateGps);//设置是否需要过滤GPS仿真结果。  
	    // This relies on call having created locationService first.
	    locationService.setLocOption(option);   
	}  
	
}
