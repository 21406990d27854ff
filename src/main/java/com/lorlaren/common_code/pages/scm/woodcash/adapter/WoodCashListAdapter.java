/*
 * Binds wood-cash order rows with the same steps as WoodCashAuditListAdapter. The header receives
 * the customer, the status text and a status colour computed from the numeric state, and its
 * send-time row is hidden. The row body shows the order code, applicant, time without seconds and
 * the formatted bill amount.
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

public class WoodCashListAdapter extends BaseQuickAdapter<MyOrderListBean.ItemsBean, BaseViewHolder> {

    public WoodCashListAdapter() {
        super(R.layout.item_wood_cash_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderListBean.ItemsBean item) {
        OrderListHeader header = (OrderListHeader) helper.getView(R.id.header);
        // When the client is null, the name is cleared, so a recycled row never shows a stale
        // customer.
        if (item.getCsrClient() != null) {
            header.setCustomerInfo(item.getCsrClient());
        } else {
            header.setName("");
        }

        // An empty or null status name clears the header status, keeping recycled rows from
        // showing the previous row's status.
        if (!TextUtils.isEmpty(item.getState_name())) {
            header.setStatus(item.getState_name());
        } else {
            header.setStatus("");
        }

        // Colour comes from the state code alone, independent of whether a status name was
        // present.
        header.setStatusColor(OrderStatusManager.getStatusColor(item.getState()));

        // Hidden on every bind because recycled headers may still hold an earlier visibility.
        header.goneSendTimeRow();

        // Only the code has an empty fallback; the date loses its seconds, and the amount gets the
        // "￥" prefix after formatting.
        helper.setText(R.id.tv_cash_no, !TextUtils.isEmpty(item.getCode())? item.getCode() : "")
                .setText(R.id.tv_applyer_name, item.getAdd_user_name())
                .setText(R.id.tv_applyer_time, DateUtils.getRemoveSecond(item.getAdd_date()))
                .setText(R.id.tv_cash_money, "￥" + MoneyUtils.getMoneyFormatStringNotZero(item.getBill_amount()));

    }
}
