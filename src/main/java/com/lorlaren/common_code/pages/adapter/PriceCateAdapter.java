/*
 * Lists root price categories as a side menu. One row, chosen by its layout position, gets
 * primary-colored text on a white background. All other rows get gray text on a gray background
 * and hide their ver_line view.
 */
package com.lorlaren.common_code.pages.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;

public class PriceCateAdapter extends BaseQuickAdapter<PriceStoreSpaceBean, BaseViewHolder> {

    private int price_type;
    /**
     * Starts at 0, so the first row stays highlighted until a caller picks another one.
     */
    private int choose_pos = 0;


    public PriceCateAdapter(int price_type) {
        super(R.layout.item_price_cate);
        this.price_type = price_type;
    }

    public void setChoose_pos(int choose_pos) {
        // Only stores the index. Rows show the new highlight once they are bound again.
        this.choose_pos = choose_pos;
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceStoreSpaceBean item) {

        helper.setText(R.id.tv_space_name, item.getRoot_cate_name());

        if (helper.getLayoutPosition() == choose_pos) {
            helper.setTextColor(R.id.tv_space_name, mContext.getResources().getColor(R.color.colorPrimary))
                    .setBackgroundColor(R.id.ll_bg, Color.parseColor("#FFFFFF"));
        } else {
            helper.setVisible(R.id.ver_line, false)
                    .setTextColor(R.id.tv_space_name, Color.parseColor("#666666"))
                    .setBackgroundColor(R.id.ll_bg, Color.parseColor("#F1F1F1"));

            // 增减项 category is highlighted in orange
            if ("增减项".equals(item.getRoot_cate_name())) {
                helper.setTextColor(R.id.tv_space_name, Color.parseColor("#FA8E1C"));
            }
        }
    }
}
