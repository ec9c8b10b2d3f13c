/*
 * A ListView that pins the header of the current section at its top. On each scroll callback,
 * updatePinnedView walks back from the first visible row to the nearest header position. When that
 * position changes, it builds and measures a view for it from the adapter, and it computes
 * pinnedOffset so that the next visible header pushes the pinned one up. dispatchDraw then paints
 * that view over the list's children. Headers are found by asking the adapter, when it implements
 * PinnedViewTypeProvider, whether an item's view type is pinned.
 */
package com.fenreren.dstore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 分组标题吸顶的ListView：适配器实现{@link PinnedViewTypeProvider}，标明哪种条目是分组标题；
 * 列表滚动时当前分组的标题固定画在顶部，下一个标题到来时把它顶上去。
 */
public class PinnedSectionListView extends ListView {
    /**
     * Header view built by the adapter and never added as a child; it is only measured, laid out
     * and drawn by hand.
     */
    private View pinnedView;
    /**
     * Adapter position of pinnedView, or -1 when no header lies at or above the first visible row.
     */
    private int pinnedPosition = -1;
    /**
     * Zero or negative vertical shift applied when drawing the pinned view.
     */
    private int pinnedOffset;
    private boolean shadowVisible = true;

    public PinnedSectionListView(Context context) {
        this(context, null);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                updatePinnedView(firstVisibleItem, visibleItemCount);
            }
        });
    }

    /** 是否在吸顶标题下方画阴影（本实现不画阴影，false与true效果相同） */
    public void setShadowVisible(boolean visible) {
        shadowVisible = visible;
        invalidate();
    }

    /**
     * Adapters that don't implement the interface, and positions out of range, count as having no
     * headers.
     */
    private boolean isPinned(ListAdapter adapter, int position) {
        if (!(adapter instanceof PinnedViewTypeProvider) || position < 0 || position >= adapter.getCount()) {
            return false;
        }
        return ((PinnedViewTypeProvider) adapter).isItemViewTypePinned(adapter.getItemViewType(position));
    }

    private void updatePinnedView(int firstVisibleItem, int visibleItemCount) {
        ListAdapter adapter = getAdapter();
        if (adapter == null || visibleItemCount == 0) {
            pinnedView = null;
            return;
        }
        int sectionPosition = -1;
        // Scanning down to 0 finds the header of the section that holds the first visible row; the
        // header itself counts when it is the first visible row.
        for (int i = firstVisibleItem; i >= 0; i--) {
            if (isPinned(adapter, i)) {
                sectionPosition = i;
                break;
            }
        }
        if (sectionPosition < 0) {
            pinnedView = null;
            pinnedPosition = -1;
            return;
        }
        // A new view is obtained only when the section changes, so scrolling within one section
        // reuses the measured view. Its width is the list width minus horizontal padding, with
        // unconstrained height.
        if (sectionPosition != pinnedPosition || pinnedView == null) {
            pinnedView = adapter.getView(sectionPosition, null, this);
            int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            pinnedView.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            pinnedView.layout(0, 0, pinnedView.getMeasuredWidth(), pinnedView.getMeasuredHeight());
            pinnedPosition = sectionPosition;
        }
        // 下一个分组标题把当前标题顶上去
        pinnedOffset = 0;
        // Example: with a 60px-tall pinned header and the next header's child top at 40,
        // pinnedOffset is -20 and the pinned header shifts up 20px; at a top of 60 or more it
        // stays 0.
        for (int i = 1; i < visibleItemCount; i++) {
            if (isPinned(adapter, firstVisibleItem + i)) {
                View next = getChildAt(i);
                if (next != null && next.getTop() < pinnedView.getHeight()) {
                    pinnedOffset = next.getTop() - pinnedView.getHeight();
                }
                break;
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The pinned view is drawn after the children so it covers them, moved by the padding and
        // pinnedOffset.
        if (pinnedView != null && getFirstVisiblePosition() >= pinnedPosition) {
            canvas.save();
            canvas.translate(getPaddingLeft(), getPaddingTop() + pinnedOffset);
            pinnedView.draw(canvas);
            canvas.restore();
        }
    }

    /** 适配器标明哪种条目是分组标题 */
    public interface PinnedViewTypeProvider {
        boolean isItemViewTypePinned(int viewType);
    }
}
