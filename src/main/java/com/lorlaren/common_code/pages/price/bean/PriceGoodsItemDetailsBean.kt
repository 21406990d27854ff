/*
 * Holds the detail fields of one goods item, plus a nested SKU record and a list of id/name
 * features. Every scalar field is nullable and starts as null. Its setter is private, so nothing
 * outside the declaring class can assign it through Kotlin. The list fields are read-only vals
 * that start as empty ArrayLists, so Kotlin callers see an empty list rather than null when
 * nothing fills them. The classes are open, so they can be subclassed.
 */
package com.lorlaren.common_code.pages.price.bean

/**
 * Nearly all values, flags and dates included, are typed as String; only the SKU's two sale counts
 * are Double.
 */
open class PriceGoodsItemDetailsBean {
    var add_date: String? = null
        private set
    var add_user_id: String? = null
        private set
    var basic_unit_id: String? = null
        private set
    var brand_id: String? = null
        private set
    var cargo_no: String? = null
        private set
    var cate_id: String? = null
        private set
    var code: String? = null
        private set
    var company_id: String? = null
        private set
    var cover: String? = null
        private set
    var id: String? = null
        private set
    var is_delete: String? = null
        private set
    var is_sellable: String? = null
        private set
    var material_features: String? = null
        private set
    var material_type: String? = null
        private set
    var mobile_detail: String? = null
        private set
    var model: String? = null
        private set
    var name: String? = null
        private set
    var pc_detail: String? = null
        private set
    var price_remark: String? = null
        private set
    var price_unit_id: String? = null
        private set
    var sale_status: String? = null
        private set
    var sale_type: String? = null
        private set
    var sale_unit_id: String? = null
        private set
    var series: String? = null
        private set
    var series_id: String? = null
        private set
    var share_operation_mode: String? = null
        private set
    var size: String? = null
        private set
    var title: String? = null
        private set
    var update_date: String? = null
        private set
    var update_user_id: String? = null
        private set
    /**
     * Stays null until set from inside the class; callers must null-check before reading SKU data.
     */
    var prd_bus_sku_vo: PrdBusSkuVo? = null
        private set

    /**
     * Nested, not inner: it holds no reference to an outer item and can be created on its own.
     */
    open class PrdBusSkuVo {
        var add_date: String? = null
            private set
        var add_user_id: String? = null
            private set
        var cargo_no: String? = null
            private set
        var channel: String? = null
            private set
        var company_id: String? = null
            private set
        var cover: String? = null
            private set
        var delivery_time: String? = null
            private set
        var id: String? = null
            private set
        var is_batch: String? = null
            private set
        var is_delete: String? = null
            private set
        var is_sellable: String? = null
            private set
        var mall_order_num: String? = null
            private set
        /**
         * Numeric counts are nullable Double, so a missing value is null, not zero.
         */
        var mall_sale_num: Double? = null
            private set
        var min_order_qty: String? = null
            private set
        var order_num: String? = null
            private set
        var sale_num: Double? = null
            private set
        var sale_status: String? = null
            private set
        var sku_code: String? = null
            private set
        var sku_company_id: String? = null
            private set
        var sku_id: String? = null
            private set
        var state: String? = null
            private set
        var status: String? = null
            private set
        var supplier_company_id: String? = null
            private set
        var update_date: String? = null
            private set
        var update_user_id: String? = null
            private set
        var uuid: String? = null
            private set
        var wh_id: String? = null
            private set
        /**
         * Exposed as read-only List, so callers cannot add to these through the declared type.
         */
        val areas: List<String> = ArrayList()
        val delivery_type: List<String> = ArrayList()
        val image: List<String> = ArrayList()
        val install_type: List<String> = ArrayList()
        val is_futures: List<String> = ArrayList()
        val unsaleable_reasons: List<String> = ArrayList()

    }

    /**
     * Element type of the item's features list.
     */
    open class Feature {
        var id: String? = null
            private set
        var name: String? = null
            private set
    }

    /**
     * Item-level image and unsaleable_reasons lists are separate from the SKU's lists of the same
     * names.
     */
    val attachments: List<String> = ArrayList()
    val attributes: List<String> = ArrayList()
    val features: List<Feature> = ArrayList()
    val image: List<String> = ArrayList()
    val tags: List<String> = ArrayList()
    val unsaleable_reasons: List<String> = ArrayList()


}
