/*
 * Receives location fixes from the Baidu location SDK for BaiduMapAct and drives the route screen
 * from them. Failed fixes are dropped. Each good fix updates the activity's startPoint and sends
 * the coordinates as text through requestAddress. Only the first good fix, guarded by the
 * activity's firstLoad flag, centres the map on endPoint at zoom 16 and starts the driving-route
 * search.
 */
package com.fenreren.dstore.ui.business;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;

/**
 * 定位结果回调. Each fix becomes the route's start point; the first one also centres the map on
 * the store and asks for the driving route to it, which RoutePlanResultListener draws.
 */
class BaiduMapLocationListener extends BDAbstractLocationListener {
    /** Message types of BaiduMapAct.requestAddress. */
    static final int RECEIVE_TAG = 1;
    static final int DIAGNOSTIC_TAG = 2;

    BaiduMapLocationListener(BaiduMapAct activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A null fix or any of the five listed error types is ignored, so startPoint keeps the
        // last good fix.
        if (location == null || location.getLocType() == BDLocation.TypeCriteriaException
                || location.getLocType() == BDLocation.TypeNetWorkException
                || location.getLocType() == BDLocation.TypeServerError
                || location.getLocType() == BDLocation.TypeOffLineLocationFail
                || location.getLocType() == BDLocation.TypeOffLineLocationNetworkFail) {
            return;
        }
        activity.startPoint = new LatLng(location.getLatitude(), location.getLongitude());
        if (activity.firstLoad) {
            // Cleared before the search starts, so later fixes only refresh startPoint and the
            // text, not the map view or the route.
            activity.firstLoad = false;
            MapStatus status = new MapStatus.Builder().target(activity.endPoint).zoom(16.0f).build();
            activity.baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(status));
            activity.routeSearch.drivingSearch(activity.buildDrivingOption(activity.startPoint, activity.endPoint));
        }
        StringBuilder sb = new StringBuilder();
        sb.append("latitude : ").append(location.getLatitude());
        sb.append("\nlontitude : ").append(location.getLongitude());
        activity.requestAddress(sb.toString(), RECEIVE_TAG);
    }

    final BaiduMapAct activity;
}
