/*
 * Shares webpages and images to WeChat chats or Moments through the WeChat OpenSDK. The
 * constructor creates and registers the API object and builds a WxHandler on the constructing
 * thread. Each webpage share starts a new thread that runs a runnable given this helper. Image
 * shares build and send their request directly on the calling thread.
 */
package com.fenreren.dstore.util.thirdutils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享：网页分享给好友或朋友圈（缩略图在后台线程下载），图片分享给好友或朋友圈。
 */
public class WeChatShareHelper {
    /** 微信开放平台的AppID */
    static final String APP_ID = "YOUR_WECHAT_APP_ID";

    final IWXAPI api;
    /** 在构造它的线程（主线程）上发送后台线程准备好的请求 */
    final WxHandler handler;
    private final Activity activity;

    public WeChatShareHelper(Activity activity) {
        this.activity = activity;
        // The third argument true turns on signature checking of the installed WeChat app, and
        // registerApp runs before any request is sent.
        api = WXAPIFactory.createWXAPI(activity, APP_ID, true);
        api.registerApp(APP_ID);
        handler = new WxHandler(this);
    }

    /** 网页分享给微信好友 */
    public void shareToWeChat(String webpageUrl, String title, String description, String thumbUrl) {
        new Thread(new WxSendWebpageRunnable(this, webpageUrl, title, description, thumbUrl)).start();
    }

    /** 网页分享到朋友圈 */
    public void shareToMoments(String webpageUrl, String title, String description, String thumbUrl) {
        new Thread(new WxSendTimelineRunnable(this, webpageUrl, title, description, thumbUrl)).start();
    }

    /** 图片分享给微信好友 */
    public void shareImageToSession(Bitmap bitmap) {
        shareImage(bitmap, SendMessageToWX.Req.WXSceneSession);
    }

    /** 图片分享到朋友圈 */
    public void shareImageToTimeline(Bitmap bitmap) {
        shareImage(bitmap, SendMessageToWX.Req.WXSceneTimeline);
    }

    private void shareImage(Bitmap bitmap, int scene) {
        // The full bitmap is the image payload; a 150×150 copy, scaled without keeping the aspect
        // ratio, serves as the thumbnail.
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage(imageObject);
        // 缩略图固定150×150
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as this request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // The scene selects the destination: WXSceneSession for a chat or WXSceneTimeline for
        // Moments.
        req.scene = scene;
        api.sendReq(req);
    }
}
