// Stands in for ncalendar's NDate: a calendar day with its lunar date.
package com.necer.entity;

import com.necer.utils.LunarUtil;

import java.util.Calendar;

public class NDate {

    public final LocalDay localDate;
    public final Lunar lunar;

    public NDate(Calendar day) {
        localDate = new LocalDay(day);
        lunar = LunarUtil.getLunar(day.getTime());
    }

    /** Year, month of year (1 to 12), day of month and ISO day of week (1 Monday to 7 Sunday). */
    public static class LocalDay {

        private final int year;
        private final int monthOfYear;
        private final int dayOfMonth;
        private final int dayOfWeek;

        LocalDay(Calendar day) {
            year = day.get(Calendar.YEAR);
            monthOfYear = day.get(Calendar.MONTH) + 1;
            dayOfMonth = day.get(Calendar.DAY_OF_MONTH);
            dayOfWeek = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        }

        public int getYear() {
            return year;
        }

        public int getMonthOfYear() {
            return monthOfYear;
        }

        public int getDayOfMonth() {
            return dayOfMonth;
        }

        public int getDayOfWeek() {
            return dayOfWeek;
        }
    }
}
