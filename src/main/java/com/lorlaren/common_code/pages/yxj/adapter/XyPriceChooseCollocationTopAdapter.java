/*
 * Binds label rows in a single-choice strip where the row at pos gets primary-colored text and a
 * visible mask, and every other row stays plain. The position starts at -1, which matches no row,
 * so nothing is highlighted until setPos picks one and redraws the list.
 */
package com.lorlaren.common_code.pages.yxj.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.bean.BillLabelBean;

public class XyPriceChooseCollocationTopAdapter extends BaseQuickAdapter<BillLabelBean, BaseViewHolder> {
    /**
     * -1 means no choice yet; getPos returns it unchanged until a row is set.
     */
    private int pos = -1;
    private String select;

    public XyPriceChooseCollocationTopAdapter(Context context) {
        super(R.layout.item_xy_price_choose_collocation_top);
    }

    public void setPos(int pos) {
        this.pos = pos;
        // Every row is rebound so the old highlight clears as the new one appears.
        notifyDataSetChanged();
    }

    public int getPos() {
        return pos;
    }

    @Override
    protected void convert(BaseViewHolder helper, BillLabelBean item) {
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
