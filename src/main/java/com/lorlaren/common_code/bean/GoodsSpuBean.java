/*
 * Describes one goods record with its audit fields, image list, SKU list and a map of sub-SKU
 * entries. Dates, the is_delete and sale_status flags and the count sub_sku_num are all strings,
 * so any parsing or comparison happens in the caller. Only the nested SubSkusBean implements
 * Serializable; the outer class does not.
 */
package com.lorlaren.common_code.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class GoodsSpuBean {
    private String des;
    private String update_date;

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    private String add_user_id;

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    /**
     * Image references are kept as strings in list order. The field is null until set, and the
     * getter hands out the same list instance.
     */
    private List<String> images;

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    private String add_date;

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    private String company_id;

    public GoodsSkuBean.PrdBusSkuVoBean getPrd_bus_sku_vo() {
        return prd_bus_sku_vo;
    }

    public void setPrd_bus_sku_vo(GoodsSkuBean.PrdBusSkuVoBean prd_bus_sku_vo) {
        this.prd_bus_sku_vo = prd_bus_sku_vo;
    }

    /**
     * Typed by the nested PrdBusSkuVoBean of GoodsSkuBean, so a change to that class changes what
     * this field holds.
     */
    private GoodsSkuBean.PrdBusSkuVoBean prd_bus_sku_vo;


    public List<GoodsSkuBean> getPrd_sku_list() {
        return prd_sku_list;
    }

    public void setPrd_sku_list(List<GoodsSkuBean> prd_sku_list) {
        this.prd_sku_list = prd_sku_list;
    }

    /**
     * This list of GoodsSkuBean entries is separate from the sub_skus map. The class never keeps
     * either one in step with the other or with sub_sku_num.
     */
    private List<GoodsSkuBean> prd_sku_list;

    public String getSale_status() {
        return sale_status;
    }

    public void setSale_status(String sale_status) {
        this.sale_status = sale_status;
    }

    private String sale_status;

    public String getSub_sku_num() {
        return sub_sku_num;
    }

    public void setSub_sku_num(String sub_sku_num) {
        this.sub_sku_num = sub_sku_num;
    }

    /**
     * Held as a string, not an int, so a caller that needs a count must parse it and handle null
     * or non-numeric text.
     */
    private String sub_sku_num;

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    private String is_delete;

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    private String update_user_id;
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;

    public Map<String, SubSkusBean> getSub_skus() {
        return sub_skus;
    }

    public void setSub_skus(Map<String, SubSkusBean> sub_skus) {
        this.sub_skus = sub_skus;
    }

    /**
     * Sub-SKU entries keyed by string. The getter returns the stored map, so callers share its
     * contents.
     */
    private Map<String, SubSkusBean> sub_skus;

    /**
     * Serializable but declares no serialVersionUID, so the JVM derives one from the class shape.
     * Adding or removing a field changes that id.
     */
    public static class SubSkusBean implements Serializable{
        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getSku_id() {
            return sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getMixed_showable() {
            return mixed_showable;
        }

        public void setMixed_showable(int mixed_showable) {
            this.mixed_showable = mixed_showable;
        }

        private String alias;
        private String sku_id;
        /**
         * sort and mixed_showable are primitive ints that default to 0, so an entry where they
         * were never set reads as 0 rather than as missing.
         */
        private int sort;
        private int mixed_showable;
    }
}
