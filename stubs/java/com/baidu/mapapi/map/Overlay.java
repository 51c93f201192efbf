// Stand-in for the Baidu map SDK: something added to the map.
package com.baidu.mapapi.map;

public class Overlay {
    Overlay() {
    }
}
