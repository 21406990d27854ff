/*
 * Describes one supplier's offer for a sku: its keys, ordering limits, delivery and install terms,
 * warehouse and enabled state, plus lists of allowed areas, batches, delivery types and install
 * types. Flags and amounts are ints that default to 0 when never set, so an unset flag reads the
 * same as an explicit 0. The String fields and the lists default to null. Nothing here checks that
 * values fall within the listed codes.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class ProductSkuSupplyBean {

    /**
     * id is a String while sku_supply_id is an int, so the two cannot be compared without
     * converting one of them.
     */
    private String id;//供应商商品id

    private String prd_sys_id;
    private String bus_id;//	业务系统供应商id	string
    private int sku_supply_id;//	sku提供id	int
    private String sku_key;//	sku关键字	string
    private String spu_key;//	spu关键字	string
    private String supplier_id;//	供应商id	string
    /**
     * min_order_qty and min_order_cost are separate limits, and nothing here checks that an order
     * meets either one.
     */
    private int min_order_qty;//	最小起订量	int
    /**
     * Kept in the smallest currency unit, so 1999 stands for 19.99. Because it is an int, it tops
     * out at 2147483647 units, and int arithmetic on it wraps past that.
     */
    private int min_order_cost;//	保底金额(分)	int
    /**
     * Uses 1 for yes and 0 for no, and because 0 is also the default, a flag that was never set
     * reads as no.
     */
    private int is_delivery;//	是否免费配送:1是,0否	int
    /**
     * Holds whole hours only, so 90 minutes cannot be stored exactly; it becomes 1 or 2 depending
     * on how the caller rounds.
     */
    private int delivery_time;//	配送时间(单位h)	int
    private int is_install;//	是否包安:1是,0否	int
    private String wh_id;//	仓库id	string
    /**
     * A record that never had this set defaults to 0 and so reads as not enabled.
     */
    private int is_enable;//	状态0无效1有效	int
    private String update_date;//	更新时间	string
    private String add_date;//	添加时间	string
    private int update_user_id;//	修改人id	int
    private int add_user_id;//	添加人id	int
    /**
     * Each of the four lists keeps the caller's list object and is null until set; to a caller
     * checking them, an empty list and null are different states.
     */
    private List<Integer> area;//	配送城市	list()
    /**
     * Unlike the other lists, batches holds Strings, so its codes 0, 1 and 2 must be compared as
     * text, for example "2", not as ints.
     */
    private List<String> batches;//	是否库存货:1是,0否预约订货：2	list()
    private List<Integer> delivery_type;//	配送方式 0=单独配送 1=与供应商同批配送	list()
    private List<Integer> install_type;//	安装方式 0=联系自行安装 1=用户自己安装 2=帮助用户安装 3=加工	list()

    private String supplier_bus_id;//	供应商业务系统id

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrd_sys_id() {
        return prd_sys_id;
    }

    public void setPrd_sys_id(String prd_sys_id) {
        this.prd_sys_id = prd_sys_id;
    }

    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    public int getSku_supply_id() {
        return sku_supply_id;
    }

    public void setSku_supply_id(int sku_supply_id) {
        this.sku_supply_id = sku_supply_id;
    }

    public String getSku_key() {
        return sku_key;
    }

    public void setSku_key(String sku_key) {
        this.sku_key = sku_key;
    }

    public String getSpu_key() {
        return spu_key;
    }

    public void setSpu_key(String spu_key) {
        this.spu_key = spu_key;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public int getMin_order_qty() {
        return min_order_qty;
    }

    public void setMin_order_qty(int min_order_qty) {
        this.min_order_qty = min_order_qty;
    }

    public int getMin_order_cost() {
        return min_order_cost;
    }

    public void setMin_order_cost(int min_order_cost) {
        this.min_order_cost = min_order_cost;
    }

    public int getIs_delivery() {
        return is_delivery;
    }

    public void setIs_delivery(int is_delivery) {
        this.is_delivery = is_delivery;
    }

    public int getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(int delivery_time) {
        this.delivery_time = delivery_time;
    }

    public int getIs_install() {
        return is_install;
    }

    public void setIs_install(int is_install) {
        this.is_install = is_install;
    }

    public String getWh_id() {
        return wh_id;
    }

    public void setWh_id(String wh_id) {
        this.wh_id = wh_id;
    }

    public int getIs_enable() {
        return is_enable;
    }

    public void setIs_enable(int is_enable) {
        this.is_enable = is_enable;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public int getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(int update_user_id) {
        this.update_user_id = update_user_id;
    }

    public int getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(int add_user_id) {
        this.add_user_id = add_user_id;
    }

    public List<Integer> getArea() {
        return area;
    }

    public void setArea(List<Integer> area) {
        this.area = area;
    }

    public List<String> getBatches() {
        return batches;
    }

    public void setBatches(List<String> batches) {
        this.batches = batches;
    }

    public List<Integer> getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(List<Integer> delivery_type) {
        this.delivery_type = delivery_type;
    }

    public List<Integer> getInstall_type() {
        return install_type;
    }

    public void setInstall_type(List<Integer> install_type) {
        this.install_type = install_type;
    }

    public String getSupplier_bus_id() {
        return supplier_bus_id;
    }

    public void setSupplier_bus_id(String supplier_bus_id) {
        this.supplier_bus_id = supplier_bus_id;
    }
}
