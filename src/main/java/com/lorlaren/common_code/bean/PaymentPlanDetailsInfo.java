/*
 * Holds one payment-plan detail as a tree of plain mutable beans. At the top is an item-level
 * summary with amounts and a count, then a list of RecordDosBean records, and under each record an
 * ExpendDetailsBean and an ExtInfoBean whose OrderInfoBean carries a list of GoodItemsBean lines.
 * No class here computes, validates or converts anything: each getter returns its field as stored
 * and each setter overwrites it, so every value is null until set. Nearly every value, including
 * amounts, dates, ids and flags, is a String that callers must parse and compare themselves. The
 * only shared state is the object graph, and no call order is required.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

/**
 * Top level of the tree. Its amount fields are independent strings, and nothing keeps receivable,
 * discount, actual received and wait amounts consistent with each other or with the amounts of the
 * records in record_dos, so any such relation has to be checked by whoever reads or fills the
 * bean.
 */
public class PaymentPlanDetailsInfo {

    /**
     * Same name as RecordDosBean.biz_group_id, but the two are separate fields with no link, so a
     * record may hold a different value from its parent and changing one never updates the other.
     */
    private String biz_group_id;
    /**
     * Amounts are kept as text, so compare them numerically, not with String.equals: "10.50" and
     * "10.5" differ as strings. Even BigDecimal.equals treats those two as unequal because their
     * scales differ (2 and 1), while compareTo returns 0 for them.
     */
    private String actual_received_amount;
    /**
     * A String here but an Integer in PaymentPlanInfoBean.ItemsBean, so matching the two needs a
     * conversion: "5".equals(Integer.valueOf(5)) is false.
     */
    private String amount_type_id;
    private String amount_type_name;
    private String biz_item_id;
    private String discount_amount;
    private String receivable_amount;
    /**
     * A count held as text. Integer.parseInt throws NumberFormatException for null, for "" and for
     * a decimal form such as "3.0", so parsing callers need to handle those cases.
     */
    private String total_num;
    /**
     * Like the other amounts, stored as given; nothing derives it from receivable_amount minus the
     * received and discount amounts.
     */
    private String wait_amount;
    /**
     * Null until set, which is different from an empty list, so code that iterates over it should
     * check for null first.
     */
    private List<RecordDosBean> record_dos;

    public String getBiz_group_id() {
        return biz_group_id;
    }

    public void setBiz_group_id(String biz_group_id) {
        this.biz_group_id = biz_group_id;
    }

    public String getActual_received_amount() {
        return actual_received_amount;
    }

    public void setActual_received_amount(String actual_received_amount) {
        this.actual_received_amount = actual_received_amount;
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

    public String getBiz_item_id() {
        return biz_item_id;
    }

    public void setBiz_item_id(String biz_item_id) {
        this.biz_item_id = biz_item_id;
    }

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

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String getWait_amount() {
        return wait_amount;
    }

    public void setWait_amount(String wait_amount) {
        this.wait_amount = wait_amount;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean.
     */
    public List<RecordDosBean> getRecord_dos() {
        return record_dos;
    }

    /**
     * Keeps the caller's list reference; later changes the caller makes to that list show up here,
     * and one list can end up shared by several beans.
     */
    public void setRecord_dos(List<RecordDosBean> record_dos) {
        this.record_dos = record_dos;
    }

    /**
     * One record in record_dos. It is a static nested class, so it can be created with new
     * PaymentPlanDetailsInfo.RecordDosBean() without an outer instance, and it holds no reference
     * back to the bean that lists it.
     */
    public static class RecordDosBean {

        /**
         * Dates are plain strings with no parsing; ordering them as strings matches time order
         * only when every value uses the same fixed-width format.
         */
        private String add_date;
        private String add_user_id;
        /**
         * A flag held as text that nothing here interprets. Boolean.parseBoolean yields true only
         * for "true" in any case, so another encoding such as "1" would read as false.
         */
        private String allow_offset;
        /**
         * Independent of cur_amount and discount_amount; nothing here relates the three.
         */
        private String amount;
        /**
         * Repeats a field of the outer bean with the same name; the copies are not kept in sync.
         */
        private String amount_type_id;
        private String amount_type_name;
        private String audit_date;
        private String audit_user_id;
        private String biz_code;
        private String biz_group_id;
        private String biz_item_id;
        private String biz_item_name;
        private String biz_plan_id;
        /**
         * Repeated in GoodItemsBean with the same name and no link between the two.
         */
        private String company_id;
        private String csr_clue_code;
        private String csr_code;
        private String csr_customer_id;
        private String csr_detailed_address;
        private String csr_name;
        private String csr_phone;
        /**
         * Kept apart from amount; neither is derived from the other.
         */
        private String cur_amount;
        private String discount_amount;
        private String discount_record_id;
        /**
         * Null until set, so a chain such as getExpend_details().getSupplier_name() throws
         * NullPointerException when the nested object is absent.
         */
        private ExpendDetailsBean expend_details;
        private String expend_type;
        /**
         * Two levels of nesting: getExt_info() and then getOrder_info() can each return null, so
         * both need a check before good_items is reached.
         */
        private ExtInfoBean ext_info;
        private String formula_content;
        private String id;
        private String link_id;
        private String link_type;
        /**
         * Like allow_offset, a flag held as text with no interpretation here; the same holds for
         * not_sync_sap.
         */
        private String not_sync_saas;
        private String not_sync_sap;
        private String pay_type_id;
        private String pay_type_name;
        private String process_instance_id;
        private String rec_time;
        private String reject_reason;
        private String remark;
        private String serial_num;
        /**
         * Text, so sorting on it is lexicographic and puts "10" before "9"; parse it first to
         * order numerically.
         */
        private String sort;
        /**
         * Status and type are free strings; no set of allowed values is enforced here.
         */
        private String status;
        private String tag;
        private String third_code;
        private String to_third_party;
        private String transfer_code;
        private String type;
        private String update_date;
        private String update_user_id;
        private String user_id;
        private String version;
        private String write_off_code;
        /**
         * The element type is unknown: reads give Object that callers must cast, and only null can
         * be added through a List<?> reference.
         */
        private List<?> res_ids;

        public String getAdd_date() {
            return add_date;
        }

        public void setAdd_date(String add_date) {
            this.add_date = add_date;
        }

        public String getAdd_user_id() {
            return add_user_id;
        }

        public void setAdd_user_id(String add_user_id) {
            this.add_user_id = add_user_id;
        }

        public String getAllow_offset() {
            return allow_offset;
        }

        public void setAllow_offset(String allow_offset) {
            this.allow_offset = allow_offset;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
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

        public String getAudit_date() {
            return audit_date;
        }

        public void setAudit_date(String audit_date) {
            this.audit_date = audit_date;
        }

        public String getAudit_user_id() {
            return audit_user_id;
        }

        public void setAudit_user_id(String audit_user_id) {
            this.audit_user_id = audit_user_id;
        }

        public String getBiz_code() {
            return biz_code;
        }

        public void setBiz_code(String biz_code) {
            this.biz_code = biz_code;
        }

        public String getBiz_group_id() {
            return biz_group_id;
        }

        public void setBiz_group_id(String biz_group_id) {
            this.biz_group_id = biz_group_id;
        }

        public String getBiz_item_id() {
            return biz_item_id;
        }

        public void setBiz_item_id(String biz_item_id) {
            this.biz_item_id = biz_item_id;
        }

        public String getBiz_item_name() {
            return biz_item_name;
        }

        public void setBiz_item_name(String biz_item_name) {
            this.biz_item_name = biz_item_name;
        }

        public String getBiz_plan_id() {
            return biz_plan_id;
        }

        public void setBiz_plan_id(String biz_plan_id) {
            this.biz_plan_id = biz_plan_id;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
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

        public String getCsr_customer_id() {
            return csr_customer_id;
        }

        public void setCsr_customer_id(String csr_customer_id) {
            this.csr_customer_id = csr_customer_id;
        }

        public String getCsr_detailed_address() {
            return csr_detailed_address;
        }

        public void setCsr_detailed_address(String csr_detailed_address) {
            this.csr_detailed_address = csr_detailed_address;
        }

        public String getCsr_name() {
            return csr_name;
        }

        public void setCsr_name(String csr_name) {
            this.csr_name = csr_name;
        }

        public String getCsr_phone() {
            return csr_phone;
        }

        public void setCsr_phone(String csr_phone) {
            this.csr_phone = csr_phone;
        }

        public String getCur_amount() {
            return cur_amount;
        }

        public void setCur_amount(String cur_amount) {
            this.cur_amount = cur_amount;
        }

        public String getDiscount_amount() {
            return discount_amount;
        }

        public void setDiscount_amount(String discount_amount) {
            this.discount_amount = discount_amount;
        }

        public String getDiscount_record_id() {
            return discount_record_id;
        }

        public void setDiscount_record_id(String discount_record_id) {
            this.discount_record_id = discount_record_id;
        }

        /**
         * Returns the stored nested object, so edits made through it change this record.
         */
        public ExpendDetailsBean getExpend_details() {
            return expend_details;
        }

        /**
         * Stores the reference given, so the same nested object can be shared by several records,
         * and a null argument clears it.
         */
        public void setExpend_details(ExpendDetailsBean expend_details) {
            this.expend_details = expend_details;
        }

        public String getExpend_type() {
            return expend_type;
        }

        public void setExpend_type(String expend_type) {
            this.expend_type = expend_type;
        }

        public ExtInfoBean getExt_info() {
            return ext_info;
        }

        public void setExt_info(ExtInfoBean ext_info) {
            this.ext_info = ext_info;
        }

        public String getFormula_content() {
            return formula_content;
        }

        public void setFormula_content(String formula_content) {
            this.formula_content = formula_content;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLink_id() {
            return link_id;
        }

        public void setLink_id(String link_id) {
            this.link_id = link_id;
        }

        public String getLink_type() {
            return link_type;
        }

        public void setLink_type(String link_type) {
            this.link_type = link_type;
        }

        public String getNot_sync_saas() {
            return not_sync_saas;
        }

        public void setNot_sync_saas(String not_sync_saas) {
            this.not_sync_saas = not_sync_saas;
        }

        public String getNot_sync_sap() {
            return not_sync_sap;
        }

        public void setNot_sync_sap(String not_sync_sap) {
            this.not_sync_sap = not_sync_sap;
        }

        public String getPay_type_id() {
            return pay_type_id;
        }

        public void setPay_type_id(String pay_type_id) {
            this.pay_type_id = pay_type_id;
        }

        public String getPay_type_name() {
            return pay_type_name;
        }

        public void setPay_type_name(String pay_type_name) {
            this.pay_type_name = pay_type_name;
        }

        public String getProcess_instance_id() {
            return process_instance_id;
        }

        public void setProcess_instance_id(String process_instance_id) {
            this.process_instance_id = process_instance_id;
        }

        public String getRec_time() {
            return rec_time;
        }

        public void setRec_time(String rec_time) {
            this.rec_time = rec_time;
        }

        public String getReject_reason() {
            return reject_reason;
        }

        public void setReject_reason(String reject_reason) {
            this.reject_reason = reject_reason;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSerial_num() {
            return serial_num;
        }

        public void setSerial_num(String serial_num) {
            this.serial_num = serial_num;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getThird_code() {
            return third_code;
        }

        public void setThird_code(String third_code) {
            this.third_code = third_code;
        }

        public String getTo_third_party() {
            return to_third_party;
        }

        public void setTo_third_party(String to_third_party) {
            this.to_third_party = to_third_party;
        }

        public String getTransfer_code() {
            return transfer_code;
        }

        public void setTransfer_code(String transfer_code) {
            this.transfer_code = transfer_code;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUpdate_date() {
            return update_date;
        }

        public void setUpdate_date(String update_date) {
            this.update_date = update_date;
        }

        public String getUpdate_user_id() {
            return update_user_id;
        }

        public void setUpdate_user_id(String update_user_id) {
            this.update_user_id = update_user_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getWrite_off_code() {
            return write_off_code;
        }

        public void setWrite_off_code(String write_off_code) {
            this.write_off_code = write_off_code;
        }

        /**
         * Returns the stored list itself, with the same null and sharing rules as record_dos.
         */
        public List<?> getRes_ids() {
            return res_ids;
        }

        public void setRes_ids(List<?> res_ids) {
            this.res_ids = res_ids;
        }

        /**
         * Eight of its fields share names with OrderInfoBean, but the two classes are unrelated
         * types, so moving data between them means copying field by field, and changing one never
         * changes the other.
         */
        public static class ExpendDetailsBean {

            private String material_type;
            private String order_bill_address;
            private String order_bill_id;
            private String order_bill_no;
            private String order_bill_proc_type;
            private String order_bill_type;
            private String supplier_bus_id;
            private String supplier_name;
            /**
             * Both id lists are List<?>, so their elements come back as Object and must be cast by
             * the caller.
             */
            private List<?> brand_ids;
            private List<?> cate_ids;

            public List<?> getBrand_ids() {
                return brand_ids;
            }

            public void setBrand_ids(List<?> brand_ids) {
                this.brand_ids = brand_ids;
            }

            public List<?> getCate_ids() {
                return cate_ids;
            }

            public void setCate_ids(List<?> cate_ids) {
                this.cate_ids = cate_ids;
            }

            public String getMaterial_type() {
                return material_type;
            }

            public void setMaterial_type(String material_type) {
                this.material_type = material_type;
            }

            public String getOrder_bill_address() {
                return order_bill_address;
            }

            public void setOrder_bill_address(String order_bill_address) {
                this.order_bill_address = order_bill_address;
            }

            public String getOrder_bill_id() {
                return order_bill_id;
            }

            public void setOrder_bill_id(String order_bill_id) {
                this.order_bill_id = order_bill_id;
            }

            public String getOrder_bill_no() {
                return order_bill_no;
            }

            public void setOrder_bill_no(String order_bill_no) {
                this.order_bill_no = order_bill_no;
            }

            public String getOrder_bill_proc_type() {
                return order_bill_proc_type;
            }

            public void setOrder_bill_proc_type(String order_bill_proc_type) {
                this.order_bill_proc_type = order_bill_proc_type;
            }

            public String getOrder_bill_type() {
                return order_bill_type;
            }

            public void setOrder_bill_type(String order_bill_type) {
                this.order_bill_type = order_bill_type;
            }

            public String getSupplier_bus_id() {
                return supplier_bus_id;
            }

            public void setSupplier_bus_id(String supplier_bus_id) {
                this.supplier_bus_id = supplier_bus_id;
            }

            public String getSupplier_name() {
                return supplier_name;
            }

            public void setSupplier_name(String supplier_name) {
                this.supplier_name = supplier_name;
            }
        }

        /**
         * A wrapper with a single field, so everything under it is reached through getOrder_info,
         * which returns null until setOrder_info is called.
         */
        public static class ExtInfoBean {

            private OrderInfoBean order_info;

            public OrderInfoBean getOrder_info() {
                return order_info;
            }

            public void setOrder_info(OrderInfoBean order_info) {
                this.order_info = order_info;
            }

            /**
             * Holds the same eight fields as ExpendDetailsBean plus owner_user_id, send_message
             * and good_items; nothing copies values between the two.
             */
            public static class OrderInfoBean {

                private String material_type;
                private String order_bill_address;
                private String order_bill_id;
                private String order_bill_no;
                private String order_bill_proc_type;
                private String order_bill_type;
                private String owner_user_id;
                private String send_message;
                private String supplier_bus_id;
                private String supplier_name;
                private List<?> brand_ids;
                private List<?> cate_ids;
                /**
                 * Null until set, unlike an empty list; each element is one GoodItemsBean.
                 */
                private List<GoodItemsBean> good_items;

                public List<?> getBrand_ids() {
                    return brand_ids;
                }

                public void setBrand_ids(List<?> brand_ids) {
                    this.brand_ids = brand_ids;
                }

                public List<?> getCate_ids() {
                    return cate_ids;
                }

                public void setCate_ids(List<?> cate_ids) {
                    this.cate_ids = cate_ids;
                }

                public String getMaterial_type() {
                    return material_type;
                }

                public void setMaterial_type(String material_type) {
                    this.material_type = material_type;
                }

                public String getOrder_bill_address() {
                    return order_bill_address;
                }

                public void setOrder_bill_address(String order_bill_address) {
                    this.order_bill_address = order_bill_address;
                }

                public String getOrder_bill_id() {
                    return order_bill_id;
                }

                public void setOrder_bill_id(String order_bill_id) {
                    this.order_bill_id = order_bill_id;
                }

                public String getOrder_bill_no() {
                    return order_bill_no;
                }

                public void setOrder_bill_no(String order_bill_no) {
                    this.order_bill_no = order_bill_no;
                }

                public String getOrder_bill_proc_type() {
                    return order_bill_proc_type;
                }

                public void setOrder_bill_proc_type(String order_bill_proc_type) {
                    this.order_bill_proc_type = order_bill_proc_type;
                }

                public String getOrder_bill_type() {
                    return order_bill_type;
                }

                public void setOrder_bill_type(String order_bill_type) {
                    this.order_bill_type = order_bill_type;
                }

                public String getOwner_user_id() {
                    return owner_user_id;
                }

                public void setOwner_user_id(String owner_user_id) {
                    this.owner_user_id = owner_user_id;
                }

                public String getSend_message() {
                    return send_message;
                }

                public void setSend_message(String send_message) {
                    this.send_message = send_message;
                }

                public String getSupplier_bus_id() {
                    return supplier_bus_id;
                }

                public void setSupplier_bus_id(String supplier_bus_id) {
                    this.supplier_bus_id = supplier_bus_id;
                }

                public String getSupplier_name() {
                    return supplier_name;
                }

                public void setSupplier_name(String supplier_name) {
                    this.supplier_name = supplier_name;
                }

                /**
                 * Returns the stored list, not a copy, so changes through it change this bean.
                 */
                public List<GoodItemsBean> getGood_items() {
                    return good_items;
                }

                public void setGood_items(List<GoodItemsBean> good_items) {
                    this.good_items = good_items;
                }

                /**
                 * One goods line. Its company_id repeats the record-level field of the same name
                 * with no link between them.
                 */
                public static class GoodItemsBean {

                    private String brand_id;
                    private String cate_id;
                    private String company_id;
                    /**
                     * Both prices are text, and nothing checks that discount_price is at most
                     * price or derives one from the other.
                     */
                    private String discount_price;
                    private String good_code;
                    private String good_id;
                    private String price;
                    private String sku_id;

                    public String getBrand_id() {
                        return brand_id;
                    }

                    public void setBrand_id(String brand_id) {
                        this.brand_id = brand_id;
                    }

                    public String getCate_id() {
                        return cate_id;
                    }

                    public void setCate_id(String cate_id) {
                        this.cate_id = cate_id;
                    }

                    public String getCompany_id() {
                        return company_id;
                    }

                    public void setCompany_id(String company_id) {
                        this.company_id = company_id;
                    }

                    public String getDiscount_price() {
                        return discount_price;
                    }

                    public void setDiscount_price(String discount_price) {
                        this.discount_price = discount_price;
                    }

                    public String getGood_code() {
                        return good_code;
                    }

                    public void setGood_code(String good_code) {
                        this.good_code = good_code;
                    }

                    public String getGood_id() {
                        return good_id;
                    }

                    public void setGood_id(String good_id) {
                        this.good_id = good_id;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    public String getSku_id() {
                        return sku_id;
                    }

                    /**
                     * Like every setter in this tree, it stores the value as given, including null
                     * or empty text, with no check.
                     */
                    public void setSku_id(String sku_id) {
                        this.sku_id = sku_id;
                    }
                }
            }
        }
    }
}
