/*
 * Every string input goes through parse, and most output goes through format, which gives "" for a
 * null date. Day-level work starts from dayStart, which zeroes the time of day, and addDays,
 * monthStart and lastDayOfMonth build on it. Calendars and "now" use the default time zone and the
 * system clock. A new SimpleDateFormat is made on each call, so no formatter is shared between
 * threads.
 */
package com.lorlaren.common_code.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间格式化与解析。日期串按 "yyyy-MM-dd HH:mm:ss"、"yyyy-MM-dd HH:mm"、"yyyy-MM-dd" 依次尝试解析，
 * 串尾多出的文字不影响解析；解析不了的串按各方法说明返回空串、0 或 null。
 */
public class DateTimeUtils {

    /**
     * Order matters: parse ignores trailing text, so if "yyyy-MM-dd" came first, "2019-03-05
     * 10:20" would parse and lose its time.
     */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, where Sunday is 1.
     */
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final String[] WEEKS_FULL = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static final long ONE_MINUTE = 60 * 1000L;
    private static final long ONE_HOUR = 60 * ONE_MINUTE;
    private static final long ONE_DAY = 24 * ONE_HOUR;

    private static Date parse(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        for (String pattern : PATTERNS) {
            try {
                // The format is lenient by default, so "2019-02-30" rolls over to March 2 rather
                // than failing to the next pattern.
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static String format(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static String format(String date, String pattern) {
        return format(parse(date), pattern);
    }

    private static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /** 当天 0 点，解析失败为 null */
    private static Calendar dayStart(String date) {
        Date d = parse(date);
        return d == null ? null : dayStart(d);
    }

    private static Calendar dayStart(Date date) {
        Calendar calendar = calendar(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static String week(Date date, String[] names) {
        // DAY_OF_WEEK runs 1 to 7, giving indices 0 to 6.
        return date == null ? "" : names[calendar(date).get(Calendar.DAY_OF_WEEK) - 1];
    }

    private static String addDays(String date, int days) {
        Calendar calendar = dayStart(date);
        if (calendar == null) {
            return "";
        }
        // Adding days rolls over month and year: "2019-02-28" plus 1 gives "2019-03-01".
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format(calendar.getTime(), "yyyy-MM-dd");
    }

    /** 月初 "yyyy-MM-01 00:00:00"，offset 为相差的月数 */
    private static String monthStart(String date, int offset) {
        Calendar calendar = dayStart(date);
        if (calendar == null) {
            return "";
        }
        // Day 1 is set before adding months because adding to a late day clamps: "2019-01-31" plus
        // one month would become 2019-02-28.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, offset);
        return format(calendar.getTime(), "yyyy-MM-dd HH:mm:ss");
    }

    private static Calendar lastDayOfMonth(String date) {
        Calendar calendar = dayStart(date);
        if (calendar != null) {
            // getActualMaximum follows month length and leap years: "2020-02-10" gives the 29th.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        return calendar;
    }

    /** "2019-03-05 10:20:30" -> "2019-03-05 10:20"，较短的串原样返回，null 返回 "" */
    public static String getRemoveSecond(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        // 16 characters is the length of "yyyy-MM-dd HH:mm".
        return date.length() > 16 ? date.substring(0, 16) : date;
    }

    /** 日期串转毫秒时间戳，解析失败为 0 */
    public static long dateToStamp(String date) {
        Date d = parse(date);
        return d == null ? 0 : d.getTime();
    }

    /** 毫秒时间戳转 "yyyy-MM-dd" */
    public static String stampToDate(long stamp) {
        return format(new Date(stamp), "yyyy-MM-dd");
    }

    public static Date stringToDate(String date) {
        return parse(date);
    }

    /** 时间戳（毫秒，或 10 位的秒）或日期串转 "yyyy-MM-dd" */
    public static String getDateFromStamp(String stamp) {
        if (TextUtils.isEmpty(stamp)) {
            return "";
        }
        try {
            long time = Long.parseLong(stamp);
            // Ten or fewer digits count as seconds: "1551752430" is multiplied by 1000. A string
            // that is not a number falls back to date parsing.
            return stampToDate(stamp.length() <= 10 ? time * 1000 : time);
        } catch (NumberFormatException e) {
            return format(stamp, "yyyy-MM-dd");
        }
    }

    public static String getFormaterDate(Date date) {
        return format(date, "yyyy-MM-dd HH:mm");
    }

    public static String getTodayDate() {
        return format(new Date(), "yyyy-MM-dd");
    }

    public static String getTodayDateMinut() {
        return format(new Date(), "yyyy-MM-dd HH:mm");
    }

    public static String getTodayDateHanzi() {
        return format(new Date(), "yyyy年MM月dd日");
    }

    public static String getTodayYYYYMMddHHSerial() {
        return format(new Date(), "yyyyMMddHH");
    }

    public static String getTodayMMddHHmmSerial() {
        return format(new Date(), "MMddHHmm");
    }

    public static String getTomorrowDate() {
        // Going through today's date string drops the time, so the result is a bare date.
        return addDays(getTodayDate(), 1);
    }

    /** 一周后的此刻，"yyyy-MM-dd HH:mm:ss" */
    public static String getNextWeekDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        return format(calendar.getTime(), "yyyy-MM-dd HH:mm:ss");
    }

    /** 一年后的此刻，"yyyy-MM-dd HH:mm" */
    public static String getNextYearDate() {
        return getNextYearDate("yyyy-MM-dd HH:mm");
    }

    public static String getNextYearDate(String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, 1);
        return format(calendar.getTime(), pattern);
    }

    /** days 天后的此刻，"yyyy-MM-dd HH:mm" */
    public static String getFutureDay(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format(calendar.getTime(), "yyyy-MM-dd HH:mm");
    }

    /** 选择器给出的 "yyyy-MM-dd HH:mm" 补上秒 */
    public static String getAddSecond(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        // Only a string of exactly 16 characters gets seconds added.
        return date.length() == 16 ? date + ":00" : date;
    }

    public static String getPrveDay(String date) {
        return addDays(date, -1);
    }

    public static String getNextDay(String date) {
        return addDays(date, 1);
    }

    /** 上个月月初，"yyyy-MM-01 00:00:00" */
    public static String getPrveMonth(String date) {
        return monthStart(date, -1);
    }

    /** 下个月月初，"yyyy-MM-01 00:00:00" */
    public static String getNextMonth(String date) {
        return monthStart(date, 1);
    }

    /** 当前月份，两位数 "MM" */
    public static String getCurrentMonth() {
        return format(new Date(), "MM");
    }

    /** 所在月的最后一天，"yyyy-MM-dd" */
    public static String getCurrentMonthLastDay(String date) {
        return getLastDayOfMonth(date);
    }

    public static String getLastDayOfMonth(String date) {
        Calendar calendar = lastDayOfMonth(date);
        return calendar == null ? "" : format(calendar.getTime(), "yyyy-MM-dd");
    }

    /** 所在月最后一天 0 点的时间戳，解析失败为 0 */
    public static long getLastDayOfMonthStamp(String date) {
        Calendar calendar = lastDayOfMonth(date);
        return calendar == null ? 0 : calendar.getTimeInMillis();
    }

    public static String getYear(String date) {
        return format(date, "yyyy年");
    }

    public static String getMMdd(String date) {
        return format(date, "MM-dd");
    }

    /** 周几，如 "周三" */
    public static String getWeek(String date) {
        return week(parse(date), WEEKS);
    }

    /** 星期几，如 "星期三" */
    public static String getlunarWeek(String date) {
        return week(parse(date), WEEKS_FULL);
    }

    /** 以空格分开的三段：日、周几、月，如 "05 周三 03月" */
    public static String getDayWeekMMdd(String date) {
        Date d = parse(date);
        if (d == null) {
            return "";
        }
        return format(d, "dd") + " " + week(d, WEEKS) + " " + format(d, "MM月");
    }

    /** 如 "2018年07月08日 周日" */
    public static String getYearDayAndWeek(String date) {
        Date d = parse(date);
        return d == null ? "" : format(d, "yyyy年MM月dd日") + " " + week(d, WEEKS);
    }

    /** 如 "07月08日 周日" */
    public static String getDayAndWeek(String date) {
        Date d = parse(date);
        return d == null ? "" : format(d, "MM月dd日") + " " + week(d, WEEKS);
    }

    public static String getChinaMonthAndDay(String date) {
        return format(date, "MM月dd日");
    }

    /** 不补零的月日，如 "7月8日" */
    public static String getTydyMonthAndDay(String date) {
        return format(date, "M月d日");
    }

    public static String getDotMonthAndDay(String date) {
        return format(date, "MM.dd");
    }

    public static boolean isToday(String date) {
        return isSameDayDate(date, getTodayDate());
    }

    public static boolean isSameDayDate(String date1, String date2) {
        Calendar c1 = dayStart(date1);
        Calendar c2 = dayStart(date2);
        return c1 != null && c2 != null && c1.getTimeInMillis() == c2.getTimeInMillis();
    }

    public static boolean isSameDayStamp(long stamp1, long stamp2) {
        // Dates from stamps are never null, so no null check is needed here.
        return dayStart(new Date(stamp1)).getTimeInMillis() == dayStart(new Date(stamp2)).getTimeInMillis();
    }

    /** date 在 start 与 end 之间（按天，含两端） */
    public static boolean isContainDate(String date, String start, String end) {
        Calendar day = dayStart(date);
        Calendar from = dayStart(start);
        Calendar to = dayStart(end);
        if (day == null || from == null || to == null) {
            return false;
        }
        // Both ends pass because only before start or after end fails.
        return !day.before(from) && !day.after(to);
    }

    /** 按天比较：date1 早于 date2 为 1，晚于为 -1，同一天或解析失败为 0 */
    public static int compareTwoDay(String date1, String date2) {
        Calendar c1 = dayStart(date1);
        Calendar c2 = dayStart(date2);
        if (c1 == null || c2 == null) {
            return 0;
        }
        // Arguments are swapped so an earlier date1 gives 1: date1 "2019-03-05", date2
        // "2019-03-06" gives 1.
        return Long.compare(c2.getTimeInMillis(), c1.getTimeInMillis());
    }

    /** 与今天按天比较：早于今天为 -1，今天为 0，晚于今天为 1 */
    public static int compareToDay(String date) {
        // Negation flips the sign: a past date gives 1 from compareTwoDay and so -1 here.
        return -compareTwoDay(date, getTodayDate());
    }

    /** 距现在多久之前：刚刚、x分钟前、x小时前、昨天 HH:mm，再早为 "yyyy-MM-dd" */
    public static String getRencentTime(String date) {
        Date d = parse(date);
        if (d == null) {
            return "";
        }
        // A future date gives a negative difference and falls into "刚刚".
        long diff = System.currentTimeMillis() - d.getTime();
        if (diff < ONE_MINUTE) {
            return "刚刚";
        }
        if (diff < ONE_HOUR) {
            return diff / ONE_MINUTE + "分钟前";
        }
        Calendar today = dayStart(new Date());
        // At or after today's midnight but an hour or more ago: 3 hours ago today gives "3小时前".
        if (!d.before(today.getTime())) {
            return diff / ONE_HOUR + "小时前";
        }
        // Moves the bound back to yesterday's midnight.
        today.add(Calendar.DAY_OF_MONTH, -1);
        if (!d.before(today.getTime())) {
            return "昨天 " + format(d, "HH:mm");
        }
        return format(d, "yyyy-MM-dd");
    }

    /** 剩余时长（毫秒）转为 "x天x小时x分钟后截止"，已过期为 "已超时" */
    public static String getCountAfterTime(long time) {
        if (time <= 0) {
            return "已超时";
        }
        // Example: 90,061,000 ms is 1 day, 1 hour, 1 minute and 1 second, giving "1天1小时1分钟后截止";
        // seconds are dropped.
        long days = time / ONE_DAY;
        long hours = time % ONE_DAY / ONE_HOUR;
        long minutes = time % ONE_HOUR / ONE_MINUTE;
        StringBuilder builder = new StringBuilder();
        if (days > 0) {
            builder.append(days).append("天");
        }
        // Hours are shown whenever days are, even at zero: 86,460,000 ms gives "1天0小时1分钟后截止".
        // Under a minute gives "0分钟后截止".
        if (days > 0 || hours > 0) {
            builder.append(hours).append("小时");
        }
        builder.append(minutes).append("分钟后截止");
        return builder.toString();
    }
}
