package com.fenreren.dstore.ui.business;

import android.support.v4.view.ViewPager;

import com.fenreren.dstore.util.Logger;

/**
 * Page listener of the comment pager. The tab layout follows the pager by itself and each lazy
 * fragment loads when it becomes visible, so the selected page is only logged.
 */
class CommentPageChangeListener implements ViewPager.OnPageChangeListener {
    CommentPageChangeListener(BusinessCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        Logger.debug("comment page selected:" + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    final BusinessCommentActivity activity;
}
