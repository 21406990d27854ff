/*
 * Lists price-store spaces as selectable rows. Each label is the first non-empty of the space
 * name, root category name and label name, and a checked item is drawn selected with its right
 * triangle shown.
 */
package com.lorlaren.common_code.pages.adapter.pricestore;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;

public class PriceStoreSpaceAdapter extends BaseQuickAdapter<PriceStoreSpaceBean, BaseViewHolder> {
    public PriceStoreSpaceAdapter() {
        super(R.layout.item_pricestore_space);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceStoreSpaceBean item) {
        String space_name = "";
        if (!TextUtils.isEmpty(item.getSpace_name())) {
            space_name = item.getSpace_name();
        } else if (!TextUtils.isEmpty(item.getRoot_cate_name())) {
            space_name = item.getRoot_cate_name();
        } else if (!TextUtils.isEmpty(item.getLabel_name())) {
            space_name = item.getLabel_name();
        } else {
            space_name = "";
        }

        helper.setText(R.id.tv_space_name, space_name);
        // Items flagged by isAdd_del_item show their name in color_FA8E1C, and all others in
        // wj_color_text_deep.
        helper.setTextColor(R.id.tv_space_name, item.isAdd_del_item()?mContext.getResources().getColor(R.color.color_FA8E1C): mContext.getResources().getColor(R.color.wj_color_text_deep));

        helper.getView(R.id.ll_content).setSelected(item.isCheck());
        // setVisible makes the triangle invisible rather than gone when unchecked, so it keeps its
        // space and the row's layout does not shift.
        helper.setVisible(R.id.iv_triangle_right, item.isCheck());
    }
}
