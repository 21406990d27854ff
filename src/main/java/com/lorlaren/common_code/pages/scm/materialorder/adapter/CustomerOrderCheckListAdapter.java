/*
 * Binds order summaries for the customer check list. It fills the supplier line, goods count,
 * previews, add-order flag, tip and creator/date footer the same way the 110 and 111 branches do
 * elsewhere, and adds a check button in the 110 branch. orderType and showCheckButton are read on
 * every bind, so their setters rebind the list. The constructor starts a page-permission request,
 * and when the returned buttons include the order-amount identifier, pricePermFlag becomes true
 * and the list rebinds. A tip with the deadline shows only for state 109 orders whose end date is
 * still ahead.
 */
package com.lorlaren.common_code.pages.scm.materialorder.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.OrderPricePermBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderListBean;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.TextViewUtil;
import com.lorlaren.common_code.widget.OrderGoodsCount;
import com.lorlaren.common_code.widget.OrderListItem;

import java.util.List;

public class CustomerOrderCheckListAdapter extends BaseQuickAdapter<MyOrderListBean.ItemsBean, BaseViewHolder> {
    /**
     * Defaults to 110, so the bill-item branch is used until setOrderType says otherwise.
     */
    private int orderType = 110;

    public CustomerOrderCheckListAdapter() {
        super(R.layout.item_customer_order_check_list);
        // The permission request starts here and its result arrives later through the callback, so
        // pricePermFlag can change after rows are already bound.
        getPerm();

    }

    /**
     * Starts false, is reset to false by getPerm, and becomes true only inside the permission
     * callback.
     */
    private boolean pricePermFlag = false;

    /**
     * Off by default, so the check button stays hidden until setShowCheckButton(true) is called.
     */
    private boolean showCheckButton = false;

    public boolean isShowCheckButton() {
        return showCheckButton;
    }

    /**
     * convert reads this flag for the check button, so the list is rebound for the change to reach
     * visible rows.
     */
    public void setShowCheckButton(boolean showCheckButton) {
        this.showCheckButton = showCheckButton;
        notifyDataSetChanged();
    }

    public void setOrderType(int order_type) {
        this.orderType = order_type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderListBean.ItemsBean item) {

        OrderListItem orderListItemFirst = helper.getView(R.id.oli_goods_first);
        OrderListItem orderListItemSecond = helper.getView(R.id.oli_goods_second);
        OrderGoodsCount orderGoodsCount = helper.getView(R.id.order_count);

        helper.setText(R.id.tv_supplier_name, (!TextUtils.isEmpty(item.getSupplier_name()) ? item.getSupplier_name() : ""));
        // setGone(id, true) means visible: the supplier head row shows only when there is a
        // supplier name and orderType is 110.
        helper.setGone(R.id.ll_supplier_head_name, (!TextUtils.isEmpty(item.getSupplier_name())) && 110 == orderType);
        //商品信息
        orderGoodsCount.disableRightPic();
        // An empty item_kind_num, or one that parses to zero or less, hides the count; a
        // non-numeric string makes Double.valueOf throw.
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

            // At most two previews are shown. Items past index 1 are not shown, one item hides the
            // second row, and a null or empty list hides both.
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

            // The flag shows only when proc_type equals the string "4".
            helper.setGone(R.id.tv_addorder_flag, ("4".equals(item.getProc_type())));

            // Registers tv_check so that taps reach the adapter's item-child-click listener with
            // the row position. The button itself shows only when showCheckButton is true.
            helper.addOnClickListener(R.id.tv_check);
            helper.setGone(R.id.tv_check, showCheckButton);

            TextView tip = helper.getView(R.id.tv_tip);

            // The tip and its divider switch together; the tip text shows the deadline with its
            // seconds removed.
            if (showTipInfo(item)) {
                tip.setVisibility(View.VISIBLE);
                helper.setGone(R.id.view_tip_divider, false);
                tip.setText("请尽快审核！订单将于" + DateUtils.getRemoveSecond(item.getTask_operable_end_date()) + "自动取消");
            } else {
                tip.setVisibility(View.GONE);
                helper.setGone(R.id.view_tip_divider, true);
            }

        } else if (111 == orderType) {


            // This branch shows only the wood order preview, and the second row is hidden whenever
            // the first one shows.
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

            // Passing false hides the flag, amount and tip, so a row recycled from the 110 branch
            // loses them.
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
        // The separator is added only when there is a user name, so a row that has only a date
        // shows no leading bar.
        String separator = !TextUtils.isEmpty(userName) ? " | " : "";

        String addDate = !TextUtils.isEmpty(item.getAdd_date()) ? DateUtils.getRemoveSecond(item.getAdd_date()) : "";

        // Strings and colors are paired by index: the name and the date in #999999, the separator
        // in #cccccc.
        TextViewUtil.setContentWithColor(tvOperator, new String[]{
                userName,
                separator,
                addDate
        }, new String[]{"#999999", "#cccccc", "#999999"});
    }

    //获取权限
    public void getPerm() {
        // Cleared before the request, so a repeated call shows no permission until the new button
        // list arrives.
        pricePermFlag = false;

        // Asks for the buttons of page "app_order_cart_index". A failure runs the empty
        // buttonFailed callback and leaves the flag false.
        new PagePermButton(BaseApplication.getInstance(), "app_order_cart_index", new PagePermButton.PageButtonListener() {
            @Override
            public void buttonFailed(String errorMessage) {

            }

            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {

                OrderPricePermBean orderPricePermBean = new OrderPricePermBean();

                // Stops at the first matching identifier. A list without it leaves the flag false
                // and triggers no rebind.
                for (PageButtonBean.ButtonListBean itemsBean : buttonList) {
                    if ("app_btn_view_order_amount".equals(itemsBean.getIdentifier())) {
                        orderPricePermBean.setIs_show_order_amount(true);
                        pricePermFlag = true;
                        notifyDataSetChanged();
                        break;
                    }

                }
            }

        });
    }

    /*
     * 截止时间未到时显示自动取消提示
     *     */
    private boolean showTipInfo(MyOrderListBean.ItemsBean item) {
        // True only when the state is 109, the end date is non-empty, and now is strictly before
        // that date. The parse result is used directly, so the end date must be a string
        // DateUtils.parse accepts.
        if (TextUtils.isEmpty(item.getTask_operable_end_date())
                || (109 != item.getState()
        )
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
