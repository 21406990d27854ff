/*
 * Binds coupon templates to selectable rows and tracks the chosen one through each bean's isSelect
 * flag, so selection lives in the data rather than in the views. convert reads that flag to show
 * either a tick with a blue outline or a plain white background. It also hides the description
 * when the remark is blank and labels the apply type and action type. setSelectId sets the flag on
 * matching beans and rebinds the list.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CouponBean;
import com.lorlaren.common_code.widget.WJLabel;

public class CouponTempAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    public CouponTempAdapter() {
        super(R.layout.item_coupon_temp);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_describe,"优惠说明："+ item.getRemark());
        // BaseViewHolder.setGone shows the view when passed true and hides it when passed false.
        // The description therefore appears only when the trimmed remark is non-empty, and a
        // remark of only spaces hides it.
        if (!TextUtils.isEmpty(item.getRemark().trim())) {
            helper.setGone(R.id.tv_describe,true);
        }else {
            helper.setGone(R.id.tv_describe,false);
        }
        if (item.getIsSelect()) {
            helper.setGone(R.id.iv_select, true);
            helper.setBackgroundRes(R.id.ll_container, R.drawable.shape_blue_line_10);
        } else {
            helper.setGone(R.id.iv_select, false);
            helper.setBackgroundColor(R.id.ll_container, mContext.getResources().getColor(R.color.white));
        }
        WJLabel label = helper.getView(R.id.wj_label);
        int labelColor = mContext.getResources().getColor(R.color.wj_status_blue);

        // Apply types other than 0 and 1 leave the label text empty.
        String labelText = "";
        if (item.getApply_type() == 0) {
            labelText = "金额";
        } else if (item.getApply_type() == 1) {
            labelText = "折扣";
        }
        label.setTextSize(10f);
        label.setLabelPadding(8, 2, 8, 2);
        label.setTextAndColor(labelText, labelColor, labelColor, 10);
        // Action types other than 1 and 2 set no icon, so the view keeps whatever image it already
        // held.
        if (item.getAction_type() == 1) {
            helper.setImageResource(R.id.iv_action_type, R.mipmap.icon_coupon_product);
        } else if (item.getAction_type() == 2) {
            helper.setImageResource(R.id.iv_action_type, R.mipmap.icon_coupon_cash);
        }
    }

    /**
     * Marks each bean whose id equals s; beans that don't match keep their current flag. s must
     * not be null, because equals is called on it.
     */
    public void setSelectId(String s) {
        for (CouponBean bean : getData()) {
            if (s.equals(bean.getId())) {
                bean.setIsSelect(true);
            }
        }
        
        notifyDataSetChanged();
    }
}
