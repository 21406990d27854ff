/*
 * Binds wood-cash order rows into a header and a detail block. The header gets the customer, the
 * status name and a status colour derived from the numeric state, with its send-time row always
 * hidden. The detail block shows the order code, applicant, application time without seconds, and
 * the bill amount after the full-width yen sign.
 */
package com.lorlaren.common_code.pages.scm.woodcash.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderListBean;
import com.lorlaren.common_code.pages.scm.materialorder.constant.OrderStatusManager;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.OrderListHeader;

/**
 * Binds the same layout as WoodCashListAdapter.
 */
public class WoodCashAuditListAdapter extends BaseQuickAdapter<MyOrderListBean.ItemsBean, BaseViewHolder> {

    public WoodCashAuditListAdapter() {
        super(R.layout.item_wood_cash_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderListBean.ItemsBean item) {
        OrderListHeader header = (OrderListHeader) helper.getView(R.id.header);
        // Without customer info the name is cleared, so a recycled header never keeps the
        // previous row's customer.
        if (item.getCsrClient() != null) {
            header.setCustomerInfo(item.getCsrClient());
        } else {
            header.setName("");
        }

        // A missing status name is written as an empty string, so a recycled header does not keep
        // the old status.
        if (!TextUtils.isEmpty(item.getState_name())) {
            header.setStatus(item.getState_name());
        } else {
            header.setStatus("");
        }

        // The colour is set from the state even when the status name was blank.
        header.setStatusColor(OrderStatusManager.getStatusColor(item.getState()));

        // The send-time row is hidden on every bind, not just once, because recycled headers come
        // back with whatever state they had.
        header.goneSendTimeRow();

        // A null or empty code shows as blank; the applicant name is set as given, and the date
        // and amount go through their formatters first.
        helper.setText(R.id.tv_cash_no, !TextUtils.isEmpty(item.getCode()) ? item.getCode() : "")
                .setText(R.id.tv_applyer_name, item.getAdd_user_name())
                .setText(R.id.tv_applyer_time, DateUtils.getRemoveSecond(item.getAdd_date()))
                .setText(R.id.tv_cash_money, "￥" + MoneyUtils.getMoneyFormatStringNotZero(item.getBill_amount()));

    }
}
