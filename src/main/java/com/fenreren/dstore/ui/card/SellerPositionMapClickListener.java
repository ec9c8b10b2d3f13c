/*
 * Opens the map for the seller at a fixed position in the activity's sellers list, read when the
 * click happens, so the list contents at that moment decide the seller. Fewer than two
 * comma-separated parts returns silently; otherwise the second part goes to start3 ahead of the
 * first.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

import com.fenreren.dstore.entity.VipCardDetail;
import com.fenreren.dstore.ui.business.BaiduMapAct;
import com.fenreren.dstore.util.Logger;

class SellerPositionMapClickListener implements View.OnClickListener {
    final UseStoreSellerAdapter adapter;
    final int position;

    SellerPositionMapClickListener(UseStoreSellerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String[] earthCoor = adapter.activity.sellers.get(position).getPosition().split(",");
        if (earthCoor.length < 2) {
            return;
        }
        // Logs the parts in string order, which is the reverse of the order they are passed to
        // start3.
        Logger.debug("lat:" + earthCoor[0] + "/" + earthCoor[1]);
        BaiduMapAct.start3(adapter.activity.context, earthCoor[1], earthCoor[0], adapter.activity.sellers.get(position).getSellerAreaName(), adapter.activity.sellers.get(position).getSellerName());
    }
}
