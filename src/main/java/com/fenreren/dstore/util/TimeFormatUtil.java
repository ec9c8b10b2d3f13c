package com.fenreren.dstore.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/** 
 * 时间显示格式化工具类 
 */  
public class TimeFormatUtil {  
	/**
	 * Turns a date into a short Chinese label relative to now by comparing its calendar fields
	 * with the current ones. The clock and date parts come from formatDate. Any failure returns an
	 * empty string.
	 */
	public static String getTimeStringAutoShort(Date date, boolean isContainsTime) {  
		String result = "";
		try {  
			GregorianCalendar gcCurrent = new GregorianCalendar();  
			gcCurrent.setTime(new Date());  
			int currentYear = gcCurrent.get(Calendar.YEAR);
			int currentMonth = gcCurrent.get(Calendar.MONTH) + 1;
			int currentDay = gcCurrent.get(Calendar.DAY_OF_MONTH);
			GregorianCalendar gcIn = new GregorianCalendar();  
			gcIn.setTime(date);
			int inYear = gcIn.get(Calendar.YEAR);
			int inMonth = gcIn.get(Calendar.MONTH) + 1;
			int inDay = gcIn.get(Calendar.DAY_OF_MONTH);
			
			// The time suffix is added to every bucket except today, which always shows the clock
			// alone.
			String strTime = isContainsTime ? " " + formatDate(date, "HH:mm") : "";  
			if (currentYear == inYear) {  
				// 若显示星期，则区分今天是否完全超过了一周，若超过，则显示为日期格式
				long curInMillis = gcCurrent.getTimeInMillis() - gcIn.getTimeInMillis();
				
				if (currentMonth == inMonth && currentDay == inDay) {  //如果是今天，显示时：分
					//如果是一分钟之内，则直接显示“刚刚”
					if (curInMillis < 60000) {
						result = "刚刚";
					} else {
						result = formatDate(date, "HH:mm");  
					}
				} else {
					GregorianCalendar yesterGc = new GregorianCalendar();  
					yesterGc.add(Calendar.DATE, -1);

					GregorianCalendar befYesterGc = new GregorianCalendar();  
					befYesterGc.add(Calendar.DATE, -2);

					// Only month and day are compared, but the outer check already requires the
					// same year. On the first day of a year, a date from yesterday therefore falls
					// into the different-year date branch.
					if (inMonth == (yesterGc.get(Calendar.MONTH) + 1) && inDay == yesterGc.get(Calendar.DAY_OF_MONTH)) {  //如果是昨天，显示：昨天
						result = "昨天" + strTime;
					}
					else if (inMonth == (befYesterGc.get(Calendar.MONTH) + 1) && inDay == befYesterGc.get(Calendar.DAY_OF_MONTH)) {  //如果是前天
						result = "前天" + strTime;
					}else { // 默认：显示日期
						// 若距离超过了一周，则显示日期，否则星期
						String[] strWeekNames = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };  
						// Whole hours elapsed, under 168 shows the weekday. For example, a Sunday
						// 09:00 date viewed on Wednesday at 10:00 is 73 hours back and gives 星期日
						// plus the time.
						int hours = (int) (curInMillis / (1000 * 60 * 60));

						if (hours < 7 * 24) {
							// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting
							// 1 indexes the array from 星期日.
							int w = gcIn.get(Calendar.DAY_OF_WEEK) - 1;  
							result = strWeekNames[w] + strTime;
						}
						else {
							result = formatDate(date, "yyyy-MM-dd") + strTime;
						}
					}  
				}  
			} else { // 如果年份不同，返回年月日：2013-07-22
				result = formatDate(date, "yyyy-MM-dd") + strTime;
			}  
		} catch (Exception e) { 
			// The error is only printed to stderr, and the empty initial result is returned.
			System.err.println("【DEBUG-getTimeStringAutoShort】计算出错：" + e.getMessage() + " 【NO】");
		}
		
		return result;
	}
	  
  
    /** 
     * 格式化时间显示的方法 
     */  
    @SuppressLint("SimpleDateFormat")
	public static String formatDate(Date date, String format) {  
        SimpleDateFormat sdf;
		try {
			// An invalid pattern or a null date makes this throw, which gives an empty string.
			// Output uses the device's default time zone.
			sdf = new SimpleDateFormat(format);
			sdf.setTimeZone(TimeZone.getDefault());
	        return sdf.format(date);  
		} catch (Exception e) {
			return "";
		}
    }  
  
    /** 
     * 将"yyyy-MM-dd HH:mm:ss"格式的时间字符串转为格式化时间
     * 
     * return 格式化时间字符串
     */  
    @SuppressLint("SimpleDateFormat")
	public static String formatTimestamp(String timestamp) {  
    	SimpleDateFormat format;
		try {
			format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			format.setTimeZone(TimeZone.getDefault()); //时区设为当前时区
	        // A string that does not match the pattern makes parse throw, which gives an empty
	        // string.
	        return getTimeStringAutoShort(format.parse(timestamp), true);  
		} catch (Exception e) {
			return "";
		}
    }
}
