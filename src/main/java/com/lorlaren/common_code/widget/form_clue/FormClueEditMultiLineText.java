/*
 * Provides a multi-line text field for a form: a title, a required marker and an editable value,
 * reported as a submit bean keyed by field id and type. setValueText and setValueJson record the
 * initial text so isChanged can compare against it, while isMustNotWrite checks required input and
 * shows a toast. When editing is disabled, a translucent overlay or greyed text marks the field.
 */
package com.lorlaren.common_code.widget.form_clue;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.FormClueSubmitBean;

public class FormClueEditMultiLineText extends LinearLayout implements IFormSubmit {
    private LinearLayout llContainer;
    private TextView tvTitle;
    private EditText etValue;
    private String elementId;
    private int fieldId;
    private String fieldType;

    private boolean isMustInput = false;

    private View ivMustInput;

    /**
     * Text set through setValueText, which isChanged compares against; it starts as the empty
     * string, so an untouched blank field reports no change.
     */
    private String sourceDes = "";

    public FormClueEditMultiLineText(Context context) {
        super(context);
        init(context, null);
    }

    public FormClueEditMultiLineText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FormClueEditMultiLineText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_form_clue_multiline_edit_text, this);
        llContainer = (LinearLayout) findViewById(R.id.ll_container);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        etValue = (EditText) findViewById(R.id.et_value);
        ivMustInput = findViewById(R.id.iv_must_input);
    }

    /**
     * The EditText is disabled or enabled on every API level; API 23 and later mark read-only
     * state with a foreground overlay on the container, and older versions grey the text instead.
     */
    public void setCanEdit(Boolean isEdit) {
        etValue.setEnabled(isEdit);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isEdit) {
                llContainer.setForeground(null);
            } else {
                llContainer.setForeground(getResources().getDrawable(R.drawable.shape_white_alpha_50));
            }
        } else {
            etValue.setTextColor(Color.parseColor(isEdit ? "#ff333333" : "#999999"));
        }
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    public void setValueText(String des) {
        // Recorded before setText so the baseline matches the shown text; a null value leaves
        // sourceDes null, and isChanged then always returns true.
        sourceDes = des;
        etValue.setText(des);
    }

    public void setValueJson(String valueJson) {
        // The value arrives as a JSON-encoded string and is decoded before display.
        String value = JsonConverter.parseObjectFromJsonString(valueJson, String.class);
        setValueText(value);
    }

    public void setPlaceHolder(String placeHolder) {
        etValue.setHint(placeHolder);
    }

    public String getValueText() {
        return etValue.getText().toString();
    }

    public void setMustInput(boolean must) {
        this.isMustInput = must;
        ivMustInput.setVisibility(must ? VISIBLE : GONE);
    }

    @Override
    public FormClueSubmitBean getSubmitValue(boolean judgeNullValueFlag) {
        // Submission uses the raw text without trimming, but isMustNotWrite trims, so
        // whitespace-only text passes the empty check here yet fails the required check.
        String content = etValue.getText().toString();
        FormClueSubmitBean<String> multi = new FormClueSubmitBean<>();
        multi.setField_id(this.fieldId);
        multi.setField_type(this.fieldType);
        multi.setValue(content);
        if (judgeNullValueFlag && TextUtils.isEmpty(content)) {
            return null;
        }
        return multi;
    }

    @Override
    public void setFieldId(int id) {
        this.fieldId = id;
    }

    @Override
    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    @Override
    public boolean isMustNotWrite() {
        String content = etValue.getText().toString().trim();
        if (isMustInput && TextUtils.isEmpty(content)) {
            ToastView.showAutoDismiss(getContext(), "请输入" + tvTitle.getText().toString());
            return true;
        }
        return false;
    }

    public void setMaxLength(int maxLength) {
        // Replaces every existing input filter with a single length limit.
        etValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public boolean isChanged() {
        return !etValue.getText().toString().equals(sourceDes);
    }

    public boolean isEmpty() {
        return !TextUtils.isEmpty(etValue.getText());
    }

    public EditText getEditText() {
        return etValue;
    }

    public void setContentChangeListener(final IFormContentChangeListener listener) {
        // Each call adds another watcher, so listeners accumulate; after every text change,
        // including later setValueText calls, the listener receives the fieldType.
        etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onChange(fieldType);
                }
            }
        });
    }

    @Override
    public int getFieldId() {
        return this.fieldId;
    }

    @Override
    public String getFieldType() {
        return fieldType;
    }

}
