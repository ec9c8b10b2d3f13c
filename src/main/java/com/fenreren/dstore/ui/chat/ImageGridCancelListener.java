/*
 * Click handler that resets the selection map on ImageGridActivity's static adapter and then
 * finishes the given activity.
 */
package com.fenreren.dstore.ui.chat;

import android.view.View;

import java.util.Map;

class ImageGridCancelListener implements View.OnClickListener
{
    final ImageGridActivity activity;

    ImageGridCancelListener(ImageGridActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        // The adapter is reached through a static field, so this reset is shared by every
        // ImageGridActivity instance.
        ImageGridActivity.adapter.setSelectMap((Map) null);
        this.activity.finish();
    }
}
