package com.fenreren.dstore.ui.chat;

import org.jivesoftware.smack.util.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 图片消息（displayType 2）。本地路径、网络地址和加载状态（ChatConstants.STATE_*）存在 content 的 JSON 里。
 * getImageMessageList 是当前聊天里的全部图片消息，供图片预览翻页。
 */
public class ImageMessage extends MessageEntity implements Serializable {

    private static final long serialVersionUID = 1L;
    private static int tempId = 0;
    private static ArrayList<ImageMessage> imageMessageList = new ArrayList<ImageMessage>();

    private String path = "";
    private String url = "";
    private int loadStatus = ChatConstants.STATE_IDLE;

    public ImageMessage() {
        msgId = UniqueIdGenerator.getInstance().nextMessageId();
        packetId = StringUtils.randomString(15) + "_" + Long.toString(tempId++);
    }

    /**
     * 由父类复制（数据库行或网络消息）。
     */
    public ImageMessage(MessageEntity msg) {
        packetId = msg.getPacketId();
        msgId = msg.getMsgId();
        fromId = msg.getFromId();
        toId = msg.getToId();
        sessionKey = msg.getSessionKey();
        content = msg.getContent();
        msgType = msg.getMsgType();
        displayType = msg.getDisplayType();
        status = msg.getStatus();
        created = msg.getCreated();
        updated = msg.getUpdated();
        fromJID = msg.getFromJID();
        toJID = msg.getToJID();
        sellerId = msg.getSellerId();
        peerPortrait = msg.getPeerPortrait();
        peerName = msg.getPeerName();
        isGIfEmo = msg.isGIfEmo;
        sendUserNeiMa = msg.getSendUserNeiMa();
    }

    public static ArrayList<ImageMessage> getImageMessageList() {
        return imageMessageList;
    }

    public static void setImageMessageList(ArrayList<ImageMessage> list) {
        imageMessageList = list == null ? new ArrayList<ImageMessage>() : list;
    }

    /**
     * Only display type 2 is accepted. Any other type throws.
     */
    public static ImageMessage parseFromDB(MessageEntity entity) {
        if (entity.getDisplayType() != MessageConstants.DISPLAY_IMAGE) {
            throw new RuntimeException("#ImageMessage# parseFromDB,not SHOW_IMAGE_TYPE");
        }
        ImageMessage message = new ImageMessage(entity);
        try {
            JSONObject json = new JSONObject(entity.getContent());
            message.path = json.optString("path");
            message.url = json.optString("url");
            message.loadStatus = json.optInt("loadStatus", ChatConstants.STATE_IDLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return message;
    }

    public static MessageEntity build2Father(ImageMessage msg) {
        return new MessageEntity(msg.getPacketId(), msg.getMsgId(), msg.getFromId(), msg.getToId(),
                msg.getSessionKey(), msg.getContent(), msg.getMsgType(), msg.getDisplayType(),
                msg.getStatus(), msg.getCreated(), msg.getUpdated(), msg.getFromJID(), msg.getToJID(),
                msg.getSellerId(), msg.getPeerPortrait(), msg.getPeerName(), msg.isGIfEmo, msg.getSendUserNeiMa());
    }

    @Override
    public String getContent() {
        JSONObject json = new JSONObject();
        try {
            json.put("path", path);
            json.put("url", url);
            json.put("loadStatus", loadStatus);
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getLoadStatus() {
        return loadStatus;
    }

    public void setLoadStatus(int loadStatus) {
        this.loadStatus = loadStatus;
    }
}
