/*
 * Holds a LitePal-persisted record of an integer id, an integer type code and two strings.
 * Extending DataSupport maps each instance to a row in a table named after this class.
 */
package com.fenreren.dstore.entity.MianPagerBean;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

public class EatBean extends DataSupport implements Serializable {

    /**
     * LitePal derives column names from field names, so renaming this or any other field changes
     * the stored schema.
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
