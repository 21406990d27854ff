/*
 * Shows selectable type names, drawing the row at select_pos with the primary text color and a
 * chosen background and every other row in gray.
 */
package com.lorlaren.common_code.pages.price.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;

/**
 * 报价-选择类型
 */
public class AddPriceTypeListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Holds -1 when nothing is chosen, since no layout position can equal -1, so every row draws
     * unselected.
     */
    private int select_pos = -1;

    public AddPriceTypeListAdapter() {
        super(R.layout.item_add_price_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_type_name = helper.getView(R.id.tv_type_name);
        tv_type_name.setText(item);

        // Matching is by layout position, so the highlight stays on the position, not on the
        // string, if the list data changes.
        if (helper.getLayoutPosition() == select_pos){
            tv_type_name.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            tv_type_name.setBackgroundResource(R.mipmap.ic_add_price_type_choose_bg);
        }else {
            tv_type_name.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_middle));
            tv_type_name.setBackgroundResource(R.drawable.shape_gray_4_bg);
        }

    }

    public int getSelect_pos() {
        return select_pos;
    }

    /**
     * The full refresh redraws every row, which clears the old highlight as well as drawing the
     * new one.
     */
    public void setSelect_pos(int select_pos) {
        this.select_pos = select_pos;
        notifyDataSetChanged();
    }
}
