/*
 * Empty marker object: its type is its whole message.
 */
package com.fenreren.dstore.entity.activitys;

/**
 * 功能描述：　活动话题更新事件
 */
public class ActTopicUpdateEvent {
    public ActTopicUpdateEvent(){
        super();
    }
}
