package com.fenreren.dstore.ui.activitys;

import com.fenreren.dstore.R;
import com.fenreren.dstore.tools.ToastUtil;

class PermissionResultCallback implements m.d.b_2<Boolean> {
    final PictureViewActivity activity;

    PermissionResultCallback(PictureViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Boolean isGranted) {
        if (isGranted) {
            this.activity.saveImage((String) this.activity.imageUrls.get(this.activity.pager.getCurrentItem()));
        } else {
            ToastUtil.showLongResToast(this.activity.context, R.string.get_permission_fail);
        }
    }
}
