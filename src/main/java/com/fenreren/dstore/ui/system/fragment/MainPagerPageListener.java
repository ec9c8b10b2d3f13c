/*
 * Keeps MainPagerFragment's page dots in step with the pager. On each page selection it records
 * the index in pageIndex, resets every dot to gray and marks the selected one as focused.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.fenreren.dstore.R;

import java.util.Iterator;

class MainPagerPageListener implements ViewPager.OnPageChangeListener {
    final MainPagerFragment fragment;

    MainPagerPageListener(MainPagerFragment mainPagerFragment) {
        fragment = mainPagerFragment;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        fragment.pageIndex = i;
        // All dots are reset first so only one stays focused. dotViews must hold an entry for
        // every page index, or get(i) throws.
        Iterator dotviews = fragment.dotViews.iterator();
        while (dotviews.hasNext()) {
            ((ImageView) dotviews.next()).setBackgroundResource(R.drawable.dot_gray);
        }
        fragment.dotViews.get(i).setBackgroundResource(R.drawable.dot_focused);
    }
}
