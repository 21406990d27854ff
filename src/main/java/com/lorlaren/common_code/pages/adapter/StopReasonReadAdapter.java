/*
 * Shows read-only stop reason strings, one per row in tv_title. Appending an empty string makes a
 * null item show as the text null.
 */
package com.lorlaren.common_code.pages.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;

public class StopReasonReadAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StopReasonReadAdapter() {
        super(R.layout.item_stop_reason_read);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item + "");
     }

}
