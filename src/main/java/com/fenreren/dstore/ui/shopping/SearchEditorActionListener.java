/*
 * Starts a search from the keyboard's search key on ShoppingSerachActivity. It opens a results
 * screen chosen by searchType and passes the typed text and searchId as extras.
 */
package com.fenreren.dstore.ui.shopping;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.fenreren.dstore.R;

class SearchEditorActionListener
    implements TextView.OnEditorActionListener {

    final ShoppingSerachActivity activity;

    SearchEditorActionListener(ShoppingSerachActivity activity) {
        this.activity = activity;
    }

    /**
     * Reacts only to IME_ACTION_SEARCH from shopping_search_edittext.
     */
    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (view.getId() == R.id.shopping_search_edittext && actionId == EditorInfo.IME_ACTION_SEARCH) {
            // searchType 0 opens the goods results with the text under "goods_name"; any other
            // value opens the store results with the text under "store_name". Both carry searchId
            // as "SHOPPING_SEARCH_ID".
            if (activity.searchType == 0) {
                Intent intent = new Intent(activity.context, ShoppingSearchGoodsActivity.class);
                intent.putExtra("goods_name", activity.shopping_search_edittext.getText().toString());
                intent.putExtra("SHOPPING_SEARCH_ID", activity.searchId);
                activity.startActivity(intent);
            } else {
                Intent intent1 = new Intent(activity.context, ShoppingSearchShopsActivity.class);
                intent1.putExtra("store_name", activity.shopping_search_edittext.getText().toString());
                intent1.putExtra("SHOPPING_SEARCH_ID", activity.searchId);
                activity.startActivity(intent1);
            }
        }
        // Returning false reports the action as not consumed, so the editor's default handling
        // still runs.
        return false;
    }
}
