/*
 * Holds one goods line of a collaborative detail as plain mutable state: thirty-six string fields
 * and three lists, each reached through a getter and setter pair with no logic. Nothing is
 * validated, converted or derived. Every value is returned exactly as it was set, and a field that
 * was never set reads as null. Because quantities, amounts and ids are all text, any arithmetic or
 * lookup on them happens outside this class.
 */
package com.lorlaren.common_code.pages.scm.collaborative.bean;

import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.GoodsAttachmentFileBean;

import java.util.List;

public class SupplierCollaboratDetailsGoodsBean {

    private String rfq_id;
    private String obj_id;
    private String bill_id;
    /**
     * num, cost, price, strike and their _total partners are all strings, so a sum or comparison
     * needs parsing first, and an unset one is null rather than zero.
     */
    private String num;
    private String cost;
    /**
     * The _total fields are stored, not computed. Changing num or cost leaves cost_total as it
     * was. With num "3" and cost "2.50", cost_total holds "7.50" only if a caller sets that
     * string, so code that edits quantities must also set the totals.
     */
    private String cost_total;
    private String price;
    private String price_total;
    private String strike;
    private String strike_total;
    /**
     * num_bj is kept apart from num and num_sm, with its own unit id in bj_unit_id further down.
     * Nothing here converts between these quantities or checks that they match their units.
     */
    private String num_bj;
    private String unit_id;
    private String space_id;
    private String state;
    private String add_date;
    private String remark;
    private String add_user_id;
    private String add_bus_id;
    private String update_date;
    private String update_user_id;
    private String update_bus_id;
    private String company_id;
    private String id;
    private String brand_id;
    private String obj_code;
    private String obj_title;
    /**
     * sm_unit_id pairs with num_sm in the same way as unit_id and unit_name pair with num. Each id
     * and name is stored separately, so setting one never fills the other.
     */
    private String sm_unit_id;
    private String unit_name;
    private String num_sm;
    private String sku_img;
    private String sku_model;
    private String sku_size;
    private String supplier_company_id;
    private String space_name;
    private String brand_name;
    /**
     * attachment and fileList are separate lists with different element types. Filling one leaves
     * the other null, so readers must check the list they actually use.
     */
    private List<GoodsAttachmentFileBean> attachment;
    /**
     * A nested list of space beans that sits beside the single space_id and space_name strings.
     * The class does not keep the two views consistent.
     */
    private List<SupplierCollaboratDetailsSpaceBean> spaceList;

    private List<AttachmentFileBean> fileList;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSku_img() {
        return sku_img;
    }

    public void setSku_img(String sku_img) {
        this.sku_img = sku_img;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getRfq_id() {
        return rfq_id;
    }

    public void setRfq_id(String rfq_id) {
        this.rfq_id = rfq_id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getSm_unit_id() {
        return sm_unit_id;
    }

    public void setSm_unit_id(String sm_unit_id) {
        this.sm_unit_id = sm_unit_id;
    }

    public String getAdd_bus_id() {
        return add_bus_id;
    }

    public void setAdd_bus_id(String add_bus_id) {
        this.add_bus_id = add_bus_id;
    }

    /**
     * Reads bj_unit_id, which is declared below. In Java the order of member declarations does not
     * affect access from methods.
     */
    public String getBj_unit_id() {
        return bj_unit_id;
    }

    public void setBj_unit_id(String bj_unit_id) {
        this.bj_unit_id = bj_unit_id;
    }

    /**
     * Declared after its accessors and without an initialiser, so it starts as null like every
     * other string field here.
     */
    private String bj_unit_id;

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getSku_size() {
        return sku_size;
    }

    public void setSku_size(String sku_size) {
        this.sku_size = sku_size;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getUpdate_bus_id() {
        return update_bus_id;
    }

    public void setUpdate_bus_id(String update_bus_id) {
        this.update_bus_id = update_bus_id;
    }

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getSku_model() {

        return sku_model;
    }

    public void setSku_model(String sku_model) {
        this.sku_model = sku_model;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getStrike() {
        return strike;
    }

    public void setStrike(String strike) {
        this.strike = strike;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getNum_sm() {
        return num_sm;
    }

    public void setNum_sm(String num_sm) {
        this.num_sm = num_sm;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getStrike_total() {
        return strike_total;
    }

    public void setStrike_total(String strike_total) {
        this.strike_total = strike_total;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getObj_title() {
        return obj_title;
    }

    public void setObj_title(String obj_title) {
        this.obj_title = obj_title;
    }

    public String getSpace_name() {
        return space_name;
    }

    public void setSpace_name(String space_name) {
        this.space_name = space_name;
    }

    public String getSupplier_company_id() {
        return supplier_company_id;
    }

    public void setSupplier_company_id(String supplier_company_id) {
        this.supplier_company_id = supplier_company_id;
    }

    public String getNum_bj() {
        return num_bj;
    }

    public void setNum_bj(String num_bj) {
        this.num_bj = num_bj;
    }

    public String getSpace_id() {
        return space_id;
    }

    public void setSpace_id(String space_id) {
        this.space_id = space_id;
    }

    /**
     * Returns the stored reference itself, so a caller that adds or removes entries changes the
     * list this bean holds.
     */
    public List<SupplierCollaboratDetailsSpaceBean> getSpaceList() {
        return spaceList;
    }

    public void setSpaceList(List<SupplierCollaboratDetailsSpaceBean> spaceList) {
        this.spaceList = spaceList;
    }

    public String getObj_code() {
        return obj_code;
    }

    public void setObj_code(String obj_code) {
        this.obj_code = obj_code;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getCost_total() {
        return cost_total;
    }

    public void setCost_total(String cost_total) {
        this.cost_total = cost_total;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_total() {
        return price_total;
    }

    public void setPrice_total(String price_total) {
        this.price_total = price_total;
    }

    /**
     * Like the other list getters, this hands out the stored list. It is null until setAttachment
     * is called.
     */
    public List<GoodsAttachmentFileBean> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<GoodsAttachmentFileBean> attachment) {
        this.attachment = attachment;
    }

    public List<AttachmentFileBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<AttachmentFileBean> fileList) {
        this.fileList = fileList;
    }

    /**
     * state is free text; any check on it is a string comparison, and a null state must be handled
     * before calling equals on it.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
