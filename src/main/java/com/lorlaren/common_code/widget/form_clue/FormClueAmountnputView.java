/*
 * Amount input field for the clue form, backed by an edit row that accepts decimal numbers with
 * two decimal places and a unit suffix. setElementData reads the stored value as an integer scaled
 * by 100, divides it for display, and keeps the shown text in sourceData for isChanged. For format
 * "1" or "2" it turns on a converted text line that a text watcher refreshes on each edit.
 * getSubmitValue multiplies the typed amount by 100 again and can return null for empty input when
 * asked. Unlike the bill amount field, the input stays enabled after init.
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
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.WJEditRowView;

/**
 * 动态表单　－　金额输入框
 */

public class FormClueAmountnputView extends LinearLayout implements IFormSubmit {
    private WJEditRowView wjEditRowView;
    //数据提交需要用的
    private boolean isMustInput;
    //修改change_log用的
    private String sourceData = "";
    /**
     * Set through the IFormSubmit setters and copied into every submit bean.
     */
    private int fieldId;
    private String fieldType;
    /**
     * Set to true once format "1" or "2" is seen and never reset; the text watcher reads it.
     */
    private boolean isChangCn;

    public FormClueAmountnputView(Context context) {
        super(context);
        init(context, null);
    }

    public FormClueAmountnputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_form_amount_input_view, this);
        wjEditRowView = (WJEditRowView) view.findViewById(R.id.wj_edit_row_view);
        wjEditRowView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        wjEditRowView.setDecimalNum(2, "");
    }

    public void setCanEdit(boolean cavnEdit) {
        wjEditRowView.setEtEnabled(cavnEdit);
        wjEditRowView.setEtInfoTextColor(Color.parseColor(cavnEdit ? "#ff333333" : "#999999"));
    }

    /**
     * 设置Element需要的数据
     */
    public void setElementData(CustomerFormBean data) {
        wjEditRowView.setInfoTitle(data.getLabel());
        isMustInput = data.getRequired() == 1;
        wjEditRowView.setMustInputVisible(isMustInput);

        //从Exproperty中获取占位字段
        if (data.getEx_property() != null && !TextUtils.isEmpty(data.getEx_property().getDef_value())) {
            // The default value seeds the text and sourceData, but a non-empty stored value below
            // replaces both.
            sourceData = data.getEx_property().getDef_value();
            if (!TextUtils.isEmpty(sourceData)) {
                wjEditRowView.setEtInfoContent(sourceData);
            }
        }
        //获取提交的值
        if (!TextUtils.isEmpty(data.getValue())) {
            String valueDouble = "";
            try {
                // The stored value is divided by 100 for display. For example, "12345" becomes
                // 123.45, which is formatted and then trimmed by subZeroAndDot. A
                // NumberFormatException is logged and leaves valueDouble empty.
                valueDouble = Util.getNumberFormatString(BigDecimalUtils.getDecimalByStrWithDefault(data.getValue(), "0").divide(BigDecimalUtils.getDecimalByStr("100")));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            sourceData = Util.subZeroAndDot(valueDouble);
            wjEditRowView.setEtInfoContent(sourceData);
        }

        //设置编辑框hint
        if (!TextUtils.isEmpty(data.getPlaceholder())) {
            wjEditRowView.setHint(data.getPlaceholder());
        }

        //汉字切换
        if (data.getEx_property() != null && data.getEx_property().getFormat() != null
                && (data.getEx_property().getFormat().equals("1") || data.getEx_property().getFormat().equals("2"))) {
            isChangCn = true;
            // Adds a watcher with no listener only to refresh the converted line; any later
            // setContentChangeListener call adds another.
            setContentChangeListener(null);
            if (!TextUtils.isEmpty(data.getValue())) {
                // The converted line is built from MoneyUtils.getMoney of the stored value, not
                // from the divided amount shown in the box.
                String fen = MoneyUtils.getMoney(data.getValue()).toString();
                wjEditRowView.setCvtText(getStringNumToCN(fen));
            }
        }

        wjEditRowView.setUnit("元");

    }

    public boolean getVerifyEmpty() {
        boolean emptyFlag = false;
        boolean mustInput = isMustInput;
        // Whitespace-only text counts as filled here, unlike isMustNotWrite, which trims before
        // checking.
        boolean valueFlag = TextUtils.isEmpty(wjEditRowView.getInfoContent());

        if (mustInput && valueFlag) {
            emptyFlag = true;
        }

        if (mustInput && valueFlag) {
            ToastView.showAutoDismiss(getContext(), "请填写" + wjEditRowView.getInfoTitle());
        }
        return emptyFlag;
    }

    /**
     * 判断值是否为空
     *
     * @return true  不为空
     * false 为空
     */
    public boolean isEmpty() {
        // Returns true when the field has text, the opposite of what the name suggests.
        boolean valueFlag = TextUtils.isEmpty(wjEditRowView.getInfoContent());
        return !valueFlag;
    }

    /**
     * 获取原始文本值
     *
     * @return
     */
    public String getStringValue() {
        return wjEditRowView.getInfoContent();
    }

    /**
     * 返回动态表单实体
     *
     * @return
     */
    @Override
    public FormClueSubmitBean getSubmitValue(boolean judgeNullValueFlag) {
        String content = "";
        try {
            // Commas are not stripped here. For example, "123.45" multiplied by 100 gives
            // 12345.00, which is formatted and then parsed to 12345; empty text defaults to "0".
            content = Util.getNumberFormatString(BigDecimalUtils.getDecimalByStrWithDefault(wjEditRowView.getInfoContent(), "0").multiply(BigDecimalUtils.getDecimalByStr("100")));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        FormClueSubmitBean<Long> helpBean = new FormClueSubmitBean<>();
        helpBean.setField_id(fieldId);
        helpBean.setField_type(fieldType);
        long value = 0;
        try {
            // Content that Long.parseLong rejects is logged, and the bean carries 0.
            value = Long.parseLong(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        helpBean.setValue(value);
        // When judgeNullValueFlag is set, empty text returns null instead of a bean holding 0.
        if (judgeNullValueFlag && TextUtils.isEmpty(wjEditRowView.getInfoContent())) {
            return null;
        }
        return helpBean;
    }

    public void setValueJson(String amount) {
        String value = JsonConverter.parseObjectFromJsonString(amount, String.class);
        // The decoded text is set directly, with no money formatting; the converted line is not
        // refreshed by this method itself.
        wjEditRowView.setEtInfoContent(value);
    }

    /**
     * 必填录入框校验
     *
     * @return
     */
    @Override
    public boolean isMustNotWrite() {
        // The text is trimmed, so spaces alone count as missing. A required blank field shows a
        // toast and returns true.
        String content = wjEditRowView.getInfoContent().trim();
        if (isMustInput && TextUtils.isEmpty(content)) {
            ToastView.showAutoDismiss(getContext(), "请输入" + wjEditRowView.getInfoTitle());
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断用户是否修改过数据
     *
     * @return true/false
     */
    public boolean isChanged() {
        // A plain string comparison with the displayed preset, so an equal amount typed in a
        // different form counts as changed.
        return !sourceData.equals(wjEditRowView.getInfoContent());
    }

    @Override
    public void setFieldId(int id) {
        fieldId = id;
    }

    @Override
    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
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
     * 设置内容变化时的监听
     *
     * @param listener
     */
    public void setContentChangeListener(final IFormContentChangeListener listener) {
        // Each call adds another watcher. After every edit, the watcher refreshes the converted
        // line when conversion is on, then reports this field's type to the listener.
        wjEditRowView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isChangCn) {
                    wjEditRowView.setCvtText(getStringNumToCN(s.toString()));
                }
                if (null != listener) {
                    listener.onChange(fieldType);
                }
            }
        });
    }

    private String getStringNumToCN(String fen) {
        String result = "";
        try {
            // Any exception from the conversion is logged and yields an empty string, so the
            // converted line is blanked instead of the error propagating.
            result = CurrencyUtil.convertCurrency(fen);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
