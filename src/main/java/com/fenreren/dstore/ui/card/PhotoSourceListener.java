package com.fenreren.dstore.ui.card;

import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.listener.ResultCallback;

/**
 * Photo source picker for the card detail screen: camera or gallery, each behind its permission
 * request.
 */
class PhotoSourceListener implements ResultCallback {
    final VIPEntityCardDetailActivity activity;

    PhotoSourceListener(VIPEntityCardDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * result is the tapped View. Ids other than the two buttons are ignored.
     */
    @Override
    public void onResult(Object result) {
        if (((View) result).getId() == R.id.take_photo_btn) {
            activity.requestCameraPermission();
        } else if (((View) result).getId() == R.id.choose_picture_btn) {
            activity.requestStoragePermission();
        }
    }
}
