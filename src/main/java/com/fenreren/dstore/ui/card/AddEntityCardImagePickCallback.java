/*
 * Routes a press in the photo-source chooser: the take-photo button starts the camera permission
 * request and the choose-picture button the storage request, while any other id does nothing.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.listener.ResultCallback;

class AddEntityCardImagePickCallback implements ResultCallback {
    final VIPAddEntityCardActivity activity;

    AddEntityCardImagePickCallback(VIPAddEntityCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        // The result is cast to View, so a non-View result throws ClassCastException.
        if (((View) result).getId() == R.id.take_photo_btn) {
            activity.requestCameraPermission();
        } else if (((View) result).getId() == R.id.choose_picture_btn) {
            activity.requestStoragePermission();
        }
    }
}
