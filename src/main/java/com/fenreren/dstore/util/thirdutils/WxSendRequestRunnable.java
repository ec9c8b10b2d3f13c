/*
 * Runs on the UI thread, posted by WxShareWebpageUiRunnable, and sends the request that runnable
 * prepared through the helper's api.
 */
package com.fenreren.dstore.util.thirdutils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

class WxSendRequestRunnable implements Runnable{
    final WxShareWebpageUiRunnable owner;
    final SendMessageToWX.Req request;

    WxSendRequestRunnable(WxShareWebpageUiRunnable owner, SendMessageToWX.Req request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        owner.helper.api.sendReq(request);
    }
}
