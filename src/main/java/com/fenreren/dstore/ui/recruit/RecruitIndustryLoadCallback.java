/*
 * Feeds job listings into RecruitIndustryActivity's shared dataList and industryAdapter. Every
 * reply stops the refresh layout's indicator first, whether the call succeeds or fails. When built
 * with refresh true, a non-empty reply clears the list and sets pageNum back to 1 before the new
 * items are added. With refresh false, the new items are appended after those already shown.
 */
package com.fenreren.dstore.ui.recruit;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JobsListJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

import java.util.Collection;
import java.util.List;

class RecruitIndustryLoadCallback implements SoapClient.ResultCallback {
    final RecruitIndustryActivity activity;
    final boolean refresh;

    RecruitIndustryLoadCallback(RecruitIndustryActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(String method, String result) {
        activity.refreshLayout.finishRefresh();

        // A null or empty reply leaves dataList and pageNum untouched, even when refresh is true.
        if (TextUtils.isEmpty(result)) {
            return;
        }

        if (refresh) {
            activity.dataList.clear();
            activity.pageNum = 1;
        }

        if (!"".equalsIgnoreCase(result)) {
            Gson gson = new Gson();
            ResultObject<List<JobsListJson>> resultObject = gson.fromJson(result, new JobsListTypeToken(this).getType());
            if (resultObject.isFlagSuccess()) {
                // The parsed items are appended, and the adapter is told that the whole data set
                // changed.
                activity.dataList.addAll((Collection) resultObject.getObject());
                activity.industryAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.showShortResToast(activity.context, R.string.net_error);
            }

        } else {
            ToastUtil.showShortResToast(activity.context, R.string.net_error);
        }
    }

    @Override
    public void onFail(String method, String result) {
        activity.refreshLayout.finishRefresh();
    }

    @Override
    public void onLoading() {

    }
}
