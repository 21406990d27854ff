// Stands in for ncalendar's LunarUtil: the lunar date of a day, from the framework's
// ChineseCalendar (API 24+).
package com.necer.utils;

import android.icu.util.ChineseCalendar;

import com.necer.entity.Lunar;

import java.util.Date;

public class LunarUtil {

    private static final String[] DIGITS = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /** null for a null date. */
    public static Lunar getLunar(Date date) {
        if (date == null) {
            return null;
        }
        int day = new ChineseCalendar(date).get(ChineseCalendar.DAY_OF_MONTH);
        return new Lunar(dayName(day));
    }

    private static String dayName(int day) {
        if (day <= 10) {
            return "初" + DIGITS[day];
        }
        if (day < 20) {
            return "十" + DIGITS[day - 10];
        }
        if (day == 20) {
            return "二十";
        }
        if (day < 30) {
            return "廿" + DIGITS[day - 20];
        }
        return "三十";
    }
}
