/*
 * Bottom dialog with three looping wheels for year, month and day that reports the chosen date as
 * a "yyyy-MM-dd" string when the send button is tapped. The selection is held as zero-based
 * positions: yearPos is an offset from minYear, monthPos is a Calendar month and dayPos is the day
 * minus one. Every wheel listener rebuilds currentDate from these positions. The year list covers
 * the current year and the next 99 years. When an earlier point in the current year is picked, the
 * listeners move the month or day forward to today, and the day wheel is rebuilt on year or month
 * changes so dayPos fits the month's length.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.datepickmonth.LoopScrollListener;
import com.lorlaren.common_code.widget.datepickmonth.LoopView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 发送提醒时间选择器
 */
public class WJDateDialogBottom extends DialogFragment {
    /**
     * Labels shown on the wheels; each list index equals the matching position field.
     */
    List<String> yearList = new ArrayList<>();
    List<String> monthList = new ArrayList<>();
    List<String> dayList = new ArrayList<>();

    private int minYear;
    private int maxYear;

    private String currentDate;
    private int yearPos = 0;
    private int monthPos = 0;
    private int dayPos = 0;
    private boolean isNotLimitDate = true; //年月日选择器是否无月份限制。true是不限制，false是选择当前年份只能选择到当前月份，不能选择同年之后的月份


    private LoopView yearLoopView;
    private LoopView monthLoopView;
    private LoopView dayLoopView;
    private WJBlueButton wjSendRemind;

    private TextView tvNoticeSupplier;
    private String noticeName;
    private WJDateDialogBottom.WJOnDateCheck listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks the host activity's window to keep the soft keyboard hidden.
        getActivity()
                .getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window win = getDialog().getWindow();
        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        win.setGravity(Gravity.BOTTOM);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(initView());
        return dialog;
    }

    private View initView() {
        //人为定义最小的年份
        minYear = Calendar.getInstance().get(Calendar.YEAR);
        // initPickerViews lists maxYear - minYear = 100 years, so the list runs from the current
        // year to 99 years after it, and maxYear itself is not listed.
        maxYear = Calendar.getInstance().get(Calendar.YEAR) + 100;
        final Calendar calendar = Calendar.getInstance();
        // Both terms read the current year, so this is 0 and the year wheel opens on its first
        // entry.
        yearPos = calendar.get(Calendar.YEAR) - minYear;
        monthPos = calendar.get(Calendar.MONTH);
        // Day 15 of the month gives dayPos 14.
        dayPos = calendar.get(Calendar.DAY_OF_MONTH) - 1;
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_date_dialog_bottom, null);
        yearLoopView = view.findViewById(R.id.picker_year);
        monthLoopView = view.findViewById(R.id.picker_month);
        dayLoopView = view.findViewById(R.id.picker_day);
        wjSendRemind = view.findViewById(R.id.wj_send_remind);
        tvNoticeSupplier = view.findViewById(R.id.tv_notice_supplier);
        if (!TextUtils.isEmpty(noticeName)) {
            tvNoticeSupplier.setVisibility(View.VISIBLE);
            tvNoticeSupplier.setText("通知@" + noticeName);
        } else {
            tvNoticeSupplier.setVisibility(View.GONE);
        }
        // Reports currentDate as it was last computed; the dialog does not dismiss itself here.
        wjSendRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSelectItem(currentDate);
                }
            }
        });
        // yearPos + minYear is added as ints before the string concatenation starts. With yearPos
        // 0, monthPos 2 and dayPos 4, the result is the current year followed by "-03-05".
        currentDate = yearPos + minYear + "-" + format2LenStr(monthPos + 1) + "-" + format2LenStr(dayPos + 1);

        yearLoopView.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                // Moving back to the current year raises the month to the current month and, if
                // the months then match, the day to today. This runs before the rebuilds so that
                // initDayPickerView sizes and clamps the day list for the corrected month.
                yearPos = item;
                if (yearPos + minYear == calendar.get(Calendar.YEAR)) {
                    if (monthPos < calendar.get(Calendar.MONTH)) {
                        monthPos = calendar.get(Calendar.MONTH);
                    }
                    if (monthPos == calendar.get(Calendar.MONTH) && dayPos < calendar.get(Calendar.DAY_OF_MONTH) - 1) {
                        dayPos = calendar.get(Calendar.DAY_OF_MONTH) - 1;
                    }
                }
                initMonthPickerView();
                initDayPickerView();
                currentDate = yearPos + minYear + "-" + format2LenStr(monthPos + 1) + "-" + format2LenStr(dayPos + 1);
            }
        });
        monthLoopView.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                monthPos = item;
                // The day list is rebuilt for the scrolled month, so a dayPos of 30 becomes 29 for
                // a 30-day month.
                initDayPickerView();

                if (yearPos + minYear == calendar.get(Calendar.YEAR)) {
                    // Parsing the padded string gives back monthPos + 1, so this tests whether the
                    // chosen month comes before the current one in the current year. If it does,
                    // the wheel snaps back to the current month.
                    if (Integer.parseInt(format2LenStr(monthPos + 1)) < calendar.get(Calendar.MONTH) + 1) {
                        monthLoopView.setInitPosition(calendar.get(Calendar.MONTH));
                        monthPos = calendar.get(Calendar.MONTH);
                    }
                }
                currentDate = yearPos + minYear + "-" + format2LenStr(monthPos + 1) + "-" + format2LenStr(dayPos + 1);
            }
        });
        dayLoopView.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                dayPos = item;
                if (yearPos + minYear == calendar.get(Calendar.YEAR)) {
                    //年份相同 判断月份
                    if (Integer.parseInt(format2LenStr(monthPos + 1)) == calendar.get(Calendar.MONTH) + 1) {
                        //年份相同 月份相同 判断日期
                        if (Integer.parseInt(format2LenStr(dayPos + 1)) < calendar.get(Calendar.DAY_OF_MONTH)) {
                            // If today is the 10th and index 4 (the 5th) is picked in the current
                            // month, the wheel is reset to index 9.
                            dayLoopView.setInitPosition(calendar.get(Calendar.DAY_OF_MONTH) - 1);
                            dayPos = calendar.get(Calendar.DAY_OF_MONTH) - 1;
                        }
                    }
                }
                currentDate = yearPos + minYear + "-" + format2LenStr(monthPos + 1) + "-" + format2LenStr(dayPos + 1);
            }
        });
        // The year and month lists are set first because initDayPickerView reads yearPos and
        // monthPos.
        initPickerViews();
        initDayPickerView();
        return view;
    }

    /**
     * 设置监听
     *
     * @param listener
     */
    public void setWJOnDateCheck(WJOnDateCheck listener) {
        this.listener = listener;
    }

    /**
     * Clears and refills the lists in place. While isNotLimitDate is true the month list has 12
     * entries; otherwise it stops at the current month.
     */
    private void initPickerViews() {
        yearList.clear();
        monthList.clear();
        int yearNum = maxYear - minYear;
        for (int i = 0; i < yearNum; i++) {
            yearList.add(format2LenStr(minYear + i) + "年");
        }

        int monthNum = isNotLimitDate ? 12 : (Calendar.getInstance().get(Calendar.MONTH) + 1);
        for (int i = 0; i < monthNum; i++) {
            monthList.add(format2LenStr(i + 1) + "月");
        }
        yearLoopView.setDataList(yearList);
        yearLoopView.setInitPosition(yearPos);
        monthLoopView.setDataList(monthList);
        monthLoopView.setInitPosition(monthPos);
    }

    /**
     * Replaces monthList with a new list. Only when the limit is on and the chosen year is the
     * current one is the list cut to months up to now and monthPos pulled back, for example from
     * 11 to 4 when the current month index is 4.
     */
    private void initMonthPickerView() {
        Calendar calendar = Calendar.getInstance();
        monthList = new ArrayList<>();
        calendar.set(Calendar.YEAR, yearPos + minYear);
        int monthNum;
        if (calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) && !isNotLimitDate) {
            monthNum = (Calendar.getInstance().get(Calendar.MONTH) + 1);
            if (monthPos > Calendar.getInstance().get(Calendar.MONTH)) {
                monthPos = Calendar.getInstance().get(Calendar.MONTH);
            }
        } else {
            monthNum = 12;
        }
        for (int i = 0; i < monthNum; i++) {
            monthList.add(format2LenStr(i + 1) + "月");
        }
        monthLoopView.setDataList(monthList);
        //设置原始位置（当前选中位置）
        monthLoopView.setInitPosition(monthPos);
    }

    /**
     * Adds a leading zero to any value below 10, negatives included: 7 becomes "07" and 12 stays
     * "12". Year labels also pass through here and keep their four digits.
     */
    public static String format2LenStr(int num) {
        return (num < 10) ? "0" + num : String.valueOf(num);
    }

    private void initDayPickerView() {
        Calendar calendar = Calendar.getInstance();
        dayList = new ArrayList<>();
        // The day is set to 1 before the year and month so that a current date such as the 31st
        // cannot roll a shorter target month into the next one before getActualMaximum reads it.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, yearPos + minYear);
        calendar.set(Calendar.MONTH, monthPos);
        // dayPos is clamped to the new month's last day, for example 30 becomes 27 when
        // switching to February in a non-leap year.
        int dayNum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (dayPos > dayNum - 1) {
            dayPos = dayNum - 1;
        }
        for (int i = 0; i < dayNum; i++) {
            dayList.add(format2LenStr(i + 1) + "日");
        }
        dayLoopView.setDataList(dayList);
        //设置原始位置（当前选中位置）
        dayLoopView.setInitPosition(dayPos);
    }


    /**
     * Read only in initView, so it must be set before the dialog view is created; an empty value
     * hides the notice line.
     */
    public void setNoticeName(String noticeName) {
        this.noticeName = noticeName;
    }


    public interface WJOnDateCheck {
        void onSelectItem(String date);
    }

}
