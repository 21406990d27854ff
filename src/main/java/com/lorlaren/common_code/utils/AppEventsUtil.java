/*
 * Declares only public static final String constants for the statistics utility, grouped by
 * feature area under Chinese heading comments. They fall into three kinds: system keys with a
 * "__sys_app_" prefix plus two plain coordinate names, page identifiers that mostly start with
 * "page_", and event names at the end. The class has no methods or state, so any behaviour tied to
 * these strings lives in the code that reads them. Most values are the lowercase form of the
 * constant name, which is the pattern to keep when adding entries; the exceptions are noted where
 * they occur.
 */
package com.lorlaren.common_code.utils;

/**
 * 统计工具类
 */
public class AppEventsUtil {
	// ############ 页面跳转 ##############

	/**
	 * SYS
	 */
	public static final String KEY_APP_ERROR = "__sys_app_error";
	/**
	 * Shares the "__sys_app_" prefix with the error key above, which sets the two system keys
	 * apart from the page and event names below.
	 */
	public static final String KEY_LOCATION = "__sys_app_location";
	/**
	 * The latitude and longitude keys carry no prefix at all, unlike the two system keys above, so
	 * their values are the bare words.
	 */
	public static final String KEY_LATITUDE = "latitude";
	public static final String KEY_LONGITUDE = "longitude";

	/**
	 * 通用页面跳转
	 */
	public static final String PAGE_LOGIN = "page_login";
	/**
	 * Each value here is the constant name in lowercase, for example PAGE_LOGIN gives
	 * "page_login"; renaming a constant without its value, or the reverse, breaks that match.
	 */
	public static final String PAGE_REGISTER = "page_register";
	public static final String PAGE_RESET_PASSWORD = "page_reset_password";
	public static final String PAGE_CHANGE_PASSWORD = "page_change_password";
	public static final String PAGE_MAIN_EASY_UI = "page_main_easy_ui";
	public static final String PAGE_MESSAGE_LIST = "page_message_list";
	public static final String PAGE_PERSONNEL_CARD = "page_personnel_card";
	public static final String PAGE_FUNCTION_AREA = "page_function_area";
	public static final String PAGE_ALL_TICKET_LIST = "page_all_ticket_list";
	public static final String PAGE_MY_TICKET_LIST = "page_my_ticket_list";
	public static final String PAGE_CREATE_TICKET = "page_create_ticket";
	public static final String PAGE_TICKET_APPEAL = "page_ticket_appeal";
	public static final String PAGE_EVALUATION_SERVICE = "page_evaluation_service";
	public static final String PAGE_CLOCK_IN_RECORD = "page_clock_in_record";
	public static final String PAGE_CLOCK_IN_SUCCESS = "page_clock_in_success";
	public static final String PAGE_PATROL_SIGN = "page_patrol_sign";
	public static final String PAGE_PATROL_SIGN_LIST = "page_patrol_sign_list";
	public static final String PAGE_PATROL_SIGN_ADD = "page_patrol_sign_add";
	/**
	 * The four EASY_UI entries keep "easy_ui" inside the value, which keeps them apart from
	 * similar site entries further down such as PAGE_SELECT_NODE and
	 * PAGE_SITE_PLAN_ADD_PROJECT_NODE.
	 */
	public static final String PAGE_EASY_UI_CAMERA = "page_easy_ui_camera";
	public static final String PAGE_EASY_UI_ALBUM = "page_easy_ui_album";
	public static final String PAGE_EASY_UI_ADD_PROJECT_NODE = "page_easy_ui_add_project_node";
	public static final String PAGE_EASY_UI_SELECT_NODE = "page_easy_ui_select_node";

	/**
	 * 任务管理
	 */
	public static final String PAGE_TAB_WORK_PANEL = "page_tab_work_panel";

	/**
	 * 签单管理
	 */
	public static final String PAGE_TAB_SHEET = "page_tab_sheet";
	public static final String PAGE_SHEET_ADD = "page_sheet_add";
	public static final String PAGE_SHEET_EDIT = "page_sheet_edit";
	public static final String PAGE_SHEET_DETAIL = "page_sheet_detail";
	public static final String PAGE_SHEET_ALL_USER = "page_sheet_all_user";
	public static final String PAGE_SHEET_JOIN_PERSION = "page_sheet_join_persion";
	public static final String PAGE_SHEET_RECTIFY = "page_sheet_rectify";
	/**
	 * Grouped under the sheet heading, but its value has no "sheet" part; it is one flat key like
	 * the rest.
	 */
	public static final String PAGE_VIDEO_PLAYER = "page_video_player";

	/**
	 * 我的消息
	 */
	public static final String PAGE_TAB_SORT_MESSAGE = "page_tab_sort_message";
	// 官方公告
	public static final String PAGE_NOTICE_DETAIL = "page_notice_detail";

	/**
	 * 待办任务
	 */
	public static final String PAGE_TAB_TODO_TASK = "page_tab_todo_task";

	/**
	 * 合同管理
	 */
	public static final String PAGE_CONTRACT_MANAGER = "page_contract_manager";

	/**
	 * 验资系统
	 */
	public static final String VERIFY_SYSTEM_HARMONY = "verify_system_harmony";

	/**
	 * 商品
	 */
	public static final String PAGE_GOODS_DETAIL = "page_goods_detail";

	/**
	 * 账号设置
	 */
	public static final String PAGE_SETTING = "page_setting";
	public static final String PAGE_VERSION_INFO = "page_version_info";
	public static final String PAGE_VERSION_LIST = "page_version_list";
	public static final String PAGE_USER_INFO = "page_user_info";

	/**
	 * 案场管理
	 */
	public static final String PAGE_SITE_ALL_LIST = "page_site_all_list";
	public static final String PAGE_SITE_ALL_DYNAMIC = "page_site_all_dynamic";
	public static final String PAGE_SITE_CALENDAR = "page_site_calendar";
	public static final String PAGE_SELECT_SITE_PLAN = "page_select_site_plan";
	public static final String PAGE_SITE_PLAN_DETAIL_PROJECT_NODE = "page_site_plan_detail_project_node";
	public static final String PAGE_SITE_PLAN_DETAIL_ACCEPTANCE_NODE = "page_site_plan_detail_acceptance_node";
	public static final String PAGE_SITE_DETAIL = "page_site_detail";
	public static final String PAGE_SITE_PLAN = "page_site_plan";
	public static final String PAGE_SITE_DYNAMIC = "page_site_dynamic";
	public static final String PAGE_SITE_DYNAMIC_DETAIL = "page_site_dynamic_detail";
	public static final String PAGE_SITE_EDIT = "page_site_edit";
	public static final String PAGE_SITE_QRCODE = "page_site_qrcode";
	public static final String PAGE_EDIT_OWNER_INFO = "page_edit_owner_info";

	/**
	 * The three add steps differ only by their numeric suffix, giving three separate keys
	 * "page_site_add_1" to "page_site_add_3".
	 */
	public static final String PAGE_SITE_ADD_1 = "page_site_add_1";
	public static final String PAGE_SITE_ADD_2 = "page_site_add_2";
	public static final String PAGE_SITE_ADD_3 = "page_site_add_3";

	public static final String PAGE_STOP_LIST = "page_stop_list";
	public static final String PAGE_STOP_ADD = "page_stop_add";
	public static final String PAGE_STOP_DETAIL = "page_stop_detail";
	public static final String PAGE_STOP_SERVICE = "page_stop_service";

	public static final String PAGE_SITE_STRUCT_LOG_ADD = "page_site_struct_log_add";

	/**
	 * Select pages for map location, site and node; "page_select_node" is a different string from
	 * "page_easy_ui_select_node" declared earlier.
	 */
	public static final String PAGE_SELECT_MAP_LOCATION = "page_select_map_location";
	public static final String PAGE_SELECT_SITE = "page_select_site";
	public static final String PAGE_SELECT_NODE = "page_select_node";
	public static final String PAGE_SITE_PLAN_ADD_PROJECT_NODE = "page_site_plan_add_project_node";
	public static final String PAGE_SITE_PLAN_ADD_ACCEPTANCE_NODE = "page_site_plan_add_acceptance_node";

	public static final String PAGE_SITE_MAP = "page_site_map";

	/**
	 * Distinct from PAGE_CRM_SERVICE_TEAM, whose value adds a "crm_" part.
	 */
	public static final String PAGE_SERVICE_TEAM = "page_service_team";

	/**
	 * 案场报告
	 */
	public static final String PAGE_INSPECT_REPORT_LIST = "page_inspect_report_list";
	public static final String PAGE_INSPECT_REPORT_DETAIL = "page_inspect_report_detail";
	public static final String PAGE_INSPECT_REPORT_ADD = "page_inspect_report_add";

	/**
	 * 档案管理
	 */
	public static final String PAGE_ARCHIVES_FILE = "page_archives_file";
	public static final String PAGE_ARCHIVES_FIX = "page_archives_fix";
	public static final String PAGE_ARCHIVES_DRAWINGS = "page_archives_drawings";
	public static final String PAGE_ARCHIVES_INFO = "page_archives_info";

	/**
	 * 权证移交
	 */
	public static final String PAGE_HAND_OVER = "page_hand_over";// （四级页面）【完结】权证移交申请
	public static final String PAGE_HAND_OVER_RESULT = "page_hand_over_result";// （四级页面）【完结】权证移交结果

	/**
	 * 材料申请
	 */
	public static final String PAGE_MATERIAL_LIST = "page_material_list";
	public static final String PAGE_MATERIAL_ADD = "page_material_add";
	public static final String PAGE_MATERIAL_DETAIL = "page_material_detail";

	/**
	 * 档号申请单
	 */
	public static final String PAGE_RECORD_SHEET_LIST = "page_record_sheet_list";
	public static final String PAGE_RECORD_SHEET_DETAIL = "page_record_sheet_detail";
	public static final String PAGE_SELECT_RECORD_SHEET = "page_select_record_sheet";

	/**
	 * 结转报告
	 */
	public static final String PAGE_CLOSE_TURN = "page_close_turn";// （四级页面）【完结】关账报告

	/**
	 * 服务评价
	 */
	public static final String PAGE_EVALUATION_PROJECT = "page_evaluation_project";

	/**
	 * 案场建档
	 */
	public static final String SITE_LOCATION_SHOW = "site_location_show";
	/**
	 * These SITE_LOCATION values have no "page_" prefix, even though they sit among page entries.
	 */
	public static final String SITE_LOCATION_SUBMIT = "site_location_submit";
	public static final String SITE_LOCATION_SURE = "site_location_sure";

	/**
	 * CRM
	 */
	public static final String PAGE_CRM_MANAGER = "page_crm_manager";
	public static final String PAGE_CRM_MANAGER_DETAILS = "page_crm_manager_details";
	public static final String PAGE_CRM_DIVISION = "page_crm_division";
	public static final String PAGE_SELECT_PERSON_ROLE = "page_select_person_role";
	public static final String PAGE_SELECT_PERSON_DEPART = "page_select_person_depart";
	public static final String PAGE_SELECT_USER = "page_select_user";
	/**
	 * The constant name and its value are spelled differently here ("SHAPPING" against
	 * "shopping"), so searching the code for the value text does not lead to this name.
	 */
	public static final String PAGE_SHAPPING_LIST = "page_shopping_list";

	/**
	 * CRM_客户
	 */
	public static final String PAGE_CRM_CLIENT_INFO = "page_crm_client_info";
	/**
	 * Together with the entry above, the client page values all start with "page_crm_client_",
	 * except the two follow entries, which use "page_crm_follow_".
	 */
	public static final String PAGE_CRM_CLIENT_MINE = "page_crm_client_mine";
	public static final String PAGE_CRM_CLIENT_ALL = "page_crm_client_all";
	public static final String PAGE_CRM_CLIENT_DETAILS = "page_crm_client_details";
	public static final String PAGE_CRM_FOLLOW_DYNAMIC = "page_crm_follow_dynamic";
	public static final String PAGE_CRM_FOLLOW_INFO = "page_crm_follow_info";
	public static final String PAGE_CRM_CLIENT_SIGN = "page_crm_client_sign";
	public static final String PAGE_CRM_CLIENT_LABEL = "page_crm_client_label";
	public static final String PAGE_CRM_CLIENT_ALL_SEARCH = "page_crm_client_all_search";
	public static final String PAGE_CRM_CLIENT_MINE_SEARCH = "page_crm_client_mine_search";
	public static final String PAGE_CRM_CLIENT_INFO_EDIT = "page_crm_client_info_edit";
	public static final String PAGE_CRM_CLIENT_ALL_FILE = "page_crm_client_all_file";

	/**
	 * CRM_线索
	 */
	public static final String PAGE_CRM_CLUE_FOLLOW = "page_crm_clue_follow";
	public static final String PAGE_CRM_CLUE_ENTRY = "page_crm_clue_entry";

	/**
	 * CRM_转化
	 */
	public static final String PAGE_CRM_TURN = "page_crm_turn";

	/**
	 * CRM_短信
	 */
	public static final String PAGE_CRM_SMS = "page_crm_sms";

	/**
	 * CRM_服务团队
	 */
	public static final String PAGE_CRM_SERVICE_TEAM = "page_crm_service_team";

	/**
	 * 案场装修
	 */
	public static final String PAGE_CUSTOM_VISIT_LIST = "page_custom_visit_list";
	public static final String PAGE_CUSTOM_VISIT_DETAIL = "page_custom_visit_detail";
	public static final String PAGE_CUSTOM_VISIT_ADD = "page_custom_visit_add";
	public static final String PAGE_PROJECT_CHANGE_LIST = "page_project_change_list";
	public static final String PAGE_PROJECT_CHANGE_DETAIL = "page_project_change_detail";
	public static final String PAGE_PROJECT_CHANGE_ADD = "page_project_change_add";

	/**
	 * 补货单
	 */
	public static final String PAGE_ADD_REPAIR_INFO = "page_add_repair_info";

    /**
     * 案场借样
     */
    public static final String PAGE_DEMO_DETAIL = "page_demo_detail";
    public static final String PAGE_DEMO_BIG_PHOTO = "page_demo_big_photo";

    /**
     * 监工日志
     */
    public static final String PAGE_MONITOR_LIST = "page_monitor_list";

    public static final String PAGE_ADD_MONITOR = "page_add_monitor";
    public static final String PAGE_MONITOR_DETAIL = "page_monitor_detail";

    public static final String PAGE_CREATE_PLAN_PRE = "page_create_plan_pre";

    /**
     * 新增交底
     */
    public static final String PAGE_PRICE_STORE = "page_price_store";
    public static final String PAGE_FINISH_TO_SHARE = "page_finish_to_share";

    public static final String PAGE_SUPPLIER = "page_supplier";

	/******************************************************
	 * 事件统计
	 ******************************************************/
	public static final String EVENT_SITE_LOCATION_EDIT_SUBMIT_NUM = "location_edit_submit"; // 位置编辑提交
	/**
	 * Event values drop the EVENT_SITE_ prefix and _NUM suffix of their names, so unlike the page
	 * entries the value cannot be read off the constant name.
	 */
	public static final String EVENT_SITE_LOCATION_EDIT_CLICK_NUM = "location_edit_click"; // 位置编辑点击

}
