/*
 * Shares a link or a photo to Facebook. It prefers the native ShareDialog and falls back to
 * ShareApi only when a profile is logged in and the access token holds publish_actions. The
 * constructor wires one CallbackManager and one FacebookShareCallback to the dialog. The hosting
 * activity must forward onActivityResult to this helper, or dialog results never reach the
 * callback. When neither path applies, nothing is shared and no callback fires.
 */
package com.fenreren.dstore.util.thirdutils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;

/**
 * facebook分享
 * 支持分享链接和图片
 */
public class FacebookShareHelper {
    private CallbackManager callbackManager;
    private Activity activity;
    private FacebookCallback<Sharer.Result> callback;
    private ShareDialog shareDialog;

    public FacebookShareHelper(Activity activity) {
        this.activity = activity;
        initShareDialog();
    }

    /**
     * 初始化Dialog
     */
    private void initShareDialog() {
        // Created before the dialog so that registerCallback can route the dialog's results
        // through it.
        callbackManager = CallbackManager.Factory.create();
        initCallback();
        shareDialog = new ShareDialog(activity);
        shareDialog.registerCallback(callbackManager, callback);
    }

    private void initCallback() {
        callback = new FacebookShareCallback(this);
    }


    /**
     * @param des 描述信息
     */
    public void shareLink(String link, String title, String des, String url) {
        Profile profile = Profile.getCurrentProfile();
        // url becomes the preview image, while link is the page being shared.
        Uri uri= Uri.parse(url);

        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentTitle(title)
                .setContentDescription(des)
                .setContentUrl(Uri.parse(link))
                .setImageUrl(uri)
                .build();

        // canShow checks whether the dialog can present this content type on this device.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            shareDialog.show(content);
        } else if (profile != null && hasPublishPermission()) {
            ShareApi.share(content, callback);
        }
    }
    /**
     *  分享图片
     */
    public void sharePhoto(Bitmap bitmap) {
        Profile profile = Profile.getCurrentProfile();

        SharePhoto photo = new SharePhoto.Builder()
                .setBitmap(bitmap)
                .build();
        SharePhotoContent content = new SharePhotoContent.Builder()
                .addPhoto(photo)
                .build();

        if (ShareDialog.canShow(SharePhotoContent.class)) {
            shareDialog.show(content);
        } else if (profile != null && hasPublishPermission()) {
            ShareApi.share(content, callback);
            return;
        }
        // Except on the ShareApi path, which reads it in the background, the bitmap is recycled
        // right after the share call, so callers must not use it afterwards.
        if (bitmap!=null&&!bitmap.isRecycled()){
            bitmap.recycle();
        }
    }
    /**
     * True only with a current access token whose granted permissions include publish_actions;
     * without a token the result is false.
     */
    private boolean hasPublishPermission() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null && accessToken.getPermissions().contains("publish_actions");
    }
    /**
     * 回调
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The activity's onActivityResult has to call this; ShareMainActivity does it through its
        // popup.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }


}
