package com.fenreren.dstore.util.thirdutils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/**
 * Sends a request prepared by WxShareWebpageUiRunnable; owner.helper is the object holding api.
 */
class WxSendRequestTask implements Runnable{
    final WxShareWebpageUiRunnable owner;
    final SendMessageToWX.Req request;

    WxSendRequestTask(WxShareWebpageUiRunnable owner, SendMessageToWX.Req request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        owner.helper.api.sendReq(request);
    }
}
