/*
 * Opens the tapped self-help link in BaseWebViewAct, passing its name as WEB_TITLE, its URL as
 * WEB_URL and its help URL as HELP_URL. Both the intent's context and startActivity come from the
 * adapter's LifeServiceActivity.
 */
package com.fenreren.dstore.ui.news;

import android.content.Intent;
import android.view.View;

import com.fenreren.dstore.app.BaseWebViewAct;
import com.fenreren.dstore.entity.NewsMainJson;

class OtherUrlClickListener implements View.OnClickListener {
        final OtherUrlAdapter owner;
        final NewsMainJson.OtherUrlModle otherUrl;

        OtherUrlClickListener(OtherUrlAdapter owner, NewsMainJson.OtherUrlModle otherUrl) {
            this.owner = owner;
            this.otherUrl = otherUrl;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(owner.activity.context, BaseWebViewAct.class);
            intent.putExtra("WEB_TITLE", otherUrl.SelfHelpName);
            intent.putExtra("WEB_URL", otherUrl.SelfHelpURL);
            intent.putExtra("HELP_URL", otherUrl.SelfHelpHelpURL);
            owner.activity.startActivity(intent);
        }
    }
