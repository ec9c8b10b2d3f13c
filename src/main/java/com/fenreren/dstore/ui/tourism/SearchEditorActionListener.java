/*
 * Runs a keyword search from the search box's keyboard action. Non-empty text reloads the scenic
 * spot list from page 1 as a refresh with no spot type; empty text only shows a short toast.
 * Returning true marks the search action as handled.
 */
package com.fenreren.dstore.ui.tourism;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
	final TourismMainActivity activity;

	SearchEditorActionListener(TourismMainActivity tourismMainActivity) {
		activity = tourismMainActivity;
	}

	@Override
	public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
		// Actions other than IME_ACTION_SEARCH return false and are left to the system. The
		// keyboard is hidden with HIDE_NOT_ALWAYS before the text is checked.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			((InputMethodManager) textView.getContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE))
							.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			// The check is on the raw text, so text made only of spaces does not count as empty
			// and is searched.
			if ("".equalsIgnoreCase(textView.getText().toString())) {
				ToastUtil.showShortResToast(activity.context, R.string.tourism_search_notnull);
				return true;
			}
			// A keyword search passes an empty spot type, the reverse of SpotTypeClickListener,
			// which passes an empty keyword.
			activity.loadScenicSpots(textView.getText().toString(), "", 1, true);
			return true;
		}
		return false;
	}
}
