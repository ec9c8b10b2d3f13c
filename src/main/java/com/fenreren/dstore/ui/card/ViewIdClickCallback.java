/*
 * Click callback for choosing a card photo on the detail screen. The take-photo button requests
 * camera permission, the choose-picture button requests storage permission, and any other view
 * does nothing.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.callback.ViewClickCallback;

class ViewIdClickCallback implements ViewClickCallback {
    final VIPEntityCardDetailActivity activity;

    ViewIdClickCallback(VIPEntityCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(Object object) {
        View view = (View) object;
        if (view.getId() == R.id.take_photo_btn) {
            activity.requestCameraPermission();
        } else if (view.getId() == R.id.choose_picture_btn) {
            activity.requestStoragePermission();
        }
    }
}
