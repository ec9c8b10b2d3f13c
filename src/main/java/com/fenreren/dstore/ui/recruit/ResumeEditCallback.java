/*
 * Callback that casts its result to ImageGridAdapter.ImageItem and asks the resume activity to
 * remove that item. Any other object type fails the cast with ClassCastException.
 */
package com.fenreren.dstore.ui.recruit;

import com.fenreren.dstore.callback.ResultCallback;
import com.fenreren.dstore.ui.shopping.upload.ImageGridAdapter;

class ResumeEditCallback implements ResultCallback {
    private final RecruitCreateOrEditResumeActivity activity;

    ResumeEditCallback(final RecruitCreateOrEditResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final Object o) {
        ImageGridAdapter.ImageItem item = (ImageGridAdapter.ImageItem) o;
        activity.removeImageItem(item);
    }
}
