/*
 * Holds the text and image data for one entry on a seller's detail screen: a title, content, a
 * default image path, a phone number, a list of icon integers, and network pictures of type
 * GetListByChainShopIDJson.SellerPicture. The four strings start empty, while icons and netpicture
 * start null.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商家详情图标、文字信息父类
 */
public class BusinessItemInfo implements Serializable {
    private static final long serialVersionUID = 7751310928896334066L;
    private String businesstitle = "";//商家标题
    private String businesscontent = "";//商家内容
    private String businessimages = "";//商家默认图片路径
    private String phonenunber = "";//手机号码
    /**
     * Integer values held in an ArrayList. Like netpicture, it has no initial list, so it reads as
     * null until setIcons is called.
     */
    private ArrayList<Integer> icons;
    private List<GetListByChainShopIDJson.SellerPicture> netpicture;

    public String getBusinesscontent() {
        return businesscontent;
    }

    public String getBusinessimages() {
        return businessimages;
    }

    public String getBusinesstitle() {
        return businesstitle;
    }

    public ArrayList<Integer> getIcons() {
        return icons;
    }

    public List<GetListByChainShopIDJson.SellerPicture> getNetpicture() {
        return netpicture;
    }

    public String getPhonenunber() {
        return phonenunber;
    }

    public void setBusinesscontent(String businesscontent) {
        this.businesscontent = businesscontent;
    }

    public void setBusinessimages(String businessimages) {
        this.businessimages = businessimages;
    }

    public void setBusinesstitle(String businesstitle) {
        this.businesstitle = businesstitle;
    }

    public void setIcons(ArrayList<Integer> icons) {
        this.icons = icons;
    }

    public void setNetpicture(List<GetListByChainShopIDJson.SellerPicture> netpicture) {
        this.netpicture = netpicture;
    }

    public void setPhonenunber(String phonenunber) {
        this.phonenunber = phonenunber;
    }

}
