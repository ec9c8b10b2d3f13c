/*
 * Shows the delete icon in RecruitSearchActivity while the search box holds any text, and hides it
 * when the box is empty.
 */
package com.fenreren.dstore.ui.recruit.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchKeywordWatcher implements TextWatcher {
    final RecruitSearchActivity activity;
    SearchKeywordWatcher(RecruitSearchActivity activity) {
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(s.length()>0){
            activity.ivDelete.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the icon's space, so the box does not shift when
            // text appears or disappears.
            activity.ivDelete.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
