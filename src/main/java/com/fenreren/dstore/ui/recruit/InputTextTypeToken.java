/*
 * Gson type token capturing ResultObject<String>, used so the text-input page can parse a
 * string-payload response with its generic type kept.
 */
package com.fenreren.dstore.ui.recruit;

import com.fenreren.dstore.entity.ResultObject;
import com.google.gson.reflect.TypeToken;

/*
 * 描述：输入文本页面，保留 ResultObject<String> 泛型类型的空子类
 */
class InputTextTypeToken extends TypeToken<ResultObject<String>> {

    private final RecruitInputTextActivity activity;

    InputTextTypeToken(RecruitInputTextActivity activity) {
        this.activity = activity;
    }
}
