/*
 * Gson type token that captures ResultObject<RecruitAttachmentBean> at run time. The attachment
 * page's responses can then be parsed with their generic payload type intact.
 */
package com.fenreren.dstore.ui.recruit;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.recruitbean.RecruitAttachmentBean;
import com.google.gson.reflect.TypeToken;

/*
 * 描述：附件页面，保留 ResultObject<RecruitAttachmentBean> 泛型类型的空子类
 */
class AttachmentBeanTypeToken extends TypeToken<ResultObject<RecruitAttachmentBean>> {
    /**
     * Holds the owning attachment page that was passed in when the token was created.
     */
    private final RecruitAttachmentActivity activity;

    AttachmentBeanTypeToken(RecruitAttachmentActivity activity) {
        this.activity = activity;
    }
}
