package com.milatec.frame.config;

import android.app.Application;
import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;

import org.xutils.x;

/**
 * The frame's application: sets up xUtils, keeps the logged-in user (stored as JSON in
 * preferences, so it survives a restart) and the last location fix.
 */
public class WeApplication extends Application {
    private static final String PREFS = "frame_user";
    private IUser userInfo;
    private LocationClient locationClient;
    private BDLocation location;

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
    }

    public void setUserInfo(IUser user) {
        userInfo = user;
        getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("user", user == null ? null : new Gson().toJson(user)).apply();
    }

    /**
     * The user last set, read back from preferences after a restart; null when none was set.
     */
    public <T extends IUser> T getUserInfo(Class<T> type) {
        if (userInfo == null) {
            String json = getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("user", null);
            userInfo = json == null ? null : new Gson().fromJson(json, type);
        }
        return type.cast(userInfo);
    }

    /**
     * Starts the location client once; every fix is kept (see getLocation) and handed to the
     * listener when one is given.
     */
    public void startBDLocation(final BDLocationListener listener) {
        if (locationClient == null) {
            locationClient = new LocationClient(this);
            LocationClientOption option = new LocationClientOption();
            option.setCoorType("bd09ll");
            option.setScanSpan(10000);
            locationClient.setLocOption(option);
        }
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                location = bdLocation;
                if (listener != null) {
                    listener.onReceiveLocation(bdLocation);
                }
            }
        });
        if (!locationClient.isStarted()) {
            locationClient.start();
        }
    }

    /**
     * The last fix from startBDLocation, or null before the first one.
     */
    public BDLocation getLocation() {
        return location;
    }
}
