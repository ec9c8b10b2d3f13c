/*
 * Scroller that ignores any duration passed to startScroll and always animates over 300 ms, so a
 * pager using it moves at one fixed speed. SlideShowView puts an instance into its ViewPager by
 * reflection, and the constructors only pass their arguments on to Scroller.
 */
package com.fenreren.dstore.ui.stub;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 修改ViewPager的滚动动画
 */

public class FixedDurationScroller extends Scroller{

    private int duration = 300;

    public FixedDurationScroller(Context context) {
        super(context);
    }
    public FixedDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    } 
    public FixedDurationScroller(Context context, Interpolator interpolator, boolean flyWheel) {
        super(context, interpolator, flyWheel);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration){
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
     

    @Override
    public void startScroll(int startX, int startY, int dx, int dy){
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
