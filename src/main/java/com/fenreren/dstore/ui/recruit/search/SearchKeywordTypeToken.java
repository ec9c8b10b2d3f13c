/*
 * Gson type token for a ResultObject wrapping a list of RecruitSearchKeywordBean. Subclassing
 * keeps the full generic type, so a keyword reply parses into typed beans.
 */
package com.fenreren.dstore.ui.recruit.search;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.recruitbean.RecruitSearchKeywordBean;

import java.util.List;
import com.google.gson.reflect.TypeToken;

class SearchKeywordTypeToken extends TypeToken<ResultObject<List<RecruitSearchKeywordBean>>> {
    final RecruitSearchActivity activity;
    SearchKeywordTypeToken(RecruitSearchActivity activity) {
        this.activity = activity;
    }
}
