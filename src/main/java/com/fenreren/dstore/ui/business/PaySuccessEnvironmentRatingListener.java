/*
 * Copies each new environment rating from the custom RatingBar straight into the activity's
 * environmentStar field, so that field always holds the latest value the bar reported.
 */
package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.widget.RatingBar;

class PaySuccessEnvironmentRatingListener implements RatingBar.OnRatingChangeListener {
    final BusinessPaySuccessActivity activity;

    PaySuccessEnvironmentRatingListener(BusinessPaySuccessActivity target) {
        this.activity = target;
    }

    @Override
    public void onRatingChange(int ratingCount) {
        this.activity.environmentStar = ratingCount;
    }
}
