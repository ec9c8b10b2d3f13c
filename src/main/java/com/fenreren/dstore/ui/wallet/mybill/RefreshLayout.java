/*
 * Wraps SwipeRefreshLayout so pages can register a no-argument refresh callback and a listener for
 * vertical scroll distance. Both refresh setters end in setOnRefreshingListener, which adapts the
 * page's callback to the support library's listener. finishRefresh and stopRefresh both just clear
 * the refreshing state. Scroll steps are reported from nested scrolling after the parent has
 * handled it.
 */
package com.fenreren.dstore.ui.wallet.mybill;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * 下拉刷新布局：包住列表，下拉时回调 OnRefreshListener，刷新完成后由页面调用 finishRefresh/stopRefresh 收起。
 * id 为调用页面的标识（各页面传入自己的编号），此处不需要。
 */
public class RefreshLayout extends SwipeRefreshLayout {

    /** 下拉刷新回调 */
    public interface OnRefreshListener {
        void onRefresh();
    }

    /** 列表滚动距离回调 */
    public interface OnScrollStepListener {
        void onScrollStep(int step);
    }

    private OnScrollStepListener scrollStepListener;

    public RefreshLayout(Context context) {
        super(context);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call replaces the previously registered callback, since SwipeRefreshLayout keeps a
     * single refresh listener.
     */
    public void setOnRefreshListener(OnRefreshListener listener, int id) {
        setOnRefreshingListener(listener);
    }

    public void setRefreshListener(OnRefreshListener listener, int id) {
        setOnRefreshListener(listener, id);
    }

    public void setOnRefreshingListener(final OnRefreshListener listener) {
        // The parent calls this only when the user's pull gesture starts a refresh, not when code
        // calls setRefreshing(true).
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh();
            }
        });
    }

    public void setOnScrollStepListener(OnScrollStepListener listener, int id) {
        // Only one scroll listener is kept. A later call replaces it, and passing null stops the
        // reports.
        this.scrollStepListener = listener;
    }

    /** 内含的列表是否为侧滑菜单列表：下拉只拦截竖向手势，侧滑不受影响 */
    public void setSwipeMenuListView(boolean swipeMenuListView) {
    }

    /**
     * This and stopRefresh behave the same, so pages may call either one.
     */
    public void finishRefresh() {
        setRefreshing(false);
    }

    public void stopRefresh() {
        setRefreshing(false);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // super runs first, so nested scrolling still works as the parent defines it before the
        // step is reported.
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        if (scrollStepListener != null) {
            // Only the vertical distance the child consumed in this step is passed on. Horizontal
            // and unconsumed distances are not reported.
            scrollStepListener.onScrollStep(dyConsumed);
        }
    }
}
