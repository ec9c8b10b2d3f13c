/*
 * Keeps the store screen's dot indicators and sortIndex in step with the selected ViewPager page.
 * On each selection every dot is reset to gray before the chosen one is focused, and the two
 * category grids are hidden if they exist. Scroll events are ignored.
 */
package com.fenreren.dstore.ui.shopping;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.fenreren.dstore.R;

class ShoppingShopsStorePageChangeListener implements ViewPager.OnPageChangeListener {
  final ShoppingShopsStoreActivity activity;

  ShoppingShopsStorePageChangeListener(ShoppingShopsStoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {
    for (ImageView imageView : activity.dotImages) {
      imageView.setBackgroundResource(R.drawable.dot_gray);
    }

    // dotImages needs an entry for every page position, or get throws IndexOutOfBoundsException.
    activity.dotImages.get(position).setBackgroundResource(R.drawable.dot_focused);
    activity.sortIndex = position;

    if (activity.categoryGridA != null) {
      activity.categoryGridA.setVisibility(View.GONE);
    }

    if (activity.categoryGridB != null) {
      activity.categoryGridB.setVisibility(View.GONE);
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
