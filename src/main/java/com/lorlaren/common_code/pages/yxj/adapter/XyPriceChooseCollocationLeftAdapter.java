/*
 * Binds category rows of a left-hand single-choice list, where the row at pos gets primary-colored
 * text, a white background and a marker icon, and every other row gets mid-tone text on a grey
 * background. The position starts at 0, so the first category is marked from the start. Changing
 * it through setPos redraws all rows.
 */
package com.lorlaren.common_code.pages.yxj.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;

public class XyPriceChooseCollocationLeftAdapter extends BaseQuickAdapter<PriceStoreSpaceBean, BaseViewHolder> {
    private int pos = 0;

    public XyPriceChooseCollocationLeftAdapter(Context context) {
        super(R.layout.item_xy_price_choose_collocation_left);
    }

    public void setPos(int pos) {
        this.pos = pos;
        // Rebinding every row clears the old highlight and draws the new one in one pass.
        notifyDataSetChanged();
    }

    public int getPos() {
        return pos;
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceStoreSpaceBean item) {
        // Both branches set all three properties, so a recycled row never keeps another row's
        // highlight.
        if (pos == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.tv_item_name, mContext.getResources().getColor(R.color.colorPrimary));
            helper.setBackgroundColor(R.id.ll_bg, mContext.getResources().getColor(R.color.white));
            helper.setVisible(R.id.iv_blue_icon, true);
        } else {
            helper.setTextColor(R.id.tv_item_name, mContext.getResources().getColor(R.color.wj_color_text_middle));
            helper.setBackgroundColor(R.id.ll_bg, Color.parseColor("#F6F7F9"));
            helper.setVisible(R.id.iv_blue_icon, false);
        }
        helper.setText(R.id.tv_item_name, item.getRoot_cate_name());
    }
}
