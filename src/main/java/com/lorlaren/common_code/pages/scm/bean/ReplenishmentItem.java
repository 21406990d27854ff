/*
 * Holds one replenishment line item as plain mutable state: scalar fields for ids, codes, prices,
 * quantities and status values, plus nested beans for the item's product data, its unit and price
 * figures, its flow states and its storage spaces. Every method is a getter or setter that reads
 * or writes one field directly, with no validation, conversion or computation, so a reader gets
 * back exactly what a caller or loader put in. List, map and bean fields are stored and returned
 * as the same references, so a change made through one holder is seen by every other holder. No
 * call order is required, and unset fields keep Java defaults: 0, 0.0, false or null.
 */
package com.lorlaren.common_code.pages.scm.bean;

import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.CsrOrderGoodsBean;
import com.lorlaren.common_code.bean.WmsInventoryListBean;

import java.util.List;
import java.util.Map;

/**
 * Top-level line item. Field names are snake_case or single words, except fileList, profitTotal
 * and inputTicketAmount, which are camelCase. Each accessor keeps its field's spelling, so
 * getSku_id pairs with sku_id and getFileList pairs with fileList. Several names repeat in
 * ItemInfoBean, UnitPriceCorrelationBean and PrdBusSkuVoBean with other types. A value therefore
 * cannot always be copied between levels without a conversion.
 */
public class ReplenishmentItem {

    /**
     * Primitive int, so an absent value reads as 0 and cannot be told apart from a real 0. The
     * same holds for every int, long and double field in this class and its nested classes.
     */
    private int id;

    private String update_bus_id;
    private int bill_id;
    private String supplier_bus_id;
    private int capital_occupy;
    private int item_material;
    /**
     * The only long among the top-level numbers. It can hold values above 2147483647, the int
     * maximum that bounds the other id and count fields here.
     */
    private long item_sort;
    private int add_user_id;
    /**
     * Stored as given. Nothing here multiplies supplier_purchase_price by item_num, and the same
     * is true of total_guiding_price and total_retail_price against their unit prices. A total and
     * its parts can therefore disagree if only one of them is set.
     */
    private int total_supplier_purchase_price;
    private int version;
    /**
     * Dates in this class, such as update_date, add_date, plan_delivery_date and
     * capital_occupy_time, are plain strings. No format is parsed or checked, so comparing them as
     * strings orders them correctly only if every value shares one fixed-width format.
     */
    private String update_date;
    private int supplier_purchase_price;
    private int user_id;
    private String item_batch_no;
    private int sync_third_sub_type;
    private int state_code;
    private String sap_bf_receipt_code;
    private String sap_out_code;
    private String remark;
    private String add_bus_id;
    private String item_obj_code;
    private String item_prd_no;
    private int sale_unit_id;
    private int update_user_id;
    private String bus_id;
    private int price_unit_id;
    private int total_guiding_price;
    private int item_brand_id;
    private int oa_state;

    private String add_date;
    /**
     * Primitive boolean, so it reads false until set. Its getter is isCan_use_cost_ticket rather
     * than a get-prefixed name.
     */
    private boolean can_use_cost_ticket;
    private int item_type;
    /**
     * Held as text, unlike the int price fields beside it. Summing or comparing it needs parsing,
     * and an unset value is null rather than zero; profitTotal below works the same way.
     */
    private String cost_total;
    /**
     * A String here, while PrdBusSkuVoBean.amount_type_id is an int. Moving the value between the
     * two needs a conversion in one direction or the other.
     */
    private String amount_type_id;
    private String plan_delivery_date;
    /**
     * Nested product data, null until set. Chained calls such as getItem_info().getCode() need a
     * null check first.
     */
    private ItemInfoBean item_info;
    private int select_status;
    private int guiding_price;
    /**
     * A single String here, while PrdBusSkuVoBean.delivery_type is a List of Integer. The same
     * split applies to install_type and is_futures, so these values cannot be assigned across
     * levels directly.
     */
    private String delivery_type;
    private int sku_id;
    /**
     * This and the other list fields are handed out and taken in by reference. Editing a list
     * obtained from a getter changes this item's state, and a list passed to a setter stays shared
     * with the caller. Each list is null until set.
     */
    private List<String> tags;
    /**
     * A list of text entries, kept apart from the integer lists proc_opr_states and
     * proc_compl_states. Nothing here keeps their lengths or positions aligned.
     */
    private List<String> proc_opr_details;
    /**
     * An int here but a String in UnitPriceCorrelationBean.total_retail_price. Copying between
     * them needs parsing one way and formatting the other.
     */
    private int total_retail_price;

    /**
     * A String, while item_brand_id on this class and brand_id in ItemInfoBean are ints. The
     * setters touch only their own field, so setting brand_id leaves item_brand_id unchanged.
     */
    private String brand_id;
    /**
     * A String, separate from the int item_cate_id here and the int category_id in ItemInfoBean.
     * None of them is derived from another.
     */
    private String cate_id;
    /**
     * Unit and price figures that repeat names held directly on this class, such as sale_unit_id,
     * price_unit_id, basic_unit_id, retail_price, guiding_price, supplier_purchase_price, item_num
     * and their totals. The two sets are independent fields, so setting one side leaves the other
     * unchanged.
     */
    private UnitPriceCorrelationBean unit_price_correlation;
    private String is_futures;
    private int item_obj_id;
    /**
     * A double, so fractional quantities fit. FlowStateBean.item_num is an int, so a value such as
     * 1.5 copied there with an (int) cast becomes 1.
     */
    private double item_num;

    /**
     * A String, not a Throwable: only text is stored, and nothing here throws or inspects it.
     */
    private String exception;
    private int wh_id;
    private String install_type;

    /**
     * Separate from delivery_type. Setting one of the two never updates the other.
     */
    private String delivery_type_select;
    private int basic_unit_id;

    /**
     * A string, while capital_occupy above is an int. The two fields are set independently.
     */
    private String capital_occupy_time;

    private int retail_price;

    private int item_cate_id;

    private int channel;
    private int link_id;
    private int inventory_record_id;
    private int sync_third_type;
    /**
     * Attachments typed by CsrOrderGoodsBean.AttachmentBean. fileList holds AttachmentFileBean
     * instead, and the two lists are kept apart.
     */
    private List<CsrOrderGoodsBean.AttachmentBean> attachment_dos;
    /**
     * A single inventory bean. ItemInfoBean.wms_inventory_list holds a list of the same type, and
     * nothing here links this value to any entry of that list.
     */
    private WmsInventoryListBean batch_bean;
    /**
     * Each entry is a FlowStateBean. The list's order is whatever the setter received, since
     * nothing here sorts it by update_time.
     */
    private List<FlowStateBean> flow_state;
    private List<AttachmentFileBean> fileList;
    private String profitTotal;
    /**
     * A double, so binary floating-point rounding applies: adding 0.1 and 0.2 gives
     * 0.30000000000000004, not 0.3. Exact money sums would need another representation.
     */
    private double inputTicketAmount;

    private int item_id;

    /**
     * Separate from item_type above. Each has its own accessor, and neither is set from the other.
     */
    private int type;

    private int proc_state;
    private int proc_type;

    /**
     * Boxed Integer elements may be null. Assigning such an element to an int unboxes it and
     * throws NullPointerException; the same applies to proc_compl_states and the integer lists in
     * PrdBusSkuVoBean.
     */
    private List<Integer> proc_opr_states;

    private List<Integer> proc_compl_states;

    /**
     * Typed SpaceBean entries, while space_ids below has no fixed element type. The two lists are
     * stored independently.
     */
    private List<SpaceBean> space_list;

    /**
     * A wildcard element type. A reader gets Object elements it must check or cast, and only null
     * can be added through the List<?> that getSpace_ids returns.
     */
    private List<?> space_ids;

    public List<CsrOrderGoodsBean.AttachmentBean> getAttachment_dos() {
        return attachment_dos;
    }

    public void setAttachment_dos(List<CsrOrderGoodsBean.AttachmentBean> attachment_dos) {
        this.attachment_dos = attachment_dos;
    }

    public int getSku_id() {
        return sku_id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public String getPlan_delivery_date() {
        return plan_delivery_date;
    }

    public void setPlan_delivery_date(String plan_delivery_date) {
        this.plan_delivery_date = plan_delivery_date;
    }

    public ItemInfoBean getItem_info() {
        return item_info;
    }

    public void setItem_info(ItemInfoBean item_info) {
        this.item_info = item_info;
    }

    public int getSelect_status() {
        return select_status;
    }

    public void setSelect_status(int select_status) {
        this.select_status = select_status;
    }

    public boolean isCan_use_cost_ticket() {
        return can_use_cost_ticket;
    }

    public void setCan_use_cost_ticket(boolean can_use_cost_ticket) {
        this.can_use_cost_ticket = can_use_cost_ticket;
    }

    public WmsInventoryListBean getBatch_bean() {
        return batch_bean;
    }

    public void setBatch_bean(WmsInventoryListBean batch_bean) {
        this.batch_bean = batch_bean;
    }

    public String getDelivery_type_select() {
        return delivery_type_select;
    }

    public void setDelivery_type_select(String delivery_type_select) {
        this.delivery_type_select = delivery_type_select;
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }



    public String getSku_type() {
        return sku_type;
    }

    public void setSku_type(String sku_type) {
        this.sku_type = sku_type;
    }

    /**
     * Declared after its accessors. Java lets methods use a field wherever it appears in the
     * class, so this behaves like the fields declared at the top.
     */
    private String sku_type;



    public List<AttachmentFileBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<AttachmentFileBean> fileList) {
        this.fileList = fileList;
    }

    public String getCost_total() {
        return cost_total;
    }

    public void setCost_total(String cost_total) {
        this.cost_total = cost_total;
    }

    public String getProfitTotal() {
        return profitTotal;
    }

    public void setProfitTotal(String profitTotal) {
        this.profitTotal = profitTotal;
    }

    /**
     * Returns the raw double with no rounding. Callers that display it choose their own scale.
     */
    public double getInputTicketAmount() {
        return inputTicketAmount;
    }

    public void setInputTicketAmount(double inputTicketAmount) {
        this.inputTicketAmount = inputTicketAmount;
    }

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





    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public int getProc_state() {
        return proc_state;
    }

    public void setProc_state(int proc_state) {
        this.proc_state = proc_state;
    }


    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }



    public int getInventory_record_id() {
        return inventory_record_id;
    }

    public void setInventory_record_id(int inventory_record_id) {
        this.inventory_record_id = inventory_record_id;
    }



    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLink_id() {
        return link_id;
    }

    public void setLink_id(int link_id) {
        this.link_id = link_id;
    }


    public int getRetail_price() {
        return retail_price;
    }

    public void setRetail_price(int retail_price) {
        this.retail_price = retail_price;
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

    public int getItem_cate_id() {
        return item_cate_id;
    }

    public void setItem_cate_id(int item_cate_id) {
        this.item_cate_id = item_cate_id;
    }

    public int getGuiding_price() {
        return guiding_price;
    }

    public void setGuiding_price(int guiding_price) {
        this.guiding_price = guiding_price;
    }

    public String getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(String delivery_type) {
        this.delivery_type = delivery_type;
    }

    public int getTotal_retail_price() {
        return total_retail_price;
    }

    public void setTotal_retail_price(int total_retail_price) {
        this.total_retail_price = total_retail_price;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUpdate_bus_id() {
        return update_bus_id;
    }

    public void setUpdate_bus_id(String update_bus_id) {
        this.update_bus_id = update_bus_id;
    }

    public int getBill_id() {
        return bill_id;
    }

    public void setBill_id(int bill_id) {
        this.bill_id = bill_id;
    }

    public String getSupplier_bus_id() {
        return supplier_bus_id;
    }

    public void setSupplier_bus_id(String supplier_bus_id) {
        this.supplier_bus_id = supplier_bus_id;
    }

    public int getCapital_occupy() {
        return capital_occupy;
    }

    public void setCapital_occupy(int capital_occupy) {
        this.capital_occupy = capital_occupy;
    }

    public int getItem_material() {
        return item_material;
    }

    public void setItem_material(int item_material) {
        this.item_material = item_material;
    }

    /**
     * Returns the full long. Assigning it to an int would silently drop the high bits of values
     * above the int range.
     */
    public long getItem_sort() {
        return item_sort;
    }

    public void setItem_sort(long item_sort) {
        this.item_sort = item_sort;
    }

    public int getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(int add_user_id) {
        this.add_user_id = add_user_id;
    }

    public int getTotal_supplier_purchase_price() {
        return total_supplier_purchase_price;
    }

    public void setTotal_supplier_purchase_price(int total_supplier_purchase_price) {
        this.total_supplier_purchase_price = total_supplier_purchase_price;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public int getSupplier_purchase_price() {
        return supplier_purchase_price;
    }

    public void setSupplier_purchase_price(int supplier_purchase_price) {
        this.supplier_purchase_price = supplier_purchase_price;
    }


    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }


    public String getItem_batch_no() {
        return item_batch_no;
    }

    public void setItem_batch_no(String item_batch_no) {
        this.item_batch_no = item_batch_no;
    }


    public int getSync_third_sub_type() {
        return sync_third_sub_type;
    }

    public void setSync_third_sub_type(int sync_third_sub_type) {
        this.sync_third_sub_type = sync_third_sub_type;
    }


    public int getState_code() {
        return state_code;
    }

    public void setState_code(int state_code) {
        this.state_code = state_code;
    }

    public String getSap_bf_receipt_code() {
        return sap_bf_receipt_code;
    }

    public void setSap_bf_receipt_code(String sap_bf_receipt_code) {
        this.sap_bf_receipt_code = sap_bf_receipt_code;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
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

    public String getAdd_bus_id() {
        return add_bus_id;
    }

    public void setAdd_bus_id(String add_bus_id) {
        this.add_bus_id = add_bus_id;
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

    public int getSale_unit_id() {
        return sale_unit_id;
    }

    public void setSale_unit_id(int sale_unit_id) {
        this.sale_unit_id = sale_unit_id;
    }

    public int getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(int update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    public int getPrice_unit_id() {
        return price_unit_id;
    }

    public void setPrice_unit_id(int price_unit_id) {
        this.price_unit_id = price_unit_id;
    }

    public int getTotal_guiding_price() {
        return total_guiding_price;
    }

    public void setTotal_guiding_price(int total_guiding_price) {
        this.total_guiding_price = total_guiding_price;
    }

    public int getItem_brand_id() {
        return item_brand_id;
    }

    public void setItem_brand_id(int item_brand_id) {
        this.item_brand_id = item_brand_id;
    }

    public int getOa_state() {
        return oa_state;
    }

    public void setOa_state(int oa_state) {
        this.oa_state = oa_state;
    }


    public int getBasic_unit_id() {
        return basic_unit_id;
    }

    public void setBasic_unit_id(int basic_unit_id) {
        this.basic_unit_id = basic_unit_id;
    }

    public int getItem_id() {
        return item_id;
    }

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }


    public int getProc_type() {
        return proc_type;
    }

    public void setProc_type(int proc_type) {
        this.proc_type = proc_type;
    }


    public String getCapital_occupy_time() {
        return capital_occupy_time;
    }

    public void setCapital_occupy_time(String capital_occupy_time) {
        this.capital_occupy_time = capital_occupy_time;
    }


    public int getItem_obj_id() {
        return item_obj_id;
    }

    public void setItem_obj_id(int item_obj_id) {
        this.item_obj_id = item_obj_id;
    }

    /**
     * Returns the double as stored. A whole count such as 2 comes back as 2.0.
     */
    public double getItem_num() {
        return item_num;
    }

    public void setItem_num(double item_num) {
        this.item_num = item_num;
    }

    public int getWh_id() {
        return wh_id;
    }

    public void setWh_id(int wh_id) {
        this.wh_id = wh_id;
    }

    public int getSync_third_type() {
        return sync_third_type;
    }

    public void setSync_third_type(int sync_third_type) {
        this.sync_third_type = sync_third_type;
    }

    public UnitPriceCorrelationBean getUnit_price_correlation() {
        return unit_price_correlation;
    }

    public void setUnit_price_correlation(UnitPriceCorrelationBean unit_price_correlation) {
        this.unit_price_correlation = unit_price_correlation;
    }


    public String getAmount_type_id() {
        return amount_type_id;
    }

    public void setAmount_type_id(String amount_type_id) {
        this.amount_type_id = amount_type_id;
    }

    public List<Integer> getProc_compl_states() {
        return proc_compl_states;
    }

    public void setProc_compl_states(List<Integer> proc_compl_states) {
        this.proc_compl_states = proc_compl_states;
    }

    public List<SpaceBean> getSpace_list() {
        return space_list;
    }

    public void setSpace_list(List<SpaceBean> space_list) {
        this.space_list = space_list;
    }

    public List<FlowStateBean> getFlow_state() {
        return flow_state;
    }

    public void setFlow_state(List<FlowStateBean> flow_state) {
        this.flow_state = flow_state;
    }

    public List<Integer> getProc_opr_states() {
        return proc_opr_states;
    }

    public void setProc_opr_states(List<Integer> proc_opr_states) {
        this.proc_opr_states = proc_opr_states;
    }

    public List<String> getProc_opr_details() {
        return proc_opr_details;
    }

    public void setProc_opr_details(List<String> proc_opr_details) {
        this.proc_opr_details = proc_opr_details;
    }

    /**
     * Returns the wildcard list itself, or null if it was never set.
     */
    public List<?> getSpace_ids() {
        return space_ids;
    }

    public void setSpace_ids(List<?> space_ids) {
        this.space_ids = space_ids;
    }

    /**
     * One entry of flow_state, holding a count, a task type as int and update_time as text. Its
     * item_num is an int while the outer item's item_num is a double.
     */
    public static class FlowStateBean {

        private int item_num;
        private int task_type;
        /**
         * Kept as text with no parsing. Entries in flow_state are not ordered by this value.
         */
        private String update_time;

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }


        public int getTask_type() {
            return task_type;
        }

        public void setTask_type(int task_type) {
            this.task_type = task_type;
        }

        public int getItem_num() {
            return item_num;
        }

        public void setItem_num(int item_num) {
            this.item_num = item_num;
        }
    }


    /**
     * space_name : 规则A货位
     * source_space_id : 41
     * id : 7
     * real_area : 6
     */

    public static class SpaceBean {
        /**
         * The sample above gives id 7 and source_space_id 41. These are two distinct values, and
         * neither is derived from the other here.
         */
        private int id;
        /**
         * An int, so it carries no fractional part. The sample value is 6.
         */
        private int real_area;
        private int source_space_id;
        /**
         * Plain text as supplied. Nothing here trims it or checks it against any other field.
         */
        private String space_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getReal_area() {
            return real_area;
        }

        public void setReal_area(int real_area) {
            this.real_area = real_area;
        }

        public int getSource_space_id() {
            return source_space_id;
        }

        public void setSource_space_id(int source_space_id) {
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
     * Unit conversion and price figures for one item. Every field is stored as given: discount,
     * after_discount_price and the totals are not computed here. In the sample below, retail_price
     * 500 × item_num 2 = total_retail_price 1000, and supplier_purchase_price 1200 × 2 =
     * total_supplier_purchase_price 2400. Any such consistency has to be kept by the code that
     * fills this bean.
     */
    public static class UnitPriceCorrelationBean {
        /**
         * basic_unit_id : 1158
         * sale_unit_number : 2.0
         * discount : 100
         * item_obj_id : 6508392

         * guiding_price : 0

         * supplier_purchase_price : 1200
         * sale_unit_id : 1158

         * original_price : 500
         * price_unit_id : 1158
         * price_unit_number : 1.0
         * retail_price : 500
         * after_discount_price : 500
         * item_num : 2
         * basic_unit_number : 2.0
         * units : [{"unit_id":458,"qty":1,"basic_unit_id":458,"precision":2,"basic_qty":1,"round_operand":0,"round_mode":"ROUND_HALF_UP"}]
         * total_retail_price : 1000
         * total_supplier_purchase_price : 2400
         */

        private int basic_unit_id;
        /**
         * A double, like price_unit_number and basic_unit_number. The sample gives 2.0 here and
         * 1.0 for price_unit_number.
         */
        private double sale_unit_number;
        /**
         * An int. In the sample, discount 100 sits beside original_price 500 and
         * after_discount_price 500, and no code in this class applies discount to any price.
         */
        private int discount;
        private int item_obj_id;
        private int total_supplier_purchase_price;
        private int guiding_price;
        private int supplier_purchase_price;
        private int sale_unit_id;
        private int original_price;
        private int price_unit_id;
        private double price_unit_number;
        private int retail_price;
        private int after_discount_price;
        /**
         * A double here and in the outer item. The sample writes it as 2, which a double holds as
         * 2.0.
         */
        private double item_num;
        private double basic_unit_number;
        /**
         * The only String among this bean's price fields; total_supplier_purchase_price beside it
         * is an int. Numeric use needs something like Integer.parseInt, which throws
         * NumberFormatException on null or non-numeric text.
         */
        private String total_retail_price;
        /**
         * A list of UnitsBean. ItemInfoBean.units holds the same element type in a Map keyed by
         * String, so code moving entries between them must supply or drop the keys.
         */
        private List<UnitsBean> units;

        public int getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(int original_price) {
            this.original_price = original_price;
        }

        public int getBasic_unit_id() {
            return basic_unit_id;
        }

        public void setBasic_unit_id(int basic_unit_id) {
            this.basic_unit_id = basic_unit_id;
        }

        public double getSale_unit_number() {
            return sale_unit_number;
        }

        public void setSale_unit_number(double sale_unit_number) {
            this.sale_unit_number = sale_unit_number;
        }

        public int getDiscount() {
            return discount;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public int getItem_obj_id() {
            return item_obj_id;
        }

        public void setItem_obj_id(int item_obj_id) {
            this.item_obj_id = item_obj_id;
        }

        public int getTotal_supplier_purchase_price() {
            return total_supplier_purchase_price;
        }

        public void setTotal_supplier_purchase_price(int total_supplier_purchase_price) {
            this.total_supplier_purchase_price = total_supplier_purchase_price;
        }

        public int getAfter_discount_price() {
            return after_discount_price;
        }

        public void setAfter_discount_price(int after_discount_price) {
            this.after_discount_price = after_discount_price;
        }

        public int getRetail_price() {
            return retail_price;
        }

        public void setRetail_price(int retail_price) {
            this.retail_price = retail_price;
        }

        public double getItem_num() {
            return item_num;
        }

        public void setItem_num(double item_num) {
            this.item_num = item_num;
        }

        public double getBasic_unit_number() {
            return basic_unit_number;
        }

        public void setBasic_unit_number(double basic_unit_number) {
            this.basic_unit_number = basic_unit_number;
        }

        public double getPrice_unit_number() {
            return price_unit_number;
        }

        public void setPrice_unit_number(double price_unit_number) {
            this.price_unit_number = price_unit_number;
        }

        public int getSupplier_purchase_price() {
            return supplier_purchase_price;
        }

        public void setSupplier_purchase_price(int supplier_purchase_price) {
            this.supplier_purchase_price = supplier_purchase_price;
        }

        public int getSale_unit_id() {
            return sale_unit_id;
        }

        public void setSale_unit_id(int sale_unit_id) {
            this.sale_unit_id = sale_unit_id;
        }

        public int getGuiding_price() {
            return guiding_price;
        }

        public void setGuiding_price(int guiding_price) {
            this.guiding_price = guiding_price;
        }

        public String getTotal_retail_price() {
            return total_retail_price;
        }

        public void setTotal_retail_price(String total_retail_price) {
            this.total_retail_price = total_retail_price;
        }

        public int getPrice_unit_id() {
            return price_unit_id;
        }

        public void setPrice_unit_id(int price_unit_id) {
            this.price_unit_id = price_unit_id;
        }

        public List<UnitsBean> getUnits() {
            return units;
        }

        public void setUnits(List<UnitsBean> units) {
            this.units = units;
        }

        /**
         * One unit entry with ids, a quantity pair, a precision and rounding settings. All fields
         * are plain values with no conversion logic in this class.
         */
        public static class UnitsBean {
            /**
             * unit_id : 458
             * qty : 1
             * basic_unit_id : 458
             * precision : 2
             * basic_qty : 1.0
             * round_operand : 0
             * round_mode : ROUND_HALF_UP
             */

            private int basic_unit_id;
            /**
             * An int, while basic_qty is a double. The sample gives qty 1 and basic_qty 1.0.
             */
            private int qty;
            /**
             * Stored as an int with no range check, so a negative value passes through unchanged.
             * The sample value is 2.
             */
            private int precision;
            private double basic_qty;
            private int unit_id;
            private int round_operand;
            /**
             * Kept as text. The sample value matches the name of a java.math.RoundingMode
             * constant, but nothing here converts it. RoundingMode.valueOf throws
             * IllegalArgumentException for text that names no constant.
             */
            private String round_mode;

            public int getBasic_unit_id() {
                return basic_unit_id;
            }

            public void setBasic_unit_id(int basic_unit_id) {
                this.basic_unit_id = basic_unit_id;
            }

            public int getQty() {
                return qty;
            }

            public void setQty(int qty) {
                this.qty = qty;
            }

            public int getPrecision() {
                return precision;
            }

            public void setPrecision(int precision) {
                this.precision = precision;
            }

            public double getBasic_qty() {
                return basic_qty;
            }

            public void setBasic_qty(double basic_qty) {
                this.basic_qty = basic_qty;
            }

            public int getUnit_id() {
                return unit_id;
            }

            public void setUnit_id(int unit_id) {
                this.unit_id = unit_id;
            }

            public int getRound_operand() {
                return round_operand;
            }

            public void setRound_operand(int round_operand) {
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
     * Product data for the item, with its own price fields, unit ids, inventory list and a nested
     * PrdBusSkuVoBean. Its fields are separate from the like-named fields on ReplenishmentItem.
     */
    public static class ItemInfoBean {

        private String cover;
        private int category_id;
        private int basic_unit_id;
        private String code;
        private int sale_status;
        /**
         * A String here but an int in PrdBusSkuVoBean.company_id. Comparing the two needs a
         * conversion first.
         */
        private String company_id;
        private int item_obj_id;
        private String item_name;
        private int id;
        /**
         * An int, unlike the String brand_id on the outer item.
         */
        private int brand_id;
        private int series_id;
        private String sku_prd_no;
        private int supplier_purchase_price;
        private int sale_unit_id;
        private String supplier_bus_id;
        private String series;
        private int guiding_price;
        private int retail_price;
        private int item_material;
        private int item_type;
        /**
         * Null until set, so reads through it need a null check.
         */
        private PrdBusSkuVoBean prd_bus_sku_vo;
        private String model;
        /**
         * Keyed by String rather than listed, unlike UnitPriceCorrelationBean.units. Nothing
         * checks that a key matches the unit_id inside its UnitsBean. With a HashMap, get returns
         * null for a missing key.
         */
        private Map<String, UnitPriceCorrelationBean.UnitsBean> units;
        private String size;

        private int price_unit_id;
        private String item_title;
        /**
         * A list of inventory beans, independent of the single batch_bean on the outer item.
         */
        private List<WmsInventoryListBean> wms_inventory_list;

        /**
         * A wildcard element type: elements read back as Object, and only null can be added
         * through this reference.
         */
        private List<?> attributes;

        public PrdBusSkuVoBean getPrd_bus_sku_vo() {
            return prd_bus_sku_vo;
        }

        public void setPrd_bus_sku_vo(PrdBusSkuVoBean prd_bus_sku_vo) {
            this.prd_bus_sku_vo = prd_bus_sku_vo;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getItem_type() {
            return item_type;
        }

        public void setItem_type(int item_type) {
            this.item_type = item_type;
        }

        public Map<String, UnitPriceCorrelationBean.UnitsBean> getUnits() {
            return units;
        }

        public void setUnits(Map<String, UnitPriceCorrelationBean.UnitsBean> units) {
            this.units = units;
        }

        public int getRetail_price() {
            return retail_price;
        }

        public void setRetail_price(int retail_price) {
            this.retail_price = retail_price;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getSale_unit_id() {
            return sale_unit_id;
        }

        public void setSale_unit_id(int sale_unit_id) {
            this.sale_unit_id = sale_unit_id;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public int getGuiding_price() {
            return guiding_price;
        }

        public void setGuiding_price(int guiding_price) {
            this.guiding_price = guiding_price;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getItem_title() {
            return item_title;
        }

        public void setItem_title(String item_title) {
            this.item_title = item_title;
        }

        public int getPrice_unit_id() {
            return price_unit_id;
        }

        public void setPrice_unit_id(int price_unit_id) {
            this.price_unit_id = price_unit_id;
        }

        public int getBasic_unit_id() {
            return basic_unit_id;
        }

        public void setBasic_unit_id(int basic_unit_id) {
            this.basic_unit_id = basic_unit_id;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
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

        public int getItem_material() {
            return item_material;
        }

        public void setItem_material(int item_material) {
            this.item_material = item_material;
        }

        public int getSale_status() {
            return sale_status;
        }

        public void setSale_status(int sale_status) {
            this.sale_status = sale_status;
        }

        public int getItem_obj_id() {
            return item_obj_id;
        }

        public void setItem_obj_id(int item_obj_id) {
            this.item_obj_id = item_obj_id;
        }

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public int getSeries_id() {
            return series_id;
        }

        public void setSeries_id(int series_id) {
            this.series_id = series_id;
        }

        public int getSupplier_purchase_price() {
            return supplier_purchase_price;
        }

        public void setSupplier_purchase_price(int supplier_purchase_price) {
            this.supplier_purchase_price = supplier_purchase_price;
        }


        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getSeries() {
            return series;
        }

        public void setSeries(String series) {
            this.series = series;
        }


        public List<WmsInventoryListBean> getWms_inventory_list() {
            return wms_inventory_list;
        }

        public void setWms_inventory_list(List<WmsInventoryListBean> wms_inventory_list) {
            this.wms_inventory_list = wms_inventory_list;
        }

        public List<?> getAttributes() {
            return attributes;
        }

        public void setAttributes(List<?> attributes) {
            this.attributes = attributes;
        }


        /**
         * SKU record nested in ItemInfoBean. Flags such as is_batch, is_delete, is_sellable and
         * mixed_showable are ints rather than booleans, so callers decide which values count as
         * set. delivery_type, install_type, is_futures and areas are integer lists, where the
         * outer item holds single strings.
         */
        public static class PrdBusSkuVoBean {

            private int process_id;
            private int min_order_qty;
            private String add_date;
            /**
             * A long, like the outer item_sort. The other ids and counts in this bean are ints.
             */
            private long process_version;
            private int channel;
            private int delivery_time;
            private int sku_id;
            private String uuid;
            private int mixed_showable;
            private String cover;
            private int coop_type;
            private int status;
            private int sku_company_id;
            private int is_batch;
            private int update_user_id;
            private int mall_order_num;
            private int id;
            private int state;
            private String cargo_no;
            private int company_id;
            /**
             * A double, while order_num is an int. Fractional sales fit here but not in the order
             * count.
             */
            private double sale_num;
            private int sale_status;
            private int add_user_id;
            private String update_date;
            private int is_delete;
            private int wh_id;
            private int supplier_company_id;
            private int is_sellable;
            /**
             * A double beside the int mall_order_num, mirroring the sale_num and order_num pair.
             */
            private double mall_sale_num;
            private int order_num;
            private String sku_code;
            /**
             * An int here, while ReplenishmentItem.amount_type_id is a String.
             */
            private int amount_type_id;
            private List<Integer> delivery_type;
            private List<Integer> install_type;
            private List<Integer> areas;
            /**
             * A list of batch strings, while the outer item keeps a single item_batch_no. Nothing
             * here links the two.
             */
            private List<String> batches;
            private List<Integer> is_futures;
            /**
             * A list of image strings, kept apart from the single cover string in this bean.
             */
            private List<String> image;

            public int getProcess_id() {
                return process_id;
            }

            public void setProcess_id(int process_id) {
                this.process_id = process_id;
            }

            public int getMin_order_qty() {
                return min_order_qty;
            }

            public void setMin_order_qty(int min_order_qty) {
                this.min_order_qty = min_order_qty;
            }

            public String getAdd_date() {
                return add_date;
            }

            public void setAdd_date(String add_date) {
                this.add_date = add_date;
            }

            public long getProcess_version() {
                return process_version;
            }

            public void setProcess_version(long process_version) {
                this.process_version = process_version;
            }

            public int getChannel() {
                return channel;
            }

            public void setChannel(int channel) {
                this.channel = channel;
            }

            public int getDelivery_time() {
                return delivery_time;
            }

            public void setDelivery_time(int delivery_time) {
                this.delivery_time = delivery_time;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public int getMixed_showable() {
                return mixed_showable;
            }

            public void setMixed_showable(int mixed_showable) {
                this.mixed_showable = mixed_showable;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public int getCoop_type() {
                return coop_type;
            }

            public void setCoop_type(int coop_type) {
                this.coop_type = coop_type;
            }

            public int getSku_company_id() {
                return sku_company_id;
            }

            public void setSku_company_id(int sku_company_id) {
                this.sku_company_id = sku_company_id;
            }

            public int getIs_batch() {
                return is_batch;
            }

            public void setIs_batch(int is_batch) {
                this.is_batch = is_batch;
            }

            public int getUpdate_user_id() {
                return update_user_id;
            }

            public void setUpdate_user_id(int update_user_id) {
                this.update_user_id = update_user_id;
            }

            public int getMall_order_num() {
                return mall_order_num;
            }

            public void setMall_order_num(int mall_order_num) {
                this.mall_order_num = mall_order_num;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getCargo_no() {
                return cargo_no;
            }

            public void setCargo_no(String cargo_no) {
                this.cargo_no = cargo_no;
            }

            public int getCompany_id() {
                return company_id;
            }

            public void setCompany_id(int company_id) {
                this.company_id = company_id;
            }

            public double getSale_num() {
                return sale_num;
            }

            public void setSale_num(double sale_num) {
                this.sale_num = sale_num;
            }

            public int getSale_status() {
                return sale_status;
            }

            public void setSale_status(int sale_status) {
                this.sale_status = sale_status;
            }

            public int getSku_id() {
                return sku_id;
            }

            public void setSku_id(int sku_id) {
                this.sku_id = sku_id;
            }

            public int getAdd_user_id() {
                return add_user_id;
            }

            public void setAdd_user_id(int add_user_id) {
                this.add_user_id = add_user_id;
            }

            public String getUpdate_date() {
                return update_date;
            }

            public void setUpdate_date(String update_date) {
                this.update_date = update_date;
            }

            public int getIs_delete() {
                return is_delete;
            }

            public void setIs_delete(int is_delete) {
                this.is_delete = is_delete;
            }

            public int getWh_id() {
                return wh_id;
            }

            public void setWh_id(int wh_id) {
                this.wh_id = wh_id;
            }

            public int getSupplier_company_id() {
                return supplier_company_id;
            }

            public void setSupplier_company_id(int supplier_company_id) {
                this.supplier_company_id = supplier_company_id;
            }

            public int getIs_sellable() {
                return is_sellable;
            }

            public void setIs_sellable(int is_sellable) {
                this.is_sellable = is_sellable;
            }

            public double getMall_sale_num() {
                return mall_sale_num;
            }

            public void setMall_sale_num(double mall_sale_num) {
                this.mall_sale_num = mall_sale_num;
            }

            public int getOrder_num() {
                return order_num;
            }

            public void setOrder_num(int order_num) {
                this.order_num = order_num;
            }

            public String getSku_code() {
                return sku_code;
            }

            public void setSku_code(String sku_code) {
                this.sku_code = sku_code;
            }

            public int getAmount_type_id() {
                return amount_type_id;
            }

            public void setAmount_type_id(int amount_type_id) {
                this.amount_type_id = amount_type_id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public List<Integer> getAreas() {
                return areas;
            }

            public void setAreas(List<Integer> areas) {
                this.areas = areas;
            }

            public List<Integer> getInstall_type() {
                return install_type;
            }

            public void setInstall_type(List<Integer> install_type) {
                this.install_type = install_type;
            }

            public List<String> getBatches() {
                return batches;
            }

            public void setBatches(List<String> batches) {
                this.batches = batches;
            }

            public List<Integer> getIs_futures() {
                return is_futures;
            }

            public void setIs_futures(List<Integer> is_futures) {
                this.is_futures = is_futures;
            }

            public List<Integer> getDelivery_type() {
                return delivery_type;
            }

            public void setDelivery_type(List<Integer> delivery_type) {
                this.delivery_type = delivery_type;
            }

            /**
             * Returns the stored list itself, or null if it was never set. Iterating it needs a
             * null check, and edits made through it change this bean.
             */
            public List<String> getImage() {
                return image;
            }

            public void setImage(List<String> image) {
                this.image = image;
            }
        }
    }
}
