/*
 * Handles the Boolean result of a permission request on the attachment screen. When permission is
 * granted, it opens the system file picker. When it is refused, it shows a long toast instead.
 */
package com.fenreren.dstore.ui.recruit;

import android.content.Intent;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;

import rx.functions.Action1;

/*
 * 描述：附件页面，权限请求结果监听器，授权后打开文件选择
 */
class PickFileCallback implements Action1<Boolean> {

    private final RecruitAttachmentActivity activity;

    PickFileCallback(RecruitAttachmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Boolean result) {
        if (result) {
            // 系统文件选择器，选中的文件 Uri 在 onActivityResult 的 PICK_FILE_REQUEST 分支中处理
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            activity.startActivityForResult(intent, RecruitAttachmentActivity.PICK_FILE_REQUEST);
        } else {
            ToastUtil.showLongResToast(activity.context, R.string.get_permission_fail);
        }
    }
}
