/*
 * Turns the phone directory reply into NewsRealPhoneActivity's flat row list. A loading dialog
 * shows during the call. On success each group gives a header row followed by one row per phone
 * entry, and then the adapter is refreshed.
 */
package com.fenreren.dstore.ui.news;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.GovernmentInfo_MacauTel_GetInfo;
import com.fenreren.dstore.entity.MacauTel_GetInfoJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

import java.util.Iterator;

class NewsRealPhoneCallback implements SoapClient.ResultCallback {
    final NewsRealPhoneActivity activity;

    NewsRealPhoneCallback(NewsRealPhoneActivity newsRealPhoneActivity) {
        this.activity = newsRealPhoneActivity;
    }

    @Override
    public void onFail(String code, String desc) {
        this.activity.loadingDialog.dismiss();
    }

    @Override
    public void onLoading() {
        this.activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String method, String result) {
        MacauTel_GetInfoJson.MacauTel_GetInfoChirdJson macauTel;
        this.activity.loadingDialog.dismiss();
        // An empty reply means a network failure; the dialog is already dismissed, so only a toast
        // follows.
        if ("".equals(result)) {
            ToastUtil.showShortResToast(this.activity.context, R.string.net_error);
            return;
        }
        MacauTel_GetInfoJson macauTel_GetInfo = JsonParser.parseJson(result, MacauTel_GetInfoJson.class);
        // Any flag other than 1 leaves the list unchanged and shows nothing.
        if (macauTel_GetInfo.getFlag() == 1) {
            Iterator iterator = macauTel_GetInfo.getObject().iterator();
            while (iterator.hasNext()) {
                macauTel = (MacauTel_GetInfoJson.MacauTel_GetInfoChirdJson) iterator.next();
                GovernmentInfo_MacauTel_GetInfo macautelGetInfo = new GovernmentInfo_MacauTel_GetInfo();
                // SECTION_TYPE 1 marks a header row that holds only the group name, and the
                // entries below it use 0 and carry a name and a number; two groups with 2 and 3
                // numbers give 2 + 5 = 7 rows.
                macautelGetInfo.setSECTION_TYPE(1);
                macautelGetInfo.setTelName(macauTel.getTelName());
                // Rows are appended to listData, which this callback does not clear, so they
                // follow whatever the list already holds.
                this.activity.listData.add(macautelGetInfo);
                for (MacauTel_GetInfoJson.MacauTel_GetInfoChirdInfoJson newsRealPhoneActivityJson : macauTel.getChildTelID()) {
                    GovernmentInfo_MacauTel_GetInfo mGovernmentInfo = new GovernmentInfo_MacauTel_GetInfo();
                    mGovernmentInfo.setSECTION_TYPE(0);
                    mGovernmentInfo.setTelName(newsRealPhoneActivityJson.getTelName());
                    mGovernmentInfo.setTel(newsRealPhoneActivityJson.getTel());
                    this.activity.listData.add(mGovernmentInfo);
                }
            }
            this.activity.adapter.notifyDataSetChanged();
        }
    }
}
