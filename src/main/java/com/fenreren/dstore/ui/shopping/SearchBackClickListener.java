/*
 * Page-change listener for the order list tabs. It only records the selected tab index in the
 * activity's currentIndex, and the scroll callbacks do nothing.
 */
package com.fenreren.dstore.ui.shopping;

import android.support.v4.view.ViewPager;

/**
 * 订单列表标签页的翻页监听：记下当前选中的标签页下标。
 */
class SearchBackClickListener implements ViewPager.OnPageChangeListener {
    final ShoppingMainBillActivity activity;

    SearchBackClickListener(ShoppingMainBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // position is ViewPager's zero-based index of the newly selected page, so currentIndex
        // always matches the visible tab once a selection settles.
        activity.currentIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
