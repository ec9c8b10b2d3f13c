/*
 * Subclassing TypeToken with ResultObject<List<RecruitPositionDetailBean>> lets getType() return
 * the full generic type, so Gson builds detail beans rather than generic maps.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.recruitbean.RecruitPositionDetailBean;

import java.util.List;

class RecruitPositionDetailListTypeToken extends TypeToken<ResultObject<List<RecruitPositionDetailBean>>> {
    final RecruitPositionDetailActivity activity;

    RecruitPositionDetailListTypeToken(RecruitPositionDetailActivity activity) {
        this.activity = activity;
    }
}
