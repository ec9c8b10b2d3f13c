package com.fenreren.dstore.ui.activitys;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.RankingBean;

import java.util.List;

/**
 * Same type parameter and state as ClockRankingRankingTypeToken, kept as a separate class.
 */
class ClockRankingRankingCallbackB extends TypeToken<ResultObject<List<RankingBean>>> {

    final ClockRankingActivity activity;

    ClockRankingRankingCallbackB(ClockRankingActivity activity) {
        this.activity=activity;
    }
}
