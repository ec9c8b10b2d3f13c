/*
 * Carries no fields, so receivers can react only to its type.
 */
package com.fenreren.dstore.entity.activitys;

/**
 * 功能描述：　活动详情更新事件
 */
public class ActDetailUpdateEvent {
   public ActDetailUpdateEvent(){
       super();
   }
}
