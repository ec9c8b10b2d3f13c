/*
 * Gson type token capturing ResultObject<RecruitResumeIsExistsBean>. The main page can then parse
 * the resume-existence response into that typed wrapper.
 */
package com.fenreren.dstore.ui.recruit;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.recruitbean.RecruitResumeIsExistsBean;
import com.google.gson.reflect.TypeToken;

/*
 * 描述：主页面，保留 ResultObject<RecruitResumeIsExistsBean> 泛型类型的空子类
 */
class MainResumeExistsTypeToken extends TypeToken<ResultObject<RecruitResumeIsExistsBean>> {

    private final RecruitMainActivity activity;

    MainResumeExistsTypeToken(RecruitMainActivity activity) {
        this.activity = activity;
    }
}
