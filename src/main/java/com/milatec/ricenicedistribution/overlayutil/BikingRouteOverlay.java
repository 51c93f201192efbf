package com.milatec.ricenicedistribution.overlayutil;

import android.graphics.Color;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.route.BikingRouteLine;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a biking route on a BaiduMap: its line through every step's way points, and a marker at
 * its start and at its terminal, with the icons subclasses give.
 */
public class BikingRouteOverlay implements BaiduMap.OnMarkerClickListener {
    private final BaiduMap baiduMap;
    private final List<Overlay> overlays = new ArrayList<>();
    private final List<LatLng> points = new ArrayList<>();
    private BikingRouteLine route;

    public BikingRouteOverlay(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setData(BikingRouteLine line) {
        route = line;
    }

    public BitmapDescriptor getStartMarker() {
        return null;
    }

    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    public void addToMap() {
        if (route == null) {
            return;
        }
        points.clear();
        for (BikingRouteLine.BikingStep step : route.getAllStep()) {
            points.addAll(step.getWayPoints());
        }
        if (points.size() >= 2) {
            overlays.add(baiduMap.addOverlay(new PolylineOptions().points(points).width(10).color(Color.argb(178, 0, 78, 255))));
        }
        overlays.add(baiduMap.addOverlay(new MarkerOptions().position(route.getStarting().getLocation()).icon(getStartMarker())));
        overlays.add(baiduMap.addOverlay(new MarkerOptions().position(route.getTerminal().getLocation()).icon(getTerminalMarker())));
    }

    /**
     * Moves the map so that the whole route shows.
     */
    public void zoomToSpan() {
        if (route == null) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(route.getStarting().getLocation()).include(route.getTerminal().getLocation());
        for (LatLng point : points) {
            builder.include(point);
        }
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
    }

    /**
     * A click on one of this route's markers is taken (true); others are left to the map.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return overlays.contains(marker);
    }
}
