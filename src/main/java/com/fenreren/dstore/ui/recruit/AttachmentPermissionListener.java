/*
 * Receives the result of a permission request as a Boolean. It either opens a single-photo picker
 * or shows a toast saying permission was refused.
 */
package com.fenreren.dstore.ui.recruit;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;

import me.iwf.photopicker.PhotoPicker;
import rx.functions.Action1;

/*
 * 描述：附件页面，权限请求结果监听器，授权后打开图片选择
 */
class AttachmentPermissionListener implements Action1<Boolean> {

    private final RecruitAttachmentActivity activity;

    AttachmentPermissionListener(RecruitAttachmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Boolean result) {
        // On grant, the picker allows one photo and offers both camera and preview. It is started
        // from the activity, so the picker's result comes back to that activity.
        if (result) {
            PhotoPicker.builder()
                    .setPhotoCount(1)
                    .setShowCamera(true)
                    .setPreviewEnabled(true)
                    .start(activity);
        } else {
            ToastUtil.showLongResToast(activity.context, R.string.get_permission_fail);
        }
    }
}
