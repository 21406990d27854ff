/*
 * Binds incoming-payment rows. Items with a non-empty write_off_code use the grey layout, chosen
 * by the multi-type delegate. convert fills content, business code, amount, and an optional
 * discount line. It then adds the client block, a write-off flag with strike-through, the status,
 * a "creator | time" line, the business logo, a transfer label, and an owner-visibility eye icon.
 * Clicks on iv_owner are forwarded through the adapter's child-click mechanism, so the screen
 * handles the toggle.
 */
package com.lorlaren.common_code.pages.cash.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.cash.CashStatusManager;
import com.lorlaren.common_code.pages.cash.bean.CashListBean;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.widget.ClientInfoView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 用途 : 入账首页列表
 */
public class CashHomeListAdapter extends BaseQuickAdapter<CashListBean.ItemsBean, BaseViewHolder> {

    /**
     * These view-type ids link the delegate to the layouts registered below.
     */
    private final int WRITE_OFF_TYPE = 110;//核销
    private final int USUAL_TYPE = 111;//常规
    /**
     * Public and read on every bind; setShowCsrInfo writes the same field.
     */
    public boolean isShowCsrInfo = true;//是否需要显示客户信息

    public void setShowCsrInfo(boolean showCsrInfo) {
        isShowCsrInfo = showCsrInfo;
    }

    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public CashHomeListAdapter() {
        super(R.layout.item_cash_home);
        // The view type and the strike-through below both test write_off_code. A struck-through
        // holder is therefore only reused for another write-off row.
        setMultiTypeDelegate(new MultiTypeDelegate<CashListBean.ItemsBean>() {
            @Override
            protected int getItemType(CashListBean.ItemsBean itemsBean) {
                if (!TextUtils.isEmpty(itemsBean.getWrite_off_code())) {
                    return WRITE_OFF_TYPE;
                }
                return USUAL_TYPE;
            }
        });
        getMultiTypeDelegate()
                .registerItemType(WRITE_OFF_TYPE, R.layout.item_cash_home_gray)
                .registerItemType(USUAL_TYPE, R.layout.item_cash_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashListBean.ItemsBean item) {

        // The discount is parsed, made positive with Math.abs and turned into a String. For
        // example, "-5.5" becomes "5.5" before money formatting.
        String discountAmountValue = "" + Math.abs(DataUtils.geParseDouble(item.getDiscount_amount()));
        // The discount line is shown only when discount_amount is non-empty and not the literal
        // string "0". The comparison is on text, so "0.00" still shows it.
        helper.setText(R.id.tv_content, item.getBiz_item_name())
                .setText(R.id.tv_cash_no, item.getBiz_code())
                .setText(R.id.tv_amount, CashUtils.getMoneyFormatStringWithZero(item.getCur_amount()))
                .setGone(R.id.ll_discount_amount, !TextUtils.isEmpty(item.getDiscount_amount()) && !"0".equals(item.getDiscount_amount()))
                .setText(R.id.tv_discount_amount, CashUtils.getMoneyFormatStringWithZero(discountAmountValue));
        // Hiding uses GONE so the block collapses. Showing restores it for recycled holders.
        if (isShowCsrInfo) {
            helper.setVisible(R.id.ll_top_status, true);
            ClientInfoView civ_csr_info = (ClientInfoView) helper.getView(R.id.civ_customer_info);
            civ_csr_info.setClientInfo(item.getCsrClient(), false, false, false);
        } else {
            helper.setGone(R.id.ll_top_status, false);
        }

        // setPaintFlags replaces all paint flags, so these views lose any other flags while struck
        // through.
        if (!TextUtils.isEmpty(item.getWrite_off_code())) {
            helper.setVisible(R.id.tv_write_off_flag, true);
            TextView tvContent = (TextView) helper.getView(R.id.tv_content);
            tvContent.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            TextView tvContentAmount = (TextView) helper.getView(R.id.tv_amount);
            tvContentAmount.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            helper.setGone(R.id.tv_write_off_flag, false);

        }
        // The status is written only when CashStatusManager returns a label. Otherwise the text
        // from the holder's previous item remains.
        if (null != CashStatusManager.getInstance().getStatusById(item.getStatus())) {
            helper.setText(R.id.tv_money_status, CashStatusManager.getInstance().getStatusById(item.getStatus().intValue()))
                    .setTextColor(R.id.tv_money_status, Color.parseColor(CashStatusManager.getInstance().getColorById(item.getStatus())));
        }

        // This view is first set to the creator name and then has the date appended, so the append
        // below depends on this setText running first.
        TextView tvDiscountQueue = (TextView) helper.getView(R.id.tv_discount_queue);
        //第一行 - 添加人,添加时间
        tvDiscountQueue.setText(item.getAdd_user_name());
        //业务来源,通过业务类型区分
        ImageView ivLogo = (ImageView) helper.getView(R.id.iv_logo);
        // The logo resource is chosen by CashStatusManager from transfer_code and show_type.
        ivLogo.setImageResource(CashStatusManager.getInstance().getCashBusinessPic(item.getTransfer_code(), item.getShow_type()));
        //是否需要转结
        if (!TextUtils.isEmpty(item.getTransfer_code()) && (item.getType() == 1 || item.getType() == 2)) {
            helper.setGone(R.id.tv_turn, true);
        } else {
            helper.setGone(R.id.tv_turn, false);
        }

        if (!TextUtils.isEmpty(item.getAdd_date())) {
            // The grey separator is added only when a creator name was written, so a date-only row
            // shows just the time.
            if (!TextUtils.isEmpty(tvDiscountQueue.getText().toString())) {
                tvDiscountQueue.append(" ");
                tvDiscountQueue.append(Html.fromHtml("<font color='#cccccc'>|</font>"));
                tvDiscountQueue.append(" ");
            }
            // add_date is converted to a timestamp and reformatted to minute precision.
            tvDiscountQueue.append(dateFormat.format(new Date(DateTimeUtils.dateToStamp(item.getAdd_date()))));
        }

        // Only the value 1 shows the open eye; every other value shows the hidden one.
        if (item.getIs_owner_visible() == 1) {
            helper.setImageResource(R.id.iv_owner, R.mipmap.eye_open);
        } else {
            helper.setImageResource(R.id.iv_owner, R.mipmap.eye_hide);
        }
        // Registers iv_owner so taps reach the adapter's OnItemChildClickListener rather than the
        // row click.
        helper.addOnClickListener(R.id.iv_owner);
    }
}
