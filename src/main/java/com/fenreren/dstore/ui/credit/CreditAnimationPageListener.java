/*
 * Keeps the help pager's exit text and page indicators in step with the selected page. Each
 * selection records the page index on the activity. When there are help images, it also sets the
 * exit text's visibility. It then moves the highlight by resetting every indicator to unselected
 * and marking the one at the new position.
 */
package com.fenreren.dstore.ui.credit;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.fenreren.dstore.R;

import java.util.Iterator;

class CreditAnimationPageListener implements ViewPager.OnPageChangeListener {
    final CreditAnimationActivity activity;

    CreditAnimationPageListener(CreditAnimationActivity creditAnimationActivity) {
        this.activity = creditAnimationActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        this.activity.currentPage = position;
        // With no help images, only currentPage changes.
        if (this.activity.helpImages.length > 0) {
            // The first and last pages always show the exit text. Middle pages hide it unless
            // the credit_help_id extra is "MainActivity".
            if (position == 0 || position == this.activity.helpImages.length - 1) {
                this.activity.exitText.setVisibility(View.VISIBLE);
                if (!"MainActivity".equals(this.activity.intent.getStringExtra(this.activity.getString(R.string.credit_help_id)))) {
                    int length = this.activity.helpImages.length;
                }
            } else {
                // Example: with 4 images, pages 1 and 2 land here, while pages 0 and 3 take the
                // branch above.
                this.activity.exitText.setVisibility(View.GONE);
                if ("MainActivity".equals(this.activity.intent.getStringExtra(this.activity.getString(R.string.credit_help_id)))) {
                    this.activity.exitText.setVisibility(View.VISIBLE);
                }
            }
            Iterator it = this.activity.indicators.iterator();
            while (it.hasNext()) {
                ((ImageView) it.next()).setImageResource(R.drawable.shape_banner_indicator_unselected);
            }
            // indicators needs at least position + 1 entries, one per page; on page 2,
            // indicators.get(2) is highlighted.
            this.activity.indicators.get(position).setImageResource(R.drawable.shape_banner_indicator_selected);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
