/*
 * Shows a fullscreen splash with the action bar hidden and asks the application to start location.
 * After a two-second countdown it opens either the guide or the main screen and finishes itself.
 * The timer is created in initialized(), started in onCreateActivity and cancelled in onDestroy,
 * so startNext cannot fire after the activity is gone.
 */
package com.milatec.ricenicedistribution.ui.loading;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import cn.zero.android.common.util.PreferencesUtils;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.ui.BaseAty;
import com.milatec.ricenicedistribution.ui.MainAty;

import org.xutils.x;

/**
 * 加载页
 */
public class LoadingAty extends BaseAty {
    private Timer timer;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mActionBar.hide();
        application.startBDLocation(null);
        // timer is assigned only in initialized(), so this relies on the base class calling
        // initialized() before onCreateActivity.
        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_loading;
    }

    @Override
    protected void initialized() {
        timer = new Timer();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {

    }

    private void startNext() {
        Intent intent = new Intent();
        // The preference defaults to true, so when no value is stored yet the guide is shown.
        if (PreferencesUtils.getBoolean(x.app(), "isFirst5", true)) {
            intent.setClass(this, GuideAty.class);
        } else {
            intent.setClass(this, MainAty.class);
        }
        startActivity(intent);
        finish();
    }

    private class Timer extends CountDownTimer {

        public Timer() {
            // The timer runs for 2000 ms with 1000 ms ticks. onTick does nothing, so only onFinish
            // has an effect.
            super(2000, 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            startNext();
        }
    }

}
