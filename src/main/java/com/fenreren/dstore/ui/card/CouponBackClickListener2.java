/*
 * Click handler that only closes the coupon activity's popup through dismissPopup.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

class CouponBackClickListener2 implements View.OnClickListener {
    final VIPCouponActivity activity;

    CouponBackClickListener2(VIPCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissPopup();
    }
}
