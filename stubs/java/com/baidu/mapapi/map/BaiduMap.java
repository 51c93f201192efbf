// Stand-in for the Baidu map SDK: the map controller; draws nothing, keeps what it is given.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the overlays, camera update, location data and marker listener it is given and draws
 * nothing; setMapType, setMyLocationEnabled and setMyLocationConfiguration ignore their arguments.
 */
public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MapStatusUpdate mapStatusUpdate;
    private MyLocationData locationData;
    private OnMarkerClickListener onMarkerClickListener;

    BaiduMap() {
    }

    public void setMapType(int mapType) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
    }

    public void setMyLocationData(MyLocationData data) {
        this.locationData = data;
    }

    public void setMapStatus(MapStatusUpdate update) {
        this.mapStatusUpdate = update;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        this.mapStatusUpdate = update;
    }

    /** The last update given to setMapStatus or animateMapStatus. */
    public MapStatusUpdate getMapStatusUpdate() {
        return mapStatusUpdate;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlays.add(overlay);
        return overlay;
    }

    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(overlays);
    }

    /**
     * Empties the list that getOverlays reads.
     */
    public void clear() {
        overlays.clear();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    public OnMarkerClickListener getOnMarkerClickListener() {
        return onMarkerClickListener;
    }
}
