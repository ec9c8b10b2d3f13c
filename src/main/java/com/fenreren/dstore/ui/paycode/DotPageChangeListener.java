/*
 * Keeps the dot indicator under the card pager in step with scrolling. On each scroll callback
 * every dot in the activity's dotViews is reset to gray, and the dot at the current position is
 * marked focused.
 */
package com.fenreren.dstore.ui.paycode;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.fenreren.dstore.R;

import java.util.Iterator;

class DotPageChangeListener implements ViewPager.OnPageChangeListener {
    final PayCodeActivity activity;

    DotPageChangeListener(PayCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float v, int i1) {
        if (activity.dotViews.size() > 0) {
            Iterator iterator = activity.dotViews.iterator();
            while (iterator.hasNext()) {
                ImageView dotView = (ImageView) iterator.next();
                dotView.setBackgroundResource(R.drawable.dot_gray);
            }
            // position is the page whose left edge is showing, so it must stay below
            // dotViews.size(); addDots creates three dots to match the three pages.
            activity.dotViews.get(position).setBackgroundResource(R.drawable.dot_focused);
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
