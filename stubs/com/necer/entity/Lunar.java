// Stands in for ncalendar's Lunar: a day's date in the Chinese lunar calendar.
package com.necer.entity;

public class Lunar {

    /** The lunar day, e.g. "初一", "十五", "廿三". */
    public final String lunarDayStr;

    public Lunar(String lunarDayStr) {
        this.lunarDayStr = lunarDayStr;
    }
}
