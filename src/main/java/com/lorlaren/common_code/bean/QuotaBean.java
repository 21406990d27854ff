/*
 * Holds one catalogue item's category, naming, unit, price, count and status data, plus a
 * calculation-info string, each with a plain getter and setter. Every field is a String, including
 * prices, counts and flags, so callers must parse values before summing or comparing them. The
 * class implements Serializable, and since every instance field is a String, default Java
 * serialization can write the whole object. The static nested CalcBean has its own independent
 * String fields and is not Serializable; QuotaBean has no field of that type.
 */
package com.lorlaren.common_code.bean;

import java.io.Serializable;

public class QuotaBean implements Serializable {
    /**
     * All fields start null, because the implicit no-argument constructor sets nothing.
     */
    private String id;
    private String add_date;
    private String update_date;
    private String update_user_id;
    private String add_user_id;
    private String company_id;
    private String root_cate_id;
    private String root_cate_name;
    private String cate_id;
    private String cate_name;
    private String code;
    private String name;
    private String unit_id;
    /**
     * Prices are Strings, so a value like "12.50" must be parsed before arithmetic; a parse such
     * as Double.parseDouble throws on an empty or non-numeric value rather than reading it as
     * zero.
     */
    private String stock_price;
    private String sale_price;
    private String des;
    private String price_stock_id;
    private String price_sale_id;
    /**
     * is_pkg_pur_price, is_pkg_retail_price, is_standard and is_delete are Strings, so they are
     * checked by text comparison and are null, not false, until set.
     */
    private String is_pkg_pur_price;
    private String is_pkg_retail_price;
    private String is_standard;
    /**
     * prd_item_num and prd_item_sold_out_num are separate Strings; nothing here keeps the sold-out
     * count at or below the item count.
     */
    private String prd_item_num;
    private String prd_item_sold_out_num;
    private String status;
    private String is_delete;
    private String material_remark;

    /**
     * calac_info is a single String; nothing in this class converts it to or from CalcBean
     * objects.
     */
    private String calac_info;

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getCalac_info() {
        return calac_info;
    }

    public void setCalac_info(String calac_info) {
        this.calac_info = calac_info;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getIs_pkg_pur_price() {
        return is_pkg_pur_price;
    }

    public void setIs_pkg_pur_price(String is_pkg_pur_price) {
        this.is_pkg_pur_price = is_pkg_pur_price;
    }

    public String getIs_pkg_retail_price() {
        return is_pkg_retail_price;
    }

    public void setIs_pkg_retail_price(String is_pkg_retail_price) {
        this.is_pkg_retail_price = is_pkg_retail_price;
    }

    public String getIs_standard() {
        return is_standard;
    }

    public void setIs_standard(String is_standard) {
        this.is_standard = is_standard;
    }

    public String getMaterial_remark() {
        return material_remark;
    }

    public void setMaterial_remark(String material_remark) {
        this.material_remark = material_remark;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrd_item_num() {
        return prd_item_num;
    }

    public void setPrd_item_num(String prd_item_num) {
        this.prd_item_num = prd_item_num;
    }

    public String getPrd_item_sold_out_num() {
        return prd_item_sold_out_num;
    }

    public void setPrd_item_sold_out_num(String prd_item_sold_out_num) {
        this.prd_item_sold_out_num = prd_item_sold_out_num;
    }

    public String getPrice_sale_id() {
        return price_sale_id;
    }

    public void setPrice_sale_id(String price_sale_id) {
        this.price_sale_id = price_sale_id;
    }

    public String getPrice_stock_id() {
        return price_stock_id;
    }

    public void setPrice_stock_id(String price_stock_id) {
        this.price_stock_id = price_stock_id;
    }

    public String getRoot_cate_id() {
        return root_cate_id;
    }

    public void setRoot_cate_id(String root_cate_id) {
        this.root_cate_id = root_cate_id;
    }

    public String getRoot_cate_name() {
        return root_cate_name;
    }

    public void setRoot_cate_name(String root_cate_name) {
        this.root_cate_name = root_cate_name;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStock_price() {
        return stock_price;
    }

    public void setStock_price(String stock_price) {
        this.stock_price = stock_price;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    /**
     * Being static, an instance holds no reference to an enclosing QuotaBean and can be created on
     * its own.
     */
    public static class CalcBean {
        private String calc_id;
        /**
         * type and keep_type are free-form Strings, with no set of allowed values enforced here.
         */
        private String type;
        private String keep_type;
        private String content;
        /**
         * keep_num is a String like the other fields, and no numeric range is enforced.
         */
        private String keep_num;
        /**
         * content and content_show are set independently; setContent does not update content_show.
         */
        private String content_show;

        public String getCalc_id() {
            return calc_id;
        }

        public void setCalc_id(String calc_id) {
            this.calc_id = calc_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent_show() {
            return content_show;
        }

        public void setContent_show(String content_show) {
            this.content_show = content_show;
        }

        public String getKeep_num() {
            return keep_num;
        }

        public void setKeep_num(String keep_num) {
            this.keep_num = keep_num;
        }

        public String getKeep_type() {
            return keep_type;
        }

        public void setKeep_type(String keep_type) {
            this.keep_type = keep_type;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
