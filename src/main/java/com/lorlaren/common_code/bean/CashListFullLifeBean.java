/*
 * Carries one summary of money figures and two lists of per-type rows, using plain getters and
 * setters with no logic of their own. Every amount, at the top level and in both nested row types,
 * is held as a String, so nothing here parses, rounds or checks a value; callers convert it
 * themselves. The two row types share the same nine fields, so code that reads one can use the
 * same accessor names on the other.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

/**
 * Fields keep underscored names and the accessors repeat them, so the property names seen through
 * the getters and setters match the field names exactly; renaming only one side splits a property
 * in two for any mapper that pairs them by name.
 */
public class CashListFullLifeBean {

    /**
     * The top level has actual_received_amount but no discount_amount or actual_amount, so its
     * amount set differs from the row types below; each value is null until its setter is called.
     */
    private String actual_received_amount;
    private String wait_amount;
    private String received_amount;
    private String receivable_amount;
    private String remain_amount;
    private String expend_amount;
    /**
     * Both lists start as null and stay null if never set, so iterating them without a null check
     * throws NullPointerException.
     */
    private List<StatDtosBean> stat_dtos;
    private List<ExpendStatDtosBean> expend_stat_dtos;

    /**
     * Returns null if the field was never set, so a missing figure reads as null, not "0".
     */
    public String getActual_received_amount() {
        return actual_received_amount;
    }

    public void setActual_received_amount(String actual_received_amount) {
        this.actual_received_amount = actual_received_amount;
    }

    public String getWait_amount() {
        return wait_amount;
    }

    public void setWait_amount(String wait_amount) {
        this.wait_amount = wait_amount;
    }

    public String getReceived_amount() {
        return received_amount;
    }

    public void setReceived_amount(String received_amount) {
        this.received_amount = received_amount;
    }

    public String getReceivable_amount() {
        return receivable_amount;
    }

    public void setReceivable_amount(String receivable_amount) {
        this.receivable_amount = receivable_amount;
    }

    public String getRemain_amount() {
        return remain_amount;
    }

    public void setRemain_amount(String remain_amount) {
        this.remain_amount = remain_amount;
    }

    public String getExpend_amount() {
        return expend_amount;
    }

    public void setExpend_amount(String expend_amount) {
        this.expend_amount = expend_amount;
    }

    /**
     * Returns the stored list itself, so adding or removing rows through the result changes this
     * bean.
     */
    public List<StatDtosBean> getStat_dtos() {
        return stat_dtos;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show up here.
     */
    public void setStat_dtos(List<StatDtosBean> stat_dtos) {
        this.stat_dtos = stat_dtos;
    }

    public List<ExpendStatDtosBean> getExpend_stat_dtos() {
        return expend_stat_dtos;
    }

    public void setExpend_stat_dtos(List<ExpendStatDtosBean> expend_stat_dtos) {
        this.expend_stat_dtos = expend_stat_dtos;
    }

    /**
     * Each row carries amount_type_id and amount_type_name as Strings beside seven amounts, so ids
     * compare as text, not numbers; for example, "07" and "7" are different ids.
     */
    public static class StatDtosBean {

        private String amount_type_id;
        private String amount_type_name;
        private String remain_amount;
        private String wait_amount;
        private String discount_amount;
        private String received_amount;
        private String actual_amount;
        private String receivable_amount;
        private String expend_amount;

        public String getWait_amount() {
            return wait_amount;
        }

        public void setWait_amount(String wait_amount) {
            this.wait_amount = wait_amount;
        }

        public String getDiscount_amount() {
            return discount_amount;
        }

        public void setDiscount_amount(String discount_amount) {
            this.discount_amount = discount_amount;
        }

        public String getReceived_amount() {
            return received_amount;
        }

        public void setReceived_amount(String received_amount) {
            this.received_amount = received_amount;
        }

        public String getActual_amount() {
            return actual_amount;
        }

        public void setActual_amount(String actual_amount) {
            this.actual_amount = actual_amount;
        }

        public String getReceivable_amount() {
            return receivable_amount;
        }

        public void setReceivable_amount(String receivable_amount) {
            this.receivable_amount = receivable_amount;
        }

        public String getRemain_amount() {
            return remain_amount;
        }

        public void setRemain_amount(String remain_amount) {
            this.remain_amount = remain_amount;
        }

        public String getAmount_type_id() {
            return amount_type_id;
        }

        public void setAmount_type_id(String amount_type_id) {
            this.amount_type_id = amount_type_id;
        }

        public String getAmount_type_name() {
            return amount_type_name;
        }

        public void setAmount_type_name(String amount_type_name) {
            this.amount_type_name = amount_type_name;
        }

        public String getExpend_amount() {
            return expend_amount;
        }

        public void setExpend_amount(String expend_amount) {
            this.expend_amount = expend_amount;
        }
    }

    /**
     * Has the same nine fields as StatDtosBean, only declared in another order, which does not
     * change the accessors; neither type extends the other, so a row of one cannot go into a list
     * of the other.
     */
    public static class ExpendStatDtosBean {

        private String remain_amount;
        private String amount_type_name;
        private String discount_amount;
        private String actual_amount;
        private String received_amount;
        private String amount_type_id;
        private String receivable_amount;
        private String expend_amount;
        private String wait_amount;
        public String getWait_amount() {
            return wait_amount;
        }

        public void setWait_amount(String wait_amount) {
            this.wait_amount = wait_amount;
        }

        public String getDiscount_amount() {
            return discount_amount;
        }

        public void setDiscount_amount(String discount_amount) {
            this.discount_amount = discount_amount;
        }

        public String getReceived_amount() {
            return received_amount;
        }

        public void setReceived_amount(String received_amount) {
            this.received_amount = received_amount;
        }

        public String getActual_amount() {
            return actual_amount;
        }

        public void setActual_amount(String actual_amount) {
            this.actual_amount = actual_amount;
        }

        public String getReceivable_amount() {
            return receivable_amount;
        }

        public void setReceivable_amount(String receivable_amount) {
            this.receivable_amount = receivable_amount;
        }

        public String getRemain_amount() {
            return remain_amount;
        }

        public void setRemain_amount(String remain_amount) {
            this.remain_amount = remain_amount;
        }

        public String getAmount_type_id() {
            return amount_type_id;
        }

        public void setAmount_type_id(String amount_type_id) {
            this.amount_type_id = amount_type_id;
        }

        public String getAmount_type_name() {
            return amount_type_name;
        }

        public void setAmount_type_name(String amount_type_name) {
            this.amount_type_name = amount_type_name;
        }

        public String getExpend_amount() {
            return expend_amount;
        }

        public void setExpend_amount(String expend_amount) {
            this.expend_amount = expend_amount;
        }
    }

}
