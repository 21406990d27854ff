/*
 * Holds one package product entry's IDs, quantities and flags, with a nested ItemInfoBean carrying
 * the product's display, price and category data. Values go in and out through paired accessors,
 * and the only logic is getIs_select, which turns the stored int into a boolean by testing for 1.
 * Setters store list and object references directly, so a caller still holding item_info or
 * sku_attr_info sees later edits made through this bean.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class PackageProductBean {

    /**
     * id : ID
     * group_id : 关联组ID
     * package_id : 套餐ID
     * package_space_id : 套餐空间ID
     * space_id : 空间ID
     * type : 类型
     * prd_spu_type : 产品类型
     * num : 工程量
     * prd_num : 默认方案数量
     * price_type : 可选数量类型
     * calc_id : 依赖关系做法ID
     * is_select : 是否默认选择：1-是
     * level : 可选级别
     * item_info : 项（产品）信息
     */

    private int id;
    /**
     * group_id is text while package_id, package_space_id and space_id are ints. So an unset
     * numeric ID reads as 0 and can't be told apart from a stored 0, whereas an unset group_id
     * reads as null.
     */
    private String group_id;
    private int package_id;
    private int package_space_id;
    private int space_id;
    private int type;
    private int prd_spu_type;
    /**
     * Kept as a String, so fractional or formatted quantities pass through untouched, while
     * prd_num and replace_prd_num are ints that default to 0.
     */
    private String num;
    private int prd_num;
    private int price_type;
    private int calc_id;
    /**
     * Stored as the raw int; only the value 1 counts as selected when read back through
     * getIs_select.
     */
    private int is_select;
    private String level;
    private ItemInfoBean item_info;
    /**
     * Nothing here interprets is_core; getIs_core returns the raw int, unlike getIs_select.
     */
    private int is_core;
    private String package_space_name;//项名称
    private String space_name;//空间名
    private String item_type;//类型
    private int replace_prd_num;//替换数量

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public int getPackage_id() {
        return package_id;
    }

    public void setPackage_id(int package_id) {
        this.package_id = package_id;
    }

    public int getPackage_space_id() {
        return package_space_id;
    }

    public void setPackage_space_id(int package_space_id) {
        this.package_space_id = package_space_id;
    }

    public int getSpace_id() {
        return space_id;
    }

    public void setSpace_id(int space_id) {
        this.space_id = space_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPrd_spu_type() {
        return prd_spu_type;
    }

    public void setPrd_spu_type(int prd_spu_type) {
        this.prd_spu_type = prd_spu_type;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getPrd_num() {
        return prd_num;
    }

    public void setPrd_num(int prd_num) {
        this.prd_num = prd_num;
    }

    public int getPrice_type() {
        return price_type;
    }

    public void setPrice_type(int price_type) {
        this.price_type = price_type;
    }

    public int getCalc_id() {
        return calc_id;
    }

    public void setCalc_id(int calc_id) {
        this.calc_id = calc_id;
    }

    /**
     * Getter and setter types differ: setIs_select takes an int, but this returns is_select == 1.
     * So 1 gives true, while 0, 2 or -1 all give false, and the stored int itself can't be read
     * back.
     */
    public boolean getIs_select() {
        return is_select == 1;
    }

    public void setIs_select(int is_select) {
        this.is_select = is_select;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getIs_core() {
        return is_core;
    }

    public void setIs_core(int is_core) {
        this.is_core = is_core;
    }

    public String getPackage_space_name() {
        return package_space_name;
    }

    public void setPackage_space_name(String package_space_name) {
        this.package_space_name = package_space_name;
    }

    public String getSpace_name() {
        return space_name;
    }

    public void setSpace_name(String space_name) {
        this.space_name = space_name;
    }

    /**
     * Returns the nested object itself, not a copy, so edits to it change this bean's item data;
     * it is null if setItem_info was never called.
     */
    public ItemInfoBean getItem_info() {
        return item_info;
    }

    public void setItem_info(ItemInfoBean item_info) {
        this.item_info = item_info;
    }

    public String getItem_type() {
        return item_type;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public int getReplace_prd_num() {
        return replace_prd_num;
    }

    public void setReplace_prd_num(int replace_prd_num) {
        this.replace_prd_num = replace_prd_num;
    }

    /**
     * Static nested class, so its instances need no enclosing PackageProductBean and can be built
     * on their own before being passed to setItem_info.
     */
    public static class ItemInfoBean {
        /**
         * img : 封面图
         * name : 产品名称
         * unit_id : 单位
         * product_category_id : 产品分类ID
         * price_sale_original : 单价
         * total_price : 预算值
         * brand_id : 品牌ID
         * sku_attr_info : 属性信息
         */

        private int link_id;
        private String img;
        private String name;
        private String title;
        private int unit_id;
        private int quota_category_id;
        private int product_category_id;
        /**
         * Both prices are ints and hold whole units only, so a value such as 12.5 can't be stored
         * here.
         */
        private int price_sale_original;
        private int total_price;
        private int brand_id;
        /**
         * Kept by reference and null until set; setSku_attr_info replaces the whole list rather
         * than merging into it.
         */
        private List<SkuAttrInfoBean> sku_attr_info;
        private String product_category_name;
        private String brand_name;
        /**
         * These accessors only read or write their own field, and none derives one value from
         * another, so total_price is never computed from price_sale_original.
         */
        public int getLink_id() {
            return link_id;
        }

        public void setLink_id(int link_id) {
            this.link_id = link_id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getUnit_id() {
            return unit_id;
        }

        public void setUnit_id(int unit_id) {
            this.unit_id = unit_id;
        }

        public int getPrice_sale_original() {
            return price_sale_original;
        }

        public void setPrice_sale_original(int price_sale_original) {
            this.price_sale_original = price_sale_original;
        }

        public int getTotal_price() {
            return total_price;
        }

        public void setTotal_price(int total_price) {
            this.total_price = total_price;
        }

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public int getProduct_category_id() {
            return product_category_id;
        }

        public void setProduct_category_id(int product_category_id) {
            this.product_category_id = product_category_id;
        }

        public List<SkuAttrInfoBean> getSku_attr_info() {
            return sku_attr_info;
        }

        public void setSku_attr_info(List<SkuAttrInfoBean> sku_attr_info) {
            this.sku_attr_info = sku_attr_info;
        }

        public String getProduct_category_name() {
            return product_category_name;
        }

        public void setProduct_category_name(String product_category_name) {
            this.product_category_name = product_category_name;
        }

        public int getQuota_category_id() {
            return quota_category_id;
        }

        public void setQuota_category_id(int quota_category_id) {
            this.quota_category_id = quota_category_id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }
    }
}
