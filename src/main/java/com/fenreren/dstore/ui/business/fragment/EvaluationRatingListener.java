/*
 * Stores each rating the custom RatingBar reports in the fragment's overallRating field, replacing
 * the previous value.
 */
package com.fenreren.dstore.ui.business.fragment;

import com.fenreren.dstore.widget.RatingBar;

class EvaluationRatingListener implements RatingBar.OnRatingChangeListener {
    final BusinessCommentFragment fragment;

    EvaluationRatingListener(BusinessCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRatingChange(int rating) {
        this.fragment.overallRating = rating;
    }
}
