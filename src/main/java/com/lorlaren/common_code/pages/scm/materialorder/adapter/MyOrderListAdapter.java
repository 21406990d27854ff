/*
 * Binds each order summary to a list row, with the layout chosen by orderType. Type 110 shows up
 * to two goods, the goods count, the total amount and a review-deadline tip; type 111 shows one
 * item from the wood order info; any other type shows only the shared header parts. The
 * constructor calls getPerm, whose async callback turns on pricePermFlag and rebinds, so rows
 * bound earlier are redrawn once the amount permission arrives. setEditMode and setBillSelect keep
 * the edit flag and selection list that convert reads to draw the select icon; they and
 * setOrderType call notifyDataSetChanged so visible rows pick up the change.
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
import com.lorlaren.common_code.pages.scm.materialorder.constant.OrderStatusManager;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderDataManager;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.TextViewUtil;
import com.lorlaren.common_code.widget.OrderGoodsCount;
import com.lorlaren.common_code.widget.OrderListHeader;
import com.lorlaren.common_code.widget.OrderListItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyOrderListAdapter extends BaseQuickAdapter<MyOrderListBean.ItemsBean, BaseViewHolder> {
    /**
     * Row layout selector read by convert; 110 is the default, and any value other than 110 or 111
     * falls to the switch's default branch.
     */
    private int orderType = 110;
    /**
     * Gates the total amount in type-110 rows; it stays false until getPerm's callback finds the
     * amount button.
     */
    private boolean pricePermFlag = false;

    public MyOrderListAdapter() {
        super(R.layout.item_my_order_list);
        // Starts the async permission request, so the adapter is usable before it answers and
        // totals stay hidden until then.
        getPerm();
    }

    public void setOrderType(int order_type) {
        // Rebinds all rows because the header, the count, the item views and the price all branch
        // on orderType in convert.
        this.orderType = order_type;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, MyOrderListBean.ItemsBean item) {
        // Each branch below sets or hides every view it touches, because holders are reused and a
        // row must not keep values from the item bound before.
        OrderListHeader orderListHeader = (OrderListHeader) helper.getView(R.id.header);
        OrderListItem oliFirst = (OrderListItem) helper.getView(R.id.oli_goods_first); //商品itemClass
        OrderListItem oliSecond = (OrderListItem) helper.getView(R.id.oli_goods_second);
        OrderGoodsCount oc = (OrderGoodsCount) helper.getView(R.id.order_count);
        // 动态通知
        if (item.getLast_order_event_record() != null &&
                item.getLast_order_event_record().getExtension_msg() != null &&
                item.getLast_order_event_record().getExtension_msg().getNotice_supplier_ext_dto() != null &&
                !TextUtils.isEmpty(item.getLast_order_event_record().getExtension_msg().getNotice_supplier_ext_dto().getRequire_date())) {
            // Shown only when every link of the event-record chain is non-null and the require
            // date is non-empty; the text joins that date, the event type name from
            // OrderDataManager and a trailing " >".
            orderListHeader.setNoticeInfo("已通知" + item.getLast_order_event_record().getExtension_msg().getNotice_supplier_ext_dto().getRequire_date()
                    + OrderDataManager.getOrderNoticeEventTypeName(item.getLast_order_event_record().getEvent_type()) + " >");
        } else {
            orderListHeader.setNoticeInfoGone();
        }

        // 客户信息
        if (item.getCsrClient() != null) {
            orderListHeader.setCustomerInfo(item.getCsrClient());
        } else {
            orderListHeader.setName("");
        }
        // 订单状态
        if (!TextUtils.isEmpty(item.getState_name())) { //取网络状态码，不取字典集合
            orderListHeader.setStatus(item.getState_name());
        } else {
            orderListHeader.setStatus("");
        }

        // The color comes from the numeric state, independent of the name above, so an empty name
        // still gets a status color.
        orderListHeader.setStatusColor(OrderStatusManager.getStatusColor(item.getState()));
        // 供应商名称
        helper.setText(R.id.tv_supplier_name, !TextUtils.isEmpty(item.getSupplier_name()) ? item.getSupplier_name() : "");
        //是否展示供应商名称title
        helper.setGone(R.id.ll_supplier_head_name, !TextUtils.isEmpty(item.getSupplier_name()) && 110 == orderType);

        //清除右侧logo
        oc.disableRightPic();
        // 商品数量
        if (TextUtils.isEmpty(item.getItem_kind_num()) || !(Double.valueOf(item.getItem_kind_num()) > 0)) {
            oc.setVisibility(View.GONE);
        } else {
            if (110 == orderType) {
                oc.setVisibility(View.VISIBLE);
                oc.setCountInfo(item.getItem_kind_num());
            } else {//非商品订单不展示商品数量信息
                oc.setVisibility(View.GONE);
            }
        }

        switch (orderType) {
            case 110: //商品订单
                //商品消息
                if (item.getOrder_bill_items() != null && item.getOrder_bill_items().size() > 0) {
                    List<MyOrderListBean.ItemsBean.OrderBillItemsBean> order_bill_items = item.getOrder_bill_items();
                    oliFirst.setVisibility(View.VISIBLE);
                    // The first bill item fills oliFirst and a second one, if any, fills
                    // oliSecond; items beyond the second are not shown.
                    oliFirst.setSmallImg(order_bill_items.get(0).getCover());
                    if (!TextUtils.isEmpty(order_bill_items.get(0).getItem_title())) {
                        oliFirst.setName(order_bill_items.get(0).getItem_title());
                    } else {
                        oliFirst.setName("");
                    }

                    if (order_bill_items.size() > 1) {
                        oliSecond.setVisibility(View.VISIBLE);
                        oliSecond.setSmallImg(order_bill_items.get(1).getCover());
                        if (!TextUtils.isEmpty(order_bill_items.get(1).getItem_title())) {
                            oliSecond.setName(order_bill_items.get(1).getItem_title());
                        } else {
                            oliSecond.setName("");
                        }
                    } else {
                        oliSecond.setVisibility(View.GONE);
                    }
                } else {
                    oliFirst.setVisibility(View.GONE);
                    oliSecond.setVisibility(View.GONE);
                }
                // The add-order flag shows only when proc_type is the string "4".
                helper.setGone(R.id.tv_addorder_flag, "4".equals(item.getProc_type()));

                //订单金额
                TextView tvTotalPrice = (TextView) helper.getView(R.id.tv_total_price);
                if (!TextUtils.isEmpty(item.getBill_amount())) {
                    // The text is formatted even when the permission hides the view, so turning
                    // the flag on later only needs a rebind.
                    TextViewUtil.setSplitMoneySizeWith2decimal(tvTotalPrice, item.getBill_amount(), new Integer[]{12, 18, 14});
                    if (pricePermFlag) {
                        tvTotalPrice.setVisibility(View.VISIBLE);
                    } else {
                        tvTotalPrice.setVisibility(View.GONE);
                    }
                } else {
                    tvTotalPrice.setVisibility(View.GONE);
                }

                // 待审核展示提示信息
                TextView tvTip = (TextView) helper.getView(R.id.tv_tip);
                // The tip and its divider move together: the divider is GONE while the tip shows
                // and visible while it is hidden.
                if (showTipInfo(item)) {
                    tvTip.setVisibility(View.VISIBLE);
                    helper.setGone(R.id.view_tip_divider, false);
                    // The deadline goes through DateUtils.getRemoveSecond, the same formatter used
                    // for the add date below.
                    tvTip.setText("请尽快审核！订单将于" + DateUtils.getRemoveSecond(item.getTask_operable_end_date()) + "自动取消");
                } else {
                    tvTip.setVisibility(View.GONE);
                    helper.setGone(R.id.view_tip_divider, true);
                }

                break;
            case 111:
                // Type 111 has at most one item, so oliSecond is always hidden here.
                if (item.getWood_aorder_info() != null) {
                    MyOrderListBean.ItemsBean.WoodAInfoBean wood_aorder_info = item.getWood_aorder_info();
                    oliFirst.setVisibility(View.VISIBLE);
                    oliSecond.setVisibility(View.GONE);
                    oliFirst.setSmallImg(wood_aorder_info.getCover());
                    if (!TextUtils.isEmpty(wood_aorder_info.getItem_title())) {
                        oliFirst.setName(wood_aorder_info.getItem_title());
                    } else {
                        oliFirst.setName("");
                    }
                } else {
                    oliFirst.setVisibility(View.GONE);
                    oliSecond.setVisibility(View.GONE);
                }

                // Views used only by type 110 are hidden explicitly here and in default, because a
                // recycled holder may come from a type-110 row.
                helper.setGone(R.id.tv_addorder_flag, false);
                helper.setGone(R.id.tv_total_price, false);
                helper.setGone(R.id.tv_tip, false);
                break;
            default:
                helper.setGone(R.id.tv_addorder_flag, false);
                helper.setGone(R.id.tv_total_price, false);
                helper.setGone(R.id.tv_tip, false);
                break;
        }


        TextView tvOperate = (TextView) helper.getView(R.id.tv_operate);
        // Three colored segments: name, separator, date. The separator appears only with a name,
        // so name "A" and a date render "A | date", while a missing name leaves just the date.
        TextViewUtil.setContentWithColor(
                tvOperate,
                new String[]{
                        !TextUtils.isEmpty(item.getAdd_user_name()) ? item.getAdd_user_name() : "",
                        !TextUtils.isEmpty(item.getAdd_user_name()) ? " | " : "",
                        !TextUtils.isEmpty(item.getAdd_date()) ? DateUtils.getRemoveSecond(item.getAdd_date()) : ""
                },
                new String[]{"#999999", "#cccccc", "#999999"}
        );

        // 编辑模式
        if (isEditMode) {
            // The select icon is visible only in edit mode; its image is still updated below
            // either way.
            helper.setGone(R.id.iv_select, true);
        } else {
            helper.setGone(R.id.iv_select, false);
        }

        // 选中状态
        if (selectBillIds.contains(item.getId())) {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_selected);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_unselected);
        }

        // These child clicks go to the item-child-click listener the caller registers; the adapter
        // does not handle them itself.
        helper.addOnClickListener(R.id.iv_select);
        helper.addOnClickListener(R.id.header);

    }

    public void getPerm() {
        // Reset first, so a repeated call hides totals until the new answer arrives; if
        // buttonFailed fires or no button matches, it stays false.
        pricePermFlag = false;
        new PagePermButton(BaseApplication.getInstance(), "app_order_cart_index", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonListBeans) {
                OrderPricePermBean permButton = new OrderPricePermBean();
                // Scans the page's buttons for the amount identifier, stops at the first match,
                // and rebinds the rows.
                for (PageButtonBean.ButtonListBean button : buttonListBeans) {
                    //对价格权限校验识别
                    if ("app_btn_view_order_amount".equals(button.getIdentifier())) {
                        permButton.setIs_show_order_amount(true);
                        pricePermFlag = true;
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

    //待审核状态订单，且在操作期限内，显示提示信息
    private boolean showTipInfo(MyOrderListBean.ItemsBean itemsBean) {
        boolean result = false;
        // Returns false when there is no deadline, before any parsing.
        if (TextUtils.isEmpty(itemsBean.getTask_operable_end_date())) {
            return result;
        }
        // Only items in state 109 can show the tip, and only while the current time is before the
        // parsed deadline; at or past it the tip is hidden.
        if (109 == itemsBean.getState()) {
            Date date = DateUtils.parse(itemsBean.getTask_operable_end_date());
            long currentTime = System.currentTimeMillis();
            if (currentTime < date.getTime()) {
                result = true;
            }
        }
        return result;
    }


    private boolean isEditMode = false; // 是否在编辑模式
    /**
     * Package-visible and returned as-is by getSelectBillIds, so callers share this same list
     * instance.
     */
    List<String> selectBillIds = new ArrayList<>(); // 选中的订单ID列表


    //设置编辑状态
    public void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
        // Switching mode in either direction drops the previous selection.
        selectBillIds.clear(); // 清空选中列表
        notifyDataSetChanged();
    }

    //设置订单选中与否
    public void setBillSelect(String billId) {
        // Toggles membership: ["a"] with "a" becomes [], and with "b" becomes ["a","b"]; contains
        // is checked first, so an id is never added twice.
        if (selectBillIds.contains(billId)) {
            selectBillIds.remove(billId);
        } else {
            selectBillIds.add(billId);
        }
        notifyDataSetChanged();
    }

    // 获取选中的订单ID列表
    public List<String> getSelectBillIds() {
        // Returns the live list, not a copy; it empties on the next setEditMode call.
        return selectBillIds;
    }
}
