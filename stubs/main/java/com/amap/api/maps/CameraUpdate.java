// Stand-in for the AMap map SDK (com.amap.api.maps), a native map renderer not served: keeps markers and camera, draws nothing.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/** A camera move: a zoom level and, when set, a new centre. */
public class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
