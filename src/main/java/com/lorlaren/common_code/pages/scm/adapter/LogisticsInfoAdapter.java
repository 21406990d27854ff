/*
 * Binds one shipment per row: the carrier name, tracking code, item count and formatted fee, plus
 * a nested list of the shipment's goods drawn by LogisticsGoodsAdapter.
 */
package com.lorlaren.common_code.pages.scm.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.logisticsInfoBean;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

public class LogisticsInfoAdapter extends BaseQuickAdapter<logisticsInfoBean, BaseViewHolder> {


    public LogisticsInfoAdapter(Context context) {
        super(R.layout.item_logistics_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, logisticsInfoBean item) {
        // Each bind creates a fresh nested adapter and feeds it this shipment's items, so recycled
        // rows cannot show goods from another shipment.
        RecyclerView rvRecycler_view = helper.getView(R.id.recycler_view);
        LogisticsGoodsAdapter goodsAdapter = new LogisticsGoodsAdapter();
        rvRecycler_view.setAdapter(goodsAdapter);
        goodsAdapter.setNewData(item.getLogistics_items());
        helper.setText(R.id.tv_log_company, item.getLog_company())
                .setText(R.id.tv_log_code, item.getLog_code())
                .setText(R.id.tv_goods_number, item.getLog_item_num())
                .setText(R.id.tv_log_fee, MoneyUtils.getMoneyFormatStringNotZero(item.getLog_fee()));
    }
}
