/*
 * A LinearLayout holding a year-month-day picker, with optional hour and minute, that is shown as
 * a dialog through AlertDialogUtil. show() sets whether time is shown and which listener to call.
 * The confirm button formats the picker's values as "yyyy-MM-dd", adding " HH:mm" when time is
 * shown, passes the string to the listener and dismisses the dialog. The cancel button only
 * dismisses, and the clear button dismisses and then calls the clear listener. The earliest
 * selectable date defaults to 20 years back, and the setters can move the minimum and maximum or
 * preset the picker from a "yyyy-MM-dd HH:mm" string.
 */
package com.lorlaren.common_code.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.lorlaren.common_code.R;
import com.lany.picker.YMDHPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择器（可选显示时分）
 */
public class WJDateDialogSimple extends LinearLayout {

    private WJOnDateCheck listener;
    private YMDHPicker ymdhPicker;
    /**
     * Called after the clear button dismisses the dialog; may be null.
     */
    private OnClearListener clearListener;
    private TextView tvClearDate;
    /**
     * Set by show(). It decides both whether the picker shows time and whether the confirmed
     * string includes it.
     */
    private boolean showTimePicker;

    public WJDateDialogSimple(Context context) {
        super(context);
        // A diffYear of 0 keeps the default minimum date of 20 years before now.
        init(context, 0);
    }

    /**
     * diffYear is the number of years back to the earliest selectable date; init handles values of
     * zero or less.
     */
    public WJDateDialogSimple(Context context, int diffYear) {
        super(context);
        init(context, diffYear);
    }

    public WJDateDialogSimple(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, 0);
    }

    public WJDateDialogSimple(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, 0);
    }

    private void init(Context context, int diffYear) {

        inflate(context, R.layout.layout_ymdhpicker, this);
        ymdhPicker = findViewById(R.id.ymdhpicker);
        tvClearDate = findViewById(R.id.tv_clear_date);
        Calendar calendar = Calendar.getInstance();
        // Only a positive diffYear is used: 5 sets the minimum five years before now, while 0 or
        // -3 both fall back to 20 years.
        calendar.add(Calendar.YEAR, diffYear > 0 ? -diffYear : -20);
        ymdhPicker.setMinDate(calendar.getTimeInMillis());
        ymdhPicker.setOnDateChangedListener(new YMDHPicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(YMDHPicker view, int year, int month, int dayOfMonth, int hour, int minute) {
                StringBuilder builder = new StringBuilder();
                builder.append(year);
                builder.append("-");
                if (month + 1 < 10) {
                    builder.append("0");
                    builder.append(month + 1);
                } else {
                    builder.append(month + 1);
                }
                builder.append("-");
                if (dayOfMonth < 10) {
                    builder.append("0");
                    builder.append(dayOfMonth);
                } else {
                    builder.append(dayOfMonth);
                }
                if (showTimePicker) {
                    builder.append(" ");
                    if (hour < 10) {
                        builder.append("0");
                        builder.append(hour);
                    } else {
                        builder.append(hour);
                    }
                    builder.append(":");
                    if (minute < 10) {
                        builder.append("0").append(minute);
                    } else {
                        builder.append(minute);
                    }
                }
            }
        });
        TextView rightBtn = findViewById(R.id.dialog_right_btn);
        TextView leftBtn = findViewById(R.id.dialog_left_btn);
        rightBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder builder = new StringBuilder();
                builder.append(ymdhPicker.getYear());
                builder.append("-");
                // getMonth() is zero-based, so 2 is shown as "03". With day 5, hour 9 and minute 7
                // the string ends in "-03-05 09:07".
                if (ymdhPicker.getMonth() + 1 < 10) {
                    builder.append("0");
                    builder.append(ymdhPicker.getMonth() + 1);
                } else {
                    builder.append(ymdhPicker.getMonth() + 1);
                }
                builder.append("-");
                if (ymdhPicker.getDayOfMonth() < 10) {
                    builder.append("0");
                    builder.append(ymdhPicker.getDayOfMonth());
                } else {
                    builder.append(ymdhPicker.getDayOfMonth());
                }
                if (showTimePicker) {
                    builder.append(" ");
                    if (ymdhPicker.getHourOfDay() < 10) {
                        builder.append("0");
                        builder.append(ymdhPicker.getHourOfDay());
                    } else {
                        builder.append(ymdhPicker.getHourOfDay());
                    }
                    builder.append(":");
                    if (ymdhPicker.getMinute() < 10) {
                        builder.append("0");
                        builder.append(ymdhPicker.getMinute());
                    } else {
                        builder.append(ymdhPicker.getMinute());
                    }
                }
                // The listener is called before the dialog is dismissed, and only if show()
                // supplied one.
                if (listener != null) {
                    listener.onSelectItem(builder.toString());
                }
                AlertDialogUtil.dismissDialog();
            }
        });
        leftBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogUtil.dismissDialog();
            }
        });
        tvClearDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first and notifies afterwards.
                AlertDialogUtil.dismissDialog();
                if (clearListener != null) {
                    clearListener.onClear();
                }
            }
        });
    }

    /**
     * Only changes visibility: non-empty text shows the clear button and null or empty text hides
     * it. The text itself is not applied to the view.
     */
    public void setClearText(String text) {
        if (!TextUtils.isEmpty(text)) {
            tvClearDate.setVisibility(VISIBLE);
        } else {
            tvClearDate.setVisibility(GONE);
        }
    }

    /**
     * Stores the flag and listener before the dialog appears, so the confirm button uses the
     * values from this call.
     */
    public void show(boolean showTimePicker, WJOnDateCheck listener) {
        this.showTimePicker = showTimePicker;
        this.listener = listener;
        ymdhPicker.setIsShowTime(showTimePicker);
        AlertDialogUtil.showCustomViewDialog(getContext(), this);
    }

    /**
     * 设置最小日期
     */
    public void setMinDate(long minDate) {
        // Replaces the minimum set during construction.
        ymdhPicker.setMinDate(minDate);
    }

    /**
     * 设置最大日期
     */
    public void setMaxDate(long maxDate) {
        ymdhPicker.setMaxDate(maxDate);
    }

    /**
     * 设置最小日期为当前日期
     */
    public void setMinCurrentDate() {
        ymdhPicker.setMinDate(System.currentTimeMillis());
    }

    /**
     * 更新时间选择器
     *
     * @param time
     */
    public void updateDate(String time) {
        // Does nothing for null or empty input. Any exception thrown while parsing or applying the
        // value is caught and ignored.
        if (ymdhPicker != null) {
            if (!TextUtils.isEmpty(time)) {
                try {
                    Date date = DateUtils.parse(time, "yyyy-MM-dd HH:mm");
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // Passes Calendar.MONTH unchanged, which keeps the same zero-based month that
                    // the confirm button adds one to.
                    ymdhPicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
                } catch (Exception e) {

                }
            }
        }
    }

    public void setOnClearListener(OnClearListener clearListener) {
        this.clearListener = clearListener;
    }

    public interface WJOnDateCheck {
        void onSelectItem(String date);
    }

    public interface OnClearListener {
        void onClear();
    }
}
