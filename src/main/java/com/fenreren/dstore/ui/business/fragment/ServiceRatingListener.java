/*
 * Stores each rating the custom RatingBar reports in the fragment's serviceRating field, replacing
 * the previous value.
 */
package com.fenreren.dstore.ui.business.fragment;

import com.fenreren.dstore.widget.RatingBar;

class ServiceRatingListener implements RatingBar.OnRatingChangeListener {
    final BusinessCommentFragment fragment;

    ServiceRatingListener(BusinessCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRatingChange(int rating) {
        this.fragment.serviceRating = rating;
    }
}
