// Stand-in for PullLoadMoreRecyclerView (com.wuxiaolong.pullloadmorerecyclerview): a vertical
// LinearLayout holding a SwipeRefreshLayout around a RecyclerView (pull down = refresh) and a
// footer row shown while the next page loads (scroll to the end = load more).
package com.wuxiaolong.pullloadmorerecyclerview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class PullLoadMoreRecyclerView extends LinearLayout {

    public interface PullLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private final LinearLayout footerView;
    private final TextView footerText;

    private PullLoadMoreListener listener;
    private boolean pullRefreshEnable = true;
    private boolean pushRefreshEnable = true;
    private boolean refreshing = false;
    private boolean loadingMore = false;

    public PullLoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public PullLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        swipeRefreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setVerticalScrollBarEnabled(true);
        recyclerView.setHasFixedSize(true);
        swipeRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        int padding = dp(10);
        footerView = new LinearLayout(context);
        footerView.setOrientation(HORIZONTAL);
        footerView.setGravity(Gravity.CENTER);
        footerView.setPadding(padding, padding, padding, padding);
        ProgressBar progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        footerView.addView(progress, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footerText = new TextView(context);
        footerText.setText("正在加載…");
        footerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        LayoutParams textLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textLp.leftMargin = padding;
        footerView.addView(footerText, textLp);
        footerView.setVisibility(View.GONE);
        addView(footerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!pullRefreshEnable || loadingMore) {
                    swipeRefreshLayout.setRefreshing(refreshing);
                    return;
                }
                refreshing = true;
                if (listener != null) {
                    listener.onRefresh();
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (dy > 0 && isAtEnd()) {
                    loadMore();
                }
            }
        });
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private boolean isAtEnd() {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Only a LinearLayoutManager, or a subclass such as GridLayoutManager, can count as at the
        // end, so load-more never fires with a StaggeredGridLayoutManager set through
        // getRecyclerView(). The library does handle staggered grids, through
        // setStaggeredGridLayout and its scroll listener.
        if (!(manager instanceof LinearLayoutManager) || adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        return ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= adapter.getItemCount() - 1;
    }

    private void loadMore() {
        if (!pushRefreshEnable || refreshing || loadingMore || listener == null) {
            return;
        }
        loadingMore = true;
        footerView.setVisibility(View.VISIBLE);
        listener.onLoadMore();
    }

    /** A vertical LinearLayoutManager for the list. */
    public void setLinearLayout() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void setOnPullLoadMoreListener(PullLoadMoreListener listener) {
        this.listener = listener;
    }

    /** Pull-down refresh on or off. */
    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        swipeRefreshLayout.setEnabled(enable);
    }

    /** Load-more at the end of the list on or off. */
    public void setPushRefreshEnable(boolean enable) {
        pushRefreshEnable = enable;
        if (!enable) {
            loadingMore = false;
            footerView.setVisibility(View.GONE);
        }
    }

    /** Shows or hides the refresh spinner; it does not call the listener (refresh() does). */
    public void setRefreshing(final boolean isRefreshing) {
        refreshing = isRefreshing;
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (pullRefreshEnable || !isRefreshing) {
                    swipeRefreshLayout.setRefreshing(isRefreshing);
                }
            }
        });
    }

    /** Starts a refresh from code: the list goes back to the top and the listener's onRefresh runs. */
    public void refresh() {
        recyclerView.scrollToPosition(0);
        refreshing = true;
        if (listener != null) {
            listener.onRefresh();
        }
    }

    /** Ends the current refresh or load-more: spinner and footer go away. */
    public void setPullLoadMoreCompleted() {
        refreshing = false;
        loadingMore = false;
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        footerView.setVisibility(View.GONE);
    }

    public void setColorSchemeResources(int... colorResIds) {
        swipeRefreshLayout.setColorSchemeResources(colorResIds);
    }

    public void setFooterViewText(CharSequence text) {
        footerText.setText(text);
    }

    public void setFooterViewTextColor(int colorResId) {
        footerText.setTextColor(ContextCompat.getColor(getContext(), colorResId));
    }

    public void setFooterViewBackgroundColor(int colorResId) {
        footerView.setBackgroundColor(ContextCompat.getColor(getContext(), colorResId));
    }
}
