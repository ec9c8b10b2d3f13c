/*
 * Copies each rating change from the service RatingBar into activity.serviceStar unchanged, so
 * that field always holds the latest star count reported by the bar.
 */
package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.widget.RatingBar;

    class PaySuccessServiceRatingListener implements RatingBar.OnRatingChangeListener {

        final BusinessPaySuccessActivity activity;

        PaySuccessServiceRatingListener(BusinessPaySuccessActivity businesspaysuccessactivity) {
            super();
            activity = businesspaysuccessactivity;
        }

        @Override
        public void onRatingChange(int i) {
            activity.serviceStar = i;
        }
    }
