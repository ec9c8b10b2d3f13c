package com.fenreren.dstore.ui.recruit.fragment;

import com.fenreren.dstore.entity.RecruitHotJobsJson;
import com.fenreren.dstore.entity.ResultObject;

import java.util.List;

import e.h.b.c.a_2;

/**
 * 热门职位结果类型
 */
class RecruitHotJobsCallback extends a_2<ResultObject<List<RecruitHotJobsJson>>> {
    /**
     * RecruitListFrg
     */
    final RecruitListFrg fragment;

    /**
     * Fixes the result type as a list of RecruitHotJobsJson and keeps the owning fragment.
     */
    RecruitHotJobsCallback(final RecruitListFrg src) {
        fragment = src;
    }
}
