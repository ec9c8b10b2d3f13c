/*
 * Shows a row of equal-width titles above a 2dp underline that slides and resizes to sit under the
 * selected title's text. Taps, and page changes once setViewPager is called, both go through
 * select. select recolors the titles, animates the underline and calls the listener only when the
 * index actually changes. Call setTabTitles first: select ignores any index outside the current
 * tabs, and the tab array starts empty.
 */
package com.fenreren.dstore.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 顶部标签指示器：一排标题，下面一条跟随选中标题移动、宽度随之变化的下划线；可与ViewPager联动。
 */
public class EasyIndicator extends LinearLayout {
    private static final int COLOR_SELECTED = Color.parseColor("#2A8BF2");
    private static final int COLOR_NORMAL = Color.parseColor("#666666");

    TextView[] tabViews = new TextView[0];
    /** 下划线 */
    View indicatorView;
    private final LinearLayout tabLayout;
    private ViewPager viewPager;
    private OnIndicatorChangeListener onIndicatorChangeListener;
    private int selected;

    public EasyIndicator(Context context) {
        this(context, null);
    }

    public EasyIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(HORIZONTAL);
        addView(tabLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        FrameLayout lineLayout = new FrameLayout(context);
        indicatorView = new View(context);
        indicatorView.setBackgroundColor(COLOR_SELECTED);
        lineLayout.addView(indicatorView, new FrameLayout.LayoutParams(0, dp(2)));
        addView(lineLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(2)));
    }

    private int dp(float value) {
        // Converts dp to pixels for this screen, truncating the fraction; for example, 44dp at
        // density 2 gives 88.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** 设置标题，第一个默认选中 */
    public void setTabTitles(String[] titles) {
        tabLayout.removeAllViews();
        tabViews = new TextView[titles.length];
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                    if (viewPager != null) {
                        // If this changes the pager's page, onPageSelected calls select again with
                        // the same index; changed is then false, so the listener fires once.
                        viewPager.setCurrentItem(index);
                    }
                }
            });
            tabLayout.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            tabViews[i] = tab;
        }
        // Resets to the first tab without calling the listener, because select is not used here.
        selected = 0;
        updateTabColors();
        if (tabViews.length > 0) {
            // Queued on the view's message queue, and only when tabs exist; the tab positions and
            // widths the underline needs stay zero until the new tabs are laid out.
            post(new StartAnimationRunnable(this));
        }
    }

    /** 与ViewPager联动 */
    public void setViewPager(ViewPager pager, PagerAdapter adapter) {
        this.viewPager = pager;
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public void setOnTabClickListener(OnIndicatorChangeListener listener) {
        this.onIndicatorChangeListener = listener;
    }

    private void select(int index) {
        if (index < 0 || index >= tabViews.length) {
            return;
        }
        // Recoloring and the animation run even when the index is unchanged; only the callback
        // needs a change.
        boolean changed = index != selected;
        selected = index;
        updateTabColors();
        createIndicatorAnimator(tabViews[index]).start();
        if (changed && onIndicatorChangeListener != null) {
            onIndicatorChangeListener.onIndicatorChanged(tabViews[index].getText().toString(), index);
        }
    }

    private void updateTabColors() {
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setTextColor(i == selected ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    /** 下划线移到tab下方，宽度变为标题文字的宽度 */
    Animator createIndicatorAnimator(View tab) {
        TextView textView = (TextView) tab;
        // Pixel width of the title text alone, measured with the tab's paint, so the underline
        // matches the words rather than the whole tab.
        int textWidth = (int) textView.getPaint().measureText(textView.getText().toString());
        ViewGroup.LayoutParams params = indicatorView.getLayoutParams();
        // Runs from the underline's current width to the text width; the update listener gets the
        // underline's own LayoutParams object.
        ValueAnimator widthAnimator = ValueAnimator.ofInt(params.width, textWidth);
        widthAnimator.addUpdateListener(new LayoutWidthUpdateListener(this, params));
        // Centers the underline under the text: a tab at left 120 and 120 wide, with text 60 wide,
        // gives 120 + 30 = 150.
        float targetX = tab.getLeft() + (tab.getWidth() - textWidth) / 2f;
        ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(indicatorView, "translationX",
                indicatorView.getTranslationX(), targetX);
        AnimatorSet set = new AnimatorSet();
        // Width and position change together over 200 ms; the set is returned unstarted, so the
        // caller must start it.
        set.playTogether(widthAnimator, moveAnimator);
        set.setDuration(200);
        return set;
    }

    /** 选中的标签变化 */
    public interface OnIndicatorChangeListener {
        void onIndicatorChanged(String indicatorTitle, int viewPosition);
    }
}
