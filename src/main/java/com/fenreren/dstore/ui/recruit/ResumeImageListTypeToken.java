/*
 * Gson type token capturing List<UploadImgBean>. A JSON array of uploaded image entries can then
 * be parsed into a typed list for the resume editor.
 */
package com.fenreren.dstore.ui.recruit;

import com.fenreren.dstore.entity.activitys.UploadImgBean;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/*
 * 描述：创建或编辑简历页面，保留 List<UploadImgBean> 泛型类型的空子类
 */
class ResumeImageListTypeToken extends TypeToken<List<UploadImgBean>> {

    private final RecruitCreateOrEditResumeActivity activity;

    ResumeImageListTypeToken(RecruitCreateOrEditResumeActivity activity) {
        this.activity = activity;
    }
}
