package com.milatec.ricenicedistribution.ui.mine;

import android.os.Bundle;

public interface MineView {
    /**
     * TAG is used as the activity request code, and bundle may be null.
     */
    void openStatus(Bundle bundle, int TAG);

    void openStatistical(Bundle bundle);

    void openMessage();

    void openLearn();

    void openSettings();

    void openInfo();
}
