// Stand-in for the Baidu location SDK's fix, made from an Android Location. This replacement has
// no geocoder or POI server: the address fields, the description and the POI list stay null, and
// coordinates are the provider's WGS84 values, not converted to the SDK's bd09ll.
package com.baidu.location;

import android.location.Location;
import android.location.LocationManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BDLocation {
    // The SDK's documented loc type codes.
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private final Location location;

    BDLocation(Location location) {
        this.location = location;
    }

    public String getTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(location.getTime()));
    }

    public int getLocType() {
        return LocationManager.GPS_PROVIDER.equals(location.getProvider()) ? TypeGpsLocation : TypeNetWorkLocation;
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    public float getRadius() {
        return location.getAccuracy();
    }

    public float getSpeed() {
        return location.getSpeed();
    }

    public double getAltitude() {
        return location.getAltitude();
    }

    public float getDirection() {
        return location.getBearing();
    }

    public int getSatelliteNumber() {
        return location.getExtras() == null ? 0 : location.getExtras().getInt("satellites", 0);
    }

    public int getOperators() {
        return 0;
    }

    public String getAddrStr() {
        return null;
    }

    public String getFloor() {
        return null;
    }

    public String getStreet() {
        return null;
    }

    public String getStreetNumber() {
        return null;
    }

    public String getDistrict() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public String getCityCode() {
        return null;
    }

    public String getProvince() {
        return null;
    }

    public String getCountry() {
        return null;
    }

    public String getCountryCode() {
        return null;
    }

    public String getLocationDescribe() {
        return null;
    }

    public List<Poi> getPoiList() {
        return null;
    }
}
