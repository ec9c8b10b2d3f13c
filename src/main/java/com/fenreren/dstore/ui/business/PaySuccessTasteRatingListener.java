package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.widget.RatingBar;

    /**
     * Copies each rating change into activity.tasteStar unchanged. It mirrors
     * PaySuccessServiceRatingListener, which sets serviceStar.
     */
    class PaySuccessTasteRatingListener implements RatingBar.OnRatingChangeListener {

        final BusinessPaySuccessActivity activity;

        PaySuccessTasteRatingListener(BusinessPaySuccessActivity businesspaysuccessactivity) {
            super();
            activity = businesspaysuccessactivity;
        }

        @Override
        public void onRatingChange(int i) {
            activity.tasteStar = i;
        }
    }
