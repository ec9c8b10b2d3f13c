/*
 * Carries no data; an instance signals only through its class type.
 */
package com.fenreren.dstore.entity.activitys;

/**
 * 功能描述：　活动取消报名
 */
public class ActCancelEvent {
    public ActCancelEvent(){
        super();
    }
}
