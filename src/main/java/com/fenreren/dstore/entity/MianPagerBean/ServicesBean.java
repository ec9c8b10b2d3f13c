/*
 * Holds a LitePal-persisted record with the same four fields and accessors as EatBean. Because
 * LitePal names tables after classes, the two classes are stored in separate tables.
 */
package com.fenreren.dstore.entity.MianPagerBean;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

public class ServicesBean extends DataSupport implements Serializable {

    /**
     * All fields start at 0 or null until they are set.
     */
    private int HomePageADID;
    private int ADType;
    private String ADFilePath;
    private String ADInfo;

    public int getHomePageADID() {
        return HomePageADID;
    }

    public void setHomePageADID(int HomePageADID) {
        this.HomePageADID = HomePageADID;
    }

    public int getADType() {
        return ADType;
    }

    public void setADType(int ADType) {
        this.ADType = ADType;
    }

    public String getADFilePath() {
        return ADFilePath;
    }

    public void setADFilePath(String ADFilePath) {
        this.ADFilePath = ADFilePath;
    }

    public String getADInfo() {
        return ADInfo;
    }

    public void setADInfo(String ADInfo) {
        this.ADInfo = ADInfo;
    }
}
