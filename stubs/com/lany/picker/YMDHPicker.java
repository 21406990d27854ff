// Stands in for com.lany.picker's YMDHPicker: year, month, day, hour and minute wheels (framework
// NumberPickers) kept between a minimum and a maximum date; the time wheels can be hidden.
package com.lany.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.Calendar;

public class YMDHPicker extends LinearLayout {

    public interface OnDateChangedListener {
        /** month is 0-based, as in Calendar. */
        void onDateChanged(YMDHPicker view, int year, int month, int dayOfMonth, int hour, int minute);
    }

    private final android.widget.NumberPicker yearPicker;
    private final android.widget.NumberPicker monthPicker;
    private final android.widget.NumberPicker dayPicker;
    private final android.widget.NumberPicker hourPicker;
    private final android.widget.NumberPicker minutePicker;
    private final Calendar minDate = Calendar.getInstance();
    private final Calendar maxDate = Calendar.getInstance();
    private final Calendar current = Calendar.getInstance();
    private OnDateChangedListener listener;

    public YMDHPicker(Context context) {
        this(context, null);
    }

    public YMDHPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        minDate.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        maxDate.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        current.set(Calendar.SECOND, 0);
        current.set(Calendar.MILLISECOND, 0);
        yearPicker = addWheel(context, "年");
        monthPicker = addWheel(context, "月");
        dayPicker = addWheel(context, "日");
        hourPicker = addWheel(context, "时");
        minutePicker = addWheel(context, "分");
        monthPicker.setFormatter(value -> (value + 1) + "月");
        yearPicker.setOnValueChangedListener((p, oldVal, newVal) -> onWheel(Calendar.YEAR, newVal));
        monthPicker.setOnValueChangedListener((p, oldVal, newVal) -> onWheel(Calendar.MONTH, newVal));
        dayPicker.setOnValueChangedListener((p, oldVal, newVal) -> onWheel(Calendar.DAY_OF_MONTH, newVal));
        hourPicker.setOnValueChangedListener((p, oldVal, newVal) -> onWheel(Calendar.HOUR_OF_DAY, newVal));
        minutePicker.setOnValueChangedListener((p, oldVal, newVal) -> onWheel(Calendar.MINUTE, newVal));
        updateWheels();
    }

    private android.widget.NumberPicker addWheel(Context context, String unit) {
        android.widget.NumberPicker picker = new android.widget.NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setFormatter(value -> value + unit);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void onWheel(int field, int value) {
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // Keeps the day inside the new month, e.g. 31 March to February gives the 28th or 29th.
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(field, value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            current.set(field, value);
        }
        updateWheels();
        if (listener != null) {
            listener.onDateChanged(this, getYear(), getMonth(), getDayOfMonth(), getHourOfDay(), getMinute());
        }
    }

    /** Clamps the date into the allowed range and gives each wheel the range left for it. */
    private void updateWheels() {
        if (current.before(minDate)) {
            current.setTimeInMillis(minDate.getTimeInMillis());
        } else if (current.after(maxDate)) {
            current.setTimeInMillis(maxDate.getTimeInMillis());
        }
        boolean atMinYear = current.get(Calendar.YEAR) == minDate.get(Calendar.YEAR);
        boolean atMaxYear = current.get(Calendar.YEAR) == maxDate.get(Calendar.YEAR);
        boolean atMinMonth = atMinYear && current.get(Calendar.MONTH) == minDate.get(Calendar.MONTH);
        boolean atMaxMonth = atMaxYear && current.get(Calendar.MONTH) == maxDate.get(Calendar.MONTH);
        boolean atMinDay = atMinMonth && current.get(Calendar.DAY_OF_MONTH) == minDate.get(Calendar.DAY_OF_MONTH);
        boolean atMaxDay = atMaxMonth && current.get(Calendar.DAY_OF_MONTH) == maxDate.get(Calendar.DAY_OF_MONTH);
        boolean atMinHour = atMinDay && current.get(Calendar.HOUR_OF_DAY) == minDate.get(Calendar.HOUR_OF_DAY);
        boolean atMaxHour = atMaxDay && current.get(Calendar.HOUR_OF_DAY) == maxDate.get(Calendar.HOUR_OF_DAY);
        setRange(yearPicker, minDate.get(Calendar.YEAR), maxDate.get(Calendar.YEAR), current.get(Calendar.YEAR));
        setRange(monthPicker, atMinYear ? minDate.get(Calendar.MONTH) : 0,
                atMaxYear ? maxDate.get(Calendar.MONTH) : 11, current.get(Calendar.MONTH));
        setRange(dayPicker, atMinMonth ? minDate.get(Calendar.DAY_OF_MONTH) : 1,
                atMaxMonth ? maxDate.get(Calendar.DAY_OF_MONTH) : current.getActualMaximum(Calendar.DAY_OF_MONTH),
                current.get(Calendar.DAY_OF_MONTH));
        setRange(hourPicker, atMinDay ? minDate.get(Calendar.HOUR_OF_DAY) : 0,
                atMaxDay ? maxDate.get(Calendar.HOUR_OF_DAY) : 23, current.get(Calendar.HOUR_OF_DAY));
        setRange(minutePicker, atMinHour ? minDate.get(Calendar.MINUTE) : 0,
                atMaxHour ? maxDate.get(Calendar.MINUTE) : 59, current.get(Calendar.MINUTE));
    }

    private static void setRange(android.widget.NumberPicker picker, int min, int max, int value) {
        // Lowering the minimum first keeps min <= max while both move.
        picker.setMinValue(Math.min(min, picker.getMinValue()));
        picker.setMaxValue(max);
        picker.setMinValue(min);
        picker.setValue(value);
        picker.setWrapSelectorWheel(false);
    }

    public void setMinDate(long minDate) {
        this.minDate.setTimeInMillis(minDate);
        updateWheels();
    }

    public void setMaxDate(long maxDate) {
        this.maxDate.setTimeInMillis(maxDate);
        updateWheels();
    }

    public void setIsShowTime(boolean showTime) {
        hourPicker.setVisibility(showTime ? VISIBLE : GONE);
        minutePicker.setVisibility(showTime ? VISIBLE : GONE);
    }

    public void setOnDateChangedListener(OnDateChangedListener listener) {
        this.listener = listener;
    }

    /** month is 0-based. */
    public void updateDate(int year, int month, int dayOfMonth, int hourOfDay, int minute) {
        current.set(year, month, dayOfMonth, hourOfDay, minute, 0);
        updateWheels();
    }

    public int getYear() {
        return current.get(Calendar.YEAR);
    }

    /** 0-based. */
    public int getMonth() {
        return current.get(Calendar.MONTH);
    }

    public int getDayOfMonth() {
        return current.get(Calendar.DAY_OF_MONTH);
    }

    public int getHourOfDay() {
        return current.get(Calendar.HOUR_OF_DAY);
    }

    public int getMinute() {
        return current.get(Calendar.MINUTE);
    }
}
