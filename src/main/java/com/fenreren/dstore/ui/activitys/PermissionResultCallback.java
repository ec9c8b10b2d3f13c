/*
 * Handles a permission result for PictureViewActivity: when granted it loads the image on the
 * pager's current page, otherwise it shows a failure toast.
 */
package com.fenreren.dstore.ui.activitys;

import rx.functions.Action1;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;

class PermissionResultCallback implements Action1<Boolean> {
    final PictureViewActivity activity;

    PermissionResultCallback(PictureViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Boolean isGranted) {
        if (isGranted) {
            // The image is chosen by using the pager's current index into imageList.
            this.activity.loadImage(this.activity.imageList.get(this.activity.pager.getCurrentItem()));
        } else {
            ToastUtil.showLongResToast(this.activity.context, R.string.get_permission_fail);
        }
    }
}
