/*
 * Holds a LitePal-persisted record that combines message content (title, icon, memo, body, link),
 * group and seller details, a picture path and a start and close time window, all exposed through
 * plain accessors without checks. No field is initialized, so every getter returns null or 0 until
 * set, and instances can also be written with Java serialization.
 */
package com.fenreren.dstore.entity.MianPagerBean;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * 功能描述：新闻资讯实体类
 */
public class LiveBean extends DataSupport implements Serializable {

    /**
     * ChainShopID, GroupID and SellerID are plain ints with no link enforced between them here;
     * each stays 0 until a setter or a LitePal load fills it.
     */
    private int ChainShopID;
    private int MessageID;
    private String Title;
    private String MessageIcon;
    private String Memo;
    private String Content;
    /**
     * LinkURL is stored exactly as given, and no URL form is checked.
     */
    private String LinkURL;
    private int GroupID;

    /**
     * PushTime, StartTime and CloseTime are kept as raw strings. Nothing here parses them or
     * checks that StartTime comes before CloseTime, so ordering them needs parsing or a format
     * that sorts as text.
     */
    private String PushTime;


    private String GroupShortName;
    private String SellerLogo;
    private String SellerShortName;
    private int SellerID;

    private String PicturePath;
    private String StartTime;
    private String CloseTime;

    public String getPicturePath() {
        return PicturePath;
    }

    /**
     * These setters name the parameter in lower camel case, so assigning to the capitalized field
     * needs no this prefix; the later setters reuse the field name and therefore need it.
     */
    public void setPicturePath(String picturePath) {
        PicturePath = picturePath;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getCloseTime() {
        return CloseTime;
    }

    public void setCloseTime(String closeTime) {
        CloseTime = closeTime;
    }

    public String getPushTime() {
        return PushTime;
    }

    public void setPushTime(String pushTime) {
        PushTime = pushTime;
    }

    public int getSellerID() {
        return SellerID;
    }

    public void setSellerID(int sellerID) {
        SellerID = sellerID;
    }

    public String getSellerShortName() {
        return SellerShortName;
    }

    public void setSellerShortName(String sellerShortName) {
        SellerShortName = sellerShortName;
    }

    public String getSellerLogo() {
        return SellerLogo;
    }

    public void setSellerLogo(String sellerLogo) {
        SellerLogo = sellerLogo;
    }

    public String getGroupShortName() {
        return GroupShortName;
    }

    public void setGroupShortName(String groupShortName) {
        GroupShortName = groupShortName;
    }




    public int getChainShopID() {
        return ChainShopID;
    }

    public void setChainShopID(int ChainShopID) {
        this.ChainShopID = ChainShopID;
    }

    public int getMessageID() {
        return MessageID;
    }

    public void setMessageID(int MessageID) {
        this.MessageID = MessageID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getMessageIcon() {
        return MessageIcon;
    }

    public void setMessageIcon(String MessageIcon) {
        this.MessageIcon = MessageIcon;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String Memo) {
        this.Memo = Memo;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getLinkURL() {
        return LinkURL;
    }

    public void setLinkURL(String LinkURL) {
        this.LinkURL = LinkURL;
    }

    public int getGroupID() {
        return GroupID;
    }

    public void setGroupID(int GroupID) {
        this.GroupID = GroupID;
    }
}
