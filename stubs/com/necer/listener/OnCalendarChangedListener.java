// Stands in for ncalendar's OnCalendarChangedListener: the chosen day and the month/week state.
package com.necer.listener;

import com.necer.entity.NDate;

public interface OnCalendarChangedListener {

    /** isClick: the user tapped the day (not a swipe, jumpDate or toToday). */
    void onCalendarDateChanged(NDate date, boolean isClick);

    void onCalendarStateChanged(boolean isMonthState);
}
