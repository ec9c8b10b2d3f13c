/*
 * Callback for the resume detail SOAP request of RecruitCreateOrEditResumeActivity. The activity's
 * loading dialog is shown when loading starts and dismissed on success or failure. A reply whose
 * flag reports success is parsed as ResultObject<RecruitResumDetailJson> and handed to
 * fillResumeDetail; otherwise the server's description is toasted.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.Gson;
import com.fenreren.dstore.entity.RecruitResumDetailJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

class ResumeDetailRequestCallback implements SoapClient.ResultCallback {
    private final RecruitCreateOrEditResumeActivity activity;

    ResumeDetailRequestCallback(final RecruitCreateOrEditResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String methodName, String result) {
        activity.loadingDialog.dismiss();
        Gson gson = new Gson();
        ResultObject<RecruitResumDetailJson> resultObject = gson.fromJson(result, new ResumeDetailTypeToken(this).getType());
        if (resultObject.isFlagSuccess()) {
            activity.fillResumeDetail(resultObject.getObject());
        } else {
            ToastUtil.showLongToast(activity.context, resultObject.getDecription());
        }
    }

    @Override
    public void onFail(String methodName, String exception) {
        // No message is shown on failure; only the dialog is closed.
        activity.loadingDialog.dismiss();
    }
}
