/*
 * Holds a header text, a content text and a numeric count, each with a getter and setter.
 */
package com.fenreren.dstore.entity;

public class VipBusinessBean {
    private String   VipBusinessheader="";
    /**
     * Content is the only field with a non-empty default, so an instance never given content still
     * returns this fixed name; the header starts empty and the count at 0.
     */
    private String   VipBusinesscontent="示例餐厅";
    private double   VipBusinesscount=0;

    public String getVipBusinesscontent() {
        return VipBusinesscontent;
    }

    public double getVipBusinesscount() {
        return VipBusinesscount;
    }

    public String getVipBusinessheader() {
        return VipBusinessheader;
    }

    public void setVipBusinesscontent(String vipBusinesscontent) {
        VipBusinesscontent = vipBusinesscontent;
    }

    public void setVipBusinesscount(double vipBusinesscount) {
        VipBusinesscount = vipBusinesscount;
    }

    public void setVipBusinessheader(String vipBusinessheader) {
        VipBusinessheader = vipBusinessheader;
    }
}
