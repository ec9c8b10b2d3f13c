/*
 * Gson type token capturing ResultObject<RecruitColumnJobBean>. The column page's job response can
 * then be parsed into that typed wrapper.
 */
package com.fenreren.dstore.ui.recruit;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.recruitbean.RecruitColumnJobBean;
import com.google.gson.reflect.TypeToken;

/*
 * 描述：职业专栏，保留 ResultObject<RecruitColumnJobBean> 泛型类型的空子类
 */
class ColumnJobTypeToken extends TypeToken<ResultObject<RecruitColumnJobBean>> {
    private final RecruitColumnActivity activity;

    ColumnJobTypeToken(RecruitColumnActivity activity) {
        this.activity = activity;
    }
}
