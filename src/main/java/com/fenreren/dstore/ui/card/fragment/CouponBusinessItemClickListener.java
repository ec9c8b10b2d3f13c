/*
 * Opens the business info screen for a tapped coupon in VIPCouponBusinessItemFragment, passing the
 * coupon's seller id, short name and logo.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenreren.dstore.entity.CardTicketJson;
import com.fenreren.dstore.ui.business.BusinessInfoShopNewActivity;
import com.fenreren.dstore.widget.recycleview.MultiTypeAdapter;

class CouponBusinessItemClickListener extends MultiTypeAdapter.OnItemClickListener {
    final VIPCouponBusinessItemFragment fragment;

    CouponBusinessItemClickListener(VIPCouponBusinessItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The adapter position indexes couponList directly, so the list and adapter must stay in
        // step; a stale position throws IndexOutOfBoundsException.
        CardTicketJson tmpBean = fragment.couponList.get(position);
        BusinessInfoShopNewActivity.startWithId(fragment.context, tmpBean.getSellerID(), tmpBean.getSellerShortName(), tmpBean.getSellerLogo());
    }
}
