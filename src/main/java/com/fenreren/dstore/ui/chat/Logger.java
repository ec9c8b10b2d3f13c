/*
 * Wraps android.util.Log with one tag per class, the class's simple name, taken from getLogger,
 * which builds a new instance on each call. Each level method formats its message through format
 * and hands it to Log. The d, log, i and e methods only forward to the longer names.
 */
package com.fenreren.dstore.ui.chat;

import android.util.Log;

import java.util.IllegalFormatException;

/**
 * 聊天模块的日志：每个类一个实例（getLogger），tag 为类名，消息按 String.format 的格式拼接参数。
 * 格式与参数不匹配时原样输出格式串和参数。
 */
public class Logger {

    /** 为 false 时不输出 debug/info 级别的日志 */
    public static boolean enabled = true;

    private final String tag;

    protected Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger(Class<?> cls) {
        return new Logger(cls.getSimpleName());
    }

    private static String format(String msg, Object... args) {
        if (msg == null) {
            return "null";
        }
        // With no arguments the message is returned as is, so a stray % in a plain message is not
        // parsed.
        if (args == null || args.length == 0) {
            return msg;
        }
        try {
            return String.format(msg, args);
        } catch (IllegalFormatException e) {
            StringBuilder sb = new StringBuilder(msg);
            for (Object arg : args) {
                sb.append(' ').append(arg);
            }
            return sb.toString();
        }
    }

    public void debug(String msg, Object... args) {
        if (enabled) {
            Log.d(tag, format(msg, args));
        }
    }

    public void d(String msg, Object... args) {
        debug(msg, args);
    }

    public void log(String msg, Object... args) {
        debug(msg, args);
    }

    public void info(String msg, Object... args) {
        if (enabled) {
            Log.i(tag, format(msg, args));
        }
    }

    public void i(String msg, Object... args) {
        info(msg, args);
    }

    public void w(String msg, Object... args) {
        Log.w(tag, format(msg, args));
    }

    public void error(String msg, Object... args) {
        Log.e(tag, format(msg, args));
    }

    public void e(String msg, Object... args) {
        error(msg, args);
    }

    public void error(Throwable t) {
        // String.valueOf gives the throwable's toString, or "null", as the message, and the stack
        // trace is attached.
        Log.e(tag, String.valueOf(t), t);
    }

    public void logException(Throwable t) {
        Log.e(tag, "exception", t);
    }
}
