/*
 * Describes one product SKU: identity and catalog fields, prices, media, tags, per-unit rules,
 * inventory entries, and two nested records for business settings and the parent product. All
 * prices are strings, so arithmetic needs parsing, and every reference field is null until set.
 * The outer class and both nested classes implement Serializable, but Java serialization of an
 * instance works only if every non-null field value is serializable too, including the elements of
 * attributes, new_wms_inventory_list and units.
 */
package com.lorlaren.common_code.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Adding or
 * removing a field changes that value, and data written before the change can then no longer be
 * read back.
 */
public class GoodsSkuBean implements Serializable {

    private String alias;
    private List<SkuAttrInfoBean> attributes;
    /**
     * basic_unit_id, price_unit_id and sale_unit_id are three separate unit ids; this class does
     * not check that any of them appears as a key in units.
     */
    private String basic_unit_id;
    private String brand_id;
    private String brand_name;
    private String cargo_no;
    private String cate_id;
    /**
     * company_id is a String here, while CustomerInfo keeps company_id as an int, so values from
     * the two beans must be converted before comparing.
     */
    private String company_id;
    private String cover;
    private String des;
    /**
     * guiding_price and retail_price are strings with no numeric check or rounding; a value such
     * as "12.50" is kept as text and must be parsed by the caller.
     */
    private String guiding_price;
    private String id;
    /**
     * image is a list of strings kept apart from cover; nothing here requires cover to be one of
     * them.
     */
    private List<String> image;
    private String material_features;
    private String material_type;
    private String mobile_detail;
    private String model;
    /**
     * Held by reference, so the list passed to setNew_wms_inventory_list is the same list a later
     * getter call returns.
     */
    private List<WmsInventoryListBean> new_wms_inventory_list;
    private PrdBusSkuVoBean prd_bus_sku_vo;
    private PrdSpuDoBean prd_spu_do;
    private String price_unit_id;
    private String retail_price;
    /**
     * The promotion flag is a string rather than a boolean, so callers must compare its text, and
     * it is null until set.
     */
    private String retail_price_promotion_flag;
    private String sale_status;
    private String sale_unit_id;
    private String series;
    private String size;
    /**
     * sort is an int with no range check and reads 0 until set, so unsorted items all share
     * position 0.
     */
    private int sort;
    /**
     * These tags are a separate list from prd_bus_sku_vo.tags; nothing here merges the two or
     * keeps them in step.
     */
    private List<String> tags;
    private String title;
    /**
     * Maps string keys to UnitRuleBean. Under the Map contract, a key with no entry gives null
     * from get, and a null units map must be checked before any lookup.
     */
    private Map<String, UnitRuleBean> units;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public List<SkuAttrInfoBean> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<SkuAttrInfoBean> attributes) {
        this.attributes = attributes;
    }

    public String getBasic_unit_id() {
        return basic_unit_id;
    }

    public void setBasic_unit_id(String basic_unit_id) {
        this.basic_unit_id = basic_unit_id;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getCargo_no() {
        return cargo_no;
    }

    public void setCargo_no(String cargo_no) {
        this.cargo_no = cargo_no;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getGuiding_price() {
        return guiding_price;
    }

    public void setGuiding_price(String guiding_price) {
        this.guiding_price = guiding_price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public String getMaterial_features() {
        return material_features;
    }

    public void setMaterial_features(String material_features) {
        this.material_features = material_features;
    }

    public String getMaterial_type() {
        return material_type;
    }

    public void setMaterial_type(String material_type) {
        this.material_type = material_type;
    }

    public String getMobile_detail() {
        return mobile_detail;
    }

    public void setMobile_detail(String mobile_detail) {
        this.mobile_detail = mobile_detail;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public List<WmsInventoryListBean> getNew_wms_inventory_list() {
        return new_wms_inventory_list;
    }

    public void setNew_wms_inventory_list(List<WmsInventoryListBean> new_wms_inventory_list) {
        this.new_wms_inventory_list = new_wms_inventory_list;
    }

    public PrdBusSkuVoBean getPrd_bus_sku_vo() {
        return prd_bus_sku_vo;
    }

    public void setPrd_bus_sku_vo(PrdBusSkuVoBean prd_bus_sku_vo) {
        this.prd_bus_sku_vo = prd_bus_sku_vo;
    }

    public PrdSpuDoBean getPrd_spu_do() {
        return prd_spu_do;
    }

    public void setPrd_spu_do(PrdSpuDoBean prd_spu_do) {
        this.prd_spu_do = prd_spu_do;
    }

    public String getPrice_unit_id() {
        return price_unit_id;
    }

    public void setPrice_unit_id(String price_unit_id) {
        this.price_unit_id = price_unit_id;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public String getRetail_price_promotion_flag() {
        return retail_price_promotion_flag;
    }

    public void setRetail_price_promotion_flag(String retail_price_promotion_flag) {
        this.retail_price_promotion_flag = retail_price_promotion_flag;
    }

    public String getSale_status() {
        return sale_status;
    }

    public void setSale_status(String sale_status) {
        this.sale_status = sale_status;
    }

    public String getSale_unit_id() {
        return sale_unit_id;
    }

    public void setSale_unit_id(String sale_unit_id) {
        this.sale_unit_id = sale_unit_id;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Map<String, UnitRuleBean> getUnits() {
        return units;
    }

    public void setUnits(Map<String, UnitRuleBean> units) {
        this.units = units;
    }

    /**
     * Implements Serializable on its own because, as a static nested class, it is written as a
     * separate object. Without that, serializing a GoodsSkuBean whose prd_bus_sku_vo is non-null
     * would throw NotSerializableException.
     */
    public static class PrdBusSkuVoBean implements Serializable {

        /**
         * install_type and is_futures are string lists, while delivery_type holds Integer objects;
         * a null element in delivery_type would throw NullPointerException if unboxed to int.
         */
        private List<String> install_type;
        /**
         * This cargo_no shares its name with the outer field, but the two are set independently
         * and can differ.
         */
        private String cargo_no;
        private List<Integer> delivery_type;
        private List<String> is_futures;
        /**
         * sku_id is stored separately from the outer id; nothing here makes the two equal.
         */
        private String sku_id;
        private String status;
        private String supplier_company_id;
        private List<String> tags;

        public List<String> getInstall_type() {
            return install_type;
        }

        public void setInstall_type(List<String> install_type) {
            this.install_type = install_type;
        }

        public String getCargo_no() {
            return cargo_no;
        }

        public void setCargo_no(String cargo_no) {
            this.cargo_no = cargo_no;
        }

        public List<Integer> getDelivery_type() {
            return delivery_type;
        }

        public void setDelivery_type(List<Integer> delivery_type) {
            this.delivery_type = delivery_type;
        }

        public List<String> getIs_futures() {
            return is_futures;
        }

        public void setIs_futures(List<String> is_futures) {
            this.is_futures = is_futures;
        }

        public String getSku_id() {
            return sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSupplier_company_id() {
            return supplier_company_id;
        }

        public void setSupplier_company_id(String supplier_company_id) {
            this.supplier_company_id = supplier_company_id;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }

    /**
     * Holds only the parent product's id, and is Serializable for the same reason as
     * PrdBusSkuVoBean.
     */
    public static class PrdSpuDoBean implements Serializable {

        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
