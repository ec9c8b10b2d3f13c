/*
 * Rebuilds the cart list from the load reply. Parsed items are copied into cartItems, with a
 * synthetic store header row inserted whenever CommonUtils.needsStoreHeader says so. Then the
 * empty view, adapter and total price are refreshed. The swipe refresh indicator is turned on in
 * onLoading and off on fail and at the end of success.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.CartInfo;
import com.fenreren.dstore.entity.CartInfoItem;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.UserStore;

class CartLoadCallback implements SoapClient.ResultCallback {

    final ShoppingCartActivity activity;

    CartLoadCallback(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String methodName, String errString) {
        activity.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoading() {
        activity.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onSuccess(String requestName, String json) {

        // The parsed reply replaces the activity's cartInfo field even when its flag is not 1.
        activity.cartInfo = JsonParser.parseJson(json, CartInfo.class);
        // Any flag other than 1 leaves cartItems and the list untouched and only logs a debug
        // line.
        if (activity.cartInfo.getFlag() == 1) {
            // Clearing first means each successful load replaces the list rather than appending to
            // it.
            activity.cartItems.clear();

            for (CartInfoItem item : activity.cartInfo.getObject()) {
                // 店铺的标题行，再放商品行
                if (CommonUtils.needsStoreHeader(String.valueOf(item.getStore_id()), activity.context)) {
                    // Header rows carry is_layout 1 and only the store id, logo and name. Product
                    // rows are set to is_layout 0, so the two kinds of row differ by that field.
                    CartInfoItem tempItem = new CartInfoItem();
                    tempItem.setIs_layout(1);
                    tempItem.setStore_id(item.getStore_id());
                    tempItem.setStore_logo(item.getStore_logo());
                    tempItem.setStore_name(item.getStore_name());
                    activity.cartItems.add(tempItem);
                }
                item.setIs_layout(0);
                activity.cartItems.add(item);
            }

            if (activity.cartItems.size() > 0) {
                activity.findViewById(R.id.no_data_ll).setVisibility(View.GONE);
            }else{
                activity.findViewById(R.id.no_data_ll).setVisibility(View.VISIBLE);
            }

            activity.cartAdapter.notifyDataSetChanged();
            activity.shopping_listview_cart.setAdapter(activity.cartAdapter);
            activity.updateTotalPrice();
            // The shopping_cart_store preference is reset to an empty string after each successful
            // rebuild.
            UserStore.putStringRes(activity.context, R.string.shopping_cart_store, "");
        } else {
            Logger.debug("失败");
        }
        activity.swipeRefreshLayout.setRefreshing(false);
    }
}
