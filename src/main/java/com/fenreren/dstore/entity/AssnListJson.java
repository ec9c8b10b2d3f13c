/*
 * Read-only corporation list entry holding an ID, name, address, logo, country code and phone
 * number, with getters only and a toString.
 */
package com.fenreren.dstore.entity;

/**企业列表实体*/
@SuppressWarnings("all")
public class AssnListJson {

    /**联谊会编号*/
    private int CorporationID;
    /**联谊会名称*/
    private String CorporationName;
    /**联谊会地址*/
    private String CorporationAdress;
    /**联谊会Logo*/
    private String CorporationLogo;
    /**
     * No field has a setter, so values arrive only by reflection or from package code; string
     * fields that are never set stay null.
     */
    private String CountryCode;
    /**联谊会电话*/
    private String Tel;

    public String getCorporationAdress() {
        return CorporationAdress;
    }

    public int getCorporationID() {
        return CorporationID;
    }

    public String getCorporationLogo() {
        return CorporationLogo;
    }

    public String getCorporationName() {
        return CorporationName;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public String getTel() {
        return Tel;
    }

    /**
     * Prints every field; a null string appears as null inside the quotes.
     */
    @Override
    public String toString() {
        return "AssnListJson{" +
                "CorporationID=" + CorporationID +
                ", CorporationName='" + CorporationName + '\'' +
                ", CorporationAdress='" + CorporationAdress + '\'' +
                ", CorporationLogo='" + CorporationLogo + '\'' +
                ", CountryCode='" + CountryCode + '\'' +
                ", Tel='" + Tel + '\'' +
                '}';
    }
}
