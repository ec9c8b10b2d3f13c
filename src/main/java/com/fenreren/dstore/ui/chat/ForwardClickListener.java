/*
 * Redirects clicks to the holder's actionView through performClick, so both views run the same
 * handler.
 */
package com.fenreren.dstore.ui.chat;

import android.view.View;

class ForwardClickListener implements View.OnClickListener {

    final ImageGridHolder host;

    ForwardClickListener(ImageGridHolder host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        this.host.actionView.performClick();
    }
}
