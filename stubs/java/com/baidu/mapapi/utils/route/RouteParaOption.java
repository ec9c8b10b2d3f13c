/*
 * Stand-in for the Baidu map SDK (not on Maven Central): start and end of a route to open in the
 * Baidu Map app.
 */
package com.baidu.mapapi.utils.route;

import com.baidu.mapapi.model.LatLng;

public class RouteParaOption {
    String startName;
    String endName;
    LatLng startPoint;
    LatLng endPoint;

    public RouteParaOption startName(String name) {
        this.startName = name;
        return this;
    }

    public RouteParaOption endName(String name) {
        this.endName = name;
        return this;
    }

    public RouteParaOption startPoint(LatLng point) {
        this.startPoint = point;
        return this;
    }

    public RouteParaOption endPoint(LatLng point) {
        this.endPoint = point;
        return this;
    }
}
