/*
 * Gives Gson the full generic type ResultObject<List<ActivityStats>> so a statistics reply can be
 * deserialized into it, and keeps the creating activity.
 */
package com.fenreren.dstore.ui.activitys;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ActivityStats;

import java.util.List;

/**
 * Parameterised with ResultObject<List<ActivityStats>>; its only state is the owning
 * ClockRankingActivity.
 */
class ClockRankingStatsTypeToken extends TypeToken<ResultObject<List<ActivityStats>>> {

    /**
     * As long as this token is reachable, the activity stays reachable too.
     */
    final ClockRankingActivity activity;

    ClockRankingStatsTypeToken(ClockRankingActivity activity) {
        this.activity=activity;
    }
}
