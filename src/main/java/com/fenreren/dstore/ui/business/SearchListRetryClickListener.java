/*
 * Retries the seller list in BusinessSearchListActivity on click. It calls loadSellerList() first
 * and then switches the screen to its loading state.
 */
package com.fenreren.dstore.ui.business;

import android.view.View;

    class SearchListRetryClickListener implements View.OnClickListener {

        final BusinessSearchListActivity activity;

        SearchListRetryClickListener(BusinessSearchListActivity businesssearchlistactivity) {
            super();
            activity = businesssearchlistactivity;
        }

        @Override
        public void onClick(View view) {
            activity.loadSellerList();
            activity.showLoading();
        }
    }
