/*
 * Parses a reply as ResultObject<List<inDustryListJson>>, appends its items to
 * RecruitIndustryActivity's dataList and then notifies industryAdapter. Both outcomes stop the
 * refresh layout's indicator. On a refresh, even an empty reply clears the list before the
 * network-error toast is shown, so the screen can end up empty.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.Gson;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.inDustryListJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

import java.util.Collection;
import java.util.List;

/**
 * Loads industries into the shared dataList. When refresh is true, the list is cleared and
 * pageNum resets to 1.
 */
class RecruitIndustryRefreshCallback implements SoapClient.ResultCallback {
    final RecruitIndustryActivity activity;
    final boolean refresh;
    RecruitIndustryRefreshCallback(RecruitIndustryActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }
    @Override
    public void onFail(String method, String ExceptionMessage) {
        // A failed call only stops the indicator; the current list is kept.
        activity.refreshLayout.finishRefresh();

    }

    @Override
    public void onSuccess(String method, String result) {
        activity.refreshLayout.finishRefresh();

        // The reset runs before the reply is checked, so a refresh whose reply fails the flag
        // check also leaves dataList empty and pageNum at 1.
        if (refresh) {
            activity.dataList.clear();
            activity.pageNum = 1;
        }

        if (!"".equalsIgnoreCase(result)) {
            Gson gson = new Gson();
            ResultObject<List<inDustryListJson>> resultObject = gson.fromJson(result, new IndustryListTypeToken(this).getType());
            if (resultObject.isFlagSuccess()) {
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
    public void onLoading() {
    }

}
