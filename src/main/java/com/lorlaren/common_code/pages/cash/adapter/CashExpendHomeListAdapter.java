/*
 * Binds expense rows. Items with a non-empty write_off_code get the grey layout and all others get
 * the normal one, chosen per item by the multi-type delegate. convert fills the amount, creator,
 * business code, and the status text and colour from CashStatusManager. The supplier column shows
 * outgo_type_name for manual entries and 订单 otherwise. isShowCsrInfo decides whether the client
 * block is shown. The creator/date divider appears only when both values exist.
 */
package com.lorlaren.common_code.pages.cash.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.cash.CashStatusManager;
import com.lorlaren.common_code.pages.cash.bean.CashExpendListBean;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.widget.ClientInfoView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 用途 : 出款首页列表
 */
public class CashExpendHomeListAdapter extends BaseQuickAdapter<CashExpendListBean, BaseViewHolder> {

    /**
     * These view-type ids link getItemType to the layouts registered in the constructor, so the
     * two must stay distinct.
     */
    private final int WRITE_OFF_TYPE = 110;//核销
    private final int USUAL_TYPE = 111;//常规
    /**
     * Public and read on each bind; setShowCsrInfo writes the same field.
     */
    public boolean isShowCsrInfo = true;//是否需要显示出款项目方信息

    public void setShowCsrInfo(boolean showCsrInfo) {
        isShowCsrInfo = showCsrInfo;
    }

    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public CashExpendHomeListAdapter() {
        super(R.layout.item_cash_expend_home);
        // The delegate decides the type from write_off_code alone. Any non-empty code picks the
        // grey layout, so holders are recycled only among rows of the same kind.
        setMultiTypeDelegate(new MultiTypeDelegate<CashExpendListBean>() {
            @Override
            protected int getItemType(CashExpendListBean itemsBean) {
                if (!TextUtils.isEmpty(itemsBean.getWrite_off_code())) {
                    return WRITE_OFF_TYPE;
                }
                return USUAL_TYPE;
            }
        });
        getMultiTypeDelegate()
                .registerItemType(WRITE_OFF_TYPE, R.layout.item_cash_expend_home_gray)
                .registerItemType(USUAL_TYPE, R.layout.item_cash_expend_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashExpendListBean item) {
        // cur_amount is formatted by CashUtils; its handling of empty or unparsable input is left
        // to that utility.
        String moneyFormatStringWithZero = CashUtils.getMoneyFormatStringWithZero(item.getCur_amount());
        // tv_amount_type_name is written twice. The later status text from CashStatusManager is
        // what remains, coloured by the same parsed status.
        helper.setText(R.id.tv_amount, moneyFormatStringWithZero)
                .setText(R.id.tv_add_name, !TextUtils.isEmpty(item.getAdd_user_name()) ? item.getAdd_user_name() : "")
                .setText(R.id.tv_amount_type_name, item.getAmount_type_name())
                .setText(R.id.tv_cash_ex_no, item.getBiz_code())
                .setText(R.id.tv_amount_type_name, CashStatusManager.getInstance().getStatusById(DataUtils.geParseNumber(item.getStatus())))
                .setTextColor(R.id.tv_amount_type_name, Color.parseColor(CashStatusManager.getInstance().getColorById(DataUtils.geParseNumber(item.getStatus()))));
        // Only the literal "1" counts as manual. Every other value, including null, shows the
        // fixed 订单 label.
        if ("1".equals(item.getIs_manual())) {
            helper.setText(R.id.tv_supplier_name, item.getOutgo_type_name());
        } else {
            helper.setText(R.id.tv_supplier_name, "订单");
        }
        // When hidden, the client block is set GONE so it takes no space. When shown, it is made
        // visible again, which matters for recycled holders.
        if (isShowCsrInfo) {
            helper.setVisible(R.id.ll_csr_info, true);
            ClientInfoView civ_csr_info = (ClientInfoView) helper.getView(R.id.civ_customer_info);
            civ_csr_info.setClientInfo(item.getCsrClient(), false, false, false);
        } else {
            helper.setGone(R.id.ll_csr_info, false);
        }
        // The divider is shown only when both add_user_name and add_date are present.
        if (!TextUtils.isEmpty(item.getAdd_date())) {
            helper.setGone(R.id.view_date_divider, !TextUtils.isEmpty(item.getAdd_user_name()));
            helper.setText(R.id.tv_add_date, dateFormat.format(new Date(DateTimeUtils.dateToStamp(item.getAdd_date()))));

        } else {
            // With no date, the text is cleared and the divider hidden so a recycled row shows
            // nothing stale.
            helper.setText(R.id.tv_add_date, "");
            helper.setGone(R.id.view_date_divider, false);
        }
    }
}
