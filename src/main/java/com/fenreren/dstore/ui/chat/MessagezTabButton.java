/*
 * Builds a tab button in code as a vertical LinearLayout, with a centered title above a thin
 * full-width underline. setSelectedButton switches the title color and the underline visibility
 * together. A click asks the hosting BusinessPayMainActivity to select this button's index.
 */
package com.fenreren.dstore.ui.chat;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreren.dstore.ui.business.BusinessPayMainActivity;

/**
 * 页签按钮：一个标题和一条选中时显示的下划线。点击时让所在的页面切到这个页签（setIndex 设的序号）。
 */
public class MessagezTabButton extends LinearLayout {

    private final TextView titleView;
    private final View indicator;
    private int index;
    private String title;

    public MessagezTabButton(Context context) {
        this(context, null);
    }

    public MessagezTabButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        // This padding and the height 4 below are raw pixels, because these calls take px, not dp.
        titleView.setPadding(0, 20, 0, 20);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        indicator = new View(context);
        indicator.setBackgroundColor(Color.parseColor("#E8380D"));
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, 4));
        // Starts unselected, so the underline keeps its space but is hidden.
        setSelectedButton(false);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing when the view's context is not a BusinessPayMainActivity.
                if (getContext() instanceof BusinessPayMainActivity) {
                    ((BusinessPayMainActivity) getContext()).selectTab(index);
                }
            }
        });
    }

    public void setTitle(String title) {
        this.title = title;
        titleView.setText(title);
    }

    public String getTitle() {
        return title;
    }

    public void setIndex(int index) {
        // Defaults to 0 until set, so a button whose index was never set selects the first tab.
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    /**
     * 选中时标题变红并显示下划线。
     */
    public void setSelectedButton(boolean selected) {
        titleView.setTextColor(selected ? Color.parseColor("#E8380D") : Color.parseColor("#666666"));
        // INVISIBLE rather than GONE keeps the 4 px line's space, so the title does not shift when
        // the selection changes.
        indicator.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }
}
