/*
 * Handles the store lookup that MessageShippingFragment.loadSellerStore starts for one message
 * item. The loading dialog is shown when loading starts and dismissed on every outcome. A found
 * store opens ShoppingShopsStoreActivity, and any other result shows a toast.
 */
package com.fenreren.dstore.ui.message;

import android.content.Intent;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.MarchantChirdJson;
import com.fenreren.dstore.entity.SellerGetStoreJson;
import com.fenreren.dstore.entity.ShoppingStore;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.shopping.ShoppingShopsStoreActivity;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class StoreLookupCallback implements SoapClient.ResultCallback {
    final MessageShippingFragment fragment;
    /**
     * The message item whose logo and short name label the store screen; the response is read only
     * for its store ID.
     */
    final MarchantChirdJson item;

    StoreLookupCallback(MessageShippingFragment fragment, MarchantChirdJson marchantChirdJson) {
        this.fragment = fragment;
        this.item = marchantChirdJson;
    }

    @Override
    public void onLoading() {
        fragment.loadingDialog.show();
    }

    @Override
    public void onFail(String retType, String strMessage) {
        fragment.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(String retType, String strMessage) {
        fragment.loadingDialog.dismiss();
        // An empty response body is reported as a network failure.
        if ("".equalsIgnoreCase(strMessage)) {
            ToastUtil.postResToast(fragment.context, R.string.network_connection_fail);
        } else {
            SellerGetStoreJson sellerGetSTOREJson = JsonParser.parseJson(strMessage, SellerGetStoreJson.class);
            if (sellerGetSTOREJson.getFlag() == 1) {
                // A flag of 1 with store ID 0 means no store was found. It gets the same toast as
                // a flag other than 1.
                if (sellerGetSTOREJson.getObject().getStoreID() == 0) {
                    ToastUtil.showLongResToast(fragment.context, com.fenreren.dstore.R.string.can_not_find_shop);
                } else {
                    Intent intent = new Intent(fragment.context, ShoppingShopsStoreActivity.class);
                    // The entity joins the store ID from the response with the logo and name from
                    // the item, and travels in the intent under "ShoppingInfo".
                    ShoppingStore.ObjectEntity mEntity = new ShoppingStore.ObjectEntity();
                    mEntity.setStore_id(sellerGetSTOREJson.getObject().getStoreID());
                    mEntity.setStore_logo(item.getSellerLogo());
                    mEntity.setStore_name(item.getSellerShortName());
                    intent.putExtra("ShoppingInfo", mEntity);
                    fragment.startActivity(intent);
                }
            } else {
                ToastUtil.showLongResToast(fragment.context, com.fenreren.dstore.R.string.can_not_find_shop);
            }
        }
    }
}
