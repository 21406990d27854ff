/*
 * Binds each MyOrderNoticeBean into an item_notice_order row, showing the event type name, the
 * required date, and who last updated the notice and when.
 */
package com.lorlaren.common_code.pages.scm.notice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderNoticeBean;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderDataManager;

public class NoticeListAdapter extends BaseQuickAdapter<MyOrderNoticeBean, BaseViewHolder> {

    String selectId;

    public NoticeListAdapter() {
        super(R.layout.item_notice_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderNoticeBean item) {
        // The required date is read through the extension message's supplier extension object, and
        // the type label comes from OrderDataManager's lookup of the event type, the same lookup
        // the add-notice screen uses for its node names.
        String date=item.getExtension_msg().getNotice_supplier_ext_dto().getRequire_date();
        String typeName=OrderDataManager.getOrderNoticeEventTypeName(item.getEvent_type());

        helper.setText(R.id.tv_type, typeName)
                .setText(R.id.tv_required_date, date)
                .setText(R.id.tv_make_user, item.getUpdate_user_name()+"")
                .setText(R.id.tv_make_date,  item.getUpdate_date());
    }

}
