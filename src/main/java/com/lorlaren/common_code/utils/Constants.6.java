package com.lorlaren.common_code.utils;

/**
 * Holds no state of its own; every key lives in the nested interface, so callers write
 * Constants.BUTTON.NAME.
 */
public class Constants {

    /**
     * Interface fields are implicitly public static final, and each is a compile-time String
     * constant. The compiler copies these values into every class that uses them, so after
     * changing a value, rebuild all classes that reference it. Only the string value carries
     * meaning to other code. Renaming a constant is a source-only change, but editing a value
     * changes the key itself.
     */
    public interface BUTTON {

        /**
         * The value is kept with its mixed case. String.equals and switch on String are
         * case-sensitive, so "APP_btn_customer_zhipai" and "app_btn_customer_zhipai" would not
         * match.
         */
        String SELL_ASSIGNED = "APP_btn_customer_zhipai";
        String SERVICE_TEAM_ASSIGN_ADMIN = "app_service_team_assign_admin";
//        回访记录添加
        String RETURN_VISIT_ADD = "return_visit_add";
        //        回访记录阅读
        String RETURN_VISIT_READ = "return_visit_read";
        String APP_PROJECT_COMPLETE_SUBMIT = "app_project_complete_submit";
        //        离线录入任务
        String APP_OFFLINE_TEMPLATE_CREATE_OLCA = "app_offline_template_create_olca";
        //        离线直接创建任务
        String APP_OFFLINE_DIRECT_CREATE_OLCA = "app_offline_direct_create_olca";
        //        在线模板创建任务
        String APP_ONLINE_TEMPLATE_CREATE_OLCA = "app_online_template_create_olca";
        //        在线直接创建任务
        String APP_ONLINE_DIRECT_CREATE_OLCA = "app_online_direct_create_olca";
        String APP_TASK_UNION_TICKET = "app_task_union_ticket";
        //        删除任务
        String APP_TASK_DELETE = "app_task_delete";
        //        撤回子任务
        String APP_OLCA_WITHDRAW = "app_olca_withdraw";
        //         编辑子任务
        String APP_OLCA_EDIT = "app_olca_edit";
        //    提交子任务
        String APP_OLCA_SUBMIT_APPROVE = "app_olca_submit_approve";
        //重新计划
        String APP_OLCA_RESET_LAUNCH = "app_olca_reset_launch";
        //        撤销子任务
        String APP_OLCA_REVOKE = "app_olca_revoke";
        /**
         * The constant name and its value often differ: this one holds app_customer_manager. Look
         * a key up by its value, not by guessing from the name.
         */
        String APP_TAB_CSR_CUSTOMER = "app_customer_manager";
        //通讯录
        String TAB_APP_CONTACTS = "app_address_book";
        String TAB_APP_SUPPLIER_TEAM = "app_supplier_team";
        String APP_BTN_INVITE_CODE = "app_btn_invite_code";
        //  所有工作订单
        String TAB_ALL_WORK_ORDER = "app_all_work_order";
        String APP_TICKET_CREATE = "app_ticket_create";
        String APP_WUYE = "app_wuye";
        //  物业审核
        String APP_WUYESHENHE = "app_wuyeshenhe";
        //交底审核
        String APP_JIAODISHENHE = "app_jiaodishenhe";
        String APP_JIOADI = "app_jioadi";
        /**
         * This value carries the _new suffix, while APP_GYSJSDK_END below does not. Copy each
         * value exactly rather than deriving one from another.
         */
        String APP_GYSJSDK = "app_gysjsdk_new";

        String TAB_WORKBENCH = "tab_workbench";
        String PROJECT_CREATE = "project_create";
        //        办公审批
        String BTN_APP_APPROVAL = "app_bgsp";
        String APP_GYSJSDK_END = "app_gysjsdk_end";
        //结算
        String APP_GYSJS = "app_gysjs_new";

        /**
         * Value prefixes vary across this list (app_, btn_app_, app_btn_, btn_, none). No prefix
         * can be built from the constant name.
         */
        String APP_PAY = "btn_app_pay";
        String BTN_APP_CSR_FOLLOWED = "app_csr_followed";
        String BTN_APP_CSR_DETAIL_INFO = "app_csr_detail_info";
        String APP_BUILD_MANAGE = "app_building_manager";
        /**
         * Holds the same value as BTN_APP_WORK_ORDER. Any comparison against one matches the
         * other. The two cannot both be case labels in one switch, because duplicate case labels
         * do not compile.
         */
        String TAB_ORDER = "app_work_order";
        String TAB_TODO = "app_todo_something";
        String SELL_DESIGN_AGREEMENT = "sell_design_agreement";

        String TAB_MESSAGE = "tab_message";
        String PROJECT_DYNAMIC = "project_dynamic";

        String MINE_USER_INFO = "mine_user_info";
        String MINE_WORK_SHEET = "mine_work_sheet";
        /**
         * MINE_CLIENT, CLUE_ENTER and HIGH_SEAS hold btn_gzt_ values even though their names do
         * not say so.
         */
        String MINE_CLIENT = "btn_gzt_clue_list";
        String CLUE_ENTER = "btn_gzt_clue_add";
        String HIGH_SEAS = "btn_gzt_clut_resource";

        String PROJECT_INFO_EDIT = "project_info_edit";
        //        费用支出
        String APP_PAY_EXPEND = "app_ykgl";
        String APP_PAY_EXPEND_CONFIRM = "app_btn_expend_cash_confirm";
        String APP_ERROR_UPLOAD = "app_error_upload";
        String TASK_PRODUCT_NOTICE_ADD = "task_product_notice_add";
        String MATERAL_RECORD_READ = "materal_record_read";
        String MATERAL_RECORD_ADD = "materal_record_add";
        String MATERAL_RECORD = "materal_record";
        String INSPECT_REPORT_READ = "inspect_report_read";
        String INSPECT_REPORT_NOTICE = "inspect_report_notice";
        String INSPECT_REPORT_ADD = "inspect_report_add";
        String APP_PRICE_GET = "app_get_price";
        String APP_PRICE_RECORD_LIST = "app_price_record_list";
        String SELL_WORKBENCH_CLUE_MANAGER = "app_assign_manager";
        String SELL_WORKBENCH_CLIENT_SIGN = "app_customer_sign";
        String SELL_SEND_SHORT_MESSAGE = "app_send_msg";
        String OFFLINE_CAMERA = "app_photo_album";
        String SITE_CAMERA = "app_btn_project_camera";

        String APP_SET_NODE_DATE = "app_set_node_date";
        String BTN_APP_CONSTRUCTION_INFO = "app_construction_info";
        /**
         * Like APP_COUPON_APPLY and APP_DISCOUNT, the value ends in _new while the name does not.
         * The suffix is part of the key.
         */
        String SELL_APP_COUPON = "app_coupon_new";

        String CONTACT_CUSTOMER = "contact_customer";

        String FORM_LIST = "form_list";
        String FORM_ADD = "form_add";
        String FORM_EDIT = "form_edit";
        //客户事件
        String APP_CUSTOMER_EVENT_DEL = "app_customer_event_del";
        String CONSTRUCTION_BIND_CLUE = "construction_bind_clue";
        //        客户解绑
        String SERVICE_UNBIND_CUSTOMER = "app_unbind_customer";
        String APP_LINK_TICKET = "app_link_ticket";

        //问题反馈
        String USER_FEEDBACK_ADD = "user_feedback_add";
        String USER_FEEDBACK = "user_feedback";
        //申请售后 btn
        String PROJECT_AFTERSALE = "app_feedback";
        String SIGNIN_READ = "signin_read";

        String APP_BTN_TICKET_BATCH_ARCHIVES = "app_btn_ticket_batch_archives";
        String APP_BTN_TICKET_BATCH_WITHDRAWAL = "app_btn_ticket_batch_withdrawal";
        String APP_BTN_TICKET_BATCH_WITHDRAWAL_APPEAL = "app_btn_ticket_batch_withdrawal_appeal";
        //        创建施工日志按钮
        String APP_DIARY_CONSTRUCTION = "construction_diary_add";
        String APP_DIARY_INSPECT = "inspect_diary_add";
        //        创建产品日志按钮
        String APP_DIARY_PRODUCT = "product_diary_add";
        String APP_SUPPLIER_SKU_LIST = "app_supplier_sku_list";

        String BTN_APP_MAIN_STAFF_LIST = "app_main_staff_list";
        String BTN_APP_CRM_SRV_TEAM = "app_crm_srv_team";
        String BTN_APP_CONSTRUCTION_DETAILED_LIST = "app_construction_detailed_list";
        String BTN_APP_AUXILIARY_LIST = "app_auxiliary_list";
        //文件表
        String BTN_APP_FILE_LIST = "app_file_list";

        String APP_SUB_MATERIAL_BACK = "app_sub_material_back";
        // 更新合同按钮
        String APP_UPDATE_CONTRACT_BUTTON = "app_update_contract_button";
        // 新任务列表
        String APP_BTN_NEW_SUBJECT_LIST = "app_btn_new_subject_list";

        String APP_BTN_ORDER_BILL_REPLENISHMENT = "app_btn_order_bill_replenishment";

        String APP_SITE_JOB_ORDER = "btn_app_project_assign";
        String BTN_APP_OFF_OLCA_DEL = "btn_app_off_olca_del";
        String BTN_APP_ON_OLCA_DEL = "btn_app_on_olca_del";

        String ALLOW_OWNER_SEE = "allow_owner_see";
        String APP_AUDIT_DEAIL = "app_audit_deail";
        String APP_BILL_ADD_OVERALL_ADD = "app_btn_price_overall_add";
        String APP_BILL_ADD_PRICE_PACKAGE = "btn_app_price_package";
        String APP_BILL_ADD_PRODUCT_PRICE = "app_btn_add_product_price";
        String APP_BILL_ADD_QUOTA_PRICE = "app_btn_add_quota_price";
        String APP_BILL_ADD_SYNTHETICAL_PRICE = "app_btn_add_synthetical_price";
        String APP_BILL_MATERIAL = "app_bill_material_btn";
        String APP_BILL_MATERIAL_GO_ORDER = "app_btn_main_go_order";
        String APP_BTN_CMP_DELAY_AUDIT = "app_btn_cmp_delay_audit";
        String APP_BTN_CREATE_AUXILIARY_RETURN = "app_btn_create_auxiliary_return";
        String APP_BTN_CREATE_FINISH_RETURN = "app_btn_create_finish_return";
        String APP_BTN_CREATE_MIDDLE_RETURN = "app_btn_create_middle_return";
        String APP_BTN_FOR_ORDER_ADD_WOOD_RETURN_STOP = "app_btn_for_order_add_wood_return_stop";
        String APP_BTN_FOR_ORDER_MENU_WOOD_RETURN_STOP = "app_btn_for_order_menu_wood_return_stop";
        String APP_BTN_ONLINE_OLCA_SEE = "app_btn_online_olca_see";
        String APP_BTN_OWNER_MSG = "app_btn_owner_msg";
        String APP_BTN_PROJECT_ADD_CAMERA = "app_btn_project_add_camera";
        String APP_BTN_PROJECT_DELETE_CAMERA = "app_btn_project_delete_camera";
        String APP_BTN_PROJECT_EDIT_SIGN_LOCATION = "app_btn_project_edit_sign_location";
        String APP_BTN_PROJECT_PRODUCT = "app_btn_project_product_delete";
        String APP_BTN_PROJECT_RELATION_CAMERA = "app_btn_project_relation_camera";
        String APP_BTN_PROJECT_UNRELATION_CAMERA = "app_btn_project_unrelation_camera";
        String APP_BTN_PROJECT_UPDATE_CAMERA = "app_btn_project_update_camera";
        String APP_BTN_UNDERLINE_OLCA_SEE = "app_btn_underline_olca_see";
        /**
         * Same value as APP_BUTTON_ORDER_PROFIT_SETTLEMENT. Either name yields the identical key.
         */
        String APP_BTN_VIEW_ORDER_PROFIT_SETTLEMENT = "app_btn_view_order_profit_settlement";
        String APP_BTN_WOOD_LIST_AZ_CHECK = "app_btn_wood_list_az_check";
        String APP_BTN_WOOD_LIST_AZ_REPORT = "app_btn_wood_list_az_report";
        /**
         * Duplicates APP_BTN_VIEW_ORDER_PROFIT_SETTLEMENT's value. A switch cannot list both as
         * separate cases.
         */
        String APP_BUTTON_ORDER_PROFIT_SETTLEMENT = "app_btn_view_order_profit_settlement";
        String APP_BUTTON_ORDER_TOTAL_AMOUNT = "app_btn_view_order_amount";
        String APP_BUTTON_SUPPLIER_ORDER_AMOUNT = "app_btn_supplier_view_order_amount";
        String APP_BUTTON_SUPPLIER_SETTLEMENT_AMOUNT = "app_btn_supplier_view_order_settlement_amount";
        /**
         * Differs from APP_BUTTON_WOOD_ORDER only by the _fy_ segment in the value.
         */
        String APP_BUTTON_WOOD_CASH_ORDER = "app_btn_project_for_wood_fy_order";
        String APP_BUTTON_WOOD_ORDER = "app_btn_project_for_wood_order";
        String APP_CHANGE_ADJUSTPLAN = "app_change_adjustplan";
        String APP_CHANG_NODE = "app_chang_node";
        String APP_COMPLETE_RETURN = "btn_app_complete_return";
        String APP_CONSTRUCTION_MAP = "app_construction_map";
        String APP_CONTRACT_MANAGER = "btn_app_olca";
        String APP_COUPON_APPLY = "app_coupon_apply_new";
        String APP_CSR_CASH_ORDER_INFO = "app_csr_cash_order_info";
        String APP_CUSTOMER_REPORT_VALUE_RECORDS = "app_customer_output_value_record";
        String APP_CUSTOMER_SPACE = "app_customer_space";
        String APP_DEDUCT_REPORT = "app_royalty_report";
        String APP_DIMBAOJIA = "app_dimbaojia";
        String APP_DISCOUNT = "btn_app_discount_new";
        String APP_EXTERNAL_WORK_ORDER = "btn_external_work_order";
        String APP_GROUP_CONTRACT_LIST = "app_group_contract_list";
        String APP_GROUP_PROJECT_LIST = "app_group_project_list";
        String APP_OVERDUE = "app_overdue";
        String APP_OVERDUE_APPLY = "app_overdue_apply";
        String APP_OVERDUE_CHECK = "app_overdue_check";
        String APP_PAGE_ORDER_BILL_DISPLAY_UNIT_COST = "app_price_bill_display_unit_cost";
        /**
         * Same value as PAGE_APP_BILL_PROFIT, so a change to one string leaves the other name
         * pointing at the old key.
         */
        String APP_PAGE_ORDER_BILL_PROFIT = "app_price_bill_profit";
        String APP_PAGE_ORDER_BILL_UPDATE_ORIGINAL_SELL_PRICE = "app_price_bill_update_original_selling_price";
        String APP_PAGE_ORDER_BILL_UPDATE_UNIT_COST = "app_price_bill_update_unit_cost";
        String APP_PAGE_ORDER_BILL_UPDATE_UNIT_PRICE = "app_price_bill_update_unit_price";
        String APP_PAGE_WOOD_ACCEPT_ADD = "app_page_wood_accept_add";
        String APP_PAGE_WOOD_ACCEPT_DETAIL = "app_page_wood_accept_detail";
        String APP_PAGE_WOOD_PRE_ADD = "app_page_wood_pre_add";
        String APP_PAGE_WOOD_PRE_DETAIL = "app_page_wood_pre_detail";
        String APP_PAYMENT_PLAN = "app_collection_plan";
        String APP_PAY_DEAL = "btn_app_payment_verify";
        String APP_PAY_WITHOUT_AUDIT = "app_pay_without_audit";
        String APP_PRICE_COPY = "app_price_copy";
        String APP_PRICE_CSR_MATERIAL = "price_csr_material";
        String APP_PRICE_DELETE = "app_price_delete";
        String APP_PRICE_UPDATE = "app_price_update";
        String APP_PROCESS_FINANCE = "app_process_finance";
        String APP_PROJECT_ASSIGN = "app_project_assign";
        String APP_PROJECT_ASSIGNING_EDIT = "app_project_assigning_edit";
        String APP_PROJECT_SIGN = "app_project_sign";
        String APP_PROJECT_SIGN_PLAN = "app_project_sign_plan";
        String APP_PUBLISH_TO_OWNER = "app_publish_to_owner";
        String APP_RECONSTRUCTION = "app_reconstruction";
        String APP_RECONSTRUCTION_APPLY = "app_reconstruction_apply";
        String APP_RECORD_AUDIT = "app_record_audit";
        /**
         * The four APP_RFQ_ constants hold app_price_synergy_ values. The name's RFQ does not
         * appear in the key.
         */
        String APP_RFQ_CALCULATE_PRICE = "app_price_synergy_update_unit_cost";
        String APP_RFQ_SALE_PRICE = "app_price_synergy_update_unit_price";
        String APP_RFQ_SALE_STRIKE = "app_price_synergy_update_unit_strike";
        /**
         * The value ends in _zx while the constant name ends in ZQ. Use the value as written.
         */
        String APP_RFQ_SHOW_COST_ZQ = "app_price_synergy_display_unit_cost_zx";
        String APP_SUPPLIER_ORDER_BACKBILL_LIST = "btn_app_supplier_order_bill_back_list";
        String APP_SUPPLIER_ORDER_MANAGE = "btn_app_supplier_order_bill_list";
        String APP_SUPPLIER_PRD_SYNERGY = "btn_app_supplier_prd_synergy_list";
        String APP_SUPPLIER_SYNERGY = "app_synergy";
        String APP_TAB_NEAR_SITE = "app_nearby_construction";
        String APP_UI_TURN = "app_ui_turn";
        String BTN_ADD_CUSTOMER_INFO = "app_project_customer_add";
        String BTN_APP_ASSIGN_WITH_TIME = "app_btn_time_send_single";
        String BTN_APP_BILL_NOT_CHECK = "app_bill_not_check";
        String BTN_APP_OLCA_CONTRACT_AUDIT = "btn_app_olca_contract_audit_xxxxxxx";
        String BTN_APP_PRICE_AUDIT_RECORD = "app_btn_price_audit_record";
        String BTN_APP_PRICE_DIM_AUDIT_CREATE = "app_btn_price_dim_audit_create";
        String BTN_APP_PRICE_MANAGE = "btn_app_price_manage";
        String BTN_APP_PRICE_SPEC = "app_btn_price_spec";
        String BTN_APP_PRODUCT_LIST_V2 = "btn_app_product_list_v2";
        String BTN_APP_PROJECT_CONTRACT_INVALID = "btn_app_project_contract_Invalid";
        /**
         * Identical value to TAB_ORDER above.
         */
        String BTN_APP_WORK_ORDER = "app_work_order";
        String BTN_EDIT_CUSTOMER_INFO = "app_project_customer_info_edit";
        String BTN_FOR_ORDER_MENU_WOOD_RETURN_ALL = "app_btn_for_order_menu_wood_return_all";
        String BTN_FOR_ORDER_MENU_WOOD_RETURN_PART = "app_btn_for_order_menu_wood_return_part";
        String BTN_ORDER_ADD_WOOD_RETURN_ALL = "app_btn_for_order_add_wood_return_all";
        String BTN_ORDER_ADD_WOOD_RETURN_PART = "app_btn_for_order_add_wood_return_part";
        String CLIENT_EVALUATE = "client_evaluate";
        String CRAETE_COMPLETE_RETURN_ORDER = "app_btn_create_return_order";
        String CUSTOMER_ENGINEERING_EVALUATION = "app_engineering_evaluation";
        String CUSTOMER_PROJECT_EVALUATION = "app_service_evaluation";
        String MINE_MESSAGE = "mine_message";
        String MINE_TASK = "mine_task";
        String ORDER_ACCEPT = "app_order_accept_btn_list";
        String ORDER_BILL_AUDIT = "btn_app_cmp_order_bill_audit_list";
        String ORDER_BILL_AUDIT_WOOD = "btn_app_order_audit_list_wood";
        String ORDER_BILL_AUDIT_WOOD_HQ = "btn_app_order_audit_wood_hq";
        String ORDER_BILL_BACK = "btn_app_cmp_order_bill_back_list";
        String ORDER_BILL_CHECK = "btn_app_new_order_check";
        String ORDER_BILL_CREATE = "btn_app_order_bill_create";
        String ORDER_BILL_LIST = "btn_app_cmp_order_bill_list";
        String ORDER_BILL_LIST_AUDIT_WOOD_FY = "btn_app_order_audit_wood_fy";
        String ORDER_BILL_LIST_AUDIT_WOOD_FY_HQ = "btn_app_order_audit_wood_fy_hq";
        String ORDER_BILL_LIST_WOOD = "btn_app_cmp_order_bill_list_wood";
        String ORDER_BILL_LIST_WOOD_FY = "btn_app_cmp_order_list_wood_fy";
        String ORDER_MANAGER = "app_btn_scm_order_manger";
        /**
         * Identical value to APP_PAGE_ORDER_BILL_PROFIT.
         */
        String PAGE_APP_BILL_PROFIT = "app_price_bill_profit";
        String PAGE_APP_BTN_BILL_DEL = "app_btn_bill_del";
        /**
         * The value is kept exactly as spelled. It differs from the discount audit key below in
         * more than its last word.
         */
        String PERM_APP_DISCOUNT_APPLY = "app_pay_disount_apply";
        String PERM_APP_DISCOUNT_AUDIT = "app_pay_discount_audit";
        String PERM_APP_FINANCE_SALE = "app_finance_sale";
        String PERM_APP_PAY_AUDIT = "app_pay_record_audit";
        String PERM_APP_PAY_RECEIVE = "app_pay_receive";
        String PERM_APP_PAY_REFUND = "app_pay_refund";
        String PERM_APP_PAY_TRANSFER = "app_pay_transfer";
        String PERM_APP_PAY_WRITE_OFF = "app_pay_write_off";
        String PERM_PRICE_APPLY_DISCOUNT_DETAIL_VIEW = "price_apply_discount_detail_view";
        /**
         * The value spelling matches the constant name letter for letter; keep both as they are,
         * since the value is the key.
         */
        String PROEJCT_PLAN_CREATE = "proejct_plan_create";
        String PROJECT_ALL = "project_all";
        String PROJECT_ARCHIVES = "project_archives";
        String PROJECT_CALENDAR = "project_calendar";
        String PROJECT_CHANGE = "project_change";
        String PROJECT_CHANGE_ADD = "project_change_add";
        String PROJECT_CHANGE_READ = "project_change_read";
        String PROJECT_DIARY = "project_diary";
        String PROJECT_DIARY_ADD = "project_diary_add";
        String PROJECT_DIARY_DEL = "project_diary_del";
        String PROJECT_FINISH = "app_project_finish";
        String PROJECT_GUARANTEE_FIX_ADD = "project_guarantee_fix_add";
        String PROJECT_INDEX = "project_index";
        String PROJECT_INSPECT_INVITE = "project_inspect_invite";
        String PROJECT_INVITE_CUSTOMER = "project_invite_customer";
        String PROJECT_PATROL_ADD = "project_patrol_add";
        String PROJECT_PATROL_READ = "project_patrol_read";
        String PROJECT_PATROL_SIGN = "project_patrol_sign";
        String PROJECT_PLAN_LIST = "project_plan_list";
        String PROJECT_RECOVER = "app_project_recover";
        String PROJECT_RESTART = "project_restart";
        String PROJECT_SERVICE_TEAM = "project_service_team";
        String PROJECT_SET_SERVICE = "project_set_service";
        String PROJECT_STOP_RECORD = "project_stop_record";
        String PROJECT_STOP_RECORD_ADD = "project_stop_record_add";
        String PROJECT_STOP_RECORD_READ = "project_stop_record_read";
        String REPAIR_WORK_ORDER = "repair_work_order";
        String SELL_ALL_FILE = "sell_all_file";
        String SELL_APP_WRITE_DYNAMIC = "app_write_dynamic";
        String SELL_CALL_PHONE = "app_call_phone";
        String SELL_CLUE_CHANNEL = "sell_clue_channel";
        String SELL_CUSTOMER_PROFILE = "app_customer_material_edit";
        String SELL_INVALID_CUSTOMER = "invalid_customer";
        String SELL_INVALID_ORDER = "invalid_orders";
        String SELL_SERVICE_TEAM = "app_service_team_edit";
        String SELL_TURN_DISTRIBUTE = "sell_turn_distribute";
        String SELL_TURN_SHEET = "app_clue_transfer";
        String SELL_WORKBENCH_ADD_CLUE = "app_clue_input";
        String SELL_WORKBENCH_ALL_CLIENT = "app_all_customer";
        String SELL_WORKBENCH_CLUE_DELETE_EXAMINE = "app_btn_abandon";
        String SELL_WORKBENCH_CLUE_GET = "app_btn_clue_claim";
        String SELL_WORKBENCH_CLUE_STAY = "app_btn_clue_dispatch";
        String SELL_WORKBENCH_FOLLOW_DYNAMIC = "app_follow_dynamic";
        String SELL_WORKBENCH_MY_CLIENT = "app_min_customer";
        String SERVICE_TEAM_EDIT = "service_team_edit";
        String SERVICE_TEAM_MANAGER = "service_team_manager";
        String SIMPLE_UI_MORE_BUTTON = "simple_ui_more_button";
        String TAB_CRM_MAIN = "tab_crm_main";
        /**
         * The capital S in the value is significant under case-sensitive comparison. The sibling
         * TAB_REPORT_VALUE_RECORDS is all lower case.
         */
        String TAB_REPORT_VALUE = "app_output_value_Submit";
        String TAB_REPORT_VALUE_RECORDS = "app_output_value_record";
        String VIOLATION_TICKET = "app_ticket_btn";
        String WORKER_ORDER_CREATE = "worker_order_create";
        /**
         * The YXJ_ tab-bar keys share the yxj_button_tabbar_ prefix. YXJ_HOME does not.
         */
        String YXJ_CASE = "yxj_button_tabbar_case";
        String YXJ_CUSTOMER = "yxj_button_tabbar_customer";
        String YXJ_GOODS_STORE = "yxj_button_tabbar_product";
        /**
         * The value is xy_home, not a yxj_button_tabbar_ key like its neighbours.
         */
        String YXJ_HOME = "xy_home";
        String YXJ_STUDY = "yxj_button_tabbar_study";
        String ZF_BUTTON_PRODUCT_LIST = "zf_button_product_list";
    }
}
