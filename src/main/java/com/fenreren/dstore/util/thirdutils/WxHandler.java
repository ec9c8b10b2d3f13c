/*
 * Sends the WeChat requests that the runnables queue as message 1000 on the thread whose looper
 * the handler belongs to; messages with any other code are ignored.
 */
package com.fenreren.dstore.util.thirdutils;

import android.os.Handler;
import android.os.Message;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

class WxHandler extends Handler{
    final WeChatShareHelper owner;

    WxHandler(WeChatShareHelper owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1000) {
            SendMessageToWX.Req req = (SendMessageToWX.Req) msg.obj;
            owner.api.sendReq(req);
        }
    }
}
