/*
 * Title row that wraps a WJSetNumberView and three icon buttons for edit, copy and delete, and
 * forwards each event to one OnNumTitleClickListener. Number changes from the inner view arrive as
 * a string and go to chang, and icon clicks go to edit, copy and delete. Every forward checks the
 * listener for null, so events that arrive before setOnNumTitleClickListener, or after it is set
 * to null, are dropped.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorlaren.common_code.R;

/**
 * 设置数量的二级标题内容；（筛选/谁负责人...）
 * 已处理数量的增减加法
 */

public class WJSetNumberTitleView extends LinearLayout {

    ImageView iv_copy_space;
    ImageView iv_delete_space;
    ImageView iv_edit_space;
    private WJSetNumberView mWJSetNumber;
    private ImageView mIvEditSpace;
    private ImageView mIvCopySpace;
    private ImageView mIvDeleteSpace;

    public WJSetNumberTitleView(Context context) {
        super(context);
        init(context, null);
    }

    public WJSetNumberTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflating with this as the root attaches the layout to this view, so the lookups below
        // find children of the inflated tree.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_set_number_title_view, this);
        mWJSetNumber = view.findViewById(R.id.wj_set_number);
        mIvEditSpace = view.findViewById(R.id.iv_edit_space);
        mIvCopySpace = view.findViewById(R.id.iv_copy_space);
        mIvDeleteSpace = view.findViewById(R.id.iv_delete_space);

        mWJSetNumber.setOnNumChangeListener(new WJSetNumberView.OnNumChangeListener() {
            @Override
            public void numChange(String selectNum) {
                if (onNumTitleClickListener != null) {
                    onNumTitleClickListener.chang(selectNum);
                }
            }
        });

        mIvEditSpace.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNumTitleClickListener != null){
                    onNumTitleClickListener.edit();
                }
            }
        });

        mIvCopySpace.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNumTitleClickListener != null){
                    onNumTitleClickListener.copy();
                }
            }
        });

        mIvDeleteSpace.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNumTitleClickListener != null){
                    onNumTitleClickListener.delete();
                }
            }
        });
    }

    /**
     * The handlers read this field when an event fires, not when they are built, so setting or
     * replacing the listener later still takes effect.
     */
    OnNumTitleClickListener onNumTitleClickListener;

    public void setOnNumTitleClickListener(OnNumTitleClickListener listener) {
            this.onNumTitleClickListener = listener;
    }

    /**
     * One listener covers all four events, so an implementer must provide each method even if it
     * ignores some.
     */
    public interface OnNumTitleClickListener {
        void chang(String num);
        void edit();
        void copy();
        void delete();
    }
}
