/*
 * Handles the job-application reply for RecruitDetailActivity: onLoading shows the activity's
 * shared loading dialog, and onSuccess and onFail both dismiss it. A successful reply is parsed as
 * ResultObject<String>; a set flag shows a confirmation dialog, otherwise the server's description
 * appears as a long toast.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.Gson;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.ToastUtil;

class RecruitApplyJobCallback implements SoapClient.ResultCallback {
    final RecruitDetailActivity activity;
    RecruitApplyJobCallback(RecruitDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String method, String result) {
        activity.loadingDialog.dismiss();
        Gson gson=new Gson();
        // The type token keeps the String type argument of ResultObject, which a plain class
        // literal would lose.
        ResultObject<String> resultObject=gson.fromJson(result,new RecruitApplyStringTypeToken(this).getType());
        if(resultObject.isFlagSuccess()){
            DialogUtils.showMessageDialog(activity.hostActivity,activity.getString(R.string.apply_job_success),activity.getString(R.string.confirm));
        }else{
            ToastUtil.showLongToast(activity.hostActivity,resultObject.getDecription());
        }
    }

    @Override
    public void onFail(String method, String result) {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }
}
