/*
 * Holds one addition record tied to a bill by bill_id: ids for the row, company, addition and
 * item, their names, an amount and a calculation text, plus two string fields that the sample
 * comment leaves out. Field names follow the snake_case keys of that sample, and each field has
 * only a plain getter and setter with no checks.
 */
package com.lorlaren.common_code.bean;

public class AdditionBean {

    /**
     * id : 1
     * bill_id : 1
     * company_id : 2
     * addition_id : 1000001
     * addition_name : 工程预算管理
     * addition_item_id : 1
     * addition_item_name : 直接工程费
     * money : 200000
     * calc_str : 单价*量*费率
     */

    private int id;
    private int bill_id;
    private int company_id;
    private int addition_id;
    private String addition_name;
    private int addition_item_id;
    private String addition_item_name;
    /**
     * money is kept as a String even though the sample shows a bare number, so callers must parse
     * it before any arithmetic.
     */
    private String money;
    /**
     * calc_str is plain text, in the sample a formula of multiplied terms; nothing in this class
     * evaluates it.
     */
    private String calc_str;
    private String self_input_variable;
    /**
     * showText has no key in the sample, and nothing in this class derives it from the other
     * fields.
     */
    private String showText;

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public int getAddition_id() {
        return addition_id;
    }

    public void setAddition_id(int addition_id) {
        this.addition_id = addition_id;
    }

    public int getAddition_item_id() {
        return addition_item_id;
    }

    public void setAddition_item_id(int addition_item_id) {
        this.addition_item_id = addition_item_id;
    }

    public String getAddition_item_name() {
        return addition_item_name;
    }

    public void setAddition_item_name(String addition_item_name) {
        this.addition_item_name = addition_item_name;
    }

    public String getAddition_name() {
        return addition_name;
    }

    public void setAddition_name(String addition_name) {
        this.addition_name = addition_name;
    }

    public int getBill_id() {
        return bill_id;
    }

    public void setBill_id(int bill_id) {
        this.bill_id = bill_id;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getSelf_input_variable() {
        return self_input_variable;
    }

    public void setSelf_input_variable(String self_input_variable) {
        this.self_input_variable = self_input_variable;
    }

    public String getCalc_str() {
        return calc_str;
    }

    public void setCalc_str(String calc_str) {
        this.calc_str = calc_str;
    }
}
