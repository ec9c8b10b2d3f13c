/*
 * Turns the keyboard's search action in BusinessSearchActivity into a search. It reads and trims
 * the typed seller name and hides the soft keyboard. It then starts BusinessSearchListActivity
 * with the name as the SellerName extra and finishes the search screen.
 */
package com.fenreren.dstore.ui.business;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.fenreren.dstore.util.Logger;

    class SearchEditorActionListener implements TextView.OnEditorActionListener {

        final BusinessSearchActivity activity;

        SearchEditorActionListener(BusinessSearchActivity businesssearchactivity) {
            super();
            activity = businesssearchactivity;
        }

        @Override
        public boolean onEditorAction(TextView textview, int actionId, KeyEvent keyevent) {
            // Any action other than IME_ACTION_SEARCH returns false, so the default editor
            // handling still runs.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            } else {
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE, so the cast yields
                // the InputMethodManager.
                InputMethodManager inputmethodmanager = (InputMethodManager)textview.getContext().getSystemService("input_method");
                // trim() removes leading and trailing spaces, so "  tea " is sent as "tea".
                String sellerName = textview.getText().toString().trim();
                // HIDE_NOT_ALWAYS hides the keyboard only if the user did not open it explicitly.
                inputmethodmanager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // activity.c serves as the Intent context and, after a cast, starts and finishes
                // the screen. It must be an Activity, or the casts throw ClassCastException.
                Intent intent = new Intent(activity.c, BusinessSearchListActivity.class);
                intent.putExtra("SellerName", sellerName);
                ((Activity)activity.c).startActivity(intent);
                ((Activity)activity.c).finish();
                Logger.debug("\u6267\u884cAutoCompleteTextView\u70b9\u51fb\u4e8b\u4ef6");
                // Returning true tells the TextView that the search action was consumed, so no
                // default handling follows.
                return true;
            }
        }
    }
