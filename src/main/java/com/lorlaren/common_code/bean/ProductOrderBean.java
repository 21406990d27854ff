/*
 * Carries one ordered product line as a flat set of fields, each with a getter and a setter, plus
 * a list of attribute beans. Every value except attributes is a String, including prices, unit
 * counts and dates, so callers must parse them before doing arithmetic or comparing. No method
 * checks, converts or derives a value: each getter returns exactly what its setter last stored, or
 * null if it was never set. The class does not keep related fields, such as the price fields and
 * total_price, in step, so whoever fills the bean must set them consistently.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class ProductOrderBean {


    /**
     * setAttributes stores the caller's list object itself, not a copy, and getAttributes hands
     * that same object back. Adding to or clearing the list through either side changes what every
     * holder of this bean sees. It stays null until set.
     */
    private List<SkuAttrInfoBean> attributes;

    /**
     * Although described as a number, it is stored as a String, so ids compare as text; for
     * example "10" sorts before "9" unless both are parsed first.
     */
    private String id;//	主键	number

    private String order_id;//	中台下单单号	string
    private String order_supplier_id;//	供应商单号(业务系统单号)	string
    private String prd_num;//	商品编号	string
    private String prd_des;//	商品描述	string
    /**
     * Dates are stored as text with no parsing, so any format the source sends is accepted, and a
     * bad value only fails later where it is parsed.
     */
    private String add_date;//	添加时间	string
    private String modi_date;//	更新时间戳	string
    private String space_id;//	空间id	string
    private String accept_info;//	验收信息	string
    private String accept_date;//	验收时间	string
    /**
     * Both prices are text, so parse them before computing, for example new BigDecimal("12.50").
     * An unset field returns null, and passing null to the BigDecimal constructor throws a
     * NullPointerException.
     */
    private String dis_count_price;//	优惠价	string
    private String retail_price;//	零售价	string
    private String title;//	商品标题	string
    private String cate_id;//	商品分类id	string
    private String basic_unit_id;//	基本单位	string
    /**
     * Like the other unit counts, this is a String, so a value such as "2" must be parsed to an
     * integer before it is multiplied with a price.
     */
    private String basic_unit_number;//	商品基本单位数

    /**
     * price_unit_id and sale_unit_id are separate from basic_unit_id, and nothing here converts
     * between them, so any conversion factor has to be supplied by the caller.
     */
    private String price_unit_id;//	计价单位	string
    private String sale_unit_id;//	销售单位

    private String price_unit_number;//	价格单位数
    /**
     * Nothing in this class works total_price out from a price and a quantity; it holds whatever
     * was set. A caller that recomputes it, for example 3 units at "12.50", must parse both values
     * and write back "37.50" itself.
     */
    private String total_price;//	总价格	string
    private String brand_id;//	品牌id	string
    private String class_id;//	产品类型id	string
    private String code;//	条形码	string
    private String cargo_no;//	货号	string
    private String model;//	规格型号	string
    private String size;//	尺寸	string
    private String cover;//	商品主图	string
    /**
     * prd_sku_id and prd_sku_id_md5 are set independently, so the class does not ensure that one
     * matches the other.
     */
    private String prd_sku_id;//	商品id	string
    private String prd_class_id;//	产品类型id（购物车）	string
    private String cmp_add_user_id;//	采购人添加用户id	string
    private String cmp_modi_user_id;//	采购人修改用户id	string
    private String accept_user_id;//	验收人id	string
    private String wh_id;//	仓库id	string
    private String batch_no;//	批次号	string
    private String prd_sys_id;//	业务系统供应商商品id	string
    /**
     * Stored as given, because the class does no hashing; the value must already be computed when
     * it is passed to the setter.
     */
    private String prd_sku_id_md5;//	商品md5加密md5加密	string

    public String getPrice_unit_id() {
        return price_unit_id;
    }

    public void setPrice_unit_id(String price_unit_id) {
        this.price_unit_id = price_unit_id;
    }

    public String getSale_unit_id() {
        return sale_unit_id;
    }

    public void setSale_unit_id(String sale_unit_id) {
        this.sale_unit_id = sale_unit_id;
    }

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_supplier_id() {
        return order_supplier_id;
    }

    public void setOrder_supplier_id(String order_supplier_id) {
        this.order_supplier_id = order_supplier_id;
    }

    public String getPrd_num() {
        return prd_num;
    }

    public void setPrd_num(String prd_num) {
        this.prd_num = prd_num;
    }

    public String getPrd_des() {
        return prd_des;
    }

    public void setPrd_des(String prd_des) {
        this.prd_des = prd_des;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getModi_date() {
        return modi_date;
    }

    public void setModi_date(String modi_date) {
        this.modi_date = modi_date;
    }

    public String getSpace_id() {
        return space_id;
    }

    public void setSpace_id(String space_id) {
        this.space_id = space_id;
    }

    public String getAccept_info() {
        return accept_info;
    }

    public void setAccept_info(String accept_info) {
        this.accept_info = accept_info;
    }

    public String getAccept_date() {
        return accept_date;
    }

    public void setAccept_date(String accept_date) {
        this.accept_date = accept_date;
    }

    public String getDis_count_price() {
        return dis_count_price;
    }

    public void setDis_count_price(String dis_count_price) {
        this.dis_count_price = dis_count_price;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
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

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCargo_no() {
        return cargo_no;
    }

    public void setCargo_no(String cargo_no) {
        this.cargo_no = cargo_no;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public List<SkuAttrInfoBean> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<SkuAttrInfoBean> attributes) {
        this.attributes = attributes;
    }

    public String getPrd_sku_id() {
        return prd_sku_id;
    }

    public void setPrd_sku_id(String prd_sku_id) {
        this.prd_sku_id = prd_sku_id;
    }

    public String getPrd_class_id() {
        return prd_class_id;
    }

    public void setPrd_class_id(String prd_class_id) {
        this.prd_class_id = prd_class_id;
    }

    public String getCmp_add_user_id() {
        return cmp_add_user_id;
    }

    public void setCmp_add_user_id(String cmp_add_user_id) {
        this.cmp_add_user_id = cmp_add_user_id;
    }

    public String getCmp_modi_user_id() {
        return cmp_modi_user_id;
    }

    public void setCmp_modi_user_id(String cmp_modi_user_id) {
        this.cmp_modi_user_id = cmp_modi_user_id;
    }

    public String getAccept_user_id() {
        return accept_user_id;
    }

    public void setAccept_user_id(String accept_user_id) {
        this.accept_user_id = accept_user_id;
    }

    public String getWh_id() {
        return wh_id;
    }

    public void setWh_id(String wh_id) {
        this.wh_id = wh_id;
    }

    public String getBatch_no() {
        return batch_no;
    }

    public void setBatch_no(String batch_no) {
        this.batch_no = batch_no;
    }

    public String getPrd_sys_id() {
        return prd_sys_id;
    }

    public void setPrd_sys_id(String prd_sys_id) {
        this.prd_sys_id = prd_sys_id;
    }

    public String getPrd_sku_id_md5() {
        return prd_sku_id_md5;
    }

    public void setPrd_sku_id_md5(String prd_sku_id_md5) {
        this.prd_sku_id_md5 = prd_sku_id_md5;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }
}
