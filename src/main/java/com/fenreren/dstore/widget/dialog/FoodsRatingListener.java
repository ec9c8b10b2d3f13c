package com.fenreren.dstore.widget.dialog;

import com.fenreren.dstore.widget.RatingBar;

class FoodsRatingListener implements RatingBar.OnRatingChangeListener {
    final DlgStoreComment comment;

    FoodsRatingListener(DlgStoreComment comment) {
        this.comment = comment;
    }

    @Override
    public void onRatingChange(int rating) {
        comment.ratingFoods = rating;
    }
}
