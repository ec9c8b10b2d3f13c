/*
 * Wraps one process-wide Baidu LocationClient held in static fields, so every helper instance
 * drives the same client. The first constructor call builds the client and applies the cached
 * default option. Start, stop and option changes then act on that shared client, and listeners
 * registered through any instance attach to it. Methods that use the client without a null check
 * need a helper to have been constructed first.
 */
package com.fenreren.dstore.util;

import android.content.Context;
import android.webkit.WebView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位 SDK（LocationClient）单例封装 —— 实例级工具类。
 * <p>
 * 提供实例化创建 + 单例持有的 LocationClient。
 */
public class BaiduLocationHelper {
    /**
     * Shared by every instance. It stays null until the first constructor runs; later constructors
     * reuse it and ignore their Context.
     */
    private static LocationClient locationClient = null;

    /**
     * Set by setClientOption, or created blank by getOption. It reaches the client only through
     * setClientOption.
     */
    private static LocationClientOption customOption = null;

    private static LocationClientOption defaultOption = null;

    private static final Object lock = new Object();

    public BaiduLocationHelper(Context context) {
        // The lock makes check-and-create atomic, so two threads constructing helpers at once
        // still create only one client.
        synchronized (lock) {
            if (locationClient == null) {
                locationClient = new LocationClient(context);
                locationClient.setLocOption(getDefaultOption());
            }
        }
    }

    public boolean registerListener(BDAbstractLocationListener listener) {
        boolean isSuccess = false;
        // A null listener is skipped and reported as false; any other listener is registered and
        // reported as true.
        if (listener != null) {
            locationClient.registerLocationListener(listener);
            isSuccess = true;
        }
        return isSuccess;
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            locationClient.unRegisterLocationListener(listener);
        }
    }

    public LocationClientOption getOption() {
        // Returns a blank option, not the default the client was created with, unless
        // setClientOption has stored another.
        if (customOption == null) {
            customOption = new LocationClientOption();
        }

        return customOption;
    }

    public String getSdkVersion() {
        return locationClient != null ? locationClient.getVersion() : null;
    }

    public boolean isStarted() {
        return locationClient.isStarted();
    }

    public boolean isHotSpotState() {
        return locationClient.requestHotSpotState();
    }

    public void requestLocation() {
        if (locationClient != null) {
            locationClient.requestLocation();
        }
    }

    public void startLocation() {
        synchronized (lock) {
            // The isStarted guard means repeated calls do not start the client twice; stopLocation
            // mirrors this for stopping.
            if (locationClient != null && !locationClient.isStarted()) {
                locationClient.start();
            }
        }
    }

    public void stopLocation() {
        synchronized (lock) {
            if (locationClient != null && locationClient.isStarted()) {
                locationClient.stop();
            }
        }
    }

    public static boolean setClientOption(LocationClientOption option) {
        boolean isSuccess = false;
        if (option != null) {
            // A running client is stopped before the option is swapped and is not restarted here,
            // so callers must call startLocation again to resume updates.
            boolean isStarted = locationClient.isStarted();
            if (isStarted) {
                locationClient.stop();
            }
            customOption = option;
            locationClient.setLocOption(option);
            isSuccess = true;
        }

        return isSuccess;
    }

    public LocationClientOption getDefaultOption() {
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            defaultOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            defaultOption.setCoorType("bd09ll");
            // Requests periodic fixes with a scan span of 3000 in bd09ll coordinates, the same
            // string as MapConstants.COORD_BD09LL.
            defaultOption.setScanSpan(3000);

            defaultOption.setIsNeedAddress(true);

            defaultOption.setIsNeedLocationDescribe(true);

            defaultOption.setNeedDeviceDirect(false);

            defaultOption.setLocationNotify(false);

            defaultOption.setIgnoreKillProcess(true);

            defaultOption.setIsNeedLocationDescribe(true);

            defaultOption.setIsNeedLocationPoiList(true);

            defaultOption.SetIgnoreCacheException(false);

            defaultOption.setOpenGps(true);

            defaultOption.setIsNeedAltitude(false);
        }
        return defaultOption;
    }

    /**
     * 为 WebView 启用辅助定位。
     */
    public void enableAssistantLocation(WebView view) {
        if (locationClient != null) {
            locationClient.enableAssistantLocation(view);
        }
    }

    public void disableAssistantLocation() {
        if (locationClient != null) {
            locationClient.disableAssistantLocation();
        }
    }
}
