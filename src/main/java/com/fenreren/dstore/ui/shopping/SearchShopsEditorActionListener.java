/*
 * Starts a new shop search when the search key on the keyboard is pressed in the shop search
 * field. It reads the keyword into the activity's storeName, resets pageIndex to 1 and builds a
 * parameter map with store type, name, page index, a page size of 20 and the activity's catId,
 * then hands it to loadStores.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.fenreren.dstore.R;

import java.util.HashMap;
import java.util.Map;

class SearchShopsEditorActionListener implements TextView.OnEditorActionListener {

    final ShoppingSearchShopsActivity activity;

    SearchShopsEditorActionListener(ShoppingSearchShopsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Both checks must hold: the view must be the search edit text and the action must be
        // IME_ACTION_SEARCH; other actions fall through untouched.
        if (v.getId() == R.id.shopping_search_edit && actionId == EditorInfo.IME_ACTION_SEARCH) {
            //search button is clicked
            //update the search keyword
            activity.storeName = activity.shopping_search_edit.getText().toString();
            //reset the page index number
            activity.pageIndex = 1;
            // The keys, including the capitalised PageIndex and PageSize, are sent exactly as
            // written.
            HashMap<String, String> params = new HashMap<>();
            params.put("store_type", "-1");
            params.put("store_name", activity.storeName);
            params.put("PageIndex", String.valueOf(activity.pageIndex));
            params.put("PageSize", String.valueOf(20));
            params.put("cat_id", String.valueOf(activity.catId));
            activity.loadStores(params);
        }
        // Returning false even after a search leaves the action unconsumed, so the editor's
        // default handling still runs.
        return false;
    }
}
