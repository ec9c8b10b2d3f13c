/*
 * Tells listeners which comment lists to refresh: all, good, bad, or those with pictures. By
 * default only allUpdate is true. The good, bad and picture setters return this so calls can be
 * chained, e.g. new BusinessCommendUpdateEvent().setGoodUpdate(true); setAllUpdate returns void.
 */
package com.fenreren.dstore.entity;

public class BusinessCommendUpdateEvent {

    /**
     * 更新全部数据
     */
    private boolean allUpdate = true;
    /**
     * 更新好评数据
     */
    private boolean goodUpdate = false;
    /**
     * 更新差评数据
     */
    private boolean badUpdate = false;
    /**
     * 更新有图数据
     */
    private boolean picUpdate = false;

    public boolean isAllUpdate() {
        return allUpdate;
    }

    public boolean isBadUpdate() {
        return badUpdate;
    }

    public boolean isGoodUpdate() {
        return goodUpdate;
    }

    public boolean isPicUpdate() {
        return picUpdate;
    }

    public void setAllUpdate(boolean allUpdate) {
        this.allUpdate = allUpdate;
    }

    public BusinessCommendUpdateEvent setBadUpdate(boolean badUpdate) {
        this.badUpdate = badUpdate;
        return this;
    }

    /**
     * Setting this leaves allUpdate unchanged, so it stays true unless setAllUpdate(false) is also
     * called.
     */
    public BusinessCommendUpdateEvent setGoodUpdate(boolean goodUpdate) {
        this.goodUpdate = goodUpdate;
        return this;
    }

    public BusinessCommendUpdateEvent setPicUpdate(boolean picUpdate) {
        this.picUpdate = picUpdate;
        return this;
    }
}
