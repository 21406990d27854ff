/*
 * JSON bean for one material row, read from the item responses that the fragment merges under a
 * space or class group. fastjson maps snake_case keys to fields through @JSONField. Fields without
 * the annotation (order_state, orders, ca_state, is_sellable, unsaleable_reasons) are mapped by
 * their own names. Every scalar except itemType is a String, so prices and quantities arrive as
 * text and are neither parsed nor checked here. Keys missing from the response leave fields null,
 * or 0 for itemType.
 */
package com.lorlaren.common_code.pages.servecemanifest.material;

import com.alibaba.fastjson.annotation.JSONField;
import com.lorlaren.common_code.bean.CsrListOrderInfoBean;

import java.util.List;

public class MaterialThirdItem {
    @JSONField(name = "obj_id")
    private String objId;

    @JSONField(name = "obj_code")
    private String objCode;

    @JSONField(name = "obj_type")
    private String objType;

    @JSONField(name = "obj_name")
    private String objName;

    @JSONField(name = "brand_name")
    private String brandName;

    /**
     * strike and strike_total are plain strings like the price fields, so any arithmetic on them
     * must parse them first.
     */
    @JSONField(name = "strike")
    private String strike;

    @JSONField(name = "strike_total")
    private String strikeTotal;

    /**
     * price and price_total are stored separately, and nothing here derives one from the other.
     */
    @JSONField(name = "price")
    private String price;

    @JSONField(name = "price_total")
    private String priceTotal;

    /**
     * Each quantity field (num_bj, num_sm, num) has a unit-id field with the same prefix
     * (bj_unit_id, sm_unit_id, unit_id), and the two should be read as a pair.
     */
    @JSONField(name = "num_bj")
    private String numBj;

    @JSONField(name = "num_sm")
    private String numSm;

    @JSONField(name = "num")
    private String num;

    @JSONField(name = "discount_total")
    private String discountTotal;

    @JSONField(name = "bj_unit_id")
    private String bjUnitId;

    @JSONField(name = "sm_unit_id")
    private String smUnitId;

    @JSONField(name = "unit_id")
    private String unitId;

    @JSONField(name = "order_status")
    private String orderStatus;

    /**
     * The s_num, s_num_sm and s_num_bj fields have the same layout as num, num_sm and num_bj.
     */
    @JSONField(name = "s_num")
    private String sNum;

    @JSONField(name = "s_num_sm")
    private String sNumSm;

    @JSONField(name = "s_num_bj")
    private String sNumBj;

    @JSONField(name = "sku_model")
    private String skuModel;

    @JSONField(name = "sku_size")
    private String skuSize;

    @JSONField(name = "sku_img")
    private String skuImg;

    @JSONField(name = "cate_id")
    private String cateId;

    @JSONField(name = "cate_name")
    private String cateName;

    @JSONField(name = "space_names_string")
    private String spaceNamesString;

    @JSONField(name = "quota_material_explain")
    private String quotaMaterialExplain;

    @JSONField(name = "quota_craft_explain")
    private String quotaCraftExplain;

    @JSONField(name = "quota_calc_explain")
    private String quotaCalcExplain;

    /**
     * The only scalar field that is not a String. It is parsed as an int and stays 0 when
     * item_type is absent.
     */
    @JSONField(name = "item_type")
    private int itemType;

    @JSONField(name = "obj_title")
    private String objTitle;

    /**
     * Holds the snake_case key name directly, so its getter and setter keep the underscore as
     * well.
     */
    private String order_state;

    /**
     * A list of order beans attached to this row. It stays null when the key is absent.
     */
    private List<CsrListOrderInfoBean> orders;

    private String ca_state;

    @JSONField(name = "brand_id")
    private String brandId;

    /**
     * Sellability is kept as a string, not a boolean, so callers compare its text.
     */
    private String is_sellable;

    /**
     * Reasons the item cannot be sold. It is null when the key is absent, so callers check both
     * null and empty.
     */
    private List<String> unsaleable_reasons;

    public String getDiscountTotal() {
        return discountTotal;
    }

    public void setDiscountTotal(String discountTotal) {
        this.discountTotal = discountTotal;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceTotal() {
        return priceTotal;
    }

    public void setPriceTotal(String priceTotal) {
        this.priceTotal = priceTotal;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getCa_state() {
        return ca_state;
    }

    public void setCa_state(String ca_state) {
        this.ca_state = ca_state;
    }

    public List<CsrListOrderInfoBean> getOrders() {
        return orders;
    }

    public void setOrders(List<CsrListOrderInfoBean> orders) {
        this.orders = orders;
    }

    public String getOrder_state() {
        return order_state;
    }

    public void setOrder_state(String order_state) {
        this.order_state = order_state;
    }

    public String getQuotaCraftExplain() {
        return quotaCraftExplain;
    }

    public void setQuotaCraftExplain(String quotaCraftExplain) {
        this.quotaCraftExplain = quotaCraftExplain;
    }

    public String getQuotaCalcExplain() {
        return quotaCalcExplain;
    }

    public void setQuotaCalcExplain(String quotaCalcExplain) {
        this.quotaCalcExplain = quotaCalcExplain;
    }

    public String getQuotaMaterialExplain() {
        return quotaMaterialExplain;
    }

    public void setQuotaMaterialExplain(String quotaMaterialExplain) {
        this.quotaMaterialExplain = quotaMaterialExplain;
    }

    /**
     * getsNumBj/setsNumBj and getSNumBj/setSNumBj all read and write the same sNumBj field.
     */
    public String getsNumBj() {
        return sNumBj;
    }

    public void setsNumBj(String sNumBj) {
        this.sNumBj = sNumBj;
    }

    /**
     * getsNumSm/setsNumSm and getSNumSm/setSNumSm both act on sNumSm, so a change through either
     * pair is seen by the other.
     */
    public String getsNumSm() {
        return sNumSm;
    }

    public void setsNumSm(String sNumSm) {
        this.sNumSm = sNumSm;
    }

    /**
     * getsNum/setsNum and getSNum/setSNum both act on the single sNum field.
     */
    public String getsNum() {
        return sNum;
    }

    public void setsNum(String sNum) {
        this.sNum = sNum;
    }

    public String getSkuModel() {
        return skuModel;
    }

    public void setSkuModel(String skuModel) {
        this.skuModel = skuModel;
    }

    public String getSkuSize() {
        return skuSize;
    }

    public void setSkuSize(String skuSize) {
        this.skuSize = skuSize;
    }

    public String getSkuImg() {
        return skuImg;
    }

    public void setSkuImg(String skuImg) {
        this.skuImg = skuImg;
    }

    public String getSNumBj() {
        return sNumBj;
    }

    public void setSNumBj(String sNumBj) {
        this.sNumBj = sNumBj;
    }

    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public String getObjCode() {
        return objCode;
    }

    public void setObjCode(String objCode) {
        this.objCode = objCode;
    }

    public String getObjName() {
        return objName;
    }

    public void setObjName(String objName) {
        this.objName = objName;
    }

    public String getSpaceNamesString() {
        return spaceNamesString;
    }

    public void setSpaceNamesString(String spaceNamesString) {
        this.spaceNamesString = spaceNamesString;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getStrike() {
        return strike;
    }

    public void setStrike(String strike) {
        this.strike = strike;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getNumSm() {
        return numSm;
    }

    public void setNumSm(String numSm) {
        this.numSm = numSm;
    }

    public String getSmUnitId() {
        return smUnitId;
    }

    public void setSmUnitId(String smUnitId) {
        this.smUnitId = smUnitId;
    }

    public String getStrikeTotal() {
        return strikeTotal;
    }

    public void setStrikeTotal(String strikeTotal) {
        this.strikeTotal = strikeTotal;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getSNumSm() {
        return sNumSm;
    }

    /**
     * The parameter's capital letter differs from the field name, but it is assigned to sNumSm,
     * the same field that setsNumSm writes.
     */
    public void setSNumSm(String SNumSm) {
        this.sNumSm = SNumSm;
    }

    public String getBjUnitId() {
        return bjUnitId;
    }

    public void setBjUnitId(String bjUnitId) {
        this.bjUnitId = bjUnitId;
    }

    public String getObjTitle() {
        return objTitle;
    }

    public void setObjTitle(String objTitle) {
        this.objTitle = objTitle;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getNumBj() {
        return numBj;
    }

    public void setNumBj(String numBj) {
        this.numBj = numBj;
    }

    public String getObjType() {
        return objType;
    }

    public void setObjType(String objType) {
        this.objType = objType;
    }

    public String getSNum() {
        return sNum;
    }

    /**
     * Like setsNum, this writes sNum, so the two setters overwrite each other's value.
     */
    public void setSNum(String SNum) {
        this.sNum = SNum;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getIs_sellable() {
        return is_sellable;
    }

    public void setIs_sellable(String is_sellable) {
        this.is_sellable = is_sellable;
    }

    /**
     * Returns the stored list itself, so changes to it are seen by every holder of this item.
     */
    public List<String> getUnsaleable_reasons() {
        return unsaleable_reasons;
    }

    public void setUnsaleable_reasons(List<String> unsaleable_reasons) {
        this.unsaleable_reasons = unsaleable_reasons;
    }
}
