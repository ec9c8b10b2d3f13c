/*
 * Fills BusinessSearchActivity's suggestion list from a seller-name SOAP search, showing its
 * loading dialog while loading and dismissing it on fail or success. The body must be non-empty,
 * carry flag 1 and hold at least one result. Then each seller name is appended to
 * activity.suggestions and the search adapter is refreshed.
 */
package com.fenreren.dstore.ui.business;

import android.text.TextUtils;

import com.fenreren.dstore.entity.SellerNameSearch;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;

    class SellerNameSearchCallback implements SoapClient.ResultCallback {

        final BusinessSearchActivity activity;

        SellerNameSearchCallback(BusinessSearchActivity businesssearchactivity) {
            super();
            activity = businesssearchactivity;
        }

        @Override
        public void onFail(String s, String s1) {
            activity.loadingDialog.dismiss();
        }

        @Override
        public void onLoading() {
            activity.loadingDialog.show();
        }

        @Override
        public void onSuccess(String s, String s1) {
            activity.loadingDialog.dismiss();
            if (!TextUtils.isEmpty(s1)) {
                SellerNameSearch sellernamesearch = JsonParser.parseJson(s1, SellerNameSearch.class);
                if (sellernamesearch.getFlag() == 1 && sellernamesearch.getObject().size() > 0) {
                    for (int i = 0; i < sellernamesearch.getObject().size(); i++) {
                        // Names are appended in server order, and earlier suggestions stay in the
                        // list.
                        activity.suggestions.add(sellernamesearch.getObject().get(i).getSellerName());
                    }

                    activity.searchAdapter.notifyDataSetChanged();
                }
            }
            // This sits outside the checks, so input focus is requested even when the body is
            // empty or holds no results.
            activity.requestInputFocus();
        }
    }
