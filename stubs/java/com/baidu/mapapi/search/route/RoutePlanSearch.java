/*
 * Stand-in for the Baidu route search SDK (not on Maven Central); no route service is rebuilt.
 * A driving search answers its listener, on the main thread, with a result that holds no route.
 */
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    /** @return whether the search was sent (false without a listener) */
    public boolean drivingSearch(DrivingRoutePlanOption option) {
        final OnGetRoutePlanResultListener target = listener;
        if (target == null || option == null) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onGetDrivingRouteResult(new DrivingRouteResult());
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
