/*
 * Receives the downloaded ad bitmap and shows it in a GiftDialog over whichever activity is on top
 * of MyApplication's activity stack. It also attaches an AdClickListener so that a tap runs the
 * ad's action. The dialog is skipped when the stack is empty or the top activity is finishing,
 * because a dialog attached to a closing window has nothing to show on.
 */
package com.fenreren.dstore.engine;

import android.app.Activity;
import android.graphics.Bitmap;

import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.widget.dialog.GiftDialog;

/**
 * 广告图片Callback
 */
class AdImageCallback implements ImageLoaderHelper.BitmapCallback {

    final MyApplication application;

    AdImageCallback(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // 1.获取当前Activity
        Activity topActivity = application.getTopActivity();
        // 2.判断有效性
        if (topActivity != null && !topActivity.isFinishing()) {
            GiftDialog giftDialog = new GiftDialog(topActivity, bitmap);
            // Passing this callback lets the listener reach the application and its user when the
            // click happens.
            giftDialog.setListener(new AdClickListener(this, topActivity));
            giftDialog.show();
        }
    }
}
