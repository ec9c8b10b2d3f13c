package com.fenreren.dstore.ui.recruit;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;

/*
 * 描述：附件页面，权限请求结果监听器，授权后打开图片选择
 */
class AttachmentPermissionListener implements m.d.b_2<Boolean> {

    private final RecruitAttachmentActivity activity;

    AttachmentPermissionListener(RecruitAttachmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Boolean result) {
        // The result is auto-unboxed, so a null Boolean throws NullPointerException here.
        if (result) {
            me.iwf.photopicker.f_2.a()
                    .b(1)
                    .b(true)
                    .a(true)
                    .a(activity);
        } else {
            // A denied permission only shows a toast and never opens the picker.
            ToastUtil.showLongResToast(activity.context, R.string.get_permission_fail);
        }
    }
}
