/*
 * Fetches, for one page identifier, the buttons the server allows on that page and hands them to a
 * PageButtonListener. Each constructor that takes arguments starts the request at once through
 * getPageButtonList. getPageButtonListByCsrId runs the same request on an instance made with the
 * empty constructor. Both paths send the identifier through GeneralServiceBiz. On an OK response
 * they keep only buttons whose identifier equals the value of a public field of Constants.BUTTON,
 * and pass an empty list when the server sends no list. A non-OK code or a transport error goes to
 * buttonFailed instead; the string constants are the page identifiers callers pass in.
 */
package com.lorlaren.common_code.service;

import android.content.Context;
import android.text.TextUtils;

import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.utils.Constants;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import rx.Observer;

/**
 * 页面内按钮权限控制类
 */
public class PagePermButton {

    /**
     * 首页工作台顶部
     */
    public static final String PAGE_ID_WORKBENCH_TOP = "workbench_top";
    /**
     * Page identifiers sent as the identifier request parameter; the server answers with the
     * buttons allowed on the page it names.
     */
    public static final String PAGE_ID_WORKBENCH_DOWN = "workbench_down";
    public static final String PAGE_ID_WORKBENCH_CRM = "workbench_sales_manager";
    public static final String PAGE_ID_WORKBENCH_CRM_CLIENT = "app_customer_archives";
    public static final String PAGE_ID_WORKBENCH_CRM_TEAM = "app_service_team_edit";
    public static final String PAGE_ID_WORKBENCH_CRM_FILE = "app_customer_edit";
    public static final String PAGE_ID_WORKBENCH_SCM = "app_scm_page";
    public static final String PAGE_ID_WORKBENCH_SCM_NEW = "page_app_cmp_order_bill";

    /**
     * Holds the same value as PAGE_ORDER_CART_INDEX below, so either name requests the buttons of
     * the same page.
     */
    public final static String PAGE_APP_ORDER_CART_INDEX = "app_order_cart_index";

    public static final String PAGE_ID_SETTING_MODE = "app_user_center";

    public static final String PAGE_APP_WORK_ORDER_INFO = "page_app_work_order_info";

    public static final String APP_PAGE_PROCESS = "app_process_page";
    public static final String APP_WORKBENCH_CUSTOMER_FOLLOWED = "app_workbench_customer_followed";
    public static final String APP_WORKBENCH_CUSTOMER_SERVICE = "app_workbench_customer_service";
    public static final String APP_WORKBENCH_CONSTRUCTION_SITE = "app_workbench_construction_site";
    public static final String APP_WORKBENCH_MANAGE = "app_workbench_manage";
    public static final String APP_RECORD_LIST = "app_record_list";

    /**
     * 首次筛选任务权限
     */
    public final static String APP_ASSIGNING_TASK = "app_assigning_task";
    public static final String PAGE_ID_CREATE_PLAN = "app_project_plan";//最新节点 创建施工计划
    public static final String PAGE_ID_PROJECT_CHANG_DETAIL = "app_change_info";//项目变更详情页面
    public static final String PAGE_ID_PRODUCT_ENTER_RECORD_LIST = "product_enter_record_list";//生产节点 进场审核
    public static final String PAGE_ID_STOP_WORK_RECORD_LIST = "stop_work_record_list";//生产节点 停工记录
    public static final String PAGE_ID_PROJECT_DRAWINGS = "app_construction_paper";
    public static final String PAGE_ID_SIMPLE_DOWN = "workman_index_down";//工长简洁版 下半部分 (tab 里面)
    public static final String PAGE_ID_TICKET = "app_ticket_list";
    public static final String PAGE_ID_MONITOR = "app_page_project_camera";
    public static final String PAGE_ID_INSPECTION_RECORD_LIST = "inspection_record_list";//巡检记录
    public static final String PAGE_ID_PROJECT_PLAN_SET_NODE = "app_set_node_date";//施工计划 调整节点

    public static final String APP_APPLY_DISCOUNT = "app_apply_discount ";
    public static final String APP_CSR_BILL = "app_csr_bill ";
    public static final String APP_PAGE_CMP_AUDIT_LIST = "app_page_cmp_audit_list";
    public static final String APP_PAGE_CUSTOMER_WHOLE_LIFE_CYCLE = "app_customer_whole_life_cycle";
    public static final String APP_PAGE_CUSTOMER_WHOLE_LIFE_CYCLE_GROUPS = "app_customer_groups";
    public static final String APP_PAGE_FOR_ORDER_WOOD_RETURN_STOP = "app_page_for_order_wood_return_stop";
    public static final String APP_PAGE_INVITE_OWNER = "app_page_invite_owner";
    public static final String APP_PAGE_ORDER_BILL_DETAIL_INFO = "app_page_order_bill_detail_info";
    public static final String APP_PAGE_ORDER_WOOD_RETURN_ALL = "app_page_for_order_wood_return_all";
    public static final String APP_PAGE_ORDER_WOOD_RETURN_PART = "app_page_for_order_wood_return_part";
    public static final String APP_PAGE_OVERDUE = "app_page_overdue";
    public static final String APP_PAGE_PROJECT_CONTRACT_LIST = "app_page_project_contract_list";
    public static final String APP_PAGE_RECONSTRUCTION = "app_page_reconstruction";
    public static final String APP_PAGE_SUPPLIER_SETTLEMENT_AUDIT = "app_page_supplier_settlement_audit";
    public static final String APP_PAGE_WOOD_ORDER_BILL_DETAIL_INFO = "app_page_wood_order_bill_detail_info";
    public static final String APP_WORKBENCH_FINANCE = "app_workbench_finance";
    public static final String APP_WORKBENCH_MARKETING = "app_workbench_marketing";
    public static final String APP_WORKBENCH_ORDER = "app_workbench_order";
    public static final String APP_WORKBENCH_SALE = "app_workbench_sale";
    public static final String APP_WORKBENCH_SRM = "app_workbench_srm";
    public static final String PAGE_APP_BILL_COST = "app_page_price_bill_cost";
    public static final String PAGE_APP_BILL_CSR_PRICE_LIST = "app_page_csr_price_list";
    public static final String PAGE_APP_BILL_LIST = "app_bill_list";
    public static final String PAGE_APP_BILL_MATERIAL = "app_bill_material";
    public static final String PAGE_APP_DISCOUNT_RECORD_LIST = "app_page_pay_discount_list";
    public static final String PAGE_APP_PAY_RECORD_LIST = "app_page_pay_record_list";
    public static final String PAGE_APP_PRICE_EDIT_PAGE = "app_price_edit_page";
    public static final String PAGE_APP_PRICE_RECORD = "app_price_record";
    public static final String PAGE_APP_PRICE_RFQ = "app_page_price_rfq_detail";
    public static final String PAGE_COMPLETE_RETURN_ORDER = "app_page_sale_return_list";
    public static final String PAGE_ID_APP_STAGE_NODE = "app_stage_node";
    public static final String PAGE_ID_CONSTRUCTION_CREATE = "app_construction_create";//创建施工表单
    public static final String PAGE_ID_CONSTRUCTION_NODE_INFO = "construction_node_info";//最新节点 施工节点
    public static final String PAGE_ID_FORM_INFO = "form_info";
    public static final String PAGE_ID_FORM_LIST = "form_list";
    public static final String PAGE_ID_GUARANTEED_INFO = "guaranteed_info";
    public static final String PAGE_ID_INSPECT_NODE_INFO = "inspect_node_info";
    public static final String PAGE_ID_INSPECT_REPORT_LIST = "inspect_report_list";//质检报告列表
    public static final String PAGE_ID_PRODUCT_NODE_INFO = "product_node_info";
    public static final String PAGE_ID_PROJECT_CHANGE_RECORD_LIST = "project_change_record_list";
    public static final String PAGE_ID_PROJECT_EDIT = "app_project_update_page";
    public static final String PAGE_ID_PROJECT_INDEX = "project_index";//项目首页
    public static final String PAGE_ID_PROJECT_INFO = "project_info";//项目信息
    public static final String PAGE_ID_PROJECT_LIST = "app_project_list";//项目列表
    public static final String PAGE_ID_PROJECT_PLAN_LIST = "project_plan_list";
    public static final String PAGE_ID_PROJECT_SERVICE_TEAM = "project_service_team";
    public static final String PAGE_ID_RETURN_VISIT_INFO = "return_visit_info";//回访记录
    public static final String PAGE_ID_SIGNIN_SUCCESS = "signin_success";
    public static final String PAGE_ID_SIMPLE_UP = "workman_index_up";//工长简洁版 上半部分 (tab外面)
    public static final String PAGE_ORDER_CART_INDEX = "app_order_cart_index";
    public static final String PAGE_YXJ_PAGE_TABBAR = "yxj_page_tabbar";

    /**
     * 分配任务
     */
    public final static String APP_PAGE_ASSIGN_BUTTON = "page_app_perform";

    /**
     * Sends nothing; use this instance to call getPageButtonListByCsrId, which takes its own
     * listener.
     */
    public PagePermButton() {
    }

    /**
     * The request starts before the constructor returns, and its result comes back only through
     * the listener, never as a return value.
     */
    public PagePermButton(Context context, String identifier, PageButtonListener listener) {
        getPageButtonList(context, identifier, "", "", listener);
    }

    public PagePermButton(Context context, String identifier, String csr_customer_id, PageButtonListener listener) {
        getPageButtonList(context, identifier, csr_customer_id, "", listener);
    }

    /**
     * The last string becomes the clue_option request parameter when it is not empty.
     */
    public PagePermButton(Context context, String identifier, String project_id, String clue_option, PageButtonListener listener) {
        getPageButtonList(context, identifier, project_id, clue_option, listener);
    }

    /**
     * Builds the request from identifier, plus clue_option when given, and turns the response into
     * one listener call: bottonList on success, buttonFailed otherwise. The "" + identifier
     * concatenation turns a null identifier into the text "null" rather than leaving the value
     * null.
     */
    private void getPageButtonList(final Context context, String identifier, String csr_customer_id, String clue_option, final PageButtonListener listener) {
        RequestParams params = new RequestParams();
        params.put("identifier", "" + identifier);
        // TextUtils.isEmpty is true for both null and "", so the constructors that pass "" leave
        // the clue_option key out entirely.
        if (!TextUtils.isEmpty(clue_option)) {
            params.put("clue_option", clue_option);
        }
        // An empty map is passed as the service call's first argument; nothing is ever put into
        // it.
        HashMap<String, String> map = new HashMap<>();
        GeneralServiceBiz.getInstance(context).getPageButtonList(map, params, new Observer<BaseResponse<PageButtonBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only this error path checks for a null listener; without a listener, a failed
                // request reports nothing.
                if (listener != null) {
                    listener.buttonFailed(e.getMessage());
                }
            }

            @Override
            public void onNext(BaseResponse<PageButtonBean> result) {
                // The constant is the receiver of equals, so a null code counts as a failure and
                // goes to buttonFailed rather than throwing.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (result.getData().getButton_list() != null) {
                        // 只保留本地已定义的按钮标识
                        List<String> list = new ArrayList<>();
                        // getFields returns only public fields, including inherited ones.
                        // Field.get ignores its receiver argument for static fields, so passing
                        // the Class object works for static constants. Example: if BUTTON declares
                        // fields with values "a" and "b" and the server returns "a", "c" and "b",
                        // then "c" is dropped and "a", "b" remain in server order.
                        for (Field field : Constants.BUTTON.class.getFields()) {
                            try {
                                // The "" + concatenation stores each value as text, so a field
                                // holding null is compared as "null".
                                list.add("" + field.get(Constants.BUTTON.class));
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }
                        // The iterator's remove is used because removing from the list inside a
                        // for-each loop would throw ConcurrentModificationException. The filter
                        // edits the response's own list in place rather than a copy.
                        Iterator<PageButtonBean.ButtonListBean> iterator = result.getData().getButton_list().iterator();
                        while (iterator.hasNext()) {
                            // contains scans the whole allowed list, so the cost is the number of
                            // returned buttons times the number of BUTTON fields.
                            if (!list.contains(iterator.next().getIdentifier())) {
                                iterator.remove();
                            }
                        }
                        listener.bottonList(result.getData().getButton_list());
                    } else {
                        // A missing list yields an empty one, so callers see no buttons instead of
                        // a null they would have to check.
                        listener.bottonList(new ArrayList<>());
                    }
                } else {
                    // A non-OK code passes the server's description text to buttonFailed.
                    listener.buttonFailed(result.getDescription());
                }
            }
        });
    }

    /**
     * Repeats the request of getPageButtonList but sends only the identifier, never clue_option.
     * The listener must be non-null here, because both callbacks call it without checking.
     */
    public void getPageButtonListByCsrId(final Context context, String identifier, String csr_customer_id, final PageButtonListener listener) {
        RequestParams params = new RequestParams();
        params.put("identifier", "" + identifier);
        // The inline new HashMap<>() plays the same role as the empty map in getPageButtonList.
        GeneralServiceBiz.getInstance(context).getPageButtonList(new HashMap<>(), params, new Observer<BaseResponse<PageButtonBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                listener.buttonFailed(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<PageButtonBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (result.getData().getButton_list() != null) {
                        // 只保留本地已定义的按钮标识
                        List<String> list = new ArrayList<>();
                        // Same reflective allow-list as in getPageButtonList: each public field's
                        // value of Constants.BUTTON, converted to text.
                        for (Field field : Constants.BUTTON.class.getFields()) {
                            try {
                                list.add("" + field.get(Constants.BUTTON.class));
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }
                        Iterator<PageButtonBean.ButtonListBean> iterator = result.getData().getButton_list().iterator();
                        while (iterator.hasNext()) {
                            if (!list.contains(iterator.next().getIdentifier())) {
                                iterator.remove();
                            }
                        }
                        listener.bottonList(result.getData().getButton_list());
                    } else {
                        listener.bottonList(new ArrayList<>());
                    }
                } else {
                    listener.buttonFailed(result.getDescription());
                }
            }
        });
    }

    /**
     * bottonList receives the filtered, possibly empty list; buttonFailed receives either an
     * exception message or the server's description.
     */
    public interface PageButtonListener {
        void bottonList(List<PageButtonBean.ButtonListBean> buttonList);

        void buttonFailed(String errorMessage);
    }

}
