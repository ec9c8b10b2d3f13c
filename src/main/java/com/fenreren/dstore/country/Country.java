/*
 * Holds one list row: local and English names, a dialing code, and whether the row is a group
 * header rather than an entry.
 */
package com.fenreren.dstore.country;

/**
 * 国家实体类
 */
public class Country {
    public String localName;
    public String englishName;
    public String code;
    public boolean isHeader;

    public Country(String localName, String englishName, String code,
                   boolean isHeader) {
        super();
        this.localName = localName;
        this.englishName = englishName;
        this.code = code;
        this.isHeader = isHeader;
    }
}
