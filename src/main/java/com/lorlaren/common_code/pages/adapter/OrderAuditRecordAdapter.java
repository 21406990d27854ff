/*
 * Binds each audit delay record into a row with its operation time without seconds, its duration
 * text and the name of the user who added it.
 */
package com.lorlaren.common_code.pages.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AuditDelayRecordBean;
import com.lorlaren.common_code.utils.DateTimeUtils;

public class OrderAuditRecordAdapter extends BaseQuickAdapter<AuditDelayRecordBean.RecordDataListBean, BaseViewHolder> {
    public OrderAuditRecordAdapter() {
        super(R.layout.item_order_audit_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditDelayRecordBean.RecordDataListBean item) {
        // The duration is shown exactly as the record's string.
        helper.setText(R.id.tv_operation_date, DateTimeUtils.getRemoveSecond(item.getOperation_date()))
                .setText(R.id.tv_each_time_duration, item.getEach_time_duration())
                .setText(R.id.add_user_id, item.getAdd_user_name());
    }
}
