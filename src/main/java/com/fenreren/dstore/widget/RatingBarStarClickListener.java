/*
 * Turns a tap on one of the rating bar's child views into a star count, the child's index plus
 * one. It applies that count only while the bar is clickable, then reports it to the listener if
 * one is set.
 */
package com.fenreren.dstore.widget;

import android.view.View;

class RatingBarStarClickListener implements View.OnClickListener {
    final RatingBar ratingBar;

    RatingBarStarClickListener(RatingBar bar) {
        ratingBar = bar;
    }

    @Override
    public void onClick(View view) {
        if (ratingBar.clickable) {
            ratingBar.setStar(1 + ratingBar.indexOfChild(view));
            if (ratingBar.onRatingChangeListener != null) {
                ratingBar.onRatingChangeListener.onRatingChange(1 + ratingBar.indexOfChild(view));
            }
        }
    }
}
