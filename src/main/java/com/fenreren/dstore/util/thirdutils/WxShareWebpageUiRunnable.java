/*
 * Builds the same WeChat webpage message for a chat conversation as WxSendWebpageRunnable,
 * thumbnail download included. It delivers the request differently: through activity.runOnUiThread
 * wrapped in WxSendRequestRunnable, with no handler involved. Because of the download, run itself
 * must execute off the main thread.
 */
package com.fenreren.dstore.util.thirdutils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

class WxShareWebpageUiRunnable implements Runnable{
    final WeChatShareHelper helper;
    final String webpageUrl;
    final String title;
    final String description;
    final String thumbUrl;
    final Activity activity;

    WxShareWebpageUiRunnable(WeChatShareHelper helper, String webpageUrl, String title, String description, String thumbUrl, Activity activity) {
        this.helper = helper;
        this.webpageUrl = webpageUrl;
        this.title = title;
        this.description = description;
        this.thumbUrl = thumbUrl;
        this.activity = activity;
    }

    @Override
    public void run() {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // A malformed URL or an I/O error is printed and skipped, and the message is still sent
        // without a thumbnail.
        try (InputStream in = new URL(thumbUrl).openStream()) {
            Bitmap myBitmap = BitmapFactory.decodeStream(in);
            if (myBitmap != null) {
                // Fixed 150 by 150 output, so sources that are not square are stretched to fit.
                Bitmap bmp = Bitmap.createScaledBitmap(myBitmap, 150, 150, true);
                msg.setThumbImage(bmp);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Milliseconds since the epoch as the id; requests made within the same millisecond get
        // equal ids.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // WxSendRequestRunnable reaches api through this runnable's helper field and calls sendReq
        // on the UI thread.
        activity.runOnUiThread(new WxSendRequestRunnable(this, req));
    }
}
