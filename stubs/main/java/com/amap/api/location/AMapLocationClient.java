// Stand-in for the AMap location SDK (com.amap.api.location), a location service these machines can't reach: reports the device's own location.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    /** Error codes of the real SDK: no location permission; no GPS, Wi-Fi or cell fix. */
    static final int NO_PERMISSION = 12, NO_FIX = 13;

    final Context context;
    AMapLocationClientOption option = new AMapLocationClientOption();
    AMapLocationListener listener;
    boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Reports one location to the listener on the main thread, unless stopped before. */
    public void startLocation() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started && listener != null) {
                listener.onLocationChanged(locate());
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    /** The last known location of the GPS provider, else of the network provider, else an error. */
    AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location l = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (l == null) {
                l = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            return l == null ? new AMapLocation(NO_FIX) : new AMapLocation(l);
        } catch (SecurityException e) {
            return new AMapLocation(NO_PERMISSION);
        }
    }
}
