/*
 * Opens BaseWebViewAct with the stored result as the WEB_URL extra. The result is cast to String,
 * so it must be a String or null.
 */
package com.fenreren.dstore.app;

import android.content.Intent;
import android.view.View;

class WebUrlClickListener implements View.OnClickListener {
    final WebLinkCallback parent;
    final Object url;

    WebUrlClickListener(WebLinkCallback parent, Object url) {
        this.parent = parent;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(parent.activity.context, BaseWebViewAct.class);
        intent.putExtra("WEB_URL", (String) url);
        parent.activity.startActivity(intent);
    }
}
