/*
 * Holds string constants whose values are their own names in lower case. According to their doc
 * comments they name pages for new-clue and dispatch messages, start-work approvals, overdue
 * requests, property records, node cash, and reconstruction tasks. The class has no methods or
 * state. Unlike Router.Path.Common, these values have no leading slash and are not in ARouter's
 * path form.
 */
package com.lorlaren.common_code.utils;

/**
 * Callers that refer to a constant pick up a new value when they are rebuilt, but any string
 * stored or compared elsewhere under an old value no longer matches.
 */
public class RoutePath {

    /**
     * 线索新增的消息
     */
    public static final String PAGE_PATH_ADD_ORDER_NOTICE = "page_path_add_order_notice";

    /**
     * 算 新派单的消息
     */
    public static final String PAGE_PATH_DISPATCHING_DETAIL = "page_path_dispatching_detail";

    /**
     * 支付价格必须输入
     */
    public static final String PAGE_PATH_PRICE_MUST_INPUT = "page_path_price_must_input";

    /**
     * 开工审批待办
     */
    public static final String PAGE_PATH_START_WORK_AUDIT = "page_path_start_work_audit";

    /**
     * 动态线索未激活业主跟进提醒
     */
    public static final String PAGE_PATH_APP_LINK_TICKET_USER = "page_path_app_link_ticket_user";

    /**
     * 线下消息跳转线上未知界面
     */
    public static final String PAGE_PATH_MSG_UNKNOWN_PAGE = "page_path_msg_unknown_page";

    /**
     * 逾期申请页面
     */
    public static final String PAGE_PATH_OVERDUE_APPLY = "page_path_overdue_apply";

    /**
     * 逾期申请主页
     */
    public static final String PAGE_PATH_OVERDUE = "page_path_overdue";

    /**
     * 逾期申请详情
     */
    public static final String PAGE_PATH_OVERDUE_DETAIL = "page_path_overdue_detail";

    /**
     * 新增财产物品填写
     */
    public static final String PAGE_PATH_PROPERTY_ADD = "page_path_property_add";

    /**
     * 财产物品审核列表
     */
    public static final String PAGE_PATH_PROPERTY_AUDIT_LIST = "page_path_property_audit_list";

    /**
     * 财产物品join信息
     */
    public static final String PAGE_PATH_PROPERTY_INFO = "page_path_property_info";

    /**
     * 财产物品记录列表
     */
    public static final String PAGE_PATH_PROPERTY_RECORD_LIST = "page_path_property_record_list";

    /**
     * 项目节点资金
     */
    public static final String PAGE_PATH_PROJECT_NODE_CASH = "page_path_project_node_cash";

    /**
     * 使用资金申请新增
     */
    public static final String PAGE_PATH_USE_CASH_ADD = "page_path_use_cash_add";

    /**
     * 开工审批申请
     */
    public static final String PAGE_PATH_START_WORK_INFO = "page_path_start_work_info";

    /**
     * 开工审批
     */
    public static final String PAGE_PATH_START_WORK = "page_path_start_work";

    /**
     * 改造待办首页
     */
    public static final String PAGE_PATH_RECONSTRUCTION = "page_path_reconstruction";

    /**
     * 改造待办申请
     */
    public static final String PAGE_PATH_RECONSTRUCTION_APPLY = "page_path_reconstruction_apply";

    /**
     * 改造待办详情
     */
    public static final String PAGE_PATH_RECONSTRUCTION_DETAIL = "page_path_reconstruction_detail";
}
