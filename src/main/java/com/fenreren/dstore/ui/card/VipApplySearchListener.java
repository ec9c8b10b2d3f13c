/*
 * Starts a fresh card search when the search key is pressed in the apply screen's edit text. The
 * list is reset, the refresh spinner is shown, and the typed keyword is saved.
 */
package com.fenreren.dstore.ui.card;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.fenreren.dstore.R;

class VipApplySearchListener implements TextView.OnEditorActionListener {
  final VIPApplyActivity activity;

  VipApplySearchListener(VIPApplyActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    // Only the search action from this edit text triggers a search; other views and actions fall
    // through.
    if (view.getId() == R.id.vip_apply_edittext && actionId == EditorInfo.IME_ACTION_SEARCH) {
      activity.searchResults.clear();
      activity.searchAdapter.notifyDataSetChanged();
      activity.pageNum = 1;
      activity.recyclerView.setRefreshing(true);
      // The keyword is saved so later refresh and load-more gestures repeat this same search.
      activity.searchKeyword = activity.vipApplyEdittext.getText().toString();
      activity.searchCards(activity.searchKeyword);
    }
    // Returning false lets the default editor action handling run too.
    return false;
  }
}
