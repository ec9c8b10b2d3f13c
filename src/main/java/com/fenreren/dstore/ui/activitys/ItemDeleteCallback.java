/*
 * Keeps ActivityCommentActivity's picturePaths in step when a picked image is deleted, by removing
 * the first path equal to the deleted item's path.
 */
package com.fenreren.dstore.ui.activitys;

import com.fenreren.dstore.callback.ResultCallback;
import com.fenreren.dstore.ui.activitys.adapter.PicturePickAdapter;

class ItemDeleteCallback implements ResultCallback {
    final ActivityCommentActivity activity;

    ItemDeleteCallback(ActivityCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object item) {
        PicturePickAdapter.ImageItem imageItem = (PicturePickAdapter.ImageItem) item;
        for (String path : this.activity.picturePaths) {
            if (imageItem.path.equals(path)) {
                // Leaving the loop right after remove means the for-each does not continue over a
                // list that was just changed; only one matching entry is removed even if there are
                // duplicates.
                this.activity.picturePaths.remove(path);
                break;
            }
        }
    }
}
