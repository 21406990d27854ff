/*
 * Holds one entry's fields in a mutable object whose setters and getters, paired setter first,
 * assign and return each field directly with no checks.
 */
package com.lorlaren.common_code.bean;

public class SaleListBean {

    /**
     * add_date and modi_date are Strings, so their format is not checked here.
     */
    private String add_date;
    /**
     * The user and company ids are longs while id, sort, type and link_count are ints, so values
     * passed to the int setters must fit in 32 bits.
     */
    private long add_user_id;
    private long company_id;
    private int id;
    /**
     * is_recommend is an int rather than a boolean and defaults to 0.
     */
    private int is_recommend;
    private int link_count;
    private String modi_date;
    private long modi_user_id;
    private String name;
    private String path;
    private int sort;
    /**
     * type is an int and type_name a separate String; nothing here keeps the two in step, so
     * setting one leaves the other unchanged.
     */
    private int type;
    private String type_name;

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_name() {
        return type_name;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }
    public String getAdd_date() {
        return add_date;
    }

    public void setCompany_id(long company_id) {
        this.company_id = company_id;
    }
    public long getCompany_id() {
        return company_id;
    }

    public void setLink_count(int link_count) {
        this.link_count = link_count;
    }
    public int getLink_count() {
        return link_count;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
    public int getSort() {
        return sort;
    }

    public void setType(int type) {
        this.type = type;
    }
    public int getType() {
        return type;
    }

    public void setAdd_user_id(long add_user_id) {
        this.add_user_id = add_user_id;
    }
    public long getAdd_user_id() {
        return add_user_id;
    }

    public void setModi_date(String modi_date) {
        this.modi_date = modi_date;
    }
    public String getModi_date() {
        return modi_date;
    }

    public void setModi_user_id(long modi_user_id) {
        this.modi_user_id = modi_user_id;
    }
    public long getModi_user_id() {
        return modi_user_id;
    }

    public void setPath(String path) {
        this.path = path;
    }
    public String getPath() {
        return path;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }
    public int getIs_recommend() {
        return is_recommend;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }
    public int getId() {
        return id;
    }

}
