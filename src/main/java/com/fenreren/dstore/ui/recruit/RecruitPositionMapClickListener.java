/*
 * Opens BaiduMapAct when the map in RecruitPositionDetailActivity is tapped, passing the stored
 * coordinates as strings, the company address and the company name.
 */
package com.fenreren.dstore.ui.recruit;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.fenreren.dstore.ui.business.BaiduMapAct;

class RecruitPositionMapClickListener implements BaiduMap.OnMapClickListener{
    final RecruitPositionDetailActivity activity;

    RecruitPositionMapClickListener(RecruitPositionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // The activity's stored latLng is used instead of the tapped point, so a tap anywhere on
        // the map opens the same location.
        BaiduMapAct.start3(activity.context, String.valueOf(activity.latLng.latitude),
                String.valueOf(activity.latLng.longitude),activity.detailBean.getCompanyAdress(),
                activity.recruitHotJob.getCompanyName());
    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {

    }
}
