/*
 * Draws driving routes on the activity's Baidu map and ignores walking, transit, mass transit,
 * indoor and biking results. Each driving result creates a new overlay and makes it the map's
 * marker click listener. It then adds the first route line when one exists, or otherwise shows a
 * toast.
 */
package com.fenreren.dstore.ui.business;

import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.overlay.RoutePlanOverlay;

import java.util.List;

class RoutePlanResultListener implements OnGetRoutePlanResultListener {
  RoutePlanResultListener(BaiduMapAct activity) {
    this.activity = activity;
  }

  @Override
  public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

  }

  @Override
  public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

  }

  @Override
  public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

  }

  @Override
  public void onGetDrivingRouteResult(DrivingRouteResult result) {
    // A new overlay is made for each result and replaces the previous marker click listener, even
    // when no route is found.
    RoutePlanOverlay overlay = new RoutePlanOverlay(activity.baiduMap);
    activity.baiduMap.setOnMarkerClickListener(overlay);
    List<DrivingRouteLine> routeLines = result.getRouteLines();
    if (routeLines != null && routeLines.size() > 0) {
      // Only the first route line is drawn; with three lines, only index 0 appears.
      overlay.setData(routeLines.get(0));
      overlay.addToMap();
    } else {
      ToastUtil.showShortResToast(activity.context, R.string.no_driving_plan);
    }
  }

  @Override
  public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

  }

  @Override
  public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

  }

  final BaiduMapAct activity;
}
