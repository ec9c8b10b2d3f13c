/*
 * Restyles the office detail top bar as the app bar's collapse state changes. The expanded and
 * intermediate states get the same styling: title hidden, a white back arrow over a half-black
 * rounded background, and a transparent bar. Only the collapsed state shows the title, with a blue
 * arrow, no arrow background and a white bar.
 */
package com.fenreren.dstore.ui.recruit;

import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.activitys.utils.AppBarStateChangeListener;

class OfficeDetailAppBarListener extends AppBarStateChangeListener {
    private final RecruitOfficeDetailActivity activity;

    OfficeDetailAppBarListener(final RecruitOfficeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state) {
        if (state == State.EXPANDED) {
            // Expanded
            activity.titleTv.setVisibility(View.GONE);
            activity.topbarBackImg.setBackgroundResource(R.drawable.shape_corner_half_black);
            activity.topbarBackImg.setImageResource(R.drawable.arrow_left_white_dot);
            activity.topbarLayout.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.transparent));
        } else if (state == State.COLLAPSED) {
            // Collapsed
            activity.titleTv.setVisibility(View.VISIBLE);
            // Resource id 0 removes the arrow's background drawable, which the other two branches
            // set to the half-black shape. This leaves the blue arrow bare on the white bar.
            activity.topbarBackImg.setBackgroundResource(0);
            activity.topbarBackImg.setImageResource(R.drawable.arrow_left_blue);
            activity.topbarLayout.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.white));
        } else {
            // Intermediate
            activity.titleTv.setVisibility(View.GONE);
            activity.topbarBackImg.setBackgroundResource(R.drawable.shape_corner_half_black);
            activity.topbarBackImg.setImageResource(R.drawable.arrow_left_white_dot);
            activity.topbarLayout.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.transparent));
        }
    }
}
