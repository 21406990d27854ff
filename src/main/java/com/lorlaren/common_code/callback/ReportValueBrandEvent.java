/*
 * Holds a list of selected ReportValueDetailBean.ItemsBean entries; with only the default
 * constructor, the list is null until setSelectItemsData is called.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.ReportValueDetailBean;

import java.util.List;

public class ReportValueBrandEvent {

    private List<ReportValueDetailBean.ItemsBean> selectItemsData;
    public List<ReportValueDetailBean.ItemsBean> getSelectItemsData() {
        return selectItemsData;
    }
    public void setSelectItemsData(List<ReportValueDetailBean.ItemsBean> selectItemsData) {
        this.selectItemsData = selectItemsData;
    }
}
