/*
 * Lists the order's amount groups, one row per ItemsBean, each holding a nested list of five fixed
 * money lines. For every bound row, convert gives the nested RecyclerView a fresh
 * GoodsCashInfoItemAdapter, hides the divider only on the first row, sets the group name, and
 * feeds it the lines built by getDataList. getDataList pairs each label in nameArr with the
 * matching getter result from getTheMoney.
 */
package com.lorlaren.common_code.pages.price.order.widget.cashinfo;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.order.bean.OrderCashStatisticsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 金额明细 Dialog中
 */

public class OrderGoodsCashInfoAdapter extends BaseQuickAdapter<OrderCashStatisticsBean.ItemsBean, BaseViewHolder> {
    public OrderGoodsCashInfoAdapter() {
        super(R.layout.item_dialog_order_goods_cash_info);
    }


    /**
     * Labels for the quoted, received, used, available and this-time amounts; the order must match
     * totalArr in getTheMoney, since both are indexed by the same i.
     */
    private String[] nameArr = new String[]{"报价金额", "已收款金额", "已用款金额", "可用款金额", "本次用款金额"};


    @Override
    protected void convert(BaseViewHolder helper, OrderCashStatisticsBean.ItemsBean item) {
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        int size = getData().size();
        RecyclerView rv_cash_list = helper.getView(R.id.rv_cash_list);

        GoodsCashInfoItemAdapter goodsCashInfoItemAdapter = new GoodsCashInfoItemAdapter();
        rv_cash_list.setAdapter(goodsCashInfoItemAdapter);

        helper.setGone(R.id.divider, position != 0)
                .setText(R.id.tv_cash_name, item.getName());
        goodsCashInfoItemAdapter.setNewData(getDataList(item));
    }

    private List<Item> getDataList(OrderCashStatisticsBean.ItemsBean item) {
        List<Item> mList = new ArrayList<>();
        for (int i = 0; i < nameArr.length; i++) {
            // Ids run "0" to "4", following the label index.
            Item row = new Item(String.valueOf(i), nameArr[i]);
            row.setStrike_total(getTheMoney(i, item));
            mList.add(row);
        }
        return mList;
    }

    private String getTheMoney(int i, OrderCashStatisticsBean.ItemsBean item) {

        String[] totalArr = new String[]{
                item.getReceivable_amount(),//报价金额
                item.getReceived_amount(),//已收款金额
                item.getUsed_amount(),//已用款金额
                item.getAvailable_amount(), //可用款金额
                item.getThisTimeAmount(),//本次用款金额
        };

        return totalArr[i];
    }
}
