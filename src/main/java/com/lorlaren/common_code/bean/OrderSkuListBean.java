/*
 * Extends ProductSkuBaseBean with the per-order details of one SKU line: warehouse and storage
 * slot, batch, supplier order reference, unit ids and quantities, and a sale price. Only plain
 * storage is added, and every getter returns what its setter stored. Quantities and the price are
 * held as strings, so callers must parse them, and a null, empty or non-numeric value fails only
 * at that parse.
 */
package com.lorlaren.common_code.bean;

public class OrderSkuListBean extends ProductSkuBaseBean {

        private String wh_id;//仓库id
        /**
         * Primitive int, so an unset delivery time reads as 0; this class does not define the unit
         * of the number.
         */
        private int delivery_time;//交货日期
        private String space_id;//仓位id
        private String space_name;//仓位名称
        private String title;//商品标题
        private String order_supplier_id;//供应商订单号


        private String prd_sku_id;//sku商品id
        /**
         * Stored independently of prd_sku_id; setting one never updates the other, so both must be
         * set together to stay consistent.
         */
        private String prd_sku_id_md5;//sku_id的密文
        private String batch_no;//批次号
    /**
     * Price as text keeps whatever decimal digits it was given; converting it to double can lose
     * precision, so BigDecimal suits sums.
     */
    private String retail_price;  // 销售价格
        /**
         * The unit ids are strings with no link checked between them; converting prd_num between
         * sale, pricing and basic units is left to callers.
         */
        private String price_unit_id;//定价单位ID
        private String basic_unit_id;//基础单位ID
        private String sale_unit_id;//售卖单位
        private String price_unit_number;//定价单位数量

        /**
         * A String, not a number: parse it before arithmetic, and check for null or empty first,
         * since parsing either one throws.
         */
        private String prd_num;//商品数量
        private String basic_unit_number;//基础单位数量
        private String spu_id;


    public String getBasic_unit_number() {
        return basic_unit_number;
    }

    public void setBasic_unit_number(String basic_unit_number) {
        this.basic_unit_number = basic_unit_number;
    }

    public String getPrice_unit_number() {
        return price_unit_number;
    }

    public void setPrice_unit_number(String price_unit_number) {
        this.price_unit_number = price_unit_number;
    }

    public String getSale_unit_id() {
        return sale_unit_id;
    }

    public void setSale_unit_id(String sale_unit_id) {
        this.sale_unit_id = sale_unit_id;
    }
    public String getRetail_price() {
        return retail_price;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public String getBasic_unit_id() {
        return basic_unit_id;
    }

    public void setBasic_unit_id(String basic_unit_id) {
        this.basic_unit_id = basic_unit_id;
    }

    public String getPrice_unit_id() {
        return price_unit_id;
    }

    public void setPrice_unit_id(String price_unit_id) {
        this.price_unit_id = price_unit_id;
    }

    public String getPrd_sku_id() {
        return prd_sku_id;
    }

    public void setPrd_sku_id(String prd_sku_id) {
        this.prd_sku_id = prd_sku_id;
    }

    public String getSpace_name() {
        return space_name;
    }

    public void setSpace_name(String space_name) {
        this.space_name = space_name;
    }

    public String getBatch_no() {
        return batch_no;
    }

    public void setBatch_no(String batch_no) {
        this.batch_no = batch_no;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrd_num() {
        return prd_num;
    }

    public void setPrd_num(String prd_num) {
        this.prd_num = prd_num;
    }

    public String getOrder_supplier_id() {
        return order_supplier_id;
    }

    public void setOrder_supplier_id(String order_supplier_id) {
        this.order_supplier_id = order_supplier_id;
    }

    public String getSpace_id() {
        return space_id;
    }

    public void setSpace_id(String space_id) {
        this.space_id = space_id;
    }

    public String getWh_id() {
        return wh_id;
    }

    public void setWh_id(String wh_id) {
        this.wh_id = wh_id;
    }

    public String getPrd_sku_id_md5() {
        return prd_sku_id_md5;
    }

    public void setPrd_sku_id_md5(String prd_sku_id_md5) {
        this.prd_sku_id_md5 = prd_sku_id_md5;
    }

    public int getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(int delivery_time) {
        this.delivery_time = delivery_time;
    }

    public String getSpu_id() {
        return spu_id;
    }

    public void setSpu_id(String spu_id) {
        this.spu_id = spu_id;
    }
}
