/*
 * Describes a decoration request: community, house and area, decoration kind and reason, living
 * situation, style, budget, cooperation choice and two dates. Most fields are ints, which start at
 * 0, so an unset value and an explicit 0 read the same. style_id and both dates are Strings and
 * start null.
 */
package com.lorlaren.common_code.bean;

public class DecorInfo {

    private int id;
    private String community;
    private int house_type;
    private int area_num;
    /**
     * The class defines no meaning for these int codes, and any int is accepted, including
     * negatives.
     */
    private int decorate_type;
    private int decorate_reason;
    private int living_conditions;
    private String style_id;
    /**
     * An int, so the budget is bounded by Integer.MAX_VALUE (2147483647) and fractions are not
     * kept.
     */
    private int budget;
    private int cooperate;
    /**
     * Dates are plain text with no format enforced, and decorate_date and deliver_date are not
     * compared against each other here.
     */
    private String decorate_date;
    private String deliver_date;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public int getHouse_type() {
        return house_type;
    }

    public void setHouse_type(int house_type) {
        this.house_type = house_type;
    }

    public int getArea_num() {
        return area_num;
    }

    public void setArea_num(int area_num) {
        this.area_num = area_num;
    }

    public int getDecorate_type() {
        return decorate_type;
    }

    public void setDecorate_type(int decorate_type) {
        this.decorate_type = decorate_type;
    }

    public int getDecorate_reason() {
        return decorate_reason;
    }

    public void setDecorate_reason(int decorate_reason) {
        this.decorate_reason = decorate_reason;
    }

    public int getLiving_conditions() {
        return living_conditions;
    }

    public void setLiving_conditions(int living_conditions) {
        this.living_conditions = living_conditions;
    }

    public String getStyle_id() {
        return style_id;
    }

    public void setStyle_id(String style_id) {
        this.style_id = style_id;
    }

    public int getBudget() {
        return budget;
    }

    public void setBudget(int budget) {
        this.budget = budget;
    }

    public int getCooperate() {
        return cooperate;
    }

    public void setCooperate(int cooperate) {
        this.cooperate = cooperate;
    }

    public String getDecorate_date() {
        return decorate_date;
    }

    public void setDecorate_date(String decorate_date) {
        this.decorate_date = decorate_date;
    }

    public String getDeliver_date() {
        return deliver_date;
    }

    public void setDeliver_date(String deliver_date) {
        this.deliver_date = deliver_date;
    }
}
