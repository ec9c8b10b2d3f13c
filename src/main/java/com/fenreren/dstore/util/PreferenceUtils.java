/*
 * Reads and writes string and boolean values in the app's default SharedPreferences; every method
 * goes through prefs(), and getString, putString and the String overload of put are plain aliases
 * of the getPref and setPref methods.
 */
package com.fenreren.dstore.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 聊天（XMPP）账号等设置，存在应用默认的SharedPreferences里。
 */
public class PreferenceUtils {

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getPrefString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getPrefString(context, key, defaultValue);
    }

    public static boolean getPrefBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void setPrefString(Context context, String key, String value) {
        // commit() writes to storage on the calling thread before returning; its success flag is
        // discarded rather than returned to the caller.
        prefs(context).edit().putString(key, value).commit();
    }

    public static void putString(Context context, String key, String value) {
        setPrefString(context, key, value);
    }

    public static void put(Context context, String key, String value) {
        setPrefString(context, key, value);
    }

    public static void put(Context context, String key, boolean value) {
        // Same synchronous commit as setPrefString, for boolean values.
        prefs(context).edit().putBoolean(key, value).commit();
    }
}
