/*
 * Mutable pair of indexes; reset restores both to -1 so one instance can be reused, and toString
 * prints both.
 */
package com.fenreren.dstore.ui.chat;

/**
 * 起止位置，未设置时为 -1
 */
public class SearchElement {
    public int startIndex = -1;
    public int endIndex = -1;

    public void reset() {
        startIndex = -1;
        endIndex = -1;
    }

    @Override
    public String toString() {
        return "SearchElement [startIndex=" + startIndex + ", endIndex=" + endIndex + "]";
    }
}
