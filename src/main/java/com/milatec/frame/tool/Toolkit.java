/*
 * Resolves resource ids from names at run time in this app's package; getIdentifier returns 0 when
 * no resource of that name and type exists.
 */
package com.milatec.frame.tool;

import android.content.Context;

/**
 * Looks resources up by name.
 */
public class Toolkit {

    public static int getViewRes(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static int getBitmapRes(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
