// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library.PullToRefreshListView):
// PullToRefreshBase around a ListView.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        // This list gets no attributes. The library builds its internal ListView from the same
        // AttributeSet, so ListView attributes set in XML, such as the divider or selector, are
        // not applied here.
        InternalListView listView = new InternalListView(context);
        listView.setId(android.R.id.list);
        return listView;
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    /**
     * true: the list takes a drag only once it has moved vertically, so a sideways drag stays
     * with the row's own views (e.g. a horizontal scroller inside a row).
     */
    public void setIsNeedMoveConflictFun(boolean need) {
        ((InternalListView) getRefreshableView()).needMoveConflict = need;
    }

    private static class InternalListView extends ListView {
        boolean needMoveConflict = false;
        private final int touchSlop;
        private float downX;
        private float downY;
        private boolean verticalMoved;

        InternalListView(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (!needMoveConflict) {
                return super.onInterceptTouchEvent(ev);
            }
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    verticalMoved = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!verticalMoved && Math.abs(ev.getY() - downY) > touchSlop
                            && Math.abs(ev.getY() - downY) >= Math.abs(ev.getX() - downX)) {
                        verticalMoved = true;
                    }
                    break;
                default:
                    break;
            }
            boolean intercept = super.onInterceptTouchEvent(ev);
            return verticalMoved && intercept;
        }
    }
}
