/*
 * Action1<Boolean> callback for a permission check on RecruitProfileActivity: when true it opens
 * the photo picker limited to one photo with camera and preview enabled, otherwise it toasts that
 * getting permission failed.
 */
package com.fenreren.dstore.ui.recruit;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;

import me.iwf.photopicker.PhotoPicker;
import rx.functions.Action1;

class PhotoPermissionCallback implements Action1<Boolean> {
    final RecruitProfileActivity activity;

    PhotoPermissionCallback(RecruitProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Boolean granted) {
        if (granted.booleanValue()) {
            PhotoPicker.builder().setPhotoCount(1).setShowCamera(true).setPreviewEnabled(true).start(activity);
        } else {
            ToastUtil.showLongResToast(activity.context, R.string.get_permission_fail);
        }
    }
}
