/*
 * Applies refreshed message statistics to MessageIndexFragment. On success the in-memory list, the
 * local LitePal table and the unread total are replaced together, and the adapter then redraws.
 */
package com.fenreren.dstore.ui.message;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.MessageStats;
import com.fenreren.dstore.entity.MessageStatsItem;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

import org.litepal.crud.DataSupport;

class MessageStatsCallback implements SoapClient.ResultCallback {
    final MessageIndexFragment fragment;

    MessageStatsCallback(MessageIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(String tag, String errJsonString) {
fragment.refreshLayout.finishRefresh();
    }

    @Override
    public void onSuccess(String tag, String outPutString) {
        // The pull-to-refresh indicator is finished first, on success as on failure, so it stops
        // even when the response is empty or rejected.
        fragment.refreshLayout.finishRefresh();

        if ("".equalsIgnoreCase(outPutString)) {
            ToastUtil.postResToast(fragment.activity, R.string.network_connection_fail);
            return;
        }
        // An empty response still gets the toast above. Parsing and UI updates stop here once the
        // fragment's activity is gone or finishing.
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing())
            return;
        MessageStats stats = JsonParser.parseJson(outPutString, MessageStats.class);
        if (stats.getFlag() == 1) {
            fragment.statsItems.clear();
            fragment.statsItems.addAll(stats.getObject());
            // Clearing the table before saving keeps the stored rows equal to the latest server
            // list, instead of adding duplicates on each refresh.
            DataSupport.deleteAll(MessageStatsItem.class);
            for (MessageStatsItem item : stats.getObject()) {
                item.save();
            }
            // unreadCount is always updated, but the total is passed on only when a listener is
            // set.
            fragment.unreadCount = fragment.sumCounts(stats.getObject());
            if (fragment.listener != null)
                fragment.listener.updateCount(fragment.unreadCount);
        } else {
            ToastUtil.showShortToast(fragment.activity, stats.getDecription());
        }
        // The adapter redraws after a rejected response as well, showing the list as it was.
        fragment.adapter.notifyDataSetChanged();
    }

                @Override
                public void onLoading() {

                }
            }
