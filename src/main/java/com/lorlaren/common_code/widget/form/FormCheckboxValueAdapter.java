package com.lorlaren.common_code.widget.form;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;

/**
 * Read-only list of the chosen option texts of a checkbox form field.
 */
public class FormCheckboxValueAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FormCheckboxValueAdapter() {
        super(R.layout.item_form_check_value);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item);
    }
}
