/*
 * Binds one budget-bill row for each BillBriefListBean. The row shows the amount, title,
 * price-type label, author avatar and name, and the date. A status text is picked from the publish
 * flag and bill_state, and a rejection reason is shown when a published bill failed review. The
 * copy and delete flags are stored for callers to read, and each setter redraws every row. The
 * more-options icon is registered as a child click, so taps on it go to the adapter's item-child
 * click listener.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.detail;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillBriefListBean;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 预算列表适配
 */
public class PriceBillAdapterV0421 extends BaseQuickAdapter<BillBriefListBean, BaseViewHolder> {
    /**
     * 是否复制;
     */
    private boolean isCopy;
    /**
     * This flag, like isCopy, is read only through its getter; its setter also redraws all bound
     * rows.
     */
    private boolean isDelete;

    public PriceBillAdapterV0421() {
        // Every row uses this single layout, so each view id used in convert must exist in it.
        super(R.layout.item_price_bill_v_3_30);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillBriefListBean bill) {
        // Rows are recycled, so the reason line is hidden and blanked first; otherwise a failed
        // bill's reason could stay on a later row.
        helper.setVisible(R.id.tv_refuse_reason, false).setText(R.id.tv_refuse_reason, "");
        // 金额
        String price = Util.getMoneyFormatStringNotZero(BigDecimalUtils.getDecimalByStr(bill.getResult().getStrike()).divide(BigDecimalUtils.getDecimalByStr("100")));

        helper.setText(R.id.tv_bill_name, bill.getTitle())
                .setText(R.id.tv_bill_total, price)
                .setText(R.id.tv_bill_type, Constants.getPriceTypeName(bill.getPrice_type()) + "(元)");

        RoundedImageView mIvHeader = helper.getView(R.id.iv_user_head);
        ImageManager.getInstance().showImage(mContext, bill.getAvater(), mIvHeader);
        helper.setText(R.id.tv_user_name, bill.getAdd_name())
                .setText(R.id.tv_date, DateUtils.getYMD(bill.getAdd_date()));

        TextView tvStatus = helper.getView(R.id.tv_bill_status);
        // Published bills map bill_state 3 to reviewed, 2 to failed, 1 to pending, and any other
        // value to completed. Unpublished bills always read as in progress.
        if (bill.getIs_publish()) {
            //正常报价单;
            if (bill.getBill_state() == 3) {
                //审核通过;
                tvStatus.setText("已审核");
                tvStatus.setTextColor(Color.parseColor("#3CBD27"));
            } else if (bill.getBill_state() == 2) {
                tvStatus.setText("审核失败");
                tvStatus.setTextColor(Color.parseColor("#FE6012"));
                // The reason line is shown only for a failed bill with a non-empty comment, so a
                // failed bill without one keeps the line hidden from the reset.
                if (!TextUtils.isEmpty(bill.getState_comment())) {
                    helper.setVisible(R.id.tv_refuse_reason, true)
                            .setText(R.id.tv_refuse_reason, "驳回原因：" + bill.getState_comment());
                }
            } else if (bill.getBill_state() == 1) {
                //待审核;
                tvStatus.setText("待审核");
                tvStatus.setTextColor(Color.parseColor("#FE6012"));
            } else {
                tvStatus.setText("已完成");
                tvStatus.setTextColor(Color.parseColor("#28E5D1"));
            }
        } else {
            //草稿;
            tvStatus.setText("进行中");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }
        // This is registered on every bind, so the icon keeps its click listener on recycled rows.
        helper.addOnClickListener(R.id.iv_more);
    }

    public boolean isCopy() {
        return isCopy;
    }

    public void setCopy(boolean copy) {
        isCopy = copy;
        // The redraw re-runs convert for every row.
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
