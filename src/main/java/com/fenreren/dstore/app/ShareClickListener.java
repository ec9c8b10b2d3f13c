/*
 * Handles the share button of WebWithShareAct. It reads the share title and description from the
 * intent, shares the page address currently held in the activity's url field, and logs an
 * analytics event.
 */
package com.fenreren.dstore.app;

import android.view.View;

import com.fenreren.dstore.util.AnalyticsHelper;
import com.fenreren.dstore.util.thirdutils.ShareMainActivity;

class ShareClickListener implements View.OnClickListener {

    final WebWithShareAct activity;

    ShareClickListener(WebWithShareAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String title = activity.getIntent().getStringExtra(WebWithShareAct.EXTRA_SHARE_TITLE);
        String content = activity.getIntent().getStringExtra(WebWithShareAct.EXTRA_SHARE_DESC);
        String url = activity.url;
        // A fixed image address is passed as the share image.
        String image = "http://images.example:65500/ExchangePicture/share.png";
        ShareMainActivity.ShareParams params = new ShareMainActivity.ShareParams(title, content, url, image);
        // Unlike BaseWebViewAct.share, the text is the description itself rather than the result
        // of buildShareText, and the image path is set to the page address.
        params.setShareText(content);
        params.setImagePath(activity.url);
        ShareMainActivity.start(activity.context, params);
        AnalyticsHelper.onEvent(activity.context, "Job_resume_preview_share");
    }

}
