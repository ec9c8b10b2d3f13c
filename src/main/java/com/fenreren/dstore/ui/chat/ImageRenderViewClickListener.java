/*
 * Forwards a click to the ImageRenderView's clickCallback. The field is read at click time, so a
 * callback set later is still used, and nothing happens while it is null.
 */
package com.fenreren.dstore.ui.chat;

import android.view.View;

class ImageRenderViewClickListener implements View.OnClickListener {

    final ImageRenderView view;

    ImageRenderViewClickListener(ImageRenderView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        if (this.view.clickCallback != null) {
            this.view.clickCallback.onClick();
        }
    }
}
