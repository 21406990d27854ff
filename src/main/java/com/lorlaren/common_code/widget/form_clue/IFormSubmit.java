/*
 * Contract for form field views: set and read the field id and type, check required input, and
 * build a submit value.
 */
package com.lorlaren.common_code.widget.form_clue;

import com.lorlaren.common_code.bean.FormClueSubmitBean;

/**
 * form表单提交类
 */
public interface IFormSubmit {

    FormClueSubmitBean getSubmitValue(boolean judgeNullValueFlag);

    void setFieldId(int fieldId);

    void setFieldType(String fieldType);

    boolean isMustNotWrite();

    int getFieldId();

    String getFieldType();
}
