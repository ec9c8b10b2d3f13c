/*
 * An item-click listener created through the coupon activity's view binder. Each tap on a coupon
 * row goes unchanged, with its position and id, to the activity's couponOnItemClick.
 */
package com.fenreren.dstore.ui.message;

import android.view.View;
import android.widget.AdapterView;

class CouponItemClickListener implements AdapterView.OnItemClickListener {
    final MessageCouponActivity$$ViewBinder binder;
    final MessageCouponActivity activity;

    CouponItemClickListener(MessageCouponActivity$$ViewBinder binder, MessageCouponActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    activity.couponOnItemClick(parent, view, position,id);
                }
            }
