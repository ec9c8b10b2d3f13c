/*
 * Click handler for one suggested keyword in RecruitSearchActivity. Each instance keeps its own
 * bean and passes that bean's keywords to openSearchResult, so every keyword row needs its own
 * listener.
 */
package com.fenreren.dstore.ui.recruit.search;

import android.view.View;

import com.fenreren.dstore.entity.recruitbean.RecruitSearchKeywordBean;

class SearchKeywordClickListener implements View.OnClickListener {
    final RecruitSearchActivity activity;
    final RecruitSearchKeywordBean keywordBean;

    SearchKeywordClickListener(RecruitSearchActivity activity, RecruitSearchKeywordBean keywordBean) {
        this.activity = activity;
        this.keywordBean = keywordBean;
    }

    @Override
    public void onClick(View v) {
        activity.openSearchResult(keywordBean.getKeyWords());
    }
}
