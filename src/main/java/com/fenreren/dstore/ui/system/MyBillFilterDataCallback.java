/*
 * Receives the operation types for the bill filter. On flag 1 it appends them to operTypeList and
 * converts each one into a CurrencySpeciesJsonItem in userTypeList: the type code becomes the ID
 * and the type name the memo. One empty item is added after them. On any other flag it toasts the
 * server's description. Either way it then calls loadVipCards and leaves the loading dialog open.
 */
package com.fenreren.dstore.ui.system;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.ClassficationOperTypeInfo;
import com.fenreren.dstore.entity.ClassficationOperTypeJson;
import com.fenreren.dstore.entity.CurrencySpeciesJsonItem;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class MyBillFilterDataCallback implements SoapClient.ResultCallback {
    final MyBillFilterActivity activity;

    MyBillFilterDataCallback(MyBillFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String methodName, String errorMsg) {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(String methodName, String result) {
        // This is the only success path that dismisses the dialog here, since loadVipCards is not
        // reached.
        if ("".equalsIgnoreCase(result)) {
            ToastUtil.postResToast(activity.context, R.string.network_connection_fail);
            activity.loadingDialog.dismiss();
            return;
        }
        ClassficationOperTypeJson jsonJson = 
                JsonParser.parseJson(result, ClassficationOperTypeJson.class);
        if (jsonJson.getFlag() == 1) {
            activity.operTypeList.addAll(jsonJson.getObject());
            // The loop walks the whole operTypeList, not just the new entries. A second reply
            // would therefore add the earlier types to userTypeList again.
            for (ClassficationOperTypeInfo info : activity.operTypeList) {
                CurrencySpeciesJsonItem item = new CurrencySpeciesJsonItem();
                // Integer.valueOf throws NumberFormatException when an OperType string is not a
                // decimal integer.
                item.setCurrencyID(Integer.valueOf(info.getOperType()));
                item.setMemo(info.getOperTypeName());
                activity.userTypeList.add(item);
            }
            activity.userTypeList.add(new CurrencySpeciesJsonItem());
        } else {
            ToastUtil.postToastOnMainThread(activity.context, jsonJson.getDecription());
        }
        activity.loadVipCards();
    }

    @Override
    public void onLoading() {
    }
}
