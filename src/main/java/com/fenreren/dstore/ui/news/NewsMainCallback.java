/*
 * Receives the main news data for NewsMacauActivity: a failed call shows a network error toast,
 * and a reply goes to populateGroups when its flag is success or else shows the server's
 * description.
 */
package com.fenreren.dstore.ui.news;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.NewsMainJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

class NewsMainCallback implements SoapClient.ResultCallback {
    final NewsMacauActivity activity;

    NewsMainCallback(NewsMacauActivity newsMacauActivity) {
        this.activity = newsMacauActivity;
    }

    @Override
    public void onFail(String code, String desc) {
        ToastUtil.showShortResToast(this.activity.activityContext, R.string.net_error);
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onSuccess(String method, String s) {
        // The TypeToken subclass keeps ResultObject<NewsMainJson> at runtime, which Gson needs in
        // order to build the object field as NewsMainJson.
        ResultObject<NewsMainJson> result = new com.google.gson.Gson().fromJson(s, new NewsMainTypeToken(this).getType());
        if (result.isFlagSuccess()) {
            this.activity.populateGroups(result.getObject());
        } else {
            ToastUtil.showLongToast(this.activity.activityContext, (CharSequence) result.getDecription());
        }
    }
}
