/*
 * Holds one pushed store message: IDs for the message, group, seller and chain shop, display
 * texts, a picture path, a link, and push, start and close times kept as strings. Only getters
 * exist, so within this class fields are never written, and toString prints every field.
 */
package com.fenreren.dstore.entity;

public class VIPStorePushBean {

    /**
     * A new instance has every ID at 0 and every string null.
     */
    private int MessageID;
    private int GroupID;
    private int SellerID;
    private int ChainShopID;
    private String SellerShortName;
    private String SellerLogo;
    private String GroupShortName;
    private String Title;
    private String PicturePath;
    private String Content;
    private String LinkURL;
    private String Memo;
    private String PushTime;
    private String StartTime;
    private String CloseTime;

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

    /**
     * Lists all fifteen fields in declaration order, wrapping strings in single quotes; a null
     * string prints as the word null inside the quotes, so MessageID 7 with no title gives
     * VIPStorePushBean{MessageID=7, ... Title='null', ...}.
     */
    @Override
    public String toString() {
        return "VIPStorePushBean{" +
                "MessageID=" + MessageID +
                ", GroupID=" + GroupID +
                ", SellerID=" + SellerID +
                ", ChainShopID=" + ChainShopID +
                ", SellerShortName='" + SellerShortName + '\'' +
                ", SellerLogo='" + SellerLogo + '\'' +
                ", GroupShortName='" + GroupShortName + '\'' +
                ", Title='" + Title + '\'' +
                ", PicturePath='" + PicturePath + '\'' +
                ", Content='" + Content + '\'' +
                ", LinkURL='" + LinkURL + '\'' +
                ", Memo='" + Memo + '\'' +
                ", PushTime='" + PushTime + '\'' +
                ", StartTime='" + StartTime + '\'' +
                ", CloseTime='" + CloseTime + '\'' +
                '}';
    }
}
