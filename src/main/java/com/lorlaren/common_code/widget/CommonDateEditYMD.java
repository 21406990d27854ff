/*
 * Picks a start/end date pair, each shown as one text formatted by DateUtils.getFormatSmallToYMD,
 * with no day-count label. Both dates start empty. Tapping a text opens a WJDateDialogSimple whose
 * callback checks ordering, stores the value, redraws through setShowDate and reports through the
 * nested OnSelectDateListener. An out-of-order pick on either side is refused with a toast rather
 * than adjusted, unlike the start path of the other two editors.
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
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.widget.dialog.WJDateDialogSimple;

public class CommonDateEditYMD extends LinearLayout {

    private TextView tvStartDate;
    private TextView tvEndDate;
    /**
     * Typed as the nested interface declared at the end of this class, so callers implement
     * CommonDateEditYMD.OnSelectDateListener.
     */
    private OnSelectDateListener mListener;

    public CommonDateEditYMD(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CommonDateEditYMD(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CommonDateEditYMD(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Empty means not chosen; setShowDate shows a blank text for it.
     */
    String start = "";
    String end = "";


    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_common_date_edit_ymd, this);
        tvStartDate = (TextView) findViewById(R.id.tv_start_date);
        tvEndDate = (TextView) findViewById(R.id.tv_end_date);

        // The dialog is not preset to the current value and has no minimum; a start after the
        // current end is rejected with a toast and nothing is stored or reported.
        tvStartDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                WJDateDialogSimple wjDateDialog = new WJDateDialogSimple(getContext());
                wjDateDialog.show(isShowMinutes, new WJDateDialogSimple.WJOnDateCheck() {
                    @Override
                    public void onSelectItem(String date) {
                        // Only a strictly later start is refused, so a start equal to end is
                        // accepted.
                        if (!TextUtils.isEmpty(end)
                                && DateTimeUtils.dateToStamp(date) > DateTimeUtils.dateToStamp(end)) {
                            ToastView.showAutoDismiss(getContext(), "结束时间不能小于开始时间");
                            return;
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
        tvEndDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                WJDateDialogSimple wjDateDialog = new WJDateDialogSimple(getContext());
                wjDateDialog.show(isShowMinutes, new WJDateDialogSimple.WJOnDateCheck() {
                    @Override
                    public void onSelectItem(String date) {
                        // Ordering rule for the end: an end before the start is rejected with a
                        // toast and nothing is stored or reported.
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
     * Redraws only from the fields. An empty value blanks its text, and any other is formatted
     * with getFormatSmallToYMD. No range length is shown.
     */
    public void setShowDate() {
        if (!TextUtils.isEmpty(start)) {
            tvStartDate.setText(DateUtils.getFormatSmallToYMD(start));
        } else {
            tvStartDate.setText("");
        }
        if (!TextUtils.isEmpty(end)) {
            tvEndDate.setText(DateUtils.getFormatSmallToYMD(end));
        } else {
            tvEndDate.setText("");
        }
    }

    public void setEndDate(String date) {
        this.end = date;
        setShowDate();
    }

    /**
     * Stores start as given with no ordering check and no listener call; setEndDate behaves the
     * same way for end.
     */
    public void seStarDate(String date) {
        this.start = date;
        setShowDate();
    }

    /**
     * Forwarded to both dialogs' show calls; false unless setShowMinutes changes it.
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
     * Inclusive count, e.g. start and end on the same day give "1". It returns "" if either date
     * is missing.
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

    /**
     * Fired only after a dialog pick passes the ordering check, with the picked string. The
     * setters never fire it.
     */
    public interface OnSelectDateListener {
        void selectStart(String date);

        void selectEnd(String date);
    }
}
