/*
 * Shows check-acceptance reasons as WJOrderCheckbox rows, each reflecting the item's selected flag
 * and content text. The checkbox is registered as a child click, so the host handles taps; the
 * adapter only mirrors the item state it is given.
 */
package com.lorlaren.common_code.pages.scm.materialorder.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderCheckacceptReason;
import com.lorlaren.common_code.widget.WJOrderCheckbox;

public class OrderGoodsCheckAcceptReasonAdapter extends BaseQuickAdapter<OrderCheckacceptReason, BaseViewHolder> {
    public OrderGoodsCheckAcceptReasonAdapter() {
        super(R.layout.item_checkaccept_reason);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderCheckacceptReason item) {
        helper.addOnClickListener(R.id.wj_checkbox) ;
        WJOrderCheckbox mCheckBox = helper.getView(R.id.wj_checkbox) ;
        // Both branches set the state explicitly, so a recycled row never keeps a previous item's
        // selection.
        if(item.isSelectedFlag()){
            mCheckBox.setSelected();
        }else{
            mCheckBox.setUnSelected();
        }
        if(!TextUtils.isEmpty(item.getContentStr())){
            mCheckBox.setContent(item.getContentStr());
        }else{
            mCheckBox.setContent("");
        }
    }
}
