/*
 * Banner entry persisted through LitePal's DataSupport, with a file path, title, memo, display
 * position and loading ID. The fields start with sample values, so an instance built without
 * arguments already carries non-empty data.
 */
package com.fenreren.dstore.entity;

import org.litepal.crud.DataSupport;

@SuppressWarnings("all")
public class BannerInfoItem extends DataSupport{

    /**
     * BannerInfo URL
     */
    private String ADFilePath = "http://203.0.113.157:65500/AD/1-120910091204.jpg";
    /**
     * BannerInfo 标题
     */
    private String ADTitle = "美女";
    /**
     * BannerInfo 内容
     */
    private String Memo = "美女";
    /**
     * BannerInfo 显示位置
     */
    private int Position = 1;

    /**
     * 异步类ID
     */
    private String loadingID = "";


    /**
     * Keeps every default sample value, including Position 1 and the default loadingID.
     */
    public BannerInfoItem() {
    }

    /**
     * Overwrites the four banner fields; loadingID keeps its default.
     */
    public BannerInfoItem(String aDFilePath, String aDTitle, String memo, int position) {
        ADFilePath = aDFilePath;
        ADTitle = aDTitle;
        Memo = memo;
        Position = position;
    }

    public String getADFilePath() {
        return ADFilePath;
    }

    public String getADTitle() {
        return ADTitle;
    }

    public String getLoadingID() {
        return loadingID;
    }

    public String getMemo() {
        return Memo;
    }

    public int getPosition() {
        return Position;
    }

    public void setADFilePath(String aDFilePath) {
        ADFilePath = aDFilePath;
    }

    public void setADTitle(String aDTitle) {
        ADTitle = aDTitle;
    }

    /**
     * The only setter for loadingID, which is also the only field that neither constructor sets.
     */
    public void setLoadingID(String loadingID) {
        this.loadingID = loadingID;
    }

    public void setMemo(String memo) {
        Memo = memo;
    }

    public void setPosition(int position) {
        Position = position;
    }

    /**
     * Leaves out loadingID, so two items that differ only in that field print the same.
     */
    @Override
    public String toString() {
        return "BannerInfoItem [ADFilePath=" + ADFilePath + ", ADTitle=" + ADTitle + ", Memo=" + Memo + ", Position="
                + Position + "]";
    }
}
