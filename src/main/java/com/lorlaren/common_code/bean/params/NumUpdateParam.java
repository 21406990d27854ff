/*
 * Carries bill, space and item ids, a version, a free-text input expression and two int flags, all
 * behind unchecked getters and setters.
 */
package com.lorlaren.common_code.bean.params;

public class NumUpdateParam {
    /**
     * bill_id : g5i9nmc9lpu8
     * input_num_calc :
     * is_input : 0
     * is_input_pure_number : 1
     * space_id : gcr0oyz7vf2s
     * item_id :
     * version :
     */

    private String bill_id;
    /**
     * input_num_calc is stored as raw text, and no code here parses or evaluates it.
     */
    private String input_num_calc;
    /**
     * Both flags are primitive ints that default to 0; the sample sets is_input to 0 and
     * is_input_pure_number to 1.
     */
    private int is_input;
    private int is_input_pure_number;
    private String space_id;
    private String item_id;
    private String version;

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getInput_num_calc() {
        return input_num_calc;
    }

    public void setInput_num_calc(String input_num_calc) {
        this.input_num_calc = input_num_calc;
    }

    public int getIs_input() {
        return is_input;
    }

    public void setIs_input(int is_input) {
        this.is_input = is_input;
    }

    public int getIs_input_pure_number() {
        return is_input_pure_number;
    }

    public void setIs_input_pure_number(int is_input_pure_number) {
        this.is_input_pure_number = is_input_pure_number;
    }

    public String getSpace_id() {
        return space_id;
    }

    public void setSpace_id(String space_id) {
        this.space_id = space_id;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
