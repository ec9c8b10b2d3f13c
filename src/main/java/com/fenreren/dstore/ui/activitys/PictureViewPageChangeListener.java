/*
 * Updates the top bar title when a page is selected. With a titleList extra it shows that page's
 * entry, otherwise a counter of the current page over the image count.
 */
package com.fenreren.dstore.ui.activitys;

import android.support.v4.view.ViewPager;

class PictureViewPageChangeListener implements ViewPager.OnPageChangeListener {

  final PictureViewActivity activity;

  /**
   * Instantiates a new Picture view page change listener.
   *
   * @param activity the activity
   */
  PictureViewPageChangeListener(final PictureViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(final int position, final float positionOffset, final int
      positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(final int position) {
    //修改page下标
    if (activity.getIntent().hasExtra("titleList")) {
      // A position past the end of the title list leaves the previous title showing.
      if (position < activity.getIntent().getStringArrayListExtra("titleList").size()) {
        activity.topbarTitleTxt.setText(activity.getIntent().getStringArrayListExtra("titleList")
            .get(position));
      }
    } else {
      // Position is zero-based, so the first of 5 images shows "1/5".
      activity.topbarTitleTxt.setText((position + 1) + "/" + activity.imageList.size());
    }
  }

  @Override
  public void onPageScrollStateChanged(final int state) {

  }
}
