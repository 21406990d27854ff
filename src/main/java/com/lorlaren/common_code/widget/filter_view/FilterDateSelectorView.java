/*
 * Shows a start and end date pair picked through date dialogs and hands them to a listener on
 * reset or confirm. init inflates the layout and wires every click handler once. Each date tap
 * opens a new WJDateDialogSimple whose callback writes both the TextView text and the matching
 * string field, so the two copies stay in step. Start and end picks are checked against each other
 * with DateTimeUtils.compareTwoDay.
 */
package com.lorlaren.common_code.widget.filter_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.widget.dialog.WJDateDialogSimple;

public class FilterDateSelectorView extends LinearLayout {


    private TextView tvReset;
    private TextView tvSure;
    /**
     * Holds the chosen start date text. It stays empty until a date is picked and goes back to
     * empty on reset, so confirm passes an empty string rather than null.
     */
    private String contractStartDate = "";
    private String contractEndDate = "";
    private FilterDateSelectorListener listener;
    TextView wjContractStartDate;
    TextView wjContractEndDate;

    public FilterDateSelectorView(Context context) {
        this(context, null);
    }

    public FilterDateSelectorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors both chain here, so init runs exactly once per
     * instance whichever constructor is used.
     */
    public FilterDateSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_filter_date_selector, this);
        RelativeLayout relativeLayout = findViewById(R.id.rl_container);
        // 拦截点击，避免穿透到下层
        relativeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // 签约日期
        wjContractStartDate = findViewById(R.id.tv_star_date);
        wjContractEndDate = findViewById(R.id.tv_end_date);
        wjContractStartDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                WJDateDialogSimple wjDateDialogSimple = new WJDateDialogSimple(context);
                wjDateDialogSimple.show(false, new WJDateDialogSimple.WJOnDateCheck() {
                    @Override
                    public void onSelectItem(String date) {
                        // The new start is stored first, so the check below compares the end text
                        // against the updated start text.
                        wjContractStartDate.setText(date);
                        contractStartDate = date;
                        //判断两值的大小
                        if (DateTimeUtils.compareTwoDay(wjContractEndDate.getText().toString(), wjContractStartDate.getText().toString()) > 0) {
                            // When compareTwoDay(end, start) is positive, the existing end is
                            // dropped from both the view and the field instead of rejecting the
                            // new start.
                            wjContractEndDate.setText("");
                            contractEndDate = "";
                        }
                    }
                });
            }
        });
        wjContractEndDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                WJDateDialogSimple wjDateDialogSimple = new WJDateDialogSimple(context);
                wjDateDialogSimple.show(false, new WJDateDialogSimple.WJOnDateCheck() {
                    @Override
                    public void onSelectItem(String date) {
                        // The chosen date goes first and the start text second. A positive result
                        // shows a toast and returns, so the previous end value is kept.
                        if (DateTimeUtils.compareTwoDay(date, wjContractStartDate.getText().toString()) > 0) {
                            ToastView.showAutoDismiss(context, "结束时间不能小于开始时间");
                            return;
                        }
                        wjContractEndDate.setText(date);
                        contractEndDate = date;

                    }
                });
            }
        });

        // reset
        tvReset = findViewById(R.id.tv_reset);
        tvSure = findViewById(R.id.tv_sure);
        tvReset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                wjContractStartDate.setText("");
                wjContractEndDate.setText("");
                contractStartDate = "";
                contractEndDate = "";
                if (listener != null) {
                    listener.reset();
                }
            }
        });
        // 确定
        tvSure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing. The stored strings are sent as they
                // are, either empty or the dialog's date text.
                if (listener != null) {
                    listener.confirm(contractStartDate, contractEndDate);
                }
            }
        });
    }

    public void setListener(FilterDateSelectorListener listener) {
        this.listener = listener;
    }

    public interface FilterDateSelectorListener {

        void reset();

        void confirm(String contractStartDate, String contractEndDate);

    }
}
