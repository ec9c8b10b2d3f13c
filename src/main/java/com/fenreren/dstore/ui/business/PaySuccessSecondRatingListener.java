package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.widget.RatingBar;

    /**
     * Copies each rating change into activity.tasteStar unchanged. It mirrors
     * PaySuccessRatingListener, which sets serviceStar.
     */
    class PaySuccessSecondRatingListener implements RatingBar.OnRatingChangeListener {

        final BusinessPaySuccessActivity activity;

        PaySuccessSecondRatingListener(BusinessPaySuccessActivity businesspaysuccessactivity) {
            super();
            activity = businesspaysuccessactivity;
        }

        @Override
        public void onRatingChange(int i) {
            activity.tasteStar = i;
        }
    }
