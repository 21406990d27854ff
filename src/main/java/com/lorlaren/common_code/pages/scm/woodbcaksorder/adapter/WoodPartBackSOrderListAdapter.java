/*
 * Binds each WoodPartBackSOrderListBean to a list row. The row has an OrderListHeader holding a
 * combined customer and building name and a coloured status, followed by code, order, sale type,
 * creator, date and money text fields. Empty values are shown as blank text instead of being
 * hidden. The one exception is the yqje row, which also depends on the material type set through
 * setMaterialType.
 */
package com.lorlaren.common_code.pages.scm.woodbcaksorder.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.materialorder.constant.OrderStatusManager;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.bean.WoodPartBackSOrderListBean;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.OrderListHeader;

public class WoodPartBackSOrderListAdapter extends BaseQuickAdapter<WoodPartBackSOrderListBean, BaseViewHolder> {

    /**
     * Only ever compared with "7", to decide whether the yqje row shows. While it is null, before
     * setMaterialType is called, that row stays hidden.
     */
    private String materialType;

    public WoodPartBackSOrderListAdapter() {
        super(R.layout.item_wood_part_back_s_order_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WoodPartBackSOrderListBean item) {
        OrderListHeader header = (OrderListHeader) helper.getView(R.id.header);

        // Joins customer name, building name (with a leading space) and building number (with no
        // separator). For example, "C", "B" and "12" give "C B12". A missing part adds nothing.
        StringBuffer nameBuffer = new StringBuffer();
        nameBuffer.append(!TextUtils.isEmpty(item.getCustomer_name()) ? item.getCustomer_name() : "");
        nameBuffer.append(!TextUtils.isEmpty(item.getBuild_name()) ? " " + item.getBuild_name() : "");
        nameBuffer.append(!TextUtils.isEmpty(item.getBuild_num()) ? item.getBuild_num() : "");

        if (!TextUtils.isEmpty(nameBuffer.toString())) {
            header.setName(nameBuffer.toString());
        } else {
            header.setName("");
        }

        if (!TextUtils.isEmpty(item.getOa_state_name())) {
            header.setStatus(item.getOa_state_name());
        } else {
            header.setStatus("");
        }

        // The colour comes from the numeric oa_state, not from the state name shown above it. A
        // name and a code that disagree would show mismatched text and colour.
        header.setStatusColor(OrderStatusManager.getWoodBackStatusColor(item.getOa_state(), false));

        header.goneSendTimeRow();

        // setGone(id, flag) shows the view when flag is true and hides it otherwise. So ll_yqje
        // appears only for a non-empty yqje when materialType is "7". The add date is prefixed
        // with " | " and passed through DateUtils.getRemoveSecond. Unlike the other fields, the
        // bill amount is formatted without an empty check.
        helper.setText(R.id.tv_cash_no, !TextUtils.isEmpty(item.getCode()) ? item.getCode() : "")
                .setText(R.id.tv_s_order, !TextUtils.isEmpty(item.getItem_obj_code()) ? item.getItem_obj_code() : "")
                .setText(R.id.tv_a_order, !TextUtils.isEmpty(item.getOrder_code_ofa()) ? item.getOrder_code_ofa() : "")
                .setText(R.id.tv_sale_type, !TextUtils.isEmpty(item.getXsdl()) ? item.getXsdl() : "")
                .setText(R.id.tv_yqje, !TextUtils.isEmpty(item.getYqje()) ?StringUtils.getRMBUnitY() + item.getYqje() : "")
                .setGone(R.id.ll_yqje, !TextUtils.isEmpty(item.getYqje()) && "7".equals(materialType))
                .setText(R.id.tv_add_name, !TextUtils.isEmpty(item.getAdd_user_name()) ? item.getAdd_user_name() : "")
                .setText(R.id.tv_add_time, !TextUtils.isEmpty(item.getAdd_date()) ? " | " + DateUtils.getRemoveSecond(item.getAdd_date()) : "")
                .setText(R.id.tv_cash_money, StringUtils.getRMBUnitY() + MoneyUtils.getMoneyFormatStringWith2decimal(item.getBill_amount()));
    }

    /**
     * This does not notify the adapter. Rows already bound keep their old yqje visibility until
     * they are rebound, so call it before setting data or refresh afterwards.
     */
    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }
}
