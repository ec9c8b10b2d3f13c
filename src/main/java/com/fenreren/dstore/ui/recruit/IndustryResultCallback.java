/*
 * Handles the SoapClient profession request for RecruitIndustryActivity: onLoading shows the
 * activity's loading dialog, and onFail and onSuccess hide it again. A reply is parsed with
 * IndustryProfessionListTypeToken, and only the first profession in the list is passed to
 * showProfessions; a server-side failure toasts its description.
 */
package com.fenreren.dstore.ui.recruit;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.Industry_ProfessionJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

import com.google.gson.Gson;

import java.util.List;

class IndustryResultCallback implements SoapClient.ResultCallback {

    final RecruitIndustryActivity activity;

    IndustryResultCallback(RecruitIndustryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String what, String msg) {

        activity.loadingDialog.dismiss();
    }

    @Override
    public void onLoading() {

        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String what, String json) {

        activity.loadingDialog.dismiss();
        // An empty body is treated as a network error, and no parsing is attempted.
        if ("".equalsIgnoreCase(json)) {
            ToastUtil.showShortResToast(activity.context, R.string.net_error);
            return;
        }
        ResultObject<List<Industry_ProfessionJson>> result = (new Gson()).fromJson(json, new IndustryProfessionListTypeToken(this).getType());
        if (result.isFlagSuccess()) {
            // An empty list shows nothing, so get(0) is reached only when at least one entry
            // exists.
            if(result.getObject().size()>0) {
                activity.showProfessions(result.getObject().get(0));
            }
        } else {
            ToastUtil.showLongToast(activity.context, result.getDecription());
        }
    }
}
