/*
 * Holds one page of order records as plain mutable data. An outer object carries paging counters
 * and a list of ItemsBean rows. Each row carries flat fields plus one nested WoodAorderInfoBean,
 * which holds space entries, two attachment objects and a unit-price block whose units list ends
 * the nesting. No method computes, validates or converts anything: each getter returns its field
 * as stored and each setter overwrites it, so objects are filled from outside in any order. Lists
 * and nested objects are held by reference, so the holder and whoever supplied them share the same
 * instances.
 */
package com.lorlaren.common_code.pages.scm.wood.bean;

import java.util.List;

/**
 * Declares no constructor, so Java supplies a public no-argument one and every field starts as
 * null; a caller has to set each value it later reads. The getter and setter names follow the
 * get/set pattern with snake_case suffixes, so JavaBeans introspection sees property names equal
 * to the field names, for example getHas_previous_page maps to has_previous_page.
 */
public class WoodAOrderBean {

    /**
     * Paging flags and counters are boxed types, so a field that was never set reads as null
     * rather than false or zero. Assigning the getter result to a boolean or int unboxes it and
     * throws NullPointerException in that case.
     */
    private Boolean has_previous_page;
    private Boolean has_next_page;
    /**
     * total_num, total_page, current_page and page_size are stored independently. Nothing here
     * derives total_page from the other two, checks that current_page lies inside the range, or
     * checks the size of items against page_size, so a caller that needs consistent values must
     * check them itself.
     */
    private Integer total_num;
    private Integer total_page;
    private Integer current_page;
    private Integer page_size;
    /**
     * Starts as null, not as an empty list, so code that iterates items after a fill that left it
     * out must guard against null.
     */
    private List<ItemsBean> items;

    /**
     * The property name is has_previous_page, from JavaBeans decapitalization of
     * Has_previous_page; renaming the method changes the name that any introspection-based reader
     * sees.
     */
    public Boolean getHas_previous_page() {
        return has_previous_page;
    }

    /**
     * Stores whatever is passed, including null, without comparing it to has_next_page or
     * current_page.
     */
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
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean's contents.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here; passing null removes all rows at once.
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
     * A static nested class, so a row can be created with new WoodAOrderBean.ItemsBean() without
     * an outer instance. Each row is one element of items.
     */
    public static class ItemsBean {

        /**
         * Identifiers, codes, dates and amounts in a row are all Strings, and this class parses
         * none of them, so numeric or date handling, and its failure on malformed text, lives in
         * the caller.
         */
        private String id;
        /**
         * The only Boolean in a row. Like the paging fields it reads as null when unset, while the
         * is_audit_* fields below are Strings and must be compared as text.
         */
        private Boolean return_flag;
        /**
         * Date fields such as state_date, plan_delivery_date, add_date and next_srv_date are text
         * with no enforced format. Comparing them with compareTo orders them character by
         * character, which matches chronological order only if every value uses one fixed-width
         * format.
         */
        private String state_date;
        private String plan_delivery_date;
        private String remark;
        /**
         * Amounts such as total_supplier_purchase_price and bill_amount are text, so equals
         * compares characters and "10" differs from "10.00". Arithmetic needs an explicit
         * conversion such as new BigDecimal, which throws NumberFormatException on non-numeric
         * text.
         */
        private String total_supplier_purchase_price;
        private String bill_amount;
        private String add_user_id;
        private String add_date;
        private String reference_code;
        private String state;
        private String cnee_name_one;
        private String cnee_address_detail;
        private String cnee_phone_one;
        private String customer_name;
        private String customer_phone;
        private String sap_out_code;
        private String sap_order_code;
        private String sap_out_in_status;
        private String reference_id;
        private String code;
        private String bus_id;
        private String wh_id;
        private String settlement_way;
        /**
         * The three audit markers are Strings rather than Booleans. No accepted values are defined
         * here, so their contents are whatever the filler writes.
         */
        private String is_audit_owner;
        private String is_audit_supplier;
        private String is_audit_cmp;
        private String supplier_bus_id;
        private String supplier_name;
        private String supplier_phone;
        private String next_srv_date;
        /**
         * remaining_days is text rather than a number, so Integer.parseInt on it throws
         * NumberFormatException for an empty or non-numeric value, and a null value fails as well.
         */
        private String remaining_days;
        private String process_instance_id;
        private String state_name;
        private String proc_type;
        private String link_id;
        private String supplier_link_man;
        private String supplier_link_man_phone;
        private String proprietor_cmp_user_id;
        private String process_version;
        private String item_material;
        /**
         * The single nested object per row. It stays null unless set, so a chained read such as
         * getWood_aorder_info().getSpace_list() must check each level for null.
         */
        private WoodAorderInfoBean wood_aorder_info;
        private String process_id;

        public String getPlan_delivery_date() {
            return plan_delivery_date;
        }

        public void setPlan_delivery_date(String plan_delivery_date) {
            this.plan_delivery_date = plan_delivery_date;
        }

        public String getProcess_id() {
            return process_id;
        }

        public void setProcess_id(String process_id) {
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

        public String getReference_id() {
            return reference_id;
        }

        public void setReference_id(String reference_id) {
            this.reference_id = reference_id;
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

        public String getIs_audit_cmp() {
            return is_audit_cmp;
        }

        public void setIs_audit_cmp(String is_audit_cmp) {
            this.is_audit_cmp = is_audit_cmp;
        }

        public String getProprietor_cmp_user_id() {
            return proprietor_cmp_user_id;
        }

        public void setProprietor_cmp_user_id(String proprietor_cmp_user_id) {
            this.proprietor_cmp_user_id = proprietor_cmp_user_id;
        }


        public String getState_name() {
            return state_name;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }



        public String getSupplier_phone() {
            return supplier_phone;
        }

        public void setSupplier_phone(String supplier_phone) {
            this.supplier_phone = supplier_phone;
        }

        public String getReference_code() {
            return reference_code;
        }

        public void setReference_code(String reference_code) {
            this.reference_code = reference_code;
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

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }

        public String getIs_audit_supplier() {
            return is_audit_supplier;
        }

        public void setIs_audit_supplier(String is_audit_supplier) {
            this.is_audit_supplier = is_audit_supplier;
        }

        /**
         * Returns the stored nested instance, so setting fields on the result edits this row
         * directly.
         */
        public WoodAorderInfoBean getWood_aorder_info() {
            return wood_aorder_info;
        }

        /**
         * Replaces the nested reference without copying; passing null detaches all nested details
         * from this row at once.
         */
        public void setWood_aorder_info(WoodAorderInfoBean wood_aorder_info) {
            this.wood_aorder_info = wood_aorder_info;
        }

        public String getBill_amount() {
            return bill_amount;
        }

        public void setBill_amount(String bill_amount) {
            this.bill_amount = bill_amount;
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


        public String getIs_audit_owner() {
            return is_audit_owner;
        }

        public void setIs_audit_owner(String is_audit_owner) {
            this.is_audit_owner = is_audit_owner;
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

        public String getTotal_supplier_purchase_price() {
            return total_supplier_purchase_price;
        }

        public void setTotal_supplier_purchase_price(String total_supplier_purchase_price) {
            this.total_supplier_purchase_price = total_supplier_purchase_price;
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

        public String getProcess_instance_id() {
            return process_instance_id;
        }

        public void setProcess_instance_id(String process_instance_id) {
            this.process_instance_id = process_instance_id;
        }

        /**
         * Returns Boolean rather than boolean, so the getter starts with get instead of is.
         * JavaBeans introspection recognizes the is prefix only for primitive boolean, so this
         * getter is how the return_flag property is found.
         */
        public Boolean getReturn_flag() {
            return return_flag;
        }

        public void setReturn_flag(Boolean return_flag) {
            this.return_flag = return_flag;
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

        public String getNext_srv_date() {
            return next_srv_date;
        }

        public void setNext_srv_date(String next_srv_date) {
            this.next_srv_date = next_srv_date;
        }

        /**
         * Static and nested under ItemsBean, so it is built on its own and attached with
         * setWood_aorder_info. Some of its fields are declared between the methods; since none has
         * an initializer, where they sit in the class body changes nothing.
         */
        public static class WoodAorderInfoBean {

            private String item_title;
            private String item_name;
            private String cover;
            /**
             * xmbh and xlbb are plain Strings with the same kind of accessors as the rest; nothing
             * here gives them a format.
             */
            private String xmbh;
            private String xlbb;
            /**
             * file_attachment and price_attachment use two distinct classes with the same three
             * fields, so an object of one type cannot be passed to the other's setter and must be
             * copied field by field.
             */
            private FileAttachmentBean file_attachment;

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

            /**
             * Like items on the outer bean, this list starts as null and is stored and returned by
             * reference.
             */
            private List<SpaceListBean> space_list;

            private PriceAttachmentBean price_attachment;

            public String getXmbh() {
                return xmbh;
            }

            public void setXmbh(String xmbh) {
                this.xmbh = xmbh;
            }

            public List<SpaceListBean> getSpace_list() {
                return space_list;
            }

            /**
             * Stores the caller's list reference unchanged, so later edits to that list are
             * visible through getSpace_list.
             */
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


            /**
             * An ordinary field declared between methods; it is null until
             * setUnit_price_correlation is called.
             */
            private UnitPriceCorrelationBean unit_price_correlation;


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
             * Declared with a wildcard, so elements come back as Object, and nothing except null
             * can be added through the getter's result. The element type depends on whatever list
             * the caller passes to the setter.
             */
            private List<?> oms_xml_vos;

            /**
             * Callers must cast each element themselves; a wrong cast fails only at runtime with
             * ClassCastException.
             */
            public List<?> getOms_xml_vos() {
                return oms_xml_vos;
            }

            public void setOms_xml_vos(List<?> oms_xml_vos) {
                this.oms_xml_vos = oms_xml_vos;
            }

            /**
             * One instance for each element of space_list, holding a name and a source id as text.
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
             * Has the same fields as FileAttachmentBean but is a separate type, so code that
             * handles both must be written for each class or must map them to a common form.
             */
            public static class PriceAttachmentBean {

                private String att_type;
                private String att_name;
                private String att_id;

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
             * Declares its fields in a different order from PriceAttachmentBean, with att_name
             * first, which changes nothing for the getters or setters.
             */
            public static class FileAttachmentBean {

                private String att_name;
                private String att_type;
                private String att_id;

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
             * The price and quantity block of one WoodAorderInfoBean, with every value held as a
             * String plus a units list. No method relates the values: setting retail_price to "5"
             * and item_num to "3" leaves total_retail_price at whatever was set before, not "15".
             */
            public static class UnitPriceCorrelationBean {

                private String basic_unit_id;
                /**
                 * sale_unit_number, basic_unit_number and price_unit_number are kept apart from
                 * their matching unit ids; nothing here checks that an id and its number belong
                 * together.
                 */
                private String sale_unit_number;
                private String discount;
                private String item_obj_id;

                private String sale_unit_id;

                /**
                 * Has the same name as ItemsBean's total_supplier_purchase_price, but the two are
                 * separate fields on separate objects, and nothing here keeps them equal.
                 */
                private String total_supplier_purchase_price;

                private String unit_price;


                private String retail_price;

                private String total_retail_price;

                private String price_unit_id;

                private String item_num;

                private String basic_unit_number;


                private String price_unit_number;

                private String supplier_purchase_price;

                /**
                 * Starts as null, and getUnits hands back the stored list itself, so changes made
                 * through the result reach this object.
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

                /**
                 * Replaces the units list as a whole; its elements are not copied.
                 */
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
                 * Elements of the units list. Each holds quantities, unit ids and rounding
                 * settings as Strings and does no conversion or rounding itself.
                 */
                public static class UnitsBean {

                    /**
                     * basic_qty and qty are separate text values, and no conversion between them
                     * happens here, so a caller that needs one from the other must compute it.
                     */
                    private String basic_qty;
                    private String unit_id;
                    private String qty;
                    /**
                     * Has the same name as the enclosing UnitPriceCorrelationBean's basic_unit_id,
                     * but each unit entry holds its own independent copy of the field.
                     */
                    private String basic_unit_id;
                    private String round_operand;
                    /**
                     * precision, round_operand and round_mode are only stored. Interpreting them,
                     * including handling empty or non-numeric text, is up to whoever reads them.
                     */
                    private String precision;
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
        }
    }
}
