/*
 * Opens BusinessCommentActivity for the current shop on click. It passes the activity's context
 * and the sellerInfo the activity holds at click time.
 */
package com.fenreren.dstore.ui.business;

import android.view.View;

    class ShopInfoCommentClickListener implements View.OnClickListener {

        final BusinessInfoShopNewActivity activity;

        ShopInfoCommentClickListener(BusinessInfoShopNewActivity businessinfoshopnewactivity) {
            super();
            activity = businessinfoshopnewactivity;
        }

        @Override
        public void onClick(View view) {
            BusinessCommentActivity.start(activity.context, activity.sellerInfo);
        }
    }
