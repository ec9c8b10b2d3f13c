/*
 * Holds one URL string that is exposed only through a getter.
 */
package com.fenreren.dstore.entity;

public class LotteryRecordBean {

    private String LuckyRecordURL;

    public String getLuckyRecordURL() {
        return LuckyRecordURL;
    }
}
