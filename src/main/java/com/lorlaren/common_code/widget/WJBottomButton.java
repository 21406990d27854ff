/*
 * A bottom bar that inflates one layout holding a main right button, three icon-and-label buttons
 * and a divider line above them. Each numbered button is a LinearLayout wrapper around an
 * ImageView and a TextView. Its setter fills in the icon and label, attaches the listener to the
 * wrapper and makes it visible, and the matching Gone method hides it. The right button follows
 * the same text, enable and listener rules as in WJBlueButton. Getters hand out the inner icon and
 * label views so callers can style them further.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

public class WJBottomButton extends LinearLayout {
    private DrawableCenterTextView tvBlueBtnRight;
    /**
     * Wrapper for the first icon button. Listeners are attached to this wrapper, not to its icon
     * or label.
     */
    private LinearLayout mLl_button_1;
    private ImageView mIv_button_1;
    private TextView mTv_button_1;
    private LinearLayout mLl_button_2;
    private ImageView mIv_button_2;
    private TextView mTv_button_2;
    private LinearLayout mLl_button_3;
    private ImageView mIv_button_3;
    private TextView mTv_button_3;

    private View top_line;
    private Context mContext;

    public WJBottomButton(Context context) {
        super(context);
        init(context, null);
    }

    public WJBottomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    public WJBottomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // No styled attributes are read, so each numbered button keeps the visibility the layout
        // file gives it until one of its setters is called.
        LayoutInflater.from(context).inflate(R.layout.view_wj_bottom_button, this);
        tvBlueBtnRight = (DrawableCenterTextView) findViewById(R.id.tv_blue_btn_right);
        top_line = findViewById(R.id.top_line);
        mLl_button_1 = (LinearLayout) findViewById(R.id.ll_button_1);
        mIv_button_1 = (ImageView) findViewById(R.id.iv_button_1);
        mTv_button_1 = (TextView) findViewById(R.id.tv_button_1);

        mLl_button_2 = (LinearLayout) findViewById(R.id.ll_button_2);
        mIv_button_2 = (ImageView) findViewById(R.id.iv_button_2);
        mTv_button_2 = (TextView) findViewById(R.id.tv_button_2);

        mLl_button_3 = (LinearLayout) findViewById(R.id.ll_button_3);
        mIv_button_3 = (ImageView) findViewById(R.id.iv_button_3);
        mTv_button_3 = (TextView) findViewById(R.id.tv_button_3);

    }

    /**
     * Shows button one with the given drawable resource and label and attaches the listener to its
     * wrapper. A null listener removes any earlier one, and calling this again replaces all three
     * values.
     */
    public void setButtonOneClickListener(int resourceId, String str, OnClickListener onClickListener) {
        mLl_button_1.setVisibility(VISIBLE);
        mTv_button_1.setText(str);
        mIv_button_1.setImageResource(resourceId);
        mLl_button_1.setOnClickListener(onClickListener);
    }

    public void setButtonOneGone() {
        mLl_button_1.setVisibility(GONE);
    }

    public void setButtonTwoClickListener(int resourceId, String str, OnClickListener onClickListener) {
        mLl_button_2.setVisibility(VISIBLE);
        mTv_button_2.setText(str);
        mIv_button_2.setImageResource(resourceId);
        mLl_button_2.setOnClickListener(onClickListener);
    }

    public void setButtonTwoGone() {
        mLl_button_2.setVisibility(GONE);
    }

    public void setButtonThreeClickListener(int resourceId, String str, OnClickListener onClickListener) {
        mLl_button_3.setVisibility(VISIBLE);
        mTv_button_3.setText(str);
        mIv_button_3.setImageResource(resourceId);
        mLl_button_3.setOnClickListener(onClickListener);
    }

    /**
     * When hasEnable is false the wrapper gets no listener and the label takes the other fixed
     * color, so the button stays visible but a tap runs nothing. The icon is set the same way in
     * both cases.
     */
    public void setButtonThreeClickListenerWhitEnable(int resourceId, String str, boolean hasEnable, OnClickListener onClickListener) {
        mLl_button_3.setVisibility(VISIBLE);
        mTv_button_3.setText(str);
        mIv_button_3.setImageResource(resourceId);
        mLl_button_3.setOnClickListener(!hasEnable ? null : onClickListener);
        mTv_button_3.setTextColor(Color.parseColor(hasEnable ? "#666666" : "#999999"));
    }

    public void setButtonThreeGone() {
        mLl_button_3.setVisibility(GONE);
    }

    public void setTopLineVisibility(int visibility) {
        top_line.setVisibility(visibility);
    }


    /**
     * Overrides the View listener and routes it to the right button only. A null listener is
     * ignored.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        if (tvBlueBtnRight != null && onClickListener != null) {
            tvBlueBtnRight.setOnClickListener(onClickListener);
        }
    }

    /**
     * Enabling restores the blue selector background and disabling swaps in the gray shape, so the
     * look follows the state.
     */
    public void setClickEnable(boolean enable) {
        tvBlueBtnRight.setEnabled(enable);
        if (enable) {
            tvBlueBtnRight.setBackgroundResource(R.drawable.selector_blue_corner_btn);
        } else {
            tvBlueBtnRight.setBackgroundResource(R.drawable.shape_gray_corner_3_bg);
        }
    }

    /**
     * Empty or null text hides the right button and non-empty text shows it.
     */
    public void setText(CharSequence text) {
        if (tvBlueBtnRight != null) {
            if (TextUtils.isEmpty(text)) {
                tvBlueBtnRight.setVisibility(View.GONE);
            } else {
                tvBlueBtnRight.setVisibility(View.VISIBLE);
                tvBlueBtnRight.setText(text);
            }
            tvBlueBtnRight.setText(text);
        }
    }

    /**
     * Getters that expose the inner views so callers can restyle a button beyond what the setters
     * offer.
     */
    public TextView getmTv_button_3() {
        return mTv_button_3;
    }

    public ImageView getmIv_button_3() {
        return mIv_button_3;
    }

    public TextView getmTv_button_2() {
        return mTv_button_2;
    }

    public ImageView getmIv_button_2() {
        return mIv_button_2;
    }

    public ImageView getmIv_button_1() {
        return mIv_button_1;
    }

    public TextView getmTv_button_1() {
        return mTv_button_1;
    }
}
