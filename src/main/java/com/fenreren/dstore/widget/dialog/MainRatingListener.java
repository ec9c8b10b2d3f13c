package com.fenreren.dstore.widget.dialog;

import com.fenreren.dstore.widget.RatingBar;

class MainRatingListener implements RatingBar.OnRatingChangeListener {
    final DlgStoreComment comment;

    MainRatingListener(DlgStoreComment comment) {
        this.comment = comment;
    }

    @Override
    public void onRatingChange(int rating) {
        comment.ratingMain = rating;
    }
}
