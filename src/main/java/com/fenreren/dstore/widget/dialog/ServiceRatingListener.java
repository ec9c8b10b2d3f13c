package com.fenreren.dstore.widget.dialog;

import com.fenreren.dstore.widget.RatingBar;

class ServiceRatingListener implements RatingBar.OnRatingChangeListener {
    final DlgStoreComment comment;

    ServiceRatingListener(DlgStoreComment comment) {
        this.comment = comment;
    }

    @Override
    public void onRatingChange(int rating) {
        comment.ratingService = rating;
    }
}
