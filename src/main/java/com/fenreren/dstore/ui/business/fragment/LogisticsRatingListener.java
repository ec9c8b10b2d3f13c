/*
 * Stores each rating the custom RatingBar reports in the fragment's foodsRating field, replacing
 * the previous value.
 */
package com.fenreren.dstore.ui.business.fragment;

import com.fenreren.dstore.widget.RatingBar;

class LogisticsRatingListener implements RatingBar.OnRatingChangeListener {
    final BusinessCommentFragment fragment;

    LogisticsRatingListener(BusinessCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRatingChange(int rating) {
        this.fragment.foodsRating = rating;
    }
}
