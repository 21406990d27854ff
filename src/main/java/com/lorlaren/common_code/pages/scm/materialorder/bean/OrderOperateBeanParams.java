/*
 * Carries the input for an operation on an order bill. It holds the bill and task instance ids, a
 * remark, picture strings, a list of GoodsNameCount item/amount pairs, an ExpressInfoBean, a
 * return flag and a coordinate pair. ExpressInfoBean nests refund, logistics and acceptance
 * details, each a plain bean. All members only store and return values. Lists and nested beans are
 * held by reference and stay null until set, and no field is checked against another.
 */
package com.lorlaren.common_code.pages.scm.materialorder.bean;

import java.util.List;

public class OrderOperateBeanParams {

    private String bill_id;
    private String task_instance_id;
    private String remark;
    private List<String> pics;
    private List<GoodsNameCount> operate_skus;
    private ExpressInfoBean express_info;
    /**
     * return_flag is a primitive boolean, so it is false until set. Its getter uses the
     * get-prefix, not is.
     */
    private boolean return_flag;

    /**
     * These accessors come before the fields they use. Java resolves fields anywhere in the class
     * body, so the order has no effect.
     */
    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * The coordinates are held as text, not numbers, so no range check applies. For example,
     * "121.47" is stored exactly as passed.
     */
    private String longitude; //经度
    private String latitude;  //纬度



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

    public List<GoodsNameCount> getOperate_skus() {
        return operate_skus;
    }

    public void setOperate_skus(List<GoodsNameCount> operate_skus) {
        this.operate_skus = operate_skus;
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

    public String getTask_instance_id() {
        return task_instance_id;
    }

    public void setTask_instance_id(String task_instance_id) {
        this.task_instance_id = task_instance_id;
    }

    public boolean getReturn_flag() {
        return return_flag;
    }

    public void setReturn_flag(boolean return_flag) {
        this.return_flag = return_flag;
    }

    /**
     * A static nested holder for three parts. Any of refund_info, logistics_info and
     * acceptance_result may be null, because nothing here requires them to be set together.
     */
    public static class ExpressInfoBean {
        private RefundInfoBean refund_info;
        private LogisticsInfoBean logistics_info;
        private AcceptanceResultBean acceptance_result;

        public AcceptanceResultBean getAcceptance_result() {
            return acceptance_result;
        }

        public void setAcceptance_result(AcceptanceResultBean acceptance_result) {
            this.acceptance_result = acceptance_result;
        }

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
            /**
             * refund_type is a String here, while the RefundInfoBean in SupplierConfirmBackParam
             * holds it as an int and adds refund_reason. So the two classes cannot be swapped for
             * each other.
             */
            private String refund_type;
            private String returns_number;

            public String getRefund_amount() {
                return refund_amount;
            }

            public void setRefund_amount(String refund_amount) {
                this.refund_amount = refund_amount;
            }

            public String getRefund_type() {
                return refund_type;
            }

            public void setRefund_type(String refund_type) {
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
         * log_fee is held as text and log_type as an int. This bean also carries delivery_man and
         * delivery_phone, and its accessor names match those fields.
         */
        public static class LogisticsInfoBean {
            private String log_code;
            private String log_company;
            private String log_fee;
            private int log_type;
            private String delivery_man;
            private String delivery_phone;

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

            public String getLog_fee() {
                return log_fee;
            }

            public void setLog_fee(String log_fee) {
                this.log_fee = log_fee;
            }

            public int getLog_type() {
                return log_type;
            }

            public void setLog_type(int log_type) {
                this.log_type = log_type;
            }

            public String getDelivery_man() {
                return delivery_man;
            }

            public void setDelivery_man(String delivery_man) {
                this.delivery_man = delivery_man;
            }

            public String getDelivery_phone() {
                return delivery_phone;
            }

            public void setDelivery_phone(String delivery_phone) {
                this.delivery_phone = delivery_phone;
            }
        }


        /**
         * Declared without static, so it is an inner class. Creating one needs an enclosing
         * ExpressInfoBean instance, e.g. express.new AcceptanceResultBean(), unlike its two static
         * siblings.
         */
        public class AcceptanceResultBean {

            /**
             * acceptance_number and accepted_quantity are ints that read 0 when unset, so an unset
             * count and a real zero look the same. Nothing checks one count against the other.
             */
            private int acceptance_number;
            private String acceptance_type;
            private int accepted_quantity;
            private String info;
            /**
             * A list of Integer codes, stored by reference and null until set.
             */
            private List<Integer> reason;

            public int getAcceptance_number() {
                return acceptance_number;
            }

            public void setAcceptance_number(int acceptance_number) {
                this.acceptance_number = acceptance_number;
            }

            public String getAcceptance_type() {
                return acceptance_type;
            }

            public void setAcceptance_type(String acceptance_type) {
                this.acceptance_type = acceptance_type;
            }

            public int getAccepted_quantity() {
                return accepted_quantity;
            }

            public void setAccepted_quantity(int accepted_quantity) {
                this.accepted_quantity = accepted_quantity;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public List<Integer> getReason() {
                return reason;
            }

            public void setReason(List<Integer> reason) {
                this.reason = reason;
            }
        }

    }

    /**
     * A static nested item/amount pair. item_num is a String, so a count such as "3" is carried as
     * text and never parsed here. SupplierConfirmBackParam reuses this type for its operate_skus.
     */
    public static class GoodsNameCount {
        private String item_id;
        private String item_num;

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getItem_num() {
            return item_num;
        }

        public void setItem_num(String item_num) {
            this.item_num = item_num;
        }
    }
}
