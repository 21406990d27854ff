/*
 * Mutable holder for one submission entry that mixes int ids, text quantities and descriptions, a
 * list of picture strings and a batch number. No method computes or checks anything: each getter
 * returns exactly what its setter stored. Unset int fields read as 0, and unset String and list
 * fields read as null.
 */
package com.lorlaren.common_code.pages.scm.bean;

import java.util.List;

//提交需要的json
public class InfoJsonBean {
     /**
      * The int id fields default to 0, so an id that was never set looks the same as an id of 0; a
      * caller that needs to know whether a value was set must track that itself.
      */
     private int order_supplier_id;//订单与供应商的中间关系


     private int prd_brand_id;
     private int prd_category_id;
     private int prd_class_id;//产品类别
     private String prd_sku_code;
     private int unit_sale_id;
     private String attri;//属性(不用传)
     /**
      * Prices are ints, so only whole numbers can be stored; a value such as 12.5 has to be
      * converted by the caller before setPrd_price_sale or setPrd_price_stock will take it.
      */
     private int prd_price_sale;//	销售单价(不用传)
     private int prd_price_stock;//	进货单价(不用传)


     /**
      * num and new_num are separate strings with their own setters; setting one never changes the
      * other, and neither is parsed here, so a quantity such as "5" stays text until a caller
      * converts it.
      */
     private String num;//修改订单数量
     private String new_num;//创建订单数量
     private String des;//订单备注
     private int space_id;
     /**
      * setType stores any int without checking it against the values listed in the field comment;
      * the field reads as 0 if setType has never been called.
      */
     private int type;//1是配比方案，2是自定义产品
     /**
      * info is stored and returned by reference: getInfo hands back the same list that was passed
      * to setInfo, so adding a picture string through either reference changes the bean.
      */
     private List<String> info;//进度图片

     private String prd_no;
     private String prd_num;//配比方案数量
     private String prd_pic;//产品图片
     private String prd_res;//配比方案内容
     private String prd_size;//规格
     private int prd_sku_id;
     private String prd_model;
     private String space_name;
     private String title;

    /**
     * The accessors for batch_no come before the field declaration; Java does not depend on member
     * order, so moving them does not change behaviour.
     */
    public String getBatch_no() {
        return batch_no;
    }

    public void setBatch_no(String batch_no) {
        this.batch_no = batch_no;
    }

    private String batch_no;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPrd_no() {
        return prd_no;
    }

    public void setPrd_no(String prd_no) {
        this.prd_no = prd_no;
    }

    public String getNew_num() {
        return new_num;
    }

    public void setNew_num(String new_num) {
        this.new_num = new_num;
    }

    public String getPrd_num() {
        return prd_num;
    }

    public void setPrd_num(String prd_num) {
        this.prd_num = prd_num;
    }

    public String getPrd_pic() {
        return prd_pic;
    }

    public void setPrd_pic(String prd_pic) {
        this.prd_pic = prd_pic;
    }

    public String getPrd_res() {
        return prd_res;
    }

    public void setPrd_res(String prd_res) {
        this.prd_res = prd_res;
    }

    public String getPrd_size() {
        return prd_size;
    }

    public void setPrd_size(String prd_size) {
        this.prd_size = prd_size;
    }

    public int getSpace_id() {
        return space_id;
    }

    public void setSpace_id(int space_id) {
        this.space_id = space_id;
    }

    public String getPrd_model() {
        return prd_model;
    }

    public void setPrd_model(String prd_model) {
        this.prd_model = prd_model;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPrd_sku_id() {
        return prd_sku_id;
    }

    public void setPrd_sku_id(int  prd_sku_id) {
        this.prd_sku_id = prd_sku_id;
    }

    public int getPrd_brand_id() {
        return prd_brand_id;
    }

    public void setPrd_brand_id(int prd_brand_id) {
        this.prd_brand_id = prd_brand_id;
    }

    public int getPrd_class_id() {
        return prd_class_id;
    }

    public void setPrd_class_id(int prd_class_id) {
        this.prd_class_id = prd_class_id;
    }

    public String getPrd_sku_code() {
        return prd_sku_code;
    }

    public void setPrd_sku_code(String prd_sku_code) {
        this.prd_sku_code = prd_sku_code;
    }

    public int getUnit_sale_id() {
        return unit_sale_id;
    }

    public void setUnit_sale_id(int unit_sale_id) {
        this.unit_sale_id = unit_sale_id;
    }

    public String getAttri() {
        return attri;
    }

    public void setAttri(String attri) {
        this.attri = attri;
    }

    public int getPrd_price_sale() {
        return prd_price_sale;
    }

    public void setPrd_price_sale(int prd_price_sale) {
        this.prd_price_sale = prd_price_sale;
    }

    public int getPrd_category_id() {
        return prd_category_id;
    }

    public void setPrd_category_id(int prd_category_id) {
        this.prd_category_id = prd_category_id;
    }

    public int getPrd_price_stock() {
        return prd_price_stock;
    }

    public void setPrd_price_stock(int prd_price_stock) {
        this.prd_price_stock = prd_price_stock;
    }

    public int getOrder_supplier_id() {
        return order_supplier_id;
    }

    public void setOrder_supplier_id(int order_supplier_id) {
        this.order_supplier_id = order_supplier_id;
    }

    public List<String> getInfo() {
        return info;
    }

    public void setInfo(List<String> info) {
        this.info = info;
    }

    public String getSpace_name() {
        return space_name;
    }

    public void setSpace_name(String space_name) {
        this.space_name = space_name;
    }
}
