/*
 * Binds one discount record row. It sets the client info block, an optional header, and a "creator
 * | time" line built as HTML. It also sets the item name, the amount, and the status text and
 * colour from CashStatusManager. Rows with status 4 are greyed and struck through. For disc_type
 * "1" or "2", the amount cell is then overwritten with a discount rate or a fixed reduction.
 * isShowHeader is read on every bind, so setShowHeader only affects rows bound afterwards.
 */
package com.lorlaren.common_code.pages.cash.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.cash.CashStatusManager;
import com.lorlaren.common_code.pages.cash.bean.CashDiscountListBean;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.widget.ClientInfoView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CashDiscountsListAdapter extends BaseQuickAdapter<CashDiscountListBean.ItemsBean, BaseViewHolder> {
    /**
     * Defaults to showing the header block. It is read per bind, so already bound rows change only
     * when rebound.
     */
    private boolean isShowHeader = true;
    /**
     * One formatter per adapter reformats add_date to minute precision for every row.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public CashDiscountsListAdapter() {
        super(R.layout.item_cash_discounts);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashDiscountListBean.ItemsBean item) {
        ClientInfoView civClientInfo = (ClientInfoView) helper.getView(R.id.civ_customer_info);
        civClientInfo.setClientInfo(item.getCsrClient(), false, false, false);

        // BaseViewHolder.setGone shows the view when passed true and sets it GONE when passed
        // false, so isShowHeader directly controls the header.
        helper.setGone(R.id.ll_top_status, isShowHeader);

        if (!TextUtils.isEmpty(item.getCsr_name())) {

        }
        TextView tv_action_name = helper.getView(R.id.tv_action_name);
        StringBuilder sb = new StringBuilder();
        // The separator is appended only when both a name and a date exist. For example, name plus
        // date gives "name | yyyy-MM-dd HH:mm", and a date alone gives just the time.
        if (!TextUtils.isEmpty(item.getAdd_user_name())) {
            sb.append(item.getAdd_user_name());
        }
        if (!TextUtils.isEmpty(item.getAdd_date())) {
            if (!TextUtils.isEmpty(item.getAdd_user_name())) {
                sb.append(" <font color='#cccccc'>|</font> ");
            }
            // add_date is turned into a millisecond timestamp by DateTimeUtils.dateToStamp, then
            // formatted without seconds.
            sb.append(dateFormat.format(new Date(DateTimeUtils.dateToStamp(item.getAdd_date()))));
        }
        // An empty builder sets an empty string instead of passing empty HTML to Html.fromHtml.
        tv_action_name.setText(!TextUtils.isEmpty(sb.toString()) ? Html.fromHtml(sb.toString()) : "");
        // getStatus() is unboxed through intValue() and the == 4 comparisons, so a null status
        // throws during binding.
        helper.setText(R.id.tv_content, item.getBiz_item_name())
                .setText(R.id.tv_amount, CashUtils.getMoneyFormatStringWithZero(item.getReckon_amount()))
                .setText(R.id.tv_status, CashStatusManager.getInstance().getDisStatusById(item.getStatus().intValue()))
                .setTextColor(R.id.tv_status, Color.parseColor(CashStatusManager.getInstance().getDisColorById(item.getStatus())))
                .setTextColor(R.id.tv_amount, Color.parseColor((item.getStatus()) == 4 ? "#999999" : "#333333"));

        TextView tv_cash_discount_name = (TextView) helper.getView(R.id.tv_content);
        TextView tv_cash_discount_price = (TextView) helper.getView(R.id.tv_amount);
        // Paint.setFlags replaces every flag. The else branch therefore resets both views to
        // anti-alias only, which clears a strike-through left by a recycled status-4 row.
        if ((item.getStatus()) == 4) {
            tv_cash_discount_name.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_cash_discount_name.getPaint().setAntiAlias(true);
            tv_cash_discount_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_cash_discount_price.getPaint().setAntiAlias(true);
        } else {
            tv_cash_discount_name.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            tv_cash_discount_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        }

        // For disc_type "1", disc_value is shown with the 折 suffix. For "2", the RMB unit is
        // prefixed to reckon_amount. Any other type keeps the amount text set above.
        if ("1".equals(item.getDisc_type())) {
            //折扣
            tv_cash_discount_price.setText(item.getDisc_value() + "折");
        } else if ("2".equals(item.getDisc_type())) {
            //固定减免
            tv_cash_discount_price.setText(StringUtils.getRMBUnitY() + CashUtils.getMoneyFormatStringWithZero(item.getReckon_amount()));
        }


    }

    /**
     * Only affects rows bound after the call.
     */
    public void setShowHeader(boolean showHeader) {
        isShowHeader = showHeader;
    }
}
