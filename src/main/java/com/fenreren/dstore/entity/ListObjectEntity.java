/*
 * Serializable holder for a list item's section type, which is 0 unless set.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

/**
 * 封装listView item对象数据
 */
public class ListObjectEntity implements Serializable {

    private int SECTION_TYPE = 0;

    public int getSECTION_TYPE() {
        return SECTION_TYPE;
    }

    public void setSECTION_TYPE(int SECTION_TYPE) {
        this.SECTION_TYPE = SECTION_TYPE;
    }
}
