/*
 * Holds fixed lists of button identifier strings, one list per workbench group named in the
 * comment above it (marketing, customer leads, sales, finance, site, orders, wood orders, customer
 * service, wePartners, management). The lists are public static constants that other code reads
 * directly, so any check against them needs an exact string match, case included, as with
 * "app_output_value_Submit".
 */
package com.lorlaren.common_code.pages.workbench.data;

import java.util.Arrays;
import java.util.List;

/**
 * Each list comes from Arrays.asList, so it is fixed-size: add or remove throws
 * UnsupportedOperationException, and final fixes only the reference. The identifier
 * app_btn_for_order_menu_wood_return_part is in both the order list and the wood-order list, so a
 * check run against every list matches two groups. Each list keeps the order written here.
 */
public class TabWorkbenchDataUtil {

    // 营销：
    public static final List<String> marketingBtnIdentifierList = Arrays.asList("yxj_button_tabbar_case", "yxj_button_tabbar_study");

    // 客资：
    public static final List<String> customerFollowedBtnIdentifierList = Arrays.asList("app_all_customer", "app_clue_input", "app_btn_clue_dispatch", "app_btn_clue_claim", "app_min_customer", "app_follow_dynamic", "app_assign_manager",
            "app_btn_abandon",
            "app_customer_sign");

    // 销售：
    public static final List<String> saleBtnIdentifierList = Arrays.asList("btn_app_price_manage", "btn_app_discount_new", "app_coupon_apply_new", "yxj_button_tabbar_product", "zf_button_product_list", "btn_app_olca",
            "app_group_contract_list");

    // 财务：
    public static final List<String> financeBtnIdentifierList = Arrays.asList("btn_app_pay", "btn_app_payment_verify", "app_ykgl", "app_btn_expend_cash_confirm", "app_output_value_Submit", "app_gysjsdk_new",
            "app_output_value_record");

    // 现场：
    public static final List<String> siteBtnIdentifierList = Arrays.asList("project_all", "project_create", "btn_app_project_assign", "project_dynamic", "app_photo_album", "project_calendar", "app_btn_project_camera",
            "app_wuyeshenhe", "app_jiaodishenhe", "app_overdue", "app_reconstruction");

    // 订单：
    public static final List<String> orderBtnIdentifierList = Arrays.asList("btn_app_order_bill_create", "btn_app_cmp_order_bill_list", "btn_app_cmp_order_bill_audit_list",
            "btn_app_cmp_order_bill_back_list", "app_btn_for_order_menu_wood_return_part", "btn_app_new_order_check");

    // 木作订单：
    public static final List<String> woodOrderBtnIdentifierList = Arrays.asList("btn_app_cmp_order_bill_list_wood", "btn_app_order_audit_list_wood",
            "btn_app_order_audit_wood_hq", "btn_app_cmp_order_list_wood_fy", "btn_app_order_audit_wood_fy", "btn_app_order_audit_wood_fy_hq", "app_btn_for_order_menu_wood_return_part",
            "app_btn_for_order_menu_wood_return_all", "app_btn_for_order_menu_wood_return_stop", "app_btn_wood_list_az_report", "app_btn_wood_list_az_check");

    // 客服：
    public static final List<String> customerServiceBtnIdentifierList = Arrays.asList("app_feedback", "user_feedback", "app_engineering_evaluation", "app_service_evaluation");

    // wePartners：
    public static final List<String> srmBtnIdentifierList = Arrays.asList("app_synergy", "btn_app_supplier_order_bill_list", "app_gysjs_new", "btn_app_supplier_order_bill_back_list",
            "app_supplier_sku_list", "btn_external_work_order", "btn_app_supplier_prd_synergy_list");

    // 管理组件：
    public static final List<String> manageBtnIdentifierList = Arrays.asList("app_bgsp", "app_todo_something", "app_work_order"
            , "app_ticket_btn", "app_all_work_order", "app_building_manager");
}
