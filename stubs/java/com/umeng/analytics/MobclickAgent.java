/*
 * Stand-in for Umeng analytics (not on Maven Central): events and page visits are only recorded
 * in memory (the last 500), where tests can read them; nothing is sent.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    private static final int KEEP = 500;
    private static final LinkedList<String> RECORDED = new LinkedList<String>();

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
        record("event " + eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        record("event " + eventId + " " + attributes);
    }

    public static void onResume(Context context) {
        record("resume " + name(context));
    }

    public static void onPause(Context context) {
        record("pause " + name(context));
    }

    public static void onKillProcess(Context context) {
        record("kill");
    }

    /**
     * For tests: what was recorded, oldest first, as "event &lt;id&gt;[ {attributes}]",
     * "resume &lt;Class&gt;", "pause &lt;Class&gt;" or "kill".
     */
    public static List<String> getRecorded() {
        synchronized (RECORDED) {
            return new ArrayList<String>(RECORDED);
        }
    }

    /** For tests: forgets what was recorded. */
    public static void clearRecorded() {
        synchronized (RECORDED) {
            RECORDED.clear();
        }
    }

    private static String name(Context context) {
        return context == null ? "null" : context.getClass().getSimpleName();
    }

    private static void record(String entry) {
        synchronized (RECORDED) {
            RECORDED.add(entry);
            if (RECORDED.size() > KEEP) {
                RECORDED.removeFirst();
            }
        }
    }
}
