/*
 * Handles a SOAP reply for VIPListActivity while the loading dialog shown in onLoading is up. The
 * dialog is dismissed on every outcome, and a failure toasts the error text. A null or empty body
 * counts as a network failure, and otherwise the body is parsed as JSON and its description is
 * toasted whatever the flag.
 */
package com.fenreren.dstore.ui.card;

import android.text.TextUtils;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class SearchBackClickListener implements SoapClient.ResultCallback {
        final VIPListActivity activity;

        SearchBackClickListener(VIPListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(String method, String resultJson) {
            activity.loadingDialog.dismiss();
            if (TextUtils.isEmpty(resultJson)) {
                ToastUtil.showShortResToast(activity.selfContext, R.string.network_connection_fail);
                return;
            }
            JSON json = JsonParser.parseJson(resultJson, JSON.class);
            // Flag 1 is success: the VIP card list is requested again so it reflects the change,
            // and the activity's dialog is closed, while any other flag leaves that dialog open.
            if (json.getFlag()==1){
                ToastUtil.showShortToast(activity.selfContext,json.getDecription());
                activity.requestVipCardInfo();
                activity.dialog.dismiss();
            }else {
                ToastUtil.showShortToast(activity.selfContext,json.getDecription());
            }
        }

        @Override
        public void onLoading() {
            activity.loadingDialog.show();
        }

        @Override
        public void onFail(String method, String error) {
            ToastUtil.showLongToast(activity.selfContext, error);
            activity.loadingDialog.dismiss();
        }
    }
