/*
 * Receives the resume list for RecruitDetailActivity, opening the activity's loading dialog in
 * onLoading and closing it on either outcome. On success the reply is parsed as
 * ResultObject<List<RecruitResumsJson>>; if its flag is set, the list goes to showResumeChoices,
 * otherwise the server description is shown as a toast.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.Gson;
import com.fenreren.dstore.entity.RecruitResumsJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

import java.util.List;

class RecruitDetailListCallback implements SoapClient.ResultCallback {
    final RecruitDetailActivity activity;
    RecruitDetailListCallback(RecruitDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String method, String result) {
        activity.loadingDialog.dismiss();
        Gson gson=new Gson();
        ResultObject<List<RecruitResumsJson>> resultObject=gson.fromJson(result,new RecruitResumeListTypeToken(this).getType());
        if(resultObject.isFlagSuccess()){
            activity.showResumeChoices(resultObject.getObject());
        }else{
            ToastUtil.showLongToast(activity.hostActivity,resultObject.getDecription());
        }
    }

    @Override
    public void onFail(String method, String result) {
        // A failure only closes the dialog and shows no message.
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }
}
