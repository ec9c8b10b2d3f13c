/*
 * Models a voice chat message and moves it between three forms. buildForSend fills one from a
 * recorded file, rounding its length up to whole seconds and holding the file as base64.
 * MessageEntity2Message turns it into a Smack chat Message carrying that base64 text, and
 * MessageToMessageEntity does the reverse for incoming messages, writing the audio to a local
 * file. For storage, build2Father flattens the audio fields into the base entity's content as JSON
 * via getContent, and parseFromDB reads them back. getSendContent gives a binary form: a four-byte
 * length prefix followed by the file bytes.
 */
package com.fenreren.dstore.ui.chat;

import android.text.TextUtils;

import com.fenreren.dstore.entity.SellerStoreEntity;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.ui.chat.a.AccountManager;
import com.fenreren.dstore.util.DateFormatUtils;

import java.io.File;
import java.io.Serializable;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.util.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class AudioMessage extends MessageEntity implements Serializable {

    private static final long serialVersionUID = -4385163861352749908L;
    private static Logger logger = Logger.getLogger(AudioMessage.class);
    //文件路径-地址
    private String audioPath = "";
    //播放长度
    private int audiolength = 0;
    /**
     * Starts at 1; buildForSend sets 2 for outgoing messages, and the value round-trips through
     * the JSON content.
     */
    private int readStatus = 1;


    /**
     * Written into the JSON content by getContent; within this class it changes only through
     * setAudioUrl.
     */
    private String audioUrl = "";
    /**
     * Holds the whole audio file as base64 for sending. buildForSend fills it and
     * MessageEntity2Message puts it in the Message contents; it is not part of the JSON content.
     */
    private String base64String;

    /**
     * Static, so every instance created in the process advances the same counter.
     */
    private static int tempId = 0;

    /**
     * A new message gets fresh ids. msgId comes from UniqueIdGenerator, so it lies in
     * 90000000–99999999. packetId is 15 random characters, an underscore and the counter, so the
     * first two get the suffixes "_0" and "_1".
     */
    public AudioMessage() {
        this.msgId = UniqueIdGenerator.getInstance().nextMessageId();
        this.packetId = StringUtils.randomString(15) + "_" + Long.toString(tempId++);
    }

    public String getBase64String() {
        return base64String;
    }


    public void setBase64String(String base64String) {
        this.base64String = base64String;
    }


    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String path) {
        this.audioPath = path;
    }

    public int getAudiolength() {
        return audiolength;
    }

    public void setAudiolength(int audiolength) {
        this.audiolength = audiolength;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int status) {
        this.readStatus = status;
    }

    @Override
    public String getContent() {
        // Flattens the four audio fields into one JSON string with the keys audioPath,
        // audiolength, readStatus and audioUrl; on a JSONException the method returns null.
        JSONObject json = new JSONObject();
        try {
            json.put("audioPath", audioPath);
            json.put("audiolength", audiolength);
            json.put("readStatus", readStatus);
            json.put("audioUrl", audioUrl);
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public byte[] getSendContent() {
        // The first four bytes of this encoding of the length become the payload prefix.
        byte[] timeypeLenByte = ActivityHelper.intToBytes(audiolength);
        // With no file path, only the length bytes are returned.
        if (TextUtils.isEmpty(audioPath)) {
            return timeypeLenByte;
        }
        byte[] voiceByte = AudioFileUtils.readFileBytes(audioPath);
        // If the file read yields null, null is returned instead of a length-only payload.
        if (voiceByte == null) {
            return voiceByte;
        }
        // The size is the file size plus the four prefix bytes: a 1000-byte file gives a 1004-byte
        // array with the audio starting at index 4.
        int totalLength = voiceByte.length + 4;

        byte[] merged = new byte[totalLength];
        System.arraycopy(timeypeLenByte, 0, merged, 0, 4);
        System.arraycopy(voiceByte, 0, merged, 4, voiceByte.length);
        return merged;
    }

    public static Message MessageEntity2Message(AudioMessage entity) {
        // The message is addressed from the entity's JIDs. The audio travels as the base64 text in
        // contents, while the body is a fixed placeholder.
        Message message = new Message(entity.getToJID(), Message.Type.chat);
        message.setFrom(entity.getFromJID());
        message.setBody("body");
        // The packet id is reused as both the client message id and the message id, so all three
        // match.
        message.setPacketID(entity.getPacketId());
        message.setClientMessageID(message.getPacketID());
        message.setContents(entity.getBase64String());
        message.setUserNeiMa(entity.getFromId());
        message.setSendDt(DateFormatUtils.getServerTimeIso());
        message.setMessageType(23);
        message.setUserType(1);
        message.setMessageID(message.getPacketID());
        message.setSendUserPicture(entity.getPeerPortrait());
        message.setSellerID(entity.getSellerId());
        message.setSendUserNeiMa(entity.getFromId());
        // The length in seconds is sent as a string, which MessageToMessageEntity parses back with
        // Integer.parseInt.
        message.setTimes(String.valueOf(entity.getAudiolength()));
        message.setFileSize("-1");
        message.setSmallPicture("-1");
        message.setBigPicture("-1");
        return message;
    }


    public static AudioMessage MessageToMessageEntity(Message message) {
        AudioMessage msg = new AudioMessage();
        // Both times are whole seconds cast to int: updated is the current server time, and
        // created is the sender's time parsed from getSendDt.
        int curSystemTime = (int) (DateFormatUtils.getServerTimeMillis() / 1000L);
        int messageTime = (int) (DateFormatUtils.parseToMillis(message.getSendDt()) / 1000);
        msg.setFromId(message.getSendUserNeiMa());
        msg.setToId(message.getUserNeiMa());
        msg.setUpdated(curSystemTime);
        msg.setCreated(messageTime);
        msg.setDisplayType(3);
        msg.setGIfEmo(false);
        msg.setPacketId(message.getPacketID());
        msg.setStatus(3);
        msg.setMsgType(3);
        // Decodes the base64 contents into a file saved for the logged-in account and keeps only
        // the resulting path.
        msg.setAudioPath(AudioFileUtils.saveBase64Audio(message.getContents(), AccountManager.getInstance().getLoginId()));
        // Integer.parseInt throws NumberFormatException if the times field is missing or not a
        // plain integer.
        msg.setAudiolength(Integer.parseInt(message.getTimes()));
        msg.setPeerPortrait(message.getSendUserPicture());
        msg.setPeerName(message.getSendUserName());
        msg.setSendUserNeiMa(message.getSendUserNeiMa());
        msg.setSellerId(message.getSellerID());
        // Built with false here, while buildForSend passes true.
        msg.buildSessionKey(false);
        return msg;
    }


    public static MessageEntity build2Father(AudioMessage entity) {

        // Copies every shared field into a plain MessageEntity and uses the JSON from getContent
        // as its content, so parseFromDB can later recover the audio fields; base64String is not
        // carried over.
        return new MessageEntity(entity.getPacketId(),
                entity.getMsgId(),
                entity.getFromId(),
                entity.getToId(),
                entity.getSessionKey(),
                entity.getContent(),
                entity.getMsgType(),
                entity.getDisplayType(),
                entity.getStatus(),
                entity.getCreated(),
                entity.getUpdated(),
                entity.getFromJID(),
                entity.getToJID(),
                entity.getSellerId(),
                entity.getPeerPortrait(),
                entity.getPeerName(),
                entity.isGIfEmo,
                entity.getSendUserNeiMa());
    }

    public static AudioMessage buildForSend(final String domain, float audiolength,
                                            final String audioPath, final User user, SellerStoreEntity post) {

        // Rounds the length up to whole seconds with a minimum of 1. For 2.3, (int)2.8 gives 2,
        // and 2 < 2.3 raises it to 3. 2.7 gives 3 directly, 2.0 stays 2, and 0.2 gives 0, which is
        // raised to 1.
        int s = (int) (audiolength + 0.5);
        if (s < 1) {
            s = 1;
        }
        // 有小数部分时向上取整
        if (s < audiolength) {
            s = s + 1;
        }

        int curSysTime = (int) (DateFormatUtils.getServerTimeMillis() / 1000L);
        AudioMessage msg = new AudioMessage();
        // Integer.parseInt needs the user's id string to be numeric; otherwise a
        // NumberFormatException ends the build.
        msg.setFromId(Integer.parseInt(user.getUserNeiMa()));
        msg.setToId(post.getSellerid());
        msg.setCreated(curSysTime);
        msg.setUpdated(curSysTime);
        // The sender JID joins "1-", the country code, "-", the mobile number and the domain. The
        // recipient joins the user id, "group" and the seller id, so user 42 and seller 7 on
        // domain d give 42group7@d.
        msg.setFromJID("1-" + user.getCountryCode() + "-" + user.getMobile() + "@" + domain);
        msg.setToJID(user.getUserNeiMa() + "group" + post.getSellerid() + "@" + domain);
        msg.setSellerId(post.getSellerid());
        msg.setMsgType(3);
        msg.setAudioPath(audioPath);
        msg.setAudiolength(s);
        msg.setReadStatus(2);
        msg.setDisplayType(3);
        msg.setStatus(1);
        msg.setPeerPortrait(post.getStore_logo());
        msg.setPeerName(post.getStore_name());
        File audioFiles = new File(audioPath);
        // The whole file is encoded here, so the later Message conversion needs no file access.
        msg.setBase64String(AudioFileUtils.fileToBase64(audioFiles));

        msg.setSendUserNeiMa(Integer.parseInt(user.getUserNeiMa()));
        msg.buildSessionKey(true);
        logger.d("发送AudioMessage:", msg.toString());
        return msg;
    }


    public static AudioMessage parseFromDB(MessageEntity entity) {
        // Only entities with display type 3 are accepted; any other value throws a
        // RuntimeException.
        if (entity.getDisplayType() != 3) {
            throw new RuntimeException("#AudioMessage# parseFromDB,not SHOW_AUDIO_TYPE");
        }
        // The copy constructor takes the shared fields, and the audio fields start at their
        // defaults until the JSON content overwrites them.
        AudioMessage audioMessage = new AudioMessage(entity);
        String content = entity.getContent();
        try {
            JSONObject jsonObject = new JSONObject(content);
            audioMessage.setAudioPath(jsonObject.getString("audioPath"));
            audioMessage.setAudiolength(jsonObject.getInt("audiolength"));
            audioMessage.setReadStatus(jsonObject.getInt("readStatus"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return audioMessage;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AudioMessage [");
        sb.append("audioPath=").append(audioPath).append(", audiolength=").append(audiolength)
                .append(", readStatus=").append(readStatus);
        sb.append(", id=").append(packetId).append(", msgId=").append(msgId).append(
                ", fromId=").append(fromId).append(", toId=").append(toId);
        sb.append(", sessionKey=").append(sessionKey).append(", content=").append(content)
                .append(", msgType=").append(msgType).append(", displayType=").append(displayType)
                .append(", status=").append(status).append(", created=").append(created)
                .append(", updated=").append(updated).append(", isGIfEmo=").append(isGIfEmo)
                .append("]");
        return sb.toString();
    }

    //将父类转为子类
    public AudioMessage(MessageEntity msg) {
        this.packetId = msg.getPacketId();
        this.msgId = msg.getMsgId();
        this.fromId = msg.getFromId();
        this.toId = msg.getToId();
        this.sessionKey = msg.getSessionKey();
        this.content = msg.getContent();
        this.msgType = msg.getMsgType();
        this.displayType = msg.getDisplayType();
        this.status = msg.getStatus();
        this.created = msg.getCreated();
        this.updated = msg.getUpdated();
        this.fromJID = msg.getFromJID();
        this.toJID = msg.getToJID();
        this.sellerId = msg.getSellerId();
        this.peerPortrait = msg.getPeerPortrait();
        this.peerName = msg.getPeerName();
        this.isGIfEmo = msg.isGIfEmo;
        this.sendUserNeiMa = msg.getSendUserNeiMa();
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }
}
