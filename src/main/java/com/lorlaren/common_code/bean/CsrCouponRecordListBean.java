/*
 * Mutable holder for one customer coupon record. It carries ids, batch values, a record type and
 * its display name, several amount fields, a date and a nested ObjExtendFfieldBean describing the
 * recorded object. Every outer field is a String, so amounts and counts such as obj_num stay
 * unparsed. The nested type keeps most of its ids as int instead. Accessors only store and return
 * values, so the nested object is shared by reference with the caller that set it.
 */
package com.lorlaren.common_code.bean;

public class CsrCouponRecordListBean  {

    /**
     * record_id and src_record_id are both plain Strings, and no relation between them is enforced
     * here.
     */
    private String record_id;
    private String rec_type_name;
    private String add_date;
    private String batch_code;
    private String batch_id;
    private String batch_type;
    private String company_id;
    private String cps_temp_id;
    private String csr_customer_id;
    /**
     * The obj_* and rec_* amount fields are separate Strings with no cross-checks. Any of
     * obj_total_amount, obj_discounted_amount, rec_total_amount, rec_discounted_amount and
     * rec_refundable_amount can be set independently to any text.
     */
    private String obj_discounted_amount;
    /**
     * Null until setObj_extend_field runs; the getter returns the stored reference, so changes
     * made to that object after setting are seen by every holder.
     */
    private ObjExtendFfieldBean obj_extend_field;
    private String obj_id;
    private String obj_name;
    /**
     * obj_num is a String, not a number, so convert it before arithmetic; for example
     * Integer.parseInt("3") gives 3, and non-numeric text throws NumberFormatException.
     */
    private String obj_num;
    private String obj_total_amount;
    private String obj_type;
    private String rec_discounted_amount;
    private String rec_refundable_amount;
    private String rec_total_amount;
    /**
     * rec_type and rec_type_name are set independently, so nothing here keeps the display name in
     * step with the type code.
     */
    private String rec_type;
    private String src_record_id;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getRec_type_name() {
        return rec_type_name;
    }

    public void setRec_type_name(String rec_type_name) {
        this.rec_type_name = rec_type_name;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getObj_name() {
        return obj_name;
    }

    public void setObj_name(String obj_name) {
        this.obj_name = obj_name;
    }

    public String getBatch_code() {
        return batch_code;
    }

    public void setBatch_code(String batch_code) {
        this.batch_code = batch_code;
    }

    public String getBatch_id() {
        return batch_id;
    }

    public void setBatch_id(String batch_id) {
        this.batch_id = batch_id;
    }

    public String getBatch_type() {
        return batch_type;
    }

    public void setBatch_type(String batch_type) {
        this.batch_type = batch_type;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCps_temp_id() {
        return cps_temp_id;
    }

    public void setCps_temp_id(String cps_temp_id) {
        this.cps_temp_id = cps_temp_id;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getObj_discounted_amount() {
        return obj_discounted_amount;
    }

    public void setObj_discounted_amount(String obj_discounted_amount) {
        this.obj_discounted_amount = obj_discounted_amount;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getObj_num() {
        return obj_num;
    }

    public void setObj_num(String obj_num) {
        this.obj_num = obj_num;
    }

    public String getObj_total_amount() {
        return obj_total_amount;
    }

    public void setObj_total_amount(String obj_total_amount) {
        this.obj_total_amount = obj_total_amount;
    }

    public String getObj_type() {
        return obj_type;
    }

    public void setObj_type(String obj_type) {
        this.obj_type = obj_type;
    }

    public String getRec_discounted_amount() {
        return rec_discounted_amount;
    }

    public void setRec_discounted_amount(String rec_discounted_amount) {
        this.rec_discounted_amount = rec_discounted_amount;
    }

    public String getRec_refundable_amount() {
        return rec_refundable_amount;
    }

    public void setRec_refundable_amount(String rec_refundable_amount) {
        this.rec_refundable_amount = rec_refundable_amount;
    }

    public String getRec_total_amount() {
        return rec_total_amount;
    }

    public void setRec_total_amount(String rec_total_amount) {
        this.rec_total_amount = rec_total_amount;
    }

    public String getRec_type() {
        return rec_type;
    }

    public void setRec_type(String rec_type) {
        this.rec_type = rec_type;
    }

    public String getSrc_record_id() {
        return src_record_id;
    }

    public void setSrc_record_id(String src_record_id) {
        this.src_record_id = src_record_id;
    }

    public ObjExtendFfieldBean getObj_extend_field() {
        return obj_extend_field;
    }

    public void setObj_extend_field(ObjExtendFfieldBean obj_extend_field) {
        this.obj_extend_field = obj_extend_field;
    }

    /**
     * Inner class, not static. Each instance holds an implicit reference to an enclosing
     * CsrCouponRecordListBean, so outside this class it must be created as record.new
     * ObjExtendFfieldBean() rather than with a plain new.
     */
    public class ObjExtendFfieldBean {

        /**
         * The six id fields are primitive int, so each reads 0 until set and can never be null;
         * supplier_bus_id is the one id kept as a String.
         */
        private int basic_unit_id;
        private int brand_id;
        private int cate_id;
        private int price_unit_id;
        private int sale_unit_id;
        private int sku_id;
        /**
         * sku_name and sku_title are separate Strings that are set and read independently, with no
         * link kept between them.
         */
        private String sku_name;
        private String sku_title;
        private String supplier_bus_id;

        public int getSale_unit_id() {
            return sale_unit_id;
        }

        public void setSale_unit_id(int sale_unit_id) {
            this.sale_unit_id = sale_unit_id;
        }

        public String getSku_title() {
            return sku_title;
        }

        public void setSku_title(String sku_title) {
            this.sku_title = sku_title;
        }

        public int getBasic_unit_id() {
            return basic_unit_id;
        }

        public void setBasic_unit_id(int basic_unit_id) {
            this.basic_unit_id = basic_unit_id;
        }

        public String getSupplier_bus_id() {
            return supplier_bus_id;
        }

        public void setSupplier_bus_id(String supplier_bus_id) {
            this.supplier_bus_id = supplier_bus_id;
        }

        public int getSku_id() {
            return sku_id;
        }

        public void setSku_id(int sku_id) {
            this.sku_id = sku_id;
        }

        public String getSku_name() {
            return sku_name;
        }

        public void setSku_name(String sku_name) {
            this.sku_name = sku_name;
        }

        public int getCate_id() {
            return cate_id;
        }

        public void setCate_id(int cate_id) {
            this.cate_id = cate_id;
        }

        public int getPrice_unit_id() {
            return price_unit_id;
        }

        public void setPrice_unit_id(int price_unit_id) {
            this.price_unit_id = price_unit_id;
        }

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }
    }

}
