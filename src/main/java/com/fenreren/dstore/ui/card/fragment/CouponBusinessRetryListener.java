/*
 * Retry button handler for VIPCouponBusinessItemFragment: reloads by calling loadData without
 * changing pageIndex or the list.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.view.View;

class CouponBusinessRetryListener implements View.OnClickListener {
    final VIPCouponBusinessItemFragment fragment;

    CouponBusinessRetryListener(VIPCouponBusinessItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View view) {
        fragment.loadData();
    }
}
