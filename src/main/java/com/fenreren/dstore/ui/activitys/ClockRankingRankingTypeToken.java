/*
 * Gives Gson the full generic type ResultObject<List<RankingBean>> so a ranking reply can be
 * deserialized into it, and keeps the creating activity.
 */
package com.fenreren.dstore.ui.activitys;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.RankingBean;

import java.util.List;

/**
 * Parameterised with ResultObject<List<RankingBean>>; its only state is the owning
 * ClockRankingActivity.
 */
class ClockRankingRankingTypeToken extends TypeToken<ResultObject<List<RankingBean>>> {

    /**
     * As long as this token is reachable, the activity stays reachable too.
     */
    final ClockRankingActivity activity;

    ClockRankingRankingTypeToken(ClockRankingActivity activity) {
        this.activity=activity;
    }
}
