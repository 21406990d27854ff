/*
 * Holds one contract type label with its display flag, sort key, last editor, update time and two
 * extra text fields. It has getters and setters only: the int fields read 0 and the String fields
 * read null until set.
 */
package com.lorlaren.common_code.bean;

/**
 * 合同类型
 */
public class ContractType {

    private String label_id;
    private String label_name;
    private String update_date;
    /**
     * The display flag here is an int, while other beans in this package keep their is_show as a
     * String, so values from the two cannot be compared without converting one side.
     */
    private int is_show;
    /**
     * The updating user's id is an int here, while update user ids in the coupon beans of this
     * package are Strings.
     */
    private int update_user_id;
    private String modi_user_name;
    /**
     * Nothing in this class orders by sort; any sorting by this key happens in callers, and an
     * unset key reads 0.
     */
    private int sort;
    /**
     * The two extra fields are stored as given and are never read inside the class.
     */
    private String ex_first_field;
    private String ex_second_field;

    public int getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(int update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getEx_second_field() {
        return ex_second_field;
    }

    public void setEx_second_field(String ex_second_field) {
        this.ex_second_field = ex_second_field;
    }

    public String getEx_first_field() {
        return ex_first_field;
    }

    public void setEx_first_field(String ex_first_field) {
        this.ex_first_field = ex_first_field;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getModi_user_name() {
        return modi_user_name;
    }

    public void setModi_user_name(String modi_user_name) {
        this.modi_user_name = modi_user_name;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public String getLabel_id() {
        return label_id;
    }

    public void setLabel_id(String label_id) {
        this.label_id = label_id;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }
}
