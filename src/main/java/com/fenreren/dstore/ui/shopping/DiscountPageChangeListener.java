/*
 * Keeps the indicator dots under the discount banner in step with the page shown by the ViewPager.
 */
package com.fenreren.dstore.ui.shopping;

import android.support.v4.view.ViewPager;

import com.fenreren.dstore.R;

/**
 * 广告轮播 页面切换事件
 */

class DiscountPageChangeListener implements ViewPager.OnPageChangeListener{

	final ShoppingDiscountActivity activity;

	DiscountPageChangeListener(ShoppingDiscountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// 设置底部小点选中状态
		int dotsSize = this.activity.dots.size();
		// With three dots and position 1, the dots become gray, red, gray. A position at or beyond
		// the dot count matches no dot, so every dot turns gray.
		for (int i = 0; i < dotsSize; i++) {
			// 把页卡匹配dot
			if (i == position) {
				this.activity.dots.get(position).setBackgroundResource(R.drawable.dot_red);
			} else {
				this.activity.dots.get(i).setBackgroundResource(R.drawable.dot_gray);
			}
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
	
}
