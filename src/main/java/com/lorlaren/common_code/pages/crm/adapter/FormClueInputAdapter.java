/*
 * Binds each KeyValuePairBean to a title and value row. When the bean is a KeyValueExtraPairBean
 * with a non-empty format value, that value is shown in brackets after the plain value.
 */
package com.lorlaren.common_code.pages.crm.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.KeyValueExtraPairBean;
import com.lorlaren.common_code.bean.KeyValuePairBean;

/**
 * 报单详情
 */

public class FormClueInputAdapter extends BaseQuickAdapter<KeyValuePairBean, BaseViewHolder>{
    public FormClueInputAdapter() {
        super(R.layout.item_form_clue_input_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeyValuePairBean item) {
        // An empty key leaves the title view untouched instead of showing a lone colon.
        if (!TextUtils.isEmpty(item.getKey())) {
            helper.setText(R.id.tv_input_title, item.getKey() + ":");
        }
        if (item instanceof KeyValueExtraPairBean) {
            KeyValueExtraPairBean extraPairBean = (KeyValueExtraPairBean)item;
            // For example, value 5000 with format value 5k is shown as 5000(5k).
            if (!TextUtils.isEmpty(extraPairBean.getFormatValue())) {
                TextView textView =  helper.getView(R.id.tv_input_value);
                textView.setText(item.getValue());
                textView.append("(");
                textView.append(extraPairBean.getFormatValue());
                textView.append(")");
                // Returning here keeps the plain setText below from overwriting the combined text.
                return;
            }
        }
        helper.setText(R.id.tv_input_value, item.getValue());

    }
}
