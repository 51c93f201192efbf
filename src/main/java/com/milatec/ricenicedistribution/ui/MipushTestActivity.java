/*
 * Handles a tapped push notification and opens the matching order detail. The message JSON arrives
 * in the "body" extra. Its nested "body" string is parsed a second time, and the "custom" value
 * found there is passed on as bill_sn.
 */
package com.milatec.ricenicedistribution.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.zero.android.common.util.JSONUtils;

import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.ui.orderDetail.OrderDetailAty;
import com.umeng.message.UmengNotifyClickActivity;

import java.util.Map;

public class MipushTestActivity extends UmengNotifyClickActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_mipush_test);
        Log.e("***", "哈哈哈");
    }
    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");

        Map<String, Object> bodyMap = JSONUtils.parseKeyAndValueToMap(body);
        // The payload is nested twice. For an outer body like {"body":"{\"custom\":\"A1\"}"},
        // custom becomes "A1".
        Map<String, Object> innerBodyMap = JSONUtils.parseKeyAndValueToMap((String) bodyMap.get("body"));
        String custom = (String) innerBodyMap.get("custom");
        Log.e("***", "哈哈哈body:" + custom);

        // Reuses the incoming intent, so its original extras are carried along with bill_sn.
        // NEW_TASK is set because the activity is started from the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("bill_sn",custom);
        intent.setClass(getApplicationContext(), OrderDetailAty.class);

        startActivity(intent);
        // This screen closes as soon as it has forwarded the intent, so it does not stay on the
        // back stack.
        finish();
    }
}
