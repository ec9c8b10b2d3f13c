/*
 * Starts a goods search on ShoppingDetailActivity when the search key is pressed in the shopping
 * search box. The typed text becomes goods_name within the activity's current category, with
 * brand, store and store type all -1, order type 0, 20 items per page and the activity's current
 * pageIndex, and the map goes to loadGoods.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.fenreren.dstore.R;

import java.util.HashMap;

class ShoppingDetailSearchEditorActionListener implements TextView.OnEditorActionListener {
    final ShoppingDetailActivity activity;

    ShoppingDetailSearchEditorActionListener(ShoppingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView p1, int actionId, KeyEvent p3) {
        //需要判断特定控件是否才会执行此操作
        if (p1.getId() == R.id.shopping_search_edit && actionId == EditorInfo.IME_ACTION_SEARCH) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("goods_name", p1.getText().toString());
            params.put("cat_id", String.valueOf(activity.category.getCat_id()));
            params.put("OrderType", "0");
            params.put("brand_id", "-1");
            params.put("store_id", "-1");
            params.put("store_type", "-1");
            params.put("PageIndex", String.valueOf(activity.pageIndex));
            params.put("PageSize", String.valueOf(20));
            activity.loadGoods(params);
        }
        // Returning false leaves the action unconsumed, so the default editor handling still runs
        // after the search starts.
        return false;
    }
}
