/*
 * Renders supplier rows with a title and a tick, and tracks the chosen row in selectList. A tap
 * leaves exactly one item in selectList. If a preset bus id is given, convert adds matching rows
 * to selectList as they are bound, so the preselected supplier appears ticked and getSelectData
 * returns it.
 */
package com.lorlaren.common_code.pages.select.form;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.UcBusItemBean;

import java.util.ArrayList;
import java.util.List;

public class SelectSupplierAdapter extends BaseQuickAdapter<UcBusItemBean, BaseViewHolder> {

    /**
     * Compared with each bound item's to_bus_id. When it is null or empty, preselection is off.
     */
    private String labour_supplier_bus_id;

    List<UcBusItemBean> selectList = new ArrayList<>();

    public SelectSupplierAdapter() {
        super(R.layout.item_form_select_dept);
    }


    @Override
    protected void convert(BaseViewHolder helper, UcBusItemBean item) {

        if (!TextUtils.isEmpty(labour_supplier_bus_id) && TextUtils.equals(labour_supplier_bus_id, item.getTo_bus_id())) {
            selectList.add(item);
        }

        helper.setText(R.id.tv_title,
                !TextUtils.isEmpty(item.getTo_bus_name()) ? item.getTo_bus_name() : "");
        // The tick follows membership in selectList, which is tested with the bean's equals.
        helper.setImageResource(R.id.iv_select, selectList.contains(item) ? R.mipmap.ic_selected : R.mipmap.ic_unselected);

    }

    public void setLabour_supplier_bus_id(String labour_supplier_bus_id) {
        this.labour_supplier_bus_id = labour_supplier_bus_id;
    }

    public void setSelectList(UcBusItemBean selectItem) {
        // Clearing first leaves a single selected item. notifyDataSetChanged then rebinds every
        // visible row so the old tick disappears.
        selectList.clear();
        selectList.add(selectItem);
        notifyDataSetChanged();
    }

    public UcBusItemBean getSelectData() {
        // An empty selection yields null, which callers treat as nothing chosen. Otherwise the
        // first entry is returned.
        if (selectList == null || selectList.size() == 0) return null;
        return selectList.get(0);
    }
}
