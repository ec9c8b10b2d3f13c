/*
 * Image chat message built on MessageEntity, whose content is a JSON object holding path, url and
 * loadStatus rather than text. getContent writes those three fields and parseFromDB reads them
 * back. build2Father copies everything, content included, into a plain MessageEntity of the form
 * parseFromDB accepts. buildForSend makes an outgoing picture, MessageEntity2Message turns it into
 * a Smack Message carrying the url, and MessageToMessageEntity builds the entity for a received
 * one. The static list is shared by the whole process and replaced through setImageMessageList.
 */
package com.fenreren.dstore.ui.chat;

import com.fenreren.dstore.entity.SellerStoreEntity;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.util.DateFormatUtils;

import org.jivesoftware.smack.packet.Message;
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
    /**
     * Process-wide counter appended to each new packet ID, starting again at 0 in every process.
     */
    private static int tempId = 0;
    private static ArrayList<ImageMessage> imageMessageList = new ArrayList<ImageMessage>();

    private String path = "";
    private String url = "";
    private int loadStatus = ChatConstants.STATE_IDLE;

    public ImageMessage() {
        // Only this constructor assigns new IDs here; the copying constructor assigns none itself.
        msgId = UniqueIdGenerator.getInstance().nextMessageId();
        // The packet ID is 15 random characters, an underscore and the counter, so the third
        // message built in a process ends in _2.
        packetId = StringUtils.randomString(15) + "_" + Long.toString(tempId++);
    }

    /**
     * 由父类复制（数据库行或网络消息）。
     */
    public ImageMessage(MessageEntity msg) {
        super(msg);
    }

    public static ArrayList<ImageMessage> getImageMessageList() {
        return imageMessageList;
    }

    public static void setImageMessageList(ArrayList<ImageMessage> list) {
        // Null is replaced with an empty list, so getImageMessageList never returns null.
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
        // Missing keys give an empty path or url and STATE_IDLE. Content that is not JSON leaves
        // the same defaults and is only logged.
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

    /**
     * 要发出的图片（本地路径 path）：先显示为上传中，地址（url）由上传的回答填上。domain 是 JID 的域名。
     */
    public static ImageMessage buildForSend(String domain, String path, User loginUser, SellerStoreEntity shop) {
        ImageMessage msg = new ImageMessage();
        // Server time in milliseconds is turned into whole seconds and cast to int, so 1500000 ms
        // becomes 1500.
        int curTime = (int) (DateFormatUtils.getServerTimeMillis() / 1000);
        // The From JID is built from the user's country code and mobile, and the To JID joins
        // getUserNeiMa, the word group and the seller ID; both use the given domain.
        msg.setFromJID("1-" + loginUser.getCountryCode() + "-" + loginUser.getMobile() + "@" + domain);
        msg.setToJID(loginUser.getUserNeiMa() + "group" + shop.getSellerid() + "@" + domain);
        msg.setSellerId(shop.getSellerid());
        // getUserNeiMa must hold a decimal integer; otherwise parseInt throws
        // NumberFormatException and no message is returned.
        msg.setFromId(Integer.parseInt(loginUser.getUserNeiMa()));
        msg.setToId(shop.getSellerid());
        msg.setUpdated(curTime);
        msg.setCreated(curTime);
        msg.setDisplayType(MessageConstants.DISPLAY_IMAGE);
        msg.setMsgType(ChatConstants.TYPE_IMAGE);
        msg.setStatus(1);
        msg.setSendUserNeiMa(msg.getFromId());
        msg.setPath(path);
        msg.setLoadStatus(ChatConstants.STATE_LOADING);
        msg.setPeerPortrait(shop.getStore_logo());
        msg.setPeerName(shop.getStore_name());
        msg.buildSessionKey(true);
        return msg;
    }

    /**
     * 发出的图片消息：MessageType 22，Contents 和图片字段是上传后的地址。
     */
    public static Message MessageEntity2Message(ImageMessage entity) {
        Message msg = new Message(entity.getToJID(), Message.Type.chat);
        msg.setFrom(entity.getFromJID());
        // The body is fixed text, and the image address travels in Contents, SmallPicture and
        // BigPicture, which all get the same url.
        msg.setBody("body");
        msg.setPacketID(entity.getPacketId());
        // The packet ID is reused as the client message ID and the message ID, so all three match.
        msg.setClientMessageID(msg.getPacketID());
        msg.setContents(entity.getUrl());
        msg.setUserNeiMa(entity.getFromId());
        msg.setSendDt(DateFormatUtils.getServerTimeIso());
        msg.setMessageType(22);
        msg.setUserType(1);
        msg.setMessageID(msg.getPacketID());
        msg.setSendUserPicture(entity.getPeerPortrait());
        msg.setSellerID(entity.getSellerId());
        msg.setSendUserNeiMa(entity.getFromId());
        msg.setTimes("-1");
        msg.setFileSize("-1");
        msg.setSmallPicture(entity.getUrl());
        msg.setBigPicture(entity.getUrl());
        return msg;
    }

    /**
     * 收到的图片消息（MessageType 22）：图片地址在 BigPicture；created 是对方发出的时间，updated 是本地收到的时间。
     */
    public static ImageMessage MessageToMessageEntity(Message msg) {
        ImageMessage msgEntity = new ImageMessage();
        int curTime = (int) (DateFormatUtils.getServerTimeMillis() / 1000);
        msgEntity.setFromId(msg.getSendUserNeiMa());
        msgEntity.setToId(msg.getUserNeiMa());
        msgEntity.setUpdated(curTime);
        // created is the sender's ISO send time parsed into seconds, while updated is the local
        // server-adjusted time, so the two can differ.
        msgEntity.setCreated((int) (DateFormatUtils.parseToMillis(msg.getSendDt()) / 1000));
        msgEntity.setDisplayType(MessageConstants.DISPLAY_IMAGE);
        msgEntity.setGIfEmo(false);
        msgEntity.setPacketId(msg.getPacketID());
        msgEntity.setStatus(3);
        msgEntity.setMsgType(ChatConstants.TYPE_IMAGE);
        msgEntity.setSellerId(msg.getSellerID());
        msgEntity.setUrl(msg.getBigPicture());
        msgEntity.setPeerPortrait(msg.getSendUserPicture());
        msgEntity.setPeerName(msg.getSendUserName());
        msgEntity.setSendUserNeiMa(msg.getSendUserNeiMa());
        msgEntity.buildSessionKey(false);
        return msgEntity;
    }

    public static MessageEntity build2Father(ImageMessage msg) {
        // The content is the JSON from getContent, so the copy keeps path, url and loadStatus for
        // parseFromDB to restore.
        return new MessageEntity(msg.getPacketId(), msg.getMsgId(), msg.getFromId(), msg.getToId(),
                msg.getSessionKey(), msg.getContent(), msg.getMsgType(), msg.getDisplayType(),
                msg.getStatus(), msg.getCreated(), msg.getUpdated(), msg.getFromJID(), msg.getToJID(),
                msg.getSellerId(), msg.getPeerPortrait(), msg.getPeerName(), msg.isGIfEmo, msg.getSendUserNeiMa());
    }

    @Override
    public String getContent() {
        JSONObject json = new JSONObject();
        try {
            // JSONObject.put with a null value drops the key, so a null path or url is left out
            // and later reads back as an empty string.
            json.put("path", path);
            json.put("url", url);
            json.put("loadStatus", loadStatus);
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Null is returned only when building the JSON throws.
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
