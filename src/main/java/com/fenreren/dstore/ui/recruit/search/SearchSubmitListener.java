/*
 * Handles the search key on the recruit search box in RecruitSearchActivity. A non-empty query is
 * saved as a SearchRecordInfo and then opened in RecruitSearchItemActivity together with the
 * activity's searchType.
 */
package com.fenreren.dstore.ui.recruit.search;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.SearchRecordInfo;
import com.fenreren.dstore.ui.recruit.RecruitSearchItemActivity;

class SearchSubmitListener implements TextView.OnEditorActionListener {
    final RecruitSearchActivity activity;

    SearchSubmitListener(RecruitSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the view with id recruit_search_txt is handled. Any other view, and any other
        // action, returns false, so the editor's default handling still runs.
        switch (v.getId()) {
            case R.id.recruit_search_txt:
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is not trimmed here, so a query made only of spaces passes this
                    // check and is saved.
                    if (!"".equalsIgnoreCase(activity.recruitSearchTxt.getText().toString())) {
                        //每次跑搜索事件的时候都存进去？？？
                        if (0 == activity.searchType) {
                            SearchRecordInfo ss = new SearchRecordInfo();
                            ss.setSearchContent(activity.recruitSearchTxt.getText().toString());
                            ss.setType(2);
                            ss.save();
                        } else {
                            SearchRecordInfo ss = new SearchRecordInfo();
                            ss.setSearchContent(activity.recruitSearchTxt.getText().toString());
                            ss.setType(3);
                            ss.save();
                        }
                        // The same untrimmed text that was saved is passed as Search_name, and
                        // searchType goes with it so the next screen can tell the two kinds of
                        // search apart.
                        Intent intent = new Intent(activity.context, RecruitSearchItemActivity.class);
                        intent.putExtra("Search_name", activity.recruitSearchTxt.getText().toString());
                        intent.putExtra("Search_type", activity.searchType);
                        activity.startActivity(intent);
                    }
                }
                return false;
            default:
                return false;
        }
    }
}
