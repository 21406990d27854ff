/*
 * Data holder for a bill share summary: price totals kept as strings, client name and project
 * address, brand entries with logo and name, two lists of item entries sharing one item type, a
 * list of space names, and a map from keys to lists of strings.
 */
package com.lorlaren.common_code.bean;

import java.util.List;
import java.util.Map;

public class BillSharePreBean {

    /**
     * Every price field here (addition_money, auxiliary_price, dct_price, main_price, quota_price,
     * soft_price, wood_price) is a String; totalling them needs parsing first, and null or
     * non-numeric text will fail that parse.
     */
    private String addition_money;
    private String appliances;
    private String auxiliary_price;
    /**
     * List of brand entries; it is null when never set, so check it before iterating.
     */
    private List<BrandInfosBean> brand_infos;
    private String csr_customer_name;
    private String dct_price;
    /**
     * items and quota_infos share the ItemsBean type, so code handling one list can handle the
     * other; the two lists stay separate and are never merged here.
     */
    private List<ItemsBean> items;
    private String main_price;
    /**
     * Maps each key to a list of strings; get returns null for a missing key, and the setter keeps
     * the map reference passed in, not a copy.
     */
    private Map<String, List<String>> material_types;
    private String project_addr;
    private List<ItemsBean> quota_infos;
    private String quota_price;
    private String soft_price;
    /**
     * Null until set; the setter keeps the caller's list.
     */
    private List<String> space_names;
    private String wood_price;

    public String getAddition_money() {
        return addition_money;
    }

    public void setAddition_money(String addition_money) {
        this.addition_money = addition_money;
    }

    public String getAppliances() {
        return appliances;
    }

    public void setAppliances(String appliances) {
        this.appliances = appliances;
    }

    public String getAuxiliary_price() {
        return auxiliary_price;
    }

    public void setAuxiliary_price(String auxiliary_price) {
        this.auxiliary_price = auxiliary_price;
    }

    public List<BrandInfosBean> getBrand_infos() {
        return brand_infos;
    }

    public void setBrand_infos(List<BrandInfosBean> brand_infos) {
        this.brand_infos = brand_infos;
    }

    public String getCsr_customer_name() {
        return csr_customer_name;
    }

    public void setCsr_customer_name(String csr_customer_name) {
        this.csr_customer_name = csr_customer_name;
    }

    public String getDct_price() {
        return dct_price;
    }

    public void setDct_price(String dct_price) {
        this.dct_price = dct_price;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public String getMain_price() {
        return main_price;
    }

    public void setMain_price(String main_price) {
        this.main_price = main_price;
    }

    public Map<String, List<String>> getMaterial_types() {
        return material_types;
    }

    public void setMaterial_types(Map<String, List<String>> material_types) {
        this.material_types = material_types;
    }

    public String getProject_addr() {
        return project_addr;
    }

    public void setProject_addr(String project_addr) {
        this.project_addr = project_addr;
    }

    public List<ItemsBean> getQuota_infos() {
        return quota_infos;
    }

    public void setQuota_infos(List<ItemsBean> quota_infos) {
        this.quota_infos = quota_infos;
    }

    public String getQuota_price() {
        return quota_price;
    }

    public void setQuota_price(String quota_price) {
        this.quota_price = quota_price;
    }

    public String getSoft_price() {
        return soft_price;
    }

    public void setSoft_price(String soft_price) {
        this.soft_price = soft_price;
    }

    public List<String> getSpace_names() {
        return space_names;
    }

    public void setSpace_names(List<String> space_names) {
        this.space_names = space_names;
    }

    public String getWood_price() {
        return wood_price;
    }

    public void setWood_price(String wood_price) {
        this.wood_price = wood_price;
    }

    /**
     * One brand: a logo string and a name, neither checked.
     */
    public static class BrandInfosBean {

        private String logo;
        private String name;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One item entry: tags and image are lists of strings, and every other field is a single
     * string.
     */
    public static class ItemsBean {

        /**
         * Tags and image lists may each be null when not set; check them before reading.
         */
        private List<String> tags;
        private String brand_name;
        private String cover;
        private String des;
        /**
         * image is a list, separate from the single cover string; setting one leaves the other as
         * it was.
         */
        private List<String> image;
        /**
         * material_type is a single string; nothing here ties it to the keys of material_types.
         */
        private String material_type;
        private String model;
        private String name;
        /**
         * size is text, not a number, so it is kept exactly as given.
         */
        private String size;
        /**
         * space_name is a plain string; nothing here checks it against the outer space_names list.
         */
        private String space_name;
        /**
         * strike is stored as given; no numeric parse or check happens on set.
         */
        private String strike;

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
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

        public List<String> getImage() {
            return image;
        }

        public void setImage(List<String> image) {
            this.image = image;
        }

        public String getMaterial_type() {
            return material_type;
        }

        public void setMaterial_type(String material_type) {
            this.material_type = material_type;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getSpace_name() {
            return space_name;
        }

        public void setSpace_name(String space_name) {
            this.space_name = space_name;
        }

        public String getStrike() {
            return strike;
        }

        public void setStrike(String strike) {
            this.strike = strike;
        }
    }
}
