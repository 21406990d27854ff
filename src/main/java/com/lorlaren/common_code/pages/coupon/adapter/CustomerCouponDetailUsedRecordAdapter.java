/*
 * Binds one coupon usage record per list row: a signed two-decimal amount with an in or out icon,
 * the record's type name, its time with seconds dropped by DateUtils, and an optional item title.
 * The adapter keeps no state of its own, and convert rebuilds each row from its
 * CsrCouponRecordListBean.
 */
package com.lorlaren.common_code.pages.coupon.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CsrCouponRecordListBean;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

public class CustomerCouponDetailUsedRecordAdapter extends BaseQuickAdapter<CsrCouponRecordListBean,BaseViewHolder>{

    public CustomerCouponDetailUsedRecordAdapter() {
        super(R.layout.item_customer_coupon_detail_used_record);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CsrCouponRecordListBean item) {
        ImageView typeImage = helper.getView(R.id.img_record_type);
        TextView priceText = helper.getView(R.id.tv_record_price);
        String moneyFormatStringWith2decimal = MoneyUtils.getMoneyFormatStringWith2decimal(item.getRec_total_amount());
        // Only a rec_type of "1" counts as money spent and gets a minus sign and the out icon. Any
        // other value, null included, gets a plus sign and the in icon.
        if ("1".equals(item.getRec_type())) {
            priceText.setText("-"+moneyFormatStringWith2decimal);
            typeImage.setImageResource(R.mipmap.ic_customer_coupon_out);
        }else {
            priceText.setText("+"+moneyFormatStringWith2decimal);
            typeImage.setImageResource(R.mipmap.ic_customer_coupon_in);
        }
        helper.setText(R.id.tv_rec_type_name, item.getRec_type_name())
                .setText(R.id.tv_record_time, DateUtils.getRemoveSecond(item.getAdd_date()));

        // Both branches set visibility, so a recycled row never keeps the previous record's title.
        // A missing extend field or an empty sku title hides the title.
        if(item.getObj_extend_field()!=null&&!TextUtils.isEmpty(item.getObj_extend_field().getSku_title())){
            helper.setVisible(R.id.tv_record_title, true);
            helper.setText(R.id.tv_record_title, item.getObj_extend_field().getSku_title());
        }else {
            helper.setGone(R.id.tv_record_title, false);
        }
    }
}
