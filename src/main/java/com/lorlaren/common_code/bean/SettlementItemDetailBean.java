/*
 * Holds one bill's detail record as plain mutable data: a top-level object carrying two lists of
 * line entries, with nested static classes for each line's pricing, unit conversions, task states,
 * spaces, attributes and attachments. Every class here has only private fields and public getter
 * and setter pairs, and no method computes, checks or converts anything, so all parsing and
 * validation fall to callers. Values that look numeric or like dates are still kept as Strings.
 * Each field starts null through the implicit no-argument constructor and stays null until its
 * setter runs.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

/**
 * @类名 SettlementItemDetailBean
 * @功能描述 账单结算列表获取账单详情
 */
public class SettlementItemDetailBean {
    /**
     * amount and bill_amount are stored separately, and nothing here relates them, so setting one
     * leaves the other untouched. Because amounts are text, a caller doing arithmetic must parse
     * them, for example "12.50" to a decimal, and must first check for null or an empty string,
     * since either value passes through the setter unchanged.
     */
    private String amount;
    /**
     * The date is held as text in whatever format was supplied. Comparing two of these Strings is
     * lexical, not chronological, so any ordering by date needs parsing first.
     */
    private String bill_add_date;
    private String bill_amount;
    private String bill_code;
    private String bill_id;
    /**
     * bill_state and bill_state_name are independent fields: setBill_state does not update
     * bill_state_name or the reverse, so a caller that changes the state code must also set the
     * name if both are read later.
     */
    private String bill_state;
    private String bill_state_name;
    private String company_name;
    /**
     * id, bill_id and settlement_list_id are three separate identifiers, and none is derived from
     * or checked against another.
     */
    private String id;
    private String item_material;
    /**
     * Both line lists are null until set, and null differs from an empty list, so code that loops
     * over either one must check for null before iterating.
     */
    private List<OrderBillItemsBean> order_bill_items;
    private List<OrderBillWoodItemsBean> order_bill_wood_items;
    /**
     * periods and total_periods are two Strings that are neither parsed nor compared here. A value
     * such as "5" against "3" is stored exactly as given.
     */
    private String periods;
    private String settlement_list_id;
    private String title;
    private String total_periods;

    /**
     * Every getter in these classes returns the stored field directly, so it yields null for
     * anything never set or set to null.
     */
    public String getBill_state() {
        return bill_state;
    }

    public void setBill_state(String bill_state) {
        this.bill_state = bill_state;
    }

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

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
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

    public String getSettlement_list_id() {
        return settlement_list_id;
    }

    public void setSettlement_list_id(String settlement_list_id) {
        this.settlement_list_id = settlement_list_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotal_periods() {
        return total_periods;
    }

    public void setTotal_periods(String total_periods) {
        this.total_periods = total_periods;
    }

    /**
     * Returns the same list object that was stored, not a copy, so adding or removing entries
     * through the returned list changes this bean's contents.
     */
    public List<OrderBillItemsBean> getOrder_bill_items() {
        return order_bill_items;
    }

    /**
     * Keeps the caller's list by reference and replaces any previous list outright with no
     * merging. Later changes the caller makes to that list show up here, and passing null clears
     * the field.
     */
    public void setOrder_bill_items(List<OrderBillItemsBean> order_bill_items) {
        this.order_bill_items = order_bill_items;
    }

    /**
     * Same sharing rule as the other list: the returned list is the stored object itself, and
     * changes to it are changes to this bean.
     */
    public List<OrderBillWoodItemsBean> getOrder_bill_wood_items() {
        return order_bill_wood_items;
    }

    public void setOrder_bill_wood_items(List<OrderBillWoodItemsBean> order_bill_wood_items) {
        this.order_bill_wood_items = order_bill_wood_items;
    }

    /**
     * One line entry of the bill. Being a static nested class, it can be created without an
     * instance of the outer bean, which matters for code that builds these objects reflectively.
     * Its own bill_id is not checked against the outer bean's bill_id. No equals or hashCode is
     * defined, so two entries with identical values still compare unequal.
     */
    public static class OrderBillItemsBean {
        private String add_bus_id;
        /**
         * Three unit id and name pairs (basic, price, sale) are stored as independent Strings.
         * Nothing resolves a name from its id or matches these ids against the ids inside
         * unit_price_correlation or its units list.
         */
        private String basic_unit_id;
        private String basic_unit_name;
        private String bill_id;
        private String bus_id;
        private String cover;
        /**
         * delivery_type and install_type each pair a value with a separate _mean text. As with
         * bill_state, setting one half never updates the other.
         */
        private String delivery_type;
        private String delivery_type_mean;
        /**
         * The guiding, retail and supplier purchase prices and their total_ counterparts are six
         * independent Strings. Totals are not computed from price and item_num: setting item_num
         * from "2" to "3" leaves total_retail_price at whatever value was last set, for example
         * still "200" beside a retail_price of "100".
         */
        private String guiding_price;
        private String id;
        private String install_type;
        private String install_type_mean;
        /**
         * is_futures is text, not a boolean, so any yes/no test is a string comparison the caller
         * has to choose. A null here is not the same as any particular text value.
         */
        private String is_futures;
        private String item_batch_no;
        private String item_brand_id;
        private String item_brand_name;
        private String item_cate_id;
        private String item_class_id;
        private String item_id;
        private String item_name;
        /**
         * item_num is text as well. Any quantity arithmetic, such as summing the line entries of a
         * bill, needs parsing and null checks by the caller.
         */
        private String item_num;
        private String item_obj_code;
        private String item_obj_id;
        private String item_prd_no;
        private String item_title;
        private String item_type;
        private String link_id;
        private String model;
        /**
         * plan_delivery_date is stored unparsed, like bill_add_date on the outer bean.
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
        private String type;
        /**
         * A single nested object, null until set. It repeats several of this line's fields
         * (guiding_price, retail_price, supplier_purchase_price, item_num, item_obj_id and the
         * unit ids) as its own copies, and nothing keeps the two copies in step when either one is
         * set.
         */
        private UnitPriceCorrelationBean unit_price_correlation;
        private String update_bus_id;
        private String user_id;
        /**
         * attachment_dos, attri, space_list and state_details are typed lists that are null until
         * set and are shared by reference through their accessors.
         */
        private List<AttachmentDosBean> attachment_dos;
        private List<AttriBean> attri;
        /**
         * space_ids is declared List<?>, so its element type is left open. Elements read through
         * the getter come back as Object and must be type-checked before a cast, and the setter
         * accepts a list of any element type. This differs from the typed space_list below, and
         * nothing links the two lists.
         */
        private List<?> space_ids;
        private List<SpaceListBean> space_list;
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

        public String getIs_futures() {
            return is_futures;
        }

        public void setIs_futures(String is_futures) {
            this.is_futures = is_futures;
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
         * Hands back the nested object itself, so setting its fields through the returned
         * reference changes this line's correlation data directly.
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
         * Because the return type is List<?>, callers cannot add elements other than null through
         * this reference without an unchecked cast.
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

        /**
         * Keeps the given list by reference, so the caller and this bean share later changes to
         * it.
         */
        public void setState_details(List<StateDetailsBean> state_details) {
            this.state_details = state_details;
        }

        /**
         * Groups per-line pricing and unit data: prices, unit ids and their numbers, a discount, a
         * unit price, and a list of unit conversion entries. Like its enclosing class, it only
         * stores values.
         */
        public static class UnitPriceCorrelationBean {
            private String basic_unit_id;
            /**
             * Each unit id here has a matching _number String, and none of these numbers is
             * checked against the others or against item_num.
             */
            private String basic_unit_number;
            /**
             * discount is held as text, and no price in this class or the enclosing line is
             * adjusted by it here. Any discounted figure has to be computed by the caller.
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
             * unit_price is a separate field from retail_price, guiding_price and
             * supplier_purchase_price. None of them is computed from another in this class.
             */
            private String unit_price;
            /**
             * Unit conversion entries, null until set. The list's order and any duplicate unit_id
             * values are kept exactly as supplied.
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

            public List<UnitsBean> getUnits() {
                return units;
            }

            public void setUnits(List<UnitsBean> units) {
                this.units = units;
            }

            /**
             * One unit conversion entry. basic_qty, qty, precision, round_mode and round_operand
             * are all text, and no conversion or rounding is carried out here. Any arithmetic, and
             * how an unexpected round_mode value is handled, rests with the caller.
             */
            public static class UnitsBean {
                private String basic_qty;
                private String basic_unit_id;
                /**
                 * precision is not parsed, so a non-numeric value is stored without complaint and
                 * only fails when a caller tries to use it.
                 */
                private String precision;
                private String qty;
                private String round_mode;
                private String round_operand;
                /**
                 * unit_id is not checked against basic_unit_id in this entry or against the unit
                 * ids of the enclosing correlation object.
                 */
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
         * Pairs a task type code and its name with an item count. The counts are not checked
         * against the line's item_num: entries of "1" and "2" beside a line item_num of "5" are
         * stored as given.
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

            /**
             * task_type and task_type_name are stored separately, and neither setter fills in the
             * other.
             */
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

        /**
         * One space attached to a line. id and source_space_id are separate identifiers, and
         * real_area is unparsed text.
         */
        public static class SpaceListBean {
            private String id;
            private String real_area;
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
         * A name and value pair. Since attri is a List, the same name can appear more than once
         * and order is kept as supplied, so looking up a value by name means scanning the list and
         * choosing which match to use.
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
         * Attachment metadata with id, name and type stored as text. Nothing here checks att_type
         * against a fixed set of values.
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
    }

    /**
     * The second kind of line entry. It shares several field names with OrderBillItemsBean
     * (bill_id, bus_id, item_id, item_num, item_obj_code, item_prd_no, item_type, link_id,
     * supplier_bus_id, type, user_id) but has no common supertype, so code that handles both lists
     * must treat each class separately.
     */
    public static class OrderBillWoodItemsBean {
        /**
         * Fields with abbreviated names are held as text like every other field, and nothing in
         * this class limits their content or format.
         */
        private String bczzyhje;
        private String bill_id;
        private String bus_id;
        private String bz;
        /**
         * current_status, order_status and state are three independent status Strings. Setting one
         * never changes another.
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

        /**
         * Returns the stored state text as is, or null if it was never set.
         */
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

        /**
         * Like every setter in these classes, this overwrites the previous value without any
         * check, and passing null clears the field.
         */
        public void setXszl(String xszl) {
            this.xszl = xszl;
        }
    }
}
