/*
 * Holds one goods line of a return: ids and source codes, unit ids, names and counts, prices,
 * delivered, returned, pending and current quantities, and the selection state. Every value is
 * kept as text except the selection flag and the two lists, so numbers such as 1498.0000 keep
 * their original scale and callers parse them as needed. The class has no logic: each getter
 * returns exactly the stored field, including the list references, and each setter replaces it.
 * Most field names are the snake_case keys listed in the sample below. Cover, the sale and price
 * unit fields, the basic-unit counts and the selection counts are declared but absent from that
 * sample.
 */
package com.lorlaren.common_code.pages.scm.completereturn.bean;

import com.lorlaren.common_code.bean.UnitsBean;

import java.util.List;

/**
 * Fields start null, and selectedFlag starts false. No setter checks its value, so callers must
 * handle null for any field the source left out.
 */
public class CompleteReturnGoodsBean {

    /**
     * selectedFlag : true
     * max_return_item_num : 2
     * item_name : 布其其
     * retail_price : 1498.0000
     * item_obj_code : wee
     * item_cate_id :
     * attri : []
     * total_retail_price : 2996.00
     * model :
     * id : 4
     * item_title : 布其其
     * basic_unit_name : 套
     * bill_id : 24
     * item_brand_id : 18
     * basic_unit_id : 1
     * item_id : 1
     * supplier_bus_id : 10
     * returned_item_num : 0
     * current_item_num : 2
     * item_obj_id : jjl000001
     * total_supplier_purchase_price : 2595.00
     * basic_unit_number : 1
     * supplier_purchase_price : 1297.5000
     * size :
     * item_batch_no :
     * item_brand_name : 芬多精
     * storage_delivery_item_num : 2
     * check_pending_return_item_num : 0
     * source_id : 24
     * source_code : PRN0018070903412193
     * item_cate_name : 布其其
     */

    private boolean selectedFlag;
    /**
     * Text count. In the sample it is 2, alongside storage_delivery_item_num 2 and
     * returned_item_num and check_pending_return_item_num both 0. The bean itself never checks
     * that a chosen amount stays within it.
     */
    private String max_return_item_num;
    private String item_name;
    /**
     * Unit retail price as text. In the sample, 1498.0000 times current_item_num 2 equals its
     * total_retail_price 2996.00.
     */
    private String retail_price;
    private String item_obj_code;
    /**
     * Not in the sample key list, so it stays null unless set.
     */
    private String cover;
    private String item_cate_id;
    private String total_retail_price;
    private String model;
    /**
     * id, bill_id, item_id, source_id and the other ids are all text, so compare them with equals
     * rather than as numbers.
     */
    private String id;
    private String item_title;
    private String basic_unit_name;
    private String bill_id;
    private String item_brand_id;
    private String basic_unit_id;
    private String item_id;
    private String supplier_bus_id;
    private String returned_item_num;
    /**
     * The delivered, returned, pending and current counts each have a *_basic_unit_num twin
     * further down. The bean stores the two separately and never derives one from the other.
     */
    private String current_item_num;
    private String item_obj_id;
    /**
     * Supplier prices follow the same pattern: in the sample, 1297.5000 times 2 gives 2595.00.
     */
    private String total_supplier_purchase_price;
    private String basic_unit_number;
    private String supplier_purchase_price;
    private String size;
    private String item_batch_no;
    private String item_brand_name;
    private String storage_delivery_item_num;
    private String check_pending_return_item_num;
    private String source_id;
    private String source_code;
    private String item_cate_name;
    /**
     * Stored as given. No setter ties it to basic_unit_number or to the sale unit id.
     */
    private String sale_unit_number;//销售单位和基础单位转换了几个基础单位
    private String sale_unit_name;
    private String sale_unit_id;
    private String price_unit_number;
    private String price_unit_name;
    private String price_unit_id;
    private List<UnitsBean> units;//选择单位用的
    /**
     * The sample shows it as an empty list.
     */
    private List<String> attri;

    private String linked_key;
    private String series;

    private String totalSalePrice;//销售价
    private String totalCalculatePrice;//计算价

    /**
     * These four fields sit beside the delivered, returned, pending and current counts above. They
     * are plain text with no conversion here.
     */
    private String storage_delivery_item_basic_unit_num;
    private String returned_item_basic_unit_num;
    private String check_pending_return_item_basic_unit_num;
    private String current_item_basic_unit_num;
    /**
     * Neither selectNum nor selectBasicNum appears in the sample. Nothing here derives one from
     * the other, and both start null.
     */
    private String selectNum;
    private String selectBasicNum;


    /**
     * Returns the stored list, not a copy, so a caller that changes it changes this bean.
     */
    public List<UnitsBean> getUnits() {
        return units;
    }

    public void setUnits(List<UnitsBean> units) {
        this.units = units;
    }

    public String getMax_return_item_num() {
        return max_return_item_num;
    }

    public void setMax_return_item_num(String max_return_item_num) {
        this.max_return_item_num = max_return_item_num;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public String getItem_obj_code() {
        return item_obj_code;
    }

    public void setItem_obj_code(String item_obj_code) {
        this.item_obj_code = item_obj_code;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getItem_cate_id() {
        return item_cate_id;
    }

    public void setItem_cate_id(String item_cate_id) {
        this.item_cate_id = item_cate_id;
    }

    /**
     * Returns the stored list reference, as getUnits does.
     */
    public List<String> getAttri() {
        return attri;
    }

    public void setAttri(List<String> attri) {
        this.attri = attri;
    }

    public String getTotal_retail_price() {
        return total_retail_price;
    }

    public void setTotal_retail_price(String total_retail_price) {
        this.total_retail_price = total_retail_price;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItem_title() {
        return item_title;
    }

    public void setItem_title(String item_title) {
        this.item_title = item_title;
    }

    public String getBasic_unit_name() {
        return basic_unit_name;
    }

    public void setBasic_unit_name(String basic_unit_name) {
        this.basic_unit_name = basic_unit_name;
    }

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getItem_brand_id() {
        return item_brand_id;
    }

    public void setItem_brand_id(String item_brand_id) {
        this.item_brand_id = item_brand_id;
    }

    public String getBasic_unit_id() {
        return basic_unit_id;
    }

    public void setBasic_unit_id(String basic_unit_id) {
        this.basic_unit_id = basic_unit_id;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getSupplier_bus_id() {
        return supplier_bus_id;
    }

    public void setSupplier_bus_id(String supplier_bus_id) {
        this.supplier_bus_id = supplier_bus_id;
    }

    public String getReturned_item_num() {
        return returned_item_num;
    }

    public void setReturned_item_num(String returned_item_num) {
        this.returned_item_num = returned_item_num;
    }

    /**
     * Returned as stored text. It may be null or not numeric, so parse it defensively.
     */
    public String getCurrent_item_num() {
        return current_item_num;
    }

    public void setCurrent_item_num(String current_item_num) {
        this.current_item_num = current_item_num;
    }

    public String getItem_obj_id() {
        return item_obj_id;
    }

    public void setItem_obj_id(String item_obj_id) {
        this.item_obj_id = item_obj_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getTotal_supplier_purchase_price() {
        return total_supplier_purchase_price;
    }

    public void setTotal_supplier_purchase_price(String total_supplier_purchase_price) {
        this.total_supplier_purchase_price = total_supplier_purchase_price;
    }

    public String getBasic_unit_number() {
        return basic_unit_number;
    }

    public void setBasic_unit_number(String basic_unit_number) {
        this.basic_unit_number = basic_unit_number;
    }

    public String getSupplier_purchase_price() {
        return supplier_purchase_price;
    }

    public void setSupplier_purchase_price(String supplier_purchase_price) {
        this.supplier_purchase_price = supplier_purchase_price;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getItem_batch_no() {
        return item_batch_no;
    }

    public void setItem_batch_no(String item_batch_no) {
        this.item_batch_no = item_batch_no;
    }

    public String getItem_brand_name() {
        return item_brand_name;
    }

    public void setItem_brand_name(String item_brand_name) {
        this.item_brand_name = item_brand_name;
    }

    public String getStorage_delivery_item_num() {
        return storage_delivery_item_num;
    }

    public void setStorage_delivery_item_num(String storage_delivery_item_num) {
        this.storage_delivery_item_num = storage_delivery_item_num;
    }

    public String getCheck_pending_return_item_num() {
        return check_pending_return_item_num;
    }

    public void setCheck_pending_return_item_num(String check_pending_return_item_num) {
        this.check_pending_return_item_num = check_pending_return_item_num;
    }

    public String getSource_id() {
        return source_id;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public String getSource_code() {
        return source_code;
    }

    public void setSource_code(String source_code) {
        this.source_code = source_code;
    }

    public String getItem_cate_name() {
        return item_cate_name;
    }

    public void setItem_cate_name(String item_cate_name) {
        this.item_cate_name = item_cate_name;
    }

    /**
     * A boolean getter named with get rather than is. The field has no null state and defaults to
     * false.
     */
    public boolean getSelectedFlag() {
        return selectedFlag;
    }

    public void setSelectedFlag(boolean selectedFlag) {
        this.selectedFlag = selectedFlag;
    }


    public String getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(String selectNum) {
        this.selectNum = selectNum;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getLinked_key() {
        return linked_key;
    }

    public void setLinked_key(String linked_key) {
        this.linked_key = linked_key;
    }

    /**
     * Totals are kept as text. The bean never recalculates them when counts or prices change, so
     * callers must set them again after edits.
     */
    public String getTotalSalePrice() {
        return totalSalePrice;
    }

    public void setTotalSalePrice(String totalSalePrice) {
        this.totalSalePrice = totalSalePrice;
    }

    public String getTotalCalculatePrice() {
        return totalCalculatePrice;
    }

    public void setTotalCalculatePrice(String totalCalculatePrice) {
        this.totalCalculatePrice = totalCalculatePrice;
    }

    /**
     * Like every setter here, it stores the value unchecked, so empty strings and null pass
     * straight through.
     */
    public String getSale_unit_number() {
        return sale_unit_number;
    }

    public void setSale_unit_number(String sale_unit_number) {
        this.sale_unit_number = sale_unit_number;
    }

    public String getSale_unit_name() {
        return sale_unit_name;
    }

    public void setSale_unit_name(String sale_unit_name) {
        this.sale_unit_name = sale_unit_name;
    }

    public String getSale_unit_id() {
        return sale_unit_id;
    }

    public void setSale_unit_id(String sale_unit_id) {
        this.sale_unit_id = sale_unit_id;
    }

    public String getPrice_unit_number() {
        return price_unit_number;
    }

    public void setPrice_unit_number(String price_unit_number) {
        this.price_unit_number = price_unit_number;
    }

    public String getPrice_unit_name() {
        return price_unit_name;
    }

    public void setPrice_unit_name(String price_unit_name) {
        this.price_unit_name = price_unit_name;
    }

    public String getPrice_unit_id() {
        return price_unit_id;
    }

    public void setPrice_unit_id(String price_unit_id) {
        this.price_unit_id = price_unit_id;
    }

    public String getStorage_delivery_item_basic_unit_num() {
        return storage_delivery_item_basic_unit_num;
    }

    public void setStorage_delivery_item_basic_unit_num(String storage_delivery_item_basic_unit_num) {
        this.storage_delivery_item_basic_unit_num = storage_delivery_item_basic_unit_num;
    }

    /**
     * Read back exactly as last set. Nothing here updates it when returned_item_num changes.
     */
    public String getReturned_item_basic_unit_num() {
        return returned_item_basic_unit_num;
    }

    public void setReturned_item_basic_unit_num(String returned_item_basic_unit_num) {
        this.returned_item_basic_unit_num = returned_item_basic_unit_num;
    }

    public String getCheck_pending_return_item_basic_unit_num() {
        return check_pending_return_item_basic_unit_num;
    }

    public void setCheck_pending_return_item_basic_unit_num(String check_pending_return_item_basic_unit_num) {
        this.check_pending_return_item_basic_unit_num = check_pending_return_item_basic_unit_num;
    }

    /**
     * Setting current_item_num does not update this value, so keep both in step when editing.
     */
    public String getCurrent_item_basic_unit_num() {
        return current_item_basic_unit_num;
    }

    public void setCurrent_item_basic_unit_num(String current_item_basic_unit_num) {
        this.current_item_basic_unit_num = current_item_basic_unit_num;
    }

    public String getSelectBasicNum() {
        return selectBasicNum;
    }

    /**
     * Independent of setSelectNum. Updating one leaves the other as it was.
     */
    public void setSelectBasicNum(String selectBasicNum) {
        this.selectBasicNum = selectBasicNum;
    }
}
