/*
 * Lets the user pick an application date range and, when enabled at construction, a completion
 * date range, then hands all four dates to a listener. Each date label opens its own date dialog,
 * and the chosen string is written both to the label and to a matching String field. Confirm
 * reports those fields. Picking a start may clear its paired end, and an end earlier than its
 * start is refused with a toast. Reset empties labels and fields together before notifying the
 * listener. With no listener set, both buttons only affect the view's own state.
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

/**
 * 功能：审批中心申请时间 申请完成时间 过滤
 */
public class FilterApprovalDateSelectorView extends LinearLayout {
    private LinearLayout llApplyDate;
    private LinearLayout finishDate;
    private TextView tvReset;
    private TextView tvSure;
    /**
     * Package-private labels that show the chosen dates; the date callbacks read their text back
     * as the base for comparisons.
     */
    TextView wjContractStartDate;
    TextView wjContractFinishStartDate;
    TextView wjContractEndDate;
    TextView wjContractFinishEndDate;

    /**
     * Values reported by confirm; each starts as an empty string and every handler keeps it equal
     * to its label's text, so an unpicked date is reported as empty.
     */
    private String contractStartDate = "";
    private String contractEndDate = "";
    private String contractFinishStartDate = "";
    private String contractFinishEndDate = "";
    /**
     * Decides whether the completion-date row is shown; it must be non-null, because init unboxes
     * it.
     */
    private Boolean showEndDate = false;

    private FilterDateSelectorListener listener;

    public FilterApprovalDateSelectorView(Context context, AttributeSet attrs, int defStyleAttr,Boolean showEndDate) {
        super(context, attrs, defStyleAttr);
        this.showEndDate = showEndDate;
        init(context, attrs);
    }

    public FilterApprovalDateSelectorView(Context context,Boolean showEndDate) {
        this(context, null,showEndDate);
    }

    public FilterApprovalDateSelectorView(Context context, AttributeSet attrs,Boolean showEndDate) {
        this(context, attrs, 0,showEndDate);
    }

    private void init(final Context context, AttributeSet attrs) {
        // Inflating with this as the root attaches the layout's views to this view, so the
        // findViewById lookups below search them.
        LayoutInflater.from(context).inflate(R.layout.view_filter_approval_date_selector, this);

        ((RelativeLayout) findViewById(R.id.rl_container)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 不可穿透背景 避免点击了过滤条件区域以外导致退出。
            }
        });
        llApplyDate = (LinearLayout) findViewById(R.id.ll_start_container);
        finishDate = (LinearLayout) findViewById(R.id.ll_finish_container);
        // GONE rather than INVISIBLE also frees the row's space; the completion handlers are wired
        // either way.
        if (showEndDate) {
            finishDate.setVisibility(View.VISIBLE);
        } else {
            finishDate.setVisibility(View.GONE);
        }
        wjContractStartDate = (TextView) findViewById(R.id.tv_star_date);
        wjContractFinishStartDate = (TextView) findViewById(R.id.tv_finish_star_date);
        wjContractEndDate = (TextView) findViewById(R.id.tv_end_date);
        wjContractFinishEndDate = (TextView) findViewById(R.id.tv_finish_end_date);

        //申请时间选择开始日期
        wjContractStartDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new WJDateDialogSimple(context).show(false, new WJDateDialogSimple.WJOnDateCheck() {
                    @Override
                    public void onSelectItem(String data) {
                        wjContractStartDate.setText(data);
                        contractStartDate = data;

                        // A positive compareTwoDay(end, start) is the same test the end picker
                        // uses to reject an end before its start. Here it clears the existing end
                        // instead: if the end is earlier than the newly picked start, both the end
                        // label and its field are emptied, so a new end has to be chosen.
                        if (DateTimeUtils.compareTwoDay(wjContractEndDate.getText().toString(), wjContractStartDate.getText().toString()) > 0) {
                            wjContractEndDate.setText("");
                            contractEndDate = "";
                        }
                    }
                });
            }
        });


        //申请时间选择结束日期
        wjContractEndDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new WJDateDialogSimple(context).show(false, new WJDateDialogSimple.WJOnDateCheck() {
                    @Override
                    public void onSelectItem(String date) {
                        // The candidate end is compared against the start label's current text; on
                        // rejection neither the label nor contractEndDate changes, so the previous
                        // end stays.
                        if (DateTimeUtils.compareTwoDay(date, wjContractStartDate.getText().toString()) > 0) {
                            ToastView.showAutoDismiss(context, "结束时间不能小于开始时间");
                        } else {
                            wjContractEndDate.setText(date);
                            contractEndDate = date;
                        }
                    }
                });
            }
        });

        //申请完成时间选择开始日期
        wjContractFinishStartDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new WJDateDialogSimple(context).show(false, new WJDateDialogSimple.WJOnDateCheck() {
                    @Override
                    public void onSelectItem(String data) {
                        wjContractFinishStartDate.setText(data);
                        contractFinishStartDate = data;

                        // Same rule as for the application start: a completion end that is now
                        // earlier than the new completion start is cleared.
                        if (DateTimeUtils.compareTwoDay(wjContractFinishEndDate.getText().toString(), wjContractFinishStartDate.getText().toString()) > 0) {
                            wjContractFinishEndDate.setText("");
                            contractFinishEndDate = "";
                        }
                    }
                });
            }
        });


        //申请完成时间选择结束日期
        wjContractFinishEndDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new WJDateDialogSimple(context).show(false, new WJDateDialogSimple.WJOnDateCheck() {
                    @Override
                    public void onSelectItem(String date) {
                        // Mirrors the application end check, using the completion start label as
                        // the base.
                        if (DateTimeUtils.compareTwoDay(date, wjContractFinishStartDate.getText().toString()) > 0) {
                            ToastView.showAutoDismiss(context, "结束时间不能小于开始时间");
                        } else {
                            wjContractFinishEndDate.setText(date);
                            contractFinishEndDate = date;
                        }
                    }
                });
            }
        });
        tvReset = (TextView) findViewById(R.id.tv_reset);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        tvReset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Labels and fields are cleared together so that what is shown and what confirm
                // would report stay equal.
                wjContractStartDate.setText("");
                wjContractEndDate.setText("");
                wjContractFinishStartDate.setText("");
                wjContractFinishEndDate.setText("");
                contractStartDate = "";
                contractEndDate = "";
                contractFinishStartDate = "";
                contractFinishEndDate = "";
                if (listener != null) {
                    listener.reset();
                }

            }
        });

        tvSure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the stored fields, not the labels, in the order application start,
                    // application end, completion start, completion end. When the completion row
                    // is hidden, its labels cannot be clicked, so those two stay empty strings.
                    listener.confirm(contractStartDate, contractEndDate, contractFinishStartDate, contractFinishEndDate);
                }
            }
        });
    }

    public void setListener(FilterDateSelectorListener listener) {
        this.listener = listener;
    }


    /**
     * Receives the four date strings on confirm, or on reset a signal that all dates were cleared.
     */
    public interface FilterDateSelectorListener {
        void confirm(String contractStartDate, String contractEndDate, String contractFinishStartDate, String contractFinishEndDate);

        void reset();
    }
}
