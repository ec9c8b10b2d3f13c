/*
 * Read-only view of one message in full detail: IDs for the message, group, seller and chain shop,
 * short names, title, picture path, content, link, memo and three time strings. There are no
 * setters or constructor arguments, so nothing here assigns the fields, and they stay null for
 * strings and 0 for ints. toString gives a one-line dump for logging.
 */
package com.fenreren.dstore.entity;

public class MessageDetaiJson {
    private int MessageID;
    private int GroupID;
    private int SellerID;
    private String SellerShortName;
    private int ChainShopID;
    private String GroupShortName;
    private String Title;
    private String PicturePath;
    private String Content;
    private String LinkURL;
    private String Memo;
    /**
     * Time fields are raw strings, kept exactly as received with no parsing.
     */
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

    public String getSellerShortName() {
        return SellerShortName;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getTitle() {
        return Title;
    }

    @Override
    public String toString() {
        // Most string fields are wrapped in single quotes, but Title and PushTime print bare. A
        // null value prints as the word null either way.
        return "MessageDetaiJson{" +
                "MessageID=" + MessageID +
                ", GroupID=" + GroupID +
                ", SellerID=" + SellerID +
                ", SellerShortName='" + SellerShortName + '\'' +
                ", ChainShopID=" + ChainShopID +
                ", GroupShortName='" + GroupShortName + '\'' +
                ", Title=" + Title +
                ", PicturePath='" + PicturePath + '\'' +
                ", Content='" + Content + '\'' +
                ", LinkURL='" + LinkURL + '\'' +
                ", Memo='" + Memo + '\'' +
                ", PushTime=" + PushTime +
                ", StartTime='" + StartTime + '\'' +
                ", CloseTime='" + CloseTime + '\'' +
                '}';
    }
}
