/*
 * Holds one expense record as plain String fields plus a nested ExpendDetailsBean, and lets it
 * travel between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order, because a Parcel carries no field names and each read
 * takes the next value written. Only part of the state takes that path: csrClient, urlList,
 * res_ids and several other fields stay behind, so they are null on a copy rebuilt by CREATOR.
 * ExpendDetailsBean follows the same write-then-read contract for its own fields and is nested
 * inside the outer parcel with one writeParcelable call.
 */
package com.lorlaren.common_code.pages.cash.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.pages.client.bean.CsrClient;

import java.util.List;

/**
 * Every amount, date, flag and id is held as text, and nothing here parses or checks it, so any
 * numeric or date use needs converting outside this class, and any field may be null.
 */
public class CashExpendListBean implements Parcelable {
    /**
     * None of these fields has a default, so a bean made with the no-arg constructor has every one
     * null until a setter runs.
     */
    private String add_date;
    private String csr_detailed_address;
    private String discount_amount;
    private String offset_remark;
    private String expend_type;
    private String remark;
    private String type;
    private String link_id;
    private String discount_record_id;  //优惠记录ID
    private String update_user_id;
    private String pay_type_id;
    private String id;  //主键
    private String tag;
    private String csr_name;    //客户姓名
    private String rec_time;
    private String biz_item_id; //支出项目
    private String amount;  //金额
    private String biz_code;  //业务代码
    private String company_id;  //公司ID
    private String biz_group_id;  //业务分组ID
    private String formula_content;
    private String biz_item_name;  //支出项名称
    private String cur_amount;
    private String sort;
    private String transfer_code;
    private String add_user_id;
    private String add_user_name;
    private String serial_num;
    private String csr_phone;  //客户电话
    private String update_user_name;
    private String version;
    private String update_date;
    private String amount_type_name;  //付款名称
    private String link_type;
    /**
     * This field is parceled as one nested object through its own writeToParcel, not field by
     * field in this class.
     */
    private ExpendDetailsBean expend_details;  //交易详情
    private String user_id;
    private String pay_type_name;
    private String write_off_code;
    private String csr_customer_id;
    private String amount_type_id;
    private String status;
    private String csr_clue_code;
    private String csr_code;
    private String outgo_type_cost;
    private String outgo_type_name;
    private String is_manual;
    private String audit_remark;

    /**
     * This field is not part of the parcel, so after a round trip through CREATOR it is null even
     * if it was set before writing.
     */
    private CsrClient csrClient;   //客户数据
    /**
     * Like csrClient, this list is kept only on this instance and is never written to or read from
     * the parcel.
     */
    private List<AttachmentFileBean> urlList;

    /**
     * offset_remark, update_user_name and audit_remark can be set and read, but writeToParcel
     * skips them, so they do not survive parceling.
     */
    public String getOffset_remark() {
        return offset_remark;
    }

    public void setOffset_remark(String offset_remark) {
        this.offset_remark = offset_remark;
    }

    public String getUpdate_user_name() {
        return update_user_name;
    }

    public void setUpdate_user_name(String update_user_name) {
        this.update_user_name = update_user_name;
    }

    public String getAudit_remark() {
        return audit_remark;
    }

    public void setAudit_remark(String audit_remark) {
        this.audit_remark = audit_remark;
    }

    /**
     * Returns the stored list itself, so changes made through it show on this bean; setUrlList
     * likewise keeps the caller's list rather than a copy.
     */
    public List<AttachmentFileBean> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<AttachmentFileBean> urlList) {
        this.urlList = urlList;
    }

    /**
     * Declared among the accessors; like urlList it is held by reference and never parceled.
     */
    private List<String> res_ids;

    public List<String> getRes_ids() {
        return res_ids;
    }

    public void setRes_ids(List<String> res_ids) {
        this.res_ids = res_ids;
    }

    /**
     * outgo_type_cost, outgo_type_name and is_manual are also left out of the parcel, so a copy
     * rebuilt by CREATOR sees them as null.
     */
    public String getOutgo_type_cost() {
        return outgo_type_cost;
    }

    public void setOutgo_type_cost(String outgo_type_cost) {
        this.outgo_type_cost = outgo_type_cost;
    }

    public String getOutgo_type_name() {
        return outgo_type_name;
    }

    public void setOutgo_type_name(String outgo_type_name) {
        this.outgo_type_name = outgo_type_name;
    }

    /**
     * is_manual is a String, not a boolean, so whatever text was stored comes back unchanged and
     * any flag test must compare strings.
     */
    public String getIs_manual() {
        return is_manual;
    }

    public void setIs_manual(String is_manual) {
        this.is_manual = is_manual;
    }

    /**
     * Leaves every field null, so values come only from setters; CREATOR uses the Parcel
     * constructor instead.
     */
    public CashExpendListBean() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. Moving, adding or removing one
     * read without the matching write shifts every later value. For example, dropping the tag read
     * would load the written tag text into csr_name, and each later field would take the value
     * meant for the field before it. A null string written earlier comes back as null.
     */
    protected CashExpendListBean(Parcel in) {
        add_date = in.readString();
        csr_detailed_address = in.readString();
        discount_amount = in.readString();
        expend_type = in.readString();
        remark = in.readString();
        type = in.readString();
        link_id = in.readString();
        discount_record_id = in.readString();
        update_user_id = in.readString();
        pay_type_id = in.readString();
        id = in.readString();
        tag = in.readString();
        csr_name = in.readString();
        rec_time = in.readString();
        biz_item_id = in.readString();
        amount = in.readString();
        biz_code = in.readString();
        company_id = in.readString();
        biz_group_id = in.readString();
        formula_content = in.readString();
        biz_item_name = in.readString();
        cur_amount = in.readString();
        sort = in.readString();
        transfer_code = in.readString();
        add_user_id = in.readString();
        serial_num = in.readString();
        csr_phone = in.readString();
        version = in.readString();
        update_date = in.readString();
        amount_type_name = in.readString();
        link_type = in.readString();
        // add_user_name is read here, after link_type rather than in declaration order, because
        // writeToParcel writes it in the same place; the two lists must stay aligned.
        add_user_name = in.readString();
        // Passes ExpendDetailsBean's own class loader so the nested type can be resolved; if null
        // was written, this reads back null.
        expend_details = in.readParcelable(ExpendDetailsBean.class.getClassLoader());
        user_id = in.readString();
        pay_type_name = in.readString();
        write_off_code = in.readString();
        csr_customer_id = in.readString();
        amount_type_id = in.readString();
        status = in.readString();
        csr_clue_code = in.readString();
        csr_code = in.readString();
    }

    /**
     * Android finds this static field by name when it rebuilds the bean; createFromParcel just
     * delegates to the Parcel constructor.
     */
    public static final Creator<CashExpendListBean> CREATOR = new Creator<CashExpendListBean>() {
        @Override
        public CashExpendListBean createFromParcel(Parcel in) {
            return new CashExpendListBean(in);
        }

        // Returns an array of the given size with every slot null, for the caller to fill.
        @Override
        public CashExpendListBean[] newArray(int size) {
            return new CashExpendListBean[size];
        }
    };

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 40 strings and one nested parcelable in a fixed order that the Parcel constructor
     * mirrors. The flags value is passed unchanged to the nested writeParcelable call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(add_date);
        dest.writeString(csr_detailed_address);
        dest.writeString(discount_amount);
        dest.writeString(expend_type);
        dest.writeString(remark);
        dest.writeString(type);
        dest.writeString(link_id);
        dest.writeString(discount_record_id);
        dest.writeString(update_user_id);
        dest.writeString(pay_type_id);
        dest.writeString(id);
        dest.writeString(tag);
        dest.writeString(csr_name);
        dest.writeString(rec_time);
        dest.writeString(biz_item_id);
        dest.writeString(amount);
        dest.writeString(biz_code);
        dest.writeString(company_id);
        dest.writeString(biz_group_id);
        dest.writeString(formula_content);
        dest.writeString(biz_item_name);
        dest.writeString(cur_amount);
        dest.writeString(sort);
        dest.writeString(transfer_code);
        dest.writeString(add_user_id);
        dest.writeString(serial_num);
        dest.writeString(csr_phone);
        dest.writeString(version);
        dest.writeString(update_date);
        dest.writeString(amount_type_name);
        dest.writeString(link_type);
        dest.writeString(add_user_name);
        // writeParcelable stores the class name ahead of the nested fields so the reader can
        // recreate the right type; when expend_details is null, only a null marker is written.
        dest.writeParcelable(expend_details, flags);
        dest.writeString(user_id);
        dest.writeString(pay_type_name);
        dest.writeString(write_off_code);
        dest.writeString(csr_customer_id);
        dest.writeString(amount_type_id);
        dest.writeString(status);
        dest.writeString(csr_clue_code);
        dest.writeString(csr_code);
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getCsr_detailed_address() {
        return csr_detailed_address;
    }

    public void setCsr_detailed_address(String csr_detailed_address) {
        this.csr_detailed_address = csr_detailed_address;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public String getExpend_type() {
        return expend_type;
    }

    public void setExpend_type(String expend_type) {
        this.expend_type = expend_type;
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

    public String getLink_id() {
        return link_id;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }

    public String getDiscount_record_id() {
        return discount_record_id;
    }

    public void setDiscount_record_id(String discount_record_id) {
        this.discount_record_id = discount_record_id;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getPay_type_id() {
        return pay_type_id;
    }

    public void setPay_type_id(String pay_type_id) {
        this.pay_type_id = pay_type_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getCsr_name() {
        return csr_name;
    }

    public void setCsr_name(String csr_name) {
        this.csr_name = csr_name;
    }

    public String getRec_time() {
        return rec_time;
    }

    public void setRec_time(String rec_time) {
        this.rec_time = rec_time;
    }

    public String getBiz_item_id() {
        return biz_item_id;
    }

    public void setBiz_item_id(String biz_item_id) {
        this.biz_item_id = biz_item_id;
    }

    /**
     * amount is returned as the stored text, for example "12.50" stays a String, with no rounding
     * or numeric check here.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBiz_code() {
        return biz_code;
    }

    public void setBiz_code(String biz_code) {
        this.biz_code = biz_code;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getBiz_group_id() {
        return biz_group_id;
    }

    public void setBiz_group_id(String biz_group_id) {
        this.biz_group_id = biz_group_id;
    }

    public String getFormula_content() {
        return formula_content;
    }

    public void setFormula_content(String formula_content) {
        this.formula_content = formula_content;
    }

    public String getBiz_item_name() {
        return biz_item_name;
    }

    public void setBiz_item_name(String biz_item_name) {
        this.biz_item_name = biz_item_name;
    }

    public String getCur_amount() {
        return cur_amount;
    }

    public void setCur_amount(String cur_amount) {
        this.cur_amount = cur_amount;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getTransfer_code() {
        return transfer_code;
    }

    public void setTransfer_code(String transfer_code) {
        this.transfer_code = transfer_code;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getAdd_user_name() {
        return add_user_name;
    }

    public void setAdd_user_name(String add_user_name) {
        this.add_user_name = add_user_name;
    }

    public String getSerial_num() {
        return serial_num;
    }

    public void setSerial_num(String serial_num) {
        this.serial_num = serial_num;
    }

    public String getCsr_phone() {
        return csr_phone;
    }

    public void setCsr_phone(String csr_phone) {
        this.csr_phone = csr_phone;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getAmount_type_name() {
        return amount_type_name;
    }

    public void setAmount_type_name(String amount_type_name) {
        this.amount_type_name = amount_type_name;
    }

    public String getLink_type() {
        return link_type;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
    }

    /**
     * Returns the nested bean itself, so setting fields on it changes this record directly.
     */
    public ExpendDetailsBean getExpend_details() {
        return expend_details;
    }

    public void setExpend_details(ExpendDetailsBean expend_details) {
        this.expend_details = expend_details;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPay_type_name() {
        return pay_type_name;
    }

    public void setPay_type_name(String pay_type_name) {
        this.pay_type_name = pay_type_name;
    }

    public String getWrite_off_code() {
        return write_off_code;
    }

    public void setWrite_off_code(String write_off_code) {
        this.write_off_code = write_off_code;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getAmount_type_id() {
        return amount_type_id;
    }

    public void setAmount_type_id(String amount_type_id) {
        this.amount_type_id = amount_type_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCsr_clue_code() {
        return csr_clue_code;
    }

    public void setCsr_clue_code(String csr_clue_code) {
        this.csr_clue_code = csr_clue_code;
    }

    public String getCsr_code() {
        return csr_code;
    }

    public void setCsr_code(String csr_code) {
        this.csr_code = csr_code;
    }

    /**
     * The Parcel constructor never fills csrClient, so on a rebuilt copy this returns null until
     * setCsrClient is called.
     */
    public CsrClient getCsrClient() {
        return csrClient;
    }

    public void setCsrClient(CsrClient csrClient) {
        this.csrClient = csrClient;
    }

    /**
     * Holds the bill and supplier details of one expense. It is parceled on its own, so the outer
     * bean needs only one writeParcelable call to carry all of it.
     */
    public static class ExpendDetailsBean implements Parcelable{
        private String material_type;
        private String order_bill_id;   //  交易ID
        private String supplier_bus_id; //  对方公司ID
        private String order_bill_proc_type;    //  采购类型
        private String order_bill_address;   //  对方公司地址
        private String supplier_name;   //  对方公司
        private String order_bill_type;  //  单据类型
        private String order_bill_no;
        /**
         * cate_ids and brand_ids are lists of String ids; a null list is written and read back as
         * null, and an empty list stays empty.
         */
        private List<String> cate_ids; //  材料类型
        private List<String> brand_ids;

        public ExpendDetailsBean() {
        }

        /**
         * Follows the same order rule as the outer constructor: eight strings, then cate_ids, then
         * brand_ids. createStringArrayList builds new lists, so the rebuilt bean does not share
         * lists with the writer.
         */
        protected ExpendDetailsBean(Parcel in) {
            material_type = in.readString();
            order_bill_id = in.readString();
            supplier_bus_id = in.readString();
            order_bill_proc_type = in.readString();
            order_bill_address = in.readString();
            supplier_name = in.readString();
            order_bill_type = in.readString();
            order_bill_no = in.readString();
            cate_ids = in.createStringArrayList();
            brand_ids = in.createStringArrayList();
        }

        public static final Creator<ExpendDetailsBean> CREATOR = new Creator<ExpendDetailsBean>() {
            @Override
            public ExpendDetailsBean createFromParcel(Parcel in) {
                return new ExpendDetailsBean(in);
            }

            @Override
            public ExpendDetailsBean[] newArray(int size) {
                return new ExpendDetailsBean[size];
            }
        };

        public String getMaterial_type() {
            return material_type;
        }

        public void setMaterial_type(String material_type) {
            this.material_type = material_type;
        }

        public String getOrder_bill_id() {
            return order_bill_id;
        }

        public void setOrder_bill_id(String order_bill_id) {
            this.order_bill_id = order_bill_id;
        }

        public String getSupplier_bus_id() {
            return supplier_bus_id;
        }

        public void setSupplier_bus_id(String supplier_bus_id) {
            this.supplier_bus_id = supplier_bus_id;
        }

        public String getOrder_bill_proc_type() {
            return order_bill_proc_type;
        }

        public void setOrder_bill_proc_type(String order_bill_proc_type) {
            this.order_bill_proc_type = order_bill_proc_type;
        }

        public String getOrder_bill_address() {
            return order_bill_address;
        }

        public void setOrder_bill_address(String order_bill_address) {
            this.order_bill_address = order_bill_address;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }

        public String getOrder_bill_type() {
            return order_bill_type;
        }

        public void setOrder_bill_type(String order_bill_type) {
            this.order_bill_type = order_bill_type;
        }

        public String getOrder_bill_no() {
            return order_bill_no;
        }

        public void setOrder_bill_no(String order_bill_no) {
            this.order_bill_no = order_bill_no;
        }

        /**
         * Returns the stored list itself, and setCate_ids keeps the caller's reference, so later
         * changes to that list show here.
         */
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

        /**
         * Zero means there are no file descriptors inside.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Must mirror the Parcel constructor. writeStringList writes a length first, so a null
         * list and an empty list stay distinct after reading.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(material_type);
            dest.writeString(order_bill_id);
            dest.writeString(supplier_bus_id);
            dest.writeString(order_bill_proc_type);
            dest.writeString(order_bill_address);
            dest.writeString(supplier_name);
            dest.writeString(order_bill_type);
            dest.writeString(order_bill_no);
            dest.writeStringList(cate_ids);
            dest.writeStringList(brand_ids);
        }
    }

}
