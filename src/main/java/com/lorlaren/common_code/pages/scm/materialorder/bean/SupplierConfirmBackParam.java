/*
 * Holds the input for a supplier confirming a return on a bill. It carries the bill id, an int
 * task instance id, a Boolean flag, infos and remark text, pictures, a list of item counts, and an
 * ExpressInfoBean with refund and logistics parts. The item list reuses
 * OrderOperateBeanParams.GoodsNameCount, so both classes carry item lines of the same shape.
 * Everything is plain storage with no checks.
 */
package com.lorlaren.common_code.pages.scm.materialorder.bean;

import java.util.List;

public class SupplierConfirmBackParam {

    private String bill_id;
    private ExpressInfoBean express_info;
    /**
     * flag is a boxed Boolean, so it has three states: true, false, and null when unset. Unboxing
     * a null getFlag() throws a NullPointerException.
     */
    private Boolean flag;
    private String infos;
    private String remark;
    /**
     * task_instance_id is an int here but a String in OrderOperateBeanParams, so moving a value
     * between them needs a conversion. For example, Integer.parseInt("42") gives 42, and
     * non-numeric text throws NumberFormatException.
     */
    private int task_instance_id;

    /**
     * These accessors come before the field they use. Where a field sits in the class body does
     * not matter to Java.
     */
    public List<OrderOperateBeanParams.GoodsNameCount> getOperate_skus() {
        return operate_skus;
    }

    public void setOperate_skus(List<OrderOperateBeanParams.GoodsNameCount> operate_skus) {
        this.operate_skus = operate_skus;
    }

    private List<OrderOperateBeanParams.GoodsNameCount> operate_skus;
    private List<String> pics;

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public ExpressInfoBean getExpress_info() {
        return express_info;
    }

    public void setExpress_info(ExpressInfoBean express_info) {
        this.express_info = express_info;
    }

    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public String getInfos() {
        return infos;
    }

    public void setInfos(String infos) {
        this.infos = infos;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getTask_instance_id() {
        return task_instance_id;
    }

    public void setTask_instance_id(int task_instance_id) {
        this.task_instance_id = task_instance_id;
    }

    /**
     * A class separate from OrderOperateBeanParams.ExpressInfoBean, with no acceptance_result
     * part. The two nested types share a simple name but are distinct classes.
     */
    public static class ExpressInfoBean {

        private RefundInfoBean refund_info;
        private LogisticsInfoBean logistics_info;

        public LogisticsInfoBean getLogistics_info() {
            return logistics_info;
        }

        public void setLogistics_info(LogisticsInfoBean logistics_info) {
            this.logistics_info = logistics_info;
        }

        public RefundInfoBean getRefund_info() {
            return refund_info;
        }

        public void setRefund_info(RefundInfoBean refund_info) {
            this.refund_info = refund_info;
        }

        public static class RefundInfoBean {

            private String refund_amount;
            private String refund_reason;
            /**
             * refund_type is an int, so it reads 0 when unset. The matching field in
             * OrderOperateBeanParams is a String.
             */
            private int refund_type;
            private String returns_number;

            public String getRefund_amount() {
                return refund_amount;
            }

            public void setRefund_amount(String refund_amount) {
                this.refund_amount = refund_amount;
            }

            public String getRefund_reason() {
                return refund_reason;
            }

            public void setRefund_reason(String refund_reason) {
                this.refund_reason = refund_reason;
            }

            public int getRefund_type() {
                return refund_type;
            }

            public void setRefund_type(int refund_type) {
                this.refund_type = refund_type;
            }

            public String getReturns_number() {
                return returns_number;
            }

            public void setReturns_number(String returns_number) {
                this.returns_number = returns_number;
            }
        }

        /**
         * This logistics bean has no delivery_man or delivery_phone fields, unlike the one in
         * OrderOperateBeanParams.
         */
        public static class LogisticsInfoBean {

            private String log_code;
            private String log_company;
            /**
             * log_fee is an int here and holds whole numbers only, so a fee such as 12.5 must be
             * turned into an int by the caller before it is set. The other logistics beans hold
             * the fee as text.
             */
            private int log_fee;
            private int log_type;

            public String getLog_code() {
                return log_code;
            }

            public void setLog_code(String log_code) {
                this.log_code = log_code;
            }

            public String getLog_company() {
                return log_company;
            }

            public void setLog_company(String log_company) {
                this.log_company = log_company;
            }

            public int getLog_fee() {
                return log_fee;
            }

            public void setLog_fee(int log_fee) {
                this.log_fee = log_fee;
            }

            public int getLog_type() {
                return log_type;
            }

            public void setLog_type(int log_type) {
                this.log_type = log_type;
            }
        }
    }

}
