package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.callback.ResultCallback;
import com.fenreren.dstore.ui.activitys.adapter.PicturePickAdapter;

/**
 * Told by the picture grid when a picked picture is deleted (the item is its ImageItem); the path
 * leaves localPicturePaths too, so submitComment does not upload it.
 */
class SelectedItemRemovedListener implements ResultCallback {
    SelectedItemRemovedListener(BusinessAddCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object item) {
        PicturePickAdapter.ImageItem imageItem = (PicturePickAdapter.ImageItem) item;
        for (String path : activity.localPicturePaths) {
            if (imageItem.path.equals(path)) {
                activity.localPicturePaths.remove(path);
                break;
            }
        }
    }

    final BusinessAddCommentActivity activity;
}
