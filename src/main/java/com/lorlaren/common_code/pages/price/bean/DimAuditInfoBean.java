/*
 * Models one audit record for a pricing bill as a plain mutable bean: top-level status, user and
 * date fields, plus two nested groups, ImgDataBean and QuotaDataBean, each with its own list of
 * detail rows. No method does more than read or write one field, so nothing checks, converts or
 * links values. Most values, numeric-looking ones included, are kept as String, while score,
 * accuracy_rate and area are double. Names such as quota_strike, total_strike and quota_item_num
 * repeat across levels as separate fields, and setting one never updates the other.
 * PriceDataManager.putDimAuditName can overwrite audit_user_name after parsing.
 */
package com.lorlaren.common_code.pages.price.bean;

import java.util.List;

/**
 * 造价的审核数据
 */

public class DimAuditInfoBean {

    /**
     * Identifiers, states and dates in this block are all strings, so a flag such as is_delete or
     * a count such as audit_num has to be compared or parsed as text, and an absent key leaves
     * null.
     */
    private String bill_id;
    private String process_instance_id;
    private String csr_customer_id;
    private String state;
    /**
     * The getter hands back the same list object the setter stored, so changes made through either
     * reference show up in the bean.
     */
    private List<String> attachments;
    private String decoration_state;
    private String is_delete;
    private String add_date;
    private String add_user_id;
    private String update_date;
    private String update_user_id;
    private String type;
    /**
     * bus_id is the first key PriceDataManager.putDimAuditName looks up in the dictionary user
     * map; if no entry matches, audit_user_name is left as it was.
     */
    private String bus_id;
    private String ca_state;
    private String exception_item;
    private String multi_audit_state;
    /**
     * A string here too, and a separate field from QuotaDataBean.quota_item_num despite the shared
     * name.
     */
    private String quota_item_num;
    /**
     * putDimAuditName concatenates this with "" and uses the result as the second-level key, so
     * the lookup compares its text form.
     */
    private String audit_user_id;
    private String audit_date;
    private String audit_num;
    private String first_cmpl_date;
    /**
     * Null when no such object was set, so callers reading score or details must check it first.
     */
    private ImgDataBean img_data;
    /**
     * Same null case as img_data.
     */
    private QuotaDataBean quota_data;
    /**
     * These two strikes are independent of the quota_strike and total_strike inside QuotaDataBean;
     * nothing copies one to the other.
     */
    private String total_strike;
    private String quota_strike;
    private String reason;
    private String remark;
    /**
     * Becomes "" when putDimAuditName reaches the user map but finds no user for audit_user_id;
     * stays untouched when an earlier lookup step returns.
     */
    private String audit_user_name;

    public String getAudit_user_name() {
        return audit_user_name;
    }

    public void setAudit_user_name(String audit_user_name) {
        this.audit_user_name = audit_user_name;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public QuotaDataBean getQuota_data() {
        return quota_data;
    }

    public void setQuota_data(QuotaDataBean quota_data) {
        this.quota_data = quota_data;
    }

    public String getCa_state() {
        return ca_state;
    }

    public void setCa_state(String ca_state) {
        this.ca_state = ca_state;
    }

    public String getAudit_date() {
        return audit_date;
    }

    public void setAudit_date(String audit_date) {
        this.audit_date = audit_date;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getException_item() {
        return exception_item;
    }

    public void setException_item(String exception_item) {
        this.exception_item = exception_item;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getQuota_item_num() {
        return quota_item_num;
    }

    public void setQuota_item_num(String quota_item_num) {
        this.quota_item_num = quota_item_num;
    }

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getAudit_num() {
        return audit_num;
    }

    public void setAudit_num(String audit_num) {
        this.audit_num = audit_num;
    }

    public String getMulti_audit_state() {
        return multi_audit_state;
    }

    public void setMulti_audit_state(String multi_audit_state) {
        this.multi_audit_state = multi_audit_state;
    }

    public ImgDataBean getImg_data() {
        return img_data;
    }

    public void setImg_data(ImgDataBean img_data) {
        this.img_data = img_data;
    }

    public String getFirst_cmpl_date() {
        return first_cmpl_date;
    }

    public void setFirst_cmpl_date(String first_cmpl_date) {
        this.first_cmpl_date = first_cmpl_date;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getTotal_strike() {
        return total_strike;
    }

    public void setTotal_strike(String total_strike) {
        this.total_strike = total_strike;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getDecoration_state() {
        return decoration_state;
    }

    public void setDecoration_state(String decoration_state) {
        this.decoration_state = decoration_state;
    }

    public String getAudit_user_id() {
        return audit_user_id;
    }

    public void setAudit_user_id(String audit_user_id) {
        this.audit_user_id = audit_user_id;
    }

    public String getProcess_instance_id() {
        return process_instance_id;
    }

    public void setProcess_instance_id(String process_instance_id) {
        this.process_instance_id = process_instance_id;
    }

    public String getQuota_strike() {
        return quota_strike;
    }

    public void setQuota_strike(String quota_strike) {
        this.quota_strike = quota_strike;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public List<String> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }

    /**
     * Nested group for the image audit; its own audit_user_name is a separate field that
     * putDimAuditName does not set.
     */
    public static class ImgDataBean {
        private String audit_user_name;
        /**
         * A primitive double, so a missing value reads as 0.0 and cannot be told apart from a real
         * zero.
         */
        private double score;
        /**
         * The three error counts are strings; error1_num is declared further down, after the
         * accessors, which changes nothing about how it is stored or read.
         */
        private String error3_num;
        private String error2_num;

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public String getError3_num() {
            return error3_num;
        }

        public void setError3_num(String error3_num) {
            this.error3_num = error3_num;
        }

        public String getError2_num() {
            return error2_num;
        }

        public void setError2_num(String error2_num) {
            this.error2_num = error2_num;
        }

        public String getError1_num() {
            return error1_num;
        }

        public void setError1_num(String error1_num) {
            this.error1_num = error1_num;
        }

        private String error1_num;
        /**
         * Per-item results of the image audit, each a DetailsBeanX.
         */
        private List<DetailsBeanX> details;

        public String getAudit_user_name() {
            return audit_user_name;
        }

        public void setAudit_user_name(String audit_user_name) {
            this.audit_user_name = audit_user_name;
        }

        public List<DetailsBeanX> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBeanX> details) {
            this.details = details;
        }

        /**
         * Row type for image-audit details, a different class from QuotaDataBean.DetailsBean even
         * though both carry a remark.
         */
        public static class DetailsBeanX {
            /**
             * idx and is_error are both text, so an index or flag has to be parsed or compared as
             * a string.
             */
            private String idx;
            private String is_error;
            private String remark;

            public String getIs_error() {
                return is_error;
            }

            public void setIs_error(String is_error) {
                this.is_error = is_error;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getIdx() {
                return idx;
            }

            public void setIdx(String idx) {
                this.idx = idx;
            }
        }

    }

    /**
     * Nested group for the quota audit: summary figures plus a list of DetailsBean rows.
     */
    public static class QuotaDataBean {
        /**
         * accuracy_rate and area are the only doubles here and default to 0.0 when absent; the
         * rest, amounts and unit prices included, are strings.
         */
        private double accuracy_rate;
        private List<DetailsBean> details;

        private String quota_strike;
        private String quota_item_num;
        /**
         * Like every count in this group these are strings, so arithmetic on them needs parsing
         * first.
         */
        private String yjwt_num;
        private String bc_num;
        private String error_num;//错误项
        private String jlbpp_num;
        private String lose_amount;

        private String quota_unit_price;
        private String  total_unit_price;
        private String more_amount;
        private double area;
        private String ytwj_num;
        /**
         * Holds its own total_strike, separate from the outer bean's field of the same name.
         */
        private String total_strike;

        public String getQuota_unit_price() {
            return quota_unit_price;
        }

        public void setQuota_unit_price(String quota_unit_price) {
            this.quota_unit_price = quota_unit_price;
        }

        public String getTotal_unit_price() {
            return total_unit_price;
        }

        public void setTotal_unit_price(String total_unit_price) {
            this.total_unit_price = total_unit_price;
        }

        public double getArea() {
            return area;
        }

        public void setArea(double area) {
            this.area = area;
        }

        public String getYtwj_num() {
            return ytwj_num;
        }

        public void setYtwj_num(String ytwj_num) {
            this.ytwj_num = ytwj_num;
        }

        public String getError_num() {
            return error_num;
        }

        public void setError_num(String error_num) {
            this.error_num = error_num;
        }

        public String getJlbpp_num() {
            return jlbpp_num;
        }

        public void setJlbpp_num(String jlbpp_num) {
            this.jlbpp_num = jlbpp_num;
        }

        public String getTotal_strike() {
            return total_strike;
        }

        public void setTotal_strike(String total_strike) {
            this.total_strike = total_strike;
        }

        public String getMore_amount() {
            return more_amount;
        }

        public void setMore_amount(String more_amount) {
            this.more_amount = more_amount;
        }


        public String getLose_amount() {
            return lose_amount;
        }

        public void setLose_amount(String lose_amount) {
            this.lose_amount = lose_amount;
        }

        public String getBc_num() {
            return bc_num;
        }

        public void setBc_num(String bc_num) {
            this.bc_num = bc_num;
        }

        public String getYjwt_num() {
            return yjwt_num;
        }

        public void setYjwt_num(String yjwt_num) {
            this.yjwt_num = yjwt_num;
        }

        public String getQuota_strike() {
            return quota_strike;
        }

        public void setQuota_strike(String quota_strike) {
            this.quota_strike = quota_strike;
        }

        public String getQuota_item_num() {
            return quota_item_num;
        }

        public void setQuota_item_num(String quota_item_num) {
            this.quota_item_num = quota_item_num;
        }

        public double getAccuracy_rate() {
            return accuracy_rate;
        }

        public void setAccuracy_rate(double accuracy_rate) {
            this.accuracy_rate = accuracy_rate;
        }


        /**
         * Returns the stored list itself, or null if none was set.
         */
        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        /**
         * Row type for quota-audit details; amount and num are strings, so a sum over rows needs
         * each value parsed.
         */
        public static class DetailsBean {
            private String amount;
            private String id;
            private String num;
            private String remark;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }


}
