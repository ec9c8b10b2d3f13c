package com.fenreren.dstore.ui.message;

import android.text.TextUtils;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.MessageSystem;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

/**
 * refresh is true for load more requests: those append results, while other requests replace the
 * list.
 */
class MessageSystemCallback implements SoapClient.ResultCallback {
    final MessageSystemActivity activity;
    final boolean refresh;

    MessageSystemCallback(MessageSystemActivity messageSystemActivity, boolean z) {
        activity = messageSystemActivity;
        refresh = z;
    }

    @Override
    public void onLoading() {
        // The pull spinner is shown only for first loads and refreshes, not for load more.
        if (!refresh) {
            activity.mPullLoadMoreRecyclerView.setRefreshing(true);
        }
    }

    @Override
    public void onFail(String retType, String strMessage) {
        activity.mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
    }

    @Override
    public void onSuccess(String retType, String strMessage) {
        activity.mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
        // An empty response ends quietly without a toast, after the loading indicator has already
        // been stopped.
        if (TextUtils.isEmpty(strMessage)) {
            return;
        }
        MessageSystem entity = (MessageSystem) JsonParser.parseJson(strMessage, MessageSystem.class);
        if (!entity.isIsSuccess() || entity.getObject().size() <= 0) {

            // Push loading is switched off only when a load more request returns no items; a
            // failure with items leaves it on.
            if (refresh && entity.getObject().size() == 0) {
                activity.mPullLoadMoreRecyclerView.setPushRefreshEnable(false);
            }
            ToastUtil.showShortResToast(activity.context, R.string.no_more_data);
        } else {
            if (!refresh) {
                // A refresh or first load clears the old messages so page 1 replaces them instead
                // of appending to them.
                activity.messages.clear();
            }
            activity.messages.addAll(entity.getObject());
            activity.mRecyclerAdapter.notifyDataSetChanged();
        }
    }
}
