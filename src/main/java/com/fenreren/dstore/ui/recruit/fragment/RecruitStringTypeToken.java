/*
 * Captures the generic type ResultObject<String> so Gson can read string-result replies, and keeps
 * the job list fragment.
 */
package com.fenreren.dstore.ui.recruit.fragment;

import com.fenreren.dstore.entity.ResultObject;

import com.google.gson.reflect.TypeToken;

/**
 * 字符串结果类型
 */
class RecruitStringTypeToken extends TypeToken<ResultObject<String>> {
    /**
     * RecruitListFrg
     */
    final RecruitListFrg fragment;

    RecruitStringTypeToken(final RecruitListFrg src) {
        fragment = src;
    }
}
