/*
 * Binds each order-submission result to one row showing the supplier name with its item count, the
 * amount, a success or fail icon and an optional failure reason. A non-empty bill id marks the row
 * as succeeded, and that one check picks both the title colour and the icon.
 */
package com.lorlaren.common_code.pages.scm.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.bean.OrderResultBean;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.Util;

import java.math.BigDecimal;

public class OrderSucessAdapter extends BaseQuickAdapter<OrderResultBean, BaseViewHolder> {


    public OrderSucessAdapter() {
        super(R.layout.item_order_success);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderResultBean item) {

        helper.setText(R.id.tv_product_name, item.getSupplier_name() + "(共" + DataUtils.NumberFormatNoZero(item.getItem_num()) + "件商品)");
        if (!TextUtils.isEmpty(item.getBill_id())) {
            helper.setTextColor(R.id.tv_product_name, mContext.getResources().getColor(R.color.wj_color_text_deep));
        } else {
            helper.setTextColor(R.id.tv_product_name, mContext.getResources().getColor(R.color.color_FE6114));
        }
        TextView tvProductAmount = helper.getView(R.id.tv_product_amount);
        if (!TextUtils.isEmpty(item.getBill_amount())) {
            // The stored amount is divided by 100 before formatting, so "12345" becomes 123.45.
            // Division by 100 always terminates, so no rounding mode is needed. A non-numeric
            // string makes the BigDecimal constructor throw.
            tvProductAmount.setText("¥" + Util.getMoneyFormatStringNotZero(new BigDecimal(item.getBill_amount()).divide(new BigDecimal("100"))));
        }
        ImageView ivOrderState = helper.getView(R.id.iv_order_state);
        ivOrderState.setImageResource(!TextUtils.isEmpty(item.getBill_id()) ? R.mipmap.ic_order_success : R.mipmap.ic_order_fail);

        if (!TextUtils.isEmpty(item.getWrong_msg())) {
            // In this view holder, setGone(id, true) makes the view visible and false makes it
            // gone. The reason line therefore appears only when wrong_msg has text.
            helper.setGone(R.id.tv_fail_reason, true).setText(R.id.tv_fail_reason, "失败原因：" + item.getWrong_msg());
        } else {
            helper.setGone(R.id.tv_fail_reason, false);
        }
    }
}
