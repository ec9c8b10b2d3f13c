/*
 * Opens the seller's shop page when a row of the VIP shop list is tapped. It takes the seller at
 * the tapped position from the fragment's sellers list and passes its ID, name and logo.
 */
package com.fenreren.dstore.ui.card.vip.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenreren.dstore.entity.VipCardDetail;
import com.fenreren.dstore.ui.business.BusinessInfoShopNewActivity;

class SellerItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final VIPShopListFragment fragment;

    SellerItemClickListener(VIPShopListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        VipCardDetail.SellerBean seller = fragment.sellers.get(i);
        BusinessInfoShopNewActivity.startWithId(fragment.context,
                                                seller.getSellerID(),
                                                seller.getSellerName(),
                                                seller.getSellerLogo());
    }
}
