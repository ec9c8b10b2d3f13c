/*
 * Merchant push-message record that is both a LitePal model, through DataSupport, and
 * Serializable, so the same object can be saved to the local database and passed as a serialized
 * value. It holds the message identity (MessageID, SellerID, GroupID, ChainShopID), display text,
 * image and link paths, and three time strings. Every field except SellerLogo starts non-null, so
 * an unset message can be shown without null checks.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * 商家消息实体类
 */
public class MarchantChirdJson extends DataSupport implements Serializable{

	/**
	 * Needed because the class is Serializable; changing this value makes earlier serialized
	 * instances fail to deserialize.
	 */
	private static final long serialVersionUID = -7119921087776017075L;
	private int MessageID = 0;// 消息ID
	private int SellerID = 0; // 商家ID
	private String SellerShortName = "";// 商家名字
	private String GroupShortName = "";// 集团简称
	private String Title = "";// 消息标题
	private String PicturePath = "";// 图片路径
	private String Content = "";// 内容
	private String LinkURL = "";// 外部链接
	private String Memo = "";// 备注
	/**
	 * All three time fields are plain strings with a placeholder default, not parsed dates. The
	 * default holds the quote characters around T as literal text, so any code that compares or
	 * parses these values must handle that form itself.
	 */
	private String PushTime = "1970-01-01'T'00:00:00.000";// 推送时间
	private int GroupID = 0;// 集团ID
	private String StartTime = "1970-01-01'T'00:00:00.000";// 消息生效日期
	private String CloseTime = "1970-01-01'T'00:00:00.000";// 消息关闭日期
	private int ChainShopID = 0;// 店铺ID
	/**
	 * This is the only field with no default, so getSellerLogo returns null until setSellerLogo is
	 * called.
	 */
	private String SellerLogo;

	public int getChainShopID() {
		return ChainShopID;
	}

	public String getCloseTime() {
		return CloseTime;
	}

	public String getContent() {
		return Content;
	}

	public int getGroupID() {
		return GroupID;
	}

	public String getGroupShortName() {
		return GroupShortName;
	}

	public String getLinkURL() {
		return LinkURL;
	}

	public String getMemo() {
		return Memo;
	}

	public int getMessageID() {
		return MessageID;
	}

	public String getPicturePath() {
		return PicturePath;
	}

	public String getPushTime() {
		return PushTime;
	}

	public int getSellerID() {
		return SellerID;
	}

	public String getSellerLogo() {
		return SellerLogo;
	}

	public String getSellerShortName() {
		return SellerShortName;
	}

	public String getStartTime() {
		return StartTime;
	}

	public String getTitle() {
		return Title;
	}

	public void setChainShopID(int chainShopID) {
		ChainShopID = chainShopID;
	}

	public void setCloseTime(String closeTime) {
		CloseTime = closeTime;
	}

	public void setContent(String content) {
		Content = content;
	}

	public void setGroupID(int groupID) {
		GroupID = groupID;
	}

	public void setGroupShortName(String groupShortName) {
		GroupShortName = groupShortName;
	}

	public void setLinkURL(String linkURL) {
		LinkURL = linkURL;
	}

	public void setMemo(String memo) {
		Memo = memo;
	}

	public void setMessageID(int messageID) {
		MessageID = messageID;
	}

	public void setPicturePath(String picturePath) {
		PicturePath = picturePath;
	}

	public void setPushTime(String pushTime) {
		PushTime = pushTime;
	}

	public void setSellerID(int sellerID) {
		SellerID = sellerID;
	}

	public void setSellerLogo(String sellerLogo) {
		SellerLogo = sellerLogo;
	}

	public void setSellerShortName(String sellerShortName) {
		SellerShortName = sellerShortName;
	}

	public void setStartTime(String startTime) {
		StartTime = startTime;
	}

	public void setTitle(String title) {
		Title = title;
	}

	@Override
	public String toString() {
		// Lists every field in declaration order, with SellerLogo last. Strings print without
		// quotes, so a null value prints as the word null.
		return "MarchantChirdJson [MessageID=" + MessageID + ", SellerID="
				+ SellerID + ", SellerShortName=" + SellerShortName
				+ ", GroupShortName=" + GroupShortName + ", Title=" + Title
				+ ", PicturePath=" + PicturePath + ", Content=" + Content
				+ ", LinkURL=" + LinkURL + ", Memo=" + Memo + ", PushTime="
				+ PushTime + ", GroupID=" + GroupID + ", StartTime="
				+ StartTime + ", CloseTime=" + CloseTime + ", ChainShopID="
				+ ChainShopID + ", SellerLogo=" + SellerLogo + "]";
	}

}
