/*
 * Holds one collection id that stays zero until set and is read and written only through its
 * accessor pair.
 */
package com.fenreren.dstore.entity.activitys;

/**
 * 收藏活动
 */

public class CollectBean {
    /**
     * 0代表 没有收藏，有返回参数就表示收藏过，
     * 则用CollectID 这参数作为唯一标识，取消收藏用。
     */
    private int CollectID;

    public int getCollectID() {
        return CollectID;
    }

    public void setCollectID(int collectID) {
        CollectID = collectID;
    }

}
