/*
 * Callback that takes a removed ImageGridAdapter.ImageItem and drops its path from the fragment's
 * selectedImages.
 */
package com.fenreren.dstore.ui.business.fragment;

import java.util.Iterator;

import com.fenreren.dstore.callback.ResultCallback;
import com.fenreren.dstore.ui.shopping.upload.ImageGridAdapter;

class RemovedItemListener implements ResultCallback {
    final BusinessCommentFragment fragment;

    RemovedItemListener(BusinessCommentFragment fragment) {
        this.fragment = fragment;
    }

    // Drops the removed image from the selected list.
    @Override
    public void onResult(Object result) {
        // Any result that is not an ImageItem throws ClassCastException here.
        ImageGridAdapter.ImageItem imageItem = (ImageGridAdapter.ImageItem) result;
        Iterator iterator = this.fragment.selectedImages.iterator();

        while (iterator.hasNext()) {
            String path = (String) iterator.next();
            if (imageItem.path.equals(path)) {
                // Removal goes through the list, not the iterator, and the loop breaks straight
                // after, so only the first matching path is dropped and the iterator is never
                // advanced again.
                this.fragment.selectedImages.remove(path);
                break;
            }
        }
    }
}
