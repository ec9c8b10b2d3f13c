/*
 * Retry button handler for VIPCouponShoppingItemFragment; it calls loadData again with pageIndex
 * and couponList left as they were.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.view.View;

class CouponShoppingRetryListener implements View.OnClickListener {
    final VIPCouponShoppingItemFragment fragment;

    CouponShoppingRetryListener(VIPCouponShoppingItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View view) {
        fragment.loadData();
    }
}
