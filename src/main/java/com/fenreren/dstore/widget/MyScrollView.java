/*
 * ScrollView subclass that adds no behavior; its two constructors pass straight to ScrollView.
 */
package com.fenreren.dstore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 商品详情的ScrollView；内部横向滑动的控件通过requestDisallowInterceptTouchEvent暂停它的拦截。
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
