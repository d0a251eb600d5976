// Stand-in for the AMap location SDK (com.amap.api.location), a location service these machines can't reach: reports the device's own location.
package com.amap.api.location;

import android.location.Location;

/** A fix taken from the device (error code 0) or a failed one (error code non-zero, no position); address fields can't be known here and stay empty. */
public class AMapLocation extends Location {
    final int errorCode;

    AMapLocation(Location l) {
        super(l);
        errorCode = 0;
    }

    AMapLocation(int errorCode) {
        super("lbs");
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCountry() {
        return "";
    }

    public String getProvince() {
        return "";
    }

    public String getCity() {
        return "";
    }

    public String getDistrict() {
        return "";
    }

    public String getStreet() {
        return "";
    }

    public String getAddress() {
        return "";
    }
}
