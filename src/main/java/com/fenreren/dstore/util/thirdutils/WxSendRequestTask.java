package com.fenreren.dstore.util.thirdutils;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

/**
 * Sends a request prepared by WebpageShareRunnable; owner.owner is the object holding api.
 */
class WxSendRequestTask implements Runnable{
    final WebpageShareRunnable owner;
    final SendMessageToWX.Req request;

    WxSendRequestTask(WebpageShareRunnable owner, SendMessageToWX.Req request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        owner.owner.api.sendReq(request);
    }
}
