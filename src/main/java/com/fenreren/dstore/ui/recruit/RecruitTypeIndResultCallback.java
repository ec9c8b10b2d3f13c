/*
 * Loads professions for RecruitTypeIndActivity: the loading dialog shows on loading and is
 * dismissed on every outcome. A non-empty reply is parsed through
 * RecruitTypeIndIndustryListTypeToken; when its flag is set, the result goes to
 * onProfessionsLoaded, otherwise the description or a network-error toast is shown.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.Gson;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

class RecruitTypeIndResultCallback implements SoapClient.ResultCallback {
    final RecruitTypeIndActivity activity;
    RecruitTypeIndResultCallback(RecruitTypeIndActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(String method, String result) {
        activity.loadingDialog.dismiss();
        if(!"".equalsIgnoreCase(result)){
            Gson gson=new Gson();
            // resultObject is declared raw, so whatever element type the token supplies reaches
            // onProfessionsLoaded without a compile-time check.
            ResultObject resultObject=gson.fromJson(result,new RecruitTypeIndIndustryListTypeToken(this).getType());
            if(resultObject.isFlagSuccess()){
                activity.onProfessionsLoaded(resultObject);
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
