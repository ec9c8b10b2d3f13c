/*
 * Plain holder for one banner entry with the same picture path, info string and type code as
 * EatBean, but keyed by ADID and not persisted by LitePal.
 */
package com.fenreren.dstore.entity.activitys;

/**
 * 功能描述：　活动banner实体
 */
public class ActivityBannerBean {
    /** 图片地址*/
    private String ADFilePath;
    /**  banner id*/
    private int ADID;
    /**
     * ADInfo is stored untouched, and nothing here ties its content to ADType.
     */
    private String ADInfo;
    /**  banner类型*/
    private int ADType;

    public String getADFilePath() {
        return ADFilePath;
    }

    public void setADFilePath(String ADFilePath) {
        this.ADFilePath = ADFilePath;
    }

    public int getADID() {
        return ADID;
    }

    public void setADID(int ADID) {
        this.ADID = ADID;
    }

    public String getADInfo() {
        return ADInfo;
    }

    public void setADInfo(String ADInfo) {
        this.ADInfo = ADInfo;
    }

    public int getADType() {
        return ADType;
    }

    public void setADType(int ADType) {
        this.ADType = ADType;
    }
}
