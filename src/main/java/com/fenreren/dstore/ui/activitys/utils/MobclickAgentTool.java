/*
 * Thin static wrapper that reports a custom event id to the Umeng analytics SDK through
 * MobclickAgent.onEvent.
 */
package com.fenreren.dstore.ui.activitys.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Describe: 友盟统计事件上报工具
 */
public class MobclickAgentTool {

    /**
     * 上报一个自定义事件，eventId 与友盟后台配置的事件 ID 一致。
     */
    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }
}
