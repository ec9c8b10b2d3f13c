/*
 * Click handler for the top bar of BaseWebViewAct that either opens a help page or shares the page
 * currently shown.
 */
package com.fenreren.dstore.app;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.constants.AppConstants;

class TopBarClickListener implements View.OnClickListener {
    final BaseWebViewAct activity;

    TopBarClickListener(BaseWebViewAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A non-empty helpUrl takes priority and opens another BaseWebViewAct with that URL under
        // the "WEB_URL" extra; sharing happens only when helpUrl is null or empty.
        if (!TextUtils.isEmpty(activity.helpUrl)) {
            Intent intent = new Intent(activity.context, BaseWebViewAct.class);
            intent.putExtra("WEB_URL", activity.helpUrl);
            activity.startActivity(intent);
        } else {
            // The visible top-bar text serves as both share title and share text, and the web
            // view's current URL is the link.
            String title = ((TextView) activity.findViewById(R.id.topbar_title_txt)).getText()
                    .toString();

            activity.share(
                    title,
                    title,
                    activity.webview.getUrl(),
                    AppConstants.SHARE_IMAGE_URL);
        }
    }
}
