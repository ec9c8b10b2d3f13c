package com.fenreren.dstore.ui.activitys;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.RankingBean;

import java.util.List;

/**
 * Same type parameter and state as ClockRankingRankingTypeToken, kept as a separate class.
 */
class ClockRankingRankingLoadMoreTypeToken extends TypeToken<ResultObject<List<RankingBean>>> {

    final ClockRankingActivity activity;

    ClockRankingRankingLoadMoreTypeToken(ClockRankingActivity activity) {
        this.activity=activity;
    }
}
