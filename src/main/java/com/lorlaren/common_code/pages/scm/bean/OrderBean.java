/*
 * Serializable holder for a main_order string and a list of SupplierOrderBean entries, set and
 * read through plain accessors.
 */
package com.lorlaren.common_code.pages.scm.bean;

import com.lorlaren.common_code.bean.SupplierOrderBean;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable{
    private String main_order;//大订单
    /**
     * Serializing an OrderBean also writes this list and each of its elements, so they must be
     * serializable at run time.
     */
    private List<SupplierOrderBean> supplier_order;//供应商订单

    public List<SupplierOrderBean> getSupplier_order() {
        return supplier_order;
    }

    public void setSupplier_order(List<SupplierOrderBean> supplier_order) {
        this.supplier_order = supplier_order;
    }

    public String getMain_order() {
        return main_order;
    }

    public void setMain_order(String main_order) {
        this.main_order = main_order;
    }


}
