/*
 * Binds one row of an inquiry list. It shows the money amount, the state name and colour from
 * SupplierCollaborativeManager, and an initiator line. Dates are shown with seconds removed. Rows
 * with rfq_type 1 show a sync user and a type label instead of a company and a price. Views are
 * recycled, so every visibility and the strike-through flag are set on each bind for both
 * branches.
 */
package com.lorlaren.common_code.pages.scm.collaborative.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaboratPriceListBean;
import com.lorlaren.common_code.pages.scm.collaborative.data.SupplierCollaborativeManager;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.TextViewUtil;

public class DecorationEnterpriseCollaboraPriceListAdapter extends
        BaseQuickAdapter<SupplierCollaboratPriceListBean.ItemsBean, BaseViewHolder> {
    public DecorationEnterpriseCollaboraPriceListAdapter() {
        super(R.layout.item_dec_ent_collabora_price_list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, SupplierCollaboratPriceListBean.ItemsBean item) {
        // Missing dates stay empty instead of being passed to DateTimeUtils; an empty end date
        // hides its whole row below.
        String addTime = "";
        if (!TextUtils.isEmpty(item.getAdd_date()))
            addTime = DateTimeUtils.getRemoveSecond(item.getAdd_date());
        String endTime = "";
        if (!TextUtils.isEmpty(item.getEnd_date()))
            endTime = DateTimeUtils.getRemoveSecond(item.getEnd_date());
        StringBuilder stringBuilder = new StringBuilder();
        // The content line is the initiator's name plus a fixed suffix, or empty when no name is
        // given.
        stringBuilder.append(!TextUtils.isEmpty(item.getAdd_user_name()) ? item.getAdd_user_name()
                + "发起的询价请求" : "");

        // The amount and the size array are handed to TextViewUtil, which renders the split money
        // text.
        TextViewUtil.setSplitMoneySizeWith2decimal((TextView) helper.getView(R.id.tv_price),
                item.getMoney(),
                new Integer[]{12, 16, 16});

        ((TextView) helper.getView(R.id.tv_type)).setVisibility(item.getRfq_type() == 1 ? View.VISIBLE : View.GONE);
        // rfq_type 1 shows the type label and hides the price block; every other type does the
        // reverse.
        helper.getView(R.id.ll_price).setVisibility(item.getRfq_type() == 1 ? View.GONE : View.VISIBLE);
        // Color.parseColor throws IllegalArgumentException for an unparseable string, so
        // getStateColorById must return a valid colour string for every state that reaches this
        // row.
        helper.setText(R.id.tv_status,
                SupplierCollaborativeManager.getStateNameById(item.getState()))
                .setTextColor(R.id.tv_status, Color.parseColor(SupplierCollaborativeManager.getStateColorById(item.getState())))
                .setText(R.id.tv_content,
                        !TextUtils.isEmpty(stringBuilder.toString()) ? stringBuilder.toString() : "")
                .setText(R.id.tv_company_name,
                        item.getRfq_type() == 1 ? item.getSync_user_name()
                                : item.getSupplier_company_name())
                .setText(R.id.tv_type_title, item.getRfq_type() == 1 ? "协同人    " : "协同公司")
                .setText(R.id.tv_add_date, !TextUtils.isEmpty(addTime) ? addTime : "")
                .setText(R.id.tv_end_date, !TextUtils.isEmpty(endTime) ? endTime : "")
                .setGone(R.id.ll_end_date, !TextUtils.isEmpty(endTime));

        // State "6" strikes through the content. Other states clear the flag, so a recycled view
        // does not keep the strike when it is rebound to another state.
        final TextView textView = (TextView) helper.getView(R.id.tv_content);
        if ("6".equals(item.getState())) {
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        } else {
            // Clearing the bit with a mask leaves any other paint flags on the view untouched.
            textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
