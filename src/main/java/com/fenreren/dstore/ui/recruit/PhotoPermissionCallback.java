package com.fenreren.dstore.ui.recruit;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;

/**
 * Receives the permission result. When granted it opens the picker on the activity; otherwise it
 * shows a failure toast.
 */
class PhotoPermissionCallback implements m.d.b_2<Boolean> {
    final RecruitProfileActivity activity;

    PhotoPermissionCallback(RecruitProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Boolean granted) {
        if (granted.booleanValue()) {
            me.iwf.photopicker.f_2.a().b(1).b(true).a(true).a(activity);
        } else {
            ToastUtil.showLongResToast(activity.context, R.string.get_permission_fail);
        }
    }
}
