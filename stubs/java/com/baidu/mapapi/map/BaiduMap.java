/*
 * Stand-in for the Baidu map SDK (not on Maven Central): the map behind a MapView. It keeps the
 * status, type and overlays it is given (nothing is drawn) and passes map clicks to its listener.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final List<Overlay> overlays = new ArrayList<Overlay>();
    private MapStatus mapStatus;
    private int mapType = 1;
    private boolean myLocationEnabled;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;

    BaiduMap() {
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public void setMapType(int type) {
        this.mapType = type;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update != null && update.status != null) {
            this.mapStatus = update.status;
        }
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlays.add(overlay);
        return overlay;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    void dispatchMapClick() {
        if (mapClickListener != null) {
            LatLng centre = mapStatus != null && mapStatus.target != null ? mapStatus.target : new LatLng(0, 0);
            mapClickListener.onMapClick(centre);
        }
    }

    void clear() {
        overlays.clear();
    }
}
