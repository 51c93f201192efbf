// Stand-in for the Baidu location SDK: hands its listeners the last fix Android's LocationManager
// has (GPS first, then network) on the main thread when started, then every scan span (>= 1000 ms)
// until stopped. Nothing is delivered when there is no fix or no permission.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            deliver();
            if (option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(locate);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public boolean isStarted() {
        return started;
    }

    private void deliver() {
        Location fix = lastKnownLocation();
        // With no last known fix nothing is delivered here. The Baidu SDK still calls back, with a
        // BDLocation whose location type holds an error code.
        if (fix == null) {
            return;
        }
        for (BDLocationListener listener : new ArrayList<>(listeners)) {
            BDLocation location = new BDLocation();
            // Android's coordinates are passed on unconverted. The SDK returns them in its
            // configured coordinate type, such as gcj02.
            location.setLatitude(fix.getLatitude());
            location.setLongitude(fix.getLongitude());
            location.setRadius(fix.getAccuracy());
            if (option.isNeedAddress) {
                // The address here is only the latitude and longitude as text. The SDK supplies a
                // reverse-geocoded street address.
                location.setAddrStr(fix.getLatitude() + "," + fix.getLongitude());
            }
            listener.onReceiveLocation(location);
        }
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        try {
            Location fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (fix == null) {
                fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            return fix;
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
