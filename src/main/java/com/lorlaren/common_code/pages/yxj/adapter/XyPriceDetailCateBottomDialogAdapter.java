/*
 * Shows each plain string of the list as the text of one row.
 */
package com.lorlaren.common_code.pages.yxj.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;

public class XyPriceDetailCateBottomDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public XyPriceDetailCateBottomDialogAdapter(Context context) {
        super(R.layout.item_xy_price_detail_cate_bottom_dialog);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // The string is set as given, with no formatting or empty check.
        helper.setText(R.id.tv_item_name, item);
    }
}
