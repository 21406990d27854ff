/*
 * Draws a single-choice list of review items, marking the row at select_pos with the selected icon
 * and every other row with the unselected icon.
 */
package com.lorlaren.common_code.pages.price.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.bean.DimAuditDrawingReviewItem;

/**
 * 审查项单选列表
 */
public class DimAuditReviewItemAdapter extends BaseQuickAdapter<DimAuditDrawingReviewItem, BaseViewHolder> {

    public DimAuditReviewItemAdapter() {
        super(R.layout.item_dim_audit_review);
    }

    /**
     * -111 means nothing is selected. setSelect_pos does not redraw, so callers must notify the
     * adapter themselves after changing it.
     */
    private int select_pos = -111;

    @Override
    protected void convert(BaseViewHolder helper, DimAuditDrawingReviewItem item) {

        if (helper.getLayoutPosition() == select_pos){
            helper.setImageResource(R.id.iv_select , R.mipmap.ic_selected);
        }else {
            helper.setImageResource(R.id.iv_select , R.mipmap.ic_unselected);
        }

        helper.setText(R.id.tv_dim_review_name, item.getText());
    }

    public int getSelect_pos() {
        return select_pos;
    }

    public void setSelect_pos(int select_pos) {
        this.select_pos = select_pos;
    }
}
