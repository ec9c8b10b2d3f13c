/*
 * Receives a permission result as an RxJava Action1: when granted it starts PhotoPicker from the
 * activity for one photo, with the camera tile and preview enabled; when denied it shows a long
 * failure toast.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import me.iwf.photopicker.PhotoPicker;
import rx.functions.Action1;
import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;

class AccountPwdPermissionCallback implements Action1<Boolean> {
    final AccountPwdActivity activity;

    AccountPwdPermissionCallback(AccountPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Boolean result) {
        if (result.booleanValue()) {
            PhotoPicker.builder().setPhotoCount(1).setShowCamera(true).setPreviewEnabled(true).start(this.activity);
        } else {
            ToastUtil.showLongResToast(this.activity.context, R.string.get_permission_fail);
        }
    }
}
