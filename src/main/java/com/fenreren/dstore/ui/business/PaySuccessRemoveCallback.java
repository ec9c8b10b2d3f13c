/*
 * When an image item is removed, drops its path from the activity's imagePaths list. obj must be
 * an ImageGridAdapter.ImageItem, or the cast throws.
 */
package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.callback.ResultCallback;
import com.fenreren.dstore.ui.shopping.upload.ImageGridAdapter;

class PaySuccessRemoveCallback implements ResultCallback {
    final BusinessPaySuccessActivity activity;

    PaySuccessRemoveCallback(BusinessPaySuccessActivity target) {
        this.activity = target;
    }

    @Override
    public void onResult(Object obj) {
        ImageGridAdapter.ImageItem item = (ImageGridAdapter.ImageItem) obj;
        for (String path : this.activity.imagePaths) {
            if (item.path.equals(path)) {
                this.activity.imagePaths.remove(path);
                // Returning right after remove stops the for-each loop before its iterator moves
                // on, which would throw ConcurrentModificationException; it also means only the
                // first matching path is removed.
                return;
            }
        }
    }
}
