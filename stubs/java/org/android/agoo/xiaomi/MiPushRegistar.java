// Stand-in for the Umeng Xiaomi push channel: a device vendor channel, so nothing to register here.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {

    public static void register(Context context, String appId, String appKey) {
    }
}
