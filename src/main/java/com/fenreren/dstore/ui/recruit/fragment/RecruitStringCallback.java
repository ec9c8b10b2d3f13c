package com.fenreren.dstore.ui.recruit.fragment;

import com.fenreren.dstore.entity.ResultObject;

import e.h.b.c.a_2;

/**
 * 字符串结果类型
 */
class RecruitStringCallback extends a_2<ResultObject<String>> {
    /**
     * RecruitListFrg
     */
    final RecruitListFrg fragment;

    /**
     * Fixes the result type as ResultObject<String> and keeps the owning fragment.
     */
    RecruitStringCallback(final RecruitListFrg src) {
        fragment = src;
    }
}
