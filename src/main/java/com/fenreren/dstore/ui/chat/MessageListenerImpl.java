package com.fenreren.dstore.ui.chat;

/**
 * Once the chat service is bound, hands it to the image preview and builds its pages.
 */
class MessageListenerImpl extends ChatIMServiceBase {

    final PreviewMessageImagesActivity activity;

    MessageListenerImpl(PreviewMessageImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIMServiceConnected() {
        logger.d("pic#preview#onIMServiceConnected");
        activity.service = getIMService();
        activity.updatePager();
    }

    @Override
    public void onIMServiceDisconnected() {
    }
}
