/*
 * Holds one goods line of an order as a mutable data holder. Each private field has a plain getter
 * and setter that store and return the value unchanged, and a nested AttachmentBean describes
 * attachment entries. No method reads one field to set another, so prices, quantities and ticket
 * totals agree only if callers set them together. Lists are kept by reference: a list passed to a
 * setter, or taken from a getter, is the very object the bean holds. Fields never set stay null,
 * 0, 0.0 or false according to their type.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class CsrOrderGoodsBean {

    /**
     * 标签
     */
    private List<String> tags;
    /**
     * 提货日期
     */
    private String plan_delivery_date;

    private String remark;
    /**
     * A primitive int, so a bean whose state was never set reads 0 rather than null, and callers
     * cannot tell an unset state from an explicit 0.
     */
    private int item_state;

    private String title;
    /**
     * Held as a plain String, not a Throwable; the bean never throws it or inspects it.
     */
    private String exception;
    /**
     * One of three separate unit ids, together with unit_id and sm_unit_id. Nothing here converts
     * between units or checks that num, num_sm and num_bj match the units they belong to.
     */
    private String bj_unit_id;
    private String unit_id;


    /**
     * 工程配送    直送  自提  配送  非出单品  前端展示使用，解析attribute
     */
    private String delivery_type_select;

    /**
     * Has the same type as the elements of wms_inventory_list, but the two fields are independent:
     * nothing here keeps this entry inside the list or in step with it.
     */
    private WmsInventoryListBean batch_bean;

    /**
     * 前端解析数据，展示前缀
     */
    private String attributes;


    /**
     * 0 未选择 1 选择
     * 没有库存，非提货商品使用
     */
    private int select_status;

    /**
     * Stored as a String although its codes are numeric, so checks must compare strings, e.g.
     * "1".equals(getOrder_state()); a null or unset value matches neither code.
     */
    private String order_state; //商品销售状态  1：可销售   0：不可销售
    private String name;
    private String id;
    private String cover;
    private String model;
    private String size;
    /**
     * 供应商公司ID
     */
    private String supplier_company_id;
    //最大装饰券可使用金额
    private String discount_total;
    /**
     * 最小基本单位ID
     */
    private String sm_unit_id;
    /**
     * 最小基本单位数量
     */
    private String num_sm;
    /**
     * 采购数量
     */
    private String num;

    /**
     * 购物车中空间id
     */
    private String space_id;
    /**
     * 购物车中空间名称
     */
    private String space_name;
    /**
     * 商品sku_id
     */
    private String sku_id;
    /**
     * 商城商品id
     */
    private String obj_id;
    /**
     * 库存列表
     */
    private List<WmsInventoryListBean> wms_inventory_list;
    /**
     * 产品单价销售价
     */
    private String unit_price;
    /**
     * 供货价
     */
    private String supplier_purchase_price;
    /**
     * 指导价
     */
    private String guiding_price;
    /**
     * 划线价
     */
    private String strike_total;
    /**
     * 已订数量
     */
    private String amount_of_goods;
    /**
     * 配送方式
     */
    private List<String> delivery_type;
    /**
     * 已订批次
     */
    private String already_order_batch;
    /**
     * 已订库
     */
    private String already_order_wh_id;
    /**
     * 是否提货
     */
    private List<String> futures;
    /**
     * A single String, while futures above is a List<String>; no code here keeps the two in step.
     */
    private String isFuture;
    /**
     * 版本号
     */
    private String version;
    /**
     * 采购类型  1 按套 2：按单品
     */
    private String amount_type_id;
    /**
     * 次品数
     */
    private String num_bj;
    /**
     * 安装方式
     */
    private List<String> install_type;

    /**
     * 单价划线价
     */
    private String unit_strike;

    /**
     * Holds the nested AttachmentBean type, while fileList below holds AttachmentFileBean; the two
     * lists are set and read separately.
     */
    private List<AttachmentBean> attachment;
    private List<AttachmentFileBean> fileList;

    private String sku_type;
    /**
     * A money value kept as a String like unit_price and strike_total, so any arithmetic needs the
     * caller to parse it first.
     */
    private String cost_total;

    /**
     * The only field here besides inputTicketAmount and afterTicketStrikeTotal named in camelCase;
     * its accessors follow the same spelling, getProfitTotal and setProfitTotal.
     */
    private String profitTotal;
    /**
     * A double, unlike the String money fields, so it defaults to 0.0 and can be summed directly,
     * with binary rounding: adding 0.1 and 0.2 gives 0.30000000000000004.
     */
    private double inputTicketAmount; //投入的焕新券金额
    //三级品类
    private String cate_id;
    //款式id
    private String brand_id;

    /**
     * Defaults to false, so ticket use stays off until a caller sets it; its getter uses the
     * boolean "is" form, isCan_use_cost_ticket.
     */
    private boolean can_use_cost_ticket;
    //扣除焕新券后的价格
    private String afterTicketStrikeTotal;

    /**
     * Returns the stored list itself, not a copy, so adding to the result changes this bean; the
     * result is null if setTags was never called.
     */
    public List<String> getTags() {
        return tags;
    }

    /**
     * Keeps the given reference as is, null included; later changes made through the caller's list
     * also show up here.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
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

    public int getItem_state() {
        return item_state;
    }

    public void setItem_state(int item_state) {
        this.item_state = item_state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public String getBj_unit_id() {
        return bj_unit_id;
    }

    public void setBj_unit_id(String bj_unit_id) {
        this.bj_unit_id = bj_unit_id;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getDelivery_type_select() {
        return delivery_type_select;
    }

    public void setDelivery_type_select(String delivery_type_select) {
        this.delivery_type_select = delivery_type_select;
    }

    public WmsInventoryListBean getBatch_bean() {
        return batch_bean;
    }

    public void setBatch_bean(WmsInventoryListBean batch_bean) {
        this.batch_bean = batch_bean;
    }

    public String getAttributes() {
        return attributes;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    /**
     * Returns 0 for a bean whose status was never set, which by the field's codes means not
     * selected.
     */
    public int getSelect_status() {
        return select_status;
    }

    public void setSelect_status(int select_status) {
        this.select_status = select_status;
    }

    /**
     * Reads the flag set by setCan_use_cost_ticket; it is false on a new bean.
     */
    public boolean isCan_use_cost_ticket() {
        return can_use_cost_ticket;
    }

    public void setCan_use_cost_ticket(boolean can_use_cost_ticket) {
        this.can_use_cost_ticket = can_use_cost_ticket;
    }

    /**
     * May return null when unset; compare with the literal on the left, as in "0".equals(...), to
     * avoid a NullPointerException.
     */
    public String getOrder_state() {
        return order_state;
    }

    public void setOrder_state(String order_state) {
        this.order_state = order_state;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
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

    public String getSupplier_company_id() {
        return supplier_company_id;
    }

    public void setSupplier_company_id(String supplier_company_id) {
        this.supplier_company_id = supplier_company_id;
    }

    public String getDiscount_total() {
        return discount_total;
    }

    public void setDiscount_total(String discount_total) {
        this.discount_total = discount_total;
    }

    public String getSm_unit_id() {
        return sm_unit_id;
    }

    public void setSm_unit_id(String sm_unit_id) {
        this.sm_unit_id = sm_unit_id;
    }

    public String getNum_sm() {
        return num_sm;
    }

    public void setNum_sm(String num_sm) {
        this.num_sm = num_sm;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getSpace_id() {
        return space_id;
    }

    public void setSpace_id(String space_id) {
        this.space_id = space_id;
    }

    public String getSpace_name() {
        return space_name;
    }

    public void setSpace_name(String space_name) {
        this.space_name = space_name;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    /**
     * Returns the shared list reference or null; a caller looping over inventory entries must
     * check for null first.
     */
    public List<WmsInventoryListBean> getWms_inventory_list() {
        return wms_inventory_list;
    }

    public void setWms_inventory_list(List<WmsInventoryListBean> wms_inventory_list) {
        this.wms_inventory_list = wms_inventory_list;
    }

    /**
     * The price is a String, so callers parse it, e.g. new BigDecimal("12.50"); a null price makes
     * that constructor throw a NullPointerException.
     */
    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getSupplier_purchase_price() {
        return supplier_purchase_price;
    }

    public void setSupplier_purchase_price(String supplier_purchase_price) {
        this.supplier_purchase_price = supplier_purchase_price;
    }

    public String getGuiding_price() {
        return guiding_price;
    }

    public void setGuiding_price(String guiding_price) {
        this.guiding_price = guiding_price;
    }

    public String getAmount_of_goods() {
        return amount_of_goods;
    }

    public void setAmount_of_goods(String amount_of_goods) {
        this.amount_of_goods = amount_of_goods;
    }

    public String getAlready_order_batch() {
        return already_order_batch;
    }

    public void setAlready_order_batch(String already_order_batch) {
        this.already_order_batch = already_order_batch;
    }

    public String getAlready_order_wh_id() {
        return already_order_wh_id;
    }

    public void setAlready_order_wh_id(String already_order_wh_id) {
        this.already_order_wh_id = already_order_wh_id;
    }

    public List<String> getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(List<String> delivery_type) {
        this.delivery_type = delivery_type;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Returns whatever setStrike_total stored; this bean does not compute it from unit_strike and
     * num.
     */
    public String getStrike_total() {
        return strike_total;
    }

    public void setStrike_total(String strike_total) {
        this.strike_total = strike_total;
    }

    public String getAmount_type_id() {
        return amount_type_id;
    }

    public void setAmount_type_id(String amount_type_id) {
        this.amount_type_id = amount_type_id;
    }

    public String getNum_bj() {
        return num_bj;
    }

    public void setNum_bj(String num_bj) {
        this.num_bj = num_bj;
    }

    public List<String> getInstall_type() {
        return install_type;
    }

    public void setInstall_type(List<String> install_type) {
        this.install_type = install_type;
    }

    public String getUnit_strike() {
        return unit_strike;
    }

    public void setUnit_strike(String unit_strike) {
        this.unit_strike = unit_strike;
    }

    public String getIsFuture() {
        return isFuture;
    }

    public void setIsFuture(String isFuture) {
        this.isFuture = isFuture;
    }

    public List<String> getFutures() {
        return futures;
    }

    public void setFutures(List<String> futures) {
        this.futures = futures;
    }

    public List<AttachmentBean> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<AttachmentBean> attachment) {
        this.attachment = attachment;
    }

    public List<AttachmentFileBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<AttachmentFileBean> fileList) {
        this.fileList = fileList;
    }

    /**
     * Static, so an attachment entry can be built on its own without an enclosing goods bean; its
     * three fields are plain Strings with no checks.
     */
    public static class AttachmentBean {

        private String att_type;
        private String att_id;
        private String att_name;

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

    public String getSku_type() {
        return sku_type;
    }

    public void setSku_type(String sku_type) {
        this.sku_type = sku_type;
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
     * Returns 0.0 until setInputTicketAmount is called.
     */
    public double getInputTicketAmount() {
        return inputTicketAmount;
    }

    /**
     * Takes any double, negative values included, and stores it unchanged.
     */
    public void setInputTicketAmount(double inputTicketAmount) {
        this.inputTicketAmount = inputTicketAmount;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    /**
     * Nothing in this class derives this value from strike_total and inputTicketAmount; it stays
     * null until a caller sets it, even after both inputs are set.
     */
    public String getAfterTicketStrikeTotal() {
        return afterTicketStrikeTotal;
    }

    public void setAfterTicketStrikeTotal(String afterTicketStrikeTotal) {
        this.afterTicketStrikeTotal = afterTicketStrikeTotal;
    }
}
