/*
 * Collects a start and an end value in two text fields. The sure button hands both to a
 * FilterDateSelectorListener exactly as typed. Either string may be empty, and the start is not
 * checked against the end. The reset button empties both fields and then calls reset; with no
 * listener set, reset still clears the fields and sure does nothing.
 */
package com.lorlaren.common_code.widget.filter_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

public class FilterNumBetweenSelectorView extends LinearLayout {

    /**
     * These fields are package-private, so code in the same package can read or prefill them
     * directly.
     */
    EditText wjContractStartDate, wjContractEndDate;
    private TextView tvReset, tvSure;

    private FilterDateSelectorListener listener;

    private String contractStartDate = "";
    private String contractEndDate = "";


    public FilterNumBetweenSelectorView(Context context) {
        this(context, null);
    }

    public FilterNumBetweenSelectorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterNumBetweenSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_filter_number_selector, this);
        RelativeLayout rl_container = findViewById(R.id.rl_container);
        // 拦截点击，不向下传递
        rl_container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        wjContractStartDate = findViewById(R.id.tv_star_date);
        wjContractEndDate = findViewById(R.id.tv_end_date);
        tvReset = findViewById(R.id.tv_reset);
        tvSure = findViewById(R.id.tv_sure);

        tvReset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                wjContractStartDate.setText("");
                wjContractEndDate.setText("");
                if (listener!=null){
                    listener.reset();
                }
            }
        });
        tvSure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    // Reads the fields at tap time, so text set programmatically is included as
                    // well as typed text.
                    listener.confirm(wjContractStartDate.getText().toString(),wjContractEndDate.getText().toString());
                }
            }
        });


    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    public void setListener(FilterDateSelectorListener listener) {
        this.listener = listener;
    }

    /**
     * confirm receives the raw start and end text. reset is called after both fields have been
     * emptied.
     */
    public interface FilterDateSelectorListener {
        void confirm(String starDate, String endDate);

        void reset();
    }


}
