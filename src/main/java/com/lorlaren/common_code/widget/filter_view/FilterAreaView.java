/*
 * Presents a range slider with reset and confirm buttons and forwards the slider's two bounds, or
 * a reset notice, to a FilterAreaListener. With no listener set, reset still restores the slider
 * and confirm does nothing.
 */
package com.lorlaren.common_code.widget.filter_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.yxj.widget.SeekBarView;

/**
 * 功能：过滤面积的View (面积范围选择)
 */
public class FilterAreaView extends LinearLayout {

    private SeekBarView seekBarView;
    private TextView tvReset;
    private TextView tvSure;
    private FilterAreaListener listener;

    public FilterAreaView(Context context) {
        this(context, null);
    }

    public FilterAreaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_filter_area, this);

        seekBarView = (SeekBarView) findViewById(R.id.seek_bar_view);
        tvReset = (TextView) findViewById(R.id.tv_reset);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        tvReset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The slider is reset before the listener hears of it, so a listener that reads
                // the view then sees the restored range.
                seekBarView.reset();
                if (listener != null) {
                    listener.reset();
                }

            }
        });

        tvSure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The small and big bounds are read from the slider at click time, not cached.
                    listener.confirm(seekBarView.getSmallRange(),seekBarView.getBigRange());
                }
            }
        });
    }

    public void setFilterAreaListener(FilterAreaListener listener) {
        this.listener = listener;
    }
}
