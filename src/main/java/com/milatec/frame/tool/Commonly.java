/*
 * Helper that reads a TextView's current text as a String.
 */
package com.milatec.frame.tool;

import android.widget.TextView;

public class Commonly {

    public static String getViewText(TextView view) {
        return view.getText().toString();
    }
}
