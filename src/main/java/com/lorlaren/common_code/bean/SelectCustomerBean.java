/*
 * Holds one customer's fields plus a select flag, as a mutable object whose getters and setters
 * only return or assign each field. Several values come in pairs of an int code and a String name,
 * such as tag_deal with tag_deal_name and status with status_name. Nothing here derives one from
 * the other, so both must be set for them to stay consistent.
 */
package com.lorlaren.common_code.bean;

public class SelectCustomerBean {

    private int id;
    private String name;
    /**
     * phone and add_date are Strings with no format check.
     */
    private String phone;
    private String add_date;
    /**
     * The int codes default to 0 when never set, which reads the same as an explicit 0.
     */
    private int tag_deal;//是否成交
    private int tag_sub_deal;//成交来源
    private int status;//状态
    /**
     * sell_claim_user_id and sell_claim_user_name are another id and name pair, also set
     * independently of each other.
     */
    private int sell_claim_user_id;
    private String sell_claim_user_name;
    private String community;

    /**
     * cmp_sell_claim_user_id is a distinct field from sell_claim_user_id, and setting one leaves
     * the other unchanged.
     */
    private int cmp_sell_claim_user_id;//归属销售
    private String source_name;
    private String tag_deal_name;
    private String tag_sub_deal_name;
    private String status_name;

    /**
     * select starts false and is not filled from any other field; within this class it changes
     * only through setSelect.
     */
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public int getTag_deal() {
        return tag_deal;
    }

    public void setTag_deal(int tag_deal) {
        this.tag_deal = tag_deal;
    }

    public int getTag_sub_deal() {
        return tag_sub_deal;
    }

    public void setTag_sub_deal(int tag_sub_deal) {
        this.tag_sub_deal = tag_sub_deal;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSell_claim_user_id() {
        return sell_claim_user_id;
    }

    public void setSell_claim_user_id(int sell_claim_user_id) {
        this.sell_claim_user_id = sell_claim_user_id;
    }

    public String getSell_claim_user_name() {
        return sell_claim_user_name;
    }

    public void setSell_claim_user_name(String sell_claim_user_name) {
        this.sell_claim_user_name = sell_claim_user_name;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public int getCmp_sell_claim_user_id() {
        return cmp_sell_claim_user_id;
    }

    public void setCmp_sell_claim_user_id(int cmp_sell_claim_user_id) {
        this.cmp_sell_claim_user_id = cmp_sell_claim_user_id;
    }

    public String getSource_name() {
        return source_name;
    }

    public void setSource_name(String source_name) {
        this.source_name = source_name;
    }

    public String getTag_deal_name() {
        return tag_deal_name;
    }

    public void setTag_deal_name(String tag_deal_name) {
        this.tag_deal_name = tag_deal_name;
    }

    public String getTag_sub_deal_name() {
        return tag_sub_deal_name;
    }

    public void setTag_sub_deal_name(String tag_sub_deal_name) {
        this.tag_sub_deal_name = tag_sub_deal_name;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }
}
