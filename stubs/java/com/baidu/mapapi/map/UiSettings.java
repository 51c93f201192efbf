// Stand-in for the Baidu map SDK: gesture switches of the map.
package com.baidu.mapapi.map;

public class UiSettings {

    UiSettings() {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
    }
}
