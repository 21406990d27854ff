/*
 * A form entry that only shows a title and takes part in form submission through IFormSubmit
 * without holding any value. Its submit bean carries just the field id, or is null when empty
 * values are filtered, and validation always passes.
 */
package com.lorlaren.common_code.widget.form_clue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.FormClueSubmitBean;

/**
 * 标签view
 */

public class FormClueLableView extends LinearLayout implements IFormSubmit {

    private TextView tvLabelTitle;

    private int fieldId;
    private String fieldType;

    public FormClueLableView(Context context) {
        // Delegates to the two-argument constructor so init runs once, with null attributes.
        this(context, null);
    }

    public FormClueLableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_form_clue_label, this);
        tvLabelTitle = findViewById(R.id.tv_label_title);
    }

    public void setLabelTitle(String labelTitle) {
        tvLabelTitle.setText(labelTitle);
    }


    @Override
    public FormClueSubmitBean getSubmitValue(boolean filteringEmpty) {
       // A label never has a value, so filtering empty entries drops it entirely. Otherwise the
       // bean holds only the field id, with no type or value.
       if (filteringEmpty){
           return null;
       }
        FormClueSubmitBean submitBean =new FormClueSubmitBean();
        submitBean.setField_id(fieldId);
        return submitBean;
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
    public int getFieldId() {
        return fieldId;
    }

    @Override
    public String getFieldType() {
        return fieldType;
    }

    @Override
    public boolean isMustNotWrite() {
        // There is nothing to fill in, so the label never blocks validation.
        return false;
    }
}
