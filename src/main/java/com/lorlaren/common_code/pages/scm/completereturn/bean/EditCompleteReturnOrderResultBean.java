/*
 * Holds one goods item returned after an order edit: object code, cover, category, brand, name,
 * model and title fields plus a result message, all Strings with plain getters and setters and no
 * checks.
 */
package com.lorlaren.common_code.pages.scm.completereturn.bean;

/**
 * In the sample, item_obj_code, linked_key and item_title hold the same value, but each has its
 * own setter and nothing keeps them equal, so code should read the one it means.
 */
public class EditCompleteReturnOrderResultBean {

    /**
     * item_obj_code : P525IW150975
     * cover : http://localhost/servlet/file/code?code=E525JR357617
     * category_id : 1002
     * result_message :
     * linked_key : P525IW150975
     * item_name : 商品名称A
     * model : 型号A
     * item_title : P525IW150975
     * brand_id : LQCZAA1534153113588
     */

    private String item_obj_code;
    /**
     * Kept as text exactly as set; nothing here checks its form or builds a full address from it.
     */
    private String cover;
    private String category_id;
    /**
     * The bean has no separate success flag, so whatever a caller concludes from an edit result
     * rests on how it reads this text.
     */
    private String result_message;
    private String linked_key;
    private String item_name;
    private String model;
    private String item_title;
    private String brand_id;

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

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getResult_message() {
        return result_message;
    }

    public void setResult_message(String result_message) {
        this.result_message = result_message;
    }

    public String getLinked_key() {
        return linked_key;
    }

    public void setLinked_key(String linked_key) {
        this.linked_key = linked_key;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getItem_title() {
        return item_title;
    }

    public void setItem_title(String item_title) {
        this.item_title = item_title;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }
}
