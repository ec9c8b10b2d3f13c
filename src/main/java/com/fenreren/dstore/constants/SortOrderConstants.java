/*
 * Two sort-mode codes: 0 for the first mode and 1 for the second.
 */
package com.fenreren.dstore.constants;

/**
 * 排序的顺序定义
 */
public class SortOrderConstants {
    public static final int FIRST_MODE = 0;
    public static final int SECOND_MODE = 1;

}
