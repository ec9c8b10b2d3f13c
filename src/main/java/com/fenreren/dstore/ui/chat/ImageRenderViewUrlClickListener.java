/*
 * Click listener bound to one url at construction. Each click asks the ImageRenderView's
 * bubbleImageView to load that same url.
 */
package com.fenreren.dstore.ui.chat;

import android.view.View;

class ImageRenderViewUrlClickListener implements View.OnClickListener {

    final ImageRenderView view;
    final String url;

    ImageRenderViewUrlClickListener(ImageRenderView view, String url) {
        this.view = view;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        this.view.bubbleImageView.setImageUrl(this.url);
    }
}
