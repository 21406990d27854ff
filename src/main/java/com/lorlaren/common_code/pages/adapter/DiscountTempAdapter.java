/*
 * Shows fee templates as a single-choice list keyed by discount_id. selectId is compared in every
 * bind to highlight the chosen row with the primary color and a check icon, and getSelectData maps
 * the same id back to its bean.
 */
package com.lorlaren.common_code.pages.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.DiscountTempBean;

/**
 * 费用模板
 */
public class DiscountTempAdapter extends BaseQuickAdapter<DiscountTempBean, BaseViewHolder> {

    /**
     * Null until setSelectId runs; String.equals(null) is false, so no row is highlighted then.
     */
    String selectId;

    public DiscountTempAdapter() {
        super(R.layout.item_discount_temp);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountTempBean item) {
        helper.setText(R.id.tv_title, item.getName());
        if (item.getDiscount_id().equals(selectId)) {
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.colorPrimary));
            helper.setGone(R.id.iv_yes, true);
        } else {
            helper.setTextColor(R.id.tv_title, Color.parseColor("#969696"));
            helper.setGone(R.id.iv_yes, false);
        }
    }

    /**
     * 获取选中对象
     */
    public DiscountTempBean getSelectData() {
        // Linear scan returning the first item whose discount_id equals selectId, or null when
        // none matches, so callers must null-check.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getDiscount_id().equals(selectId)) {
                return getData().get(i);
            }
        }
        return null;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
        // A full refresh is needed because both the old and the new selected rows change look.
        notifyDataSetChanged();
    }

}
