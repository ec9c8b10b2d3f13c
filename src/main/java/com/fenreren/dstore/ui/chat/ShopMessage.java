/*
 * Models a goods-card chat message (display type 6, message type 4) whose content is the JSON
 * produced by the nested ShopInfo. buildForSend creates an outgoing card, and
 * MessageEntity2Message unpacks its JSON into the Smack packet's times, fileSize, smallPicture,
 * bigPicture and contents slots. MessageToMessageEntity goes the other way, repacking those slots
 * from an incoming packet into the same JSON shape. parseFromDB and parseFromNet wrap an existing
 * MessageEntity through the copying constructor, and build2Father copies back to a plain
 * MessageEntity. Each no-arg construction draws a fresh msgId and consumes one value of a static
 * counter used in packetId.
 */
package com.fenreren.dstore.ui.chat;

import com.fenreren.dstore.entity.CartInfoItem;
import com.fenreren.dstore.entity.GoodsDetail;
import com.fenreren.dstore.entity.SellerStoreEntity;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.util.DateFormatUtils;

import java.io.Serializable;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.util.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopMessage  extends MessageEntity{

    /**
     * Sentinel put in goodsMarketPrice instead of a number when the goods are marked face-to-face;
     * see the ShopInfo constructors.
     */
    public static final String PRICE_DISCUSS = "Tag19921020";
	private static final long serialVersionUID = -3010784511173184963L;
        private static Logger logger = Logger.getLogger(ShopMessage.class);
        
        /**
         * Class-wide counter appended to each new packetId. It starts again at 0 whenever the
         * class is loaded.
         */
        private static int tempId = 0;
        
    public ShopMessage() {
                msgId       = UniqueIdGenerator.getInstance().nextMessageId();
                // packetId is 15 random characters, an underscore and the counter value. For
                // example, the third ShopMessage built by the no-arg constructor ends in _2.
                packetId = StringUtils.randomString(15) + "_" + Long.toString(tempId++);
    }
    
    /**
     * Addressing comes from the entity's JIDs, and the client message ID and message ID both reuse
     * the packet ID. The send time is the current server time, not the entity's created field. The
     * goods fields are read back out of the content JSON: shop price to times, market price to
     * fileSize, logo to smallPicture, id to bigPicture, name to contents.
     */
    public static Message MessageEntity2Message(ShopMessage msgEntity){
        Message msg = new Message(msgEntity.getToJID(), Message.Type.chat);
        msg.setFrom(msgEntity.getFromJID());
        // The body is a fixed placeholder; the payload travels in the custom fields set below.
        msg.setBody("body");
        msg.setPacketID(msgEntity.getPacketId());
        msg.setClientMessageID(msg.getPacketID());
        msg.setUserNeiMa(msgEntity.getFromId());
        msg.setSendDt(DateFormatUtils.getServerTimeIso());
        // Wire type 24 here, whereas TextMessage sends 21 for plain text.
        msg.setMessageType(24);
        msg.setUserType(1);
        msg.setMessageID(msg.getPacketID());
        msg.setSendUserPicture(msgEntity.getPeerPortrait());
        msg.setSellerID(msgEntity.getSellerId());
        msg.setSendUserNeiMa(msgEntity.getFromId());
        // If content is not valid JSON the exception is only printed, and the packet is still
        // returned with the goods slots unset.
        try {
            JSONObject json = new JSONObject(msgEntity.getContent());
            msg.setTimes(json.optString("goodsShopPrice"));
            msg.setFileSize(json.optString("goodsMarketPrice"));
            msg.setSmallPicture(json.optString("goodsLogo"));
            // optInt yields 0 when goodsId is missing, so bigPicture then becomes the string "0".
            msg.setBigPicture(String.valueOf(json.optInt("goodsId")));
            msg.setContents(String.valueOf(json.optString("goodsName")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg;
    }
    
    /**
     * Maps packet fields onto a new entity: sendUserNeiMa becomes fromId and userNeiMa becomes
     * toId. updated is the server time now in seconds, while created comes from the packet's send
     * date.
     */
    public static ShopMessage MessageToMessageEntity(Message msg){
        ShopMessage msgEntity = new ShopMessage();
        int curTime = (int)(DateFormatUtils.getServerTimeMillis() / 1000);      
        msgEntity.setFromId(msg.getSendUserNeiMa());
        msgEntity.setToId(msg.getUserNeiMa());
        msgEntity.setUpdated(curTime);
		// Milliseconds are divided by 1000 and cast to int; for example 1500000000123 ms gives
		// 1500000000.
		msgEntity.setCreated((int) (DateFormatUtils.parseToMillis(msg
				.getSendDt()) / 1000));
        msgEntity.setDisplayType(6);
        msgEntity.setGIfEmo(false);
        msgEntity.setPacketId(msg.getPacketID());
        msgEntity.setStatus(1);
        msgEntity.setMsgType(4);
        msgEntity.setSellerId(msg.getSellerID());       
        
        // This value is replaced below in both the success and the failure branch.
        msgEntity.setContent(msg.getContents());
        msgEntity.setPeerPortrait(msg.getSendUserPicture());
        msgEntity.setPeerName(msg.getSendUserName());
        msgEntity.setSendUserNeiMa(msg.getSendUserNeiMa());
        try {
            // Repacks the five slots that MessageEntity2Message filled, under the same keys
            // ShopInfo uses. goodsId stays a string here; optInt in ShopInfo.fromJson parses a
            // numeric string.
            JSONObject json = new JSONObject();
            json.put("goodsShopPrice", msg.getTimes());
            json.put("goodsMarketPrice", msg.getFileSize());
            json.put("goodsLogo", msg.getSmallPicture());
            json.put("goodsId", msg.getBigPicture());
            json.put("goodsName", msg.getContents());
            msgEntity.setContent(json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            logger.error(e);
            // The fallback is a default ShopInfo's JSON: the default name, an empty logo and id 0,
            // with the null prices left out.
            msgEntity.setContent(new ShopInfo().toJsonString());
        }
        // false is used for received messages, while buildForSend passes true; the key itself is
        // computed in MessageEntity.
        msgEntity.buildSessionKey(false);
        logger.debug("setPeerPortrait :%s",msg.getSendUserPicture());
        return msgEntity;
    }
    
    /**
     * Copies each field into a new base MessageEntity through its 18-argument constructor, so the
     * argument order must match that constructor's parameters.
     */
    public static MessageEntity build2Father(ShopMessage msg){
        return new MessageEntity(msg.getPacketId(), msg.getMsgId(), msg.getFromId(), msg.getToId(), 
                msg.getSessionKey(), msg.getContent(), msg.getMsgType(), msg.getDisplayType(), 
                msg.getStatus(), msg.getCreated(), msg.getUpdated(), msg.getFromJID(), msg.getToJID(), 
                msg.getSellerId(), msg.getPeerPortrait(), msg.getPeerName(), msg.isGIfEmo, msg.getSendUserNeiMa());
    }
    
    
    /**
     * The content argument is used only as the JID domain. For example, country code 86, mobile
     * 123, user 42, seller 7 and domain d give sender 1-86-123@d and recipient 42group7@d.
     */
    public static ShopMessage buildForSend(String content,User loginUser,
    		SellerStoreEntity shop,
    		ShopInfo info){
    	
    	ShopMessage msg = new ShopMessage();
        int curTime = (int) (DateFormatUtils.getServerTimeMillis() / 1000);
        
        msg.setFromJID("1-" + loginUser.getCountryCode() + "-" + loginUser.getMobile() + "@" + content);
        msg.setToJID(loginUser.getUserNeiMa() + "group" + shop.getSellerid() + "@" + content);
        
        msg.setSellerId(shop.getSellerid());
        // Integer.parseInt throws NumberFormatException if userNeiMa is not a decimal int; the
        // same applies to sendUserNeiMa below.
        msg.setFromId(Integer.parseInt(loginUser.getUserNeiMa()));
        msg.setToId(shop.getSellerid());
        msg.setUpdated(curTime);
        msg.setCreated(curTime);
        msg.setDisplayType(6);
        msg.setGIfEmo(false);
        msg.setMsgType(4);
        msg.setStatus(1);
        msg.setContent(info.toJsonString());
        msg.setSendUserNeiMa(Integer.parseInt(loginUser.getUserNeiMa()));
        // The portrait and name describe the shop, the other side of the conversation, even though
        // this user is the sender.
        msg.setPeerPortrait(shop.getStore_logo());
        msg.setPeerName(shop.getStore_name());
        msg.setContent(info.toJsonString());
        msg.buildSessionKey(true);
        
    	return msg;
    }
    
    /**
     * Throws a RuntimeException for any stored row whose display type is not 6; otherwise it
     * copies the fields unchanged.
     */
    public static ShopMessage parseFromDB(MessageEntity msg){
        if(msg.getDisplayType() != 6){
            throw new RuntimeException("#ShopMessage# parseFromDB,not SHOW_ORIGIN_TEXT_TYPE");
        }
        // just copy field
       return new ShopMessage(msg);
    }
    
    /**
     * Unlike parseFromDB it accepts any display type, then forces status 3 and display type 6 on
     * the copy.
     */
    public static ShopMessage parseFromNet(MessageEntity msg){
        ShopMessage msgOk = new ShopMessage(msg);
        msgOk.setStatus(3);
        msgOk.setDisplayType(6);      
        return msgOk;
    }
      
    @Override
    public String getContent() {
            return content;
    }
    
    //clone
    public ShopMessage(MessageEntity msg){
        // The no-arg constructor is not run, so the source's msgId and packetId are kept and the
        // static counter is not advanced.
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
    
    /**
     * Serializable goods summary carried as ShopMessage content. Its five fields map one-to-one to
     * the JSON keys written by toJsonString and read by fromJson.
     */
    public static class ShopInfo implements Serializable{
        private static final long serialVersionUID = 3093819820448993001L;
        protected String goodsName = "默认Name";
        protected String goodsLogo = "";
        protected int goodsId = 0;
        protected String goodsMarketPrice;
        protected String goodsShopPrice;
                
        public ShopInfo(String goodsName, String goodsLogo, int goodsId, String goodsMarketPrice, String goodsShopPrice) {
            super();
            this.goodsName = goodsName;
            this.goodsLogo = goodsLogo;
            this.goodsId = goodsId;
            this.goodsMarketPrice = goodsMarketPrice;
            this.goodsShopPrice = goodsShopPrice;
        }
        
        /**
         * For face-to-face goods, market price holds PRICE_DISCUSS and shop price holds the face
         * price string. Otherwise both prices are the numeric values passed through
         * String.valueOf.
         */
        public ShopInfo(GoodsDetail.Info goods){
        	goodsName = goods.getGoods_name();
        	goodsLogo = goods.getGoods_img();
        	goodsId = goods.getGoods_id();
        	if (goods.isFacetoface()) {
        		goodsMarketPrice = PRICE_DISCUSS;
        		goodsShopPrice = goods.getFace_price();
			}else {
				goodsMarketPrice = String.valueOf(goods.getMarket_price());
				goodsShopPrice = String.valueOf(goods.getShop_price());
			}
        	
        }
        
        /**
         * Same price rule as the GoodsDetail.Info constructor, applied to a cart item.
         */
        public ShopInfo(CartInfoItem goods){
            goodsName = goods.getGoods_name();
            goodsLogo = goods.getGoods_img();
            goodsId = goods.getGoods_id();
            if (goods.isFacetoface()) {
                goodsMarketPrice = PRICE_DISCUSS;
                goodsShopPrice = goods.getFace_price();
            }else {
                goodsMarketPrice = String.valueOf(goods.getMarket_price());
                goodsShopPrice = String.valueOf(goods.getShop_price());
            }
            
        }

        /**
         * Keeps the field defaults: the default name, an empty logo, id 0 and null prices.
         */
        public ShopInfo() {
            super();
        }

        public int getGoodsId(){
        	return goodsId;
        }
        
        public void setGoodsLogo(String logo){
        	this.goodsLogo = logo;
        }
        
        public String getGoodsLogo(){
        	return goodsLogo;
        }
        
        public void setGoodsName(String name){
        	this.goodsName = name;
        }
        
        public String getGoodsName(){
        	return goodsName;
        }
        
        public String getGoodsShopPrice(){
        	return goodsShopPrice;
        }
        
       /**
        * Returns an empty string if put throws. A null price is left out of the JSON, because
        * org.json drops a key whose value is null.
        */
       public String toJsonString(){
            JSONObject json = new JSONObject();
            try {
                json.put("goodsName", goodsName);
                json.put("goodsLogo", goodsLogo);
                json.put("goodsId", goodsId);
                json.put("goodsMarketPrice", goodsMarketPrice);
                json.put("goodsShopPrice", goodsShopPrice);          
            } catch (JSONException e) {
                e.printStackTrace();
                logger.error(e);
                return "";
            }
            return json.toString();
        }
    
        @Override
        public String toString() {
            return "ShopInfo [goodsName=" + goodsName
                    + ", goodsLogo=" + goodsLogo
                    + ", goodsId=" + goodsId
                    + ", goodsMarketPrice=" + goodsMarketPrice
                    + ", goodsShopPrice=" + goodsShopPrice + "]";
        }

		public void setGoodsId(int goods_id) {
			this.goodsId = goods_id;
		}

		public void setGoodsMarketPrice(String market_price) {
			this.goodsMarketPrice = market_price;
		}
		
		public String getGoodsMarketPrice(){
			return goodsMarketPrice;
		}

		public void setGoodsShopPrice(String face_price) {
			this.goodsShopPrice = face_price;
		}
		
        /**
         * Missing keys become empty strings, or 0 for goodsId. Unparsable JSON returns a default
         * ShopInfo instead of throwing.
         */
        public static ShopInfo fromJson(String json){
            try {
                JSONObject jsonObject = new JSONObject(json);
                ShopInfo i = new ShopInfo();
                
                i.setGoodsName(jsonObject.optString("goodsName"));
                i.setGoodsLogo(jsonObject.optString("goodsLogo"));
                i.setGoodsId(jsonObject.optInt("goodsId"));
                i.setGoodsMarketPrice(jsonObject.optString("goodsMarketPrice"));
                i.setGoodsShopPrice(jsonObject.optString("goodsShopPrice"));
                return i;
            } catch (JSONException e) {
                e.printStackTrace();
                logger.error(e);
                return new ShopInfo();
            }
        }

    }
}
