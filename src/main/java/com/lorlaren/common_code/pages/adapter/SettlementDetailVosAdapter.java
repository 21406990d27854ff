/*
 * Lists the bill items of a settlement detail with the title, bill code, bill date without seconds
 * and formatted amount, plus an optional instalment label. The label is built only when periods
 * are present, in the form periods/total期, with its first character enlarged.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.SettlementDetailBean;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

public class SettlementDetailVosAdapter extends BaseQuickAdapter<SettlementDetailBean.ItemVosBean, BaseViewHolder> {
    public SettlementDetailVosAdapter() {
        super(R.layout.item_settlementdetail_vos);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlementDetailBean.ItemVosBean item) {
        // "" + makes the bill code and the trimmed date into text whatever their types, and a null
        // shows as "null".
        helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_sub_title, "" + item.getBill_code())
                .setText(R.id.tv_date, ""+ DateTimeUtils.getRemoveSecond(item.getBill_add_date()))
                .setText(R.id.tv_amount, MoneyUtils.getMoneyFormatStringNotZero(item.getAmount())) ;

        if (!TextUtils.isEmpty(item.getPeriods())) {
            TextView tvPeriods = helper.getView(R.id.tv_periods);

            tvPeriods.setVisibility(View.VISIBLE);

            // Periods 3 and total 12 give "3/12期".
            SpannableString periods = new SpannableString(item.getPeriods() + "/" + item.getTotal_periods() + "期");
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.2f);
            // The span covers only index 0 to 1, so only the first character is scaled by 1.2. In
            // "12/24期" only the leading 1 grows.
            periods.setSpan(relativeSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvPeriods.setText(periods);
            // The label is hidden again when the total is exactly 1 period. The view is also
            // hidden when periods are not set, so a recycled row does not keep the visibility
            // of a previous item.
            tvPeriods.setVisibility(DataUtils.geParseNumber(item.getTotal_periods()) == 1  ? View.GONE : View.VISIBLE);

        } else {
            helper.getView(R.id.tv_periods).setVisibility(View.GONE);
        }

    }
}
