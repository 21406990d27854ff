/*
 * Groups a supplier's business id with a contact name and a contact phone, all held as text. Each
 * field has a plain getter and setter with no checks, so null or empty values are stored as given.
 */
package com.lorlaren.common_code.pages.scm.materialorder.bean;

public class SupplierInfoBean {

    private String supplier_bus_id;
    private String supplier_link_man;
    private String supplier_link_man_phone;

    public String getSupplier_bus_id() {
        return supplier_bus_id;
    }

    public void setSupplier_bus_id(String supplier_bus_id) {
        this.supplier_bus_id = supplier_bus_id;
    }

    public String getSupplier_link_man() {
        return supplier_link_man;
    }

    public void setSupplier_link_man(String supplier_link_man) {
        this.supplier_link_man = supplier_link_man;
    }

    public String getSupplier_link_man_phone() {
        return supplier_link_man_phone;
    }

    public void setSupplier_link_man_phone(String supplier_link_man_phone) {
        this.supplier_link_man_phone = supplier_link_man_phone;
    }
}
