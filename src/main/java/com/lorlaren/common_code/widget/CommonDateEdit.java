/*
 * Keeps a start/end date pair as strings and shows each as month-day, year and weekday texts, plus
 * an inclusive day count. Tapping either half opens a WJDateDialogSimple, and the pick goes into
 * the start or end field. setShowDate then redraws everything from those fields, and the listener,
 * if one is set, is told. Start defaults to tomorrow's date and end to empty. The limit and minute
 * flags are read only when a dialog opens, so changing them later affects the next tap.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.OnSelectDateListener;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.widget.dialog.WJDateDialogSimple;

public class CommonDateEdit extends LinearLayout {

    private TextView tvStartDate;
    private TextView tv_start_date_year;
    private TextView tv_start_date_week;
    private LinearLayout ll_start_date;
    private LinearLayout ll_end_date;
    private TextView tvEndDate;
    private TextView tv_end_date_year;
    private TextView tv_end_date_week;
    private TextView tvTotalDay;
    /**
     * Optional; while it is null, picks are still stored and drawn but not reported.
     */
    private OnSelectDateListener mListener;

    public CommonDateEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CommonDateEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CommonDateEdit(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * An empty string means no date is chosen. setShowDate and getDifferDay test for it before any
     * parsing.
     */
    String start = "";
    String end = "";


    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_common_date_edit, this);
        tvStartDate = (TextView) findViewById(R.id.tv_start_date);
        tv_start_date_year = (TextView) findViewById(R.id.tv_start_date_year);
        tv_start_date_week = (TextView) findViewById(R.id.tv_start_date_week);
        ll_start_date = (LinearLayout) findViewById(R.id.ll_start_date);

        tvTotalDay = (TextView) findViewById(R.id.tv_total_day);

        tvEndDate = (TextView) findViewById(R.id.tv_end_date);
        tv_end_date_year = (TextView) findViewById(R.id.tv_end_date_year);
        tv_end_date_week = (TextView) findViewById(R.id.tv_end_date_week);
        ll_end_date = (LinearLayout) findViewById(R.id.ll_end_date);

        // Start is drawn here directly rather than through setShowDate, so the end texts keep
        // their layout content and the day count stays unset until the first redraw.
        start = DateTimeUtils.getTomorrowDate();
        tvStartDate.setText(DateTimeUtils.getMMdd(start));
        tv_start_date_year.setText(DateTimeUtils.getYear(start));
        tv_start_date_week.setText(DateTimeUtils.getWeek(start));

        ll_start_date.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                WJDateDialogSimple wjDateDialog = new WJDateDialogSimple(getContext());
                // The optional current-date floor is applied before the dialog is preset to the
                // stored start.
                if (limitStartDate) {
                    wjDateDialog.setMinCurrentDate();
                }
                wjDateDialog.updateDate(DateUtils.getYYMMDDHHMMSS(start));
                wjDateDialog.show(isShowMinutes, new WJDateDialogSimple.WJOnDateCheck() {
                    @Override
                    public void onSelectItem(String date) {
                        // A start later than the stored end clears end instead of being refused,
                        // e.g. end 2-05 with new start 2-07 leaves end "" and the count "0天". The
                        // clear comes before start is assigned and setShowDate runs, so the redraw
                        // already sees end empty.
                        if (!TextUtils.isEmpty(end) && DateTimeUtils.dateToStamp(end) < DateTimeUtils.dateToStamp(date)) {
                            tvEndDate.setText("结束时间");
                            end = "";
                        }
                        start = date;
                        setShowDate();
                        if (mListener != null) {
                            mListener.selectStart(date);
                        }
                    }
                });
            }
        });
        ll_end_date.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                WJDateDialogSimple wjDateDialog = new WJDateDialogSimple(getContext());
                if (limitEndDate) {
                    wjDateDialog.setMinCurrentDate();
                }
                // The stored start, parsed with the yyyy-MM-dd pattern, is handed to the dialog as
                // its minimum, after the optional current-date one.
                wjDateDialog.setMinDate(DateUtils.dateToUnixTimestamp(start, "yyyy-MM-dd"));
                wjDateDialog.updateDate(DateUtils.getYYMMDDHHMMSS(end));
                wjDateDialog.show(isShowMinutes, new WJDateDialogSimple.WJOnDateCheck() {
                    @Override
                    public void onSelectItem(String date) {
                        // Ordering is checked only when start is set. Equal timestamps pass, so a
                        // one-day range ("1天") is allowed. An earlier end shows a toast and
                        // returns before anything is stored or reported.
                        if (TextUtils.isEmpty(start)) {
                        } else {
                            if (DateTimeUtils.dateToStamp(start) > DateTimeUtils.dateToStamp(date)) {
                                ToastView.showAutoDismiss(getContext(), "结束时间不能小于开始时间");
                                return;
                            }
                        }
                        end = date;
                        setShowDate();
                        if (mListener != null) {
                            mListener.selectEnd(date);
                        }
                    }
                });
            }
        });
    }

    /**
     * Redraws both halves from the fields. The day count is inclusive: start 2-03 to end 2-05
     * gives 2 + 1 = "3天". It shows "0天" unless both are set, so getDifferDay never receives an
     * empty value.
     */
    public void setShowDate() {
        if (!TextUtils.isEmpty(start)) {
            tvStartDate.setText(DateTimeUtils.getMMdd(start));
            tv_start_date_year.setText(DateTimeUtils.getYear(start));
            tv_start_date_week.setText(DateTimeUtils.getWeek(start));
        } else {
            tvStartDate.setText("");
            tv_start_date_year.setText("");
            tv_start_date_week.setText("");
        }
        if (!TextUtils.isEmpty(end)) {
            tvEndDate.setText(DateTimeUtils.getMMdd(end));
            tv_end_date_year.setText(DateTimeUtils.getYear(end));
            tv_end_date_week.setText(DateTimeUtils.getWeek(end));
        } else {
            tvEndDate.setText("");
            tv_end_date_year.setText("");
            tv_end_date_week.setText("");
        }
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            tvTotalDay.setText("0天");
        } else {
            tvTotalDay.setText(DateUtils.getDifferDay(start, end) + 1 + "天");
        }


    }

    /**
     * Both setters store the value as given and redraw. Unlike the dialog paths, they neither
     * check ordering nor call the listener.
     */
    public void setEndDate(String date) {
        this.end = date;
        setShowDate();
    }

    public void setStarDate(String date) {
        this.start = date;
        setShowDate();
    }

    /**
     * Only consulted when the start dialog opens; true makes that dialog call setMinCurrentDate.
     */
    private boolean limitStartDate;

    public void setLimitStartDate(boolean limit) {
        limitStartDate = limit;
    }

    private boolean limitEndDate;

    public void setLimitEndDate(boolean limit) {
        limitEndDate = limit;
    }

    /**
     * Passed to every dialog's show call in this view; false by default.
     */
    private boolean isShowMinutes = false;

    public void setShowMinutes(boolean isShow) {
        isShowMinutes = isShow;
    }

    public String getStartDate() {
        return this.start;
    }

    public String getEndDate() {
        return this.end;
    }

    /**
     * Gives the same inclusive count as the "天" label but as a bare number, or "" when either date
     * is empty; a same-day range returns "1".
     */
    public String getDifferDay() {
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            return "";
        } else {
            return String.valueOf(DateUtils.getDifferDay(start, end) + 1);
        }

    }

    public void setOnSelectDateListener(OnSelectDateListener listener) {
        mListener = listener;
    }


}
