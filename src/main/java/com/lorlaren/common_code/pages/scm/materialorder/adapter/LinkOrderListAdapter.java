/*
 * Binds a mixed list of order summaries into cards, choosing one of four layouts from each item's
 * order_type: normal purchase orders, wood-work purchase orders, delivery or purchase returns, and
 * wood-work returns. convert dispatches on the view type to orderNormal, orderBack or
 * orderWoodBack, each reading a different nested bean from OrderAllListBean. Mutable state is
 * shared across rows: orderType is written by the type delegate and setOrderType and read by
 * orderNormal; pricePermFlag is filled asynchronously by getPerm; isEditMode and selectBillIds
 * drive a multi-select mode that callers toggle and then read back.
 */
package com.lorlaren.common_code.pages.scm.materialorder.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.OrderPricePermBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderListBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderAllListBean;
import com.lorlaren.common_code.pages.scm.materialorder.constant.OrderStatusManager;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderDataManager;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.bean.WoodPartBackSOrderListBean;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.utils.TextViewUtil;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.OrderBackListButton;
import com.lorlaren.common_code.widget.OrderGoodsCount;
import com.lorlaren.common_code.widget.OrderListHeader;
import com.lorlaren.common_code.widget.OrderListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The default layout passed to super is item_my_order_list; the multi-type delegate registered
 * below picks the real layout per row.
 */
public class LinkOrderListAdapter extends BaseQuickAdapter<OrderAllListBean, BaseViewHolder> {

    /**
     * These values are compared against the order_type each bean returns from getItemType, so they
     * must match the server's order_type codes one to one.
     */
    public static final int ORDER_NORMAL = 1;
    public static final int ORDER_WOOD = 2;
    public static final int ORDER_BACK = 3;
    public static final int ORDER_WOOD_BACK = 4;
    // 110: 普通采购单, 111: 木作采购单
    private int orderType = 110;

    /**
     * Starts false and becomes true only when the permission callback in getPerm finds the
     * amount-view button; it gates the total price in the normal branch.
     */
    private boolean pricePermFlag = false;
    private boolean isEditMode = false;
    /**
     * Holds bill ids selected in edit mode; setBillSelect toggles entries, so each id appears at
     * most once.
     */
    List<String> selectBillIds = new ArrayList<>();

    public LinkOrderListAdapter() {
        super(R.layout.item_my_order_list);
        // Requested in the constructor so the price permission can arrive, and trigger a refresh,
        // before or while rows are bound.
        getPerm();

        setMultiTypeDelegate(new MultiTypeDelegate<OrderAllListBean>() {
            @Override
            protected int getItemType(OrderAllListBean bean) {
                // Besides returning the view type, this writes the shared orderType: order_type 2
                // sets 111, 1 sets 110, and any other value leaves the previous orderType
                // unchanged, so orderNormal reads whatever this call last stored.
                if (bean.getOrder_type() == 2) { // 木工
                    orderType = 111;
                } else if (bean.getOrder_type() == 1) {
                    orderType = 110;
                }
                return bean.getOrder_type();
            }
        });

        // Normal and wood orders share one layout and differ only in which views convert and
        // orderNormal show or hide; each return type has its own layout.
        getMultiTypeDelegate()
                .registerItemType(ORDER_NORMAL, R.layout.item_my_order_list)
                .registerItemType(ORDER_WOOD, R.layout.item_my_order_list)
                .registerItemType(ORDER_BACK, R.layout.item_order_back_list)
                .registerItemType(ORDER_WOOD_BACK, R.layout.item_wood_part_back_s_order_list);
    }

    /**
     * Overrides the value the type delegate keeps writing and rebinds every row so orderNormal
     * re-evaluates its 110 or 111 branches.
     */
    public void setOrderType(int type) {
        this.orderType = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderAllListBean item) {
        // setGone here is the quick-adapter helper where true makes the view visible and false
        // makes it GONE, so each case below shows or hides views according to its row type.
        switch (helper.getItemViewType()) {
            case ORDER_NORMAL: //正常采购单
                helper.setGone(R.id.ll_bottom_btn, true);
                // The accept button is shown only when proc_opr_states is non-null and contains
                // "133"; a null list hides it.
                if (item.getOrder_bill_vo().getProc_opr_states() != null &&
                        item.getOrder_bill_vo().getProc_opr_states().contains("133")) {
                    helper.setGone(R.id.id_accept, true);
                } else {
                    helper.setGone(R.id.id_accept, false);
                }
                helper.setGone(R.id.id_notice, true);
                helper.setGone(R.id.id_call_phone, true);
                helper.addOnClickListener(R.id.id_accept);
                helper.addOnClickListener(R.id.id_notice);
                helper.addOnClickListener(R.id.id_call_phone);
                orderNormal(helper, item.getOrder_bill_vo());
                break;
            case ORDER_BACK: // 送货/采购退货单
                orderBack(helper, item.getOrder_bill_vo());
                break;
            // Wood orders hide the bottom button bar that normal orders show, while keeping the
            // notice and call buttons visible.
            case ORDER_WOOD: // 木作采购单
                helper.setGone(R.id.id_notice, true);
                helper.setGone(R.id.id_call_phone, true);
                helper.setGone(R.id.ll_bottom_btn, false);
                orderNormal(helper, item.getOrder_bill_vo());
                break;
            case ORDER_WOOD_BACK: // 木作退货单
                orderWoodBack(helper, item.getReturn_wood_vo());
                break;
            default:
                break;
        }
    }

    /**
     * Static because it uses only the holder and the wood-return bean. The header name joins
     * customer name, a space plus building name, and building number with no separator between the
     * last two, e.g. "Chen", "Tower", "3" gives "Chen Tower3".
     */
    private static void orderWoodBack(BaseViewHolder helper, WoodPartBackSOrderListBean bean) {
        OrderListHeader oliHeader = helper.getView(R.id.header);

        StringBuilder sb = new StringBuilder();
        sb.append(TextUtils.isEmpty(bean.getCustomer_name()) ? "" : bean.getCustomer_name())
                .append(TextUtils.isEmpty(bean.getBuild_name()) ? "" : " " + bean.getBuild_name())
                .append(TextUtils.isEmpty(bean.getBuild_num()) ? "" : bean.getBuild_num());
        if (!TextUtils.isEmpty(sb.toString())) {
            oliHeader.setName(sb.toString());
        } else {
            oliHeader.setName("");
        }
        if (!TextUtils.isEmpty(bean.getOa_state_name())) {
            oliHeader.setStatus(bean.getOa_state_name());
        } else {
            oliHeader.setStatus("");
        }
        // The color is computed from the raw oa_state even when oa_state_name is empty and the
        // status text is blank.
        oliHeader.setStatusColor(OrderStatusManager.getWoodBackStatusColor(bean.getOa_state(), false));
        oliHeader.goneSendTimeRow();
        // Each empty field is replaced with "" so a recycled card never keeps a previous row's
        // text; the add time is prefixed with " | " so it reads as a continuation of the add-user
        // name in the adjacent view.
        helper.setText(R.id.tv_cash_no, !TextUtils.isEmpty(bean.getCode()) ? bean.getCode() : "")
                .setText(R.id.tv_s_order, !TextUtils.isEmpty(bean.getItem_obj_code()) ? bean.getItem_obj_code() : "")
                .setText(R.id.tv_a_order, !TextUtils.isEmpty(bean.getOrder_code_ofa()) ? bean.getOrder_code_ofa() : "")
                .setText(R.id.tv_sale_type, !TextUtils.isEmpty(bean.getXsdl()) ? bean.getXsdl() : "")
                .setText(R.id.tv_yqje, !TextUtils.isEmpty(bean.getYqje()) ? StringUtils.getRMBUnitY() + bean.getYqje() : "")
                .setGone(R.id.ll_yqje, !TextUtils.isEmpty(bean.getYqje()) && "7".equals(bean.getItem_material()))
                .setText(R.id.tv_add_name, !TextUtils.isEmpty(bean.getAdd_user_name()) ? bean.getAdd_user_name() : "")
                .setText(R.id.tv_add_time, !TextUtils.isEmpty(bean.getAdd_date()) ? " | " + DateUtils.getRemoveSecond(bean.getAdd_date()) : "")
                .setText(R.id.tv_cash_money, StringUtils.getRMBUnitY() + MoneyUtils.getMoneyFormatStringWith2decimal(bean.getBill_amount()));
    }

    /**
     * Static because it uses only the holder and the bean. Fills a return card: creator line,
     * supplier, customer header, status, item count, up to two item previews, and wires the two
     * footer buttons.
     */
    private static void orderBack(BaseViewHolder helper, MyOrderListBean.ItemsBean bean) {
        OrderListHeader oliHeader = helper.getView(R.id.header);
        OrderListItem oliFirst = helper.getView(R.id.oli_goods_first);
        OrderListItem oliSecond = helper.getView(R.id.oli_goods_second);
        OrderGoodsCount ogc = helper.getView(R.id.order_count);
        OrderBackListButton olb = helper.getView(R.id.order_button);
        LinearLayout llSupplier = helper.getView(R.id.ll_supplier_container);
        TextView tvSupplier = helper.getView(R.id.tv_supplier_name);

        // Only non-empty parts are collected, so TextUtils.join adds " | " only between present
        // values: a name and a date give "name | date", a lone date gives just the date, and none
        // give "".
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getAdd_user_name())) {
            list.add(bean.getAdd_user_name());
        }
        if (!TextUtils.isEmpty(bean.getAdd_date())) {
            list.add(DateUtils.getRemoveSecond(bean.getAdd_date()));
        }
        helper.setText(R.id.tv_add_info, TextUtils.join(" | ", list));
        oliHeader.goneCompanyName();
        if (!TextUtils.isEmpty(bean.getSupplier_name())) {
            llSupplier.setVisibility(View.VISIBLE);
            tvSupplier.setText(bean.getSupplier_name());
        } else {
            llSupplier.setVisibility(View.GONE);
        }
        if (bean.getCsrClient() != null) {
            oliHeader.setCustomerInfo(bean.getCsrClient());
        } else {
            oliHeader.setName("");
        }
        // The status color is set only when a state name exists; with an empty name the text is
        // cleared but the color is left as is.
        if (!TextUtils.isEmpty(bean.getState_name())) {
            oliHeader.setStatus(bean.getState_name());
            oliHeader.setStatusColor(OrderStatusManager.getStatusColor(bean.getState()));
        } else {
            oliHeader.setStatus("");
        }
        oliHeader.goneSendTimeRow();

        ogc.disableRightPic();
        // Shown only when item_kind_num parses through DataUtils.geParseNumber to a value above
        // zero, so "0" hides the count.
        if (!TextUtils.isEmpty(bean.getItem_kind_num()) && DataUtils.geParseNumber(bean.getItem_kind_num()) > 0) {
            ogc.setVisibility(View.VISIBLE);
            ogc.setCountInfo(bean.getItem_kind_num());
        } else {
            ogc.setVisibility(View.GONE);
        }

        // Previews at most the first two bill items; with one item the second row is hidden, and a
        // null or empty list hides both.
        if (bean.getOrder_bill_items() != null && bean.getOrder_bill_items().size() > 0) {
            List<MyOrderListBean.ItemsBean.OrderBillItemsBean> billItemsBeans = bean.getOrder_bill_items();

            oliFirst.setVisibility(View.VISIBLE);
            oliFirst.setSmallImg(billItemsBeans.get(0).getCover());
            if (!TextUtils.isEmpty(billItemsBeans.get(0).getItem_title()))
                oliFirst.setName(billItemsBeans.get(0).getItem_title());
            else
                oliFirst.setName("");

            if (billItemsBeans.size() > 1) {
                oliSecond.setVisibility(View.VISIBLE);
                oliSecond.setSmallImg(billItemsBeans.get(1).getCover());
                if (!TextUtils.isEmpty(billItemsBeans.get(1).getItem_title()))
                    oliSecond.setName(billItemsBeans.get(1).getItem_title());
                else
                    oliSecond.setName("");
            } else {
                oliSecond.setVisibility(View.GONE);
            }
        } else {
            oliFirst.setVisibility(View.GONE);
            oliSecond.setVisibility(View.GONE);
        }

        // The button ids come from the OrderBackListButton widget rather than fixed resource ids,
        // so click listeners are registered by asking the widget.
        helper.addOnClickListener(olb.getLeftButtonId());
        helper.addOnClickListener(olb.getRightButtonId());
    }

    /**
     * Instance method, unlike the other two binders, because it reads orderType, pricePermFlag,
     * isEditMode and selectBillIds. Fills a purchase-order card; the item area, price and tip
     * differ between orderType 110 and 111.
     */
    private void orderNormal(BaseViewHolder helper, MyOrderListBean.ItemsBean bean) {
        OrderListHeader oliHeader = helper.getView(R.id.header);
        OrderListItem oliFirst = helper.getView(R.id.oli_goods_first);
        OrderListItem oliSecond = helper.getView(R.id.oli_goods_second);
        OrderGoodsCount ogc = helper.getView(R.id.order_count);

        // Every link of the chain last record to extension message to notice dto is null-checked
        // before the require date is read; any gap hides the notice line.
        if (bean.getLast_order_event_record() != null && bean.getLast_order_event_record().getExtension_msg() != null
                && bean.getLast_order_event_record().getExtension_msg().getNotice_supplier_ext_dto() != null
                && !TextUtils.isEmpty(bean.getLast_order_event_record().getExtension_msg().getNotice_supplier_ext_dto().getRequire_date())) {
            // The notice reads "已通知" followed by the require date, the event-type name looked up
            // from the record's event_type, and a trailing " >".
            oliHeader.setNoticeInfo("已通知" + bean.getLast_order_event_record().getExtension_msg().getNotice_supplier_ext_dto().getRequire_date()
                    + OrderDataManager.getOrderNoticeEventTypeName(bean.getLast_order_event_record().getEvent_type()) + " >");
        } else {
            oliHeader.setNoticeInfoGone();
        }
        if (bean.getCsrClient() != null) {
            oliHeader.setCustomerInfo(bean.getCsrClient());
        } else {
            oliHeader.setName("");
        }
        if (!TextUtils.isEmpty(bean.getState_name())) {
            oliHeader.setStatus(bean.getState_name());
        } else {
            oliHeader.setStatus("");
        }
        oliHeader.setStatusColor(OrderStatusManager.getStatusColor(bean.getState()));

        helper.setText(R.id.tv_supplier_name, !TextUtils.isEmpty(bean.getSupplier_name()) ? bean.getSupplier_name() : "");
        // The supplier header row is visible only for orderType 110 with a non-empty supplier
        // name; the name text is set regardless.
        helper.setGone(R.id.ll_supplier_head_name, !TextUtils.isEmpty(bean.getSupplier_name()) && orderType == 110);

        ogc.disableRightPic();
        // Unlike orderBack, the count is parsed with Double.valueOf, and even a positive count is
        // hidden unless orderType is 110.
        if (!TextUtils.isEmpty(bean.getItem_kind_num()) && Double.valueOf(bean.getItem_kind_num()) > 0) {
            if (orderType == 110) {
                ogc.setVisibility(View.VISIBLE);
                ogc.setCountInfo(bean.getItem_kind_num());
            } else {
                ogc.setVisibility(View.GONE);
            }
        } else {
            ogc.setVisibility(View.GONE);
        }
        if (orderType == 110) {
            if (bean.getOrder_bill_items() != null && bean.getOrder_bill_items().size() > 0) {
                List<MyOrderListBean.ItemsBean.OrderBillItemsBean> billItemsBeans = bean.getOrder_bill_items();

                oliFirst.setVisibility(View.VISIBLE);
                oliFirst.setSmallImg(billItemsBeans.get(0).getCover());
                if (!TextUtils.isEmpty(billItemsBeans.get(0).getItem_title()))
                    oliFirst.setName(billItemsBeans.get(0).getItem_title());
                else
                    oliFirst.setName("");

                if (billItemsBeans.size() > 1) {
                    oliSecond.setVisibility(View.VISIBLE);
                    oliSecond.setSmallImg(billItemsBeans.get(1).getCover());
                    if (!TextUtils.isEmpty(billItemsBeans.get(1).getItem_title()))
                        oliSecond.setName(billItemsBeans.get(1).getItem_title());
                    else
                        oliSecond.setName("");
                } else {
                    oliSecond.setVisibility(View.GONE);
                }
            } else {
                oliFirst.setVisibility(View.GONE);
                oliSecond.setVisibility(View.GONE);
            }
            // The add-order flag is visible only when proc_type equals "4".
            helper.setGone(R.id.tv_addorder_flag, "4".equals(bean.getProc_type()));
            TextView tvTotalPrice = helper.getView(R.id.tv_total_price);
            if (!TextUtils.isEmpty(bean.getBill_amount())) {
                // The three sizes are handed to the split-money helper, which presumably sizes
                // separate parts of the amount; visibility then depends on pricePermFlag, so the
                // amount is set but hidden until getPerm grants it.
                TextViewUtil.setSplitMoneySizeWith2decimal(tvTotalPrice, bean.getBill_amount(), new Integer[]{12, 18, 14});
                tvTotalPrice.setVisibility(pricePermFlag ? View.VISIBLE : View.GONE);
            } else {
                tvTotalPrice.setVisibility(View.GONE);
            }
            TextView tvTip = helper.getView(R.id.tv_tip);
            if (showTipInfo(bean)) {
                tvTip.setVisibility(View.VISIBLE);
                helper.setGone(R.id.view_tip_divider, false);
                // The tip gives the operable end date with seconds removed as the automatic
                // cancellation time; the divider is shown only together with the tip.
                tvTip.setText("请尽快审核！订单将于" + DateUtils.getRemoveSecond(bean.getTask_operable_end_date()) + "自动取消");
            } else {
                tvTip.setVisibility(View.GONE);
                helper.setGone(R.id.view_tip_divider, true);
            }
        } else if (orderType == 111) {
            // Wood orders show a single preview taken from wood_aorder_info instead of the bill
            // item list, so the second row is always hidden here.
            if (bean.getWood_aorder_info() != null) {
                MyOrderListBean.ItemsBean.WoodAInfoBean itemInfo = bean.getWood_aorder_info();

                oliFirst.setVisibility(View.VISIBLE);
                oliSecond.setVisibility(View.GONE);
                oliFirst.setSmallImg(itemInfo.getCover());
                if (!TextUtils.isEmpty(itemInfo.getItem_title()))
                    oliFirst.setName(itemInfo.getItem_title());
                else
                    oliFirst.setName("");
            } else {
                oliFirst.setVisibility(View.GONE);
                oliSecond.setVisibility(View.GONE);
            }

            // setGone with false hides the add-order flag, price and tip, which only the 110
            // branch fills.
            helper.setGone(R.id.tv_addorder_flag, false);
            helper.setGone(R.id.tv_total_price, false);
            helper.setGone(R.id.tv_tip, false);
        } else {
            helper.setGone(R.id.tv_addorder_flag, false);
            helper.setGone(R.id.tv_total_price, false);
            helper.setGone(R.id.tv_tip, false);
        }

        TextView tvOperate = helper.getView(R.id.tv_operate);
        String operateName = !TextUtils.isEmpty(bean.getAdd_user_name()) ? bean.getAdd_user_name() : "";
        // The divider is kept only when a name exists, so a missing name gives "", "", date and
        // the date is not preceded by a stray bar; the three strings get gray, light gray, gray in
        // that order.
        String divider = !TextUtils.isEmpty(operateName) ? " | " : "";
        String dateTime = !TextUtils.isEmpty(bean.getAdd_date()) ? DateUtils.getRemoveSecond(bean.getAdd_date()) : "";
        TextViewUtil.setContentWithColor(tvOperate, new String[]{operateName, divider, dateTime}, new String[]{"#999999", "#cccccc", "#999999"});

        if (isEditMode) {
            helper.setGone(R.id.iv_select, true);
        } else {
            helper.setGone(R.id.iv_select, false);
        }
        // The select icon is recomputed on every bind from selectBillIds, so a recycled view
        // cannot keep another row's checked state.
        if (selectBillIds.contains(bean.getId())) {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_selected);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_unselected);
        }

        helper.addOnClickListener(R.id.iv_select);
        helper.addOnClickListener(R.id.header);
    }

    /**
     * Resets the flag before each request, so until the callback arrives prices stay hidden; a
     * failure leaves it false.
     */
    public void getPerm() {
        pricePermFlag = false;
        new PagePermButton(BaseApplication.getInstance(), "app_order_cart_index", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> response) {
                OrderPricePermBean bean = new OrderPricePermBean();
                // Scans the permitted buttons for the amount-view identifier; the first match
                // enables prices, rebinds all rows and stops the loop.
                for (PageButtonBean.ButtonListBean permBean : response) {
                    if ("app_btn_view_order_amount".equals(permBean.getIdentifier())) {
                        bean.setIs_show_order_amount(true);
                        pricePermFlag = true;
                        notifyDataSetChanged();
                        break;
                    }
                }
            }

            @Override
            public void buttonFailed(String errmsg) {

            }
        });
    }

    /**
     * Returns true only when the end date is non-empty, the state equals 109, and the current time
     * is still before that parsed end date; once the deadline passes the tip disappears on the
     * next bind.
     */
    private boolean showTipInfo(MyOrderListBean.ItemsBean item) {
        if (!TextUtils.isEmpty(item.getTask_operable_end_date()) && item.getState() == 109) {
            long date = DateUtils.parse(item.getTask_operable_end_date()).getTime();
            long currentTime = System.currentTimeMillis();
            if (currentTime < date) { //当前时间
                return true;
            }
        }
        return false;
    }

    /**
     * 编辑模式
     *
     * @param isEditMode true:进入编辑模式;false:退出编辑模式
     */
    public void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
        // Selections are cleared on both entering and leaving edit mode, so each session starts
        // empty.
        selectBillIds.clear();
        notifyDataSetChanged();
    }

    public void setBillSelect(String id) {
        // Toggles membership: a second call with the same id removes it, then every row is rebound
        // to refresh the icons.
        if (selectBillIds.contains(id)) {
            selectBillIds.remove(id);
        } else {
            selectBillIds.add(id);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list rather than a copy, so later toggles and setEditMode clears
     * are visible to the caller.
     */
    public List<String> getSelectBillIds() {
        return selectBillIds;
    }

}
