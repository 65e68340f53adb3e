// Stand-in for the Baidu location SDK's client, on Android's own LocationManager: start() asks the
// providers that the option's mode and GPS switch imply for updates every scan span, and hands each
// fix to the registered listeners as a BDLocation.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Options set with setLocOption() take effect only at the next start(), which first drops earlier
 * updates so that a repeated start() does not deliver each fix twice. Battery_Saving asks the
 * network provider only, Device_Sensors asks GPS only, and Hight_Accuracy asks the network
 * provider and adds GPS when the GPS switch is on.
 */
public class LocationClient {
    private final LocationManager locationManager;
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option = new LocationClientOption();

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                listener.onReceiveLocation(new BDLocation(location));
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        locationManager.removeUpdates(updates);
        List<String> providers = new ArrayList<String>();
        if (option.mode != LocationClientOption.LocationMode.Battery_Saving
                && (option.openGps || option.mode == LocationClientOption.LocationMode.Device_Sensors)) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (option.mode != LocationClientOption.LocationMode.Device_Sensors) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        for (String provider : providers) {
            locationManager.requestLocationUpdates(provider, option.scanSpan, 0f, updates, Looper.getMainLooper());
        }
    }

    public void stop() {
        locationManager.removeUpdates(updates);
    }
}
