/*
 * A row of equal-width text segments, one of them highlighted. The texts come from the app:texts
 * layout attribute split on "|", or from setTexts, which rebuilds every child and selects the
 * first. A click on a segment restyles all segments through setSelectedIndex and then reports the
 * index to the listener. Calling setSelectedIndex directly does not notify the listener.
 */
package com.fenreren.dstore.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 分段选择按钮：一排标签（布局中app:texts="标签1|标签2"），点击某段时选中它并通知监听（从0起的序号）。
 */
public class SegmentControl extends LinearLayout {
    private static final int COLOR_SELECTED = Color.parseColor("#2A8BF2");

    private OnSegmentSelectedListener listener;
    private int selectedIndex;

    public SegmentControl(Context context) {
        this(context, null);
    }

    public SegmentControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        String texts = attrs == null ? null
                : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "texts");
        if (texts != null) {
            // split takes a regex, so the pipe is escaped; "A|B|C" yields three segments.
            setTexts(texts.split("\\|"));
        }
    }

    /** 设置各段文字，第一段选中 */
    public void setTexts(String[] texts) {
        removeAllViews();
        for (int i = 0; i < texts.length; i++) {
            TextView segment = new TextView(getContext());
            segment.setText(texts[i]);
            segment.setGravity(Gravity.CENTER);
            segment.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // Copies the loop index into a final local so each click listener keeps its own
            // segment number.
            final int index = i;
            segment.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedIndex(index);
                    if (listener != null) {
                        listener.onSegmentSelected(index);
                    }
                }
            });
            // A width of 0 with weight 1 shares the width equally among the segments.
            addView(segment, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setSelectedIndex(0);
    }

    public void setSelectedIndex(int index) {
        // Any index is stored; an index that matches no child leaves every segment looking
        // unselected.
        selectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView segment = (TextView) getChildAt(i);
            // Each segment gets its own background drawable. The selected one is filled blue with
            // white text; the others are white with blue text, and all have a 1px blue border.
            GradientDrawable background = new GradientDrawable();
            background.setStroke(1, COLOR_SELECTED);
            background.setColor(i == index ? COLOR_SELECTED : Color.WHITE);
            segment.setBackground(background);
            segment.setTextColor(i == index ? Color.WHITE : COLOR_SELECTED);
        }
    }

    public void setOnSegmentControlClickListener(OnSegmentSelectedListener listener) {
        this.listener = listener;
    }

    /** 选中某段 */
    public interface OnSegmentSelectedListener {
        void onSegmentSelected(int index);
    }
}
