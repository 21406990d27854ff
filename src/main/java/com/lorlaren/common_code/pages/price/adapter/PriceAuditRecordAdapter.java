/*
 * Binds audit-record rows: the record name on one line, and the acting user and date on a second
 * line joined by " | ".
 */
package com.lorlaren.common_code.pages.price.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.bean.PriceAuditRecordBean;

public class PriceAuditRecordAdapter extends BaseQuickAdapter<PriceAuditRecordBean, BaseViewHolder> {


    public PriceAuditRecordAdapter() {
        super(R.layout.item_price_audit_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceAuditRecordBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_user_name_date, item.getBus_user_name() + " | " + DateUtils.getRemoveSecond(item.getAdd_date()));
    }
}
