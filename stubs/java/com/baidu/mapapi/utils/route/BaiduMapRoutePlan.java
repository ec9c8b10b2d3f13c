/*
 * Stand-in for the Baidu map SDK (not on Maven Central): hands a driving route to the Baidu Map
 * app through its public baidumap:// link. Without that app nothing opens and false is returned.
 */
package com.baidu.mapapi.utils.route;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.baidu.mapapi.model.LatLng;

public class BaiduMapRoutePlan {
    private BaiduMapRoutePlan() {
    }

    public static boolean openBaiduMapDrivingRoute(RouteParaOption option, Context context) {
        if (option == null || context == null || option.endPoint == null) {
            return false;
        }
        StringBuilder uri = new StringBuilder("baidumap://map/direction?mode=driving");
        if (option.startPoint != null) {
            uri.append("&origin=").append(point(option.startPoint, option.startName));
        }
        uri.append("&destination=").append(point(option.endPoint, option.endName));
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()));
        intent.setPackage("com.baidu.BaiduMap");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.w("BaiduMapRoutePlan", "Baidu Map app not installed");
            return false;
        }
    }

    private static String point(LatLng point, String name) {
        String value = "latlng:" + point.latitude + "," + point.longitude;
        if (name != null && name.length() > 0) {
            value += "|name:" + name;
        }
        return Uri.encode(value, ":,|");
    }
}
