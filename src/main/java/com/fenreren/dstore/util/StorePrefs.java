/*
 * Static helpers that read and write single values in one private SharedPreferences file. Each put
 * commits synchronously and returns the result of commit, so true means the value was written to
 * storage. Getters fall back to a default: false for booleans, an empty string for getString2, 0
 * for longs and for getIntOrZero, or a value the caller supplies.
 */
package com.fenreren.dstore.util;

import android.content.Context;

// SharedPreferences存取工具
public class StorePrefs {
    public static final String KEY_FIRST_LOGIN_BG_URL="firstLoginBgUrl";
    public static final String KEY_THIS_USE_LAST_PAY="thisUseLastPay"; //本次是否采用上次支付方式

    /**
     * Every method here opens the file by this one name, so a value written by a put is what the
     * matching get reads.
     */
    private static final String SP_NAME="DSTORE_SP_NAME";

    public static boolean putString2(Context context, String key, String value){
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                .edit().putString(key,value).commit();
    }

    public static boolean putBoolean2(Context context, String key, boolean value){
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(key,value).commit();
    }

    public static boolean putInt2(Context context, String key, int value){
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                .edit().putInt(key,value).commit();
    }

    public static boolean putLong2(Context context, String key, long value){
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                .edit().putLong(key,value).commit();
    }


    /**
     * The return type is a boxed Boolean, but it is never null, because getBoolean is given false
     * as its default.
     */
    public static Boolean getBoolean2(Context context, String key){
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).
                getBoolean(key, false);
    }

    /**
     * An empty string is returned both for a missing key and for a stored empty value;
     * getStringOrDefault with a distinct default tells the two apart.
     */
    public static String getString2(Context context, String key){

       return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).
               getString(key, "");
    }

    //获取值，不存在则返回默认值
    public static String getStringOrDefault(Context context, String key, String defaultStr) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                .getString(key, defaultStr);
    }

    public static int getInt2(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                .getInt(key, defaultValue);
    }

    public static long getLong2(Context context, String key) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                .getLong(key, 0);
    }
    public static int getIntOrZero(Context context, String key) {
        return getInt2(context, key, 0);
    }
}
