// Stand-in for the Baidu map SDK: its initializer; nothing to set up without the native renderer.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
