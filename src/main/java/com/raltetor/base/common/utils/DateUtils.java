/*
 * Parses loosely formatted date strings into Date objects, re-formats them, and counts
 * calendar-day differences. Most public string methods go through getFormat, which calls
 * parse(String). That method tries epoch stamps first, then each entry of PATTERNS in order until
 * one matches the whole text. The result is formatted with a new SimpleDateFormat in Locale.CHINA.
 * Day counts go through daysBetween, which compares the start of each day. Every call builds its
 * own formatter and no field is mutable, so the class holds no changing state.
 */
package com.raltetor.base.common.utils;

import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化、解析与天数计算。
 * 入参日期串可以是 yyyy-MM-dd HH:mm:ss、yyyy-MM-dd HH:mm、yyyy-MM-dd、yyyy/MM/dd、yyyy.MM.dd、yyyy年MM月dd日、
 * yyyyMMdd，或 10 位秒、13 位毫秒时间戳；为空或无法解析时，格式化方法返回 ""，天数方法返回 0。
 */
public class DateUtils {

    /**
     * Longer patterns come before their prefixes, for example yyyy-MM-dd HH:mm:ss before
     * yyyy-MM-dd, so the most detailed match is found first.
     */
    private static final String[] PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd",
            "yyyy.MM.dd", "yyyy年MM月dd日 HH:mm", "yyyy年MM月dd日", "yyyyMMdd"};

    /**
     * 86,400,000 ms, used only by daysBetween.
     */
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private DateUtils() {
    }

    /**
     * 按已知格式解析日期串，失败返回 null
     */
    public static Date parse(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        // The text is trimmed before the digit test, so an 8-digit string with surrounding spaces
        // still reaches the yyyyMMdd pattern.
        String text = date.trim();
        // Long digit strings are epoch stamps: 13 digits are milliseconds, 10 are seconds. Eight
        // digits fall through to the yyyyMMdd pattern.
        if (text.length() >= 10 && TextUtils.isDigitsOnly(text)) {
            // Example: 1700000000 (10 digits) is multiplied by 1000, while 1700000000000 (13
            // digits) is used as is; 11 or 12 digits are also taken as milliseconds. A digit
            // string too long for a long makes parseLong throw NumberFormatException.
            long stamp = Long.parseLong(text);
            return new Date(text.length() <= 10 ? stamp * 1000 : stamp);
        }
        for (String pattern : PATTERNS) {
            Date result = parse(text, pattern);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    /**
     * 按指定格式解析，整串须完全匹配，失败返回 null
     */
    public static Date parse(String date, String pattern) {
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(pattern)) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        // Strict parsing rejects out-of-range fields such as month 13 instead of rolling them into
        // the next year.
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        String text = date.trim();
        // This ParsePosition overload returns null on failure instead of throwing ParseException.
        Date result = format.parse(text, position);
        // A partial match such as "yyyy-MM-dd" on "2024-01-02 10:00" is rejected here, so the
        // caller can try a longer pattern.
        if (result == null || position.getIndex() != text.length()) {
            return null;
        }
        return result;
    }

    /**
     * 把日期串转成指定格式
     */
    public static String getFormat(String date, String pattern) {
        Date result = parse(date);
        if (result == null || TextUtils.isEmpty(pattern)) {
            return "";
        }
        return format(result, pattern);
    }

    /**
     * yyyy-MM-dd
     */
    public static String getFormat(String date) {
        return getFormat(date, "yyyy-MM-dd");
    }

    /**
     * 去掉秒：yyyy-MM-dd HH:mm
     */
    public static String getRemoveSecond(String date) {
        return getFormat(date, "yyyy-MM-dd HH:mm");
    }

    /**
     * MM月dd日
     */
    public static String getDay(String date) {
        return getFormat(date, "MM月dd日");
    }

    /**
     * yyyy-MM-dd
     */
    public static String getYMD(String date) {
        return getFormat(date, "yyyy-MM-dd");
    }

    /**
     * yyyy-MM-dd
     */
    public static String getYYMMDD(String date) {
        return getFormat(date, "yyyy-MM-dd");
    }

    /**
     * yyyy-MM-dd HH:mm:ss，只有日期时时间补为 00:00:00
     */
    public static String getYYMMDDHHMMSS(String date) {
        return getFormat(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * yyyy-MM-dd HH:mm 补全为 yyyy-MM-dd HH:mm:ss
     */
    public static String convertYYYYMMDDHHMMtoFULL(String date) {
        // The general parser runs here, so any supported input is accepted, not only yyyy-MM-dd
        // HH:mm.
        return getFormat(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * yyyy年MM月dd日
     */
    public static String getYearMD(String date) {
        return getFormat(date, "yyyy年MM月dd日");
    }

    /**
     * yyyy年MM月dd日
     */
    public static String getFormatSmallToYMD(String date) {
        return getFormat(date, "yyyy年MM月dd日");
    }

    /**
     * 按给定格式输出，格式为空时用 yyyy-MM-dd
     */
    public static String getFormatYMD(String date, String pattern) {
        return getFormat(date, TextUtils.isEmpty(pattern) ? "yyyy-MM-dd" : pattern);
    }

    /**
     * yyyy.MM.dd
     */
    public static String getDotYear(String date) {
        return getFormat(date, "yyyy.MM.dd");
    }

    /**
     * yyyy.MM
     */
    public static String getDotYearAndMonth(String date) {
        // Example: a yyyy-MM-dd input keeps only its year and month, joined by a dot.
        return getFormat(date, "yyyy.MM");
    }

    /**
     * 月日：dot 为 true 时 MM.dd，否则 MM月dd日
     */
    public static String getDateMonthAndDay(String date, boolean dot) {
        return getFormat(date, dot ? "MM.dd" : "MM月dd日");
    }

    /**
     * 计划日期的显示：MM月dd日
     */
    public static String getDeliveryDate(String date) {
        return getFormat(date, "MM月dd日");
    }

    /**
     * 毫秒时间戳格式化为 yyyy-MM-dd HH:mm
     */
    public static String getFormatMM(long millis) {
        return format(new Date(millis), "yyyy-MM-dd HH:mm");
    }

    /**
     * 毫秒时间戳格式化为 yyyy-MM-dd
     */
    public static String unixTimestampToDate(long millis) {
        return format(new Date(millis), "yyyy-MM-dd");
    }

    /**
     * 按格式解析为毫秒时间戳，失败返回 0
     */
    public static long dateToUnixTimestamp(String date, String pattern) {
        // The given pattern is tried first. When it does not match the whole text, the general
        // parser gets a turn, so a timestamp or another known format still yields a value.
        Date result = parse(date, pattern);
        if (result == null) {
            result = parse(date);
        }
        return result == null ? 0 : result.getTime();
    }

    /**
     * 当前时间：yyyy-MM-dd HH:mm:ss
     */
    public static String getNowTime() {
        return getNowTime("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 当前时间按格式输出
     */
    public static String getNowTime(String pattern) {
        return format(new Date(), pattern);
    }

    /**
     * 当前时间：MM月dd日HH时
     */
    public static String getCurrentMonthDayHourStr() {
        return format(new Date(), "MM月dd日HH时");
    }

    /**
     * 今天是星期几，如 "星期一"
     */
    public static String getWeek() {
        String[] weeks = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so subtracting 1 indexes the array
        // from 星期日.
        return weeks[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 两个日期相差的天数：end 所在日减 start 所在日，end 较晚时为正
     */
    public static int getDifferDay(String start, String end) {
        Date startDate = parse(start);
        Date endDate = parse(end);
        if (startDate == null || endDate == null) {
            return 0;
        }
        // Example: 23:00 on one day and 01:00 on the next are two hours apart but give 1, since
        // only the calendar days count.
        return daysBetween(startDate, endDate);
    }

    /**
     * 今天距日期的天数：日期在今天之前为正，如昨天为 1
     */
    public static int getDifferToDay(String date) {
        Date result = parse(date);
        if (result == null) {
            return 0;
        }
        // The arguments are (date, now), so a past date gives a positive count.
        return daysBetween(result, new Date());
    }

    /**
     * 日期与今天比较：早于今天 -1，今天 0，晚于今天 1；无法解析时按今天处理
     */
    public static int compareToDay(String date) {
        Date result = parse(date);
        if (result == null) {
            return 0;
        }
        // The arguments are (now, date), the reverse of getDifferToDay, so a future date gives a
        // positive count and maps to 1.
        int days = daysBetween(new Date(), result);
        return days < 0 ? -1 : (days == 0 ? 0 : 1);
    }

    /**
     * Example: a 23-hour span across a spring-forward change is about 0.958 days, and Math.round
     * makes it 1.
     */
    private static int daysBetween(Date start, Date end) {
        // Both ends are moved to local midnight, and the rounding absorbs a daylight-saving hour.
        return (int) Math.round((startOfDay(end) - startOfDay(start)) / (double) DAY_MILLIS);
    }

    private static long startOfDay(Date date) {
        // Clearing the time fields works on the Calendar's own copy in the default time zone, so
        // the Date passed in is left unchanged.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static String format(Date date, String pattern) {
        // A new formatter per call, in the default time zone, avoids sharing SimpleDateFormat,
        // which is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
