/*
 * Read-only display of a date range. setShowDate writes month-day, year and weekday for both
 * dates, plus an inclusive day count, into the inflated layout. No dates are stored, no listeners
 * are attached, and the only state is the view references looked up in init.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.utils.DateTimeUtils;

public class CommonDateShow extends LinearLayout {

    private TextView tvStartDate;
    private TextView tvEndDate;
    private TextView tv_start_date_year;
    private LinearLayout ll_start_date;
    private LinearLayout ll_end_date;
    private TextView tv_end_date_year;
    private TextView tv_end_date_week;
    private TextView tv_start_date_week;
    private TextView tvTotalDay;

    public CommonDateShow(Context context) {
        super(context);
        init(context, null);
    }

    public CommonDateShow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CommonDateShow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_common_date_show, this);
        tvStartDate = (TextView) findViewById(R.id.tv_start_date);
        tvTotalDay = (TextView) findViewById(R.id.tv_total_day);
        tvEndDate = (TextView) findViewById(R.id.tv_end_date);
        tv_start_date_year = (TextView) findViewById(R.id.tv_start_date_year);
        tv_start_date_week = (TextView) findViewById(R.id.tv_start_date_week);
        ll_start_date = (LinearLayout) findViewById(R.id.ll_start_date);
        tv_end_date_year = (TextView) findViewById(R.id.tv_end_date_year);
        tv_end_date_week = (TextView) findViewById(R.id.tv_end_date_week);
        ll_end_date = (LinearLayout) findViewById(R.id.ll_end_date);


    }

    /**
     * Unlike the editors, there is no empty check, and both arguments go straight to the
     * formatters and getDifferDay. Each should therefore hold a date in the format those helpers
     * parse.
     */
    public void setShowDate(String start, String end) {
        tvStartDate.setText(DateTimeUtils.getMMdd(start));
        tv_start_date_year.setText(DateTimeUtils.getYear(start));
        tv_start_date_week.setText(DateTimeUtils.getWeek(start));

        tvEndDate.setText(DateTimeUtils.getMMdd(end));
        tv_end_date_year.setText(DateTimeUtils.getYear(end));
        tv_end_date_week.setText(DateTimeUtils.getWeek(end));
        // Java evaluates left to right, so the int sum is computed before "天" is appended: a
        // difference of 2 gives 2 + 1 = 3 and then "3天", and a same-day range shows "1天".
        tvTotalDay.setText(DateUtils.getDifferDay(start, end) + 1 + "天");
    }


}
