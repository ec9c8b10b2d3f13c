/*
 * Sends analytics events through MobclickAgent.onEvent. Every method, in the outer class and in
 * the nested Analytics class, passes the context and id on unchanged, so the different names all
 * have the same effect.
 */
package com.fenreren.dstore.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * 统计事件上报（友盟）。
 */
public class AnalyticsHelper {

    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public static void trackEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public static void logEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    /** 统计事件与页面访问 */
    public static class Analytics {

        public static void onEvent(Context context, String eventId) {
            MobclickAgent.onEvent(context, eventId);
        }

        public static void trackEvent(Context context, String eventId) {
            MobclickAgent.onEvent(context, eventId);
        }

        public static void logEvent(Context context, String eventId) {
            MobclickAgent.onEvent(context, eventId);
        }

        /** 页面访问，按事件上报 */
        public static void trackPage(Context context, String pageName) {
            // The page name becomes the event id, so a page visit is recorded as an ordinary
            // event.
            MobclickAgent.onEvent(context, pageName);
        }
    }
}
