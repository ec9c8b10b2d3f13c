/*
 * Runs when a picked picture is removed from the feedback form. It compares the removed item's
 * path with the activity's imagePaths and deletes the first entry that matches.
 */
package com.fenreren.dstore.ui.system;

import com.fenreren.dstore.callback.ResultCallback;
import com.fenreren.dstore.ui.activitys.adapter.PicturePickAdapter;

import java.util.Iterator;

class FeedBackRemoveItemCallback implements ResultCallback {
    final FeedBackActivity activity;

    FeedBackRemoveItemCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        PicturePickAdapter.ImageItem item = (PicturePickAdapter.ImageItem) result;
        String path;
        for (Iterator iterator = activity.imagePaths.iterator();
             iterator.hasNext(); ) {
            path = (String) iterator.next();
            // Only the first equal path is removed. A duplicate path added twice keeps its second
            // copy.
            if (item.path.equals(path)) {
                activity.imagePaths.remove(path);
                // The break right after the removal matters. With standard collections, calling
                // next() after a direct remove throws ConcurrentModificationException.
                break;
            }
        }

    }
}
