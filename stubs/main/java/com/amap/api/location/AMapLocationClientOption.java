// Stand-in for the AMap location SDK (com.amap.api.location), a location service these machines can't reach: reports the device's own location.
package com.amap.api.location;

public class AMapLocationClientOption {
    boolean needAddress = true;

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }
}
