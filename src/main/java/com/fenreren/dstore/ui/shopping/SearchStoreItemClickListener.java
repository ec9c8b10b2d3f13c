/*
 * Passes item clicks from the store list on the search screen to the activity's storeitemClick
 * method, unchanged in parent, view, position and id.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;
import android.widget.AdapterView;

class SearchStoreItemClickListener implements AdapterView.OnItemClickListener {
    final ShoppingSerachActivity$$ViewBinder binder;
    final ShoppingSerachActivity activity;

    SearchStoreItemClickListener(
            ShoppingSerachActivity$$ViewBinder binder,
            ShoppingSerachActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This is kept apart from itemClick so store rows and other search results can be handled
        // differently.
        activity.storeitemClick(parent,view,position,id);
    }
}
