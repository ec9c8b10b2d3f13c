/*
 * Callback for an office search request of RecruitSearchItemActivity; it fills the activity's
 * shared items list and adapter. The loading dialog is shown on start and dismissed on success or
 * failure. A non-empty reply clears the list first when reload is set, then parses
 * ResultObject<List<RecruitOfficesJson>>. Offices are appended on success; otherwise the server's
 * description is toasted. An empty reply shows the network error toast.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.Gson;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.RecruitOfficesJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

import java.util.List;

class SearchItemLoadCallback implements SoapClient.ResultCallback {
    private final RecruitSearchItemActivity activity;
    private final boolean reload;

    SearchItemLoadCallback(final RecruitSearchItemActivity activity, final boolean reload) {
        this.activity = activity;
        this.reload = reload;
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String methodName, String result) {
        activity.loadingDialog.dismiss();
        if (!"".equalsIgnoreCase(result)) {
            // Notifying right after the clear keeps the adapter in step with the emptied list,
            // even when the reply then brings no offices or a failure flag.
            if (reload) {
                activity.items.clear();
                activity.adapter.notifyDataSetChanged();
            }
            Gson gson = new Gson();
            ResultObject<List<RecruitOfficesJson>> resultObject = gson.fromJson(result, new OfficesListTypeToken(this).getType());
            if (resultObject.isFlagSuccess()) {
                // A success with no offices adds nothing and skips the adapter notify.
                if (resultObject.getObject().size() > 0) {
                    activity.items.addAll(resultObject.getObject());
                    activity.adapter.notifyDataSetChanged();
                }
            } else {
                ToastUtil.showLongToast(activity.context, resultObject.getDecription());
            }
        } else {
            ToastUtil.showShortResToast(activity.context, R.string.net_error);
        }
    }

    @Override
    public void onFail(String methodName, String exception) {
        activity.loadingDialog.dismiss();
    }
}
