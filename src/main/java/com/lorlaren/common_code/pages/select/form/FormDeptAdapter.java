/*
 * Binds departments to rows, each with its name and a selected or unselected icon. The current
 * choice sits in a list of at most one entry. setSelectList replaces it and redraws every row, and
 * getSelectData returns it, or null before any choice.
 */
package com.lorlaren.common_code.pages.select.form;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.FormDeptItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Single choice list of departments; the selection holds at most one department.
 */
public class FormDeptAdapter extends BaseQuickAdapter<FormDeptItemBean, BaseViewHolder> {

    List<FormDeptItemBean> selectList = new ArrayList<>();

    public FormDeptAdapter() {
        super(R.layout.item_form_select_dept);
    }

    @Override
    protected void convert(BaseViewHolder helper, FormDeptItemBean item) {
        helper.setText(R.id.tv_title, !TextUtils.isEmpty(item.getDept_name()) ? item.getDept_name() : "");
        // contains uses FormDeptItemBean.equals, so a row is marked when it equals the stored
        // choice by that class's equality.
        helper.setImageResource(R.id.iv_select, selectList.contains(item) ? R.mipmap.ic_selected : R.mipmap.ic_unselected);
    }

    public void setSelectList(FormDeptItemBean selectItem) {
        selectList.clear();
        // Passing null stores a null entry. getSelectData then returns null even though the list
        // is not empty.
        selectList.add(selectItem);
        notifyDataSetChanged();
    }

    public FormDeptItemBean getSelectData() {
        if (selectList.size() == 0) return null;
        return selectList.get(0);
    }
}
