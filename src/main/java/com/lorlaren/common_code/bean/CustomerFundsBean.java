/*
 * Carries a customer's funds summary: five top-level amount totals and a list of per-type items.
 * Each item repeats those five amounts and adds a discount amount, an actual amount and a type id
 * and name. All amounts are Strings, so callers must parse them before arithmetic, and nothing
 * here checks that the items add up to the totals. Getters return the stored references, and any
 * field never set reads null.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

/**
 * The fields are declared after their accessors, which Java allows because field resolution does
 * not depend on declaration order.
 */
public class CustomerFundsBean {

    public String getExpend_amount() {
        return expend_amount;
    }

    public void setExpend_amount(String expend_amount) {
        this.expend_amount = expend_amount;
    }

    public String getRemain_amount() {
        return remain_amount;
    }

    public void setRemain_amount(String remain_amount) {
        this.remain_amount = remain_amount;
    }

    public String getReceivable_amount() {
        return receivable_amount;
    }

    public void setReceivable_amount(String receivable_amount) {
        this.receivable_amount = receivable_amount;
    }

    public String getReceived_amount() {
        return received_amount;
    }

    public void setReceived_amount(String received_amount) {
        this.received_amount = received_amount;
    }

    public String getWait_amount() {
        return wait_amount;
    }

    public void setWait_amount(String wait_amount) {
        this.wait_amount = wait_amount;
    }

    /**
     * Returns the held list, not a copy, or null if it was never set; changes made through the
     * result alter this bean.
     */
    public List<FundsItemBean> getAll_stat_dtos() {
        return all_stat_dtos;
    }

    public void setAll_stat_dtos(List<FundsItemBean> all_stat_dtos) {
        this.all_stat_dtos = all_stat_dtos;
    }

    /**
     * Amounts held as text should be parsed with new BigDecimal("12.50") or similar before they
     * are summed; that constructor throws NumberFormatException on non-numeric text and
     * NullPointerException on null.
     */
    private String expend_amount;
    private String remain_amount;
    private String receivable_amount;
    private String received_amount;
    private String wait_amount;
    private List<FundsItemBean> all_stat_dtos;

    /**
     * Static, so items can be created without an outer bean. An item's five shared amount names
     * are independent of the outer totals with the same names.
     */
    public static class FundsItemBean{
        private String wait_amount;
        private String discount_amount;

        public String getReceived_amount() {
            return received_amount;
        }

        public void setReceived_amount(String received_amount) {
            this.received_amount = received_amount;
        }

        private String received_amount;

        public String getActual_amount() {
            return actual_amount;
        }

        public void setActual_amount(String actual_amount) {
            this.actual_amount = actual_amount;
        }

        private String actual_amount;
        private String receivable_amount;
        private String remain_amount;
        /**
         * The type id and type name are stored separately, and nothing keeps the pair consistent
         * when only one is set.
         */
        private String amount_type_id;
        private String amount_type_name;

        public String getDiscount_amount() {
            return discount_amount;
        }

        public void setDiscount_amount(String discount_amount) {
            this.discount_amount = discount_amount;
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

        public String getWait_amount() {
            return wait_amount;
        }

        public void setWait_amount(String wait_amount) {
            this.wait_amount = wait_amount;
        }

        private String expend_amount;

    }
}
