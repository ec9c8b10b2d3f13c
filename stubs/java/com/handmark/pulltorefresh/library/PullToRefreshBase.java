// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library.PullToRefreshBase): wraps
// a scrollable view; pulling down at its top asks for a refresh (SwipeRefreshLayout spinner),
// dragging up at its end asks for the next page (a "loading" row below it).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * This stub has only two modes. The library's Mode also has DISABLED, PULL_FROM_END and
     * MANUAL_REFRESH_ONLY.
     */
    public enum Mode {
        /** Pull down at the top only. */
        PULL_FROM_START,
        /** Pull down at the top and drag up at the end. */
        BOTH;

        boolean showHeaderLoadingLayout() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean showFooterLoadingLayout() {
            return this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final SwipeRefreshLayout swipeRefreshLayout;
    private final LinearLayout footer;
    private final ProgressBar footerProgress;
    private final ImageView footerImage;
    private final int pullUpDistance;

    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> onRefreshListener2;
    private boolean refreshing = false;
    private boolean pullingUp = false;
    private float downY;
    private boolean pullUpFiredThisGesture = false;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        // No mode is read from the attributes, whereas the library takes ptrMode from XML. In this
        // stub the mode stays PULL_FROM_START until setMode is called.
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshableView = createRefreshableView(context, attrs);
        // Pull-down shows SwipeRefreshLayout's spinner. The library instead drags the content to
        // reveal its own header loading layout.
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        swipeRefreshLayout.addView(refreshableView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        int padding = dp(10);
        footer = new LinearLayout(context);
        footer.setOrientation(HORIZONTAL);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(padding, padding, padding, padding);
        footerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        footer.addView(footerProgress);
        footerImage = new ImageView(context);
        footerImage.setVisibility(View.GONE);
        footer.addView(footerImage, new LayoutParams(dp(24), dp(24)));
        TextView footerText = new TextView(context);
        footerText.setText("正在加載…");
        footerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        LayoutParams textLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textLp.leftMargin = padding;
        footer.addView(footerText, textLp);
        footer.setVisibility(View.GONE);
        addView(footer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        pullUpDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 3;
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshing || onRefreshListener2 == null || !mode.showHeaderLoadingLayout()) {
                    swipeRefreshLayout.setRefreshing(refreshing && !pullingUp);
                    return;
                }
                refreshing = true;
                pullingUp = false;
                onRefreshListener2.onPullDownToRefresh(PullToRefreshBase.this);
            }
        });
        swipeRefreshLayout.setEnabled(mode.showHeaderLoadingLayout());
    }

    /** The scrollable view this wraps (a ListView for PullToRefreshListView). */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
        swipeRefreshLayout.setEnabled(mode.showHeaderLoadingLayout());
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.onRefreshListener2 = listener;
    }

    public final ILoadingLayout getLoadingLayoutProxy() {
        return new ILoadingLayout() {
            @Override
            public void setLoadingDrawable(Drawable drawable) {
                // The drawable reaches only the footer row in this stub. In the library, the proxy
                // sets it on whichever of the start and end loading layouts the mode shows.
                footerImage.setImageDrawable(drawable);
                footerImage.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
                footerProgress.setVisibility(drawable == null ? View.VISIBLE : View.GONE);
            }
        };
    }

    /** Shows the indicator of the running pull (spinner on top, or the loading row for a pull-up). */
    public final void setRefreshing() {
        refreshing = true;
        if (pullingUp) {
            footer.setVisibility(View.VISIBLE);
        } else {
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    if (refreshing && !pullingUp) {
                        swipeRefreshLayout.setRefreshing(true);
                    }
                }
            });
        }
    }

    /** The load that a pull started has finished: hide the indicators. */
    public final void onRefreshComplete() {
        refreshing = false;
        pullingUp = false;
        footer.setVisibility(View.GONE);
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /** Watches drags: an upward drag when the view cannot scroll further down asks for the next page. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pullUpFiredThisGesture = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The pull-up request fires during the move itself, once the drag passes three
                // touch slops while the list cannot scroll further. The library waits for the
                // finger to lift after a pull past its threshold.
                if (!pullUpFiredThisGesture && !refreshing && onRefreshListener2 != null
                        && mode.showFooterLoadingLayout()
                        && downY - ev.getY() > pullUpDistance
                        && !refreshableView.canScrollVertically(1)) {
                    pullUpFiredThisGesture = true;
                    refreshing = true;
                    pullingUp = true;
                    footer.setVisibility(View.VISIBLE);
                    onRefreshListener2.onPullUpToRefresh(this);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
