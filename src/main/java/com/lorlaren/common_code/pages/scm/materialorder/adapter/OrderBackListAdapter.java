/*
 * Renders after-sales orders as list cards with creator info, a status header, up to two goods
 * previews and a kind count. The supplierFlag chosen at construction switches the viewpoint. As
 * supplier, the header shows the buyer company name and the supplier row is hidden. As agent, the
 * supplier name row is shown and the company name is hidden. The endFlag and supplierFlag together
 * decide how the button bar is configured.
 */
package com.lorlaren.common_code.pages.scm.materialorder.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderListBean;
import com.lorlaren.common_code.pages.scm.materialorder.constant.OrderStatusManager;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.OrderBackListButton;
import com.lorlaren.common_code.widget.OrderGoodsCount;
import com.lorlaren.common_code.widget.OrderListHeader;
import com.lorlaren.common_code.widget.OrderListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * @packagename com.lorlaren.common_code.pages.scm.materialorder.adapter
 * @usedesc 订单中心列表售后列表Adapter
 */
public class OrderBackListAdapter extends BaseQuickAdapter<MyOrderListBean.ItemsBean, BaseViewHolder> {

    /**
     * Marks the list as finished orders; in that case the button bar is only hidden, not
     * configured.
     */
    private boolean endFlag = false;
    /**
     * True when the viewer is the supplier side; it picks header content and button labels.
     */
    private boolean mSupplierFlag = false;

    public OrderBackListAdapter(boolean endFlag,boolean supplierFlag) {
        super(R.layout.item_order_back_list);
        this.endFlag = endFlag;
        this.mSupplierFlag = supplierFlag;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderListBean.ItemsBean item) {
        OrderListHeader orderListHeader = (OrderListHeader) helper.getView(R.id.header);
        OrderListItem oliGoodsFrist = (OrderListItem) helper.getView(R.id.oli_goods_first);
        OrderListItem oliGoodsSecond = (OrderListItem) helper.getView(R.id.oli_goods_second);
        OrderGoodsCount orderGoodsCount = (OrderGoodsCount) helper.getView(R.id.order_count);
        OrderBackListButton orderButton = (OrderBackListButton) helper.getView(R.id.order_button);
        LinearLayout llSupplierContainer = (LinearLayout) helper.getView(R.id.ll_supplier_container);
        TextView tvSupplierName = (TextView) helper.getView(R.id.tv_supplier_name);
        // Only non-empty parts are joined, giving "name | time" for both, just one part with no
        // separator for one, and an empty string for none.
        List<String> operator = new ArrayList<>();
        if(!TextUtils.isEmpty(item.getAdd_user_name())){
            operator.add(item.getAdd_user_name());
        }
        if(!TextUtils.isEmpty(item.getAdd_date())){
            operator.add(DateUtils.getRemoveSecond(item.getAdd_date()));
        }
        helper.setText(R.id.tv_add_info, TextUtils.join(" | ", operator));
        if(mSupplierFlag){
            //供应商获取企业名称
            if(!TextUtils.isEmpty(item.getBus_name())){
                orderListHeader.enableCompanyName();
                orderListHeader.setCompanyName(item.getBus_name());
            }else{
                orderListHeader.goneCompanyName();
            }

            llSupplierContainer.setVisibility(View.GONE);
        }else{
            //代理商获取供应商
            orderListHeader.goneCompanyName();
            if(!TextUtils.isEmpty(item.getSupplier_name())){
                llSupplierContainer.setVisibility(View.VISIBLE);
                tvSupplierName.setText(item.getSupplier_name());
            }else{
                llSupplierContainer.setVisibility(View.GONE);
            }
        }
        if(item.getCsrClient() != null){
            orderListHeader.setCustomerInfo(item.getCsrClient());
        }else{
            orderListHeader.setName("");
        }
        if(!TextUtils.isEmpty(item.getState_name())){
            orderListHeader.setStatus(item.getState_name());
            // The colour follows the numeric state and is set only when a state name exists. An
            // empty name leaves the colour as the recycled view last had it.
            orderListHeader.setStatusColor(OrderStatusManager.getStatusColor(item.getState()));
        }else{
            orderListHeader.setStatus("");
        }

        orderListHeader.goneSendTimeRow();

        orderGoodsCount.disableRightPic();
        // The count shows only when the text parses to a positive number, so "0" hides the row as
        // an empty value does.
        if((!TextUtils.isEmpty(item.getItem_kind_num())) && (DataUtils.geParseNumber(item.getItem_kind_num()) > 0)){
            orderGoodsCount.setVisibility(View.VISIBLE);
            orderGoodsCount.setCountInfo(item.getItem_kind_num());
        }else{
            orderGoodsCount.setVisibility(View.GONE);
        }
        // At most the first two line items are previewed, and an empty or null list hides both
        // slots.
        if(item.getOrder_bill_items() != null && item.getOrder_bill_items().size() > 0){
            List<MyOrderListBean.ItemsBean.OrderBillItemsBean> orderBillItemsBeans = item.getOrder_bill_items();

            oliGoodsFrist.setVisibility(View.VISIBLE);
            oliGoodsFrist.setSmallImg(orderBillItemsBeans.get(0).getCover());
            if(!TextUtils.isEmpty(orderBillItemsBeans.get(0).getItem_title())){
                oliGoodsFrist.setName(orderBillItemsBeans.get(0).getItem_title());
            }else{
                oliGoodsFrist.setName("");
            }
            if(orderBillItemsBeans.size() > 1){
                oliGoodsSecond.setVisibility(View.VISIBLE);
                oliGoodsSecond.setSmallImg(orderBillItemsBeans.get(1).getCover());
                if(!TextUtils.isEmpty(orderBillItemsBeans.get(1).getItem_title())){
                    oliGoodsSecond.setName(orderBillItemsBeans.get(1).getItem_title());
                }else{
                    oliGoodsSecond.setName("");
                }
            }else{
                oliGoodsSecond.setVisibility(View.GONE);
            }
        }else{
            oliGoodsFrist.setVisibility(View.GONE);
            oliGoodsSecond.setVisibility(View.GONE);
        }


        // In every branch the button bar's visibility is set to GONE. The non-finished branches
        // also set the labels: agents get only a left "联系供应商" button, and suppliers only a right
        // "查看申请" button.
        if(!mSupplierFlag) {
            //代理商不提供售后按钮，只能联系供应商
            if(endFlag){
                orderButton.setVisibility(View.GONE);
            }else{
                orderButton.setVisibility(View.GONE);
                orderButton.enableLeftButton("联系供应商");
                orderButton.disableRightButton();
                orderButton.disableRightSecondButton();
            }
        }else{
            if(endFlag){
                orderButton.setVisibility(View.GONE);
            }else{
                orderButton.setVisibility(View.GONE);
                orderButton.disableLeftButton();
                orderButton.disableRightSecondButton();
                orderButton.enableRightButton("查看申请");
            }

        }

        // The listeners use the ids exposed by the button widget, so click handling must match
        // those ids, not layout ids.
        helper.addOnClickListener(orderButton.getLeftButtonId());
        helper.addOnClickListener(orderButton.getRightButtonId());
    }
}
