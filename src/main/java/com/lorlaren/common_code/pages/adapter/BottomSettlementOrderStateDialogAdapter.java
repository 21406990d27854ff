/*
 * Binds each settlement instalment row with the period as "n/total期", the amount, a status name
 * colored by its status code, and a state date shown only for state "3". The row whose periods
 * string equals the value given to setCur_periods has the first character of its period text
 * enlarged and bolded. Rows are matched by string comparison, so setCur_periods must be called
 * before the list is bound or refreshed.
 */
package com.lorlaren.common_code.pages.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cjt2325.cameralibrary.util.ScreenUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.SettlementOrderListStateBean;
import com.lorlaren.common_code.pages.supplier.settlement.SettlementStatusManager;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

public class BottomSettlementOrderStateDialogAdapter extends BaseQuickAdapter<SettlementOrderListStateBean, BaseViewHolder> {

    /**
     * Period value of the current instalment. Until setCur_periods is called it is null, and
     * TextUtils.equals then matches only rows whose periods is also null.
     */
    private String cur_periods;

    public void setCur_periods(String cur_periods) {
        this.cur_periods = cur_periods;
    }

    public BottomSettlementOrderStateDialogAdapter() {
        super(R.layout.item_bottom_settlement_order_state);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlementOrderListStateBean item) {

        if (TextUtils.equals(item.getPeriods(), cur_periods)) {
            SpannableString spannableString = new SpannableString(item.getPeriods() + "/" + item.getTotal_periods() + "期");
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.2f);
            // Both spans cover index 0 to 1, the first character only. For "3/12期" that is the
            // "3", drawn at 1.2 times size and bold.
            spannableString.setSpan(relativeSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置字体大小
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_periods, spannableString);

        } else {

            helper.setText(R.id.tv_periods, item.getPeriods() + "/" + item.getTotal_periods() + "期");
        }

        // The state string is parsed with Integer.valueOf to pick the color. A state that is not a
        // decimal integer throws NumberFormatException during binding.
        helper.setText(R.id.tv_amount, "￥" + MoneyUtils.getMoneyFormatStringNotZero(item.getAmount()))
                .setTextColor(R.id.tv_state, SettlementStatusManager.getColorByStatus(Integer.valueOf(item.getState())))
                .setText(R.id.tv_state, item.getState_name());

        TextView tvStateDate = helper.getView(R.id.tv_state_date);
        // The date appears only when state is exactly "3" and the date is non-empty. It is shown
        // through DateTimeUtils.getRemoveSecond.
        if (!TextUtils.isEmpty(item.getState_date()) && TextUtils.equals(item.getState(), String.valueOf(3))) {
            tvStateDate.setVisibility(View.VISIBLE);
            tvStateDate.setText(DateTimeUtils.getRemoveSecond(item.getState_date()));

        } else {
            tvStateDate.setVisibility(View.GONE);
        }


        // 设置结算单列表  最后一项 与 底部布局的间距
        if (helper.getAdapterPosition() == getData().size() - 1) {

            View verLine = helper.getView(R.id.ver_line);

            ViewGroup.LayoutParams layoutParamsLine = verLine.getLayoutParams();
            // The margin is applied only when the line's parent gives it LinearLayout params. It
            // puts 15dp, converted to pixels, below the last row.
            if (layoutParamsLine instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) layoutParamsLine).setMargins(0, 0, 0, ScreenUtils.dp2px(mContext, 15));

            }
        }


    }
}
