/*
 * Binds price bills to rows, each with its title and a selected or unselected icon. The choice is
 * kept in a list of at most one entry. setSelectList swaps it and redraws all rows, and
 * getSelectData hands it back, or null while nothing is chosen.
 */
package com.lorlaren.common_code.pages.select.form;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.FormPriceBillItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Single choice list of price bills, shown by title; the selection holds at most one bill.
 */
public class FormPriceBillAdapter extends BaseQuickAdapter<FormPriceBillItemBean, BaseViewHolder> {

    List<FormPriceBillItemBean> selectList = new ArrayList<>();

    public FormPriceBillAdapter() {
        super(R.layout.item_form_select_dept);
    }

    @Override
    protected void convert(BaseViewHolder helper, FormPriceBillItemBean item) {
        helper.setText(R.id.tv_title, !TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "");
        // The mark depends on FormPriceBillItemBean.equals through contains, so rows equal to the
        // stored bill are marked.
        helper.setImageResource(R.id.iv_select, selectList.contains(item) ? R.mipmap.ic_selected : R.mipmap.ic_unselected);
    }

    /**
     * Calling this with the bill that is already chosen clears the list and re-adds it, so the
     * choice stays the same and only a redraw happens.
     */
    public void setSelectList(FormPriceBillItemBean selectItem) {
        selectList.clear();
        selectList.add(selectItem);
        notifyDataSetChanged();
    }

    public FormPriceBillItemBean getSelectData() {
        if (selectList.size() == 0) return null;
        return selectList.get(0);
    }
}
