/*
 * Stand-in for the Baidu location SDK (not on Maven Central); no positioning service is rebuilt.
 * start() and requestLocation() post one report to the registered listeners on the main thread:
 * a copy of the location set with setReportedLocation, by default the "no location" fix
 * (BDLocation's defaults: type TypeCriteriaException, coordinates 4.9E-324).
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static final String TAG = "LocationClient";
    private static volatile BDLocation reportedLocation;

    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option;
    private volatile boolean started;

    public LocationClient(Context context) {
    }

    /**
     * For tests: the location every client reports from now on; null restores the "no
     * location" fix.
     */
    public static void setReportedLocation(BDLocation location) {
        reportedLocation = location == null ? null : new BDLocation(location);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        synchronized (listeners) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public String getVersion() {
        return "stand-in";
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (!started) {
            started = true;
            Log.i(TAG, "started with " + option);
            postReport();
        }
    }

    public void stop() {
        started = false;
    }

    /** Asks for one more report while started. */
    public void requestLocation() {
        if (started) {
            postReport();
        }
    }

    /** Whether the device is on a mobile hotspot: never, here. */
    public boolean requestHotSpotState() {
        return false;
    }

    /** WebView-assisted location is not available; kept as a no-op. */
    public void enableAssistantLocation(WebView view) {
    }

    public void disableAssistantLocation() {
    }

    private void postReport() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                List<BDLocationListener> targets;
                synchronized (listeners) {
                    targets = new ArrayList<BDLocationListener>(listeners);
                }
                BDLocation fixed = reportedLocation;
                for (BDLocationListener listener : targets) {
                    listener.onReceiveLocation(fixed == null ? new BDLocation() : new BDLocation(fixed));
                }
            }
        });
    }
}
