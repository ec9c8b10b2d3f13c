/*
 * Uploads a chat image in the background and then finishes the send on the main thread.
 * doInBackground loads the file at the message's path, uploads the bytes and pulls one address out
 * of the reply. onPostExecute either writes that address into the message, saves it and passes it
 * to ChatSessionManager.sendImage, or marks the message failed and posts a failure ChatEvent.
 */
package com.fenreren.dstore.ui.chat;

import android.os.AsyncTask;

import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.ui.chat.a.ChatSessionManager;
import com.fenreren.dstore.ui.chat.a.MessageDao;
import com.fenreren.dstore.util.JsonParser;

import org.json.JSONArray;

/**
 * 上传一张要发出的聊天图片（压缩成 JPEG，ChatMessageUpload），成功后把地址写回这条消息并发出；
 * 上传失败时这条消息标为发送失败。
 */
class ImageSendTask extends AsyncTask<Void, Void, String> {

    private static Logger logger = Logger.getLogger(ImageSendTask.class);
    final ImageMessage message;

    ImageSendTask(ImageMessage message) {
        this.message = message;
    }

    /**
     * 服务器回答图片数组，取第一张的大图地址；没有回答或回答不对时为 null。
     */
    @Override
    protected String doInBackground(Void... params) {
        try {
            // Any exception in loading, uploading or parsing lands in the catch and yields null,
            // which onPostExecute treats as failure.
            byte[] data = ImageHelper.compressBitmap(ImageHelper.loadBitmap(message.getPath()));
            String response = new ImageUploader().uploadImage2(MyApplication.getInstance().getSoapUrl() + "/"
                    + ApiMethods.chatMessageUpload, data, message.getPath());
            // The reply is unwrapped by XmlStringParser into a JSON array string; optString(0)
            // gives an empty string when the array is empty.
            JSONArray pictures = new JSONArray(XmlStringParser.parseString(response));
            return JsonParser.parseUploadImage(pictures.optString(0)).getBigPicture().getPath();
        } catch (Exception e) {
            logger.error("pic#upload failed: %s", e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(String url) {
        // Failure is saved through MessageDao and announced by event, so an open chat screen can
        // update the bubble.
        if (url == null) {
            message.setLoadStatus(ChatConstants.STATE_FAILED);
            message.setStatus(2);
            MessageDao.updateMessageStatus(message);
            ChatSessionManager.getInstance().postEvent(new ChatEvent(ChatEvent.SendEvent.ACK_SEND_MESSAGE_FAILURE, message));
            return;
        }
        // The url is set before saving and sending, so both the stored record and the outgoing
        // message carry it.
        message.setUrl(url);
        message.setLoadStatus(ChatConstants.STATE_DONE);
        MessageDao.updateImageStatus(message);
        ChatSessionManager.getInstance().sendImage(message);
    }
}
