/*
 * Number input field for a form, built on one WJEditRowView. setElementData fills in the label,
 * the default or saved value, the unit, the hint and whether the field is required, and stores the
 * starting value that isChanged compares with. setDecimal chooses integer or decimal input.
 * setContentChangeListener attaches the watcher that updates the converted text when that format
 * is on and notifies the listener. getSubmitValue and isMustNotWrite read the current text back
 * for submission and validation.
 */
package com.lorlaren.common_code.widget.form_clue;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CustomerFormBean;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.CurrencyUtil;
import com.lorlaren.common_code.widget.WJEditRowView;

/**
 * 数字输入类控件
 * 仅能输入数字，增加单位显示
 */
public class FormClueNumberIntItnputView extends LinearLayout implements IFormSubmit {

    private WJEditRowView wjEditRowView;

    /**
     * Baseline for isChanged: the default value, replaced by the saved value when that is
     * non-empty.
     */
    private String sourceData = "";
    private boolean isMustInput;
    /**
     * Set by format "1" in setElementData and never cleared; it is only used by the watcher that
     * setContentChangeListener adds.
     */
    private boolean isChangCn;
    private int fieldId;
    private String fieldType;

    public FormClueNumberIntItnputView(Context context) {
        super(context);
        init(context, null);
    }

    public FormClueNumberIntItnputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_form_amount_input_view, this);
        wjEditRowView = view.findViewById(R.id.wj_edit_row_view);
    }

    /**
     * @param customerFormBean 元素数据源
     */
    public void setElementData(CustomerFormBean customerFormBean) {
        // A default of "10" with an empty value shows "10" and sets the baseline to "10". A value
        // of "25" makes the baseline "25" and the text "25".
        if ((customerFormBean.getEx_property() != null && !TextUtils.isEmpty(customerFormBean.getEx_property().getDef_value()))) {
            sourceData = customerFormBean.getEx_property().getDef_value();
            wjEditRowView.setEtInfoContent(sourceData);
        }
        if (!TextUtils.isEmpty(customerFormBean.getValue())) {
            sourceData = customerFormBean.getValue();
        }
        wjEditRowView.setInfoTitle(customerFormBean.getLabel());
        // An empty value keeps the default shown just above: setEtInfoContent ignores blank text.
        wjEditRowView.setEtInfoContent(customerFormBean.getValue());
        if (!TextUtils.isEmpty(customerFormBean.getPlaceholder())) {
            wjEditRowView.setHint(customerFormBean.getPlaceholder());
        }
        if (customerFormBean.getEx_property() != null && !TextUtils.isEmpty(customerFormBean.getEx_property().getUnit())) {
            wjEditRowView.setUnit(customerFormBean.getEx_property().getUnit());
        }
        //设置大小写转换
        if (customerFormBean.getEx_property() != null && customerFormBean.getEx_property().getFormat() != null && customerFormBean.getEx_property().getFormat().equals("1")) {
            isChangCn = true;
        }

        // Only required == 1 marks the field as required.
        isMustInput = customerFormBean.getRequired() == 1;
        wjEditRowView.setMustInputVisible(isMustInput);
    }

    public void setCanEdit(Boolean b) {
        wjEditRowView.setEtEnabled(b);
        wjEditRowView.setEtInfoTextColor(Color.parseColor(b ? "#ff333333" : "#999999"));
    }

    /**
     * A value that fails to parse, or is 0 or below, keeps integer-only input. "2" allows decimal
     * input and passes 2 to setDecimalNum.
     */
    public void setDecimal(String value) {
        int decimal = 0;
        try {
            decimal = Integer.parseInt(value);
        } catch (Exception e) {

        }
        if (decimal > 0) {
            wjEditRowView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            wjEditRowView.setDecimalNum(decimal, "");
        } else {
            wjEditRowView.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    public void setMaxLength(int maxLength) {
        wjEditRowView.setMaxLength(maxLength);
    }


    public boolean getVerifyEmpty() {
        boolean is_must_input = isMustInput;
        boolean is_empty = TextUtils.isEmpty(wjEditRowView.getInfoContent());
        if (is_must_input && is_empty) {
            ToastView.showAutoDismiss(getContext(), "请填写" + wjEditRowView.getInfoTitle());
        }
        return is_must_input && is_empty;
    }

    public String getStringValue() {
        return wjEditRowView.getInfoContent();
    }

    public boolean isChanged() {
        return !sourceData.equals(wjEditRowView.getInfoContent());
    }

    /**
     * Returns true when the field holds text.
     */
    public boolean isEmpty() {
        return !TextUtils.isEmpty(wjEditRowView.getInfoContent());
    }

    /**
     * setFieldId and setFieldType should run first, or the bean carries 0 and null. An empty entry
     * returns null only when judgeNullValueFlag is true; otherwise even empty text goes through
     * the decimal converter.
     */
    @Override
    public FormClueSubmitBean getSubmitValue(boolean judgeNullValueFlag) {
        String string = wjEditRowView.getInfoContent();
        FormClueSubmitBean formClueSubmitBean = new FormClueSubmitBean<>();
        formClueSubmitBean.setField_id(fieldId);
        formClueSubmitBean.setField_type(fieldType);
        if (judgeNullValueFlag) {
            if (TextUtils.isEmpty(string)) {
                return null;
            }
        }
        formClueSubmitBean.setValue(BigDecimalUtils.getDecimalByStr(string));
        return formClueSubmitBean;
    }

    /**
     * The value is read as a JSON string and shown, but sourceData is kept, so isChanged reports
     * the new text as a change.
     */
    public void setValueJson(String value) {
        String valueString = JsonConverter.parseObjectFromJsonString(value, String.class);
        wjEditRowView.setEtInfoContent(valueString);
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
        // Trims before checking, so a required field holding only spaces counts as not filled.
        String string = wjEditRowView.getInfoContent().trim();
        // 必填项未填，则返回true
        if (isMustInput && TextUtils.isEmpty(string)) {
            ToastView.showAutoDismiss(getContext(), "请输入" + wjEditRowView.getInfoTitle());
            return true;
        }
        return false;
    }

    public void setContentChangeListener(final IFormContentChangeListener listener) {
        wjEditRowView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The converted text is recomputed from the whole current text on each edit; input
                // the converter rejects sets it to an empty string.
                if (isChangCn) {
                    wjEditRowView.setCvtText(getStringNumToCN(s.toString()));
                }
                if (listener != null) {
                    listener.onChange(fieldType);
                }
            }
        });
    }

    @Override
    public int getFieldId() {
        return fieldId;
    }

    @Override
    public String getFieldType() {
        return fieldType;
    }

    /**
     * 数字转中文大写金额，失败时返回空串
     */
    private String getStringNumToCN(String str) {
        String convertCurrency = "";
        try {
            convertCurrency = CurrencyUtil.convertCurrency(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertCurrency;
    }
}
