/*
 * Applies the server response for the wallet bill list to a MessageBillFragment, writing straight
 * into its bill list, adapter and footer views. The silent flag picks the mode. A normal load
 * shows the loading dialog and replaces the list. A silent load skips the dialog and appends to
 * the bills already held.
 */
package com.fenreren.dstore.ui.message;

import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.UserAmountExchangeJson;
import com.fenreren.dstore.entity.UserAmountExchangeObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;

class BillLoadCallback implements SoapClient.ResultCallback {
    final MessageBillFragment fragment;
    final boolean silent;

    BillLoadCallback(MessageBillFragment fragment, boolean silent) {
        this.fragment = fragment;
        this.silent = silent;
    }

    @Override
    public void onFail(String tag, String errJsonString) {
        // On failure the footer text is shown and its progress hidden in both modes, so the footer
        // stops spinning.
        if (!silent)
        fragment.loadingDialog.dismiss();
        fragment.footerText.setVisibility(View.VISIBLE);
        fragment.footerProgress.setVisibility(View.GONE);
    }

                @Override
                public void onSuccess(String tag, String outPutString) {
        if (!silent) {
            fragment.loadingDialog.dismiss();
            fragment.footerText.setVisibility(View.VISIBLE);
            fragment.footerProgress.setVisibility(View.GONE);
        }
        UserAmountExchangeJson userAmountExchangeJson = JsonParser.parseJson(outPutString, UserAmountExchangeJson.class);
        // Only a non-silent load clears the list first; a silent one keeps the existing bills and
        // adds the new entries after them.
        if (!silent)
        fragment.bills.clear();
        // Flag 1 means success: the exchange id is cached in UserStore and the wallet entries are
        // added. Any other flag shows the server's description as a toast, and after a non-silent
        // load the list is left empty.
        if (userAmountExchangeJson.getFlag() == 1) {
            UserAmountExchangeObject userAmountExchangeObject = userAmountExchangeJson.getObject();
            UserStore.putIntRes(fragment.context, R.string.AmountExchangeID, Integer.valueOf(userAmountExchangeObject.getAmountExchangeID()));
            fragment.bills.addAll(userAmountExchangeObject.getMyWalletInfo());
        } else {
            ToastUtil.showLongToast(fragment.context, userAmountExchangeJson.getDecription());
        }
        fragment.adapter.notifyDataSetChanged();
        fragment.footerText.setVisibility(View.VISIBLE);
        fragment.footerProgress.setVisibility(View.GONE);
    }

                @Override
                public void onLoading() {
                    if (!silent)
                    fragment.loadingDialog.show();
                }
            }
