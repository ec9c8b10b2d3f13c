package com.fenreren.dstore.ui.recruit.fragment;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.recruitbean.RecruitCompanyBean;

import java.util.List;

import e.h.b.c.a_2;

/**
 * 公司列表结果类型
 */
class RecruitCompanyCallback extends a_2<ResultObject<List<RecruitCompanyBean>>> {
    /**
     * RecruitCompanyFragment
     */
    final RecruitCompanyFragment fragment;

    /**
     * Fixes the result type as ResultObject<List<RecruitCompanyBean>> and keeps the fragment it
     * was made for.
     */
    RecruitCompanyCallback(final RecruitCompanyFragment src) {
        fragment = src;
    }
}
