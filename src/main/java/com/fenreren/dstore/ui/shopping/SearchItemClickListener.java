/*
 * Passes item clicks from a list on the search screen to the activity's itemClick method, with the
 * parent, row view, position and id as given.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;
import android.widget.AdapterView;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final ShoppingSerachActivity$$ViewBinder binder;
    final ShoppingSerachActivity activity;

    SearchItemClickListener(
            ShoppingSerachActivity$$ViewBinder binder,
            ShoppingSerachActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A separate listener, SearchStoreItemClickListener, sends store-list clicks to
        // storeitemClick, so each list keeps its own handler.
        activity.itemClick(parent,view,position,id);
    }
}
