/*
 * Web activity that always shows the share icon. After the base class has set up the top bar, it
 * replaces that icon and its listener with ShareClickListener, even when a help address was given.
 */
package com.fenreren.dstore.app;

import android.view.View;
import android.widget.ImageView;

import com.fenreren.dstore.R;

/**
 * 加分享功能
 */
public class WebWithShareAct extends BaseWebViewAct {
    public static final String EXTRA_SHARE_TITLE = "SHARE_TITLE";
    public static final String EXTRA_SHARE_DESC = "SHARE_DESC";

    @Override
    protected void initTitleViews() {
        super.initTitleViews();
        ImageView image = (ImageView) findViewById(R.id.topbar_right_img);
        image.setVisibility(View.VISIBLE);
        image.setImageResource(R.drawable.ic_share_blue);
        image.setOnClickListener(new ShareClickListener(this));
    }

}//end class
