/*
 * Gson type token capturing ResultObject<RecruitAgree>. The main page can then parse that response
 * into the typed wrapper.
 */
package com.fenreren.dstore.ui.recruit;

import com.fenreren.dstore.entity.RecruitAgree;
import com.fenreren.dstore.entity.ResultObject;
import com.google.gson.reflect.TypeToken;

/*
 * 描述：主页面，保留 ResultObject<RecruitAgree> 泛型类型的空子类
 */
class MainAgreeTypeToken extends TypeToken<ResultObject<RecruitAgree>> {

    private final RecruitMainActivity activity;

    MainAgreeTypeToken(RecruitMainActivity activity) {
        this.activity = activity;
    }
}
