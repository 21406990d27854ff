/*
 * Holds one record as a tree of plain mutable objects. The outer class carries record-level ids,
 * dates, status and business codes. Its nested ExFieldBean carries the term fields, which hold
 * lists of PayInfoBean and DiscountSettlementBean entries and one SmallOrderFeeBean. No member
 * computes anything: each getter returns its field and each setter assigns it, so there is no
 * required call order and any field not set stays null. Lists are kept by reference, and
 * numeric-looking values such as rates, day counts, fees and quantities are strings, so parsing
 * and range checks fall to whoever reads them.
 */
package com.lorlaren.common_code.pages.approval.bean;

import com.lorlaren.common_code.bean.RateSeriesBean;
import com.lorlaren.common_code.bean.ResBean;

import java.util.List;

/**
 * Outer record whose own fields do not depend on ex_field, so a null ex_field still leaves the
 * top-level values readable. The class does not override equals or hashCode, so two instances with
 * the same id compare as different objects in collections.
 */
public class SupplierAgreementApprovalDetailsBean {

    /**
     * Stays null until setEx_field is called, so a chained read like
     * getEx_field().getPayInfolist() needs a null check on each step first.
     */
    private ExFieldBean ex_field;
    /**
     * Kept as a raw string together with update_date, with no format enforced. Comparing two of
     * them as strings orders them correctly only if the producer writes a sortable format, for
     * example year first.
     */
    private String add_date;
    private String code;
    /**
     * Set separately from to_bus_name, and nothing here keeps the id and the name in step when
     * only one of them is changed.
     */
    private String to_bus_id;
    /**
     * The class accepts any value here, as it does for fun_type and process_status, and passes it
     * through unchanged; callers that branch on it must compare strings.
     */
    private String type;
    private String add_user_id;
    private String fun_type;
    private String update_date;
    private String add_bus_id;
    private String update_user_id;
    private String process_status;
    private String to_bus_name;
    /**
     * A plain string with no uniqueness or non-empty check, so an empty or duplicate id is stored
     * as given.
     */
    private String id;
    private String bus_id;
    private String update_bus_id;

    /**
     * Stored independently of bus_code and bus_names: setting the list updates neither the single
     * bus_code nor the names. Matching codes to names by index only works if the producer fills
     * both lists in the same order and length, which nothing here checks.
     */
    private List<String> bus_codes;
    private List<String> bus_names;
    /**
     * Single-value counterparts of the two lists above; none of the four is derived from the
     * others, so each must be set on its own.
     */
    private String bus_code;
    private String bus_name;

    /**
     * A string that the class does not parse or bound, so "12.5", "" or "abc" are all kept as
     * given. It is also unrelated to the field of the same name in DiscountSettlementBean;
     * changing one leaves the other untouched.
     */
    private String gross_margin_rate;

    public String getGross_margin_rate() {
        return gross_margin_rate;
    }

    public void setGross_margin_rate(String gross_margin_rate) {
        this.gross_margin_rate = gross_margin_rate;
    }

    public List<String> getBus_codes() {
        return bus_codes;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getBus_codes;
     * passing null makes the getter return null.
     */
    public void setBus_codes(List<String> bus_codes) {
        this.bus_codes = bus_codes;
    }

    public List<String> getBus_names() {
        return bus_names;
    }

    public void setBus_names(List<String> bus_names) {
        this.bus_names = bus_names;
    }

    public ExFieldBean getEx_field() {
        return ex_field;
    }

    public void setEx_field(ExFieldBean ex_field) {
        this.ex_field = ex_field;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTo_bus_id() {
        return to_bus_id;
    }

    public void setTo_bus_id(String to_bus_id) {
        this.to_bus_id = to_bus_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getFun_type() {
        return fun_type;
    }

    public void setFun_type(String fun_type) {
        this.fun_type = fun_type;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getAdd_bus_id() {
        return add_bus_id;
    }

    public void setAdd_bus_id(String add_bus_id) {
        this.add_bus_id = add_bus_id;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getProcess_status() {
        return process_status;
    }

    public void setProcess_status(String process_status) {
        this.process_status = process_status;
    }

    public String getTo_bus_name() {
        return to_bus_name;
    }

    public void setTo_bus_name(String to_bus_name) {
        this.to_bus_name = to_bus_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    public String getUpdate_bus_id() {
        return update_bus_id;
    }

    public void setUpdate_bus_id(String update_bus_id) {
        this.update_bus_id = update_bus_id;
    }

    public String getBus_code() {
        return bus_code;
    }

    public void setBus_code(String bus_code) {
        this.bus_code = bus_code;
    }

    public String getBus_name() {
        return bus_name;
    }

    public void setBus_name(String bus_name) {
        this.bus_name = bus_name;
    }

    /**
     * Static nested type that holds no reference to an outer instance, so it can be built on its
     * own. The same object could be attached to several outer beans, and a change through one
     * would then be seen by all of them.
     */
    public static class ExFieldBean {

        /**
         * All scalar term fields below are strings, including the ones whose names suggest flags
         * or counts, so "is_install" or "send_ready_day" must be parsed or compared as text by the
         * reader.
         */
        private String bill_point;
        private String bill_payer_type;
        private String bank_user_name;
        private String send_logistics_day;
        private String is_install;
        private String bank_name;
        private String bill_type;
        private String ht_code;
        private String send_des;
        private String pay_type;
        private String sale_des;
        /**
         * Independent of has_deposit: a deposit amount can be set while has_deposit says
         * otherwise, since neither field is checked against the other.
         */
        private String deposit;
        private String sale_cancel_num;
        private String send_ready_day;
        /**
         * Paired with end_date below, but the class does not check that the start comes before the
         * end or that either is present.
         */
        private String start_date;
        private String send_finish_day;
        private String is_send;
        private String bank_code;
        /**
         * Stored apart from small_order_fee and smallOrderFee; the class does not consult this
         * flag when either of those is read.
         */
        private String min_order_enable;
        private String stock_user_id;
        private String main_user_id;
        private String install_des;

        private String end_date;
        /**
         * The raw string and payInfolist are filled separately. Setting one does not parse into or
         * rebuild the other, so a reader must know which of the two the producer populated.
         */
        private String pay_info;
        /**
         * Plain strings kept beside attachmentFileBeans, which holds ResBean objects. There is no
         * conversion between the two lists here, so they can differ in length or content.
         */
        private List<String> attachments;
        private List<PayInfoBean> payInfolist;
        private List<String> contact_user_ids;
        /**
         * List form sitting beside the discount_settlement string; the two are not synchronised,
         * and either may be null while the other holds data.
         */
        private List<DiscountSettlementBean> discountSettlementList;

        private String has_deposit;
        private String discount_settlement;
        /**
         * Scalar string alongside the structured smallOrderFee object below, with no derivation
         * either way. For example, setting fee on smallOrderFee leaves this string unchanged.
         */
        private String small_order_fee;

        private SmallOrderFeeBean smallOrderFee;

        /**
         * Held by reference like the other lists; adding to the list returned by the getter
         * changes the bean's own attachment list.
         */
        private List<ResBean> attachmentFileBeans;

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getPay_info() {
            return pay_info;
        }

        public void setPay_info(String pay_info) {
            this.pay_info = pay_info;
        }

        public List<String> getAttachments() {
            return attachments;
        }

        /**
         * Assigns the given list without copying, so the bean and the caller share one list
         * instance afterwards.
         */
        public void setAttachments(List<String> attachments) {
            this.attachments = attachments;
        }

        public String getSend_des() {
            return send_des;
        }

        public void setSend_des(String send_des) {
            this.send_des = send_des;
        }

        public List<String> getContact_user_ids() {
            return contact_user_ids;
        }

        public void setContact_user_ids(List<String> contact_user_ids) {
            this.contact_user_ids = contact_user_ids;
        }

        public String getBill_payer_type() {
            return bill_payer_type;
        }

        public void setBill_payer_type(String bill_payer_type) {
            this.bill_payer_type = bill_payer_type;
        }

        public String getHas_deposit() {
            return has_deposit;
        }

        public void setHas_deposit(String has_deposit) {
            this.has_deposit = has_deposit;
        }

        public String getDiscount_settlement() {
            return discount_settlement;
        }

        public void setDiscount_settlement(String discount_settlement) {
            this.discount_settlement = discount_settlement;
        }

        public String getBank_user_name() {
            return bank_user_name;
        }

        public void setBank_user_name(String bank_user_name) {
            this.bank_user_name = bank_user_name;
        }

        public String getSend_ready_day() {
            return send_ready_day;
        }

        public void setSend_ready_day(String send_ready_day) {
            this.send_ready_day = send_ready_day;
        }

        public String getSend_finish_day() {
            return send_finish_day;
        }

        public void setSend_finish_day(String send_finish_day) {
            this.send_finish_day = send_finish_day;
        }

        public String getBill_point() {
            return bill_point;
        }

        public void setBill_point(String bill_point) {
            this.bill_point = bill_point;
        }

        public String getMain_user_id() {
            return main_user_id;
        }

        public void setMain_user_id(String main_user_id) {
            this.main_user_id = main_user_id;
        }

        public String getSale_cancel_num() {
            return sale_cancel_num;
        }

        public void setSale_cancel_num(String sale_cancel_num) {
            this.sale_cancel_num = sale_cancel_num;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBill_type() {
            return bill_type;
        }

        public void setBill_type(String bill_type) {
            this.bill_type = bill_type;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getSmall_order_fee() {
            return small_order_fee;
        }

        public void setSmall_order_fee(String small_order_fee) {
            this.small_order_fee = small_order_fee;
        }

        public String getIs_install() {
            return is_install;
        }

        public void setIs_install(String is_install) {
            this.is_install = is_install;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getIs_send() {
            return is_send;
        }

        public void setIs_send(String is_send) {
            this.is_send = is_send;
        }

        public String getBank_code() {
            return bank_code;
        }

        public void setBank_code(String bank_code) {
            this.bank_code = bank_code;
        }

        public String getHt_code() {
            return ht_code;
        }

        public void setHt_code(String ht_code) {
            this.ht_code = ht_code;
        }

        public String getInstall_des() {
            return install_des;
        }

        public void setInstall_des(String install_des) {
            this.install_des = install_des;
        }

        public String getSend_logistics_day() {
            return send_logistics_day;
        }

        public void setSend_logistics_day(String send_logistics_day) {
            this.send_logistics_day = send_logistics_day;
        }

        public String getSale_des() {
            return sale_des;
        }

        public void setSale_des(String sale_des) {
            this.sale_des = sale_des;
        }

        public String getStock_user_id() {
            return stock_user_id;
        }

        public void setStock_user_id(String stock_user_id) {
            this.stock_user_id = stock_user_id;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public String getMin_order_enable() {
            return min_order_enable;
        }

        public void setMin_order_enable(String min_order_enable) {
            this.min_order_enable = min_order_enable;
        }

        public SmallOrderFeeBean getSmallOrderFee() {
            return smallOrderFee;
        }

        /**
         * Replacing this object does not touch small_order_fee or min_order_enable; a caller
         * changing the fee must update those itself if it relies on them.
         */
        public void setSmallOrderFee(SmallOrderFeeBean smallOrderFee) {
            this.smallOrderFee = smallOrderFee;
        }

        public List<PayInfoBean> getPayInfolist() {
            return payInfolist;
        }

        /**
         * Stores the list as passed, null included; readers iterating it must guard against null
         * as well as against null elements.
         */
        public void setPayInfolist(List<PayInfoBean> payInfolist) {
            this.payInfolist = payInfolist;
        }

        public List<DiscountSettlementBean> getDiscountSettlementList() {
            return discountSettlementList;
        }

        public void setDiscountSettlementList(List<DiscountSettlementBean> discountSettlementList) {
            this.discountSettlementList = discountSettlementList;
        }

        public List<ResBean> getAttachmentFileBeans() {
            return attachmentFileBeans;
        }

        public void setAttachmentFileBeans(List<ResBean> attachmentFileBeans) {
            this.attachmentFileBeans = attachmentFileBeans;
        }

        /**
         * One payment-term entry. Its scalar value string and the two structured holders below sit
         * side by side, and nothing in the class chooses among them.
         */
        public static class PayInfoBean {

            /**
             * A selection marker kept as a string rather than a boolean, so checks need string
             * equality and an unset marker reads as null, not false.
             */
            private String is_select;
            private String header;
            private String text;
            /**
             * Nothing in this class links the type to which of value, valueBeanOtherType or
             * valueBeanType4List is filled. A reader decides from type which one to use, and the
             * others may be null.
             */
            private String type;
            private String value;

            /**
             * Single structured holder, as opposed to the list in valueBeanType4List. Either or
             * both can be null regardless of type.
             */
            private ValueBean valueBeanOtherType;
            private List<ValueBeanForType4> valueBeanType4List;

            public ValueBean getValueBeanOtherType() {
                return valueBeanOtherType;
            }

            public void setValueBeanOtherType(ValueBean valueBeanOtherType) {
                this.valueBeanOtherType = valueBeanOtherType;
            }

            public List<ValueBeanForType4> getValueBeanType4List() {
                return valueBeanType4List;
            }

            public void setValueBeanType4List(List<ValueBeanForType4> valueBeanType4List) {
                this.valueBeanType4List = valueBeanType4List;
            }

            public String getIs_select() {
                return is_select;
            }

            public void setIs_select(String is_select) {
                this.is_select = is_select;
            }

            public String getHeader() {
                return header;
            }

            public void setHeader(String header) {
                this.header = header;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            /**
             * Three day values held as strings with no range check, so a month_day of "0" or "40"
             * is stored as given.
             */
            public static class ValueBean {
                private String month_day;
                private String bill_day;
                private String order_day;

                public String getMonth_day() {
                    return month_day;
                }

                public void setMonth_day(String month_day) {
                    this.month_day = month_day;
                }

                public String getBill_day() {
                    return bill_day;
                }

                public void setBill_day(String bill_day) {
                    this.bill_day = bill_day;
                }

                public String getOrder_day() {
                    return order_day;
                }

                public void setOrder_day(String order_day) {
                    this.order_day = order_day;
                }
            }

            /**
             * One stage of a staged entry. Its ratio is a string, and the class does not check the
             * ratios across a valueBeanType4List against any total, so any sum is a reader's
             * concern.
             */
            public static class ValueBeanForType4 {
                /**
                 * Stage number as text, with no ordering enforced, so list position and stages_num
                 * may disagree.
                 */
                private String stages_num;
                private String ratio;
                private String task_type;

                public String getRatio() {
                    return ratio;
                }

                public void setRatio(String ratio) {
                    this.ratio = ratio;
                }

                public String getTask_type() {
                    return task_type;
                }

                public void setTask_type(String task_type) {
                    this.task_type = task_type;
                }

                public String getStages_num() {
                    return stages_num;
                }

                public void setStages_num(String stages_num) {
                    this.stages_num = stages_num;
                }
            }
        }

        /**
         * One discount or settlement rule, applying rates to a set of categories and brands over a
         * date range. It holds only values: no member computes a rate or checks the range.
         */
        public static class DiscountSettlementBean {

            /**
             * Stored separately from profit_rate; neither is computed from the other, so both must
             * be set explicitly.
             */
            private String discount_profit_rate;
            private String remark;
            private String profit_rate;
            /**
             * Paired with end_date further down; the class does not check their order or format.
             */
            private String start_date;
            private String settlement;
            private String is_measure;
            private String is_sign_contract;
            /**
             * Like brand_ids and brand_names, this pairs with a parallel list: a name matches an
             * id only by index. Nothing checks that the two lists have equal length.
             */
            private List<String> cate_names;
            private List<String> cate_ids;
            private List<String> brand_ids;
            private List<String> brand_names;
            /**
             * Payment stages as plain strings, stored by reference like the other lists here.
             */
            private List<String> pay_stage;

            /**
             * This rule's own gross margin rate, independent of the outer record's field of the
             * same name. The class does not compare or combine the two.
             */
            private String gross_margin_rate;
            /**
             * List of RateSeriesBean entries held by reference. It stays null unless
             * setRate_series is called.
             */
            private List<RateSeriesBean> rate_series;
            private String end_date;
            /**
             * Category names tied to gross_margin_rate, kept apart from cate_names; updating one
             * list does not change the other.
             */
            private List<String> gross_margin_rate_cate_names;

            public String getGross_margin_rate() {
                return gross_margin_rate;
            }

            public void setGross_margin_rate(String gross_margin_rate) {
                this.gross_margin_rate = gross_margin_rate;
            }

            public List<String> getGross_margin_rate_cate_names() {
                return gross_margin_rate_cate_names;
            }

            public void setGross_margin_rate_cate_names(List<String> gross_margin_rate_cate_names) {
                this.gross_margin_rate_cate_names = gross_margin_rate_cate_names;
            }

            public List<RateSeriesBean> getRate_series() {
                return rate_series;
            }

            public void setRate_series(List<RateSeriesBean> rate_series) {
                this.rate_series = rate_series;
            }

            public String getEnd_date() {
                return end_date;
            }

            public void setEnd_date(String end_date) {
                this.end_date = end_date;
            }

            public List<String> getCate_names() {
                return cate_names;
            }

            public void setCate_names(List<String> cate_names) {
                this.cate_names = cate_names;
            }

            public String getDiscount_profit_rate() {
                return discount_profit_rate;
            }

            public void setDiscount_profit_rate(String discount_profit_rate) {
                this.discount_profit_rate = discount_profit_rate;
            }

            public List<String> getCate_ids() {
                return cate_ids;
            }

            public void setCate_ids(List<String> cate_ids) {
                this.cate_ids = cate_ids;
            }

            public List<String> getBrand_ids() {
                return brand_ids;
            }

            public void setBrand_ids(List<String> brand_ids) {
                this.brand_ids = brand_ids;
            }

            public List<String> getBrand_names() {
                return brand_names;
            }

            public void setBrand_names(List<String> brand_names) {
                this.brand_names = brand_names;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getProfit_rate() {
                return profit_rate;
            }

            public void setProfit_rate(String profit_rate) {
                this.profit_rate = profit_rate;
            }

            public List<String> getPay_stage() {
                return pay_stage;
            }

            public void setPay_stage(List<String> pay_stage) {
                this.pay_stage = pay_stage;
            }

            public String getStart_date() {
                return start_date;
            }

            public void setStart_date(String start_date) {
                this.start_date = start_date;
            }

            public String getSettlement() {
                return settlement;
            }

            public void setSettlement(String settlement) {
                this.settlement = settlement;
            }

            public String getIs_measure() {
                return is_measure;
            }

            public void setIs_measure(String is_measure) {
                this.is_measure = is_measure;
            }

            public String getIs_sign_contract() {
                return is_sign_contract;
            }

            public void setIs_sign_contract(String is_sign_contract) {
                this.is_sign_contract = is_sign_contract;
            }

        }

        /**
         * A small-order charge: a fee plus quantity and money floors and a limit type. Which floor
         * applies is not decided here, so a caller reading limit_type must pick between floor_qty
         * and floor_money itself.
         */
        public static class SmallOrderFeeBean {

            /**
             * Id and name of the linked item are set separately, and nothing keeps them
             * consistent.
             */
            private String addition_id;
            private String limit_type;
            private String floor_qty;
            /**
             * The fee is a string with no numeric check, so a reader must parse it and handle
             * non-numeric text.
             */
            private String fee;
            private String floor_money;
            private String addition_name;

            public String getAddition_id() {
                return addition_id;
            }

            public void setAddition_id(String addition_id) {
                this.addition_id = addition_id;
            }

            public String getLimit_type() {
                return limit_type;
            }

            public void setLimit_type(String limit_type) {
                this.limit_type = limit_type;
            }

            public String getFloor_qty() {
                return floor_qty;
            }

            public void setFloor_qty(String floor_qty) {
                this.floor_qty = floor_qty;
            }

            public String getFee() {
                return fee;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public String getFloor_money() {
                return floor_money;
            }

            public void setFloor_money(String floor_money) {
                this.floor_money = floor_money;
            }

            public String getAddition_name() {
                return addition_name;
            }

            public void setAddition_name(String addition_name) {
                this.addition_name = addition_name;
            }
        }

    }

}
