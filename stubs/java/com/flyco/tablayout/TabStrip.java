// Part of the FlycoTabLayout stand-in (no such class in the library): the row of tab texts shared
// by SlidingTabLayout and CommonTabLayout; it colours the selected tab and draws the indicator
// line under it (between two tabs while a page scrolls).
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

class TabStrip extends LinearLayout {

    static final int TEXT_SELECT_COLOR = 0xff2b8cf0;
    static final int TEXT_UNSELECT_COLOR = 0xff666666;

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private int selected = 0;
    /** Where the indicator is drawn: tab indicatorPosition, moved offset (0..1) toward the next tab. */
    private int indicatorPosition = 0;
    private float offset = 0f;

    TabStrip(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicatorPaint.setColor(TEXT_SELECT_COLOR);
        indicatorHeight = dp(2);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Adds a tab text; tabs share the width equally when they fit. */
    TextView addTab(CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setPadding(dp(10), 0, dp(10), 0);
        addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        return tab;
    }

    int getSelected() {
        return selected;
    }

    /** Selects a tab; offset (0..1) moves the indicator part way to the next tab. */
    void setSelected(int position, float offset) {
        this.selected = position;
        this.indicatorPosition = position;
        this.offset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(i == position);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(i == position ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
            }
        }
        invalidate();
    }

    /** Moves only the indicator (used while it slides); the selected tab stays. */
    void setIndicatorOffset(int position, float offset) {
        this.indicatorPosition = position;
        this.offset = offset;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (getChildCount() == 0 || indicatorPosition < 0 || indicatorPosition >= getChildCount()) {
            return;
        }
        View tab = getChildAt(indicatorPosition);
        float left = tab.getLeft();
        float right = tab.getRight();
        if (offset > 0f && indicatorPosition + 1 < getChildCount()) {
            View next = getChildAt(indicatorPosition + 1);
            left += (next.getLeft() - left) * offset;
            right += (next.getRight() - right) * offset;
        }
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }
}
