/*
 * Handles a tap on an order-type row in the coupon screen. The position is stored as both the
 * current and the pending index, the list is redrawn, and the popup is closed if it is open. The
 * label is then updated, and the order type is passed to whichever page fragment is showing.
 */
package com.fenreren.dstore.ui.card;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenreren.dstore.ui.card.fragment.VIPCouponBusinessItemFragment;
import com.fenreren.dstore.ui.card.fragment.VIPCouponShoppingItemFragment;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.MultiTypeAdapter;

class CouponTypeClickListener extends MultiTypeAdapter.OnItemClickListener {
    final VIPCouponActivity activity;
    final BaseRecyclerAdapter adapter;

    CouponTypeClickListener(VIPCouponActivity activity, BaseRecyclerAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View convertView, RecyclerView.ViewHolder holder, int position) {
        activity.currentIndex = position;
        adapter.notifyDataSetChanged();
        activity.pendingIndex = position;
        if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
            activity.dismissPopup();
        }

        // orderTypes is indexed by the row position, so it needs at least as many entries as there
        // are rows.
        activity.tvOrderType.setText(activity.orderTypes[activity.currentIndex]);

        // Page 0 is cast to the shopping fragment and any other page uses fragment 1, the business
        // fragment. The type sent is the position plus one, so row 0 becomes order type 1.
        if (activity.viewPager.getCurrentItem() == 0) {
            ((VIPCouponShoppingItemFragment) activity.fragments.get(0)).setOrderType(activity.currentIndex + 1);
        } else {
            ((VIPCouponBusinessItemFragment) activity.fragments.get(1)).setOrderType(activity.currentIndex + 1);
        }
    }
}
