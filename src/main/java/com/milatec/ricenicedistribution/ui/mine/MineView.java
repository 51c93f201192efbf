package com.milatec.ricenicedistribution.ui.mine;

import android.os.Bundle;

public interface MineView {
    /**
     * requestCode is the activity request code, and bundle may be null.
     */
    void openStatus(Bundle bundle, int requestCode);

    void openStatistical(Bundle bundle);

    void openMessage();

    void openLearn();

    void openSettings();

    void openInfo();
}
