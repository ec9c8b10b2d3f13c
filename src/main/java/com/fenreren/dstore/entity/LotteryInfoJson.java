/*
 * Holds a key and a URL with getters only. No setters exist, so the fields can be written only
 * from inside the class or by code that sets fields directly.
 */
package com.fenreren.dstore.entity;

public class LotteryInfoJson {

    private String key;
    private String URL;

    public String getKey() {
        return key;
    }

    public String getURL() {
        return URL;
    }

    /**
     * Wraps both values in single quotes, so a null prints as 'null'.
     */
    @Override
    public String toString() {
        return "LotteryInfoJson{" +
                "key='" + key + '\'' +
                ", URL='" + URL + '\'' +
                '}';
    }
}
