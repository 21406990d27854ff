/*
 * Holds a cash summary as plain data: six top-level amounts (actually received, pending, received,
 * receivable, remaining and expended) plus three lists of per-amount-type rows, each list typed by
 * one of the nested classes. Every amount is kept as a String, so nothing here parses, totals or
 * rounds; callers that add or compare amounts must parse them and decide how to treat null or
 * non-numeric text. The three nested row classes are static and carry the same nine fields, so a
 * row is read the same way whichever list it came from. Each getter returns exactly what its
 * setter last stored, or null if it was never set.
 */
package com.lorlaren.common_code.pages.cash.bean;

import java.util.List;

/**
 * The top level has no discount_amount, amount_type_id or amount_type_name; those exist only on
 * the rows, so any per-type breakdown has to be read from the lists.
 */
public class CashCanUseAmount {
    /**
     * 实际已收金额
     */
    private String actual_received_amount;
    /**
     * 待收金额
     */
    private String wait_amount;
    /**
     * 已收金额
     */
    private String received_amount;
    /**
     * 应收金额
     */
    private String receivable_amount;
    /**
     * 剩余金额
     */
    private String remain_amount;
    /**
     * 已支出金额
     */
    private String expend_amount;

    /**
     * Starts as null, not as an empty list, so check for null before iterating. The setter keeps
     * the caller's list reference, so later changes to that list show through the getter.
     */
    private List<StatDtosBean> stat_dtos;

    /**
     * Rows here have the same fields as stat_dtos but a different class. A row cannot be moved
     * from one list to the other without copying its fields into a new object.
     */
    private List<AllStatDtosBean> all_stat_dtos;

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

    /**
     * This field sits among the accessors, but where it is declared has no effect on behaviour; it
     * is handled like the other two lists.
     */
    private List<ExpendStatDtosBean> expend_stat_dtos;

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
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this bean's contents.
     */
    public List<StatDtosBean> getStat_dtos() {
        return stat_dtos;
    }

    public void setStat_dtos(List<StatDtosBean> stat_dtos) {
        this.stat_dtos = stat_dtos;
    }

    public List<AllStatDtosBean> getAll_stat_dtos() {
        return all_stat_dtos;
    }

    public void setAll_stat_dtos(List<AllStatDtosBean> all_stat_dtos) {
        this.all_stat_dtos = all_stat_dtos;
    }

    /**
     * Same live-reference rule as the other list getters: null until set, otherwise the very list
     * that was stored.
     */
    public List<ExpendStatDtosBean> getExpend_stat_dtos() {
        return expend_stat_dtos;
    }

    public void setExpend_stat_dtos(List<ExpendStatDtosBean> expend_stat_dtos) {
        this.expend_stat_dtos = expend_stat_dtos;
    }

    /**
     * Being a static nested class, it can be created with new
     * CashCanUseAmount.ExpendStatDtosBean() without an outer CashCanUseAmount instance.
     */
    public static class ExpendStatDtosBean {
        /**
         * 应收金额
         */
        private String receivable_amount;
        /**
         * 抵扣金额
         */
        private String discount_amount;
        /**
         * 剩余金额
         */
        private String remain_amount;
        /**
         * 已收金额
         */
        private String received_amount;
        /**
         * 实收金额
         */
        private String actual_amount;
        /**
         * 待收金额
         */
        private String wait_amount;
        /**
         * 金额类型id
         */
        private String amount_type_id;
        /**
         * Display text held next to amount_type_id. Nothing ties the two together, so setting one
         * does not update the other.
         */
        private String amount_type_name;
        /**
         * 已支出金额
         */
        private String expend_amount;

        /**
         * The accessors come in a different order from the fields; only the names matter, not the
         * order.
         */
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

        /**
         * Returns the name exactly as set. A reader matching rows across the three lists has only
         * amount_type_id and this text to go on.
         */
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
     * Same nine fields and accessors as ExpendStatDtosBean. A change to one row class is not
     * reflected in the others and must be repeated by hand to keep them alike.
     */
    public static class AllStatDtosBean {
        /**
         * 应收金额
         */
        private String receivable_amount;
        /**
         * 抵扣金额
         */
        private String discount_amount;
        /**
         * 剩余金额
         */
        private String remain_amount;
        /**
         * 已收金额
         */
        private String received_amount;
        /**
         * 实收金额
         */
        private String actual_amount;
        /**
         * 待收金额
         */
        private String wait_amount;
        /**
         * 金额类型id
         */
        private String amount_type_id;
        /**
         * Paired with amount_type_id with no link kept between them, as in the other row classes.
         */
        private String amount_type_name;
        /**
         * 已支出金额
         */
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

        /**
         * Returns null when the row never had a name set, so check before displaying it.
         */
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
     * Row type for stat_dtos, with the same field set as the other two row classes.
     */
    public static class StatDtosBean {
        /**
         * 应收金额
         */
        private String receivable_amount;
        /**
         * 抵扣金额
         */
        private String discount_amount;
        /**
         * 剩余金额
         */
        private String remain_amount;
        /**
         * 已收金额
         */
        private String received_amount;
        /**
         * 实收金额
         */
        private String actual_amount;
        /**
         * 待收金额
         */
        private String wait_amount;
        /**
         * 金额类型id
         */
        private String amount_type_id;
        /**
         * Held as given. An empty string and null are both possible values, and they stay
         * distinct.
         */
        private String amount_type_name;
        /**
         * 已支出金额
         */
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

        /**
         * Like every other value in these rows, the id is text, so comparing ids needs equals
         * rather than ==.
         */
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
