/*
 * Binds each order summary to an item_my_order_list row. The row holds a header with the customer,
 * the status text and a color from OrderStatusManager, a supplier line, a goods count, up to two
 * goods previews, an amount, an auto-cancel tip and a creator/date footer. orderType decides which
 * of three branches convert runs. With 110 it fills bill-item previews, the count, the amount and
 * the tip. With 111 it shows the single wood order preview. Any other value hides the add-order
 * flag, the amount and the tip.
 */
package com.lorlaren.common_code.pages.scm.materialorder.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderListBean;
import com.lorlaren.common_code.pages.scm.materialorder.constant.OrderStatusManager;
import com.lorlaren.common_code.utils.TextViewUtil;
import com.lorlaren.common_code.widget.OrderGoodsCount;
import com.lorlaren.common_code.widget.OrderListHeader;
import com.lorlaren.common_code.widget.OrderListItem;

import java.util.List;

public class AllOrderCheckListAdapter extends BaseQuickAdapter<MyOrderListBean.ItemsBean, BaseViewHolder> {
    /**
     * Defaults to 110, so a list shown before setOrderType is called uses the bill-item branch.
     */
    private int orderType = 110;


    /**
     * convert reads orderType on every bind, so notifyDataSetChanged is needed to redraw the rows
     * already on screen with the new branch.
     */
    public void setOrderType(int order_type) {
        this.orderType = order_type;
        notifyDataSetChanged();
    }

    public AllOrderCheckListAdapter() {
        super(R.layout.item_my_order_list);
    }

    /**
     * Gates the amount view in the 110 branch: while false, the amount is still formatted into the
     * view but the view is hidden.
     */
    private boolean pricePermFlag = false;

    /**
     * Runs each time a row is bound or rebound, so most views are given a value on both sides of
     * their checks to drop what a recycled row showed for its previous order.
     */
    @Override
    protected void convert(BaseViewHolder helper, MyOrderListBean.ItemsBean item) {

        OrderListHeader header = helper.getView(R.id.header);
        OrderListItem orderListItemFirst = helper.getView(R.id.oli_goods_first);
        OrderListItem orderListItemSecond = helper.getView(R.id.oli_goods_second);
        OrderGoodsCount orderGoodsCount = helper.getView(R.id.order_count);

        // A null client clears the name, so a recycled row never keeps the one it last held.
        if (item.getCsrClient() != null) {
            header.setCustomerInfo(item.getCsrClient());
        } else {
            header.setName("");
        }
        if (!TextUtils.isEmpty(item.getState_name())) {
            header.setStatus(item.getState_name());
        } else {
            header.setStatus("");
        }

        // The color comes from the numeric state, not the name, so a state with an empty name
        // still gets its color.
        header.setStatusColor(OrderStatusManager.getStatusColor(item.getState()));

        helper.setText(R.id.tv_supplier_name, (!TextUtils.isEmpty(item.getSupplier_name()) ? item.getSupplier_name() : ""));
        // BaseViewHolder.setGone(id, true) makes the view visible: the supplier head row shows
        // only when a supplier name exists and orderType is 110.
        helper.setGone(R.id.ll_supplier_head_name, (!TextUtils.isEmpty(item.getSupplier_name())) && 110 == orderType);
        //商品信息
        orderGoodsCount.disableRightPic();
        // item_kind_num is a string. An empty value, or one that parses to zero or less such as
        // "0" or "-1", hides the count. A non-numeric string makes Double.valueOf throw
        // NumberFormatException.
        if (TextUtils.isEmpty(item.getItem_kind_num()) || Double.valueOf(item.getItem_kind_num()) <= 0) {
            orderGoodsCount.setVisibility(View.GONE);
        } else {
            if (110 == orderType) {
                orderGoodsCount.setVisibility(View.VISIBLE);
                orderGoodsCount.setCountInfo(item.getItem_kind_num());
            } else {
                orderGoodsCount.setVisibility(View.GONE);
            }
        }

        if (110 == orderType) {

            // At most two previews are shown. With three bill items only items 0 and 1 appear,
            // with one item the second row is hidden, and a null or empty list hides both.
            if (item.getOrder_bill_items() != null && item.getOrder_bill_items().size() > 0) {
                List<MyOrderListBean.ItemsBean.OrderBillItemsBean> goodsList = item.getOrder_bill_items();
                orderListItemFirst.setVisibility(View.VISIBLE);
                orderListItemFirst.setSmallImg(goodsList.get(0).getCover());
                if (!TextUtils.isEmpty(goodsList.get(0).getItem_title())) {
                    orderListItemFirst.setName(goodsList.get(0).getItem_title());
                } else {
                    orderListItemFirst.setName("");
                }

                if (goodsList.size() > 1) {
                    orderListItemSecond.setVisibility(View.VISIBLE);
                    orderListItemSecond.setSmallImg(goodsList.get(1).getCover());
                    if (!TextUtils.isEmpty(goodsList.get(1).getItem_title())) {
                        orderListItemSecond.setName(goodsList.get(1).getItem_title());
                    } else {
                        orderListItemSecond.setName("");
                    }
                } else {
                    orderListItemSecond.setVisibility(View.GONE);
                }

            } else {
                orderListItemFirst.setVisibility(View.GONE);
                orderListItemSecond.setVisibility(View.GONE);
            }

            // The add-order flag shows only when proc_type is exactly the string "4".
            helper.setGone(R.id.tv_addorder_flag, ("4".equals(item.getProc_type())));

            TextView tvAmount = helper.getView(R.id.tv_total_price);
            if (!TextUtils.isEmpty(item.getBill_amount())) {
                // Formats the amount to two decimals with three text sizes; how the text is split
                // across those sizes is decided in TextViewUtil.
                TextViewUtil.setSplitMoneySizeWith2decimal(tvAmount, item.getBill_amount(), new Integer[]{12, 18, 14});
                tvAmount.setVisibility(pricePermFlag ? View.VISIBLE : View.GONE);
            } else {
                tvAmount.setVisibility(View.GONE);
            }

            TextView tip = helper.getView(R.id.tv_tip);

            // The tip and its divider are toggled together, so the divider is gone whenever the
            // tip is.
            if (showTipInfo(item)) {
                tip.setVisibility(View.VISIBLE);
                helper.setGone(R.id.view_tip_divider, false);
                tip.setText("请尽快审核！订单将于" + DateUtils.getRemoveSecond(item.getTask_operable_end_date()) + "自动取消");
            } else {
                tip.setVisibility(View.GONE);
                helper.setGone(R.id.view_tip_divider, true);
            }

        } else if (111 == orderType) {


            // This branch has a single preview, so the second row is hidden whenever the first is
            // shown.
            if (item.getWood_aorder_info() != null) {
                MyOrderListBean.ItemsBean.WoodAInfoBean woodAInfo = item.getWood_aorder_info();
                orderListItemFirst.setVisibility(View.VISIBLE);
                orderListItemSecond.setVisibility(View.GONE);
                orderListItemFirst.setSmallImg(woodAInfo.getCover());
                if (!TextUtils.isEmpty(woodAInfo.getItem_title())) {
                    orderListItemFirst.setName(woodAInfo.getItem_title());
                } else {
                    orderListItemFirst.setName("");
                }

            } else {
                orderListItemFirst.setVisibility(View.GONE);
                orderListItemSecond.setVisibility(View.GONE);
            }

            // Passing false hides these views, so a row recycled from the 110 branch loses its
            // flag, amount and tip.
            helper.setGone(R.id.tv_addorder_flag, false);
            helper.setGone(R.id.tv_total_price, false);
            helper.setGone(R.id.tv_tip, false);
        } else {
            helper.setGone(R.id.tv_addorder_flag, false);
            helper.setGone(R.id.tv_total_price, false);
            helper.setGone(R.id.tv_tip, false);

        }

        TextView tvOperator = helper.getView(R.id.tv_operate);

        String userName = !TextUtils.isEmpty(item.getAdd_user_name()) ? item.getAdd_user_name() : "";
        // The separator appears only when there is a user name, so a row with only a date has no
        // leading bar.
        String separator = !TextUtils.isEmpty(userName) ? " | " : "";

        String addDate = !TextUtils.isEmpty(item.getAdd_date()) ? DateUtils.getRemoveSecond(item.getAdd_date()) : "";

        // The parts and colors are matched by index: the name and the date in #999999, the
        // separator in the lighter #cccccc.
        TextViewUtil.setContentWithColor(tvOperator, new String[]{
                userName,
                separator,
                addDate
        }, new String[]{"#999999", "#cccccc", "#999999"});
    }


    /**
     * Returns true only for an order in state 109 with a non-empty end date that is still in the
     * future; an end date equal to or before now gives false. The parsed date is dereferenced
     * directly, so the stored string must be one DateUtils.parse accepts.
     */
    private boolean showTipInfo(MyOrderListBean.ItemsBean item) {
        if (TextUtils.isEmpty(item.getTask_operable_end_date())
                || 109 != item.getState()
        ) {
            return false;
        }
        long endTime = DateUtils.parse(item.getTask_operable_end_date()).getTime();
        long curTime = System.currentTimeMillis();
        if (curTime < endTime) {
            return true;
        }
        return false;
    }


}
