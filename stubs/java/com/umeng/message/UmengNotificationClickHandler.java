// Stand-in for the Umeng push SDK: what a tapped notification does.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public void dealWithCustomAction(Context context, UMessage msg) {
    }

    /** A message whose after_open is "go_custom" goes to dealWithCustomAction. */
    public void handleMessage(Context context, UMessage msg) {
        if (msg != null && "go_custom".equals(msg.after_open)) {
            dealWithCustomAction(context, msg);
        }
    }
}
