/*
 * Holds the choices offered when creating a return order: the order's bus_id and customer name, a
 * company name, and lists of addresses, suppliers and brands. Each supplier entry nests its own
 * list of warehouses, and each warehouse nests its own bill ids, so bill ids are reached through a
 * supplier and then a warehouse. All members are plain fields with getters and setters, and every
 * list is null until set.
 */
package com.lorlaren.common_code.pages.scm.completereturn.bean;

import java.util.List;

/**
 * There are no lookup methods, so finding a supplier by supplier_bus_id or a brand by
 * item_brand_id means the caller scanning the list.
 */
public class CreateCompleteReturnOrderDictionaryBean {

    private String bus_id;
    private String customer_name;
    /**
     * The only camelCase field in this class and its nested classes, so code that maps by field
     * name sees companyName, not company_name.
     */
    private String companyName;
    private List<AddressListBean> address_list;
    private List<SupplierVosBean> supplier_vos;
    private List<BrandVosBean> brand_vos;

    public List<AddressListBean> getAddress_list() {
        return address_list;
    }

    public void setAddress_list(List<AddressListBean> address_list) {
        this.address_list = address_list;
    }

    public List<SupplierVosBean> getSupplier_vos() {
        return supplier_vos;
    }

    public void setSupplier_vos(List<SupplierVosBean> supplier_vos) {
        this.supplier_vos = supplier_vos;
    }

    public List<BrandVosBean> getBrand_vos() {
        return brand_vos;
    }

    public void setBrand_vos(List<BrandVosBean> brand_vos) {
        this.brand_vos = brand_vos;
    }

    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Has the same six String fields as the AddressListBean nested in
     * CompleteReturnOrderDetailsBean but is a distinct type, so Java will not cast one to the
     * other, and an address chosen here must be copied field by field.
     */
    public static class AddressListBean {

        private String address_detail;
        private String cnee_name_one;
        private String cnee_phone_one;
        private String build_id;
        private String id;
        private String link_id;

        public String getAddress_detail() {
            return address_detail;
        }

        public void setAddress_detail(String address_detail) {
            this.address_detail = address_detail;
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

        public String getBuild_id() {
            return build_id;
        }

        public void setBuild_id(String build_id) {
            this.build_id = build_id;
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
    }

    /**
     * One supplier option: its id and name, a list of linked brand ids, and the warehouses listed
     * under it, each set independently.
     */
    public static class SupplierVosBean {
        /**
         * supplier_bus_id : C511300803003ddaf53
         * link_item_brand_ids : ["CA000000001514447155f27f3e0015","CA000000001514447155f27f3c0014","CA000000001514447155f27f1a000003","CA000000001523439387cf4121070008","CA000000001523439461f036ad849542","CA000000001524647943134a3f16600b7","CA000000001524647943134a3f13b00aa"]
         * warehouse_location : [{"text":"杭州仓-浙江省杭州市","code":"WH105002","bill_ids":["210520180328259831B"]}]
         * supplier_name : 供应商1测试
         */

        private String supplier_bus_id;
        private String supplier_name;
        /**
         * Bare id strings only; nothing in this class resolves them against brand_vos, so any
         * matching is left to the caller.
         */
        private List<String> link_item_brand_ids;
        /**
         * A list of objects here, while CompleteReturnOrderDetailsBean.warehouse_location is a
         * single String, so a caller must pick which value of a chosen entry to store there.
         */
        private List<WarehouseLocationBean> warehouse_location;

        public String getSupplier_bus_id() {
            return supplier_bus_id;
        }

        public void setSupplier_bus_id(String supplier_bus_id) {
            this.supplier_bus_id = supplier_bus_id;
        }

        public List<String> getLink_item_brand_ids() {
            return link_item_brand_ids;
        }

        public void setLink_item_brand_ids(List<String> link_item_brand_ids) {
            this.link_item_brand_ids = link_item_brand_ids;
        }

        public List<WarehouseLocationBean> getWarehouse_location() {
            return warehouse_location;
        }

        public void setWarehouse_location(List<WarehouseLocationBean> warehouse_location) {
            this.warehouse_location = warehouse_location;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }

        /**
         * One warehouse option under a supplier; text and code are set separately, and nothing
         * checks that they agree.
         */
        public static class WarehouseLocationBean {
            /**
             * text : 杭州仓-浙江省杭州市
             * code : WH105002
             * bill_ids : ["210520180328259831B"]
             */

            private String text;
            private String code;
            /**
             * Per-warehouse bill ids; the details bean keeps bill_ids as one flat list, so
             * combining several warehouses means the caller merging these lists.
             */
            private List<String> bill_ids;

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

            public List<String> getBill_ids() {
                return bill_ids;
            }

            public void setBill_ids(List<String> bill_ids) {
                this.bill_ids = bill_ids;
            }
        }
    }

    /**
     * One brand option pairing an id with a name; the bean keeps no link back to any supplier.
     */
    public static class BrandVosBean {

        /**
         * item_brand_id : CB12110815320000000000000002
         * item_brand_name : 京东
         */

        private String item_brand_id;
        private String item_brand_name;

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
    }


}
