/*
 * Closes BusinessSearchActivity when the bound view is clicked. The clicked view itself is not
 * used.
 */
package com.fenreren.dstore.ui.business;

import android.view.View;

    class SearchCloseClickListener implements View.OnClickListener {

        final BusinessSearchActivity activity;

        SearchCloseClickListener(BusinessSearchActivity businesssearchactivity) {
            super();
            activity = businesssearchactivity;
        }

        @Override
        public void onClick(View view) {
            activity.finish();
        }
    }
