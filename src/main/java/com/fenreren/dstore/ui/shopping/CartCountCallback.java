/*
 * Handles the cart-count reply for the store screen. An empty result shows a connection-failure
 * toast. Otherwise the JSON is parsed, and when its flag is 1 the count badge is shown or hidden
 * and the count is copied into the activity's pageNumber field. onLoading and onFail do nothing,
 * so a failed request, or a flag other than 1, leaves the badge as it was.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.CartGetCountJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class CartCountCallback implements SoapClient.ResultCallback {

    final ShoppingShopsStoreActivity activity;

    CartCountCallback(ShoppingShopsStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
        // empty
    }

    @Override
    public void onSuccess(String methodName, String result) {
        if ("".equalsIgnoreCase(result)) {
            ToastUtil.showShortResToast(activity.context, R.string.network_connection_fail);
            return;
        }
        CartGetCountJson cartGetCount = JsonParser.parseJson(result, CartGetCountJson.class);
        if (cartGetCount.getFlag() == 1) {
            // A count of 0 or less hides the badge and leaves the stored pageNumber unchanged.
            if (cartGetCount.getObject().getCount() > 0) {
                activity.pageNumber = cartGetCount.getObject().getCount();
                // Counts above 99 are capped in the label: 150 shows "99+", while 42 shows "42".
                if (activity.pageNumber <= 99) {
                    activity.shopping_cart_count.setText(String.valueOf(activity.pageNumber));
                } else {
                    activity.shopping_cart_count.setText("99+");
                }
                activity.shopping_cart_count.setVisibility(View.VISIBLE);
            } else {
                activity.shopping_cart_count.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFail(String methodName, String errString) {
        // empty
    }

}
