/*
 * Picks a date pattern by comparing the date's calendar year and day-of-year with now, in the
 * default time zone and locale.
 */
package com.fenreren.dstore.ui.chat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 聊天时间的显示：今天只显示时分，今年显示月日时分，更早显示年月日时分。
 */
public class TimeFormatter {

    public static String formatDate(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern;
        // Year is compared first, so the same day-of-year in another year still shows the full
        // date.
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
