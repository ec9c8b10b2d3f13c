/*
 * Keeps the shop page's floating tab bar in step with the NestedScrollView position, logging
 * scrollY on every scroll. When the seller has reduce info, the bar is hidden at or above
 * innerGroupY. Past that point it is shown, and the discount or comment tab is checked by
 * position.
 */
package com.fenreren.dstore.ui.business;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.fenreren.dstore.util.Logger;

    class ShopInfoScrollListener implements NestedScrollView.OnScrollChangeListener {

        final BusinessInfoShopNewActivity activity;

        ShopInfoScrollListener(BusinessInfoShopNewActivity businessinfoshopnewactivity) {
            super();
            activity = businessinfoshopnewactivity;
        }

        @Override
        public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            Logger.debug((new StringBuilder()).append("scrollY:").append(scrollY).toString());
            // activity.sellerDetail and its reduce-info list must already be set, because both are
            // read on every scroll event.
            if (activity.sellerDetail.getSellerReduceInfo().size() > 0) {
                // At or above innerGroupY the tabs hide. Between innerGroupY and commentY
                // radioDiscount is checked; from commentY on radioComment is. For example, with
                // 400 and 1200, scrollY 800 checks radioDiscount.
                if (scrollY <= activity.innerGroupY) {
                    activity.radioGroup.setVisibility(View.GONE);
                    return;
                }
                // Any position past innerGroupY shows the bar again before a tab is chosen.
                activity.radioGroup.setVisibility(View.VISIBLE);
                if (scrollY > activity.innerGroupY && scrollY < activity.commentY) {
                    activity.radioDiscount.setChecked(true);
                    activity.radioComment.setChecked(false);
                    return;
                }
                // Reaching commentY switches the check from the discount tab to the comment tab.
                if (scrollY >= activity.commentY) {
                    activity.radioDiscount.setChecked(false);
                    activity.radioComment.setChecked(true);
                    return;
                } else {
                    activity.radioDiscount.setChecked(false);
                    activity.radioComment.setChecked(false);
                    return;
                }
            } else {
                // With no reduce info, the tab bar's visibility and checked states are left as
                // they were.
                Logger.debug("\u6682\u65e0\u4f18\u60e0\u4fe1\u606f");
                return;
            }
        }
    }
