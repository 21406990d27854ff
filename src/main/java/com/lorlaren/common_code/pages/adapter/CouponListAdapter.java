/*
 * Binds coupon applications to list rows showing the customer block, the template name, the last
 * editor with the update time, the applied amount with two decimals, and a review state as text
 * and colour. The two private helpers map the same integer state codes, 0 to 4, one to a label and
 * one to a colour. Both helpers are called on each bind.
 */
package com.lorlaren.common_code.pages.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CouponApplyBean;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.ClientInfoView;

public class CouponListAdapter extends BaseQuickAdapter<CouponApplyBean, BaseViewHolder> {
    public CouponListAdapter() {
        super(R.layout.item_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponApplyBean item) {
        ClientInfoView clientInfoView = helper.getView(R.id.civ_customer_info);
        clientInfoView.setClientInfo(item.getCsrClient(), false,false,false);

        // The user-and-date line joins the editor name and the update date, with seconds removed
        // by DateUtils, separated by a vertical bar.
        helper.setText(R.id.tv_name, item.getCps_temp_name())
                .setText(R.id.tv_user_and_date, item.getUpdate_user_name() +" | "+ DateUtils.getRemoveSecond(item.getUpdate_date()))
                .setText(R.id.tv_amount, MoneyUtils.getMoneyFormatStringWith2decimal(item.getAmount_apply()))
                .setText(R.id.tv_status, getStateName(item.getState()))
                .setTextColor(R.id.tv_status, getStateColor(item.getState()));
    }

    //"1待审核2 审核通过3 审核失败4 撤回
    private int getStateColor(int state) {
        // States 0 and 1 share the yellow colour. Any code outside 0 to 4 returns 0, which as an
        // ARGB int is fully transparent.
        switch (state) {
            case 0:
                return mContext.getResources().getColor(R.color.wj_status_yellow);
            case 1:
                return mContext.getResources().getColor(R.color.wj_status_yellow);
            case 2:
                return mContext.getResources().getColor(R.color.wj_status_green);
            case 3:
                return mContext.getResources().getColor(R.color.wj_status_red);
            case 4:
                return mContext.getResources().getColor(R.color.color_cccccc);
        }
        return 0;
    }


    private String getStateName(int state) {
        switch (state) {
            case 0:
                return "待提交审核";
            case 1:
                return "待审核";
            case 2:
                return "已审核";
            case 3:
                return "已驳回";
            case 4:
                return "已撤回";
        }
        // Codes outside 0 to 4 give an empty label, so the status view shows no text.
        return "";
    }
}
