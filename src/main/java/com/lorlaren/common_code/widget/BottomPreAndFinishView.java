/*
 * Inflates a layout with the two buttons and forwards their clicks to a single OnPreClickListener.
 * setSelectNumber drives both the count in the finish label and whether either button can be
 * tapped.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

/**
 * Bottom bar of a photo picker: "预览" on the left and "完成(n)" on the right; both are enabled
 * only while something is selected.
 */
public class BottomPreAndFinishView extends LinearLayout {
    private TextView tvPre;
    private TextView tvFinish;
    private OnPreClickListener onPreClickListener;

    public BottomPreAndFinishView(Context context) {
        this(context, null);
    }

    public BottomPreAndFinishView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_bottom_pre_and_finish, this, true);
        tvPre = (TextView) findViewById(R.id.tv_pre);
        tvFinish = (TextView) findViewById(R.id.tv_finish);
        tvPre.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing.
                if (onPreClickListener != null) {
                    onPreClickListener.onClickPre();
                }
            }
        });
        tvFinish.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPreClickListener != null) {
                    onPreClickListener.onClickFinish();
                }
            }
        });
        // Starts in the empty state, so both buttons stay disabled until a count above 0 is set.
        setSelectNumber(0);
    }

    public void setSelectNumber(int number) {
        // A count of 3 gives "完成(3)". A count of 0 or below gives plain "完成" and disables both
        // buttons, and a disabled view delivers no clicks.
        tvFinish.setText(number > 0 ? "完成(" + number + ")" : "完成");
        tvPre.setEnabled(number > 0);
        tvFinish.setEnabled(number > 0);
    }

    public void setOnPreClickListener(OnPreClickListener onPreClickListener) {
        this.onPreClickListener = onPreClickListener;
    }

    public interface OnPreClickListener {
        void onClickPre();

        void onClickFinish();
    }
}
