/*
 * Loads job types for RecruitTypeIndActivity, showing its loading dialog while the request runs
 * and closing it on success or failure. A non-empty reply is parsed as
 * ResultObject<List<JobType_ProfessionJson>>. A set flag passes the whole result object to
 * onJobTypesLoaded, a cleared flag shows the server description as a toast, and an empty reply
 * shows the generic network-error toast.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.Gson;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JobType_ProfessionJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

import java.util.List;

class RecruitTypeIndListCallback implements SoapClient.ResultCallback {
    final RecruitTypeIndActivity activity;
    RecruitTypeIndListCallback(RecruitTypeIndActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String method, String result) {
        activity.loadingDialog.dismiss();
        if(!"".equalsIgnoreCase(result)){
            Gson gson=new Gson();
            ResultObject<List<JobType_ProfessionJson>> resultObject=gson.fromJson(result,new RecruitProfessionListTypeToken(this).getType());
            if(resultObject.isFlagSuccess()){
                // The wrapper is passed on rather than only the list, so the activity receives the
                // flag and description as well.
                activity.onJobTypesLoaded(resultObject);
            }else{
                ToastUtil.showLongToast(activity.context,resultObject.getDecription());
            }

        }else{
            ToastUtil.showShortResToast(activity.context, R.string.net_error);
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
