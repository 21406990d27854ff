/*
 * Builds a form row: a title with an optional required mark and icons, a CustomEditTextView for
 * the value, a unit label, a right arrow, a clear button and a secondary text line. The
 * constructor reads the WJEditRowView styleable attributes once to set the starting text, colors,
 * visibility and editability, and the public setters change the same child views afterwards. Every
 * edit passes through one internal TextWatcher, which forwards each callback to the listener from
 * setOnTextWatcherListener and shows or hides the clear button. A disabled or unselected look is
 * drawn as a foreground overlay on API 23 and up, and as text color changes below that.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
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

public class WJEditRowView extends RelativeLayout {
    TextView tvInfoName;//信息名称
    ImageView ivMustInput;
    private CustomEditTextView etInfoContent;
    ImageView ivNameRight;
    private ImageView ivArrowRight;
    private TextView tvUnit;
    private View rl_item_container;
    private ImageView ivClear;
    /**
     * Null until setOnTextWatcherListener is called; the internal watcher checks for null before
     * each forward, so edits made before then are not reported to anyone.
     */
    private OnTextWatcherListener editorListener;
    private TextView tv_cvt;
    /**
     * Read once from the can_clear attribute; while it is false the clear button stays hidden
     * whatever the text is.
     */
    boolean can_clear;

    private View.OnFocusChangeListener onFocusListener;

    /**
     * Delegates with null attributes, so obtainStyledAttributes returns nothing and every lookup
     * in init falls back to the default given in its get call.
     */
    public WJEditRowView(Context context) {
        this(context, null);
    }

    public WJEditRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // With attachToRoot true the layout's children are added to this row, and the returned
        // view is this row itself, so the lookups below search those new children.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_edit_row_view, this, true);
        tvInfoName = (TextView) view.findViewById(R.id.tv_info_name);
        ivMustInput = (ImageView) view.findViewById(R.id.iv_must_input);
        etInfoContent = (CustomEditTextView) view.findViewById(R.id.et_info_content);
        ivArrowRight = (ImageView) view.findViewById(R.id.iv_arrow_right);
        tvUnit = (TextView) view.findViewById(R.id.tv_unit);
        ivNameRight = view.findViewById(R.id.iv_name_right);
        rl_item_container = view.findViewById(R.id.rl_item_container);
        tv_cvt = view.findViewById(R.id.tv_cvt);
        ImageView iv_left_icon = view.findViewById(R.id.iv_left_icon);
        ivClear = view.findViewById(R.id.iv_clear);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.WJEditRowView);
        String itemName = attributes.getString(R.styleable.WJEditRowView_itemName);
        int leftTextIcon = attributes.getResourceId(R.styleable.WJEditRowView_leftTextIcon, 0);
        boolean aBoolean = attributes.getBoolean(R.styleable.WJEditRowView_mustInputIsVisible, false);
        boolean arrowIsVisible = attributes.getBoolean(R.styleable.WJEditRowView_arrowIsVisible, false);
        boolean needToClick = attributes.getBoolean(R.styleable.WJEditRowView_itemContentEnable, false);
        String infoHint = attributes.getString(R.styleable.WJEditRowView_infoHint);
        boolean rightTextVisible = attributes.getBoolean(R.styleable.WJEditRowView_rightTextVisible, false);
        // 0 is the default and keeps the input type declared in the layout; any other value
        // replaces it.
        int inputType = attributes.getInteger(R.styleable.WJEditRowView_inputType, 0);
        int rigth_text_color = attributes.getColor(R.styleable.WJEditRowView_rigth_text_color, context.getResources().getColor(R.color.wj_color_text_deep));
        int left_text_color = attributes.getColor(R.styleable.WJEditRowView_left_text_color, context.getResources().getColor(R.color.wj_color_text_middle));
        // When the attribute is absent this falls back to the arrow_right mipmap, so rightArrow is
        // normally non-zero.
        int rightArrow = attributes.getResourceId(R.styleable.WJEditRowView_rightArrow, R.mipmap.arrow_right);
        String text_right_vlue = attributes.getString(R.styleable.WJEditRowView_rightTextContent);
        boolean hide_bg = attributes.getBoolean(R.styleable.WJEditRowView_hide_bg, false);
        can_clear = attributes.getBoolean(R.styleable.WJEditRowView_can_clear, false);

        tvInfoName.setText(itemName);
        tvInfoName.setTextColor(left_text_color);
        ivMustInput.setVisibility(aBoolean ? VISIBLE : GONE);
        // Editability and the cursor both follow itemContentEnable, which defaults to false, so a
        // row declared without it starts with the cursor hidden.
        etInfoContent.setEnable(needToClick);
        etInfoContent.setCursorVisible(needToClick);
        etInfoContent.setHint(infoHint);
        if (inputType != 0) {
            etInfoContent.setInputType(inputType);
        }
        etInfoContent.setTextColor(rigth_text_color);
        tvUnit.setVisibility(rightTextVisible ? VISIBLE : GONE);
        ivArrowRight.setImageResource(rightArrow);
        tvUnit.setVisibility(rightTextVisible ? VISIBLE : GONE);
        tvUnit.setText(text_right_vlue);
        // A left icon id of 0, the default, hides the icon; any other id is shown as its image.
        if (leftTextIcon == 0) {
            iv_left_icon.setVisibility(GONE);
        } else {
            iv_left_icon.setVisibility(VISIBLE);
            iv_left_icon.setImageResource(leftTextIcon);
        }
        if (rightArrow == 0) {
            ivArrowRight.setVisibility(GONE);
        } else {
            ivArrowRight.setVisibility(VISIBLE);
            ivArrowRight.setImageResource(rightArrow);
        }
        // This last call decides the arrow's visibility: with arrowIsVisible false, the default,
        // the arrow is hidden even though an image was set above.
        ivArrowRight.setVisibility(arrowIsVisible ? VISIBLE : GONE);

        // Registered once for the life of the row; changing the listener later only swaps
        // editorListener and never adds a second watcher.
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
                // The clear button shows only when clearing is allowed and at least one character
                // is present, e.g. typing "a" shows it and deleting back to "" hides it; spaces
                // count as characters here.
                if (can_clear && s.length() > 0) {
                    ivClear.setVisibility(VISIBLE);
                } else {
                    ivClear.setVisibility(GONE);
                }
            }
        });
        // hide_bg removes the container's background, the same effect as hideBottomLine.
        if (hide_bg) {
            rl_item_container.setBackground(null);
        }
        ivClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text runs afterTextChanged, which hides this button again and
                // reports the change to editorListener.
                etInfoContent.setText("");
            }
        });
    }

    public void setRightArrowIsVisible(boolean isVisible) {
        ivArrowRight.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * The same listener goes on both the arrow and the edit field, so a tap on either runs it; a
     * null listener is ignored and leaves any earlier listener in place.
     */
    public void setRightClickListener(OnClickListener clickListener) {
        if (ivArrowRight != null && clickListener != null) {
            ivArrowRight.setOnClickListener(clickListener);
        }
        if (etInfoContent != null && clickListener != null) {
            etInfoContent.setOnClickListener(clickListener);
        }
    }

    /**
     * On API 23 and up a disabled state is shown as a half-white foreground overlay; passing true
     * later removes that overlay. Below API 23 only the text colors switch between dark and light
     * gray.
     */
    public void setEtEnabled(boolean etEnabled) {
        etInfoContent.setCursorVisible(etEnabled);
        etInfoContent.setEnable(etEnabled);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rl_item_container.setForeground(!etEnabled ? this.getResources().getDrawable(R.drawable.shape_white_alpha_50) : null);
        } else {
            etInfoContent.setTextColor(etEnabled ? Color.parseColor("#ff333333") : Color.parseColor("#999999"));
            tvInfoName.setTextColor(etEnabled ? Color.parseColor("#ff333333") : Color.parseColor("#999999"));
        }
    }

    /**
     * Applies the same overlay or color switch as setEtEnabled but leaves the cursor and
     * editability as they are: false dims the row and true removes the dimming.
     */
    public void setForeground(boolean isSelect) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rl_item_container.setForeground(!isSelect ? this.getResources().getDrawable(R.drawable.shape_white_alpha_50) : null);
        } else {
            etInfoContent.setTextColor(isSelect ? Color.parseColor("#ff333333") : Color.parseColor("#999999"));
            tvInfoName.setTextColor(isSelect ? Color.parseColor("#ff333333") : Color.parseColor("#999999"));
        }
    }

    /**
     * 获取输入的内容的字符
     *
     * @return
     */
    public String getInfoContent() {
        // Leading and trailing whitespace is removed, so "  12 " returns "12" and a field holding
        // only spaces returns an empty string.
        return etInfoContent.getText().toString().trim();
    }

    /**
     * 获取EditText的 ，如果需要用EditText的功能自己实现
     *
     * @return
     */
    public CustomEditTextView getEditText() {
        return etInfoContent;
    }

    /**
     * 设置文本内容
     *
     * @param etText 要设置的内容,为空时不设置
     */
    public void setEtInfoContent(String etText) {
        // Null, empty or whitespace-only input leaves the current text unchanged rather than
        // clearing it; any other input is stored trimmed, e.g. " ab " becomes "ab".
        if (etText != null) {
            etText = etText.trim();
            if (etText != null && etText.length() != 0) {
                etInfoContent.setText(etText);
            }
        }
    }

    /**
     * 设置文本内容，不设置为空
     *
     * @param etText
     */
    public void setEtInfoContentText(String etText) {
        // Unlike setEtInfoContent, an empty string does clear the field and the text is not
        // trimmed; only null is skipped.
        if (etText != null) {
            etInfoContent.setText(etText);
        }
    }

    /**
     * 设置 文本颜色
     *
     * @param color
     */
    public void setEtInfoTextColor(int color) {
        etInfoContent.setTextColor(color);
    }

    /**
     * 设置EditText 光标是否显示
     *
     * @param isVisible false为不显示
     */
    public void setCursorVisible(boolean isVisible) {
        etInfoContent.setCursorVisible(isVisible);

    }

    public void setInputType(int inputType) {
        etInfoContent.setInputType(inputType);
    }

    /**
     * 限制小数位数
     *
     * @param decimalNum 小数位
     */
    public void setDecimalNum(int decimalNum, String maxInputNum) {
        // Replaces the field's whole filter array, including any length filter from setMaxLength,
        // so these two setters do not combine and the later call wins.
        etInfoContent.setFilters(new InputFilter[]{new NumberDecimalInputFilter(getContext(), decimalNum, maxInputNum)});
    }

    /**
     * 限制输入的内容的长度
     *
     * @param length 最大长度
     */
    public void setMaxLength(int length) {
        // Replaces every existing filter, including a decimal filter from setDecimalNum, with a
        // plain length limit.
        etInfoContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    /**
     * 设置光标位置
     *
     * @param length 光标位置
     */
    public void setSelection(int length) {
        // The position must lie within the current text length, because EditText.setSelection
        // throws IndexOutOfBoundsException otherwise.
        etInfoContent.setSelection(length);
    }

    public void setOnTextWatcherListener(OnTextWatcherListener editorListener) {
        this.editorListener = editorListener;
    }

    public void setInputOnFocusListener(OnFocusChangeListener onFocusListener) {
        // Registers directly on the edit field and replaces any focus listener set there before.
        if (etInfoContent != null) {
            etInfoContent.setOnFocusChangeListener(onFocusListener);
        }
    }

    /**
     * Same effect as setTitle.
     */
    public void setInfoTitle(String title) {
        tvInfoName.setText(title);

    }

    /**
     * 是否显示 必填
     *
     * @param isVisible ture
     */
    public void setMustInputVisible(boolean isVisible) {
        ivMustInput.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * 设置标题
     *
     * @param title 标题内容
     */
    public void setTitle(String title) {
        tvInfoName.setText(title);
    }

    /**
     * 设置提示内容
     *
     * @param hint
     */
    public void setHint(String hint) {
        etInfoContent.setHint(hint);
    }

    /**
     * 获取item的title
     *
     * @return
     */
    public String getInfoTitle() {
        // Returns the title trimmed, so surrounding spaces in the label text are not included.
        return tvInfoName.getText().toString().trim();
    }

    /**
     * 设置默认单位显示
     */
    public void setUnit(String strUnit) {
        // A null or empty unit hides the label; any other value shows it with that text, whatever
        // the rightTextVisible attribute said.
        if (!TextUtils.isEmpty(strUnit)) {
            tvUnit.setVisibility(VISIBLE);
            tvUnit.setText(strUnit);
        } else {
            tvUnit.setVisibility(GONE);
        }
    }

    /**
     * Each call makes the icon visible and replaces both its image and its click listener.
     */
    public void setNameRightIcon(int imageId, OnClickListener listener) {
        ivNameRight.setVisibility(VISIBLE);
        ivNameRight.setImageResource(imageId);
        ivNameRight.setOnClickListener(listener);
    }

    /**
     * Clears the whole container background; setEnabledStyle or setBackgroundRes can set one
     * again.
     */
    public void hideBottomLine() {
        rl_item_container.setBackground(null);
    }

    public void setBackgroundRes(Drawable drawable) {
        rl_item_container.setBackground(drawable);
    }

    /**
     * true restores the bottom-line background with middle gray text, and false switches to a gray
     * filled background with light text; either way the earlier background and colors are
     * replaced.
     */
    public void setEnabledStyle(boolean isEdit) {
        if (isEdit) {
            rl_item_container.setBackground(getResources().getDrawable(R.drawable.bottom_gray_line));
            tvInfoName.setTextColor(getResources().getColor(R.color.wj_color_text_middle));
            etInfoContent.setTextColor(getResources().getColor(R.color.wj_color_text_middle));
        } else {
            rl_item_container.setBackground(getResources().getDrawable(R.drawable.shap_bg_gray));
            tvInfoName.setTextColor(getResources().getColor(R.color.wj_color_text_light));
            etInfoContent.setTextColor(getResources().getColor(R.color.wj_color_text_light));
        }
    }

    /**
     * Reads the required mark's current visibility, so the result follows both the
     * mustInputIsVisible attribute and setMustInputVisible.
     */
    public boolean isMustInput() {
        return ivMustInput.getVisibility() == VISIBLE;
    }

    /**
     * Null hides the line; an empty string still shows it, with no text.
     */
    public void setCvtText(String cvtText) {
        if (cvtText != null) {
            tv_cvt.setVisibility(VISIBLE);
            tv_cvt.setText(cvtText);
        } else {
            tv_cvt.setVisibility(GONE);
        }
    }

    public void setCvtTextGone(){
        if(tv_cvt!=null){
            tv_cvt.setVisibility(GONE);
        }
    }
}
