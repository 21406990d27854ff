/*
 * Shows a titled numeric text field for a phone value. It is filled either from a
 * FormInfoBean.ElementBean, whose label, id and attribute list are applied through setAttr, or
 * through setters and setValueJson; both record sourceDes as the baseline for isChanged. The
 * element path feeds getValue, a FormSubmitBean keyed by element_id, while the IFormSubmit path
 * feeds getSubmitValue with fieldId and fieldType. Two required checks coexist: getVerifyEmpty
 * reads the marker's visibility, which the "required" attribute can change, while isMustNotWrite
 * reads isMustInput, which only setMustInput sets.
 */
package com.lorlaren.common_code.widget.form_clue;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.bean.FormInfoBean;
import com.lorlaren.common_code.bean.FormSubmitBean;
import com.lorlaren.common_code.utils.Util;

import java.util.List;

public class FormPhoneView extends LinearLayout implements IFormSubmit {
    private TextView tv_title;
    private ImageView ivMustInput;
    private EditText et_value;
    /**
     * Baseline for isChanged, written by setValueText, setElementData and the "value" attribute.
     */
    private String sourceDes = "";
    /**
     * Only setMustInput changes this; the "required" attribute toggles the marker but leaves this
     * flag alone.
     */
    private boolean isMustInput = false;
    private LinearLayout ll_content;

    private int fieldId;
    private String fieldType;

    public FormPhoneView(Context context) {
        super(context);
        init(context, null);
    }

    public FormPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FormPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_form_single_text, this);
        tv_title = findViewById(R.id.tv_title);
        et_value = findViewById(R.id.et_value);
        ivMustInput = findViewById(R.id.iv_must_input);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        et_value.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The field starts disabled, so it cannot be typed into until setCanEdit(true).
        et_value.setEnabled(false);
    }

    /**
     * isEdit is unboxed, so it must not be null.
     */
    public void setCanEdit(Boolean isEdit) {
        et_value.setEnabled(isEdit);
        // On API 23 and above a disabled field gets a translucent foreground over ll_content;
        // older versions instead change the text colour by edit state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!isEdit) {
                ll_content.setForeground(getResources().getDrawable(R.drawable.shape_white_alpha_50));
            }
        } else {
            et_value.setTextColor(Color.parseColor(isEdit ? "#ff333333" : "#999999"));
        }
    }

    public void setTitleText(String title) {
        tv_title.setText(title);
    }

    public void setValueText(String text) {
        sourceDes = text;
        et_value.setText(text);
    }

    public void setValueJson(String fieldJson) {
        // The JSON is parsed as a string value, e.g. "\"123\"" becomes 123, then stored as both
        // baseline and text.
        setValueText(JsonConverter.parseObjectFromJsonString(fieldJson, String.class));
    }

    public void setPlaceHolder(String placeHolder) {
        et_value.setHint(placeHolder);
    }

    public String getValueText() {
        return et_value.getText().toString();
    }

    /**
     * Set only by setElementData and read only by getValue.
     */
    private String element_id;

    /**
     * 表单字段
     *
     * @param attr 属性表单
     */
    private void setAttr(List<FormInfoBean.ElementBean.AttrBean> attr) {

        // Names outside the five cases are ignored, and values other than "0" and "1" leave the
        // line mode and marker unchanged.
        for (FormInfoBean.ElementBean.AttrBean bean : attr) {
            switch (bean.getName()) {
                case "newline":
                    //0 单行显示 1多行显示
                    if ("0".equals(bean.getValue())) {
                        et_value.setSingleLine(true);
                    } else if ("1".equals(bean.getValue())) {
                        et_value.setSingleLine(false);
                    }
                    break;
                case "required":
                    if ("0".equals(bean.getValue())) {
                        ivMustInput.setVisibility(GONE);
                    } else if ("1".equals(bean.getValue())) {
                        ivMustInput.setVisibility(VISIBLE);
                    }
                    break;
                case "placeholder":
                    if (!TextUtils.isEmpty(bean.getValue())) {
                        et_value.setHint(bean.getValue());
                    }
                    break;
                case "value":
                    // Sets both text and baseline, but setElementData overwrites both right after
                    // setAttr returns.
                    if (!TextUtils.isEmpty(bean.getValue())) {
                        et_value.setText(bean.getValue());
                        sourceDes = bean.getValue();
                    }
                    break;
                case "limit":
                    // isDigitsOnly excludes signs, so "11" gives a width of 11 ems and a maximum
                    // of 11 characters; a digit string too long for int makes parseInt throw.
                    if (!TextUtils.isEmpty(bean.getValue()) && TextUtils.isDigitsOnly(bean.getValue())) {
                        int max = Integer.parseInt(bean.getValue());
                        et_value.setEms(max);
                        setMaxLength(max);
                    }
                    break;
            }
        }
    }

    public void setElementData(FormInfoBean.ElementBean elementBean) {
        tv_title.setText(elementBean.getLabel());
        element_id = elementBean.getId();
        setAttr(elementBean.getAttr());
        // Runs after setAttr, so the element's own value replaces any "value" attribute, even when
        // it is empty.
        et_value.setText(elementBean.getValue());
        sourceDes = elementBean.getValue();
    }

    /**
     * verify is write information
     *
     * @return is not write
     */
    public boolean getVerifyEmpty() {
        // Required-ness is taken from the marker, so it honours both setMustInput and the
        // "required" attribute.
        boolean isMust = ivMustInput.getVisibility() == VISIBLE;
        boolean isEmpty = TextUtils.isEmpty(et_value.getText().toString());
        if (isMust && isEmpty) {
            ToastView.showAutoDismiss(getContext(), "请填写" + tv_title.getText().toString());
        }
        return isMust && isEmpty;
    }

    public boolean getIsPhoneNumber() {
        // Empty text passes, leaving required checks to getVerifyEmpty or isMustNotWrite;
        // otherwise Util.isPhoneNumberValid decides and a failure shows a toast.
        if (TextUtils.isEmpty(et_value.getText().toString())) {
            return true;
        }
        boolean phoneNumberValid = Util.isPhoneNumberValid(et_value.getText().toString());
        if (!phoneNumberValid) {
            ToastView.showAutoDismiss(getContext(), tv_title.getText().toString() + "格式错误");
        }
        return phoneNumberValid;
    }

    public boolean isChanged() {

        return !et_value.getText().toString().equals((sourceDes));
    }

    public boolean isEmpty() {
        // Returns true when the field has text.
        return !TextUtils.isEmpty(this.et_value.getText());
    }

    public FormSubmitBean getValue() {
        FormSubmitBean bean = new FormSubmitBean();
        bean.setElement_id(element_id);
        bean.setValue(et_value.getText().toString());
        return bean;
    }

    public void setMustInput(boolean mustInput) {
        isMustInput = mustInput;
        ivMustInput.setVisibility(mustInput ? VISIBLE : GONE);

    }

    public void setMaxLength(int length) {
        // Replaces the whole filter array, so any filter set earlier is dropped.
        InputFilter[] filters = {new InputFilter.LengthFilter(length)};
        et_value.setFilters(filters);
    }

    @Override
    public FormClueSubmitBean getSubmitValue(boolean judgeNullValueFlag) {
        // Trimmed, so whitespace-only input is treated as empty.
        String value = et_value.getText().toString().trim();
        FormClueSubmitBean formClueSubmitBean = new FormClueSubmitBean();
        formClueSubmitBean.setField_id(fieldId);
        // For empty input the bean's value is never set, and it is returned in that state when
        // judgeNullValueFlag is false.
        if (!TextUtils.isEmpty(value)) {
            formClueSubmitBean.setValue(value);
        }
        formClueSubmitBean.setField_type(fieldType);
        if (judgeNullValueFlag && TextUtils.isEmpty(value)) {
            return null;
        } else {
            return formClueSubmitBean;
        }
    }

    @Override
    public void setFieldId(int fieldId) {
        this.fieldId = fieldId;
    }

    @Override
    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    @Override
    public boolean isMustNotWrite() {
        // Trimmed, so whitespace-only input counts as missing; the toast prefix differs from
        // getVerifyEmpty's.
        String value = et_value.getText().toString().trim();
        if (isMustInput && TextUtils.isEmpty(value)) {
            ToastView.showAutoDismiss(getContext(), "请输入" + tv_title.getText().toString());
            return true;
        } else {
            return false;
        }
    }

    /**
     * set a listener notified with the field type whenever the text changes
     *
     * @param listener
     */
    public void setContentChangeListener(final IFormContentChangeListener listener) {

        // Each call adds another watcher, so earlier listeners keep firing; a null listener is
        // tolerated and simply never notified.
        et_value.addTextChangedListener(new TextWatcher() {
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

    public int getFieldId() {
        return fieldId;
    }

    public String getFieldType() {
        return fieldType;
    }

    /**
     * Exposes the content container, the same view that receives the read-only foreground.
     */
    public LinearLayout getLl_content() {
        return ll_content;
    }
}
