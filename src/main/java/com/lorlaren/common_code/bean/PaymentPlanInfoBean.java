/*
 * Holds a payment-plan summary: a default plan id and a statistics object whose groups each carry
 * receivable and received totals and a list of items with per-item amounts and flags. The nested
 * classes are plain mutable beans that compute nothing and enforce no relation between group
 * totals and item amounts. Types are mixed: ids and some flags are Integer, amounts and other
 * flags are String, and can_complete_receive is a primitive int.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class PaymentPlanInfoBean {

    private StatisticsDtoBean statistics_dto;

    /**
     * A String while StatisticsDtoBean.plan_id is an Integer, so matching them needs a conversion:
     * "7".equals(Integer.valueOf(7)) is false.
     */
    private String default_plan_id;

    public String getDefault_plan_id() {
        return default_plan_id;
    }

    public void setDefault_plan_id(String default_plan_id) {
        this.default_plan_id = default_plan_id;
    }

    public StatisticsDtoBean getStatistics_dto() {
        return statistics_dto;
    }

    public void setStatistics_dto(StatisticsDtoBean statistics_dto) {
        this.statistics_dto = statistics_dto;
    }

    public static class StatisticsDtoBean {

        /**
         * The Integer fields are null when unset, and unboxing one, as in int id =
         * getCustomer_id(), then throws NullPointerException.
         */
        private Integer customer_id;
        private Integer plan_id;
        private String plan_name;
        private List<GroupsBean> groups;

        public Integer getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(Integer customer_id) {
            this.customer_id = customer_id;
        }

        public Integer getPlan_id() {
            return plan_id;
        }

        public void setPlan_id(Integer plan_id) {
            this.plan_id = plan_id;
        }

        public String getPlan_name() {
            return plan_name;
        }

        public void setPlan_name(String plan_name) {
            this.plan_name = plan_name;
        }

        public List<GroupsBean> getGroups() {
            return groups;
        }

        public void setGroups(List<GroupsBean> groups) {
            this.groups = groups;
        }

        public static class GroupsBean {

            private Integer group_id;
            private String group_name;
            /**
             * An Integer flag that nothing here interprets. Compare it with equals, not ==,
             * because == on Integer compares references and is only guaranteed to match for cached
             * values from -128 to 127.
             */
            private Integer item_must_full;
            /**
             * Group totals are stored values, not sums of the items below them.
             */
            private String receivable_amount;
            private String received_amount;
            private List<ItemsBean> items;

            public Integer getGroup_id() {
                return group_id;
            }

            public void setGroup_id(Integer group_id) {
                this.group_id = group_id;
            }

            public String getGroup_name() {
                return group_name;
            }

            public void setGroup_name(String group_name) {
                this.group_name = group_name;
            }

            public Integer getItem_must_full() {
                return item_must_full;
            }

            public void setItem_must_full(Integer item_must_full) {
                this.item_must_full = item_must_full;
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

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            public static class ItemsBean {

                /**
                 * An Integer here but a String in PaymentPlanDetailsInfo, so the two must be
                 * converted before they are compared.
                 */
                private Integer amount_type_id;
                /**
                 * Flags are encoded differently in this class: can_receive, can_refund and
                 * receivable_zero are String, is_discount is Integer and can_complete_receive is
                 * int.
                 */
                private String can_receive;
                private Integer is_discount;
                private String item_id;
                private String item_name;
                private String receivable_amount;
                private String received_amount;
                private String wait_amount;
                private String can_refund;
                private String receivable_zero;
                private String state;

                /**
                 * A primitive int, so it defaults to 0 and can never be null; an unset value and
                 * an explicit 0 look the same.
                 */
                private int can_complete_receive;

                public int getCan_complete_receive() {
                    return can_complete_receive;
                }

                public void setCan_complete_receive(int can_complete_receive) {
                    this.can_complete_receive = can_complete_receive;
                }

                public String getCan_refund() {
                    return can_refund;
                }

                public void setCan_refund(String can_refund) {
                    this.can_refund = can_refund;
                }

                public String getReceivable_zero() {
                    return receivable_zero;
                }

                public void setReceivable_zero(String receivable_zero) {
                    this.receivable_zero = receivable_zero;
                }

                public String getState() {
                    return state;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public Integer getAmount_type_id() {
                    return amount_type_id;
                }

                public void setAmount_type_id(Integer amount_type_id) {
                    this.amount_type_id = amount_type_id;
                }

                public String getCan_receive() {
                    return can_receive;
                }

                public void setCan_receive(String can_receive) {
                    this.can_receive = can_receive;
                }

                public Integer getIs_discount() {
                    return is_discount;
                }

                public void setIs_discount(Integer is_discount) {
                    this.is_discount = is_discount;
                }

                public String getItem_id() {
                    return item_id;
                }

                public void setItem_id(String item_id) {
                    this.item_id = item_id;
                }

                public String getItem_name() {
                    return item_name;
                }

                public void setItem_name(String item_name) {
                    this.item_name = item_name;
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
            }
        }
    }
}
