/*
 * Loads one job's detail for RecruitDetailActivity. The loading dialog opens in onLoading and
 * closes on either outcome. A successful reply is parsed as a list of RecruitDetaiJson, and only
 * its first record is bound through bindJobDetail.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.Gson;
import com.fenreren.dstore.entity.RecruitDetaiJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

import java.util.List;

class RecruitDetailResultCallback implements SoapClient.ResultCallback {
    final RecruitDetailActivity activity;
    RecruitDetailResultCallback(RecruitDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onFail(String method, String exceptionMessage) {
        activity.loadingDialog.dismiss();
    }
    @Override
    public void onSuccess(String method, String result) {
        activity.loadingDialog.dismiss();
        Gson gson=new Gson();
        ResultObject<List<RecruitDetaiJson>> resultObject=gson.fromJson(result,new RecruitDetailResultTypeToken(this).getType());
        if(resultObject.isFlagSuccess()){
            List<RecruitDetaiJson> records=resultObject.getObject();
            // Guards against a null or empty list. For example, zero records bind nothing and show
            // no message, while three records bind only the first.
            if(records!=null&&!records.isEmpty()){
                activity.bindJobDetail(records.get(0));
            }
        }else{
            ToastUtil.showLongToast(activity.hostActivity,resultObject.getDecription());
        }
    }
    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }
}
