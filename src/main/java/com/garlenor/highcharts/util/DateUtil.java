/*
 * Counts days, checks for the same day, steps a date forward by one unit and formats dates, all
 * with Calendar instances in the default time zone and locale. getStartOfDay cuts a date to local
 * midnight and backs both the day count and the same-day check, so the time of day never matters
 * to them.
 */
package com.garlenor.highcharts.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具，按默认时区的日历计算
 */
public class DateUtil {
    private static final long MILLIS_PER_DAY = 24L * 60 * 60 * 1000;

    /**
     * 获取两个日期之间的天数，开始和结束日期都算在内
     * 
     * @param start
     *            开始日期
     * @param end
     *            结束日期
     * @return 天数
     */
    public static int getDaysCountInclude(Date start, Date end) {
        // Both ends are cut to midnight first, so 23:00 to 01:00 two days later counts as 3 days.
        // An end before the start gives zero or less.
        long millis = getStartOfDay(end).getTimeInMillis() - getStartOfDay(start).getTimeInMillis();
        // 夏令时的一天可能不是24小时，所以四舍五入
        return (int) Math.round((double) millis / MILLIS_PER_DAY) + 1;
    }

    /**
     * 是否为同一天
     */
    public static boolean isSameDay(Date date1, Date date2) {
        // Both Calendars come from getInstance with the same zone and settings, so equals comes
        // down to comparing the two midnights.
        return getStartOfDay(date1).equals(getStartOfDay(date2));
    }

    /** 获取后一天 */
    public static Date getAfterDay(Date date) {
        return add(date, Calendar.DAY_OF_MONTH);
    }

    /** 获取后一个月 */
    public static Date getAfterMonth(Date date) {
        return add(date, Calendar.MONTH);
    }

    /** 获取后一年 */
    public static Date getAfterYear(Date date) {
        return add(date, Calendar.YEAR);
    }

    /**
     * 格式化日期
     * 
     * @param date
     *            日期
     * @param pattern
     *            SimpleDateFormat 的格式
     * @return 格式化后的字符串
     */
    public static String format(Date date, String pattern) {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // callers.
        return new SimpleDateFormat(pattern).format(date);
    }

    private static Date add(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add clamps the day of month. One month after the 31st lands on the last day of
        // a shorter month, and one year after a leap day lands on the 28th.
        calendar.add(field, 1);
        return calendar.getTime();
    }

    private static Calendar getStartOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
