/*
 * Logs each scroll-state change of the chat list and, when scrolling stops with the last row
 * visible, hides the activity's new-message tip. It reads the activity's logger and tip view
 * directly, so both must exist before the list scrolls.
 */
package com.fenreren.dstore.ui.chat;

import android.view.View;
import android.widget.AbsListView;

class MessageScrollListener implements AbsListView.OnScrollListener {

    final MessageActivity activity;

    MessageScrollListener(MessageActivity activity){
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        switch ( scrollState ) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                activity.logger.debug("OnScrollListener.SCROLL_STATE_IDLE  %d", AbsListView.OnScrollListener.SCROLL_STATE_IDLE);

                // The last index is count minus one, so with 30 rows the tip hides only once row
                // 29 is visible.
                if(view.getLastVisiblePosition() == (view.getCount() - 1) )
                {
                    //滚动到底部
                    activity.newMessageTip.setVisibility(View.GONE);
                }
                break;
            // Touch scrolling and flinging are only logged; the tip is left unchanged until the
            // list settles.
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                activity.logger.debug("OnScrollListener.SCROLL_STATE_TOUCH_SCROLL  %d", AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:

                activity.logger.debug("OnScrollListener.SCROLL_STATE_FLING  %d", AbsListView.OnScrollListener.SCROLL_STATE_FLING);
                break;
            default:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount)
    {
    }

}
