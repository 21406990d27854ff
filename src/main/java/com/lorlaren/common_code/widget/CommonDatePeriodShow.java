/*
 * Shows a start/end date pair as two styled texts, each built from the three space-separated parts
 * of getDayWeekMMdd with the middle part bracketed. A date can be changed by tapping only while
 * its matching select icon is VISIBLE. Start defaults to tomorrow. A start pick is always accepted
 * and pulls end up to it when end would be earlier, while an end pick before start is refused with
 * a toast. The dates live in start and end, and setShowDate renders whatever values it is passed.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.OnSelectDateListener;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.widget.dialog.WJDateDialogSimple;

public class CommonDatePeriodShow extends LinearLayout {

    private TextView tvStartDate;
    private TextView tvEndDate;
    private OnSelectDateListener mListener;
    /**
     * The icons act as edit switches. Each click handler returns early unless its icon is VISIBLE,
     * and the setIv...Visible methods toggle between VISIBLE and GONE.
     */
    private ImageView ivSelectStartDate, ivSelectEndDate;

    /**
     * Delegates to the two-argument constructor, so init runs once with null attrs.
     */
    public CommonDatePeriodShow(Context context) {
        this(context, null);
    }

    public CommonDatePeriodShow(Context context, AttributeSet attrs) {

        super(context, attrs);
        init(context, attrs);
    }

    String start = "";
    String end = "";


    private void init(Context context, AttributeSet attrs) {
        // With attachToRoot true, inflate returns this view, so view.findViewById searches this
        // view's own children.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_date_priod_show, this, true);
        tvStartDate = (TextView) view.findViewById(R.id.tv_start_date);
        ivSelectStartDate = (ImageView) view.findViewById(R.id.iv_select_start_date);
        tvEndDate = (TextView) view.findViewById(R.id.tv_end_date);
        ivSelectEndDate = (ImageView) view.findViewById(R.id.iv_select_end_date);

        // Tomorrow is written as plain getDayWeekMMdd text without the bracket styling. The first
        // pick or setter call restyles it, and the end text keeps its layout content until then.
        start = DateTimeUtils.getTomorrowDate();
        tvStartDate.setText(DateTimeUtils.getDayWeekMMdd(start));
        tvStartDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivSelectStartDate.getVisibility() != VISIBLE) {
                    return;
                }
                WJDateDialogSimple wjDateDialog = new WJDateDialogSimple(getContext());
                if (limitStartDate) {
                    wjDateDialog.setMinCurrentDate();
                }
                // The dialog is preset with the raw stored string, and only when one exists.
                if (!TextUtils.isEmpty(getStartDate())) {
                    wjDateDialog.updateDate(getStartDate());
                }
                wjDateDialog.show(isShowMinutes, new WJDateDialogSimple.WJOnDateCheck() {
                    @Override
                    public void onSelectItem(String date) {
                        // Start is stored before the comparison. An end earlier than the new start
                        // is moved to equal it rather than cleared, e.g. end 3-02 with new start
                        // 3-05 gives a one-day range. Only selectStart fires, so the listener is
                        // not told that end changed.
                        start = date;
                        if (!TextUtils.isEmpty(end) && DateTimeUtils.dateToStamp(end) < DateTimeUtils.dateToStamp(date)) {
                            end = date;
                        }
                        setShowDate(start, end);
                        if (mListener != null) {
                            mListener.selectStart(date);
                        }
                    }
                });
            }
        });
        tvEndDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivSelectEndDate.getVisibility() != VISIBLE) {
                    return;
                }
                WJDateDialogSimple wjDateDialog = new WJDateDialogSimple(getContext());
                if (limitEndDate) {
                    wjDateDialog.setMinCurrentDate();
                }
                if (!TextUtils.isEmpty(getEndDate())) {
                    wjDateDialog.updateDate(getEndDate());
                }
                wjDateDialog.show(isShowMinutes, new WJDateDialogSimple.WJOnDateCheck() {
                    @Override
                    public void onSelectItem(String date) {
                        // When start is empty, any end is accepted. Otherwise an end strictly
                        // before start shows a toast and returns before storing or notifying; an
                        // equal end passes.
                        if (TextUtils.isEmpty(start)) {
                        } else {
                            if (DateTimeUtils.dateToStamp(start) > DateTimeUtils.dateToStamp(date)) {
                                ToastView.showAutoDismiss(getContext(), "结束时间不能小于开始时间");
                                return;
                            }
                        }

                        end = date;

                        setShowDate(start, end);
                        if (mListener != null) {
                            mListener.selectEnd(date);
                        }

                    }
                });
            }
        });
    }

    /**
     * The parameters shadow the fields, so this can render values that are not stored. It expects
     * getDayWeekMMdd to return three space-separated parts and puts the middle one in full-width
     * brackets, greyed and at 70% size. The span covers the middle text plus the two bracket
     * characters, e.g. parts "05", "周三", "03月": index = 2, endIndex = 2 + 2 + 2 = 6.
     */
    public void setShowDate(String start, String end) {
        if (!TextUtils.isEmpty(start)) {
            String[] strings = DateTimeUtils.getDayWeekMMdd(start).split(" ");
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            int index = strings[0].length();
            int endIndex = index + strings[1].length() + 2;
            spannable.append(strings[0]).append("（").append(strings[1]).append("）").append(strings[2]);
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), index, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(new RelativeSizeSpan(0.7f), index, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvStartDate.setText(spannable);
        } else {
            tvStartDate.setText("");
        }
        if (!TextUtils.isEmpty(end)) {
            String[] strings = DateTimeUtils.getDayWeekMMdd(end).split(" ");
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            int index = strings[0].length();
            int endIndex = index + strings[1].length() + 2;
            spannable.append(strings[0]).append("（").append(strings[1]).append("）").append(strings[2]);
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), index, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(new RelativeSizeSpan(0.7f), index, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvEndDate.setText(spannable);
        } else {
            tvEndDate.setText("");
        }

    }

    /**
     * Passes the new date and the stored start without an ordering check or a listener call;
     * setStarDate mirrors this for start.
     */
    public void setEndDate(String date) {
        this.end = date;
        setShowDate(start, date);
    }

    public void setStarDate(String date) {
        this.start = date;
        setShowDate(date, end);
    }

    public void setIvSelectStartDateVisible(boolean visible) {
        // false hides the icon with GONE, which also makes taps on the matching date text do
        // nothing.
        ivSelectStartDate.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIvSelectEndDateVisible(boolean visible) {
        ivSelectEndDate.setVisibility(visible ? VISIBLE : GONE);
    }

    private boolean limitStartDate;

    public void setLimitStartDate(boolean limit) {
        limitStartDate = limit;
    }

    private boolean limitEndDate;

    public void setLimitEndDate(boolean limit) {
        limitEndDate = limit;
    }

    /**
     * Forwarded to both dialogs' show calls; false by default.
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
     * Inclusive day count as a string, e.g. same-day start and end give "1". It returns "" when
     * either date is empty.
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
