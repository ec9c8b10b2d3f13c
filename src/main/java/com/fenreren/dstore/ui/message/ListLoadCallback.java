/*
 * Receives the SOAP reply for one page of invitation records and writes it back into
 * InvitationRecordFragment. It shows and hides the loading dialog, appends parsed records,
 * advances the page counter and restores the footer so another page can be requested.
 */
package com.fenreren.dstore.ui.message;

import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.PromoteMessageListJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

/** 回调解析获取邀请的分享记录 */
class ListLoadCallback implements SoapClient.ResultCallback {

    ListLoadCallback(InvitationRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(String methodName, String error) {
        fragment.loadingDialog.dismiss();
        fragment.footerText.setVisibility(View.VISIBLE);
        fragment.footerProgress.setVisibility(View.GONE);
    }

    @Override
    public void onLoading() {
        fragment.loadingDialog.show();
    }

    @Override
    public void onSuccess(String methodName, String result) {
        fragment.loadingDialog.dismiss();
        // An empty reply is treated as a connection failure, and the footer is reset so the user
        // can tap to retry.
        if ("".equalsIgnoreCase(result)) {
            ToastUtil.showShortResToast(fragment.context, R.string.network_connection_fail);
            fragment.footerText.setVisibility(View.VISIBLE);
            fragment.footerProgress.setVisibility(View.GONE);
            return;
        }

        PromoteMessageListJson responseJson =
                JsonParser.parseJson(result, PromoteMessageListJson.class);
        // A flag of 1 marks success. Any other flag shows an error toast and leaves records and
        // pageIndex unchanged.
        if (responseJson.getFlag() == 1) {
            if (responseJson.getObject().size() > 0) {//如果解析的json中有数据则继续
                fragment.records.addAll(responseJson.getObject());
                fragment.adapter.notifyDataSetChanged();
                fragment.listView.setSelection(fragment.listView.getBottom());
                // pageIndex only advances when the page had rows, so after an empty page 3 the
                // next tap asks for page 3 again.
                fragment.pageIndex++;
            }
        } else {
            ToastUtil.showLongResToast(fragment.context, R.string.can_not_find_shop);
        }
        fragment.footerText.setVisibility(View.VISIBLE);
        fragment.footerProgress.setVisibility(View.GONE);
    }

    final InvitationRecordFragment fragment;
}
