/*
 * Fills a popup list of operation buttons with one text row per MoreBean, drawing the checked
 * entry in the primary color and the rest in the middle text color.
 */
package com.lorlaren.common_code.pages.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.MoreBean;

public class OrderOperateButtonPopAdapter extends BaseQuickAdapter<MoreBean, BaseViewHolder> {

    private Context mContext;

    public OrderOperateButtonPopAdapter(Context mContext){
        super(R.layout.item_order_operate_button_pop);
        // Kept so that convert can resolve both color resources from the context handed in by the
        // caller.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreBean item) {
        TextView tvView = helper.getView(R.id.tv_item);
        tvView.setText(item.getItemName());
        tvView.setTextColor(item.isCheck() ? mContext.getResources().getColor(R.color.colorPrimary) : mContext.getResources().getColor(R.color.wj_color_text_middle));
    }

}
