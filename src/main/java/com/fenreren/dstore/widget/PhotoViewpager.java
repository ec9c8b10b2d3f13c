/*
 * A ViewPager for viewing large photos that swallows the IllegalArgumentException the base class
 * can throw during multi-touch, and reports a leftward swipe past the last page to an
 * OnFinishListener. Both touch paths record the finger's down X in downX. onTouchEvent compares
 * that with the up X to decide whether to call the listener, before handing the event to the base
 * class.
 */
package com.fenreren.dstore.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 看大图用的ViewPager：缩放图片时的多点触控异常被忽略；在最后一页继续向左滑时通知OnFinishListener。
 */
public class PhotoViewpager extends ViewPager {
    private OnFinishListener onFinishListener;
    /**
     * X of the last ACTION_DOWN. Both onInterceptTouchEvent and onTouchEvent write it, so the up
     * handler has a start point even when the down was first seen by interception.
     */
    private float downX;

    public PhotoViewpager(Context context) {
        super(context);
    }

    public PhotoViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOncFinishListener(OnFinishListener listener) {
        this.onFinishListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // getAction is compared unmasked, so a second finger's down (which carries a pointer
        // index) does not match, and downX keeps the first finger's position.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // PhotoView缩放时ViewPager可能拿到无效的pointerIndex
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            // Example: on a 1080px-wide pager on the last page, a down at 900 and an up at 600
            // gives 300 > 216, so onFinish fires; the event still goes to the base class
            // afterwards.
            case MotionEvent.ACTION_UP:
                // 最后一页向左滑动超过宽度的1/5
                if (onFinishListener != null && getAdapter() != null
                        && getCurrentItem() == getAdapter().getCount() - 1
                        && downX - ev.getX() > getWidth() / 5f) {
                    onFinishListener.onFinish();
                }
                break;
            default:
                break;
        }
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** 滑过最后一页 */
    public interface OnFinishListener {
        void onFinish();
    }
}
