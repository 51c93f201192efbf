// Stand-in for the zhy AutoLayout library: view scaling helper.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {

    /** No-op: the app's layouts are written in dp, so there is nothing to scale. */
    public static void auto(View view) {
    }
}
