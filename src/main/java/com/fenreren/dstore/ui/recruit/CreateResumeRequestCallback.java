/*
 * Callback for the create-resume SOAP request of RecruitCreateOrEditResumeActivity. It shows the
 * activity's loading dialog when loading starts and dismisses it on success or failure. On success
 * it parses the reply as ResultObject<RecruitCreateResumeJson>. Flag 1 returns the new CVID to the
 * caller and closes the screen; any other flag toasts the server's description.
 */
package com.fenreren.dstore.ui.recruit;

import android.content.Intent;

import com.google.gson.Gson;
import com.fenreren.dstore.entity.RecruitCreateResumeJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

class CreateResumeRequestCallback implements SoapClient.ResultCallback {
    private final RecruitCreateOrEditResumeActivity activity;

    CreateResumeRequestCallback(final RecruitCreateOrEditResumeActivity activity) {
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
        ResultObject<RecruitCreateResumeJson> resultObject = gson.fromJson(result, new CreateResumeTypeToken(this).getType());
        if (resultObject.getFlag() == 1) {
            Intent intent = new Intent();
            intent.putExtra("CVID", resultObject.getObject().getCVID());
            // The result code passed here is the activity's requestCodeEdit constant, not
            // RESULT_OK, so a caller that checks the result code has to compare it with
            // requestCodeEdit.
            activity.setResult(RecruitCreateOrEditResumeActivity.requestCodeEdit, intent);
            activity.finish();
        } else {
            ToastUtil.showLongToast(activity.context, resultObject.getDecription());
        }
    }

    @Override
    public void onFail(String methodName, String exception) {
        activity.loadingDialog.dismiss();
    }
}
