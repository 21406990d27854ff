/*
 * Plain data holders for an audit request and its results: the outer class carries the fields of a
 * save or submit request with a list of attachment entries, and two nested classes carry
 * drawing-audit and quotation-audit results, each with its own row list. Every class is a set of
 * private fields, each with a getter and a setter, and has no logic, validation or defaults beyond
 * Java's. Numeric fields therefore start at 0, and String and List fields start at null. Other
 * code fills an instance through the setters and reads it back through the getters.
 */
package com.lorlaren.common_code.pages.price.bean;

import java.util.List;

/**
 * Request body for saving or submitting an audit. Field names are spelled exactly like the keys in
 * the sample above, so renaming a field breaks that correspondence. Nothing is checked here, so
 * the fields marked required above may still be null or 0 when the object is passed on.
 */
public class SaveDimAuditRequestParams {
    /*
        type  操作类型:1保存,2提交,必填
        bill_id  账单id,熵编码,必填
        remark  审核说明,
        decoration_state
        exception_item
        attachments  [ ]
        att_id  媒资id,必填
        att_name  媒资名称,
        att_type  媒资类型,必填
    */

    /**
     * type : 1
     * bill_id : 1
     * remark : 详细描述
     * decoration_state : 1
     * exception_item : 1
     * attachments : [{"att_id":"1","att_name":"稿件1","att_type":1}]
     */

    private String bill_id;
    /**
     * decoration_state and exception_item are held as Strings even though the sample shows them as
     * 1, so any value passes through as text without parsing.
     */
    private String decoration_state;
    private String exception_item;
    private String remark;
    /**
     * Defaults to 0 when setType is never called, which is outside the 1 and 2 listed above, so
     * callers must set it explicitly.
     */
    private int type;
    /**
     * Stays null until setAttachments is called. The setter keeps the caller's list reference as
     * given, so later changes to that list show up here.
     */
    private List<AttachmentsBean> attachments;

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getDecoration_state() {
        return decoration_state;
    }

    public void setDecoration_state(String decoration_state) {
        this.decoration_state = decoration_state;
    }

    public String getException_item() {
        return exception_item;
    }

    public void setException_item(String exception_item) {
        this.exception_item = exception_item;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<AttachmentsBean> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<AttachmentsBean> attachments) {
        this.attachments = attachments;
    }

    /**
     * One attachment entry: att_id and att_name are text, and att_type is an int that reads 0 when
     * unset.
     */
    public static class AttachmentsBean {
        /**
         * att_id : 1
         * att_name : 稿件1
         * att_type : 1
         */

        private String att_id;
        private String att_name;
        private int att_type;

        public String getAtt_id() {
            return att_id;
        }

        public void setAtt_id(String att_id) {
            this.att_id = att_id;
        }

        public String getAtt_name() {
            return att_name;
        }

        public void setAtt_name(String att_name) {
            this.att_name = att_name;
        }

        public int getAtt_type() {
            return att_type;
        }

        public void setAtt_type(int att_type) {
            this.att_type = att_type;
        }
    }


    //图纸审核数据
    public static class ImgDataBean {

        /**
         * score : 82
         * error1_num : 1
         * error2_num : 2
         * error3_num : 3
         * audit_user_name :
         * details : []
         */

        private int score;
        /**
         * The three problem counts are Strings while score is an int. A caller can show the counts
         * as text directly but must parse them before doing arithmetic, and an unset count is null
         * rather than zero.
         */
        private String error1_num;
        private String error2_num;
        private String error3_num;
        private String audit_user_name;
        /**
         * Rows of the drawing audit, typed by the nested DetailsBean below. This is a null list,
         * not an empty one, until it is set.
         */
        private List<DetailsBean> details;

        public String getAudit_user_name() {
            return audit_user_name;
        }

        public void setAudit_user_name(String audit_user_name) {
            this.audit_user_name = audit_user_name;
        }


        public String getError1_num() {
            return error1_num;
        }

        public void setError1_num(String error1_num) {
            this.error1_num = error1_num;
        }

        public String getError2_num() {
            return error2_num;
        }

        public void setError2_num(String error2_num) {
            this.error2_num = error2_num;
        }

        public String getError3_num() {
            return error3_num;
        }

        public void setError3_num(String error3_num) {
            this.error3_num = error3_num;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        /**
         * Shares its simple name with QuotaDataBean.DetailsBean but has different fields, so code
         * outside must write ImgDataBean.DetailsBean to pick this one.
         */
        public static class DetailsBean {
            /**
             * idx : 1
             * remark :
             * is_error : 1
             */

            private String idx;
            private String remark;
            /**
             * An int flag that reads 0 when unset; the sample uses 1.
             */
            private int is_error;

            public String getIdx() {
                return idx;
            }

            public void setIdx(String idx) {
                this.idx = idx;
            }

            public int getIs_error() {
                return is_error;
            }

            public void setIs_error(int is_error) {
                this.is_error = is_error;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }

    //报价审核数据
    public static class QuotaDataBean {

        /**
         * quota_item_num : 182
         * error_num : 1
         * accuracy_rate : 99
         * more_amount : 23
         * lose_amount : 0
         * ytwj_num : 11
         * yjwt_num : 12
         * bc_num : 32
         * jlbpp_num : 136
         * area : 120
         * total_unit_price : 231900
         * quota_unit_price : 35850300
         * quota_strike : 105
         * total_strike : 40
         * details : []
         */

        private int quota_item_num;
        /**
         * Unlike ImgDataBean, every count and amount here is a primitive int. A missing value
         * reads as 0 rather than null, and nothing distinguishes an absent value from a real zero.
         */
        private int error_num;
        /**
         * Holds a whole number such as the sample's 99, so a fractional rate has to be turned into
         * an int before it can be stored here.
         */
        private int accuracy_rate;
        private int more_amount;
        private int lose_amount;
        private int ytwj_num;
        private int yjwt_num;
        private int bc_num;
        private int jlbpp_num;
        private int area;
        /**
         * Prices are whole ints, as in the sample. The sample's quota_unit_price of 35850300 fits
         * well under Integer.MAX_VALUE of 2147483647, but a larger value cannot be stored in these
         * fields.
         */
        private int total_unit_price;
        private int quota_unit_price;
        private int quota_strike;
        private int total_strike;
        /**
         * Typed by QuotaDataBean.DetailsBean, not by the drawing-audit row class of the same
         * simple name.
         */
        private List<DetailsBean> details;

        public int getQuota_item_num() {
            return quota_item_num;
        }

        public void setQuota_item_num(int quota_item_num) {
            this.quota_item_num = quota_item_num;
        }

        public int getError_num() {
            return error_num;
        }

        public void setError_num(int error_num) {
            this.error_num = error_num;
        }

        public int getAccuracy_rate() {
            return accuracy_rate;
        }

        public void setAccuracy_rate(int accuracy_rate) {
            this.accuracy_rate = accuracy_rate;
        }

        public int getMore_amount() {
            return more_amount;
        }

        public void setMore_amount(int more_amount) {
            this.more_amount = more_amount;
        }

        public int getLose_amount() {
            return lose_amount;
        }

        public void setLose_amount(int lose_amount) {
            this.lose_amount = lose_amount;
        }

        public int getYtwj_num() {
            return ytwj_num;
        }

        public void setYtwj_num(int ytwj_num) {
            this.ytwj_num = ytwj_num;
        }

        public int getYjwt_num() {
            return yjwt_num;
        }

        public void setYjwt_num(int yjwt_num) {
            this.yjwt_num = yjwt_num;
        }

        public int getBc_num() {
            return bc_num;
        }

        public void setBc_num(int bc_num) {
            this.bc_num = bc_num;
        }

        public int getJlbpp_num() {
            return jlbpp_num;
        }

        public void setJlbpp_num(int jlbpp_num) {
            this.jlbpp_num = jlbpp_num;
        }

        public int getArea() {
            return area;
        }

        public void setArea(int area) {
            this.area = area;
        }

        public int getTotal_unit_price() {
            return total_unit_price;
        }

        public void setTotal_unit_price(int total_unit_price) {
            this.total_unit_price = total_unit_price;
        }

        public int getQuota_unit_price() {
            return quota_unit_price;
        }

        public void setQuota_unit_price(int quota_unit_price) {
            this.quota_unit_price = quota_unit_price;
        }

        public int getQuota_strike() {
            return quota_strike;
        }

        public void setQuota_strike(int quota_strike) {
            this.quota_strike = quota_strike;
        }

        public int getTotal_strike() {
            return total_strike;
        }

        public void setTotal_strike(int total_strike) {
            this.total_strike = total_strike;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        /**
         * One quotation row holding an id, a count, an amount and a remark. The three numbers are
         * ints that read 0 when unset.
         */
        public static class DetailsBean {
            /**
             * id : 1
             * num : 176
             * amount : 59600
             * remark : 多报
             */

            private int id;
            private int num;
            private int amount;
            private String remark;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
