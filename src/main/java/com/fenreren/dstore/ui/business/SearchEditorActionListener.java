package com.fenreren.dstore.ui.business;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.fenreren.dstore.util.Logger;

    /**
     * Starts a seller search from the keyboard's search action and replaces this screen with the
     * results list.
     */
    class SearchEditorActionListener implements TextView.OnEditorActionListener {

        final BusinessSearchActivity activity;

        SearchEditorActionListener(BusinessSearchActivity businesssearchactivity) {
            super();
            activity = businesssearchactivity;
        }

        @Override
        public boolean onEditorAction(TextView textview, int i, KeyEvent keyevent) {
            // 3 is the IME search action. Any other action returns false, so the default editor
            // handling still runs.
            if (i != 3) {
                return false;
            } else {
                InputMethodManager inputmethodmanager = (InputMethodManager)textview.getContext().getSystemService("input_method");
                String sellerName = textview.getText().toString().trim();
                // Flag 2 hides the keyboard only if the user did not open it explicitly.
                inputmethodmanager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 2);
                Intent intent = new Intent(activity.c, BusinessSearchListActivity.class);
                // The trimmed text, which may be empty, is sent under "SellerName". This screen
                // then finishes, so back skips it.
                intent.putExtra("SellerName", sellerName);
                ((Activity)activity.c).startActivity(intent);
                ((Activity)activity.c).finish();
                Logger.debug("\u6267\u884cAutoCompleteTextView\u70b9\u51fb\u4e8b\u4ef6");
                return true;
            }
        }
    }
