// Stand-in for the Baidu map SDK: a camera change, keeping what it was made from.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdate {
    private final MapStatus mapStatus;
    private final LatLng target;
    private final LatLngBounds bounds;

    MapStatusUpdate(MapStatus mapStatus, LatLng target, LatLngBounds bounds) {
        this.mapStatus = mapStatus;
        this.target = target;
        this.bounds = bounds;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }
}
