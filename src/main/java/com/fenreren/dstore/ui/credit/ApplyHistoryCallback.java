/*
 * Handles the apply-history reply for CreditApplyRecordActivity. onLoading turns the swipe spinner
 * on, and both onSuccess and onFail turn it off first. A failure puts the no-network empty view on
 * recordAdapter and shows a toast. A success fills the activity's applyRecords list.
 */
package com.fenreren.dstore.ui.credit;

import android.view.ViewGroup;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.ApplyHistoryJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class ApplyHistoryCallback implements SoapClient.ResultCallback {
    final CreditApplyRecordActivity activity;

    ApplyHistoryCallback(CreditApplyRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String key, String error) {
        activity.swipeLayout.setRefreshing(false);
        activity.recordAdapter.setEmptyView(R.layout.custom_no_network_view, (ViewGroup) activity.recyclerview.getParent());
        ToastUtil.showShortResToast(activity.context, R.string.net_error);
    }


    @Override
    public void onLoading() {
        activity.swipeLayout.setRefreshing(true);
    }

    @Override
    public void onSuccess(String key, String result) {
        activity.swipeLayout.setRefreshing(false);
        // An empty reply counts as a network error, and the rows already shown stay as they are.
        if ("".equalsIgnoreCase(result)) {
            ToastUtil.showShortResToast(activity.context, R.string.net_error);
            return;
        }
        ApplyHistoryJson historyJson = JsonParser.parseJson(result, ApplyHistoryJson.class);

        if (historyJson.getFlag() == 1) {
            if (historyJson.getObject().size() > 0) {
                // Clearing before adding replaces the old rows instead of appending, so a
                // pull-to-refresh does not duplicate records.
                activity.applyRecords.clear();
                activity.applyRecords.addAll(historyJson.getObject());
                activity.recordAdapter.notifyDataSetChanged();
            } else {
                // A successful reply with no records shows the empty view and leaves any earlier
                // rows in applyRecords untouched.
                activity.recordAdapter.setEmptyView(R.layout.custom_empty_view, (ViewGroup) activity.recyclerview.getParent());
            }


        } else {
            // Any flag other than 1 shows the server's description text as a toast.
            ToastUtil.showShortToast(activity.context, historyJson.getDecription());
        }
    }
}
