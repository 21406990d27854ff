/*
 * Holds one page of records as plain mutable state. The outer class carries paging counters and a
 * list of ItemsBean. Each ItemsBean carries a record's text fields plus nested beans for
 * acceptance results, logistics, bill items with their attributes and price data, attachments and
 * wood items. No method computes anything: every getter returns the field as stored and every
 * setter overwrites it. Lists and nested beans are kept by reference, and nothing checks that the
 * paging numbers agree with each other or with the size of items.
 */
package com.lorlaren.common_code.pages.scm.materialorder.bean;

import com.lorlaren.common_code.bean.UnitPriceCorrelationBean;

import java.util.List;

/**
 * Page wrapper whose four counters are plain ints that read 0 until set, while the two navigation
 * flags are Boolean objects that read null until set, so an untouched instance reports page 0 of 0
 * with unknown navigation.
 */
public class OrderBusinessRecordBean {

    private int total_num;
    private int total_page;
    private int current_page;
    /**
     * Boxed Boolean: getHas_next_page returns null when never set, and unboxing that into a
     * boolean, as in an if test, throws NullPointerException, so callers must check for null
     * first.
     */
    private Boolean has_next_page;
    /**
     * Same null rule as has_next_page; the class never derives either flag from current_page and
     * total_page, so both must be set explicitly.
     */
    private Boolean has_previous_page;
    private int page_size;
    /**
     * Null until setItems is called, so an unset page (null) and a page with no records (empty
     * list) look different to callers.
     */
    private List<ItemsBean> items;

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public Boolean getHas_next_page() {
        return has_next_page;
    }

    public void setHas_next_page(Boolean has_next_page) {
        this.has_next_page = has_next_page;
    }

    public Boolean getHas_previous_page() {
        return has_previous_page;
    }

    public void setHas_previous_page(Boolean has_previous_page) {
        this.has_previous_page = has_previous_page;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through it
     * changes this bean's page.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Stores the caller's list by reference without a null check; passing null makes getItems
     * return null again.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    /**
     * total_num is stored as given and not tied to items or total_page; with total_num 45 and
     * page_size 20, a caller wanting the page count computes (45 + 20 - 1) / 20 = 3 itself, since
     * total_page only holds whatever was set.
     */
    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    /**
     * One record of the page. Most fields are Strings, including identifiers and the edit flag,
     * while event_type and task_instant_id are ints that read 0 when unset, so 0 cannot be told
     * apart from a missing value.
     */
    public static class ItemsBean {

        /**
         * Single nested object, null until set, so chaining getAcceptance_result().getInfo() on a
         * record without it throws NullPointerException.
         */
        private AcceptanceResultBean acceptance_result;
        /**
         * Unlike the surrounding snake_case fields this one is camelCase, with accessors
         * getOperateNickName and setOperateNickName; code that refers to fields by name must use
         * this exact spelling.
         */
        private String operateNickName;
        private String avatar_url;
        private String add_date;
        private String add_user_id;
        private String add_user_name;
        private String bill_id;
        /**
         * An int, so a record whose type was never set reads 0 and any branching on it treats that
         * record as type 0.
         */
        private int event_type;
        private String info;
        private String log_item_num;
        /**
         * Single nested object rather than a list; null until set, so
         * getLogistics_info().getLog_code() on a record without logistics throws
         * NullPointerException.
         */
        private LogisticsInfoBean logistics_info;
        private String remark;
        private String state_name;
        private int task_instant_id;
        private String bus_id;
        /**
         * Each list field on this record is null until its setter runs and is stored by reference,
         * so callers iterating it must check for null.
         */
        private List<AttachmentBean> attachment_dos;
        private List<BillItemsBean> bill_items;
        /**
         * Plain strings, kept by reference like the other lists; an empty list and null mean
         * different things to a caller.
         */
        private List<String> pics;
        private String color_group;
        private String item_num;
        private String order_event_record_id;
        private String src_info;
        /**
         * Separate from bill_items, each holding its own element type; a record can carry either
         * list, both or neither, since each stays null until set.
         */
        private List<WoodItemsBean> wood_items;
        private String company_id;

        /**
         * Held as a String, not a boolean, so callers decide editability by comparing text and
         * must handle both null and unexpected values there.
         */
        private String order_event_record_is_can_edit;

        public List<AttachmentBean> getAttachment_dos() {
            return attachment_dos;
        }

        public void setAttachment_dos(List<AttachmentBean> attachment_dos) {
            this.attachment_dos = attachment_dos;
        }

        public String getBill_id() {
            return bill_id;
        }

        public void setBill_id(String bill_id) {
            this.bill_id = bill_id;
        }

        public String getOrder_event_record_id() {
            return order_event_record_id;
        }

        public void setOrder_event_record_id(String order_event_record_id) {
            this.order_event_record_id = order_event_record_id;
        }

        public String getOrder_event_record_is_can_edit() {
            return order_event_record_is_can_edit;
        }

        public void setOrder_event_record_is_can_edit(String order_event_record_is_can_edit) {
            this.order_event_record_is_can_edit = order_event_record_is_can_edit;
        }

        public AcceptanceResultBean getAcceptance_result() {
            return acceptance_result;
        }

        public void setAcceptance_result(AcceptanceResultBean acceptance_result) {
            this.acceptance_result = acceptance_result;
        }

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

        public List<BillItemsBean> getBill_items() {
            return bill_items;
        }

        public void setBill_items(List<BillItemsBean> bill_items) {
            this.bill_items = bill_items;
        }

        public int getEvent_type() {
            return event_type;
        }

        public void setEvent_type(int event_type) {
            this.event_type = event_type;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getLog_item_num() {
            return log_item_num;
        }

        public void setLog_item_num(String log_item_num) {
            this.log_item_num = log_item_num;
        }

        public LogisticsInfoBean getLogistics_info() {
            return logistics_info;
        }

        public void setLogistics_info(LogisticsInfoBean logistics_info) {
            this.logistics_info = logistics_info;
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

        public String getState_name() {
            return state_name;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        /**
         * Int like event_type, so an unset value reads 0 rather than null.
         */
        public int getTask_instant_id() {
            return task_instant_id;
        }

        public void setTask_instant_id(int task_instant_id) {
            this.task_instant_id = task_instant_id;
        }

        public String getBus_id() {
            return bus_id;
        }

        public void setBus_id(String bus_id) {
            this.bus_id = bus_id;
        }

        public String getOperateNickName() {
            return operateNickName;
        }

        public void setOperateNickName(String operateNickName) {
            this.operateNickName = operateNickName;
        }

        public String getAdd_user_name() {
            return add_user_name;
        }

        public void setAdd_user_name(String add_user_name) {
            this.add_user_name = add_user_name;
        }

        public String getSrc_info() {
            return src_info;
        }

        public void setSrc_info(String src_info) {
            this.src_info = src_info;
        }

        public String getColor_group() {
            return color_group;
        }

        public void setColor_group(String color_group) {
            this.color_group = color_group;
        }

        public String getItem_num() {
            return item_num;
        }

        public void setItem_num(String item_num) {
            this.item_num = item_num;
        }

        public List<WoodItemsBean> getWood_items() {
            return wood_items;
        }

        public void setWood_items(List<WoodItemsBean> wood_items) {
            this.wood_items = wood_items;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        /**
         * Acceptance details for a record: two int counts that default to 0, two text fields and a
         * reason list whose element type is left open.
         */
        public static class AcceptanceResultBean {

            private String info;
            private int acceptance_number;
            private String acceptance_type;

            /**
             * Both counts are stored exactly as given with no check between them, so values such
             * as 10 and 12 are kept side by side unchanged.
             */
            private int accepted_quantity;
            /**
             * Declared as List<?>, so elements come back only as Object and nothing except null
             * can be added through this reference; callers must cast each element themselves.
             */
            private List<?> reason;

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

            public List<?> getReason() {
                return reason;
            }

            public void setReason(List<?> reason) {
                this.reason = reason;
            }
        }

        /**
         * Logistics text for a record; every value, the fee included, is a String.
         */
        public static class LogisticsInfoBean {

            private String log_code;
            /**
             * delivery_man and delivery_phone are public, so code can assign them directly and
             * bypass the setters; the getters return whatever was last written either way.
             */
            public String delivery_man;
            public String delivery_phone;
            private String log_company;
            /**
             * Kept as text, so any sum or comparison needs parsing first, and a null or
             * non-numeric value must be handled by the caller.
             */
            private String log_fee;
            private String log_type;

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

            public String getLog_type() {
                return log_type;
            }

            public void setLog_type(String log_type) {
                this.log_type = log_type;
            }

        }

        /**
         * A bill line of the record: identifier and description Strings, a list of AttriBean
         * attributes and a UnitPriceCorrelationBean, all stored by reference.
         */
        public static class BillItemsBean {

            private String supplier_bus_id;
            private String item_obj_id;
            private String size;
            private String item_material;
            private String item_type;
            private String category_id;
            private String item_title;
            private String cover;
            private String brand_id;
            private String model;
            private String sku_prd_no;
            /**
             * item_num also exists on the enclosing ItemsBean and on WoodItemsBean; each copy is
             * separate and nothing keeps them equal.
             */
            private String item_num;
            private String batch_no;

            /**
             * The accessor sits above the attri field declaration, which Java allows because
             * fields belong to the whole class regardless of order.
             */
            public List<AttriBean> getAttri() {
                return attri;
            }

            public void setAttri(List<AttriBean> attri) {
                this.attri = attri;
            }

            /**
             * Null until setAttri runs; the list is returned as stored, so edits through getAttri
             * change this bill line.
             */
            private List<AttriBean> attri;
            /**
             * The type comes from the shared common bean package; this class only stores and
             * returns the reference and never reads its contents.
             */
            private UnitPriceCorrelationBean unit_price_correlation;

            public UnitPriceCorrelationBean getUnit_price_correlation() {
                return unit_price_correlation;
            }

            public void setUnit_price_correlation(UnitPriceCorrelationBean unit_price_correlation) {
                this.unit_price_correlation = unit_price_correlation;
            }

            public String getBatch_no() {
                return batch_no;
            }

            public void setBatch_no(String batch_no) {
                this.batch_no = batch_no;
            }

            public String getBrand_id() {
                return brand_id;
            }

            public void setBrand_id(String brand_id) {
                this.brand_id = brand_id;
            }

            public String getCategory_id() {
                return category_id;
            }

            public void setCategory_id(String category_id) {
                this.category_id = category_id;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getItem_material() {
                return item_material;
            }

            public void setItem_material(String item_material) {
                this.item_material = item_material;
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

            public String getItem_type() {
                return item_type;
            }

            public void setItem_type(String item_type) {
                this.item_type = item_type;
            }


            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public String getSku_prd_no() {
                return sku_prd_no;
            }

            public void setSku_prd_no(String sku_prd_no) {
                this.sku_prd_no = sku_prd_no;
            }

            public String getSupplier_bus_id() {
                return supplier_bus_id;
            }

            public void setSupplier_bus_id(String supplier_bus_id) {
                this.supplier_bus_id = supplier_bus_id;
            }

            public String getItem_title() {
                return item_title;
            }

            public void setItem_title(String item_title) {
                this.item_title = item_title;
            }

            /**
             * Single attribute as three Strings; nothing prevents duplicate ids or names within
             * one attri list, so a lookup by id may find several matches.
             */
            public static class AttriBean {

                private String id;
                private String name;
                private String value;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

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
        }


        /**
         * Attachment reference with an id, a name and a URL, all Strings; authUrl is camelCase
         * while the other two fields use snake_case, which matters for any code matching fields by
         * name.
         */
        public static class AttachmentBean {
            private String authUrl;
            private String att_id;
            private String att_name;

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

            /**
             * Returns the stored text unchanged; nothing here checks that it is a well-formed URL
             * or non-null.
             */
            public String getAuthUrl() {
                return authUrl;
            }

            public void setAuthUrl(String authUrl) {
                this.authUrl = authUrl;
            }
        }

        /**
         * Another item shape with eleven String fields; five of them (item_material, item_type,
         * supplier_bus_id, sku_prd_no, item_num) share names with BillItemsBean fields, but the
         * two classes have no common type, so code handling both must copy values field by field.
         */
        public static class WoodItemsBean {

            private String item_obj_code;
            private String xmbh;
            private String bz;
            private String xszl;
            private String bczzyhje;
            private String item_material;
            private String item_type;
            private String xsdl;
            private String supplier_bus_id;
            private String sku_prd_no;
            private String item_num;

            public String getItem_obj_code() {
                return item_obj_code;
            }

            public void setItem_obj_code(String item_obj_code) {
                this.item_obj_code = item_obj_code;
            }

            public String getBczzyhje() {
                return bczzyhje;
            }

            public void setBczzyhje(String bczzyhje) {
                this.bczzyhje = bczzyhje;
            }

            public String getXmbh() {
                return xmbh;
            }

            public void setXmbh(String xmbh) {
                this.xmbh = xmbh;
            }

            public String getSku_prd_no() {
                return sku_prd_no;
            }

            public void setSku_prd_no(String sku_prd_no) {
                this.sku_prd_no = sku_prd_no;
            }

            public String getXszl() {
                return xszl;
            }

            public void setXszl(String xszl) {
                this.xszl = xszl;
            }

            public String getSupplier_bus_id() {
                return supplier_bus_id;
            }

            public void setSupplier_bus_id(String supplier_bus_id) {
                this.supplier_bus_id = supplier_bus_id;
            }

            public String getItem_type() {
                return item_type;
            }

            public void setItem_type(String item_type) {
                this.item_type = item_type;
            }


            public String getItem_material() {
                return item_material;
            }

            public void setItem_material(String item_material) {
                this.item_material = item_material;
            }

            public String getBz() {
                return bz;
            }

            public void setBz(String bz) {
                this.bz = bz;
            }

            public String getXsdl() {
                return xsdl;
            }

            public void setXsdl(String xsdl) {
                this.xsdl = xsdl;
            }

            /**
             * Returns this wood item's own item_num, independent of the same-named fields on
             * ItemsBean and BillItemsBean.
             */
            public String getItem_num() {
                return item_num;
            }

            public void setItem_num(String item_num) {
                this.item_num = item_num;
            }

        }
    }
}
