/*
 * Models a plain-text chat message (display type 1, message type 1) whose content is the text
 * itself. buildForSend prepares an outgoing message, and MessageEntity2Message turns it into a
 * Smack packet of wire type 21. MessageToMessageEntity converts an incoming packet back into an
 * entity. buildServerMessage creates an unsent message whose sender id is Integer.MAX_VALUE.
 * parseFromDB, parseFromNet and build2Father move to and from the base MessageEntity by copying
 * fields, while new instances get a generated msgId and a packetId of random characters plus a
 * class-wide counter.
 */
package com.fenreren.dstore.ui.chat;

import com.fenreren.dstore.entity.SellerStoreEntity;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.util.DateFormatUtils;

import java.io.Serializable;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.util.StringUtils;

public class TextMessage extends MessageEntity implements Serializable{

    private static final long serialVersionUID = -3010784511173184963L;
    private static Logger logger = Logger.getLogger(TextMessage.class);
    /**
     * This counter belongs to this class only; ShopMessage keeps its own, so numeric suffixes can
     * repeat across the two classes.
     */
    private static int tempId = 0;
        
    public TextMessage() {
        msgId       = UniqueIdGenerator.getInstance().nextMessageId();
        packetId = StringUtils.randomString(15) + "_"
                        + Long.toString(tempId++);
    }
    
    /**
     * Unlike the goods card, contents carries the text directly and the four goods slots are
     * filled with the string -1.
     */
    public static Message MessageEntity2Message(TextMessage msgEntity){
        Message msg = new Message(msgEntity.getToJID(), Message.Type.chat);
        msg.setFrom(msgEntity.getFromJID());
        msg.setBody("body");
        msg.setPacketID(msgEntity.getPacketId());
        msg.setClientMessageID(msg.getPacketID());
        msg.setContents(msgEntity.getContent());
        msg.setUserNeiMa(msgEntity.getFromId());
        msg.setSendDt(DateFormatUtils.getServerTimeIso());
        msg.setMessageType(21);
        msg.setUserType(1);
        msg.setMessageID(msg.getPacketID());
        msg.setSendUserPicture(msgEntity.getPeerPortrait());
        msg.setSellerID(msgEntity.getSellerId());
        msg.setSendUserNeiMa(msgEntity.getFromId());
        msg.setTimes("-1");
        msg.setFileSize("-1");
        msg.setSmallPicture("-1");
        msg.setBigPicture("-1");
        return msg;
    }
        
    
    public static TextMessage MessageToMessageEntity(Message msg){
        TextMessage msgEntity = new TextMessage();
        int curTime = (int)(DateFormatUtils.getServerTimeMillis() / 1000);  
        msgEntity.setFromId(msg.getSendUserNeiMa());
        msgEntity.setToId(msg.getUserNeiMa());
        msgEntity.setUpdated(curTime);
        // The sender's timestamp in milliseconds is converted to seconds, whereas updated above is
        // the local server time at conversion.
        int createdTime = (int)(DateFormatUtils.parseToMillis(msg.getSendDt()) / 1000);
        com.fenreren.dstore.util.Logger.debug("MessageToMessageEntity :createdTime :" + createdTime);
        msgEntity.setCreated(createdTime);
        msgEntity.setDisplayType(1);
        msgEntity.setGIfEmo(false);
        msgEntity.setPacketId(msg.getPacketID());
        msgEntity.setStatus(1);
        msgEntity.setMsgType(1);
        msgEntity.setSellerId(msg.getSellerID());
        
        msgEntity.setContent(msg.getContents());
        msgEntity.setPeerPortrait(msg.getSendUserPicture());
        msgEntity.setPeerName(msg.getSendUserName());
        msgEntity.setSendUserNeiMa(msg.getSendUserNeiMa());
        // false is used for incoming messages, matching ShopMessage; buildForSend passes true.
        msgEntity.buildSessionKey(false);
        logger.debug("setPeerPortrait :%s",msg.getSendUserPicture());
        return msgEntity;
    }
    
    public static MessageEntity build2Father(TextMessage msg){
        return new MessageEntity(msg.getPacketId(), msg.getMsgId(), msg.getFromId(), msg.getToId(), 
                msg.getSessionKey(), msg.getContent(), msg.getMsgType(), msg.getDisplayType(), 
                msg.getStatus(), msg.getCreated(), msg.getUpdated(), msg.getFromJID(), msg.getToJID(), 
                msg.getSellerId(), msg.getPeerPortrait(), msg.getPeerName(), msg.isGIfEmo, msg.getSendUserNeiMa());
    }
    
    /**
     * content is the JID domain and text is the message body; the JIDs are built the same way as
     * in ShopMessage.buildForSend.
     */
    public static TextMessage buildForSend(String content, String text,User loginUser,
	    		SellerStoreEntity shop){
    	
    	TextMessage msg = new TextMessage();
        int curTime = (int)(DateFormatUtils.getServerTimeMillis() / 1000); 
        com.fenreren.dstore.util.Logger.debug("buildForSend :" + curTime);
        msg.setFromJID("1-" + loginUser.getCountryCode() + "-" + loginUser.getMobile() + "@" + content);
        msg.setToJID(loginUser.getUserNeiMa() + "group" + shop.getSellerid() + "@" + content);
        
        msg.setSellerId(shop.getSellerid());
        msg.setFromId(Integer.parseInt(loginUser.getUserNeiMa()));
        msg.setToId(shop.getSellerid());
        msg.setUpdated(curTime);
        msg.setCreated(curTime);
        msg.setDisplayType(1);
        msg.setGIfEmo(false);
        msg.setMsgType(1);
        msg.setStatus(1);
        msg.setSendUserNeiMa(Integer.parseInt(loginUser.getUserNeiMa()));
        msg.setContent(text);
        msg.setPeerPortrait(shop.getStore_logo());
        msg.setPeerName(shop.getStore_name());
        msg.buildSessionKey(true);
        
    	return msg;
    }
    
    /**
     * No JIDs are set, and status 3 matches parseFromNet. Packet.nextID replaces the random
     * packetId made by the constructor, and the session key is built as for an incoming message.
     */
    public static TextMessage buildServerMessage(String content, User loginUser, SellerStoreEntity shop){
    	TextMessage msg = new TextMessage();
        int curTime = (int)(DateFormatUtils.getServerTimeMillis() / 1000); 
        msg.setFromId(Integer.MAX_VALUE);
        msg.setToId(Integer.parseInt(loginUser.getUserNeiMa()));
        msg.setUpdated(curTime);
        msg.setCreated((int)(DateFormatUtils.getServerTimeMillis() / 1000));
        msg.setDisplayType(1);
        msg.setGIfEmo(false);
        msg.setPacketId(Packet.nextID());
        msg.setStatus(3);
        msg.setMsgType(1);
        msg.setSellerId(shop.getSellerid());
        msg.setContent(content);
        msg.setPeerPortrait(shop.getStore_logo());
        msg.setPeerName(shop.getStore_name());
        msg.setSendUserNeiMa(Integer.MAX_VALUE);
        msg.buildSessionKey(false);
        return msg;
    }
    
    /**
     * Only display type 1 is accepted; any other row throws a RuntimeException.
     */
    public static TextMessage parseFromDB(MessageEntity msg){
        if(msg.getDisplayType() != 1){
            throw new RuntimeException("#TextMessage# parseFromDB,not SHOW_ORIGIN_TEXT_TYPE");
        }
        // just copy field
       return new TextMessage(msg);
    }
    
    /**
     * Forces status 3 and display type 1 on the copy, whatever the source values are.
     */
    public static TextMessage parseFromNet(MessageEntity msg){
        TextMessage msgOk = new TextMessage(msg);
        msgOk.setStatus(3);
        msgOk.setDisplayType(1);      
        return msgOk;
    } 
    
    @Override
    public String getContent() {
            return content;
    }
    
    //clone
    public TextMessage(MessageEntity msg){
        // The no-arg constructor is skipped, so the source's ids are kept and no counter value is
        // consumed.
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
}
