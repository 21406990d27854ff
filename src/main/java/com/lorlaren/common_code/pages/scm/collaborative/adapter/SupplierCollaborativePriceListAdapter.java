/*
 * Binds one row per price-inquiry item. Each row shows the amount, a status with its colour, the
 * requester text, the company, the start date and an optional end date. Both dates are shown with
 * the seconds removed. A deleted bill overrides the normal state and shows "已失效" in red. Items in
 * state "6" have their request text struck through.
 */
package com.lorlaren.common_code.pages.scm.collaborative.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaboratPriceListBean;
import com.lorlaren.common_code.pages.scm.collaborative.data.SupplierCollaborativeManager;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.TextViewUtil;

public class SupplierCollaborativePriceListAdapter extends BaseQuickAdapter<SupplierCollaboratPriceListBean.ItemsBean, BaseViewHolder> {

    public SupplierCollaborativePriceListAdapter() {
        super(R.layout.item_supplier_collaborative_price_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierCollaboratPriceListBean.ItemsBean item) {
        // Dates stay empty when the source is empty, so DateTimeUtils is never called with an
        // empty string.
        String add_date = "";
        if (!TextUtils.isEmpty(item.getAdd_date()))
            add_date = DateTimeUtils.getRemoveSecond(item.getAdd_date());
        String end_date = "";
        if (!TextUtils.isEmpty(item.getEnd_date()))
            end_date = DateTimeUtils.getRemoveSecond(item.getEnd_date());

        // When there is no requester name, the whole content is empty instead of showing the
        // suffix on its own.
        String content = TextUtils.isEmpty(item.getAdd_user_name()) ? "" : item.getAdd_user_name() + "发起的询价请求";
        // Formats the money into the price view, passing the three sizes 12, 16 and 16 to the
        // helper.
        TextViewUtil.setSplitMoneySizeWith2decimal(helper.getView(R.id.tv_price),
                item.getMoney(), new Integer[]{12, 16, 16});
        // bill_is_delete == 1 takes priority over state for both the text and the colour.
        // Otherwise the state's name and colour string come from SupplierCollaborativeManager, and
        // Color.parseColor turns that string into the colour.
        helper.setText(R.id.tv_status,
                (1 == item.getBill_is_delete()) ? "已失效" : SupplierCollaborativeManager.getStateNameById(item.getState()))
                .setTextColor(R.id.tv_status, (1 == item.getBill_is_delete()) ?
                        mContext.getResources().getColor(R.color.wj_status_red) :
                        Color.parseColor(SupplierCollaborativeManager.getStateColorById(item.getState())))
                .setText(R.id.tv_content, TextUtils.isEmpty(content) ? "" : content)
                .setText(R.id.tv_company_name, item.getCompany_name())
                .setText(R.id.tv_add_date, TextUtils.isEmpty(add_date) ? "" : add_date)
                .setText(R.id.tv_end_date, TextUtils.isEmpty(end_date) ? "" : end_date)
                .setGone(R.id.ll_end_date, !TextUtils.isEmpty(end_date));

        // State "6": strike through the request text
        if ("6".equals(item.getState())) {
            // The strike-through flag is added here and cleared for every other state, since rows
            // are recycled across items in different states.
            TextView textView = helper.getView(R.id.tv_content);
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            TextView textView = helper.getView(R.id.tv_content);
            // AND-ing with the inverted flag clears only the strike-through bit and leaves the
            // other paint flags unchanged.
            textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
