/*
 * Builds a WeChat webpage message for a chat conversation (WXSceneSession) and hands it to the
 * helper's handler as message 1000. Apart from the scene, it works exactly as
 * WxSendTimelineRunnable does. The thumbnail download happens inside run, so run must not be
 * called on the main thread.
 */
package com.fenreren.dstore.util.thirdutils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

class WxSendWebpageRunnable implements Runnable{
    final WeChatShareHelper helper;
    final String webpageUrl;
    final String title;
    final String description;
    final String thumbUrl;

    WxSendWebpageRunnable(WeChatShareHelper helper, String webpageUrl, String title, String description, String thumbUrl) {
        this.helper = helper;
        this.webpageUrl = webpageUrl;
        this.title = title;
        this.description = description;
        this.thumbUrl = thumbUrl;
    }

    @Override
    public void run() {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // Any URL or read failure is only printed, and the share continues without a thumbnail;
        // undecodable data gives null and is skipped the same way.
        try (InputStream in = new URL(thumbUrl).openStream()) {
            Bitmap myBitmap = BitmapFactory.decodeStream(in);
            if (myBitmap != null) {
                // Always 150 by 150 regardless of aspect ratio; a 400 by 800 source is scaled by
                // different factors on each axis.
                Bitmap bmp = Bitmap.createScaledBitmap(myBitmap, 150, 150, true);
                msg.setThumbImage(bmp);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Millisecond timestamp as the transaction id, which is unique only while requests are at
        // least one millisecond apart.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // Queued as message 1000 so that WxHandler sends it on its own looper thread instead of
        // this one.
        helper.handler.sendMessage(Message.obtain(null, 1000, req));
    }
}
