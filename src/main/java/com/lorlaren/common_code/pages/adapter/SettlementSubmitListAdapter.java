/*
 * Renders one row per supplier in a settlement submission: the supplier name, the number of
 * settlement ids, the formatted total and an optional return count. Suppliers found in the trouble
 * id list get a warning colour and icon. setTroubleIds swaps that list and redraws all rows.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.Html;
import android.text.Spanned;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.SettlementPreBySupplierBean;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

import java.util.List;

public class SettlementSubmitListAdapter extends BaseQuickAdapter<SettlementPreBySupplierBean, BaseViewHolder> {

    List<String> trouble_supplier_company_ids;

    public SettlementSubmitListAdapter() {
        super(R.layout.item_settlement_settlement_submit);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlementPreBySupplierBean item) {

        // The order count is the size of the settlement id list, so that list must not be null or
        // the bind throws.
        helper.setText(R.id.tv_title, item.getSupplier_name())
                .setText(R.id.tv_order_num, "" + item.getSettlement_list_ids().size())
                .setText(R.id.tv_amount, MoneyUtils.getMoneyFormatStringNotZero(item.getTotal_amount()));

        // A return count that parses to anything but 0, for example "3", shows inside the
        // bracketed text in blue. For 0 the field is set to empty so recycled rows are cleared.
        if (DataUtils.geParseNumber(item.getReturn_count()) != 0) {
            Spanned spanned = Html.fromHtml("(退单 <font color= '#0078FF'>" + item.getReturn_count() + "</font>）");
            helper.setText(R.id.tv_return_num, spanned);
        } else {
            helper.setText(R.id.tv_return_num, "");
        }

        //是否含有问题账
        if (null != trouble_supplier_company_ids && trouble_supplier_company_ids.contains(item.getSupplier_company_id())) {
            // Each branch sets both the title colour and the icon visibility, which resets rows
            // that were used for other suppliers.
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.wj_color_warning));
            helper.setGone(R.id.iv_warning, true);
        } else {
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.wj_color_text_deep));
            helper.setGone(R.id.iv_warning, false);
        }

        //点击事件
        helper.addOnClickListener(R.id.ll_title);
        // Taps on the title area and on the delete icon reach the host's child click listener.
        helper.addOnClickListener(R.id.iv_delete);
    }

    public void setTroubleIds(List<String> trouble_supplier_company_ids) {
        this.trouble_supplier_company_ids = trouble_supplier_company_ids;
        notifyDataSetChanged();
    }
}
