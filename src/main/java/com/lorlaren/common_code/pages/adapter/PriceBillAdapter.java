/*
 * Builds each row of a price bill list from a BillBriefListBean. A row shows the title, total
 * amount, price type name, creator avatar, name and date, and a pair of status labels. The publish
 * label reads "in progress" or "completed". Only published bills also show an approval label,
 * whose text and color follow the bill state and which adds a rejection reason when one exists.
 * Three flags toggle small markers, and the more button is registered as a child click target.
 */
package com.lorlaren.common_code.pages.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillBriefListBean;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.widget.RoundTextImageView;

public class PriceBillAdapter extends BaseQuickAdapter<BillBriefListBean, BaseViewHolder> {

    private boolean isCopy;
    private boolean isDelete;

    public PriceBillAdapter() {
        super(R.layout.item_price_bill_v_3_30);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillBriefListBean dataBean) {

        // Every bind starts with the rejection reason hidden and blank, so even in a recycled row
        // it appears only for a rejected bill that has a comment.
        helper.setGone(R.id.tv_refuse_reason, false).setText(R.id.tv_refuse_reason, "");

        // The strike value is divided by 100 before formatting. For example, a strike of "12345"
        // becomes 123.45, which Util.getMoneyFormatString then formats.
        String priceStr = Util.getMoneyFormatString(BigDecimalUtils.getDecimalByStr(dataBean.getResult().getStrike()).divide(BigDecimalUtils.getDecimalByStr("100")));
        helper.setText(R.id.tv_bill_name, dataBean.getTitle()).setText(R.id.tv_bill_total, priceStr)
                .setText(R.id.tv_bill_type, Constants.getPriceTypeName(dataBean.getPrice_type()));

        ((RoundTextImageView) helper.getView(R.id.iv_user_head)).setData(dataBean.getAvater(), dataBean.getAdd_name());

        Log.d("RoundTextImageView", "imageUrl: " + dataBean.getAvater() + "----- nameStr: " + dataBean.getAdd_name());

        helper.setText(R.id.tv_user_name, dataBean.getAdd_name());

        helper.setText(R.id.tv_date, " | " + DateUtils.getRemoveSecond(dataBean.getAdd_date()));

        TextView tvBillStatus = helper.getView(R.id.tv_bill_status);
        TextView tvPublishStatus = helper.getView(R.id.tv_publish_status);

        if (dataBean.getIs_publish()) {
            tvBillStatus.setVisibility(View.VISIBLE);
            tvPublishStatus.setText("已完成");
            tvPublishStatus.setTextColor(Color.parseColor("#3CBD27"));
            tvPublishStatus.setBackgroundResource(R.drawable.shape_8_price_green);

//	* 审批状态 state: 1待提交 2驳回修改 3审批通过 4审批中
            if (dataBean.getBill_state() == Constants.BILL_APPROVAL_STATE.REVIEW_PASS) {
                tvBillStatus.setText("审批通过");
                tvBillStatus.setTextColor(Color.parseColor("#3CBD27"));
            } else if (dataBean.getBill_state() == Constants.BILL_APPROVAL_STATE.REVIEW_REJECT) {
                tvBillStatus.setText("未通过审批");
                tvBillStatus.setTextColor(Color.parseColor("#FE6012"));

                //驳回原因
                if(!TextUtils.isEmpty(dataBean.getState_comment())){
                    // setVisible here reveals the view that the first step of convert hid with
                    // setGone.
                    helper.setVisible(R.id.tv_refuse_reason, true).setText(R.id.tv_refuse_reason, "驳回原因：" + dataBean.getState_comment());
                }

            } else if (dataBean.getBill_state() == Constants.BILL_APPROVAL_STATE.REVIEW_WAIT) {
                tvBillStatus.setText("审批中");
                tvBillStatus.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            } else if (dataBean.getBill_state() == Constants.BILL_APPROVAL_STATE.WAIT_SUBMIT_APPROVAL || dataBean.getBill_state() == Constants.BILL_APPROVAL_STATE.ZERO) {
                tvBillStatus.setText("待提交审批");
                tvBillStatus.setTextColor(Color.parseColor("#FA8E1C"));
            }
        } else {
            // Unpublished bills hide the approval label entirely and show the in-progress label on
            // the blue background.
            tvBillStatus.setVisibility(View.GONE);
            tvPublishStatus.setText("进行中");
            tvPublishStatus.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            tvPublishStatus.setBackgroundResource(R.drawable.shape_8_price_blue);
        }

        //是否不显示价格：1是；0否
        helper.setGone(R.id.iv_price_not_show_price, dataBean.getIs_not_show_price() == 1);

        //是否不需要审批：1是；0否
        helper.setGone(R.id.iv_price_not_need_required, dataBean.getIs_not_need_required() == 1);

        //是否触发olca提醒
        helper.setGone(R.id.tv_need_olca,TextUtils.equals("1", dataBean.getIs_need_olca()));


        // Registering iv_more as a child click sends taps on it to the adapter's item child click
        // listener rather than the row click.
        helper.addOnClickListener(R.id.iv_more);
    }

    public boolean isCopy() {
        return isCopy;
    }

    public void setCopy(boolean copy) {
        isCopy = copy;
        // Both flag setters call notifyDataSetChanged, so every visible row is rebound after the
        // flag changes.
        notifyDataSetChanged();
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
        notifyDataSetChanged();
    }
}
