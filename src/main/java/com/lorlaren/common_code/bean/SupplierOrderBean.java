/*
 * Describes one supplier order: ids, type and status codes, a description, a planned delivery
 * date, delivery and install types, its SKU list, an item type and supplier details. It also has
 * two boolean flags, select and enable, which start as true. Accessors only read and write fields,
 * with no validation.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class SupplierOrderBean {

    private String id;
    private String order_id;
    /**
     * type, status and item_type default to 0, and no allowed range is enforced.
     */
    private int type;
    private String des;
    private int status;
    private String plan_deliver_date;
    private String delivery_type;
    private String install_type;
    /**
     * sku_list is stored by reference and is null until set.
     */
    private List<OrderSkuListBean> sku_list;
    private int item_type;

    /**
     * select starts true, so a new order counts as selected until setSelect(false) is called;
     * enable below likewise starts true.
     */
    private boolean select = true;

    /**
     * supplier_info and supplier_id are stored separately, and setting one never changes the
     * other, so the two can disagree.
     */
    private SupplierBean supplier_info;

    private String supplier_id;

    private boolean enable = true;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPlan_deliver_date() {
        return plan_deliver_date;
    }

    public void setPlan_deliver_date(String plan_deliver_date) {
        this.plan_deliver_date = plan_deliver_date;
    }

    public List<OrderSkuListBean> getSku_list() {
        return sku_list;
    }

    public void setSku_list(List<OrderSkuListBean> sku_list) {
        this.sku_list = sku_list;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public SupplierBean getSupplier_info() {
        return supplier_info;
    }

    public void setSupplier_info(SupplierBean supplier_info) {
        this.supplier_info = supplier_info;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(String delivery_type) {
        this.delivery_type = delivery_type;
    }

    public String getInstall_type() {
        return install_type;
    }

    public void setInstall_type(String install_type) {
        this.install_type = install_type;
    }
}
