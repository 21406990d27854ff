/*
 * Lists settlement companies with one item_settlement_company row per SettlementCompanyBean, and
 * writes only its bus_name into tv_name. The adapter keeps no state and wires no clicks.
 */
package com.lorlaren.common_code.pages.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.SettlementCompanyBean;

public class SettCompanyAdapterAdapter extends BaseQuickAdapter<SettlementCompanyBean, BaseViewHolder> {


    public SettCompanyAdapterAdapter() {
        super(R.layout.item_settlement_company);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlementCompanyBean item) {
        helper.setText(R.id.tv_name, item.getBus_name());
    }

}
