/*
 * Applies the seller message response to MessageShippingFragment. A flag of 1 replaces the
 * fragment's items, updates the stored maximum message ID and rewrites the local cache for the
 * group; any other flag shows the server's description. The empty view and adapter are refreshed
 * afterwards, except for an empty response, which only shows a network toast.
 */
package com.fenreren.dstore.ui.message;

import android.view.View;
import android.widget.Toast;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.MarchantChirdJson;
import com.fenreren.dstore.entity.MarchantJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

import org.litepal.crud.DataSupport;

class ShippingDataCallback implements SoapClient.ResultCallback {
    final MessageShippingFragment fragment;

    ShippingDataCallback(MessageShippingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onFail(String retType, String strMessage) {
    }

    @Override
    public void onSuccess(String retType, String strMessage) {
        if (!"".equals(strMessage)) {
            fragment.merchantInfo = JsonParser.parseJson(strMessage, MarchantJson.class);
            if (fragment.merchantInfo.getFlag() == 1) {
                // The list is changed in place because the adapter holds this same instance.
                fragment.items.clear();
                fragment.items.addAll(fragment.merchantInfo.getObject());
                // 查询最大messageid
                fragment.updateMaxMessageId(fragment.merchantInfo);

                // Cached rows for the group are deleted before saving, so repeated loads do not
                // pile up copies. Each row is given the group ID so that loadMessages finds it
                // next time.
                DataSupport.deleteAll(MarchantChirdJson.class, "GroupID =?", fragment.groupId + "");
                for (MarchantChirdJson marchantChirdJson : fragment.merchantInfo.getObject()) {
                    marchantChirdJson.setGroupID(fragment.groupId);
                    marchantChirdJson.save();
                }

            } else {
                ToastUtil.showToast(fragment.context, fragment.merchantInfo.getDecription(), Toast.LENGTH_SHORT);
            }
        } else {
            ToastUtil.showResToast(fragment.context, R.string.network_connection_fail, Toast.LENGTH_SHORT);
            // Returning here leaves the empty view and the list untouched.
            return;
        }
        if (fragment.items.size() > 0) {
            fragment.emptyLayout.setVisibility(View.GONE);
        } else {
            fragment.emptyLayout.setVisibility(View.VISIBLE);
        }
        fragment.listAdapter.notifyDataSetChanged();
        fragment.listView.setSelection(fragment.listView.getBottom());
    }
}
