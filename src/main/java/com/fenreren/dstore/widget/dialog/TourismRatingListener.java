package com.fenreren.dstore.widget.dialog;

import com.fenreren.dstore.widget.RatingBar;

class TourismRatingListener implements RatingBar.OnRatingChangeListener {
    final DlgTourismComment comment;

    TourismRatingListener(DlgTourismComment comment) {
        this.comment = comment;
    }

    @Override
    public void onRatingChange(int rating) {
        comment.rating = rating;
    }
}
