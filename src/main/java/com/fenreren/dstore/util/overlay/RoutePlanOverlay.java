/*
 * Holds one driving route line for a Baidu map and also acts as a marker click listener. setData
 * replaces the stored route and getData returns it; addToMap returns immediately when the map or
 * the route is null.
 */
package com.fenreren.dstore.util.overlay;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.search.route.DrivingRouteLine;

/**
 * 驾车路线图层：保存一条规划好的驾车路线并把它加到地图上。
 * 本构建中的百度地图是替身，路线对象不带路段与节点，因此加到地图上时没有可画的内容。
 */
public class RoutePlanOverlay implements BaiduMap.OnMarkerClickListener {
    private final BaiduMap baiduMap;
    private DrivingRouteLine routeLine;

    public RoutePlanOverlay(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setData(DrivingRouteLine routeLine) {
        this.routeLine = routeLine;
    }

    public DrivingRouteLine getData() {
        return routeLine;
    }

    /** 把路线加到地图上 */
    public void addToMap() {
        if (baiduMap == null || routeLine == null) {
            return;
        }
        // 替身路线没有路段与节点可画
    }

    /**
     * Returns false for every marker, whatever was clicked.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}
