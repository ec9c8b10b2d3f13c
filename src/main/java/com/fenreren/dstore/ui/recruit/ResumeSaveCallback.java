/*
 * Handles the resume save request. The owner's loading dialog shows while it runs and is dismissed
 * on success or failure. A result flag of 1 sets the activity result and closes the screen; any
 * other flag shows the server's description as a long toast.
 */
package com.fenreren.dstore.ui.recruit;

import android.content.Intent;

import com.google.gson.Gson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

class ResumeSaveCallback implements SoapClient.ResultCallback {
    final RecruitCreateOrEditResumeActivity owner;

    ResumeSaveCallback(RecruitCreateOrEditResumeActivity activity) {
        owner = activity;
    }

    @Override
    public void onFail(String methodName, String result) {
        owner.loadingDialog.dismiss();
    }

    @Override
    public void onLoading() {
        owner.loadingDialog.show();
    }

    @Override
    public void onSuccess(String methodName, String result) {
        owner.loadingDialog.dismiss();
        Gson gson = new Gson();
        ResultObject resultObject = gson.fromJson(result, new ResumeStringCallbackTypeToken(this).getType());
        if (resultObject.getFlag() == 1) {
            // requestCodeResume is passed as the result code, with no data intent.
            owner.setResult(RecruitCreateOrEditResumeActivity.requestCodeResume);
            Intent intent = new Intent();
            owner.finish();
        } else {
            ToastUtil.showLongToast(owner.context, resultObject.getDecription());
        }
    }
}
