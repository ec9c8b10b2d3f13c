package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.widget.RatingBar;

/**
 * Keeps the star count of the comment screen; insertComment sends it as a 0–100 score.
 */
class AddCommentRatingChangeListener implements RatingBar.OnRatingChangeListener {
    AddCommentRatingChangeListener(BusinessAddCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChange(int ratingCount) {
        activity.ratingScore = ratingCount;
    }

    final BusinessAddCommentActivity activity;
}
