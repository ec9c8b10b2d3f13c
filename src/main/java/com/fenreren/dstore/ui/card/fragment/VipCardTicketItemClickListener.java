/*
 * Opens a screen for a tapped coupon in VIPCardTicketListFrg, choosing it by the fragment's
 * couponType.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenreren.dstore.ui.business.BusinessInfoShopNewActivity;
import com.fenreren.dstore.ui.card.adapter.CouponListAdapter;
import com.fenreren.dstore.ui.shopping.ShoppingShopsStoreActivity;
import com.fenreren.dstore.widget.recycleview.MultiTypeAdapter;

class VipCardTicketItemClickListener extends MultiTypeAdapter.OnItemClickListener {
    final VIPCardTicketListFrg fragment;

    VipCardTicketItemClickListener(VIPCardTicketListFrg fragment) {
        this.fragment = fragment;
    }

    @Override public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // position indexes couponItems directly, so it must match the adapter's data.
        CouponListAdapter.CouponItem couponItem = fragment.couponItems.get(position);
        // couponType 1 opens the business info screen with seller id, short name and logo via
        // hostContext; any other value opens the shopping store by seller id only, using
        // getContext.
        if (fragment.couponType == 1) {
            BusinessInfoShopNewActivity.startWithId(fragment.hostContext, couponItem.getSellerId(), couponItem.getSellerShortName(), couponItem.getSellerLogo());
        }
        else {
            ShoppingShopsStoreActivity.start(fragment.getContext(), fragment.couponItems.get(position).getSellerId());
        }
    }
}
