/*
 * A form row: a title on the left with an optional left icon, an image flag and a text flag, a
 * CustomEditTextView for the value, and unit text and a right arrow on the right. init inflates
 * view_edit_row and reads the WJSimpleEditRowView styleable attributes to set the initial text,
 * colors, visibility, enabled state and input type. It also installs one TextWatcher that forwards
 * every callback to whatever OnTextWatcherListener is currently set, so the listener can be set or
 * replaced at any time after construction. Public setters change individual parts at runtime;
 * setDecimalNum and setMaxLength each replace the whole filter array, so only the last one called
 * is in force.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.OnTextWatcherListener;

/**
 * 支持EditText的单行自定义布局
 */
public class WJSimpleEditRowView extends RelativeLayout {

    private TextView tvInfoName;
    private CustomEditTextView etInfoContent;
    private ImageView ivArrowRight;
    private ImageView ivLeftIcon;
    /**
     * Null until setOnTextWatcherListener is called; the watcher checks for null on every
     * callback, so edits before then are not forwarded.
     */
    private OnTextWatcherListener editorListener;
    private TextView tvUnit;
    private ImageView iv_title_flag;
    private TextView tv_title_flag;
    private View rl_item_container;

    public WJSimpleEditRowView(Context context) {
        this(context, null);
    }

    public WJSimpleEditRowView(Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {

        // attachToRoot is true, so base_view is this view and the lookups below search the
        // inflated children.
        View base_view = LayoutInflater.from(context).inflate(R.layout.view_edit_row, this, true);
        tvInfoName = base_view.findViewById(R.id.tv_info_name);
        etInfoContent = base_view.findViewById(R.id.et_info_content);
        ivArrowRight = base_view.findViewById(R.id.iv_arrow_right);
        tvUnit = base_view.findViewById(R.id.tv_unit);
        rl_item_container = base_view.findViewById(R.id.rl_item_container);

        ivLeftIcon = base_view.findViewById(R.id.iv_left_icon);
        iv_title_flag = base_view.findViewById(R.id.iv_title_flag);
        tv_title_flag = base_view.findViewById(R.id.tv_title_flag);

        // All three start hidden; the attribute handling below decides their final visibility.
        ivLeftIcon.setVisibility(View.GONE);
        iv_title_flag.setVisibility(View.GONE);
        tv_title_flag.setVisibility(View.GONE);


        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WJSimpleEditRowView);
        String title = typedArray.getString(R.styleable.WJSimpleEditRowView_simpleTitleName);
        int leftTextIconId = typedArray.getResourceId(R.styleable.WJSimpleEditRowView_simpleLeftTextIcon, 0);
        int flagResourceId = typedArray.getResourceId(R.styleable.WJSimpleEditRowView_simpleTitleImgFlag, 0);
        boolean backgroundVisible = typedArray.getBoolean(R.styleable.WJSimpleEditRowView_simpleBackgroundVisible, true);
        boolean titleFlagVisible = typedArray.getBoolean(R.styleable.WJSimpleEditRowView_simpleTitleImgFlagVisible, false);
        boolean titleTvVisible = typedArray.getBoolean(R.styleable.WJSimpleEditRowView_simpleTitleTvFlagVisible, false);
        String tvTitle = typedArray.getString(R.styleable.WJSimpleEditRowView_simpleTitleTvFlag);

        boolean arrow = typedArray.getBoolean(R.styleable.WJSimpleEditRowView_simpleArrowIsVisible, false);
        // Defaults to false, so the value field is disabled and shows no cursor unless the layout
        // sets this attribute to true.
        boolean isEnabled = typedArray.getBoolean(R.styleable.WJSimpleEditRowView_simpleItemContentEnable, false);
        String hint = typedArray.getString(R.styleable.WJSimpleEditRowView_simpleInfoHint);
        boolean visible = typedArray.getBoolean(R.styleable.WJSimpleEditRowView_simpleRightTextVisible, false);
        // When the attribute is absent this is 0, which is InputType.TYPE_NULL.
        int inputType = typedArray.getInteger(R.styleable.WJSimpleEditRowView_simpleInputType, 0);
        int rightTextColor = typedArray.getColor(R.styleable.WJSimpleEditRowView_simpleRigth_text_color, getContext().getResources().getColor(R.color.wj_color_text_deep));
        int ivTVColor = typedArray.getColor(R.styleable.WJSimpleEditRowView_simpleTitleTvFlagColor, getContext().getResources().getColor(R.color.wj_color_text_middle));
        int leftTextColor = typedArray.getColor(R.styleable.WJSimpleEditRowView_simpleLeft_text_color, getContext().getResources().getColor(R.color.wj_color_text_middle));
        // Defaults to the arrow_right mipmap, so rightIcon is nonzero unless the layout explicitly
        // supplies another resource.
        int rightIcon = typedArray.getResourceId(R.styleable.WJSimpleEditRowView_simpleRightArrow, R.mipmap.arrow_right);
        String rightTextString = typedArray.getString(R.styleable.WJSimpleEditRowView_simpleRightTextContent);



        tvInfoName.setText(title);
        tvInfoName.setTextColor(leftTextColor);

        etInfoContent.setEnable(isEnabled);
        etInfoContent.setCursorVisible(isEnabled);
        etInfoContent.setHint(hint);
        etInfoContent.setInputType(inputType);
        etInfoContent.setTextColor(rightTextColor);

        iv_title_flag.setVisibility(titleFlagVisible ? View.VISIBLE : View.GONE);
        iv_title_flag.setImageResource(flagResourceId);

        tv_title_flag.setVisibility(titleTvVisible ? View.VISIBLE : View.GONE);
        tv_title_flag.setText(tvTitle);
        tv_title_flag.setTextColor(ivTVColor);

        tvUnit.setVisibility(visible ? VISIBLE : GONE);
        ivArrowRight.setImageResource(rightIcon);

        tvUnit.setVisibility(visible ? VISIBLE : GONE);
        tvUnit.setText(rightTextString);

        // The left icon is shown only when the layout gives a resource for it.
        if (leftTextIconId == 0) {
            ivLeftIcon.setVisibility(GONE);
        } else {
            ivLeftIcon.setVisibility(VISIBLE);
            ivLeftIcon.setImageResource(leftTextIconId);
        }
        if (rightIcon == 0) {
            ivArrowRight.setVisibility(GONE);
        } else {
            ivArrowRight.setVisibility(VISIBLE);
            ivArrowRight.setImageResource(rightIcon);
        }

        // This runs last, so the arrow's visibility follows simpleArrowIsVisible alone, whatever
        // rightIcon is; the image set above still applies.
        ivArrowRight.setVisibility(arrow ? VISIBLE : GONE);
        etInfoContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (editorListener != null) {
                    editorListener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (editorListener != null) {
                    editorListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editorListener != null) {
                    editorListener.afterTextChanged(s);
                }
            }
        });
    }

    public void setIvTitle(int drawableId) {
        iv_title_flag.setImageResource(drawableId);
        iv_title_flag.setVisibility(VISIBLE);
    }

    /**
     * Shows the flag image and makes it clickable.
     */
    public void setIvTitle(int drawableId, OnClickListener clickListener) {
        iv_title_flag.setImageResource(drawableId);
        iv_title_flag.setOnClickListener(clickListener);
        iv_title_flag.setVisibility(VISIBLE);
    }
    public void setTvTitle(String tvTitle) {
        tv_title_flag.setText(tvTitle);
        tv_title_flag.setVisibility(VISIBLE);
    }

    /**
     * Shows the flag text and makes it clickable.
     */
    public void setTvTitle(String tvTitle, OnClickListener clickListener) {
        tv_title_flag.setText(tvTitle);
        tv_title_flag.setOnClickListener(clickListener);
        tv_title_flag.setVisibility(VISIBLE);
    }

    public void setTvTitleColor(int color) {
        tv_title_flag.setTextColor(color);
    }

    /**
     * Changes only the image; visibility is left to setRightArrowIsVisible.
     */
    public void setRightArrow(int redId) {
        ivArrowRight.setImageResource(redId);
    }

    public void setRightArrowIsVisible(boolean visible) {
        ivArrowRight.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * One listener serves both the arrow and the value field; a null listener is ignored, so this
     * cannot clear an existing listener.
     */
    public void setRightClickListener(OnClickListener listener) {
        if (null != ivArrowRight && null != listener) {
            ivArrowRight.setOnClickListener(listener);
        }
        if (null != etInfoContent && null != listener) {
            etInfoContent.setOnClickListener(listener);
        }
    }

    public String getInfoContent() {
        return etInfoContent.getText().toString();
    }

    public void setEtInfoContent(String value) {
        // Null leaves the text as it is; an empty string clears it.
        if (null != value)
            etInfoContent.setText(value);
    }

    public void setEtInfoTextColor(int color) {
        etInfoContent.setTextColor(color);
    }

    public void setCursorVisible(boolean visible){
        etInfoContent.setCursorVisible(visible);
    }

    public void setInputType(int inputType) {
        etInfoContent.setInputType(inputType);
    }

    /**
     * Replaces every existing filter, including a length filter set by setMaxLength.
     */
    public void setDecimalNum(int decNum, String maxVal) {
        etInfoContent.setFilters(new InputFilter[]{new NumberDecimalInputFilter(getContext(), decNum, maxVal)});
    }

    public void setMaxLength(int length) {
        // Replaces every existing filter, including a decimal filter set by setDecimalNum.
        etInfoContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    /**
     * loc must lie within the current text length, or the EditText throws
     * IndexOutOfBoundsException.
     */
    public void setSelection(int loc) {
        etInfoContent.setSelection(loc);
    }

    public void setOnTextWatcherListener(OnTextWatcherListener listener) {
        editorListener = listener;
    }

    /**
     * Same effect as setTitle.
     */
    public void setInfoTitle(String value) {
        tvInfoName.setText(value);
    }

    public void setTitle(String title) {
        tvInfoName.setText(title);
    }

    public void setHint(String hint){
        etInfoContent.setHint(hint);
    }

    public String getInfoTitle() {
        return tvInfoName.getText().toString();
    }

    /**
     * Exposes the field so callers can configure anything the setters here do not cover.
     */
    public CustomEditTextView getInputView() {
        return etInfoContent;
    }

    /**
     * 设置单位名称
     * @param unit 单位名
     */
    public void setUnit(String unit) {
        // An empty or null unit hides the unit text.
        if (!TextUtils.isEmpty(unit)) {
            tvUnit.setVisibility(View.VISIBLE);
            tvUnit.setText(unit);
        } else {
            tvUnit.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏底部背景
     */
    public void hideBottomLine() {
        // Removes the container's whole background drawable, including any bottom line it draws.
        rl_item_container.setBackground(null);
    }
}
