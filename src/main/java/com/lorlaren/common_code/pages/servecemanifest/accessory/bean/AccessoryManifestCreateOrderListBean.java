/*
 * Holds one page of items for the accessory manifest create-order screen, with paging counters on
 * the outer class and per-item product, quantity, price, stock and delivery data in ItemsBean.
 * AccessoryManifestDataManager.manageAccessoryManifestListData walks the items, copies num_bj into
 * selectCount and attaches an AccessoryManifestDataTransBean snapshot to each one.
 * dealAccessoryManifestCreateOrderPrecision copies a precision from the units entry whose key
 * equals unit_id. Apart from those two methods, the classes only store and return values: no
 * getter or setter validates, copies or converts anything, so lists and maps are shared with
 * whoever set them.
 */
package com.lorlaren.common_code.pages.servecemanifest.accessory.bean;

import com.lorlaren.common_code.bean.UnitRuleBean;
import com.lorlaren.common_code.bean.WmsInventoryListBean;

import java.util.List;
import java.util.Map;

/**
 * The paging flags are boxed Boolean and may be null, while the counters are primitive int and
 * read as 0 when never set, so a 0 here can mean either an empty result or an unset value.
 */
public class AccessoryManifestCreateOrderListBean {

    private Boolean has_previous_page;
    private Boolean has_next_page;
    private int total_num;
    private int total_page;
    /**
     * The list is mutable and handed out directly; manageAccessoryManifestListData and
     * dealAccessoryManifestCreateOrderPrecision change its elements in place and treat a null or
     * empty list as nothing to do.
     */
    private List<ItemsBean> items;
    private int current_page;
    private int page_size;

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

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }


    /**
     * One product line of the page. Quantities, prices and ids are kept as strings, so any
     * arithmetic on them needs parsing first and must allow for null values.
     */
    public static class ItemsBean {


        private String sm_unit_id;
        /**
         * Used as the key into units when dealAccessoryManifestCreateOrderPrecision looks up the
         * precision rule; if no entry has this key, precision is left as it was.
         */
        private String unit_id;
        private String already_num;
        private String up;
        private String down;
        private String basic_qty;
        private String name;
        private String attributes;
        private String model;
        private String cover;
        private String available_num;
        /**
         * Copied into the snapshot's num through CashUtils.cutDotNotNum rather than as it is.
         */
        private String num;
        private String obj_id;
        private String size;
        /**
         * AccessoryManifestDataManager reads num_bj but never this id.
         */
        private String bj_unit_id;
        /**
         * Source of both selectCount and the snapshot's num_bj when
         * manageAccessoryManifestListData runs; the snapshot gets the CashUtils.cutDotNotNum
         * result, while selectCount gets this raw string.
         */
        private String num_bj;
        /**
         * Copied into the snapshot's total through CashUtils.cutDotNotNum.
         */
        private String total;//此处的总价指的是所有的总额
        /**
         * Copied to the snapshot unchanged, without the CashUtils.cutDotNotNum step that the
         * quantity and total fields go through.
         */
        private String unit_price;
        /**
         * Reset from num_bj each time manageAccessoryManifestListData runs, which overwrites any
         * value entered earlier.
         */
        private String selectCount;
        /**
         * AccessoryManifestDataManager does not set it, so whatever code writes selectCount must
         * store the old value here itself if it is needed.
         */
        private String selectCountBefore;//记录原先的值
        /**
         * Holds integer codes in a list, unlike selectDeliveryType, which is a single string;
         * nothing here converts one into the other.
         */
        private List<Integer> delivery_type;
        /**
         * Stock entries, stored and returned by reference.
         */
        private List<WmsInventoryListBean> wms_inventory_list;
        /**
         * manageAccessoryManifestListData replaces this with a new AccessoryManifestDataTransBean
         * on every run, so calling it again makes the snapshot match the item's current values
         * rather than the first ones.
         */
        private AccessoryManifestDataTransBean dataTransBean;//保存的数据，用来缓存
        private String plan_delivery_date;
        private String remark;
        private String selectBatchNo;//选择的批次
        private String selectWhId;//选择的仓库
        private String selectDeliveryType;//1:代发货 2:自提 3:物流
        /**
         * AccessoryManifestSubmitOrderParams.ItemsBean keeps install_type as one string, so
         * building a submit item needs a single value taken from this list.
         */
        private List<String> install_type; //物流安装方式,1-不需要被物流安装，2-物流上门安装，3-物流中转安装
        private String exception;//三级避案信息
        /**
         * Primitive boolean, so it starts as false rather than null.
         */
        private boolean selectFlag;//回显选中状态

        /**
         * Overwritten by dealAccessoryManifestCreateOrderPrecision only when the matching units
         * rule has a non-empty precision; otherwise it keeps whatever value it already had.
         */
        private String precision;

        private String is_futures;//是否为压单品
        private List<String> futures;//压单品详情

        private String amount_type_id;//金额类型 1:定制，2：定做，3：精算,4:定制工时费
        private String num_sm;
        /**
         * Keyed by unit id and looked up with unit_id. dealAccessoryManifestCreateOrderPrecision
         * calls containsKey on it directly, so it must be non-null for every item in a non-empty
         * list passed there.
         */
        private Map<String, UnitRuleBean> units;

        public String getNum_bj() {
            return num_bj;
        }

        public void setNum_bj(String num_bj) {
            this.num_bj = num_bj;
        }

        public String getBj_unit_id() {
            return bj_unit_id;
        }

        public void setBj_unit_id(String bj_unit_id) {
            this.bj_unit_id = bj_unit_id;
        }

        public String getObj_id() {
            return obj_id;
        }

        public void setObj_id(String obj_id) {
            this.obj_id = obj_id;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getDown() {
            return down;
        }

        public void setDown(String down) {
            this.down = down;
        }

        public String getSm_unit_id() {
            return sm_unit_id;
        }

        public void setSm_unit_id(String sm_unit_id) {
            this.sm_unit_id = sm_unit_id;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getAlready_num() {
            return already_num;
        }

        public void setAlready_num(String already_num) {
            this.already_num = already_num;
        }

        public List<Integer> getDelivery_type() {
            return delivery_type;
        }

        public void setDelivery_type(List<Integer> delivery_type) {
            this.delivery_type = delivery_type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBasic_qty() {
            return basic_qty;
        }

        public void setBasic_qty(String basic_qty) {
            this.basic_qty = basic_qty;
        }

        public String getAvailable_num() {
            return available_num;
        }

        public void setAvailable_num(String available_num) {
            this.available_num = available_num;
        }

        public List<WmsInventoryListBean> getWms_inventory_list() {
            return wms_inventory_list;
        }

        public void setWms_inventory_list(List<WmsInventoryListBean> wms_inventory_list) {
            this.wms_inventory_list = wms_inventory_list;
        }

        public String getAttributes() {
            return attributes;
        }

        public void setAttributes(String attributes) {
            this.attributes = attributes;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getUp() {
            return up;
        }

        public void setUp(String up) {
            this.up = up;
        }

        public String getUnit_id() {
            return unit_id;
        }

        public void setUnit_id(String unit_id) {
            this.unit_id = unit_id;
        }

        public boolean isSelectFlag() {
            return selectFlag;
        }

        public void setSelectFlag(boolean selectFlag) {
            this.selectFlag = selectFlag;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public String getSelectCount() {
            return selectCount;
        }

        public void setSelectCount(String selectCount) {
            this.selectCount = selectCount;
        }

        public String getSelectCountBefore() {
            return selectCountBefore;
        }

        public void setSelectCountBefore(String selectCountBefore) {
            this.selectCountBefore = selectCountBefore;
        }

        public AccessoryManifestDataTransBean getDataTransBean() {
            return dataTransBean;
        }

        public void setDataTransBean(AccessoryManifestDataTransBean dataTransBean) {
            this.dataTransBean = dataTransBean;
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

        public String getSelectBatchNo() {
            return selectBatchNo;
        }

        public void setSelectBatchNo(String selectBatchNo) {
            this.selectBatchNo = selectBatchNo;
        }

        public String getSelectWhId() {
            return selectWhId;
        }

        public void setSelectWhId(String selectWhId) {
            this.selectWhId = selectWhId;
        }

        public String getSelectDeliveryType() {
            return selectDeliveryType;
        }

        public void setSelectDeliveryType(String selectDeliveryType) {
            this.selectDeliveryType = selectDeliveryType;
        }

        public List<String> getInstall_type() {
            return install_type;
        }

        public void setInstall_type(List<String> install_type) {
            this.install_type = install_type;
        }

        public String getException() {
            return exception;
        }

        public void setException(String exception) {
            this.exception = exception;
        }

        public Map<String, UnitRuleBean> getUnits() {
            return units;
        }

        public void setUnits(Map<String, UnitRuleBean> units) {
            this.units = units;
        }

        public String getPrecision() {
            return precision;
        }

        public void setPrecision(String precision) {
            this.precision = precision;
        }

        public String getIs_futures() {
            return is_futures;
        }

        public void setIs_futures(String is_futures) {
            this.is_futures = is_futures;
        }

        public List<String> getFutures() {
            return futures;
        }

        public void setFutures(List<String> futures) {
            this.futures = futures;
        }

        public String getAmount_type_id() {
            return amount_type_id;
        }

        public void setAmount_type_id(String amount_type_id) {
            this.amount_type_id = amount_type_id;
        }

        public String getNum_sm() {
            return num_sm;
        }

        public void setNum_sm(String num_sm) {
            this.num_sm = num_sm;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }


}
