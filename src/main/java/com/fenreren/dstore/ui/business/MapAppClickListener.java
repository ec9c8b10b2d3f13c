/*
 * Opens directions from the activity's start point to its end point in the map app that a row
 * stands for. The bottom sheet is dismissed first, if showing. The app is then chosen by comparing
 * the row name with string resources. The Baidu route option takes the points as they are, while
 * the other three branches first pass coordinates through MapUtils conversion helpers.
 */
package com.fenreren.dstore.ui.business;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.fenreren.dstore.R;
import com.fenreren.dstore.util.MapAppUtils.MapApp;
import com.fenreren.dstore.util.MapUtils;

class MapAppClickListener implements View.OnClickListener {
  MapAppClickListener(MapAppAdapter parent, MapApp mapItem, String endName) {
    this.parent = parent;
    this.mapItem = mapItem;
    this.endName = endName;
  }

  @Override
  public void onClick(View v) {
    if (parent.dialog.isShowing()) {
      parent.dialog.dismiss();
    }
    // Rows are matched by display name against four string resources; a name matching none of them
    // only closes the dialog.
    if (mapItem.getName().equals(parent.activity.getString(R.string.BaiduMap))) {
      // The start is labelled with the my_position string and the end with the cleaned store name,
      // and the activity's points are passed unchanged.
      RouteParaOption option = new RouteParaOption().startName(parent.activity.getString(R.string.my_position)).endName(endName).startPoint(parent.activity.startPoint).endPoint(parent.activity.endPoint);
      BaiduMapRoutePlan.openBaiduMapDrivingRoute(option, parent.activity.context);
    } else if (mapItem.getName().equals(parent.activity.getString(R.string.GaodeMap))) {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      // Both ends are converted with bd09ToGcj02Alt, and each two-element result is split into
      // separate strings for buildAmapRouteUri.
      double[] gcjStart = MapUtils.bd09ToGcj02Alt(parent.activity.startPoint.latitude,parent.activity.startPoint.longitude);
      double[] gcjEnd = MapUtils.bd09ToGcj02Alt(parent.activity.endPoint.latitude,parent.activity.endPoint.longitude);
      intent.setData(Uri.parse(MapUtils.buildAmapRouteUri(parent.activity.getString(R.string.app_name),
              String.valueOf(gcjStart[0]),String.valueOf(gcjStart[1]),
              parent.activity.getString(R.string.my_position),String.valueOf(gcjEnd[1]),String.valueOf(gcjEnd[0]),endName)));
      // setPackage limits the intent to one app, so startActivity throws ActivityNotFoundException
      // when that package is not installed.
      intent.setPackage("com.autonavi.minimap");
      parent.activity.startActivity(intent);
    } else if (mapItem.getName().equals(parent.activity.getString(R.string.GoogleMap))) {
      // Only the destination is sent; the geo URI takes element 1 then element 0 of the converted
      // array, so {a, b} gives geo:b,a.
      double[] gcj = MapUtils.bd09ToGcj02(parent.activity.endPoint.latitude,parent.activity.endPoint.longitude);
      Uri mapUri = Uri.parse(String.format("geo:%1$s,%2$s",String.valueOf(gcj[1]),String.valueOf(gcj[0])));
      Intent intent = new Intent(Intent.ACTION_VIEW,mapUri);
      intent.setPackage("com.google.android.apps.maps");
      parent.activity.startActivity(intent);
    } else if (mapItem.getName().equals(parent.activity.getString(R.string.TencentMap))) {
      double[] gcj = MapUtils.bd09ToGcj02(parent.activity.endPoint.latitude,parent.activity.endPoint.longitude);
      Intent intent = new Intent();
      intent.setAction(Intent.ACTION_VIEW);
      // String.format places the store name, then converted elements 1 and 0, into the route URI;
      // no package is set, so any app handling the scheme may answer.
      intent.setData(Uri.parse(String.format("qqmap://map/routeplan?type=drive&to=%1$s&tocoord=%2$s,%3$s",endName,String.valueOf(gcj[1]),String.valueOf(gcj[0]))));
      parent.activity.startActivity(intent);
    }
  }

  final MapAppAdapter parent;

  final MapApp mapItem;
  final String endName;
}
