/*
 * Builds a WeChat webpage message for the Timeline scene and hands it to the helper's handler as
 * message 1000, which then sends it. It downloads the thumbnail itself, so it has to run off the
 * main thread, where Android forbids network access.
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

class WxSendTimelineRunnable implements Runnable{
    final WeChatShareHelper helper;
    final String webpageUrl;
    final String title;
    final String description;
    final String thumbUrl;

    WxSendTimelineRunnable(WeChatShareHelper helper, String webpageUrl, String title, String description, String thumbUrl) {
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
        // A bad URL or a failed read is only printed, and the message still goes out without a
        // thumbnail; an image that cannot be decoded also leaves decodeStream returning null and
        // no thumbnail.
        try (InputStream in = new URL(thumbUrl).openStream()) {
            Bitmap myBitmap = BitmapFactory.decodeStream(in);
            if (myBitmap != null) {
                // Scales to exactly 150 by 150 whatever the source shape, so a 600 by 300 image
                // shrinks fourfold in width but only twofold in height.
                Bitmap bmp = Bitmap.createScaledBitmap(myBitmap, 150, 150, true);
                msg.setThumbImage(bmp);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id, so two requests built in
        // the same millisecond share it.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        // The handler's branch for message 1000 casts obj back to the request and sends it.
        helper.handler.sendMessage(Message.obtain(null, 1000, req));
    }
}
