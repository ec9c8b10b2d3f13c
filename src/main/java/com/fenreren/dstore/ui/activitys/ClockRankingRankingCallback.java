package com.fenreren.dstore.ui.activitys;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.RankingBean;

import java.util.List;

/**
 * Parameterised with ResultObject<List<RankingBean>>; its only state is the owning
 * ClockRankingActivity.
 */
class ClockRankingRankingCallback extends TypeToken<ResultObject<List<RankingBean>>> {

    final ClockRankingActivity activity;

    ClockRankingRankingCallback(ClockRankingActivity activity) {
        this.activity=activity;
    }
}
