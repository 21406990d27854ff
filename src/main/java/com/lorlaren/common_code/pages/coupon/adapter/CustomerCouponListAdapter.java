/*
 * Binds one customer coupon card per row. A coupon with apply_type 1 is a discount and shows its
 * rate in 折, and any other type is a balance that shows its remaining amount. Both kinds show the
 * amount already used, which is total minus available. A card turns gray once nothing is left;
 * otherwise it is green for a discount and red for a balance. Each row also gets its name, its
 * remark and a toggle for its usage range section.
 */
package com.lorlaren.common_code.pages.coupon.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CsrCouponListBean;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

import java.math.BigDecimal;

public class CustomerCouponListAdapter extends BaseQuickAdapter<CsrCouponListBean, BaseViewHolder> {

    public CustomerCouponListAdapter() {
        super(R.layout.item_customer_coupon_list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CsrCouponListBean item) {
        // Both amounts arrive as strings and must parse as floats, because Float.valueOf throws
        // NumberFormatException on anything else. With a total of 100 and 30 available, usedNum is
        // 70.0.
        float totalNum = Float.valueOf(item.getTotal_amount());
        float availNum = Float.valueOf(item.getAvail_amount());
        float usedNum = totalNum - availNum;
        TextView tv_coupon_sum = helper.getView(R.id.tv_coupon_sum);
        if (item.getApply_type() == 1) {
            // The rate is (1 − ratio) × 10, worked in BigDecimal so a decimal ratio is not blurred
            // by binary floating point. A ratio of 0.2 gives 1.0 − 0.2 = 0.8, and 0.8 × 10 = 8.0,
            // shown as "8.0折" at twice the text size.
            SpannableString sb = new SpannableString(BigDecimal.valueOf(
                    1.0).subtract(BigDecimal.valueOf(
                    item.getCoupon_ratio())).multiply(BigDecimal.valueOf(
                    10)).toString() + "折");
            int length = sb.length();
            sb.setSpan(new RelativeSizeSpan(2.0f), 0, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tv_coupon_sum.setText(sb);
            helper.setText(R.id.tv_type_txt, "折扣")
                    .setText(R.id.tv_used_amount, "已抵扣：¥" + MoneyUtils.getMoneyFormatStringNotZero(String.valueOf(usedNum)));
        }else {
            helper.setText(R.id.tv_type_txt, "余额")
                    .setText(R.id.tv_used_amount,"已使用：¥" + MoneyUtils.getMoneyFormatStringNotZero(String.valueOf(usedNum)));
            SpannableString sb = new SpannableString("¥"+ MoneyUtils.getMoneyFormatStringWith2decimal(item.getAvail_amount()));
            int length = sb.length();
            int i = length;
            // Only the whole-number part is enlarged. In "¥12.50" the dot is at index 3, so the
            // span covers indexes 1 to 3, which is "12", and the currency sign and decimals stay
            // at normal size. With no dot, the span runs to the end.
            if (sb.toString().contains(".")) {
                i = sb.toString().indexOf(".");
            }
            sb.setSpan(new RelativeSizeSpan(2.0f), 1, i, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tv_coupon_sum.setText(sb);
        }
        // A zero or negative available amount counts as used up.
        if(availNum<=0){
            helper.setTextColor(R.id.tv_coupon_title, Color.parseColor("#999999"));
            tv_coupon_sum.setTextColor(Color.parseColor("#999999"));
            helper.setBackgroundRes(R.id.ll_container, R.mipmap.bg_customer_coupon_list_gray);
        }else {
            if (item.getApply_type() == 1) {
                helper.setBackgroundRes(R.id.ll_container, R.mipmap.bg_customer_coupon_list_green);
            }else {
                helper.setBackgroundRes(R.id.ll_container, R.mipmap.bg_customer_coupon_list_red);
            }
            helper.setTextColor(R.id.tv_coupon_title, Color.parseColor("#333333"));
            tv_coupon_sum.setTextColor(Color.parseColor("#FE3939"));
        }
        StringBuilder sb = new StringBuilder("使用规则：");
        if(item.getOrder_config() != null && !TextUtils.isEmpty(item.getOrder_config().getMax_ratio())) {
            sb.append("最大可抵扣商品售价的").append((int) (100 * Float.valueOf(item.getOrder_config().getMax_ratio()).floatValue())).append("%");
        }

        final ImageView iv_more = helper.getView(R.id.iv_more);
        LinearLayout ll_more = helper.getView(R.id.ll_more);
        final RelativeLayout rl_used_range = helper.getView(R.id.rl_used_range);
        // A new listener is set on each bind and captures this row's own views, so a recycled row
        // toggles its current contents. The arrow points up while the range is shown.
        ll_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rl_used_range.getVisibility() == View.VISIBLE) {
                    iv_more.setImageResource(R.mipmap.arrow_down);
                    rl_used_range.setVisibility(View.GONE);
                } else {
                    iv_more.setImageResource(R.mipmap.arrow_top);
                    rl_used_range.setVisibility(View.VISIBLE);
                }
            }
        });
        helper.setText(R.id.tv_coupon_title,item.getName())
                .setText(R.id.tv_rules,"优惠说明："+item.getRemark());
    }
}
