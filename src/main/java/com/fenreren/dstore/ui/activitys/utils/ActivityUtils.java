/*
 * Turns server time strings into display text by trying a fixed list of parse patterns and then
 * formatting the first full match. It also maps activity status codes to string resources and
 * checks names for forbidden characters. The time helpers all go through parse, so an empty or
 * unmatched input gives an empty string.
 */
package com.fenreren.dstore.ui.activitys.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.TimeFormatUtil;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * Describe: 活动模块工具类：服务器时间（yyyy-MM-dd'T'HH:mm:ss[.SSS]）的各种显示格式、活动状态文字、姓名校验。
 * 时间为空或无法解析时返回空字符串。
 */
@SuppressLint("SimpleDateFormat")
public class ActivityUtils {

    /**
     * Patterns are tried in this order. For example, "2018-05-20T14:30:00" fails the first
     * pattern, which needs ".SSS", and then matches the second.
     */
    private static final String[] SERVER_FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm",
            "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd"};

    /** 姓名中不允许出现的特殊字符（半角、全角标点与符号） */
    private static final Pattern SPECIAL_CHAR = Pattern.compile(
            "[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？]");

    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        for (String pattern : SERVER_FORMATS) {
            // Each attempt gets a new position, because a failed parse leaves the previous one's
            // index and error state behind.
            ParsePosition position = new ParsePosition(0);
            // A new formatter is built on each attempt because SimpleDateFormat is not thread-safe
            // and must not be shared between threads.
            Date date = new SimpleDateFormat(pattern).parse(time, position);
            // The whole string must be consumed. For "2018-05-20T14:30", the "yyyy-MM-dd" pattern
            // stops at index 10 of 16, so it is rejected and the result is null.
            if (date != null && position.getIndex() == time.length()) {
                return date;
            }
        }
        return null;
    }

    private static String format(String time, String pattern) {
        Date date = parse(time);
        // An unparseable or empty time gives "", so callers never receive null.
        return date == null ? "" : new SimpleDateFormat(pattern).format(date);
    }

    /** 完整时间：2018-05-20 14:30 */
    public static String getTotleTime(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /** 月日时分：05-20 14:30 */
    public static String getHourTime(String time) {
        return format(time, "MM-dd HH:mm");
    }

    /** 中文日期：2018年05月20日 14:30 */
    public static String getDayTimeCn(String time) {
        return format(time, "yyyy年MM月dd日 HH:mm");
    }

    /** 数字日期：2018/05/20 14:30 */
    public static String getDayTimeEn(String time) {
        return format(time, "yyyy/MM/dd HH:mm");
    }

    /** 相对时间：刚刚、14:30、昨天 14:30… */
    public static String getTimeFormatText(String time) {
        Date date = parse(time);
        // Follows the same rule as format: no date gives an empty string, and the relative wording
        // itself comes from TimeFormatUtil.
        return date == null ? "" : TimeFormatUtil.getTimeStringAutoShort(date, true);
    }

    /**
     * 活动状态对应的文字：2~7 各有文字，其他值为 act_state_0。
     */
    public static int getStringIdByStatus(int status) {
        // Statuses 0, 1, negative values and anything above 7 all fall to act_state_0.
        switch (status) {
            case 2:
                return R.string.act_state_2;
            case 3:
                return R.string.act_state_3;
            case 4:
                return R.string.act_state_4;
            case 5:
                return R.string.act_state_5;
            case 6:
                return R.string.act_state_6;
            case 7:
                return R.string.act_state_7;
            default:
                return R.string.act_state_0;
        }
    }

    /** 是否含有特殊字符（标点、符号、数字） */
    public static boolean containSpecialChar(String text) {
        // One forbidden character anywhere is enough, because find() is used. "张三!" is true, while
        // null or "" is false.
        return !TextUtils.isEmpty(text) && SPECIAL_CHAR.matcher(text).find();
    }
}
