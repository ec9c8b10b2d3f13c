package com.fenreren.dstore.ui.chat;

import android.view.View;

/**
 * A tap anywhere on the text preview closes it.
 */
class PreviewTextClickListener implements View.OnClickListener {

    final PreviewTextActivity activity;

    PreviewTextClickListener(PreviewTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
