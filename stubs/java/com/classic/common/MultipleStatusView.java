// Stand-in for MultipleStatusView (com.classic.common.MultipleStatusView): a RelativeLayout whose
// XML children are the content; it switches between that content and its own loading, empty,
// error and no-network views. A tap on the empty, error or no-network view calls the retry
// listener.
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Switches between its XML children and its own status views through showOnly, creating each
 * status view on first use and recording its status code; the empty, error and no-network views
 * pass taps to the retry listener.
 */
public class MultipleStatusView extends RelativeLayout {

    private View loadingView;
    private View emptyView;
    private View errorView;
    private View noNetworkView;
    private OnClickListener onRetryClickListener;
    private int viewStatus = STATUS_CONTENT;

    private static final int STATUS_CONTENT = 0;
    private static final int STATUS_LOADING = 1;
    private static final int STATUS_EMPTY = 2;
    private static final int STATUS_ERROR = 3;
    private static final int STATUS_NO_NETWORK = 4;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        // attrs goes only to RelativeLayout; this stub builds every status view in code from fixed
        // text and a ProgressBar, unlike the library, which can take these layouts from XML
        // attributes.
        super(context, attrs);
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    public void showLoading() {
        if (loadingView == null) {
            ProgressBar progress = new ProgressBar(getContext());
            loadingView = addStatusView(progress, false);
        }
        showOnly(loadingView);
        viewStatus = STATUS_LOADING;
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = addStatusView(message("暫無數據"), true);
        }
        showOnly(emptyView);
        viewStatus = STATUS_EMPTY;
    }

    public void showError() {
        if (errorView == null) {
            errorView = addStatusView(message("加載失敗，點擊重試"), true);
        }
        showOnly(errorView);
        viewStatus = STATUS_ERROR;
    }

    public void showNoNetwork() {
        if (noNetworkView == null) {
            noNetworkView = addStatusView(message("網絡異常，點擊重試"), true);
        }
        showOnly(noNetworkView);
        viewStatus = STATUS_NO_NETWORK;
    }

    /** Shows the XML children again and hides the status views. */
    public void showContent() {
        showOnly(null);
        viewStatus = STATUS_CONTENT;
    }

    /** 0 content, 1 loading, 2 empty, 3 error, 4 no network */
    public int getViewStatus() {
        return viewStatus;
    }

    private TextView message(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(0xff999999);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private View addStatusView(View view, boolean retries) {
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        if (retries) {
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
            view.setPadding(padding, padding, padding, padding);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRetryClickListener != null) {
                        onRetryClickListener.onClick(v);
                    }
                }
            });
        }
        addView(view, lp);
        return view;
    }

    private boolean isStatusView(View view) {
        return view == loadingView || view == emptyView || view == errorView || view == noNetworkView;
    }

    /** shown == null: content only. Otherwise that status view only. */
    private void showOnly(View shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isStatusView(child)) {
                child.setVisibility(child == shown ? View.VISIBLE : View.GONE);
            } else {
                child.setVisibility(shown == null ? View.VISIBLE : View.GONE);
            }
        }
    }
}
