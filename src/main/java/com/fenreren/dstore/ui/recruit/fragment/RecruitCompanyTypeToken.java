/*
 * Captures the full generic type ResultObject<List<RecruitCompanyBean>> in a subclass so Gson can
 * read company list replies despite type erasure; it also keeps the owning fragment.
 */
package com.fenreren.dstore.ui.recruit.fragment;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.recruitbean.RecruitCompanyBean;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * 公司列表结果类型
 */
class RecruitCompanyTypeToken extends TypeToken<ResultObject<List<RecruitCompanyBean>>> {
    /**
     * RecruitCompanyFragment
     */
    final RecruitCompanyFragment fragment;

    RecruitCompanyTypeToken(final RecruitCompanyFragment src) {
        fragment = src;
    }
}
