/*
 * Handles a SOAP reply for VIPListActivity that ends its editing mode on success. onLoading shows
 * the loading dialog, both outcomes dismiss it, and a failure toasts the error text. An empty body
 * is reported as a network failure, and any parsed reply toasts the server's description.
 */
package com.fenreren.dstore.ui.card;

import android.text.TextUtils;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class SellerNameCallback implements SoapClient.ResultCallback {
        final VIPListActivity activity;

        SellerNameCallback(VIPListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(String method, String resultJson) {
            activity.loadingDialog.dismiss();
            if (TextUtils.isEmpty(resultJson)) {
                ToastUtil.showShortResToast(activity.selfContext,R.string.network_connection_fail);
                return;
            }
            JSON json= JsonParser.parseJson(resultJson,JSON.class);
            // Flag 1 clears isEditing and hasChanges before reloading, so the refreshed list is
            // shown out of edit mode, and the edit button gets its edit_sort background back.
            if (json.getFlag()==1){
                ToastUtil.showShortToast(activity.selfContext,json.getDecription());
                activity.isEditing = false;
                activity.hasChanges = false;
                activity.requestVipCardInfo();
                activity.editButton.setBackgroundResource(R.drawable.edit_sort);
            }else{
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
