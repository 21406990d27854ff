/*
 * Renders each order awaiting review as a list card, and the card layout depends on the order type
 * passed to the constructor. Type 110 shows the supplier name, the kind count and up to two goods
 * previews, plus the total amount when the price permission is granted. Type 111 shows a single
 * goods preview from the wood order info. For type 111, the status wording and colour are chosen
 * by the audit source type set through setAuditSourceType. getPerm fills pricePermFlag
 * asynchronously and rebinds every row once the permission arrives, so price visibility can change
 * after the first draw.
 */
package com.lorlaren.common_code.pages.scm.materialorder.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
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
import com.lorlaren.common_code.pages.scm.materialorder.constant.OrderStatusManager;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.TextViewUtil;
import com.lorlaren.common_code.widget.OrderGoodsCount;
import com.lorlaren.common_code.widget.OrderListHeader;
import com.lorlaren.common_code.widget.OrderListItem;

import java.util.List;

/**
 * @packagename com.lorlaren.common_code.pages.scm.materialorder.adapter
 * @usedesc 订单中心待审核Adapter
 */
public class OrderAuditListAdapter extends BaseQuickAdapter<MyOrderListBean.ItemsBean, BaseViewHolder> {
    /**
     * 订单类型
     */
    private int mOrderType;

    /**
     * 审核来源类型
     */
    private int mAuditSourceType;
    /**
     * 订单金额查看权限
     */
    private boolean pricePermFlag = false;

    /**
     * Only order type 110 asks for the price permission; for any other type pricePermFlag stays
     * false, and the 111 branch hides the price anyway.
     */
    public OrderAuditListAdapter(int orderType) {
        super(R.layout.item_order_audit_list);
        this.mOrderType = orderType;
        if (orderType == 110) {
            getPerm();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderListBean.ItemsBean item) {
        OrderListHeader orderListHeader = (OrderListHeader) helper.getView(R.id.header);
        OrderListItem oliGoodsFrist = (OrderListItem) helper.getView(R.id.oli_goods_first);
        OrderListItem oliGoodsSecond = (OrderListItem) helper.getView(R.id.oli_goods_second);
        OrderGoodsCount orderGoodsCount = (OrderGoodsCount) helper.getView(R.id.order_count);
        TextView tvAudit = helper.getView(R.id.tv_audit);
        TextView tvOperator = helper.getView(R.id.tv_operate);
        // Three coloured segments: the creator name, a grey separator, then the time with seconds
        // removed. The separator appears only when a name exists, so a missing name gives ["", "",
        // time] with no dangling " | ".
        String[] content = {TextUtils.isEmpty(item.getAdd_user_name()) ? "" : item.getAdd_user_name(), (TextUtils.isEmpty(item.getAdd_user_name()) ? "" : " | "), TextUtils.isEmpty(item.getAdd_date()) ? "" : DateUtils.getRemoveSecond(item.getAdd_date())};
        String[] colors = {"#999999", "#cccccc", "#999999"};
        TextViewUtil.setContentWithColor(tvOperator, content, colors);
        /**
         * 提示
         */
        TextView tvTip = helper.getView(R.id.tv_tip);
        // The tip text is written whenever an auto-cancel deadline exists, but it is shown only in
        // the type 110 pending branch. Other branches hide the row regardless of this flag.
        boolean showTipFlag;
        if (!TextUtils.isEmpty(item.getTask_operable_end_date())) {
            String boldText = "请尽快审核！";
            String cancelTip = "订单将于" + DateUtils.getRemoveSecond(item.getTask_operable_end_date()) + "自动取消";
            setTipContent(tvTip, boldText, cancelTip);
            showTipFlag = true;
        } else {
            showTipFlag = false;
        }
        if (item.getCsrClient() != null) {
            orderListHeader.setCustomerInfo(item.getCsrClient());
        } else {
            orderListHeader.setName("");
        }
        helper.setText(R.id.tv_supplier_name, TextUtils.isEmpty(item.getSupplier_name()) ? "" : item.getSupplier_name());
        // BaseQuickAdapter's setGone(id, visible) shows the view when the flag is true and hides
        // it with GONE when false. The supplier header therefore appears only for type 110 orders
        // that carry a supplier name.
        helper.setGone(R.id.ll_supplier_head_name, !TextUtils.isEmpty(item.getSupplier_name()) && mOrderType == 110);
        if (mOrderType == 110) {
            //软代理
            orderGoodsCount.disableRightPic();
            if (!TextUtils.isEmpty(item.getItem_kind_num())) {
                orderGoodsCount.setVisibility(View.VISIBLE);
                String countInfo = DataUtils.NumberFormatNoZero(item.getItem_kind_num());
                orderGoodsCount.setCountInfo(countInfo);
            } else {
                orderGoodsCount.setVisibility(View.GONE);
            }
            if (item.getIs_audit_cmp() == 0) {
                tvAudit.setVisibility(View.VISIBLE);
                orderListHeader.setStatus("待审核");
                // Pending orders show either the deadline tip or the secondary review button,
                // never both. With a deadline, rl_tip is visible and tv_audit_second is gone;
                // without one, the reverse.
                helper.setGone(R.id.rl_tip, showTipFlag).setGone(R.id.tv_audit_second, !showTipFlag);
            } else {
                tvAudit.setVisibility(View.GONE);
                orderListHeader.setStatus("已审核");
                helper.setGone(R.id.rl_tip, false).setGone(R.id.tv_audit_second, false);
            }
            // The colour comes from the same audit flag that chose the status text above.
            orderListHeader.setStatusColor(OrderStatusManager.getAuditStatusColor(item.getIs_audit_cmp()));

            // At most two goods are previewed. A third or later line item is reflected only in the
            // kind count.
            if (item.getOrder_bill_items() != null && item.getOrder_bill_items().size() > 0) {
                List<MyOrderListBean.ItemsBean.OrderBillItemsBean> orderBillItemsBeans = item.getOrder_bill_items();

                oliGoodsFrist.setVisibility(View.VISIBLE);
                oliGoodsFrist.setSmallImg(orderBillItemsBeans.get(0).getCover());
                if (!TextUtils.isEmpty(orderBillItemsBeans.get(0).getItem_title())) {
                    oliGoodsFrist.setName(orderBillItemsBeans.get(0).getItem_title());
                } else {
                    oliGoodsFrist.setName("");
                }
                if (orderBillItemsBeans.size() > 1) {
                    oliGoodsSecond.setVisibility(View.VISIBLE);
                    oliGoodsSecond.setSmallImg(orderBillItemsBeans.get(1).getCover());
                    if (!TextUtils.isEmpty(orderBillItemsBeans.get(1).getItem_title())) {
                        oliGoodsSecond.setName(orderBillItemsBeans.get(1).getItem_title());
                    } else {
                        oliGoodsSecond.setName("");
                    }
                } else {
                    oliGoodsSecond.setVisibility(View.GONE);
                }
            } else {
                oliGoodsFrist.setVisibility(View.GONE);
                oliGoodsSecond.setVisibility(View.GONE);
            }

            TextView tvPriceTotal = helper.getView(R.id.tv_total_price);
            //订单金额是否有权限
            if (pricePermFlag) {
                if (!TextUtils.isEmpty(item.getBill_amount())) {
                    tvPriceTotal.setVisibility(View.VISIBLE);
                    TextViewUtil.setSplitMoneySizeWith2decimal(tvPriceTotal, item.getBill_amount(), new Integer[]{12, 18, 14});
                } else {
                    tvPriceTotal.setVisibility(View.GONE);
                }
            } else {
                tvPriceTotal.setVisibility(View.GONE);
            }
        } else if (mOrderType == 111) {
            //木饰代
            orderGoodsCount.setVisibility(View.GONE);
            int auditFlag = item.getIs_audit_cmp();
            // Source 110 reads the flag as headquarters review, where 1 is pending and 3 is
            // reviewed. Other flag values change neither the status text nor the buttons here.
            if (mAuditSourceType == 110) {
                if (auditFlag == 1) {
                    tvAudit.setVisibility(View.VISIBLE);
                    orderListHeader.setStatus("待总部审核");
                    helper.setGone(R.id.rl_tip, false).setGone(R.id.tv_audit_second, true);
                } else if (auditFlag == 3) {
                    tvAudit.setVisibility(View.GONE);
                    orderListHeader.setStatus("已审核");
                    helper.setGone(R.id.rl_tip, false).setGone(R.id.tv_audit_second, false);
                }
                orderListHeader.setStatusColor(OrderStatusManager.getWoodHQAuditStatusColor(auditFlag));
            } else if (mAuditSourceType == 111) {
                if (auditFlag == 0) {
                    tvAudit.setVisibility(View.VISIBLE);
                    orderListHeader.setStatus("待审核");
                    helper.setGone(R.id.rl_tip, false).setGone(R.id.tv_audit_second, true);
                } else {
                    tvAudit.setVisibility(View.GONE);
                    orderListHeader.setStatus("已审核");
                    helper.setGone(R.id.rl_tip, false).setGone(R.id.tv_audit_second, false);
                }
                orderListHeader.setStatusColor(OrderStatusManager.getAuditStatusColor(auditFlag));
            }

            // Wood orders carry one goods record instead of a list, so the second preview slot is
            // always hidden.
            if (item.getWood_aorder_info() != null) {
                MyOrderListBean.ItemsBean.WoodAInfoBean woodAInfoBean = item.getWood_aorder_info();
                oliGoodsFrist.setVisibility(View.VISIBLE);
                oliGoodsSecond.setVisibility(View.GONE);
                oliGoodsFrist.setSmallImg(woodAInfoBean.getCover());
                if (!TextUtils.isEmpty(woodAInfoBean.getItem_title())) {
                    oliGoodsFrist.setName(woodAInfoBean.getItem_title());
                } else {
                    oliGoodsFrist.setName("");
                }
            } else {
                oliGoodsFrist.setVisibility(View.GONE);
                oliGoodsSecond.setVisibility(View.GONE);
            }
            helper.setGone(R.id.tv_total_price, false);
        }
        // Both review buttons are registered on every bind, so the item-child click handler must
        // tell them apart by view id.
        helper.addOnClickListener(R.id.tv_audit).addOnClickListener(R.id.tv_audit_second);
    }

    /**
     * 设置提示内容，首段加粗
     *
     * @param tvTip
     * @param boldeStr
     * @param tipInfo
     */
    private void setTipContent(TextView tvTip, String boldeStr, String tipInfo) {
        // The bold span covers exactly the first segment. With "请尽快审核！" that is characters 0 to 6,
        // and the cancel notice after the newline stays regular.
        String tipContent = boldeStr + "\n" + tipInfo;
        SpannableString spannableString = new SpannableString(tipContent);
        StyleSpan styleSpanBold = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpanBold, 0, boldeStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvTip.setText(spannableString);
    }

    /**
     * 木代审核列表是否需显示待总部审核状态
     *
     * @param type
     */
    public void setAuditSourceType(int type) {
        // Rebinding all rows is needed because status text and colour for type 111 are computed
        // from this value in convert.
        this.mAuditSourceType = type;
        notifyDataSetChanged();
    }

    /**
     * 获取权限值
     */
    public void getPerm() {
        // The flag is cleared first, so prices stay hidden until the callback confirms the
        // permission again.
        pricePermFlag = false;
        PagePermButton pagePermButton = new PagePermButton(BaseApplication.getInstance(), "app_order_cart_index", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonListBeans) {
                OrderPricePermBean orderPricePermBean = new OrderPricePermBean();
                for (PageButtonBean.ButtonListBean item : buttonListBeans) {
                    // Scanning stops at the first button whose identifier grants amount viewing.
                    // Without a match, or on failure, the flag stays false and prices stay hidden.
                    if ("app_btn_view_order_amount".equals(item.getIdentifier())) {
                        //是否有订单金额查看权限
                        orderPricePermBean.setIs_show_order_amount(true);
                        pricePermFlag = true;
                        // The callback arrives after rows may already be drawn, so every row is
                        // rebound to reveal the amounts.
                        notifyDataSetChanged();
                        break;
                    }
                }
            }

            @Override
            public void buttonFailed(String message) {

            }
        });
    }
}
