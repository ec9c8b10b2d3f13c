/*
 * Handles the paged office-list request. While it loads, the footer shows a progress bar, and on
 * success or failure the footer text shows again. A successful, non-empty page is appended through
 * addOfficeItems and advances owner.pageNum, so the next request asks for the following page.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;

import com.google.gson.Gson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

import java.util.List;

class OfficeListRequestCallback implements SoapClient.ResultCallback {
    final RecruitOfficeListActivity owner;

    OfficeListRequestCallback(RecruitOfficeListActivity activity) {
        owner = activity;
    }

    @Override
    public void onFail(String methodName, String result) {
        owner.footerText.setVisibility(View.VISIBLE);
        owner.footerProgress.setVisibility(View.GONE);
    }

    @Override
    public void onLoading() {
        owner.footerText.setVisibility(View.GONE);
        owner.footerProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(String methodName, String result) {
        owner.footerText.setVisibility(View.VISIBLE);
        owner.footerProgress.setVisibility(View.GONE);
        Gson gson = new Gson();
        ResultObject resultObject = gson.fromJson(result, new OfficeListTypeToken(this).getType());
        // An empty successful page leaves pageNum unchanged, so the next request asks for the same
        // page again. A failure flag shows the server's description as a long toast.
        if (resultObject.isFlagSuccess()) {
            if (((List) resultObject.getObject()).size() > 0) {
                owner.pageNum += 1;
                owner.addOfficeItems((List) resultObject.getObject());
            }
        } else {
            ToastUtil.showLongToast(owner.context, resultObject.getDecription());
        }
    }
}
