/*
 * Snapshot of one create-order item's quantities, price, total and ids.
 * manageAccessoryManifestListData fills it and stores it in the item's dataTransBean, so the
 * values copied at that moment stay available after the item's own fields are changed through
 * their setters. It only stores strings, with no checks or conversion.
 */
package com.lorlaren.common_code.pages.servecemanifest.accessory.bean;

/**
 * 保存数据
 */

public class AccessoryManifestDataTransBean {
    private String total;//购买金额总额：initTotal
    private String obj_id;
    private String num;//商品的基础单位数量
    /**
     * Set from the item's num_sm through CashUtils.cutDotNotNum.
     */
    private String num_sm;

    private String unit_price;//商品的基础单位价格
    private String unit_id;//商品的选择的单位id ，不做修改
    private String sm_unit_id;//商品的基础单位id ，不做修改

    private String num_bj;//保存商品的选择的单位数量

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getNum_sm() {
        return num_sm;
    }

    public void setNum_sm(String num_sm) {
        this.num_sm = num_sm;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getSm_unit_id() {
        return sm_unit_id;
    }

    public void setSm_unit_id(String sm_unit_id) {
        this.sm_unit_id = sm_unit_id;
    }

    public String getNum_bj() {
        return num_bj;
    }

    public void setNum_bj(String num_bj) {
        this.num_bj = num_bj;
    }
}
