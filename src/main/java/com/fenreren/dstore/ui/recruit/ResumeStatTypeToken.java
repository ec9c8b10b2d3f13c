/*
 * Gson type token capturing ResultObject<RecruitStat>. The resume page can then parse its
 * statistics response into that typed wrapper.
 */
package com.fenreren.dstore.ui.recruit;

import com.fenreren.dstore.entity.RecruitStat;
import com.fenreren.dstore.entity.ResultObject;
import com.google.gson.reflect.TypeToken;

/*
 * 描述：简历页面，保留 ResultObject<RecruitStat> 泛型类型的空子类
 */
class ResumeStatTypeToken extends TypeToken<ResultObject<RecruitStat>> {
    private final RecruitResumeActivity activity;

    ResumeStatTypeToken(RecruitResumeActivity activity) {
        this.activity = activity;
    }
}
