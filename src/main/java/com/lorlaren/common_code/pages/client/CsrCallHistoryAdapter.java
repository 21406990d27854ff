/*
 * Shows each business record as one small, light-coloured line of text, "name | date", using a
 * generic single-text layout.
 */
package com.lorlaren.common_code.pages.client;

import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BpsBizRecordListBean;

public class CsrCallHistoryAdapter extends BaseQuickAdapter<BpsBizRecordListBean, BaseViewHolder> {

    public CsrCallHistoryAdapter() {
        super(R.layout.layout_text_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, BpsBizRecordListBean item) {
        TextView t = helper.getView(R.id.tv_name);
        // Colour and size are set on every bind because the shared layout does not carry this
        // styling.
        t.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_light));
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // The name is empty unless CsrAllLifeUtil.putUserName has filled it in beforehand.
        t.setText(item.getAdd_user_name() + " | " + item.getAdd_date());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Only delegates to the parent binding.
        super.onBindViewHolder(holder, position);
    }

}
