/*
 * Describes a replenishment request for an earlier bill as a tree of mutable beans: the top level
 * holds an address ID, the old bill's ID, a remark and a list of item lines. Each ItemsBean line
 * carries price, quantity, delivery and supplier values plus its own list of AttachmentDosBean
 * entries. No method computes or checks anything; every getter returns the stored value and every
 * setter overwrites it, so callers fill the tree from the top down before passing it on.
 */
package com.lorlaren.common_code.pages.scm.bean.params;

import java.util.List;

public class BillReplenishmentParams {
    /**
     * Both IDs are primitive ints, so they read 0 until set and an unset ID looks the same as an
     * ID of 0.
     */
    private int address_id;
    private int old_bill_id;
    private String remark;
    /**
     * Null until setItems is called; the getter hands back that same list, so adding to it changes
     * this request directly.
     */
    private List<ItemsBean> items;

    public int getAddress_id() {
        return address_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public int getOld_bill_id() {
        return old_bill_id;
    }

    public void setOld_bill_id(int old_bill_id) {
        this.old_bill_id = old_bill_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One line of the request; being a static nested class, it needs no enclosing
     * BillReplenishmentParams instance and can be built on its own.
     */
    public static class ItemsBean {
        /**
         * Unlike item_obj_id, this item ID is held as a String, so the two cannot be swapped
         * without conversion.
         */
        private String csr_item_id;
        private int item_obj_id;
        private String batch_no;
        /**
         * These price and cost fields are ints, so they hold whole numbers only; a value such as
         * 12.5 cannot be stored without first scaling or rounding it.
         */
        private int total_cost;
        private int cost_unit_price;
        private int total_strike;
        private int unit_price;
        /**
         * The three counts are doubles, so fractional quantities such as 1.5 are kept, unlike the
         * int price fields above.
         */
        private double num_sm;
        private double num_bj;
        private double num;
        private int coupon_id;
        private int discount;
        /**
         * Type fields are free text; no set of allowed values is enforced here.
         */
        private String delivery_type;
        private String install_type;
        private String remark;
        private String supplier_company_id;
        private int wh_id;
        /**
         * is_futures is a String, not a boolean, so any text can be stored and it is null, not
         * false, when unset.
         */
        private String is_futures;
        /**
         * The planned date stays as text with no format check, like plan_delivery_date in
         * ChangOrderInfoParams.
         */
        private String plan_delivery_date;
        private List<AttachmentDosBean> attachment_dos;
        /**
         * The wildcard type lets the setter accept a list of any element type, but elements read
         * back only as Object, and nothing but null can be added through the reference the getter
         * returns.
         */
        private List<?> space_ids;

        public String getBatch_no() {
            return batch_no;
        }

        public void setBatch_no(String batch_no) {
            this.batch_no = batch_no;
        }

        public int getCost_unit_price() {
            return cost_unit_price;
        }

        public void setCost_unit_price(int cost_unit_price) {
            this.cost_unit_price = cost_unit_price;
        }

        public int getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(int coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getCsr_item_id() {
            return csr_item_id;
        }

        public void setCsr_item_id(String csr_item_id) {
            this.csr_item_id = csr_item_id;
        }

        public String getDelivery_type() {
            return delivery_type;
        }

        public void setDelivery_type(String delivery_type) {
            this.delivery_type = delivery_type;
        }

        public int getDiscount() {
            return discount;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public String getInstall_type() {
            return install_type;
        }

        public void setInstall_type(String install_type) {
            this.install_type = install_type;
        }

        public String getIs_futures() {
            return is_futures;
        }

        public void setIs_futures(String is_futures) {
            this.is_futures = is_futures;
        }

        public int getItem_obj_id() {
            return item_obj_id;
        }

        public void setItem_obj_id(int item_obj_id) {
            this.item_obj_id = item_obj_id;
        }

        public double getNum() {
            return num;
        }

        public void setNum(double num) {
            this.num = num;
        }

        public double getNum_bj() {
            return num_bj;
        }

        public void setNum_bj(double num_bj) {
            this.num_bj = num_bj;
        }

        public double getNum_sm() {
            return num_sm;
        }

        public void setNum_sm(double num_sm) {
            this.num_sm = num_sm;
        }

        public String getPlan_delivery_date() {
            return plan_delivery_date;
        }

        public void setPlan_delivery_date(String plan_delivery_date) {
            this.plan_delivery_date = plan_delivery_date;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSupplier_company_id() {
            return supplier_company_id;
        }

        public void setSupplier_company_id(String supplier_company_id) {
            this.supplier_company_id = supplier_company_id;
        }

        public int getTotal_cost() {
            return total_cost;
        }

        public void setTotal_cost(int total_cost) {
            this.total_cost = total_cost;
        }

        public int getTotal_strike() {
            return total_strike;
        }

        public void setTotal_strike(int total_strike) {
            this.total_strike = total_strike;
        }

        public int getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(int unit_price) {
            this.unit_price = unit_price;
        }

        public int getWh_id() {
            return wh_id;
        }

        public void setWh_id(int wh_id) {
            this.wh_id = wh_id;
        }

        public List<AttachmentDosBean> getAttachment_dos() {
            return attachment_dos;
        }

        public void setAttachment_dos(List<AttachmentDosBean> attachment_dos) {
            this.attachment_dos = attachment_dos;
        }

        public List<?> getSpace_ids() {
            return space_ids;
        }

        public void setSpace_ids(List<?> space_ids) {
            this.space_ids = space_ids;
        }

        /**
         * One attachment of an item line, static so it is built independently of ItemsBean;
         * att_type is an int and so reads 0 when unset.
         */
        public static class AttachmentDosBean {
            private String att_id;
            private int att_type;
            private String att_name;

            public String getAtt_id() {
                return att_id;
            }

            public void setAtt_id(String att_id) {
                this.att_id = att_id;
            }

            public int getAtt_type() {
                return att_type;
            }

            public void setAtt_type(int att_type) {
                this.att_type = att_type;
            }

            public String getAtt_name() {
                return att_name;
            }

            public void setAtt_name(String att_name) {
                this.att_name = att_name;
            }
        }
    }
}
