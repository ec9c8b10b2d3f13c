/*
 * Opens the map for the seller captured at bind time. Its position string is split on commas, and
 * the second part is passed to start3 before the first. For example, "30.5,114.3" passes 114.3,
 * then 30.5. A string with fewer than two parts does nothing.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

import com.fenreren.dstore.entity.VipCardDetail;
import com.fenreren.dstore.ui.business.BaiduMapAct;

class SellerMapClickListener implements View.OnClickListener {
    final UseStoreSellerAdapter adapter;
    final VipCardDetail.SellerBean seller;

    SellerMapClickListener(UseStoreSellerAdapter adapter, VipCardDetail.SellerBean seller) {
        this.adapter = adapter;
        this.seller = seller;
    }

    @Override
    public void onClick(View view) {
        String[] earthCoor = seller.getPosition().split(",");
        if (earthCoor.length < 2) {
            return;
        }
        BaiduMapAct.start3(adapter.activity.context, earthCoor[1], earthCoor[0], seller.getSellerAreaName(), seller.getSellerName());
    }
}
