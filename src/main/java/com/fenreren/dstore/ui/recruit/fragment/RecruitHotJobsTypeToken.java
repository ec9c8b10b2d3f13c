/*
 * Captures the generic type ResultObject<List<RecruitHotJobsJson>> in a subclass so Gson can read
 * hot-job replies despite type erasure; it keeps the job list fragment.
 */
package com.fenreren.dstore.ui.recruit.fragment;

import com.fenreren.dstore.entity.RecruitHotJobsJson;
import com.fenreren.dstore.entity.ResultObject;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * 热门职位结果类型
 */
class RecruitHotJobsTypeToken extends TypeToken<ResultObject<List<RecruitHotJobsJson>>> {
    /**
     * RecruitListFrg
     */
    final RecruitListFrg fragment;

    RecruitHotJobsTypeToken(final RecruitListFrg src) {
        fragment = src;
    }
}
