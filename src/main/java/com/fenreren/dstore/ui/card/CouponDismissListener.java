package com.fenreren.dstore.ui.card;

import android.widget.PopupWindow;

/**
 * When the popup window closes, by any route, asks the coupon activity to restore its arrow.
 */
class CouponDismissListener implements PopupWindow.OnDismissListener {
    final VIPCouponActivity activity;

    CouponDismissListener(VIPCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.restoreArrow();
    }
}
