/*
 * Converts between the app's ISO-style timestamp text (yyyy-MM-dd'T'HH:mm:ss.SSS), Date objects,
 * epoch milliseconds and display strings, in the device's default time zone; convertTimeZone alone
 * reads its input as UTC. Most formatters parse with a ParsePosition, which returns null instead
 * of throwing on unreadable text and ignores anything after the milliseconds. The yyyy-MM-dd
 * readers instead catch ParseException and return an empty string. Server time is the local clock
 * plus an offset read from UserStore, and every method builds fresh SimpleDateFormat instances, so
 * no formatter object is shared between threads.
 */
package com.fenreren.dstore.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * 日期时间格式化工具类
 * <p>
 * 提供针对 ISO 日期（yyyy-MM-dd'T'HH:mm:ss.SSS）的各种格式化方法，
 * 包括中文日期、时分秒等。部分方法在输入为空时返回空字符串。
 * 同时提供服务器时间偏移计算、时区转换等工具能力。
 */
@SuppressLint("SimpleDateFormat")
public class DateFormatUtils {
    public static String formatYearMonth(Date date) {
        return new SimpleDateFormat("yyyy.MM").format(date);
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    public static String formatChineseDateTime(String isoDateTime) {
        // Example: a time part of 08:05:30.250 ends up as 08时05分30秒 on the second line, below the
        // 年月日 date line.
        Date parsed = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(isoDateTime, new ParsePosition(0));
        return new SimpleDateFormat("yyyy年MM月dd日").format(parsed) + "\n" + new SimpleDateFormat("HH时mm分ss秒").format(parsed);
    }

    public static String formatHourMinute(String isoDateTime) {
        Date parsed = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(isoDateTime, new ParsePosition(0));
        return new SimpleDateFormat("HH:mm").format(parsed);
    }

    public static String formatDateTime(String isoDateTime) {
        Date parsed = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(isoDateTime, new ParsePosition(0));
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(parsed);
    }

    public static String formatMonthDayTime(String isoDateTime) {
        Date parsed = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(isoDateTime, new ParsePosition(0));
        return new SimpleDateFormat("MM-dd HH:mm:ss").format(parsed);
    }

    public static String formatMonthDayMinute(String isoDateTime) {
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        Date parsed = inFormat.parse(isoDateTime, new ParsePosition(0));
        SimpleDateFormat outFormat = new SimpleDateFormat("MM-dd HH:mm");
        return outFormat.format(parsed);
    }

    public static String formatSlashMinute(String isoDateTime) {
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        Date parsed = inFormat.parse(isoDateTime, new ParsePosition(0));
        SimpleDateFormat outFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return outFormat.format(parsed);
    }

    public static String formatSlashMinuteAlt(String isoDateTime) {
        // Produces exactly the same output as formatSlashMinute.
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        Date parsed = inFormat.parse(isoDateTime, new ParsePosition(0));
        SimpleDateFormat outFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return outFormat.format(parsed);
    }

    public static String formatDateMinuteOrEmpty(String isoDateTime) {
        // TextUtils.isEmpty treats both null and a zero-length string as empty, so "" is returned
        // before any parsing; the three OrEmpty methods share this guard.
        if (TextUtils.isEmpty(isoDateTime)) {
            return "";
        }
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        Date parsed = inFormat.parse(isoDateTime, new ParsePosition(0));
        SimpleDateFormat outFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return outFormat.format(parsed);
    }

    public static String formatYearMonthOrEmpty(String isoDateTime) {
        if (TextUtils.isEmpty(isoDateTime)) {
            return "";
        }
        Date parsed = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(isoDateTime, new ParsePosition(0));
        return new SimpleDateFormat("yyyy-MM").format(parsed);
    }

    public static String formatDateOrEmpty(String isoDateTime) {
        if (TextUtils.isEmpty(isoDateTime)) {
            return "";
        }
        Date parsed = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(isoDateTime, new ParsePosition(0));
        return new SimpleDateFormat("yyyy-MM-dd").format(parsed);
    }

    public static String formatSlashDate(String isoDateTime) {
        Date parsed = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(isoDateTime, new ParsePosition(0));
        return new SimpleDateFormat("yyyy/MM/dd").format(parsed);
    }

    public static String getChineseMonth(String isoDate) {
        // Unlike the ISO readers above, this expects a plain yyyy-MM-dd date, and parse(String)
        // throws ParseException on failure, which becomes an empty string.
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date parsed = inFormat.parse(isoDate);
            // Date.getMonth is zero-based, so the +1 turns a parsed month of 03 (value 2) into 3月,
            // with no leading zero.
            return (parsed.getMonth() + 1) + "月";
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String formatChineseYearMonth(String isoDate) {
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date parsed = inFormat.parse(isoDate);
            return new SimpleDateFormat("yyyy年MM月").format(parsed);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static long parseToMillis(String isoDateTime) {
        // Falls back to the current time when the text cannot be parsed, so callers always get a
        // usable millisecond value.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        try {
            Date parsed = format.parse(isoDateTime);
            return parsed.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return System.currentTimeMillis();
        }
    }

    public static boolean isExpired(String isoDateTime) {
        long nowMillis = System.currentTimeMillis();
        // Because of that fallback, unparseable input gives a difference near zero and is
        // therefore not expired.
        long targetMillis = parseToMillis(isoDateTime);
        // 259200000 ms = 3 × 24 × 60 × 60 × 1000, so the result is true only once more than three
        // days have passed since the parsed moment.
        return nowMillis - targetMillis > 259200000L;
    }

    public static long getTimeDifference(String isoDateTime) {
        // Expects text split by T whose date part is digits only and whose time part has
        // colon-separated whole-number hours, minutes and seconds. Any other shape throws
        // NumberFormatException or ArrayIndexOutOfBoundsException.
        String[] parts = isoDateTime.split("T");
        String datePart = parts[0];
        String timePart = parts[1];
        String[] timeFields = timePart.split(":");
        long totalMillis = 0L;
        // The date digits are treated as a count of days, so this sum is not epoch time; it is
        // only comparable with the local value built the same way below.
        totalMillis += Long.parseLong(datePart) * 24L * 60L * 60L * 1000L;
        totalMillis += Long.parseLong(timeFields[0]) * 60L * 60L * 1000L;
        totalMillis += Long.parseLong(timeFields[1]) * 60L * 1000L;
        totalMillis += Long.parseLong(timeFields[2]) * 1000L;

        // Formats the local clock as yyyyMMdd:HH:mm:ss so that splitting on colons yields date
        // digits, hours, minutes and seconds in the same positions as the input.
        String localNow = new SimpleDateFormat("yyyyMMdd:HH:mm:ss").format(new Date());
        Logger.debug("本地时间:" + localNow);
        String[] localParts = localNow.split(":");
        long nowMillis = 0L;
        nowMillis += Long.parseLong(localParts[0]) * 24L * 60L * 60L * 1000L;
        nowMillis += Long.parseLong(localParts[1]) * 60L * 60L * 1000L;
        nowMillis += Long.parseLong(localParts[2]) * 60L * 1000L;
        nowMillis += Long.parseLong(localParts[3]) * 1000L;

        // Example: with equal date parts, an input time of 10:00:00 against a local 09:58:30 gives
        // 90000 ms. An input later than the local time gives a positive result.
        return totalMillis - nowMillis;
    }

    public static String formatChineseDate(String isoDateTime) {
        Date parsed = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(isoDateTime, new ParsePosition(0));
        return new SimpleDateFormat("yyyy年MM月dd日").format(parsed);
    }

    public static String formatChineseDateMinute(String isoDateTime) {
        Date parsed = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(isoDateTime, new ParsePosition(0));
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(parsed);
    }

    /**
     * 将 UTC 日期字符串按源格式转换为本地时区日期字符串。
     * <p>
     * 假设输入字符串格式为 UTC 时间，先解析为 Date，
     * 再用本地时区的 SimpleDateFormat 格式化输出。
     *
     * @param dateStr      原始日期字符串
     * @param srcFormat    源日期格式
     * @param targetFormat 目标日期格式
     * @return 本地时区下的格式化日期字符串
     */
    public static String convertTimeZone(String dateStr, String srcFormat, String targetFormat) {
        SimpleDateFormat srcSdf = new SimpleDateFormat(srcFormat);
        // Parsing in UTC and formatting in the default zone shifts the clock time; for example,
        // 00:30 UTC becomes 08:30 on a UTC+8 device.
        srcSdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = srcSdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparseable input yields an empty string rather than null.
            return "";
        }
        SimpleDateFormat targetSdf = new SimpleDateFormat(targetFormat);
        targetSdf.setTimeZone(TimeZone.getDefault());
        return targetSdf.format(date.getTime());
    }

    public static String getServerTimeIsoString() {
        long serverMillis = getServerTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        // DateFormat.format accepts a Number as epoch milliseconds, so the Long is formatted
        // directly in the default zone.
        return format.format(Long.valueOf(serverMillis));
    }

    public static String formatIso(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        return format.format(Long.valueOf(date.getTime()));
    }

    public static long getServerTimeMillis() {
        long currentMillis = System.currentTimeMillis();
        // Adds the offset stored under R.string.time_offset. Example: a device clock of 1000000
        // and an offset of -2000 give 998000.
        long offset = UserStore.getLongRes(MyApplication.getInstance(), R.string.time_offset);
        return currentMillis + offset;
    }

    public static String getServerTimeIso() {
        // Same output as getServerTimeIsoString.
        long serverMillis = getServerTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        return format.format(Long.valueOf(serverMillis));
    }
}
