/*
 * Routes a photo source choice to the resume activity. A view with the take-photo id starts the
 * camera, the choose-picture id opens the gallery, and any other id is ignored. The result object
 * must be a View.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.listener.ResultCallback;

class ResumeImageClickHandler implements ResultCallback {
    private final RecruitCreateOrEditResumeActivity activity;

    ResumeImageClickHandler(final RecruitCreateOrEditResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final Object o) {
        View itemView = (View) o;
        if (itemView.getId() == R.id.take_photo_btn) {
            activity.launchCamera();
        } else if (itemView.getId() == R.id.choose_picture_btn) {
            activity.pickFromGallery();
        }
    }
}
