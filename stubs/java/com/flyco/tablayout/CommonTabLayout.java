// Stand-in for FlycoTabLayout (com.flyco.tablayout.CommonTabLayout): a row of tabs (titles and
// optional icons) with an indicator line; a tap selects a tab and tells the OnTabSelectListener.
package com.flyco.tablayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Keeps the tab entities beside a TabStrip child and builds one clickable tab per entity. On
 * selection it swaps each tab's top icon, recolours the strip and, with animation on, slides the
 * indicator; only taps reach the listener.
 */
public class CommonTabLayout extends FrameLayout {

    private final TabStrip strip;
    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private OnTabSelectListener listener;
    private boolean indicatorAnimEnable = false;
    private ValueAnimator animator;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        // attrs goes only to FrameLayout; this stub reads none of the library's styling
        // attributes, so colours, text size and indicator height are TabStrip's fixed values.
        super(context, attrs);
        strip = new TabStrip(context);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Replaces the tabs; the first tab is selected. */
    public void setTabData(ArrayList<? extends CustomTabEntity> tabEntitys) {
        if (tabEntitys == null || tabEntitys.isEmpty()) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        tabEntities.clear();
        tabEntities.addAll(tabEntitys);
        strip.removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            final int position = i;
            View tab = strip.addTab(tabEntities.get(i).getTabTitle());
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClicked(position);
                }
            });
        }
        select(0, false);
    }

    public int getTabCount() {
        return tabEntities.size();
    }

    public int getCurrentTab() {
        return strip.getSelected();
    }

    /** Selects a tab from code; the OnTabSelectListener is not called. */
    public void setCurrentTab(int currentTab) {
        if (currentTab < 0 || currentTab >= tabEntities.size() || currentTab == strip.getSelected()) {
            return;
        }
        select(currentTab, indicatorAnimEnable);
    }

    public void setIndicatorAnimEnable(boolean indicatorAnimEnable) {
        this.indicatorAnimEnable = indicatorAnimEnable;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void onTabClicked(int position) {
        if (strip.getSelected() == position) {
            if (listener != null) {
                listener.onTabReselect(position);
            }
            return;
        }
        select(position, indicatorAnimEnable);
        if (listener != null) {
            listener.onTabSelect(position);
        }
    }

    private void select(final int position, boolean animate) {
        final int from = strip.getSelected();
        if (animator != null) {
            animator.cancel();
        }
        for (int i = 0; i < tabEntities.size(); i++) {
            TextView tab = (TextView) strip.getChildAt(i);
            CustomTabEntity entity = tabEntities.get(i);
            int icon = i == position ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
        strip.setSelected(position, 0f);
        if (!animate || from == position || from < 0 || from >= strip.getChildCount()) {
            return;
        }
        // Slide the indicator from the old tab to the new one, tab by tab.
        animator = ValueAnimator.ofFloat(from, position);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                int base = (int) Math.floor(value);
                strip.setIndicatorOffset(base, value - base);
            }
        });
        animator.start();
    }
}
