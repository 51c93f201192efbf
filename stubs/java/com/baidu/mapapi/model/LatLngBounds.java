// Stand-in for the Baidu map SDK: the smallest box holding the included points.
package com.baidu.mapapi.model;

/**
 * Builds a plain minimum and maximum box over the included points, ignoring null points.
 */
public class LatLngBounds {
    public final LatLng northeast;
    public final LatLng southwest;

    LatLngBounds(LatLng northeast, LatLng southwest) {
        this.northeast = northeast;
        this.southwest = southwest;
    }

    public static final class Builder {
        private double north = -Double.MAX_VALUE, east = -Double.MAX_VALUE;
        private double south = Double.MAX_VALUE, west = Double.MAX_VALUE;
        private boolean empty = true;

        public Builder include(LatLng point) {
            if (point != null) {
                north = Math.max(north, point.latitude);
                south = Math.min(south, point.latitude);
                east = Math.max(east, point.longitude);
                west = Math.min(west, point.longitude);
                empty = false;
            }
            return this;
        }

        /** Corners are null when no point was included. */
        public LatLngBounds build() {
            if (empty) {
                return new LatLngBounds(null, null);
            }
            // Two points (30, 120) and (31, 121) give northeast (31, 121) and southwest (30, 120).
            return new LatLngBounds(new LatLng(north, east), new LatLng(south, west));
        }
    }
}
