package com.fenreren.dstore.ui.system;

import com.fenreren.dstore.callback.ResultCallback;
import com.fenreren.dstore.ui.activitys.adapter.AddCommentAdapter2;

import java.util.Iterator;

class FeedBackRemoveItemCallback implements ResultCallback {
    final FeedBackActivity activity;

    FeedBackRemoveItemCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        AddCommentAdapter2.ImageItem item = (AddCommentAdapter2.ImageItem) result;
        String path;
        // Removes only the first matching path. Breaking right after the remove means the iterator
        // is never advanced over the changed list.
        for (Iterator iterator = activity.imagePaths.iterator();
             iterator.hasNext(); ) {
            path = (String) iterator.next();
            if (item.path.equals(path)) {
                activity.imagePaths.remove(path);
                break;
            }
        }

    }
}
