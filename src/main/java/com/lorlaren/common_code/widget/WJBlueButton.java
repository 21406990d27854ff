/*
 * A bar of up to two buttons, a left and a right text view inflated from one layout, with a
 * divider line above them and an outer panel around them. init reads the two labels from XML
 * attributes and hides each button whose label is empty, so a view declared with only the main
 * text shows a single right button. Later calls change labels, listeners, enabled state,
 * backgrounds and layout weights of the two buttons. setLeftBtnVisible and setRightBtnVisible also
 * hide the whole bar when both buttons end up GONE, and show it otherwise.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;

public class WJBlueButton extends LinearLayout {

    private DrawableCenterTextView tvBlueBtnLeft;
    private DrawableCenterTextView tvBlueBtnRight;
    /**
     * Divider above the buttons, changed only through setTopLineVisibility.
     */
    private View top_line;
    private Context mContext;
    /**
     * Outer container whose background setOutsideBackgroundColorResId changes.
     */
    private View ll_panel;

    public WJBlueButton(Context context) {
        super(context);
        init(context, null);
    }

    public WJBlueButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    public WJBlueButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The text attribute labels the right button and leftBtnText labels the left one. Both are
        // read first and the array is recycled at once, so it must not be used after that.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.WJBlueButton, 0, 0);
        String rightText = typedArray.getString(R.styleable.WJBlueButton_text);
        String leftText = typedArray.getString(R.styleable.WJBlueButton_leftBtnText);
        typedArray.recycle();
        // Inflating with this as root attaches the layout's children to this view, which is what
        // lets the findViewById lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.view_wj_blue_button, this);
        tvBlueBtnLeft = (DrawableCenterTextView) findViewById(R.id.tv_blue_btn_left);
        tvBlueBtnRight = (DrawableCenterTextView) findViewById(R.id.tv_blue_btn_right);
        top_line = findViewById(R.id.top_line);
        ll_panel = findViewById(R.id.ll_panel);
        // A null or empty label, such as a view declared without leftBtnText, leaves that button
        // GONE so the other one takes the row.
        if (TextUtils.isEmpty(leftText)) {
            tvBlueBtnLeft.setVisibility(GONE);
        } else {
            tvBlueBtnLeft.setVisibility(VISIBLE);
            tvBlueBtnLeft.setText(leftText);
        }

        if (TextUtils.isEmpty(rightText)) {
            tvBlueBtnRight.setVisibility(GONE);
        } else {
            tvBlueBtnRight.setVisibility(VISIBLE);
            tvBlueBtnRight.setText(rightText);
        }

    }

    public void setTopLineVisibility(int visibility) {
        top_line.setVisibility(visibility);
    }

    /**
     * Overrides the View listener so that clicks go to the right button only. A null listener is
     * ignored, so an existing one cannot be cleared this way.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        if (tvBlueBtnRight != null && onClickListener != null) {
            tvBlueBtnRight.setOnClickListener(onClickListener);
        }
    }

    /**
     * 设置左边按钮点击事件
     *
     * @param onClickListener
     */
    public void setLeftClickListener(OnClickListener onClickListener) {
        // A null listener is ignored here too, so this cannot remove a listener already set.
        if (tvBlueBtnLeft != null && onClickListener != null) {
            tvBlueBtnLeft.setOnClickListener(onClickListener);
        }
    }

    /**
     * The background follows the state: the blue selector when enabled, the gray shape when
     * disabled. setRightBtnEnable changes only the state and leaves the background as it is.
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
     * 设置左边按钮是否可以点击
     *
     * @param enable
     */
    public void setLeftClickEnable(boolean enable) {
        tvBlueBtnLeft.setEnabled(enable);
    }

    /**
     * Empty or null text hides the left button and non-empty text shows it, the same rule init
     * applies.
     */
    public void setLeftText(CharSequence text) {
        if (tvBlueBtnLeft != null) {
            tvBlueBtnLeft.setText(text);
        }
        if (TextUtils.isEmpty(text)) {
            tvBlueBtnLeft.setVisibility(View.GONE);
        } else {
            tvBlueBtnLeft.setVisibility(View.VISIBLE);
        }
    }

    /**
     * text_color is a color value handed to setTextColor, not a resource id.
     */
    public void setLeftTextBgAndColor(int bg_resouce, int text_color) {
        if (tvBlueBtnLeft == null)
            return;
        tvBlueBtnLeft.setBackgroundResource(bg_resouce);
        tvBlueBtnLeft.setTextColor(text_color);
    }

    public DrawableCenterTextView getLeftText() {
        return tvBlueBtnLeft;
    }


    /**
     * Empty text hides the right button, but the bar's own visibility is not touched.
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

    public DrawableCenterTextView getText() {
        return tvBlueBtnRight;
    }

    /**
     * After the left button changes, the bar becomes GONE when both buttons are GONE and VISIBLE
     * otherwise. For example, hiding the left button while the right one is GONE hides the whole
     * bar. INVISIBLE does not count as GONE.
     */
    public void setLeftBtnVisible(boolean isShow) {
        if (tvBlueBtnLeft != null) {
            tvBlueBtnLeft.setVisibility(isShow ? VISIBLE : GONE);
        }
        if (tvBlueBtnLeft.getVisibility() == GONE && tvBlueBtnRight.getVisibility() == GONE) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    /**
     * 设置成无按钮状态
     */
    public void clearButton() {
        // Unlike the visibility setters, this leaves the bar's own visibility unchanged.
        tvBlueBtnLeft.setVisibility(View.GONE);
        tvBlueBtnRight.setVisibility(View.GONE);
    }

    /**
     * 右边按钮是否可见
     *
     * @param isShow
     */
    public void setRightBtnVisible(boolean isShow) {
        if (tvBlueBtnRight != null) {
            tvBlueBtnRight.setVisibility(isShow ? VISIBLE : GONE);
        }
        if (tvBlueBtnLeft.getVisibility() == GONE && tvBlueBtnRight.getVisibility() == GONE) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    /**
     * 只有右边按钮显示，设置为灰色且不可点击
     *
     * @param msg
     */
    public void setRightBtnContent(String msg) {
        // Also leaves the right button's visibility and enabled state unchanged, so a later
        // setClickEnable(true) brings back the blue background.
        if (tvBlueBtnLeft != null) {
            tvBlueBtnLeft.setVisibility(GONE);
        }
        tvBlueBtnRight.setBackground(getResources().getDrawable(R.drawable.shape_gray_corner_3_bg));
        tvBlueBtnRight.setText(msg);
        tvBlueBtnRight.setTextColor(getResources().getColor(R.color.white));
        tvBlueBtnRight.setOnClickListener(null);
    }

    public void setLeftBtnBgRes(int resId) {
        if (tvBlueBtnLeft != null) {
            tvBlueBtnLeft.setBackgroundResource(resId);
            tvBlueBtnLeft.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Replaces both buttons' layout params. A width of 0 with weights splits the row's shared
     * width in the ratio firstWeith:secondWeith, so 1 and 2 give the right button two thirds of
     * it. Both buttons get a fixed 44dp height, and any params from the layout file are dropped.
     */
    public void setWeight(int firstWeith, int secondWeith) {
        LinearLayout.LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.weight = 1.0f * firstWeith;
        leftParams.width = 0;
        leftParams.height = DensityUtil.dp2px(getContext(), 44);

        tvBlueBtnLeft.setLayoutParams(leftParams);
        LinearLayout.LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.weight = 1.0f * secondWeith;
        rightParams.width = 0;
        rightParams.height = DensityUtil.dp2px(getContext(), 44);
        // Only the right button gets this 10dp left margin, which keeps a gap between the two
        // buttons.
        rightParams.leftMargin = DensityUtil.dp2px(getContext(), 10);

        tvBlueBtnRight.setLayoutParams(rightParams);
    }

    public void setRightBtnEnable(boolean isEnable) {
        tvBlueBtnRight.setEnabled(isEnable);
    }

    public void setButtonBgIsOval(boolean isShape) {
        // true selects the arc-shaped blue selector and false selects the corner one.
        tvBlueBtnRight.setBackgroundResource(isShape ? R.drawable.selector_blue_arc_btn : R.drawable.selector_blue_corner_btn);
    }

    public void setOutsideBackgroundColorResId(int colorId){
        // colorId is a color resource id, resolved here into a color value.
        ll_panel.setBackgroundColor(getContext().getResources().getColor(colorId));
    }

}
