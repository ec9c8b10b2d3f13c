/*
 * Wraps android.util.Log in debug, error, info and verbose calls under three tag choices: the
 * fixed "dstore" tag, a class's simple name, or a tag from the caller. Every call is dropped
 * unless the public static debugEnabled is true; it starts false, and nothing in this class sets
 * it.
 */
package com.fenreren.dstore.util;

import android.util.Log;

/**
 * 简单封装android.util.Log，增加debug开关
 *
 */
public class Logger {

    private static final String DEFAULT_TAG = "dstore";

    /**
     * Defaults to false, so all output stays off until a caller sets this field to true.
     */
    public static boolean debugEnabled;

    /*
     * ---------------------------------------------------------------------------
     * 默认Log，Log信息通过debugEnabled开关控制打印与不打印
     * ---------------------------------------------------------------------------
     */

    public static void debug(String msg) {
        if (debugEnabled)
            Log.d(DEFAULT_TAG, msg);
    }

    public static void error(String msg) {
        // Errors are gated too: with debugEnabled false, nothing reaches Log.e.
        if (debugEnabled)
            Log.e(DEFAULT_TAG, msg);
    }

    public static void info(String msg) {
        if (debugEnabled)
            Log.i(DEFAULT_TAG, msg);
    }

    public static void verbose(String msg) {
        if (debugEnabled)
            Log.v(DEFAULT_TAG, msg);
    }

    /*
     * ---------------------------------------------------------------------------
     * 以类名为tag的Log，Log信息通过debugEnabled开关控制打印与不打印
     * ---------------------------------------------------------------------------
     */
    public static void debug(Class<?> clazz, String msg) {
        // The tag is the simple class name without its package, so classes with the same name in
        // different packages share a tag.
        if (debugEnabled)
            Log.d(clazz.getSimpleName(), msg);
    }

    public static void error(Class<?> clazz, String msg) {
        if (debugEnabled)
            Log.e(clazz.getSimpleName(), msg);
    }

    public static void info(Class<?> clazz, String msg) {
        if (debugEnabled)
            Log.i(clazz.getSimpleName(), msg);
    }

    public static void verbose(Class<?> clazz, String msg) {
        if (debugEnabled)
            Log.v(clazz.getSimpleName(), msg);
    }

    /*
     * ---------------------------------------------------------------------------
     * 自定义tag的Log，Log信息通过debugEnabled开关控制打印与不打印
     * ---------------------------------------------------------------------------
     */
    public static void debug(String tag, String msg) {
        if (debugEnabled)
            Log.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        if (debugEnabled)
            Log.e(tag, msg);
    }

    public static void info(String tag, String msg) {
        if (debugEnabled)
            Log.i(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        if (debugEnabled)
            Log.v(tag, msg);
    }

}
