/*
 * Describes one spot type with a numeric id, a name and a logo, plus an isCheck flag that starts
 * false. It neither extends JSON nor implements Serializable.
 */
package com.fenreren.dstore.entity;

public class SpotTypeJson {

    private int SpotType;
    private String SpotTypeName;
    private String SpotTypeLogo = "";
    private boolean isCheck = false;

    public int getSpotType() {
        return SpotType;
    }

    public String getSpotTypeLogo() {
        return SpotTypeLogo;
    }

    public String getSpotTypeName() {
        return SpotTypeName;
    }

    /**
     * The getter is isCheck but the setter is setIsCheck, so under JavaBeans naming they describe
     * two properties, check and isCheck, rather than one.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setSpotType(int spotType) {
        SpotType = spotType;
    }

    public void setSpotTypeLogo(String spotTypeLogo) {
        SpotTypeLogo = spotTypeLogo;
    }

    public void setSpotTypeName(String spotTypeName) {
        SpotTypeName = spotTypeName;
    }

}
