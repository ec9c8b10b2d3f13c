package com.fenreren.dstore.ui.card;

/**
 * Closes the coupon activity's popupWindow when run, so the dismissal can be posted to a handler
 * or view.
 */
class CouponDismissRunnable implements Runnable {
    final VIPCouponActivity activity;

    CouponDismissRunnable(VIPCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.popupWindow.dismiss();
    }
}
