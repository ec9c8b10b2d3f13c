/*
 * Loads one page of older chat messages above the first shown message, then keeps the reader's
 * place and ends the pull-to-refresh animation.
 */
package com.fenreren.dstore.ui.chat;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

class LoadHistoryRunnable implements  Runnable {

    final MessageActivity activity;
    final PullToRefreshBase refreshView;

    LoadHistoryRunnable(MessageActivity activity, PullToRefreshBase refreshView){
        this.activity = activity;
        this.refreshView = refreshView;
    }

    @Override
    public void run() {
        ListView list = activity.pullRefreshListView.getRefreshableView();

        int size1 = list.getCount();

        final MessageEntity entity = activity.adapter.getFirstMessage();
        if (null != entity)
        {
            //分页加载历史记录
            List<MessageEntity> list2 = activity.chatManager.getMessageSessionManager().getHistoryMessages(entity, activity.historyPage);

            if (list2.size() > 0){
                // The page counter advances only on a non-empty page, so an empty result requests
                // the same page again next time.
                activity.historyPage++;
                activity.adapter.addHistoryMessages(list2);
            }
        }

        // The count difference is the number of rows inserted above; e.g. 20 rows before and 35
        // after selects row 15, which was the first row before loading.
        int size2 = list.getCount();

        // 保持加载前可见的条目位置不变
        list.setSelection(size2 - size1);

        refreshView.onRefreshComplete();
    }
}
