/*
 * Adds no behavior to LinearLayout; it only provides the two constructors needed for use in code
 * and in layout XML.
 */
package com.fenreren.dstore.ui.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 标题栏中间的页签区域；所在页面只控制它显示与否。
 */
public class TopTabButton extends LinearLayout {

    public TopTabButton(Context context) {
        super(context);
    }

    public TopTabButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
