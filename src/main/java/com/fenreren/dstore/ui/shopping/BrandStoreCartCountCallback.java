/*
 * Parses a cart-count reply and updates the shopping_cart_count badge on
 * ShoppingBrandStoreActivity. Failures and the loading state are ignored, so the badge keeps its
 * last state.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import com.fenreren.dstore.entity.CartGetCountJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;

class BrandStoreCartCountCallback implements SoapClient.ResultCallback {
    final ShoppingBrandStoreActivity activity;

    BrandStoreCartCountCallback(ShoppingBrandStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String s, String s1) {
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onSuccess(String tag, String json) {
    	    CartGetCountJson entities = JsonParser.parseJson(json, CartGetCountJson.class);
            // A flag other than 1 leaves the badge untouched.
            if (entities.getFlag() == 1)
            {
                if (entities.getObject().getCount() > 0)
                {
                    // The count is also kept in the activity's initialPage field.
                    activity.initialPage = entities.getObject().getCount();
                    // The text is capped at 99: a count of 42 shows "42", and 150 shows "99+".
                    if (activity.initialPage <= 99)
                    {
                        activity.shopping_cart_count.setText(String.valueOf(activity.initialPage));
                    } else
                    {
                        activity.shopping_cart_count.setText("99+");
                    }
                    activity.shopping_cart_count.setVisibility(View.VISIBLE);
                } else
                {
                    // A count of zero or less hides the badge.
                    activity.shopping_cart_count.setVisibility(View.GONE);
                }
            }
    }
}
