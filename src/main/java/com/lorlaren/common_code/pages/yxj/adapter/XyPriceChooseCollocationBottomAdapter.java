/*
 * Binds label rows in a single-choice strip where one position, pos, is drawn highlighted with the
 * primary text color and a visible mask. The position starts at 0, so the first row is highlighted
 * before any choice is made. The caller sets the choice through setPos, which redraws every row.
 */
package com.lorlaren.common_code.pages.yxj.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.bean.BillLabelBean;

public class XyPriceChooseCollocationBottomAdapter extends BaseQuickAdapter<BillLabelBean, BaseViewHolder> {
    private int pos = 0;
    private String select;

    public XyPriceChooseCollocationBottomAdapter(Context context) {
        super(R.layout.item_xy_price_choose_collocation_bottom);
    }

    public void setPos(int pos) {
        this.pos = pos;
        // A full redraw is needed because both the old and the new highlighted rows must be
        // rebound.
        notifyDataSetChanged();
    }

    public int getPos() {
        return pos;
    }

    @Override
    protected void convert(BaseViewHolder helper, BillLabelBean item) {
        // Compares against the holder's layout position, so pos must count rows as the list lays
        // them out.
        if (pos == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.tv_item_name, mContext.getResources().getColor(R.color.colorPrimary));
            helper.setVisible(R.id.fl_select_mask, true);
        } else {
            helper.setTextColor(R.id.tv_item_name, mContext.getResources().getColor(R.color.wj_color_text_middle));
            helper.setVisible(R.id.fl_select_mask, false);
        }

        helper.setText(R.id.tv_item_name, item.getLabel_name());

    }
}
