package com.fenreren.dstore.ui.chat;

import android.view.View;

/**
 * Back button of the image preview: closes it.
 */
class BackClickListener implements View.OnClickListener {

    final PreviewMessageImagesActivity activity;

    BackClickListener(PreviewMessageImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
