/*
 * Read-only corporation category holding a type number, logo and name, with getters and a toString
 * that lists all three.
 */
package com.fenreren.dstore.entity;

/**企业分类实体*/
@SuppressWarnings("all")
public class AssnTypeJson {

    /**
     * 联谊会（分类）编号
     */
    private int CorporationType;
    /**
     * 联谊会（分类）Logo
     */
    private String CorporationTypeLogo;
    /**
     * 联谊会（分类）名称
     */
    private String CorporationTypeName;


    /**
     * The fields have no initial values, so an unfilled instance reports 0 and null.
     */
    public int getCorporationType() {
        return CorporationType;
    }

    public String getCorporationTypeLogo() {
        return CorporationTypeLogo;
    }

    public String getCorporationTypeName() {
        return CorporationTypeName;
    }

    /**
     * Quotes the string fields; a null logo prints as 'null'.
     */
    @Override
    public String toString() {
        return "AssnTypeJson{" +
                "CorporationType=" + CorporationType +
                ", CorporationTypeLogo='" + CorporationTypeLogo + '\'' +
                ", CorporationTypeName='" + CorporationTypeName + '\'' +
                '}';
    }
}
