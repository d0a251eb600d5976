/*
 * Builds an AMap location client with default options at construction and starts it, with this
 * object as its listener. Each report is sorted into a good fix or an error. A good fix updates
 * last and is passed to the registered callbacks through a copy of the list. A callback added
 * after a fix exists gets that fix replayed at once.
 */
package com.lc.harbhmore.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lc.harbhmore.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位: keeps locating while the app runs and hands each fix to the callbacks added.
 * onLocation gets every fix, onLocationChange a fix at a new place (and the last fix for a
 * callback added later), onLocationError a failed attempt.
 */
public class LocationModular implements AMapLocationListener {
    /**
     * Callbacks are notified in the order they were added. The list allows duplicates, so a
     * callback added twice is called twice.
     */
    private final List<OnLocateionChangeCallBack> callBacks = new ArrayList<>();
    /**
     * Holds only the last good fix and is never overwritten by a failed report.
     */
    private AMapLocation last;

    public LocationModular(BaseApplication application) {
        AMapLocationClient client = new AMapLocationClient(application);
        AMapLocationClientOption option = new AMapLocationClientOption();
        client.setLocationOption(option);
        client.setLocationListener(this);
        client.startLocation();
    }

    public void addOnLocateionChangeCallBack(OnLocateionChangeCallBack callBack) {
        callBacks.add(callBack);
        // The replay calls both onLocation and onLocationChange, so a late callback starts from
        // the last known place.
        if (last != null) {
            callBack.onLocation(last);
            callBack.onLocationChange(last);
        }
    }

    public void removeOnLocateionChangeCallBack(OnLocateionChangeCallBack callBack) {
        // Removes a single occurrence, so a callback added twice stays registered once.
        callBacks.remove(callBack);
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Only a non-null report with error code 0 counts as a fix.
        boolean ok = location != null && location.getErrorCode() == 0;
        // Coordinates are compared exactly. The first fix always counts as moved because last is
        // null. For example, 30.1,120.2 followed by 30.1,120.2 is not a move, but any change in
        // either value is.
        boolean moved = ok && (last == null || last.getLatitude() != location.getLatitude() || last.getLongitude() != location.getLongitude());
        if (ok) {
            last = location;
        }
        // Iterating a copy lets a callback add or remove callbacks during dispatch without a
        // ConcurrentModificationException.
        for (OnLocateionChangeCallBack callBack : new ArrayList<>(callBacks)) {
            if (!ok) {
                // On error the raw report, possibly null, goes to onLocationError.
                callBack.onLocationError(location);
                continue;
            }
            callBack.onLocation(location);
            // A callback removed during this dispatch by an earlier onLocation call still gets
            // onLocation, but not onLocationChange.
            if (moved && callBacks.contains(callBack)) {
                callBack.onLocationChange(location);
            }
        }
    }

    /**
     * Every method has an empty default, so a subclass overrides only the events it needs.
     */
    public abstract static class OnLocateionChangeCallBack {
        public void onLocation(AMapLocation aMapLocation) {
        }

        public void onLocationChange(AMapLocation aMapLocation) {
        }

        public void onLocationError(AMapLocation aMapLocation) {
        }
    }
}
