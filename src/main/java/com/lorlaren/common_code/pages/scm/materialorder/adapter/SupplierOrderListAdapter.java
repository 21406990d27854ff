/*
 * Binds a supplier order list. Each row shows a header with business name, customer, status text
 * and status colour, then an item-kind count. Up to the first two goods lines follow, then a flag
 * for one procedure type, an optional price, and the creator plus creation time. Whether the price
 * shows depends on a permission bean passed in through setPricePerm, which rebinds all rows. Every
 * view is set in both branches of each check, so recycled rows never keep values from an earlier
 * order.
 */
package com.lorlaren.common_code.pages.scm.materialorder.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.OrderPricePermBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderListBean;
import com.lorlaren.common_code.pages.scm.materialorder.constant.OrderStatusManager;
import com.lorlaren.common_code.utils.TextViewUtil;
import com.lorlaren.common_code.widget.OrderGoodsCount;
import com.lorlaren.common_code.widget.OrderListItem;
import com.lorlaren.common_code.widget.SupplierOrderListHeader;

import java.util.List;

public class SupplierOrderListAdapter extends BaseQuickAdapter<MyOrderListBean.ItemsBean, BaseViewHolder> {

    /**
     * Null until setPricePerm is called; while null, convert hides the price in every row.
     */
    private OrderPricePermBean mPermButton;

    public SupplierOrderListAdapter() {
        super(R.layout.item_supplier_order_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderListBean.ItemsBean item) {

        SupplierOrderListHeader header = helper.getView(R.id.header);
        OrderListItem oliGoodsFirst = helper.getView(R.id.oli_goods_first);//前两个商品
        OrderListItem oliGoodsSecond = helper.getView(R.id.oli_goods_second);//前两个商品
        OrderGoodsCount order_count = helper.getView(R.id.order_count);//根据数量判断什么时候显示

        if(!TextUtils.isEmpty(item.getBus_name())){

            header.setBusName(item.getBus_name());
        }else {//如果没有获取到商家名称，则使用"装修公司"为显示样式

            // Blank or null bus_name falls back to the fixed label "装修公司".
            header.setBusName("装修公司");
        }

        // Without customer info the name is cleared, so a recycled row never keeps the previous
        // order's customer info.
        if(item.getCsrClient()!=null){

            header.setCustomerInfo(item.getCsrClient());
        }else {

            header.setName("");
        }

        if(!TextUtils.isEmpty(item.getState_name())){

            header.setStatus(item.getState_name());

        }else {

            header.setStatus("");
        }

        // The colour comes from the numeric state through OrderStatusManager, apart from the
        // displayed state_name text.
        header.setStatusColor(OrderStatusManager.getStatusColor(item.getState()));

        // The right-hand picture of the count view is turned off on every bind.
        order_count.disableRightPic();

        // The count view is hidden entirely when item_kind_num is empty, rather than showing an
        // empty count.
        if(!TextUtils.isEmpty(item.getItem_kind_num())){

            order_count.setVisibility(View.VISIBLE);
            order_count.setCountInfo(item.getItem_kind_num());

        }else {

            order_count.setVisibility(View.GONE);

        }

        // A null or empty goods list hides both goods rows; one item shows only the first row, and
        // two or more show the first two with the rest left out.
        if(null != item.getOrder_bill_items() && item.getOrder_bill_items().size() > 0) {

            List<MyOrderListBean.ItemsBean.OrderBillItemsBean> order_bill_items = item.getOrder_bill_items();

            oliGoodsFirst.setVisibility(View.VISIBLE);
            oliGoodsFirst.setSmallImg(order_bill_items.get(0).getCover());

            if(!TextUtils.isEmpty(order_bill_items.get(0).getItem_title())){

                oliGoodsFirst.setName(order_bill_items.get(0).getItem_title());

            }else {

                oliGoodsFirst.setName("");

            }

            if(order_bill_items.size() > 1){

                oliGoodsSecond.setVisibility(View.VISIBLE);
                oliGoodsSecond.setSmallImg(order_bill_items.get(1).getCover());

                if(!TextUtils.isEmpty(order_bill_items.get(1).getItem_title())){

                    oliGoodsSecond.setName(order_bill_items.get(1).getItem_title());

                }else {

                    oliGoodsSecond.setName("");

                }

            }else {

                oliGoodsSecond.setVisibility(View.GONE);

            }

        }else {

            oliGoodsFirst.setVisibility(View.GONE);
            oliGoodsSecond.setVisibility(View.GONE);

        }

        // BaseViewHolder.setGone makes the flag VISIBLE only when proc_type equals "4" and GONE
        // otherwise; writing "4".equals(...) also keeps a null proc_type from throwing.
        helper.setGone(R.id.tv_addorder_flag, "4".equals(item.getProc_type()));

        TextView splitMoneyInfo = helper.getView(R.id.tv_total_price);

        // The price shows only when a permission bean exists and it grants supplier profit
        // settlement; any other case hides it.
        if (null!= mPermButton && mPermButton.isSupplier_show_order_profit_settlement()) {//供应商身份，有毛利结算权限

            // Visibility is decided by bill_amount being non-empty, while the text shown is
            // total_supplier_purchase_price.
            if(!TextUtils.isEmpty(item.getBill_amount())) {//有总价时显示价格，无总价时隐藏价格显示
                splitMoneyInfo.setVisibility(View.VISIBLE);

                TextViewUtil.setSplitMoneySizeWith2decimal(splitMoneyInfo, item.getTotal_supplier_purchase_price(), new Integer[]{12, 18, 14});
            }else {
                splitMoneyInfo.setVisibility(View.GONE);
            }
        }else {//代理商身份 || 不可查看价格

            splitMoneyInfo.setVisibility(View.GONE);
        }

        TextView tvindent = helper.getView(R.id.tv_operate);
        // The separator appears only when a user name exists. With a name and a date the text
        // reads "name | date", the date being trimmed of its seconds by DateUtils.getRemoveSecond.
        // With no name it reads just the date. Each of the three segments gets its own colour,
        // matched by index.
        String operateUser = !TextUtils.isEmpty(item.getAdd_user_name()) ? item.getAdd_user_name() : "";
        String line =  !TextUtils.isEmpty(operateUser) ? " | " : "";
        String date = !TextUtils.isEmpty(item.getAdd_date()) ? DateUtils.getRemoveSecond(item.getAdd_date()) : "";
        TextViewUtil.setContentWithColor(tvindent,
                new String[]{operateUser,line,date},
                new String[]{"#999999","#cccccc","#999999"});
    }

    /**
     * 判断代理商对于供应商当前结算对象是否具备毛利结算权限
     * @param permButton
     */
    public void setPricePerm(OrderPricePermBean permButton) {

        // Stores the permission and rebinds all rows, since convert reads mPermButton on every
        // bind.
        mPermButton = permButton;
        notifyDataSetChanged();
    }
}
