// Stand-in for the AMap map SDK (com.amap.api.maps), a native map renderer not served: keeps markers and camera, draws nothing.
package com.amap.api.maps;

public class UiSettings {
    boolean myLocationButtonEnabled, zoomControlsEnabled = true;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
