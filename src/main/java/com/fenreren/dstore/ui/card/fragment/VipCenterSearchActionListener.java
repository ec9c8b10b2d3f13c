/*
 * Runs a new VIP card search when the search action is pressed in card_search_edt.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.fenreren.dstore.R;

class VipCenterSearchActionListener implements TextView.OnEditorActionListener {
    final VipCenterListFrg fragment;

    VipCenterSearchActionListener(VipCenterListFrg fragment) {
        this.fragment = fragment;
    }

    @Override public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
        switch (textView.getId()) {
            case R.id.card_search_edt:
                // Other actions fall through, and returning false lets the default editor-action
                // handling still run.
                if(id == EditorInfo.IME_ACTION_SEARCH){
                    fragment.cardItems.clear();
                    fragment.adapter.notifyDataSetChanged();
                    fragment.pageIndex = 1;
                    fragment.recyclerView.setRefreshing(true);
                    // searchKey is stored so later load-more and refresh reuse this query;
                    // clearing the list and resetting to page 1 come first.
                    fragment.searchKey = fragment.cardSearchEdt.getText().toString();
                    fragment.getVipData(fragment.searchKey);
                }
                break;

            default:
                break;
        }
        return false;
    }
}
