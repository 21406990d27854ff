/*
 * Holds one page of a paginated list of material orders as plain mutable data, with no parsing,
 * validation or calculation anywhere in the class. The outer bean carries the paging counters and
 * a list of ItemsBean orders. Each order can hold a list of OrderBillItemsBean lines, each with
 * its own AttriBean name/value pairs, plus one WoodAInfoBean with its attachment, space list and
 * unit-price records. Every nested type is static, so any level can be built and filled on its
 * own. Callers fill the objects only through the setters or the implicit no-argument constructors,
 * and read them back through the matching getters, in any order.
 */
package com.lorlaren.common_code.pages.scm.materialorder.bean;

import com.lorlaren.common_code.pages.client.bean.CsrClient;

import java.util.List;

/**
 * Top-level page wrapper. Because no constructor is declared, Java supplies a public no-argument
 * one, and every field starts as null. It does not override equals or hashCode, so two pages with
 * the same values still compare unequal and count as distinct keys in a HashMap or HashSet.
 */
public class MyOrderListBean {
    /**
     * Boxed Integer rather than int, so a page that was never set reads as null, not 0. Writing
     * int p = bean.getCurrent_page() on an unset bean throws NullPointerException during unboxing.
     */
    private Integer current_page;
    /**
     * This flag and has_previous_page are stored exactly as given and are never derived from
     * current_page and total_page. A page with current_page 3 and total_page 3 can still report
     * true if that was set. Being boxed, an unset flag is null, and using it directly in an if
     * condition throws NullPointerException.
     */
    private Boolean has_next_page;
    private Boolean has_previous_page;
    /**
     * May be null, which means it was never set, or empty, which means it was set to a list with
     * no orders. Code that loops over it needs to handle both cases.
     */
    private List<ItemsBean> items;
    private Integer page_size;
    /**
     * Nothing ties this count to page_size or total_page. With total_num 45 and page_size 20 the
     * class does not work out 3 pages; getTotal_page returns whatever was last passed to
     * setTotal_page, or null.
     */
    private Integer total_num;
    private Integer total_page;

    /**
     * Accessor names keep the underscores of their fields. Under the JavaBeans naming rules
     * getHas_previous_page therefore maps to the property has_previous_page, matching the field
     * name exactly. The get prefix is used, not is, because the type is the boxed Boolean.
     */
    public Boolean getHas_previous_page() {
        return has_previous_page;
    }

    public void setHas_previous_page(Boolean has_previous_page) {
        this.has_previous_page = has_previous_page;
    }

    public Boolean getHas_next_page() {
        return has_next_page;
    }

    public void setHas_next_page(Boolean has_next_page) {
        this.has_next_page = has_next_page;
    }

    public Integer getTotal_num() {
        return total_num;
    }

    public void setTotal_num(Integer total_num) {
        this.total_num = total_num;
    }

    public Integer getTotal_page() {
        return total_page;
    }

    public void setTotal_page(Integer total_page) {
        this.total_page = total_page;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from the returned list
     * changes this bean's contents directly.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list reference as is. Later changes the caller makes to that list show
     * through getItems, and passing null clears the field.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public Integer getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(Integer current_page) {
        this.current_page = current_page;
    }

    public Integer getPage_size() {
        return page_size;
    }

    public void setPage_size(Integer page_size) {
        this.page_size = page_size;
    }

    /**
     * One order row of the page. Being a static nested class, it can be created with new
     * MyOrderListBean.ItemsBean() without any outer instance. Like the outer class, it relies on
     * Object identity for equality, and all its boxed and object fields start as null.
     */
    public static class ItemsBean {
        /**
         * 操作的状态列表
         */
        private List<String> proc_opr_states;
        /**
         * 订单备注
         */
        private String remark;
        /**
         * 计划送货日期
         */
        private String plan_delivery_date;
        /**
         * 流程标识
         */
        private Integer process_id;
        /**
         * 供应商电话
         */
        private String supplier_phone;
        /**
         * 编码
         */
        private String code;
        /**
         * 单据编号
         */
        private String reference_code;

        /**
         * The only camelCase field in this class. Its accessors getCsrClient and setCsrClient give
         * the bean property csrClient, unlike the snake_case property names of every other field
         * here. CsrClient is imported from the client bean package and is only stored and
         * returned, never inspected.
         */
        private CsrClient csrClient;
        /**
         * 供应商下单日期
         */
        private String add_date;
        /**
         * 出库状态
         */
        private String sap_out_in_status;
        /**
         * 订单流程中的实例id
         */
        private String process_instance_id;
        /**
         * 供应商是否审核：0：表示未审核；  1：表示已审核；
         */
        private int is_audit_supplier;
        /**
         * 公司是否审核：0：表示未审核；  1：表示已审核；
         */
        private int is_audit_cmp;
        /**
         * 采购订单编号
         */
        private String sap_order_code;
        /**
         * 出库单编号
         */
        private String sap_out_code;


        /**
         * The order's line items, each an OrderBillItemsBean. The list is held by reference like
         * items on the outer bean. Nothing checks that its size matches item_kind_num, or that its
         * line totals add up to bill_amount.
         */
        private List<OrderBillItemsBean> order_bill_items;

        /**
         * 基础
         */
        private String item_material;
        /**
         * 木作内容
         */
        private WoodAInfoBean wood_aorder_info;
        /**
         * 距超时时间的剩余日期
         */
        private String remaining_days;
        /**
         * 强关联id
         */
        private String link_id;

        /**
         * 当前状态中文
         */
        private String state_name;
        /**
         * 订单id
         */
        private String id;

        /**
         * 商品总数
         */
        private String item_kind_num;

        /**
         * 客户名称
         */
        private String customer_name;
        /**
         * 客户手机号
         */
        private String customer_phone;
        /**
         * 查看变化后的订单id
         */
        private String proprietor_cmp_user_id;
        /**
         * 仓库id
         */
        private String wh_id;
        /**
         * 是否删除(0,1)
         */
        private Integer state;
        /**
         * 收货地址
         */
        private String cnee_address_detail;
        /**
         * 单据总价
         */
        private String bill_amount;
        /**
         * 下单事子节点id
         */
        private String add_user_id;
        /**
         * 收货人名
         */
        private String cnee_name_one;
        /**
         * 收货人电话
         */
        private String cnee_phone_one;
        /**
         * 木作id
         */
        private String proprietor_user_id;
        /**
         * 更新日期
         */
        private String state_date;
        /**
         * 结算方式
         */
        private String settlement_way;
        /**
         * 审核状态
         */
        private String audit_state_mean;
        /**
         * 项目经理下单名
         */
        private String add_user_name;
        /**
         * 项目经理下单bus_id
         */
        private String bus_id;
        /**
         * Stored alongside bus_id with no link between the two. Setting one never updates the
         * other.
         */
        private String bus_name;
        /**
         * 审核状态
         */
        private String audit_state;
        /**
         * 该订单的完成时限
         */
        private String task_operable_end_date;
        /**
         * 总采购总价
         */
        private String total_supplier_purchase_price;
        /**
         * 最后一条订单描述
         */
        private MyOrderNoticeBean last_order_event_record;
        /**
         * 供应商名称
         */
        private String supplier_name;
        /**
         * 公司id
         */
        private String supplier_bus_id;
        /**
         * 流程名称（sap,cmp）
         */
        private String proc_type;
        /**
         * 联系人
         */
        private String supplier_link_man;
        /**
         * 联系人电话
         */
        private String supplier_link_man_phone;
        /**
         * 流程模版
         */
        private String process_version;

        /**
         * Returns the live list of state strings. Callers checking whether a state is present must
         * first allow for null, since the field is only filled through the setter.
         */
        public List<String> getProc_opr_states() {
            return proc_opr_states;
        }

        public void setProc_opr_states(List<String> proc_opr_states) {
            this.proc_opr_states = proc_opr_states;
        }

        public MyOrderNoticeBean getLast_order_event_record() {
            return last_order_event_record;
        }

        public void setLast_order_event_record(MyOrderNoticeBean last_order_event_record) {
            this.last_order_event_record = last_order_event_record;
        }

        public String getPlan_delivery_date() {
            return plan_delivery_date;
        }

        public void setPlan_delivery_date(String plan_delivery_date) {
            this.plan_delivery_date = plan_delivery_date;
        }

        /**
         * Integer, so it can be null. Comparing with == against another Integer compares
         * references outside the small cached range, so equals or intValue is needed for numeric
         * comparison.
         */
        public Integer getProcess_id() {
            return process_id;
        }

        public void setProcess_id(Integer process_id) {
            this.process_id = process_id;
        }

        public String getSupplier_link_man() {
            return supplier_link_man;
        }

        public void setSupplier_link_man(String supplier_link_man) {
            this.supplier_link_man = supplier_link_man;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getAdd_date() {
            return add_date;
        }

        public void setAdd_date(String add_date) {
            this.add_date = add_date;
        }

        public String getSupplier_link_man_phone() {
            return supplier_link_man_phone;
        }

        public void setSupplier_link_man_phone(String supplier_link_man_phone) {
            this.supplier_link_man_phone = supplier_link_man_phone;
        }

        public String getProcess_version() {
            return process_version;
        }

        public void setProcess_version(String process_version) {
            this.process_version = process_version;
        }

        public String getSap_out_code() {
            return sap_out_code;
        }

        public void setSap_out_code(String sap_out_code) {
            this.sap_out_code = sap_out_code;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCnee_address_detail() {
            return cnee_address_detail;
        }

        public void setCnee_address_detail(String cnee_address_detail) {
            this.cnee_address_detail = cnee_address_detail;
        }

        public String getLink_id() {
            return link_id;
        }

        public void setLink_id(String link_id) {
            this.link_id = link_id;
        }

        public String getSap_order_code() {
            return sap_order_code;
        }

        public void setSap_order_code(String sap_order_code) {
            this.sap_order_code = sap_order_code;
        }

        public String getProprietor_cmp_user_id() {
            return proprietor_cmp_user_id;
        }

        public void setProprietor_cmp_user_id(String proprietor_cmp_user_id) {
            this.proprietor_cmp_user_id = proprietor_cmp_user_id;
        }

        public String getSupplier_phone() {
            return supplier_phone;
        }

        public void setSupplier_phone(String supplier_phone) {
            this.supplier_phone = supplier_phone;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * getState() == 1 unboxes the stored Integer, and throws NullPointerException when state
         * was never set. The numeric meaning of the values is not enforced: any Integer, including
         * negatives, is accepted by the setter.
         */
        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }

        public String getAudit_state_mean() {
            return audit_state_mean;
        }

        public void setAudit_state_mean(String audit_state_mean) {
            this.audit_state_mean = audit_state_mean;
        }

        public String getAudit_state() {
            return audit_state;
        }

        public void setAudit_state(String audit_state) {
            this.audit_state = audit_state;
        }

        public String getSupplier_bus_id() {
            return supplier_bus_id;
        }

        public void setSupplier_bus_id(String supplier_bus_id) {
            this.supplier_bus_id = supplier_bus_id;
        }

        public String getItem_material() {
            return item_material;
        }

        public void setItem_material(String item_material) {
            this.item_material = item_material;
        }

        public String getCustomer_phone() {
            return customer_phone;
        }

        public void setCustomer_phone(String customer_phone) {
            this.customer_phone = customer_phone;
        }

        public String getProc_type() {
            return proc_type;
        }

        public void setProc_type(String proc_type) {
            this.proc_type = proc_type;
        }

        public String getAdd_user_id() {
            return add_user_id;
        }

        public void setAdd_user_id(String add_user_id) {
            this.add_user_id = add_user_id;
        }

        public String getSap_out_in_status() {
            return sap_out_in_status;
        }

        public void setSap_out_in_status(String sap_out_in_status) {
            this.sap_out_in_status = sap_out_in_status;
        }

        public String getSettlement_way() {
            return settlement_way;
        }

        public void setSettlement_way(String settlement_way) {
            this.settlement_way = settlement_way;
        }

        public String getCnee_name_one() {
            return cnee_name_one;
        }

        public void setCnee_name_one(String cnee_name_one) {
            this.cnee_name_one = cnee_name_one;
        }

        public String getCnee_phone_one() {
            return cnee_phone_one;
        }

        public void setCnee_phone_one(String cnee_phone_one) {
            this.cnee_phone_one = cnee_phone_one;
        }

        public List<OrderBillItemsBean> getOrder_bill_items() {
            return order_bill_items;
        }

        public void setOrder_bill_items(List<OrderBillItemsBean> order_bill_items) {
            this.order_bill_items = order_bill_items;
        }

        public String getState_date() {
            return state_date;
        }

        public void setState_date(String state_date) {
            this.state_date = state_date;
        }

        public String getWh_id() {
            return wh_id;
        }

        public void setWh_id(String wh_id) {
            this.wh_id = wh_id;
        }

        public String getProprietor_user_id() {
            return proprietor_user_id;
        }

        public void setProprietor_user_id(String proprietor_user_id) {
            this.proprietor_user_id = proprietor_user_id;
        }

        public String getProcess_instance_id() {
            return process_instance_id;
        }

        public void setProcess_instance_id(String process_instance_id) {
            this.process_instance_id = process_instance_id;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getRemaining_days() {
            return remaining_days;
        }

        public void setRemaining_days(String remaining_days) {
            this.remaining_days = remaining_days;
        }

        public String getState_name() {
            return state_name;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        /**
         * Primitive int, so an unset flag reads as 0 and can't be told apart from an explicit 0.
         * It never returns null, unlike the boxed fields beside it.
         */
        public int getIs_audit_cmp() {
            return is_audit_cmp;
        }

        /**
         * Accepts any int with no range check. A value such as 2 is stored and returned unchanged,
         * even though the field comment describes only 0 and 1.
         */
        public void setIs_audit_cmp(int is_audit_cmp) {
            this.is_audit_cmp = is_audit_cmp;
        }

        public int getIs_audit_supplier() {
            return is_audit_supplier;
        }

        public void setIs_audit_supplier(int is_audit_supplier) {
            this.is_audit_supplier = is_audit_supplier;
        }

        public String getReference_code() {
            return reference_code;
        }

        public void setReference_code(String reference_code) {
            this.reference_code = reference_code;
        }

        /**
         * A count held as a String. Any arithmetic has to parse it first: Integer.parseInt on null
         * or on non-digit text throws NumberFormatException.
         */
        public String getItem_kind_num() {
            return item_kind_num;
        }

        public void setItem_kind_num(String item_kind_num) {
            this.item_kind_num = item_kind_num;
        }

        public WoodAInfoBean getWood_aorder_info() {
            return wood_aorder_info;
        }

        public void setWood_aorder_info(WoodAInfoBean wood_aorder_info) {
            this.wood_aorder_info = wood_aorder_info;
        }

        /**
         * A money amount kept as text, so "12.50" comes back character for character with no
         * rounding or scale change. It is never recomputed from order_bill_items.
         */
        public String getBill_amount() {
            return bill_amount;
        }

        public void setBill_amount(String bill_amount) {
            this.bill_amount = bill_amount;
        }

        public String getAdd_user_name() {
            return add_user_name;
        }

        public void setAdd_user_name(String add_user_name) {
            this.add_user_name = add_user_name;
        }

        public String getBus_id() {
            return bus_id;
        }

        public void setBus_id(String bus_id) {
            this.bus_id = bus_id;
        }

        public String getBus_name() {
            return bus_name;
        }

        public void setBus_name(String bus_name) {
            this.bus_name = bus_name;
        }

        public String getTask_operable_end_date() {
            return task_operable_end_date;
        }

        public void setTask_operable_end_date(String task_operable_end_date) {
            this.task_operable_end_date = task_operable_end_date;
        }

        /**
         * Independent of the field of the same name inside WoodAInfoBean.UnitPriceCorrelationBean.
         * Setting one leaves the other untouched, so the two can disagree.
         */
        public String getTotal_supplier_purchase_price() {
            return total_supplier_purchase_price;
        }

        public void setTotal_supplier_purchase_price(String total_supplier_purchase_price) {
            this.total_supplier_purchase_price = total_supplier_purchase_price;
        }

        /**
         * Returns the stored CsrClient reference or null. There is no fallback or lazy creation.
         */
        public CsrClient getCsrClient() {
            return csrClient;
        }

        public void setCsrClient(CsrClient csrClient) {
            this.csrClient = csrClient;
        }

        /**
         * Nested content record reached through ItemsBean.getWood_aorder_info. It groups two
         * attachment beans, a list of spaces, one unit-price record and an untyped list. Each
         * child is held by reference and may be null independently of the others.
         */
        public static class WoodAInfoBean {

            /**
             * Plain text kept as given, like xlbb below. The class attaches no meaning or format
             * to either value.
             */
            private String xmbh;
            private FileAttachmentBean file_attachment;
            private String cover;
            private List<SpaceListBean> space_list;
            private String item_name;
            private String xlbb;
            private String item_title;
            private UnitPriceCorrelationBean unit_price_correlation;
            private PriceAttachmentBean price_attachment;
            /**
             * Declared with a wildcard, so elements read back only as Object, and the list's
             * element type can't be learned from this class.
             */
            private List<?> oms_xml_vos;

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public FileAttachmentBean getFile_attachment() {
                return file_attachment;
            }

            public void setFile_attachment(FileAttachmentBean file_attachment) {
                this.file_attachment = file_attachment;
            }

            public String getXmbh() {
                return xmbh;
            }

            public void setXmbh(String xmbh) {
                this.xmbh = xmbh;
            }

            public List<SpaceListBean> getSpace_list() {
                return space_list;
            }

            public void setSpace_list(List<SpaceListBean> space_list) {
                this.space_list = space_list;
            }

            public String getItem_name() {
                return item_name;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
            }

            public String getXlbb() {
                return xlbb;
            }

            public void setXlbb(String xlbb) {
                this.xlbb = xlbb;
            }

            public String getItem_title() {
                return item_title;
            }

            public void setItem_title(String item_title) {
                this.item_title = item_title;
            }

            public UnitPriceCorrelationBean getUnit_price_correlation() {
                return unit_price_correlation;
            }

            public void setUnit_price_correlation(UnitPriceCorrelationBean unit_price_correlation) {
                this.unit_price_correlation = unit_price_correlation;
            }

            public PriceAttachmentBean getPrice_attachment() {
                return price_attachment;
            }

            public void setPrice_attachment(PriceAttachmentBean price_attachment) {
                this.price_attachment = price_attachment;
            }

            /**
             * Because of the List<?> type, code holding the returned list can't add elements other
             * than null through it, although it can still remove or clear them.
             */
            public List<?> getOms_xml_vos() {
                return oms_xml_vos;
            }

            /**
             * Accepts a List of any element type, for example List<String> or List<Map<String,
             * Object>>, since List<?> is a supertype of every parameterised List.
             */
            public void setOms_xml_vos(List<?> oms_xml_vos) {
                this.oms_xml_vos = oms_xml_vos;
            }

            /**
             * Same three fields as PriceAttachmentBean, but a separate type. An instance of one
             * can't be assigned to a field of the other, so moving data between them means copying
             * att_id, att_name and att_type one by one.
             */
            public static class FileAttachmentBean {

                private String att_id;
                private String att_name;
                private String att_type;

                public String getAtt_type() {
                    return att_type;
                }

                public void setAtt_type(String att_type) {
                    this.att_type = att_type;
                }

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
            }

            /**
             * One entry of space_list, pairing a display name with a source identifier. No
             * uniqueness is enforced, so the same source_space_id can appear in several entries.
             */
            public static class SpaceListBean {

                private String space_name;
                private String source_space_id;

                public String getSpace_name() {
                    return space_name;
                }

                public void setSpace_name(String space_name) {
                    this.space_name = space_name;
                }

                public String getSource_space_id() {
                    return source_space_id;
                }

                public void setSource_space_id(String source_space_id) {
                    this.source_space_id = source_space_id;
                }
            }

            /**
             * Price and unit data for the wood content. Every amount, count and unit id is a
             * String, and none of the totals are derived. With unit_price "10" and item_num "3",
             * total_retail_price is whatever was set, not "30".
             */
            public static class UnitPriceCorrelationBean {

                private String basic_unit_id;
                private String sale_unit_number;
                private String discount;
                private String item_obj_id;
                private String unit_price;
                private String total_supplier_purchase_price;
                private String retail_price;
                private String item_num;
                private String basic_unit_number;
                private String price_unit_number;
                private String supplier_purchase_price;
                private String sale_unit_id;
                private String total_retail_price;
                private String price_unit_id;
                /**
                 * The unit conversion entries for this price record. The class never checks that
                 * basic_unit_id here matches basic_unit_id inside any UnitsBean.
                 */
                private List<UnitsBean> units;

                public String getBasic_unit_id() {
                    return basic_unit_id;
                }

                public void setBasic_unit_id(String basic_unit_id) {
                    this.basic_unit_id = basic_unit_id;
                }

                public String getSale_unit_number() {
                    return sale_unit_number;
                }

                public void setSale_unit_number(String sale_unit_number) {
                    this.sale_unit_number = sale_unit_number;
                }

                public String getDiscount() {
                    return discount;
                }

                public void setDiscount(String discount) {
                    this.discount = discount;
                }

                public String getItem_obj_id() {
                    return item_obj_id;
                }

                public void setItem_obj_id(String item_obj_id) {
                    this.item_obj_id = item_obj_id;
                }

                public List<UnitsBean> getUnits() {
                    return units;
                }

                public void setUnits(List<UnitsBean> units) {
                    this.units = units;
                }

                public String getUnit_price() {
                    return unit_price;
                }

                public void setUnit_price(String unit_price) {
                    this.unit_price = unit_price;
                }

                public String getTotal_supplier_purchase_price() {
                    return total_supplier_purchase_price;
                }

                public void setTotal_supplier_purchase_price(String total_supplier_purchase_price) {
                    this.total_supplier_purchase_price = total_supplier_purchase_price;
                }

                public String getRetail_price() {
                    return retail_price;
                }

                public void setRetail_price(String retail_price) {
                    this.retail_price = retail_price;
                }

                public String getItem_num() {
                    return item_num;
                }

                public void setItem_num(String item_num) {
                    this.item_num = item_num;
                }

                public String getBasic_unit_number() {
                    return basic_unit_number;
                }

                public void setBasic_unit_number(String basic_unit_number) {
                    this.basic_unit_number = basic_unit_number;
                }

                public String getPrice_unit_number() {
                    return price_unit_number;
                }

                public void setPrice_unit_number(String price_unit_number) {
                    this.price_unit_number = price_unit_number;
                }

                public String getSupplier_purchase_price() {
                    return supplier_purchase_price;
                }

                public void setSupplier_purchase_price(String supplier_purchase_price) {
                    this.supplier_purchase_price = supplier_purchase_price;
                }

                public String getSale_unit_id() {
                    return sale_unit_id;
                }

                public void setSale_unit_id(String sale_unit_id) {
                    this.sale_unit_id = sale_unit_id;
                }

                public String getTotal_retail_price() {
                    return total_retail_price;
                }

                public void setTotal_retail_price(String total_retail_price) {
                    this.total_retail_price = total_retail_price;
                }

                public String getPrice_unit_id() {
                    return price_unit_id;
                }

                public void setPrice_unit_id(String price_unit_id) {
                    this.price_unit_id = price_unit_id;
                }

                /**
                 * One unit entry. Its quantity, precision and rounding fields are stored as text
                 * only, and no rounding or conversion is performed anywhere in the class.
                 */
                public static class UnitsBean {

                    private String basic_unit_id;
                    private String qty;
                    /**
                     * Kept as a String alongside round_operand and round_mode. Callers that apply
                     * rounding must parse these themselves, and must handle null when a value was
                     * never set.
                     */
                    private String precision;
                    private String basic_qty;
                    private String unit_id;
                    private String round_operand;
                    private String round_mode;

                    public String getBasic_unit_id() {
                        return basic_unit_id;
                    }

                    public void setBasic_unit_id(String basic_unit_id) {
                        this.basic_unit_id = basic_unit_id;
                    }

                    public String getQty() {
                        return qty;
                    }

                    public void setQty(String qty) {
                        this.qty = qty;
                    }

                    public String getPrecision() {
                        return precision;
                    }

                    public void setPrecision(String precision) {
                        this.precision = precision;
                    }

                    public String getBasic_qty() {
                        return basic_qty;
                    }

                    public void setBasic_qty(String basic_qty) {
                        this.basic_qty = basic_qty;
                    }

                    public String getUnit_id() {
                        return unit_id;
                    }

                    public void setUnit_id(String unit_id) {
                        this.unit_id = unit_id;
                    }

                    public String getRound_operand() {
                        return round_operand;
                    }

                    public void setRound_operand(String round_operand) {
                        this.round_operand = round_operand;
                    }

                    public String getRound_mode() {
                        return round_mode;
                    }

                    public void setRound_mode(String round_mode) {
                        this.round_mode = round_mode;
                    }
                }
            }

            /**
             * Attachment record returned by getPrice_attachment, structurally identical to
             * FileAttachmentBean but a distinct type with no shared supertype beyond Object.
             */
            public static class PriceAttachmentBean {

                private String att_id;
                private String att_name;
                private String att_type;

                public String getAtt_type() {
                    return att_type;
                }

                public void setAtt_type(String att_type) {
                    this.att_type = att_type;
                }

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
            }
        }

        /**
         * One line of an order's bill. Most values are Strings. state, item_type and super_item_id
         * are boxed Integers, so they can be null, and attri holds the line's attribute pairs.
         */
        public static class OrderBillItemsBean {

            /**
             * Cost and total_cost, like strike and total_strike, are separate stored texts. With
             * cost "10" and item_num "3", total_cost is not computed as "30"; it is only what was
             * last set.
             */
            private String cost;
            private String item_obj_code;
            private String delivery_type;
            private String item_cate_id;
            private String supplier_bus_id;
            private String item_prd_no;
            private String cover;
            private String install_type;
            private String strike;
            private String update_bus_id;
            private String type;
            private String total_strike;
            private String add_bus_id;
            private String update_date;
            private String model;
            private String id;
            /**
             * Boxed and nullable, in the same way as ItemsBean.state. Unboxing an unset value
             * throws NullPointerException.
             */
            private Integer state;
            private String bus_id;
            private String item_unit_id;
            private String total_cost;
            private String user_id;
            private String item_class_id;
            private String add_user_id;
            private String item_num;
            private String item_batch_no;
            private String add_date;
            private String item_title;
            private String brand_id;
            private String item_obj_id;
            private String basic_unit_id;
            private String update_user_id;
            private String item_brand_id;
            private String category_id;
            private String bill_id;
            /**
             * Stored next to delivery_type with no mapping between them in this class. Changing
             * delivery_type leaves delivery_type_mean as it was; the same holds for install_type
             * and install_type_mean.
             */
            private String delivery_type_mean;
            private String install_type_mean;
            private String link_id;
            private String root_item_id;
            private String sku_prd_no;
            private String size;
            /**
             * Both this field and super_item_id are Integer while the other ids on this line are
             * Strings. Comparing super_item_id with a String id such as root_item_id needs an
             * explicit conversion, and either side may be null.
             */
            private Integer item_type;
            private Integer super_item_id;
            /**
             * Attribute list held by reference, with the same null-versus-empty distinction as the
             * other lists here. Duplicate names are allowed because the list does no checking.
             */
            private List<AttriBean> attri;

            public Integer getSuper_item_id() {
                return super_item_id;
            }

            public void setSuper_item_id(Integer super_item_id) {
                this.super_item_id = super_item_id;
            }

            public String getDelivery_type_mean() {
                return delivery_type_mean;
            }

            public void setDelivery_type_mean(String delivery_type_mean) {
                this.delivery_type_mean = delivery_type_mean;
            }

            public String getAdd_date() {
                return add_date;
            }

            public void setAdd_date(String add_date) {
                this.add_date = add_date;
            }

            public String getTotal_cost() {
                return total_cost;
            }

            public void setTotal_cost(String total_cost) {
                this.total_cost = total_cost;
            }

            public Integer getItem_type() {
                return item_type;
            }

            public void setItem_type(Integer item_type) {
                this.item_type = item_type;
            }

            public String getItem_class_id() {
                return item_class_id;
            }

            public void setItem_class_id(String item_class_id) {
                this.item_class_id = item_class_id;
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

            public String getAdd_bus_id() {
                return add_bus_id;
            }

            public void setAdd_bus_id(String add_bus_id) {
                this.add_bus_id = add_bus_id;
            }

            public String getInstall_type() {
                return install_type;
            }

            public void setInstall_type(String install_type) {
                this.install_type = install_type;
            }

            public String getItem_obj_code() {
                return item_obj_code;
            }

            public void setItem_obj_code(String item_obj_code) {
                this.item_obj_code = item_obj_code;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getItem_prd_no() {
                return item_prd_no;
            }

            public void setItem_prd_no(String item_prd_no) {
                this.item_prd_no = item_prd_no;
            }

            public String getItem_cate_id() {
                return item_cate_id;
            }

            public void setItem_cate_id(String item_cate_id) {
                this.item_cate_id = item_cate_id;
            }

            public String getCategory_id() {
                return category_id;
            }

            public void setCategory_id(String category_id) {
                this.category_id = category_id;
            }

            public String getUpdate_user_id() {
                return update_user_id;
            }

            public void setUpdate_user_id(String update_user_id) {
                this.update_user_id = update_user_id;
            }

            public List<AttriBean> getAttri() {
                return attri;
            }

            public void setAttri(List<AttriBean> attri) {
                this.attri = attri;
            }

            public String getDelivery_type() {
                return delivery_type;
            }

            public void setDelivery_type(String delivery_type) {
                this.delivery_type = delivery_type;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBus_id() {
                return bus_id;
            }

            public void setBus_id(String bus_id) {
                this.bus_id = bus_id;
            }

            public Integer getState() {
                return state;
            }

            public void setState(Integer state) {
                this.state = state;
            }

            public String getItem_unit_id() {
                return item_unit_id;
            }

            public void setItem_unit_id(String item_unit_id) {
                this.item_unit_id = item_unit_id;
            }

            public String getUpdate_bus_id() {
                return update_bus_id;
            }

            public void setUpdate_bus_id(String update_bus_id) {
                this.update_bus_id = update_bus_id;
            }

            public String getBill_id() {
                return bill_id;
            }

            public void setBill_id(String bill_id) {
                this.bill_id = bill_id;
            }

            public String getItem_brand_id() {
                return item_brand_id;
            }

            public void setItem_brand_id(String item_brand_id) {
                this.item_brand_id = item_brand_id;
            }

            public String getBasic_unit_id() {
                return basic_unit_id;
            }

            public void setBasic_unit_id(String basic_unit_id) {
                this.basic_unit_id = basic_unit_id;
            }

            public String getCost() {
                return cost;
            }

            public void setCost(String cost) {
                this.cost = cost;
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

            public String getStrike() {
                return strike;
            }

            public void setStrike(String strike) {
                this.strike = strike;
            }

            public String getInstall_type_mean() {
                return install_type_mean;
            }

            public void setInstall_type_mean(String install_type_mean) {
                this.install_type_mean = install_type_mean;
            }

            public String getItem_obj_id() {
                return item_obj_id;
            }

            public void setItem_obj_id(String item_obj_id) {
                this.item_obj_id = item_obj_id;
            }

            public String getAdd_user_id() {
                return add_user_id;
            }

            public void setAdd_user_id(String add_user_id) {
                this.add_user_id = add_user_id;
            }

            public String getItem_num() {
                return item_num;
            }

            public void setItem_num(String item_num) {
                this.item_num = item_num;
            }

            public String getUpdate_date() {
                return update_date;
            }

            public void setUpdate_date(String update_date) {
                this.update_date = update_date;
            }

            public String getBrand_id() {
                return brand_id;
            }

            public void setBrand_id(String brand_id) {
                this.brand_id = brand_id;
            }

            public String getTotal_strike() {
                return total_strike;
            }

            public void setTotal_strike(String total_strike) {
                this.total_strike = total_strike;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getItem_batch_no() {
                return item_batch_no;
            }

            public void setItem_batch_no(String item_batch_no) {
                this.item_batch_no = item_batch_no;
            }

            public String getRoot_item_id() {
                return root_item_id;
            }

            public void setRoot_item_id(String root_item_id) {
                this.root_item_id = root_item_id;
            }

            public String getItem_title() {
                return item_title;
            }

            public void setItem_title(String item_title) {
                this.item_title = item_title;
            }

            /**
             * A single attribute of a bill line as an id, name and value triple. The value is
             * plain text and may be null.
             */
            public static class AttriBean {

                /**
                 * Integer, unlike the String ids used elsewhere in the bean tree, so an unset id
                 * reads as null rather than 0.
                 */
                private Integer id;
                private String name;
                private String value;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
