// Stand-in for the Umeng push SDK: the activity a vendor-channel notification opens; it hands its
// starting intent to onMessage once the subclass's onCreate has run.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {
    private boolean delivered;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (!delivered) {
            delivered = true;
            onMessage(getIntent());
        }
    }

    public void onMessage(Intent intent) {
    }
}
