/*
 * Binds each WoodPreSBean to an item_pre_s_order row with its four codes and a selected or
 * unselected icon, and collects the item ids of selected beans. Selection lives on the beans
 * themselves. Whoever toggles isSelect must refresh the adapter for the icon to change, and
 * getSelectIds reads the same flags.
 */
package com.lorlaren.common_code.pages.scm.wood.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.wood.bean.WoodPreSBean;

import java.util.ArrayList;
import java.util.List;

public class PreSOrderAdapter extends BaseQuickAdapter<WoodPreSBean, BaseViewHolder> {

    public PreSOrderAdapter() {
        super(R.layout.item_pre_s_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, WoodPreSBean item) {
        // Prefixing with "" turns each value into a string, so a null value shows as the text null
        // rather than blank.
        helper.setText(R.id.tv_a_code,""+item.getA_code())
        .setText(R.id.tv_s_code,""+item.getS_code())
        .setText(R.id.tv_xsdl,""+item.getXsdl())
        .setText(R.id.tv_xszl,""+item.getXszl());
        if (item.isSelect()){
            helper.setImageResource(R.id.iv_select,R.mipmap.ic_selected);
        }else {
            helper.setImageResource(R.id.iv_select,R.mipmap.ic_unselected);
        }
    }

    /**
     * Walks the current data in list order, so ids come back in display order. With no selected
     * beans the result is an empty list, not null.
     */
    public List<String> getSelectIds(){
        List<String> list = new ArrayList<>();
        for (WoodPreSBean bean : getData()) {
            if (bean.isSelect()){
                list.add(bean.getItem_id());
            }
        }
        return list;
    }
}
