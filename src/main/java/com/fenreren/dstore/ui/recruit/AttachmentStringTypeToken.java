/*
 * Gson type token capturing ResultObject<String>, so a string-payload response on the attachment
 * page is parsed with its full generic type.
 */
package com.fenreren.dstore.ui.recruit;

import com.fenreren.dstore.entity.ResultObject;
import com.google.gson.reflect.TypeToken;

/*
 * 描述：附件页面，保留 ResultObject<String> 泛型类型的空子类
 */
class AttachmentStringTypeToken extends TypeToken<ResultObject<String>> {
    private final RecruitAttachmentActivity activity;

    AttachmentStringTypeToken(RecruitAttachmentActivity activity) {
        this.activity = activity;
    }
}
