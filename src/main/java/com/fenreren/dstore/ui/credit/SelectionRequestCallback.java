/*
 * Loads the operator list for the credit selection screen. The loading dialog shows while the
 * request runs, then the reply is parsed with Gson through OperatorTypeToken. When the flag
 * succeeds, the operators fill a two-column grid backed by CreditRechargeAdapter; on failure or an
 * unsuccessful flag, only the dialog is dismissed.
 */
package com.fenreren.dstore.ui.credit;

import android.support.v7.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.fenreren.dstore.adapter.CreditRechargeAdapter;
import com.fenreren.dstore.entity.OperatorInfo;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;

import java.util.List;

class SelectionRequestCallback implements SoapClient.ResultCallback {
    final CreditSelectionActivity activity;

    SelectionRequestCallback(CreditSelectionActivity creditSelectionActivity) {
        this.activity = creditSelectionActivity;
    }

    @Override
    public void onLoading() {
        this.activity.loadingDialog.show();
    }

    @Override
    public void onFail(String methodName, String result) {
        this.activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(String methodName, String result) {
        this.activity.loadingDialog.dismiss();
        ResultObject<List<OperatorInfo>> resultObject = (ResultObject) new Gson().fromJson(result, new OperatorTypeToken(this).getType());
        if (resultObject.isFlagSuccess()) {
            // A new layout manager and adapter are set on every successful reply, replacing any
            // list shown before.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 2);
            this.activity.mRecyclerView.setLayoutManager(gridLayoutManager);
            this.activity.mRecyclerView.setAdapter(new CreditRechargeAdapter(this.activity, resultObject.getObject()));
        }
    }
}
