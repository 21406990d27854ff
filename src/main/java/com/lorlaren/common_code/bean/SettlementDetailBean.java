/*
 * Holds one settlement record as a tree of plain mutable objects. The outer bean carries the
 * record's header text, and its lists hold attachments, line items, pay-type options and audit
 * steps; each line item nests its own order-bill rows, unit-price data and further lists. No
 * method computes, checks or converts anything: each getter returns its field as it is, and each
 * setter overwrites it with the argument. Every field therefore starts as null until set. All
 * values, including amounts, dates and counts, are Strings, so any parsing or arithmetic falls to
 * the caller. The nested classes are static, so each can be built and filled without an instance
 * of the class that encloses it.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

/**
 * Root of the tree. Accessor names keep the snake_case field spelling (getAdd_date for add_date),
 * so JavaBeans introspection reports the property as add_date. Renaming a field without its getter
 * and setter, or the reverse, splits the names that any name-based mapping relies on.
 */
public class SettlementDetailBean {
    /**
     * The add, cancel, complete and reject steps are each kept as a date, user id and user name
     * trio. Nothing links the three, so setting one leaves the others as they were.
     */
    private String add_date;
    private String add_user_id;
    private String add_user_name;
    /**
     * Cancel fields are independent of state; setting cancel_date does not change state or
     * state_name.
     */
    private String cancel_date;
    private String cancel_user_id;
    private String cancel_user_name;
    /**
     * Plain text with no format, length or uniqueness rule enforced here.
     */
    private String code;
    private String company_id;
    private String complete_date;
    private String complete_user_id;
    private String complete_user_name;
    /**
     * The record's own identifier, held as text. No nested bean receives a copy of it
     * automatically.
     */
    private String id;
    /**
     * The chosen pay type is stored as separate id and name strings. Nothing here ties them to an
     * entry in pay_types, so the caller must keep them in step.
     */
    private String pay_type_id;
    private String pay_type_name;
    private String reject_date;
    /**
     * Free text with the reject date and user. It is kept even if the record later moves to
     * another state, unless a caller clears it.
     */
    private String reject_msg;
    private String reject_user_id;
    private String reject_user_name;
    /**
     * Free text stored as given, empty string and null included.
     */
    private String remark;
    /**
     * The amount is text, so it keeps whatever digits and scale it was given. Comparing two
     * amounts as strings is lexicographic: "9.00" sorts after "10.00". Parse the values before
     * comparing or summing them.
     */
    private String settlement_amount;
    /**
     * state and state_name are independent strings; updating one does not update the other.
     */
    private String state;
    private String state_name;
    /**
     * The supplier id and name are separate strings with no lookup or check between them.
     */
    private String supplier_company_id;
    private String supplier_company_name;
    private String title;
    /**
     * Unlike the other steps, the update step has a date and user id but no user name field.
     */
    private String update_date;
    private String update_user_id;
    /**
     * The list fields start as null, not empty, so callers must null-check before iterating. The
     * getters hand back the stored list itself, so changing a returned list changes what this bean
     * holds.
     */
    private List<AttachmentBean> attachment;
    /**
     * Uses the same AttachmentBean type as attachment but is a separate list. An entry added to
     * one does not appear in the other.
     */
    private List<AttachmentBean> indenture_attachment;
    private List<ItemVosBean> item_vos;
    private List<PayTypesBean> pay_types;
    private List<AuditProcessVosBean> audit_process_vos;

    /**
     * Like every getter in this file, returns the field directly with no default or conversion; a
     * never-set field yields null.
     */
    public String getAdd_date() {
        return add_date;
    }

    /**
     * Like every setter in this file, stores the argument as given, null and empty strings
     * included. No trimming or checking happens, and a later call replaces the earlier value.
     */
    public void setAdd_date(String add_date) {
        this.add_date = add_date;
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

    public String getCancel_date() {
        return cancel_date;
    }

    public void setCancel_date(String cancel_date) {
        this.cancel_date = cancel_date;
    }

    public String getCancel_user_id() {
        return cancel_user_id;
    }

    public void setCancel_user_id(String cancel_user_id) {
        this.cancel_user_id = cancel_user_id;
    }

    public String getCancel_user_name() {
        return cancel_user_name;
    }

    public void setCancel_user_name(String cancel_user_name) {
        this.cancel_user_name = cancel_user_name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getComplete_date() {
        return complete_date;
    }

    public void setComplete_date(String complete_date) {
        this.complete_date = complete_date;
    }

    public String getComplete_user_id() {
        return complete_user_id;
    }

    public void setComplete_user_id(String complete_user_id) {
        this.complete_user_id = complete_user_id;
    }

    public String getComplete_user_name() {
        return complete_user_name;
    }

    public void setComplete_user_name(String complete_user_name) {
        this.complete_user_name = complete_user_name;
    }

    /**
     * Returns the raw id text; an id that was never set comes back as null, not as an empty
     * string.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getReject_date() {
        return reject_date;
    }

    public void setReject_date(String reject_date) {
        this.reject_date = reject_date;
    }

    public String getReject_msg() {
        return reject_msg;
    }

    public void setReject_msg(String reject_msg) {
        this.reject_msg = reject_msg;
    }

    public String getReject_user_id() {
        return reject_user_id;
    }

    public void setReject_user_id(String reject_user_id) {
        this.reject_user_id = reject_user_id;
    }

    public String getReject_user_name() {
        return reject_user_name;
    }

    public void setReject_user_name(String reject_user_name) {
        this.reject_user_name = reject_user_name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the raw text. Callers that need a number must parse it themselves and handle null or
     * non-numeric values.
     */
    public String getSettlement_amount() {
        return settlement_amount;
    }

    public void setSettlement_amount(String settlement_amount) {
        this.settlement_amount = settlement_amount;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState_name() {
        return state_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public String getSupplier_company_id() {
        return supplier_company_id;
    }

    public void setSupplier_company_id(String supplier_company_id) {
        this.supplier_company_id = supplier_company_id;
    }

    public String getSupplier_company_name() {
        return supplier_company_name;
    }

    public void setSupplier_company_name(String supplier_company_name) {
        this.supplier_company_name = supplier_company_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    /**
     * Returns the live list reference, not a copy. A caller that sorts or filters it in place
     * alters what every other holder of this bean sees.
     */
    public List<AttachmentBean> getAttachment() {
        return attachment;
    }

    /**
     * Keeps the caller's list object rather than copying it, so later changes the caller makes to
     * that list show through this bean. Passing null returns the attachments to the unset state.
     */
    public void setAttachment(List<AttachmentBean> attachment) {
        this.attachment = attachment;
    }

    /**
     * Same live-reference behaviour as getAttachment, for the separate indenture list.
     */
    public List<AttachmentBean> getIndenture_attachment() {
        return indenture_attachment;
    }

    public void setIndenture_attachment(List<AttachmentBean> indenture_attachment) {
        this.indenture_attachment = indenture_attachment;
    }

    /**
     * Returns the stored item list itself; null until setItem_vos is called.
     */
    public List<ItemVosBean> getItem_vos() {
        return item_vos;
    }

    /**
     * Stores the given list by reference; elements are ItemVosBean objects that the caller can
     * keep mutating afterwards.
     */
    public void setItem_vos(List<ItemVosBean> item_vos) {
        this.item_vos = item_vos;
    }

    /**
     * The option list is returned as stored; nothing here marks which entry matches pay_type_id.
     */
    public List<PayTypesBean> getPay_types() {
        return pay_types;
    }

    public void setPay_types(List<PayTypesBean> pay_types) {
        this.pay_types = pay_types;
    }

    /**
     * Entries come back in whatever order the list holds them; nothing here sorts them by
     * add_date.
     */
    public List<AuditProcessVosBean> getAudit_process_vos() {
        return audit_process_vos;
    }

    public void setAudit_process_vos(List<AuditProcessVosBean> audit_process_vos) {
        this.audit_process_vos = audit_process_vos;
    }

    /**
     * One attachment entry. It has the same three att_ fields as AttachmentDosBean plus img_url.
     * The two types are not related by inheritance, so one cannot be passed where the other is
     * expected.
     */
    public static class AttachmentBean {
        private String att_id;
        private String att_name;
        private String att_type;
        /**
         * Stored as given; no URL parsing or checking is done.
         */
        private String img_url;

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

        public String getAtt_type() {
            return att_type;
        }

        public void setAtt_type(String att_type) {
            this.att_type = att_type;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }

    /**
     * One entry of the settlement's item list. It carries its own bill fields and two separate
     * lists of order-bill rows, each list with its own row type.
     */
    public static class ItemVosBean {
        /**
         * amount and bill_amount are separate strings. Nothing here computes one from the other or
         * from the rows in order_bill_items.
         */
        private String amount;
        /**
         * Date kept as text with no format enforced. Ordering such strings only gives date order
         * if every value uses the same fixed-width layout.
         */
        private String bill_add_date;
        private String bill_amount;
        private String bill_code;
        private String bill_id;
        /**
         * Only the state name is kept for the bill, with no matching state code field.
         */
        private String bill_state_name;
        private String id;
        private String item_material;
        /**
         * periods and total_periods are text, and no check keeps periods within total_periods.
         * Comparing them needs parsing first, since "9" compares greater than "12" as strings.
         */
        private String periods;
        /**
         * Held independently of the outer bean's id. Because the class is static, nothing here
         * sets it from, or checks it against, an enclosing record.
         */
        private String settlement_list_id;
        private String title;
        private String total_periods;
        /**
         * Both row lists start null and are independent of each other. Code that reads rows must
         * handle either list being null or empty.
         */
        private List<OrderBillItemsBean> order_bill_items;
        private List<OrderBillWoodItemsBean> order_bill_wood_items;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getBill_add_date() {
            return bill_add_date;
        }

        public void setBill_add_date(String bill_add_date) {
            this.bill_add_date = bill_add_date;
        }

        public String getBill_amount() {
            return bill_amount;
        }

        public void setBill_amount(String bill_amount) {
            this.bill_amount = bill_amount;
        }

        public String getBill_code() {
            return bill_code;
        }

        public void setBill_code(String bill_code) {
            this.bill_code = bill_code;
        }

        public String getBill_id() {
            return bill_id;
        }

        public void setBill_id(String bill_id) {
            this.bill_id = bill_id;
        }

        public String getBill_state_name() {
            return bill_state_name;
        }

        public void setBill_state_name(String bill_state_name) {
            this.bill_state_name = bill_state_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getItem_material() {
            return item_material;
        }

        public void setItem_material(String item_material) {
            this.item_material = item_material;
        }

        public String getPeriods() {
            return periods;
        }

        public void setPeriods(String periods) {
            this.periods = periods;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSettlement_list_id() {
            return settlement_list_id;
        }

        public void setSettlement_list_id(String settlement_list_id) {
            this.settlement_list_id = settlement_list_id;
        }

        public String getTotal_periods() {
            return total_periods;
        }

        public void setTotal_periods(String total_periods) {
            this.total_periods = total_periods;
        }

        /**
         * Returns the stored list itself, so in-place edits by a caller change this item.
         */
        public List<OrderBillItemsBean> getOrder_bill_items() {
            return order_bill_items;
        }

        public void setOrder_bill_items(List<OrderBillItemsBean> order_bill_items) {
            this.order_bill_items = order_bill_items;
        }

        /**
         * Same live-list behaviour as getOrder_bill_items, for the second row type.
         */
        public List<OrderBillWoodItemsBean> getOrder_bill_wood_items() {
            return order_bill_wood_items;
        }

        public void setOrder_bill_wood_items(List<OrderBillWoodItemsBean> order_bill_wood_items) {
            this.order_bill_wood_items = order_bill_wood_items;
        }

        /**
         * One order-bill row holding item, unit and price text, a nested unit-price object and
         * four lists. Like the rest of the file, it only stores what it is given.
         */
        public static class OrderBillItemsBean {
            /**
             * add_bus_id, bus_id, supplier_bus_id and update_bus_id are four separate strings;
             * none is copied from another.
             */
            private String add_bus_id;
            /**
             * Each unit (basic, price and sale) has its own id and name pair. No lookup fills a
             * name from an id here.
             */
            private String basic_unit_id;
            private String basic_unit_name;
            private String bill_id;
            private String bus_id;
            private String cover;
            /**
             * delivery_type and delivery_type_mean are independent strings, as are install_type
             * and install_type_mean; neither pair is kept in step here.
             */
            private String delivery_type;
            private String delivery_type_mean;
            /**
             * Unit and total prices sit in separate fields (guiding_price and total_guiding_price,
             * and so on). No total is computed from a unit price and item_num here. A total of
             * "30" beside a price of "10" and a count of "2" is kept exactly as given.
             */
            private String guiding_price;
            private String id;
            private String install_type;
            private String install_type_mean;
            private String item_batch_no;
            private String item_brand_id;
            private String item_brand_name;
            /**
             * Category and class ids are plain strings with no relation checked between them.
             */
            private String item_cate_id;
            private String item_class_id;
            private String item_id;
            private String item_name;
            /**
             * Count kept as text. "2" and "2.0" are different strings, so compare counts only
             * after parsing them.
             */
            private String item_num;
            /**
             * item_obj_code, item_obj_id and item_prd_no are separate identifiers with no format
             * enforced.
             */
            private String item_obj_code;
            private String item_obj_id;
            private String item_prd_no;
            private String item_title;
            private String item_type;
            private String link_id;
            private String model;
            /**
             * Date kept as text, with the same fixed-layout caveat for ordering as the other date
             * fields.
             */
            private String plan_delivery_date;
            private String price_unit_id;
            private String price_unit_name;
            private String proc_type;
            private String remark;
            private String retail_price;
            private String sale_unit_id;
            private String sale_unit_name;
            private String size;
            private String supplier_bus_id;
            private String supplier_purchase_price;
            private String total_guiding_price;
            private String total_retail_price;
            private String total_supplier_purchase_price;
            /**
             * type, item_type and proc_type are three independent strings.
             */
            private String type;
            private String update_bus_id;
            private String user_id;
            /**
             * A single nested object, not a list. It is null until set, so reading its fields
             * needs a null check first.
             */
            private UnitPriceCorrelationBean unit_price_correlation;
            /**
             * Uses AttachmentDosBean, not the outer AttachmentBean, so these entries have no
             * img_url.
             */
            private List<AttachmentDosBean> attachment_dos;
            /**
             * Attribute pairs in list order; the list may hold several entries with the same name.
             */
            private List<AttriBean> attri;
            /**
             * Declared with a wildcard element type, so reads give Object and the compiler rejects
             * adding anything but null. The setter accepts a list of any element type.
             */
            private List<?> space_ids;
            /**
             * Kept separately from space_ids. Nothing links the entries of the two lists or keeps
             * their sizes equal.
             */
            private List<SpaceListBean> space_list;
            /**
             * Per-task counts for this row, kept apart from the row's own item_num.
             */
            private List<StateDetailsBean> state_details;

            public String getAdd_bus_id() {
                return add_bus_id;
            }

            public void setAdd_bus_id(String add_bus_id) {
                this.add_bus_id = add_bus_id;
            }

            public String getBasic_unit_id() {
                return basic_unit_id;
            }

            public void setBasic_unit_id(String basic_unit_id) {
                this.basic_unit_id = basic_unit_id;
            }

            public String getBasic_unit_name() {
                return basic_unit_name;
            }

            public void setBasic_unit_name(String basic_unit_name) {
                this.basic_unit_name = basic_unit_name;
            }

            public String getBill_id() {
                return bill_id;
            }

            public void setBill_id(String bill_id) {
                this.bill_id = bill_id;
            }

            public String getBus_id() {
                return bus_id;
            }

            public void setBus_id(String bus_id) {
                this.bus_id = bus_id;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getDelivery_type() {
                return delivery_type;
            }

            public void setDelivery_type(String delivery_type) {
                this.delivery_type = delivery_type;
            }

            public String getDelivery_type_mean() {
                return delivery_type_mean;
            }

            public void setDelivery_type_mean(String delivery_type_mean) {
                this.delivery_type_mean = delivery_type_mean;
            }

            public String getGuiding_price() {
                return guiding_price;
            }

            public void setGuiding_price(String guiding_price) {
                this.guiding_price = guiding_price;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getInstall_type() {
                return install_type;
            }

            public void setInstall_type(String install_type) {
                this.install_type = install_type;
            }

            public String getInstall_type_mean() {
                return install_type_mean;
            }

            public void setInstall_type_mean(String install_type_mean) {
                this.install_type_mean = install_type_mean;
            }

            public String getItem_batch_no() {
                return item_batch_no;
            }

            public void setItem_batch_no(String item_batch_no) {
                this.item_batch_no = item_batch_no;
            }

            public String getItem_brand_id() {
                return item_brand_id;
            }

            public void setItem_brand_id(String item_brand_id) {
                this.item_brand_id = item_brand_id;
            }

            public String getItem_brand_name() {
                return item_brand_name;
            }

            public void setItem_brand_name(String item_brand_name) {
                this.item_brand_name = item_brand_name;
            }

            public String getItem_cate_id() {
                return item_cate_id;
            }

            public void setItem_cate_id(String item_cate_id) {
                this.item_cate_id = item_cate_id;
            }

            public String getItem_class_id() {
                return item_class_id;
            }

            public void setItem_class_id(String item_class_id) {
                this.item_class_id = item_class_id;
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

            public String getItem_num() {
                return item_num;
            }

            public void setItem_num(String item_num) {
                this.item_num = item_num;
            }

            public String getItem_obj_code() {
                return item_obj_code;
            }

            public void setItem_obj_code(String item_obj_code) {
                this.item_obj_code = item_obj_code;
            }

            public String getItem_obj_id() {
                return item_obj_id;
            }

            public void setItem_obj_id(String item_obj_id) {
                this.item_obj_id = item_obj_id;
            }

            public String getItem_prd_no() {
                return item_prd_no;
            }

            public void setItem_prd_no(String item_prd_no) {
                this.item_prd_no = item_prd_no;
            }

            public String getItem_title() {
                return item_title;
            }

            public void setItem_title(String item_title) {
                this.item_title = item_title;
            }

            public String getItem_type() {
                return item_type;
            }

            public void setItem_type(String item_type) {
                this.item_type = item_type;
            }

            public String getLink_id() {
                return link_id;
            }

            public void setLink_id(String link_id) {
                this.link_id = link_id;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getPlan_delivery_date() {
                return plan_delivery_date;
            }

            public void setPlan_delivery_date(String plan_delivery_date) {
                this.plan_delivery_date = plan_delivery_date;
            }

            public String getPrice_unit_id() {
                return price_unit_id;
            }

            public void setPrice_unit_id(String price_unit_id) {
                this.price_unit_id = price_unit_id;
            }

            public String getPrice_unit_name() {
                return price_unit_name;
            }

            public void setPrice_unit_name(String price_unit_name) {
                this.price_unit_name = price_unit_name;
            }

            public String getProc_type() {
                return proc_type;
            }

            public void setProc_type(String proc_type) {
                this.proc_type = proc_type;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getRetail_price() {
                return retail_price;
            }

            public void setRetail_price(String retail_price) {
                this.retail_price = retail_price;
            }

            public String getSale_unit_id() {
                return sale_unit_id;
            }

            public void setSale_unit_id(String sale_unit_id) {
                this.sale_unit_id = sale_unit_id;
            }

            public String getSale_unit_name() {
                return sale_unit_name;
            }

            public void setSale_unit_name(String sale_unit_name) {
                this.sale_unit_name = sale_unit_name;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public String getSupplier_bus_id() {
                return supplier_bus_id;
            }

            public void setSupplier_bus_id(String supplier_bus_id) {
                this.supplier_bus_id = supplier_bus_id;
            }

            public String getSupplier_purchase_price() {
                return supplier_purchase_price;
            }

            public void setSupplier_purchase_price(String supplier_purchase_price) {
                this.supplier_purchase_price = supplier_purchase_price;
            }

            public String getTotal_guiding_price() {
                return total_guiding_price;
            }

            public void setTotal_guiding_price(String total_guiding_price) {
                this.total_guiding_price = total_guiding_price;
            }

            public String getTotal_retail_price() {
                return total_retail_price;
            }

            public void setTotal_retail_price(String total_retail_price) {
                this.total_retail_price = total_retail_price;
            }

            public String getTotal_supplier_purchase_price() {
                return total_supplier_purchase_price;
            }

            public void setTotal_supplier_purchase_price(String total_supplier_purchase_price) {
                this.total_supplier_purchase_price = total_supplier_purchase_price;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Returns the nested object itself, so setting its fields through the returned
             * reference changes this row.
             */
            public UnitPriceCorrelationBean getUnit_price_correlation() {
                return unit_price_correlation;
            }

            public void setUnit_price_correlation(UnitPriceCorrelationBean unit_price_correlation) {
                this.unit_price_correlation = unit_price_correlation;
            }

            public String getUpdate_bus_id() {
                return update_bus_id;
            }

            public void setUpdate_bus_id(String update_bus_id) {
                this.update_bus_id = update_bus_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public List<AttachmentDosBean> getAttachment_dos() {
                return attachment_dos;
            }

            public void setAttachment_dos(List<AttachmentDosBean> attachment_dos) {
                this.attachment_dos = attachment_dos;
            }

            public List<AttriBean> getAttri() {
                return attri;
            }

            public void setAttri(List<AttriBean> attri) {
                this.attri = attri;
            }

            /**
             * Elements must be cast by the caller; a wrong cast fails only at run time with
             * ClassCastException.
             */
            public List<?> getSpace_ids() {
                return space_ids;
            }

            public void setSpace_ids(List<?> space_ids) {
                this.space_ids = space_ids;
            }

            public List<SpaceListBean> getSpace_list() {
                return space_list;
            }

            public void setSpace_list(List<SpaceListBean> space_list) {
                this.space_list = space_list;
            }

            public List<StateDetailsBean> getState_details() {
                return state_details;
            }

            public void setState_details(List<StateDetailsBean> state_details) {
                this.state_details = state_details;
            }

            /**
             * Groups an item's unit and price figures with a list of unit rows. Several fields
             * repeat names from the enclosing row (guiding_price, retail_price, item_num and
             * others) but are separate values. Setting one side does not change the other.
             */
            public static class UnitPriceCorrelationBean {
                private String basic_unit_id;
                /**
                 * Each unit has an id and a number field here. All are strings, and no relation
                 * between them is enforced.
                 */
                private String basic_unit_number;
                /**
                 * Text only. No range or format is enforced, and nothing here applies it to any
                 * price.
                 */
                private String discount;
                private String guiding_price;
                private String item_num;
                private String item_obj_id;
                private String price_unit_id;
                private String price_unit_number;
                private String retail_price;
                private String sale_unit_id;
                private String sale_unit_number;
                private String supplier_purchase_price;
                private String total_retail_price;
                private String total_supplier_purchase_price;
                /**
                 * Held beside the other prices with no formula linking it to them; every value is
                 * stored exactly as given.
                 */
                private String unit_price;
                /**
                 * List of unit rows; null until set.
                 */
                private List<UnitsBean> units;

                public String getBasic_unit_id() {
                    return basic_unit_id;
                }

                public void setBasic_unit_id(String basic_unit_id) {
                    this.basic_unit_id = basic_unit_id;
                }

                public String getBasic_unit_number() {
                    return basic_unit_number;
                }

                public void setBasic_unit_number(String basic_unit_number) {
                    this.basic_unit_number = basic_unit_number;
                }

                public String getDiscount() {
                    return discount;
                }

                public void setDiscount(String discount) {
                    this.discount = discount;
                }

                public String getGuiding_price() {
                    return guiding_price;
                }

                public void setGuiding_price(String guiding_price) {
                    this.guiding_price = guiding_price;
                }

                public String getItem_num() {
                    return item_num;
                }

                public void setItem_num(String item_num) {
                    this.item_num = item_num;
                }

                public String getItem_obj_id() {
                    return item_obj_id;
                }

                public void setItem_obj_id(String item_obj_id) {
                    this.item_obj_id = item_obj_id;
                }

                public String getPrice_unit_id() {
                    return price_unit_id;
                }

                public void setPrice_unit_id(String price_unit_id) {
                    this.price_unit_id = price_unit_id;
                }

                public String getPrice_unit_number() {
                    return price_unit_number;
                }

                public void setPrice_unit_number(String price_unit_number) {
                    this.price_unit_number = price_unit_number;
                }

                public String getRetail_price() {
                    return retail_price;
                }

                public void setRetail_price(String retail_price) {
                    this.retail_price = retail_price;
                }

                public String getSale_unit_id() {
                    return sale_unit_id;
                }

                public void setSale_unit_id(String sale_unit_id) {
                    this.sale_unit_id = sale_unit_id;
                }

                public String getSale_unit_number() {
                    return sale_unit_number;
                }

                public void setSale_unit_number(String sale_unit_number) {
                    this.sale_unit_number = sale_unit_number;
                }

                public String getSupplier_purchase_price() {
                    return supplier_purchase_price;
                }

                public void setSupplier_purchase_price(String supplier_purchase_price) {
                    this.supplier_purchase_price = supplier_purchase_price;
                }

                public String getTotal_retail_price() {
                    return total_retail_price;
                }

                public void setTotal_retail_price(String total_retail_price) {
                    this.total_retail_price = total_retail_price;
                }

                public String getTotal_supplier_purchase_price() {
                    return total_supplier_purchase_price;
                }

                public void setTotal_supplier_purchase_price(String total_supplier_purchase_price) {
                    this.total_supplier_purchase_price = total_supplier_purchase_price;
                }

                public String getUnit_price() {
                    return unit_price;
                }

                public void setUnit_price(String unit_price) {
                    this.unit_price = unit_price;
                }

                /**
                 * Returns the stored unit list itself, not a copy.
                 */
                public List<UnitsBean> getUnits() {
                    return units;
                }

                public void setUnits(List<UnitsBean> units) {
                    this.units = units;
                }

                /**
                 * One unit row. basic_qty, qty, precision, round_mode and round_operand are text
                 * only, and no conversion or rounding is carried out anywhere in this file.
                 */
                public static class UnitsBean {
                    private String basic_qty;
                    private String basic_unit_id;
                    /**
                     * Not applied here; any rounding based on precision, round_mode or
                     * round_operand has to happen in the caller.
                     */
                    private String precision;
                    private String qty;
                    private String round_mode;
                    private String round_operand;
                    private String unit_id;

                    public String getBasic_qty() {
                        return basic_qty;
                    }

                    public void setBasic_qty(String basic_qty) {
                        this.basic_qty = basic_qty;
                    }

                    public String getBasic_unit_id() {
                        return basic_unit_id;
                    }

                    public void setBasic_unit_id(String basic_unit_id) {
                        this.basic_unit_id = basic_unit_id;
                    }

                    public String getPrecision() {
                        return precision;
                    }

                    public void setPrecision(String precision) {
                        this.precision = precision;
                    }

                    public String getQty() {
                        return qty;
                    }

                    public void setQty(String qty) {
                        this.qty = qty;
                    }

                    public String getRound_mode() {
                        return round_mode;
                    }

                    public void setRound_mode(String round_mode) {
                        this.round_mode = round_mode;
                    }

                    public String getRound_operand() {
                        return round_operand;
                    }

                    public void setRound_operand(String round_operand) {
                        this.round_operand = round_operand;
                    }

                    public String getUnit_id() {
                        return unit_id;
                    }

                    public void setUnit_id(String unit_id) {
                        this.unit_id = unit_id;
                    }
                }
            }

            /**
             * The row-level attachment type, with att_id, att_name and att_type only.
             */
            public static class AttachmentDosBean {
                private String att_id;
                private String att_name;
                private String att_type;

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

                public String getAtt_type() {
                    return att_type;
                }

                public void setAtt_type(String att_type) {
                    this.att_type = att_type;
                }
            }

            /**
             * A name/value pair. Nothing checks for duplicates, so the attri list can hold several
             * entries with the same name, and a lookup by name must decide which one wins.
             */
            public static class AttriBean {
                private String name;
                private String value;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            /**
             * One space linked to a row; all four fields are plain text.
             */
            public static class SpaceListBean {
                private String id;
                /**
                 * Text, so a value such as "12.5" must be parsed before use in any sum.
                 */
                private String real_area;
                /**
                 * A separate string from id; nothing here checks the two against each other.
                 */
                private String source_space_id;
                private String space_name;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getReal_area() {
                    return real_area;
                }

                public void setReal_area(String real_area) {
                    this.real_area = real_area;
                }

                public String getSource_space_id() {
                    return source_space_id;
                }

                public void setSource_space_id(String source_space_id) {
                    this.source_space_id = source_space_id;
                }

                public String getSpace_name() {
                    return space_name;
                }

                public void setSpace_name(String space_name) {
                    this.space_name = space_name;
                }
            }

            /**
             * One task entry for a row. Nothing here sums these item_num values or checks them
             * against the row's own item_num.
             */
            public static class StateDetailsBean {
                private String item_num;
                private String task_type;
                private String task_type_name;

                public String getItem_num() {
                    return item_num;
                }

                public void setItem_num(String item_num) {
                    this.item_num = item_num;
                }

                public String getTask_type() {
                    return task_type;
                }

                public void setTask_type(String task_type) {
                    this.task_type = task_type;
                }

                public String getTask_type_name() {
                    return task_type_name;
                }

                public void setTask_type_name(String task_type_name) {
                    this.task_type_name = task_type_name;
                }
            }
        }

        /**
         * A second row type, kept in its own list beside order_bill_items. It shares field names
         * such as bill_id, item_id, item_num and link_id with OrderBillItemsBean, but the two
         * classes are unrelated, so code handling both must treat them separately.
         */
        public static class OrderBillWoodItemsBean {
            /**
             * Kept as text, as given. bczzyhje, bz, xmbh, xsdl and xszl get no checking or
             * conversion, and their accessors keep the same spelling, for example getBczzyhje.
             */
            private String bczzyhje;
            private String bill_id;
            private String bus_id;
            private String bz;
            /**
             * current_status, order_status and state are three independent strings; none is
             * derived from another here.
             */
            private String current_status;
            private String id;
            private String item_id;
            private String item_num;
            private String item_obj_code;
            private String item_prd_no;
            private String item_type;
            private String link_id;
            private String order_status;
            private String state;
            private String supplier_bus_id;
            private String type;
            private String user_id;
            private String xmbh;
            private String xsdl;
            private String xszl;

            public String getBczzyhje() {
                return bczzyhje;
            }

            public void setBczzyhje(String bczzyhje) {
                this.bczzyhje = bczzyhje;
            }

            public String getBill_id() {
                return bill_id;
            }

            public void setBill_id(String bill_id) {
                this.bill_id = bill_id;
            }

            public String getBus_id() {
                return bus_id;
            }

            public void setBus_id(String bus_id) {
                this.bus_id = bus_id;
            }

            public String getBz() {
                return bz;
            }

            public void setBz(String bz) {
                this.bz = bz;
            }

            public String getCurrent_status() {
                return current_status;
            }

            public void setCurrent_status(String current_status) {
                this.current_status = current_status;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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

            public String getItem_obj_code() {
                return item_obj_code;
            }

            public void setItem_obj_code(String item_obj_code) {
                this.item_obj_code = item_obj_code;
            }

            public String getItem_prd_no() {
                return item_prd_no;
            }

            public void setItem_prd_no(String item_prd_no) {
                this.item_prd_no = item_prd_no;
            }

            public String getItem_type() {
                return item_type;
            }

            public void setItem_type(String item_type) {
                this.item_type = item_type;
            }

            public String getLink_id() {
                return link_id;
            }

            public void setLink_id(String link_id) {
                this.link_id = link_id;
            }

            public String getOrder_status() {
                return order_status;
            }

            public void setOrder_status(String order_status) {
                this.order_status = order_status;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getSupplier_bus_id() {
                return supplier_bus_id;
            }

            public void setSupplier_bus_id(String supplier_bus_id) {
                this.supplier_bus_id = supplier_bus_id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getXmbh() {
                return xmbh;
            }

            public void setXmbh(String xmbh) {
                this.xmbh = xmbh;
            }

            public String getXsdl() {
                return xsdl;
            }

            public void setXsdl(String xsdl) {
                this.xsdl = xsdl;
            }

            public String getXszl() {
                return xszl;
            }

            public void setXszl(String xszl) {
                this.xszl = xszl;
            }
        }
    }

    /**
     * One code/text pair of the pay_types list. Nothing here checks that codes are unique or that
     * one matches the outer pay_type_id.
     */
    public static class PayTypesBean {
        private String code;
        private String text;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * One audit-trail entry. to_state is not checked against the outer bean's state, and entries
     * keep list order rather than being sorted by add_date.
     */
    public static class AuditProcessVosBean {
        private String add_date;
        private String audit_user_name;
        private String event_mean;//操作事件
        private String message;
        /**
         * Text only; no transition rule between states is applied here.
         */
        private String to_state;

        public String getEvent_mean() {
            return event_mean;
        }

        public void setEvent_mean(String event_mean) {
            this.event_mean = event_mean;
        }

        public String getAdd_date() {
            return add_date;
        }

        public void setAdd_date(String add_date) {
            this.add_date = add_date;
        }

        public String getAudit_user_name() {
            return audit_user_name;
        }

        public void setAudit_user_name(String audit_user_name) {
            this.audit_user_name = audit_user_name;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getTo_state() {
            return to_state;
        }

        public void setTo_state(String to_state) {
            this.to_state = to_state;
        }
    }
}
