/*
 * Turns a deep-link URL or a message record into a call that opens one of the app's pages.
 * modularWholeJump takes its page path from between the first and second colon of the text before
 * the first "?". It checks that the URL's _bus_id matches the logged-in company and then
 * dispatches on that path. jumpXYPage dispatches on the last "/" segment instead, and toJumpPage
 * dispatches on a message's numeric redirect type, reading its arguments from a JSON string. Query
 * values come through getParam, getParamInt and getId, which all use getParamId to split a
 * "key=value" pair, and approval links from both the URL and message routes end in
 * openPageApprovalProcess.
 */
package com.lorlaren.common_code.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.bean.CompanyInfo;
import com.lorlaren.common_code.bean.MsgDetailBean;
import com.lorlaren.common_code.callback.ChangeCompanyAndJumpEvent;
import com.lorlaren.common_code.callback.FormFilterEvent;
import com.lorlaren.common_code.pages.ArticleWebActivity;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.WebViewActivity;
import com.lorlaren.common_code.pages.approval.ApprovalPriceDetailActivity;
import com.lorlaren.common_code.pages.approval.ApprovalProcessDetailsActivity;
import com.lorlaren.common_code.pages.approval.CashBackApprovalDetailsActivity;
import com.lorlaren.common_code.pages.approval.CashDiscountApprovalDetailsActivity;
import com.lorlaren.common_code.pages.approval.CouponApprovalDetailActivity;
import com.lorlaren.common_code.pages.approval.OlcaApprovalDetailsActivity;
import com.lorlaren.common_code.pages.approval.SupplierAgreementApprovalActivity;
import com.lorlaren.common_code.pages.approval.goods.GoodsGrantDetailActivity;
import com.lorlaren.common_code.pages.contract.ContractManagerActivity;
import com.lorlaren.common_code.pages.crm.assign.AssignDetailActivity;
import com.lorlaren.common_code.pages.crm.assign.AssignListActivity;
import com.lorlaren.common_code.pages.crm.client.ClueDynamicDetailActivity;
import com.lorlaren.common_code.pages.crm.client.CustomerDetailActivity;
import com.lorlaren.common_code.pages.crm.client.MyClientListActivity;
import com.lorlaren.common_code.pages.message.SiteMessageActivity;
import com.lorlaren.common_code.pages.price.CustomerDiscountInfoDetailActivity;
import com.lorlaren.common_code.pages.record.RecordInfoActivity;
import com.lorlaren.common_code.pages.scm.collaborative.SupplierCollaborativePriceDetailsActivity;
import com.lorlaren.common_code.pages.scm.completereturn.CompleteReturnOrderDetailsActivity;
import com.lorlaren.common_code.pages.scm.materialorder.MyOrderDetailsActivity;
import com.lorlaren.common_code.pages.scm.materialorder.SupplierDealBackOrderDetailsActivity;
import com.lorlaren.common_code.pages.scm.materialorder.SupplierOrderDetailsActivity;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodPartBackSOrderApprovalDetailActivity;
import com.lorlaren.common_code.pages.simple.MainEasyWorkFormActivity;
import com.lorlaren.common_code.pages.site.CustomerRemarkActivity;
import com.lorlaren.common_code.pages.site.ProgressDetailActivity;
import com.lorlaren.common_code.pages.site.ProjectNodeActivity;
import com.lorlaren.common_code.pages.site.ProjectNodeDetailActivity;
import com.lorlaren.common_code.pages.site.SiteDetailActivity;
import com.lorlaren.common_code.pages.site.material.MaterialApproachDetailActivity;
import com.lorlaren.common_code.pages.stop.StopRecordDetailActivity;
import com.lorlaren.common_code.pages.supplier.WorkFormDetailSupplierActivity;
import com.lorlaren.common_code.pages.ticket.TicketDetailActivity;
import com.lorlaren.common_code.pages.workbench.acceptance.AcceptanceDetailActivity;
import com.lorlaren.common_code.pages.workbench.change.ChangeDetailActivity;
import com.lorlaren.common_code.pages.workbench.node.AcceptanceNodeDetailActivity;
import com.lorlaren.common_code.pages.workbench.visit.CustomerVisitDetailActivity;
import com.lorlaren.common_code.pages.workform.WorkFormDetailActivity;
import com.lorlaren.common_code.pages.yxj.jcase.CaseDetailActivity;
import com.lorlaren.common_code.pages.yxj.jstudy.ContentDetailActivity;
import com.lorlaren.common_code.pages.yxj.jstudy.StudyColumnListActivity;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 模块跳转公用类
 */
public class ModularJumpUtil {

    /**
     * 跳转到一个平台去的页面
     */
    public static void modularWholeJump(Context mContext, String url) {
        // The limit is positive, so trailing empty pieces are kept. Only the first piece is used
        // for the path, which is the text before the first "?", or the whole URL when there is no
        // "?".
        int split_limit = 1000;
        String[] url_array = url.split("[?]", split_limit);
        String url_page_path_coast = "";
        if (url_array.length > 0) {
            url_page_path_coast = url_array[0];
        }
        String url_page_path = "";
        String[] url_page_path_coast_array = url_page_path_coast.split(":");
        if (url_page_path_coast_array.length > 1) {
            url_page_path = url_page_path_coast_array[1];
        }
        // The company check runs before the path is looked at, so every link, including one with
        // an unknown path, is gated by it. An absent _bus_id gives "", which takes the
        // company-switch branch unless the current company's bus id is also empty.
        String bus_id = getParam(url, "_bus_id");
        if (!LoginUtil.getCompanyInfo(mContext).getBus_id().equals(bus_id)) { // 不属于当前公司时，回到首页并切换公司后再跳转
            ARouterPathUtil.jumpToMainPage(false);
            // Each saved company whose bus id matches gets its own ChangeCompanyAndJumpEvent
            // carrying the full, unchanged URL. If none matches, the user is only sent to the main
            // page.
            for (CompanyInfo info : LoginUtil.getCompanyList(mContext)) {
                if (info.getBus_id().equals(bus_id)) {
                    info.getShort_name();
                    EventBus.getDefault().post(new ChangeCompanyAndJumpEvent(info, url));
                }
            }
            // The method returns even after posting, so it never opens the target page itself for
            // a link that belongs to another company.
            return;
        }
        // Paths are matched exactly, leading "//" included. A path with a trailing "/" or
        // different letter case reaches default, and nothing opens.
        switch (url_page_path) {
            case "//interactivity/message_oa_detail":// 审批中心-审批消息详情
                // Missing keys come back as "", never null, so the approval dispatcher can compare
                // them with equals without a null check.
                String link_type = getParam(url, "link_type");
                String link_id = getParam(url, "link_id");
                String process_id = getParam(url, "process_id");
                String biz_type = getParam(url, "biz_type");
                String biz_sub_type = getParam(url, "biz_sub_type");
                openPageApprovalProcess(mContext, link_type, link_id, process_id, biz_type, biz_sub_type);
                break;

            case "//interactivity/price/dim_audit_detail":// 审批中心-审价单-尺寸修改详情
                String bill_id = getParam(url, "bill_id");
                // The bill id is passed to the container as a string, under the same page key that
                // message type 120 uses.
                ContainerActivity.startActivityWithData(mContext, "app_audit_deail", bill_id);
                break;

            case "//interactivity/price/synergia_price_detail":// 审批中心-审价单-详情
                String rfqId = getParam(url, "rfqId");
                SupplierCollaborativePriceDetailsActivity.startActivity(mContext, rfqId);
                break;

            case "//interactivity/order/supplier/order_return":// 供应商 - 处理退货单
                String order_id = getParam(url, "order_id");
                SupplierDealBackOrderDetailsActivity.startActivity(mContext, order_id);
                break;
            case "//interactivity/order/supplier/order_new":// 供应商 - 订单提醒-未确认
            case "//interactivity/order/supplier/order_checked":// 供应商 - 订单提醒-已确认
                // Both order reminder states open the same detail page, and only order_id is read.
                SupplierOrderDetailsActivity.startActivity(mContext, getParam(url, "order_id"));
                break;
            case "//interactivity/order/company/order_delivered":// 工作台-发货提醒
            case "//interactivity/order/company/order_received":// 工作台-收货提醒
                // Message types 106 and 107 call this page with the same false argument.
                MyOrderDetailsActivity.startActivity(mContext, getParam(url, "order_id"), false);
                break;
            case "//interactivity/order/company/order_return":// 工作台-投诉提醒
            case "//interactivity/order/company/order_reject": // 工作台-退单提醒*
                CompleteReturnOrderDetailsActivity.startActivity(mContext, getParam(url, "order_id"), false);
                break;
            case "//interactivity/order/issue_list_detail":// 材料异常
            case "//interactivity/csr/multi_audit_detail":// 审批-特殊审批
                // These two paths read no parameters and open the container page registered under
                // "page_path_msg_unknown_page", as message types 118 and 121 do.
                ContainerActivity.startActivity(mContext, "page_path_msg_unknown_page");
                break;
            case "//interactivity/customer_list":// 客户列表页
                // follow is forwarded as a raw string. A link without it passes "", while message
                // type 36 requires the key.
                MyClientListActivity.startActivity(mContext, getParam(url, "follow"));
                break;
            case "//interactivity/archives_customer":// 客户详情
                CustomerDetailActivity.startActivity(mContext, getParam(url, "customer_id"));
                break;
            case "//interactivity/archives_transfer_list":// 客户委托列表
                try {
                    String page_type = getParam(url, "page_type");
                    // page_type "0" selects list type "1". Every other value selects "2",
                    // including "1", a missing key and any unexpected value.
                    if ("0".equals(page_type)) { // 转单页面
                        AssignListActivity.startActivity(mContext, "1");
                    } else if ("1".equals(page_type)) {// 指派页面
                        AssignListActivity.startActivity(mContext, "2");
                    } else { // 防止默认
                        AssignListActivity.startActivity(mContext, "2");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "//interactivity/archives_transfer":// 客户委托详情
                // Both ids are read as strings and become "" when absent, whereas message type 38
                // fails without them.
                AssignDetailActivity.startActivity(mContext, getParam(url, "customer_id"), getParam(url, "order_id"));
                break;
            case "//interactivity/crm/customer_dynamic_detail":// C端客户动态
                // The third argument is empty on this route and on message type 41.
                ClueDynamicDetailActivity.startActivity(mContext, getParam(url, "customer_id"), getParam(url, "event_id"), "", getParam(url, "module"), getParam(url, "csr_customer_id"));
                break;

            case "//interactivity/task/sheet_list":// C端工单列表
                // The filter is passed to the list page when it starts, and is also sent as an
                // event for a list page that is already registered on the bus.
                Integer task_status = getParamInt(url, "task_status");
                // getParamInt returns 0 for a missing or non-numeric value. A link without filters
                // therefore starts the list with 0 and 0 and posts that same pair in the event.
                Integer task_user_type = getParamInt(url, "task_user_type");
                MainEasyWorkFormActivity.startActivity(mContext, task_status, task_user_type);
                EventBus.getDefault().post(new FormFilterEvent(task_status, task_user_type));
                break;
            case "//interactivity/task/sheet_detail":// C端工单详情
                // task_id is parsed as an int, so an absent or malformed value reaches the detail
                // page as 0.
                WorkFormDetailActivity.startActivity(mContext, getParamInt(url, "task_id"));
                break;
            case "//interactivity/task/supplier_sheet_detail":// 供应商工单详情
                WorkFormDetailSupplierActivity.startActivity(mContext, getParamInt(url, "task_id"));
                break;
            case "//interactivity/ticket/ticket_info":// 投诉详情
                TicketDetailActivity.startActivity(mContext, getParamInt(url, "ticket_id"));
                break;

            case "//interactivity/project/project_detail": // 工地详情-其他
                // project_id stays a string here. Message type 1 opens the same page.
                SiteDetailActivity.startActivity(mContext, getParam(url, "project_id"));
                break;
            case "//interactivity/project/change_detail": // 变更详情
                // change_id is parsed to an int and defaults to 0, while message type 7 needs it
                // present.
                ChangeDetailActivity.startActivity(mContext, getParamInt(url, "change_id"));
                break;
            case "//interactivity/project/inspect_dynamic_detail": // 验收动态
                // record_id is parsed as an int and turned back into a string, so a missing value
                // becomes "0". The third argument differs per path: 4 here, then 3, 1 and 2 on the
                // next three paths. toJumpPage passes those same numbers for types 27, 26, 11 and
                // 28.
                ProgressDetailActivity.startActivity(mContext, getParamInt(url, "record_id") + "", 4, "", "");
                break;
            case "//interactivity/project/invitation_dynamic_detail": // 邀约动态
                ProgressDetailActivity.startActivity(mContext, getParamInt(url, "record_id") + "", 3, "", "");
                break;
            case "//interactivity/project/construction_dynamic_detail": // 施工动态
                ProgressDetailActivity.startActivity(mContext, getParamInt(url, "record_id") + "", 1, "", "");
                break;
            case "//interactivity/project/product_dynamic_detail": // 客户动态
                ProgressDetailActivity.startActivity(mContext, getParamInt(url, "record_id") + "", 2, "", "");
                break;
            case "//interactivity/project/construction_node_detail":// 施工阶段-施工开始
            case "//interactivity/project/product_node_detail":// 施工阶段-客户须知
                // Only an explicit xcx_redirect_page of 1 opens the message page with the int
                // msg_message_id. A missing or other value gives 0, and the node detail page opens
                // with project_id and node_id as strings.
                if (getParamInt(url, "xcx_redirect_page") == 1) { // 施工流程跳转到消息详情
                    SiteMessageActivity.startActivity(mContext, getParamInt(url, "msg_message_id"));
                } else {
                    ProjectNodeDetailActivity.startActivity(mContext, getParam(url, "project_id"), getParam(url, "node_id"));
                }
                break;
            case "//interactivity/project/invitation_node_detail":// 施工阶段-验收列表
                if (getParamInt(url, "xcx_redirect_page") == 1) { // 施工流程跳转到消息详情
                    SiteMessageActivity.startActivity(mContext, getParamInt(url, "msg_message_id"));
                } else {
                    // Unlike the two paths above, node_id is parsed to an int here, so a
                    // non-numeric node id arrives as 0.
                    AcceptanceNodeDetailActivity.startActivity(mContext, getParam(url, "project_id"), getParamInt(url, "node_id"));
                }
                break;
            case "//interactivity/project/invitation_detail": // 验收详情
                AcceptanceDetailActivity.startActivity(mContext, getParamInt(url, "invitation_id"));
                break;
            case "//interactivity/project/project_comment":// 工地备注-业务员维护
                // The last argument is 0 for this path and 1 for member_comment below. toJumpPage
                // uses 0 for type 8 and 1 for type 25.
                CustomerRemarkActivity.startActivity(mContext, getParam(url, "project_id"), 0);
                break;
            case "//interactivity/project/material_entrance_detail":// 进场详情
                // material_entrance_id goes through int parsing, so a missing value reaches the
                // page as "0".
                MaterialApproachDetailActivity.startActivity(mContext, getParamInt(url, "material_entrance_id") + "");
                break;
            case "//interactivity/project/customer_visit_list":// 工地盯梢
                CustomerVisitDetailActivity.startActivity(mContext, getParam(url, "project_id"));
                break;
            case "//interactivity/project/member_comment": // 业主动态
                CustomerRemarkActivity.startActivity(mContext, getParam(url, "project_id"), 1);
                break;
            case "//interactivity/notice_detail":// 系统通知
                // Type "1" opens the notice through the main page; other types open the article
                // page.
                if (getParam(url, "type").equals("1")) {
                    // Only a simple_ui value of 1 on the logged-in user passes true.
                    if (1 == LoginUtil.getUserInfo(mContext).getSimple_ui()) {
                        ARouterPathUtil.jumpToMainPageByNotice(true, getParam(url, "story_id"), getParam(url, "story_category"));
                    } else {
                        ARouterPathUtil.jumpToMainPageByNotice(false, getParam(url, "story_id"), getParam(url, "story_category"));
                    }
                } else {
                    ArticleWebActivity.startActivity(mContext, getParam(url, "story_id"));
                }
                break;
            case "//interactivity/project/record_form_detail":// 记录
                // The form opens with the fixed tag "from_node" and false, the same values message
                // type 39 uses.
                RecordInfoActivity.startActivity(mContext, getParam(url, "form_id"), getParam(url, "project_id"), "from_node", false);
                break;
            case "//interactivity/project/stop_detail": // 施工状态详情
                // The key is plain "id". getParamInt skips "project_id=5" because its parsed key
                // differs, so "project_id=5&id=9" yields 9.
                StopRecordDetailActivity.startActivity(mContext, getParamInt(url, "id") + "");
                break;
            case "//interactivity/project/plan_list": //工地施工计划
                ProjectNodeActivity.startActivity(mContext, getParam(url, "project_id"));
                break;
            case "//interactivity/olca/olca_list": // 合同列表
                ContractManagerActivity.startActivity(mContext, getParam(url, "csr_customer_id"));
                break;
            case "//interactivity/olca/esign": // 合同签名
                // The value must not contain "&", because getParam splits the query there and
                // reads whatever follows as other parameters.
                WebViewActivity.startActivity(mContext, getParam(url, "sign_url"), "", "");
                break;
            // Unknown paths are ignored without any message.
            default:
                break;
        }
    }

    /**
     * 跳转到一个新页面，navigation 一般在package中，如需跨包跳转，使用本工具类
     */
    public static void jumpXYPage(Context mContext, String url) {
        int split_limit = 1000;
        String[] url_array = url.split("[?]", split_limit);
        String url_page_path_coast = "";
        String url_addtional_params = "";
        if (url_array.length > 0) {
            url_page_path_coast = url_array[0];
            if (url_array.length > 1) {
                url_addtional_params = url_array[1];
            }
        }
        String[] url_page_path_coast_array = url_page_path_coast.split("[/]", split_limit);
        String url_page_path = "";
        if (url_page_path_coast_array.length > 1) {
            url_page_path = url_page_path_coast_array[url_page_path_coast_array.length - 1];
        }
        // Unlike modularWholeJump, no company check is made before dispatching here.
        switch (url_page_path) {
            case "study_root": // 学习主页
                // Opens the main activity through an ARouter route, with the page extra set to the
                // study tab key. navigation() is called without a Context.
                ARouter.getInstance()
                        .build("/xy/MainActivity")
                        .withString("page", "yxj_button_tabbar_study")
                        .navigation();
                break;
            case "study_list": // 学习专栏列表页，带id参数
                // Each detail case reads the plain "id" parameter. A pair like "study_id=3" is
                // skipped, because its parsed key is not exactly "id".
                StudyColumnListActivity.startActivity(mContext, getParam(url, "id"), "");
                break;
            case "study_detail": // 学习专栏详情页，带id参数
                ContentDetailActivity.startActivity(mContext, getParam(url, "id"), "");
                break;
            case "case_detail": // 案例详情，带id参数
                CaseDetailActivity.startActivity(mContext, getParam(url, "id"));
                break;
            default:
                break;
        }
    }

    /**
     * 取出ID
     */
    public static String getId(String url) {
        // Everything after the first "?" is scanned, or the whole string when there is none, since
        // indexOf gives -1 and -1 + 1 is 0. Unlike getParam, which returns "", this returns null
        // when no pair has exactly the key "id".
        url = url.substring(url.indexOf("?") + 1);
        String[] temps = url.split("[&]");
        for (String temp : temps) {
            // The contains test is only a cheap filter. "task_id=4" passes it, but its parsed key
            // is "task_id", so the loop moves on.
            if (!TextUtils.isEmpty(temp) && temp.contains("id")) {
                Map<String, String> map = getParamId(temp);
                if (map.containsKey("id")) {
                    return map.get("id");
                }
            }
        }
        return null;
    }

    /**
     * 取出参数
     */
    public static String getParam(String url, String paramName) {
        // Returns "" when the key is absent and never returns null, because a found value always
        // comes from splitting a string. With duplicate keys the first matching pair wins, so
        // "a=1&a=2" gives "1".
        String reslut = "";
        url = url.substring(url.indexOf("?") + 1);
        // Values are taken raw, with no URL decoding, so "%20" stays as typed.
        String[] temps = url.split("[&]");
        for (String temp : temps) {
            // A pair with an empty value, "k=", maps to "". That "" is returned and ends the
            // search.
            if (!TextUtils.isEmpty(temp) && temp.contains(paramName)) {
                Map<String, String> map = getParamId(temp);
                if (map.containsKey(paramName)) {
                    reslut = map.get(paramName);
                    break;
                }
            }
        }
        return reslut;
    }

    /**
     * Reads an int parameter the same way getParam reads a string, returning 0 when the key is
     * absent or its value is not a whole number in int range. A pair that merely contains the
     * name, such as "sub_task_id=9" when asking for "task_id", makes map.get return null.
     * Integer.parseInt then throws, the exception is swallowed and the next pair is tried, so
     * "sub_task_id=9&task_id=3" gives 3.
     */
    public static int getParamInt(String url, String paramName) {
        int result = 0;
        url = url.substring(url.indexOf("?") + 1);
        String[] temps = url.split("[&]");
        for (String temp : temps) {
            if (!TextUtils.isEmpty(temp) && temp.contains(paramName)) {
                try {
                    Map<String, String> map = getParamId(temp);
                    // A value that fails to parse does not end the loop, so a later pair with the
                    // same key can still supply the number: "n=x&n=5" gives 5, and "n=3000000000"
                    // alone gives 0.
                    result = Integer.parseInt(map.get(paramName));
                    break;
                } catch (Exception e) {
                }
            }
        }
        return result;
    }

    /**
     * 把 key=value 形式的参数解析成Map
     */
    private static Map<String, String> getParamId(String url) {
        // Callers pass one segment already cut at "&", so the loop normally sees a single pair.
        // Given a whole query it would map every pair, and a later duplicate key would overwrite
        // an earlier one.
        Map<String, String> map = new HashMap<>();
        String[] temps = url.split("[&]");
        for (String temp : temps) {
            // Split at the first "=" only, so a value containing "=" ("sign_url=x?a=b") is kept
            // whole. A pair with no "=" ("k") is left out; "k=" gives "".
            String[] split = temp.split("[=]", 2);
            if (split.length > 1) {
                map.put(split[0], split[1]);
            }
        }
        // An empty input, or one without "=", yields an empty map, which callers treat as not
        // found.
        return map;
    }

    /**
     * Opens the page for a message according to its redirect_type, reading arguments from
     * redirect_params, which each case parses as a JSON object. A missing key, a value getInt
     * cannot turn into a number, or unparsable JSON raises JSONException. The exception is printed
     * and no page opens. from_page matters only for types 2, 29 and 30, where "msg_list" allows
     * the message page. Types without a case, such as 4 or 9, do nothing.
     */
    public static void toJumpPage(Context mContext, MsgDetailBean messageBean, String from_page) {
        int redirect_type = messageBean.getRedirect_type();
        String redirect_params = messageBean.getRedirect_params();
        switch (redirect_type) {
            case 1: // 跳转工地详情
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    // getString throws when project_id is missing, so the page is skipped
                    // entirely.
                    SiteDetailActivity.startActivity(mContext, jsonObject.getString("project_id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case 30: // 施工阶段-验收列表
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    // from_page must be non-null whenever the message carries xcx_redirect_page 1.
                    // It is only dereferenced in that case, and the handler catches JSONException
                    // alone.
                    if (jsonObject.has("xcx_redirect_page") && 1 == jsonObject.getInt("xcx_redirect_page") && from_page.equals("msg_list")) { // 当小程序为1时，表示跳转新的消息页面
                        // The message page receives the whole message serialized to JSON, whereas
                        // modularWholeJump passes it only the int msg_message_id.
                        SiteMessageActivity.startActivity(mContext, JsonConverter.toJsonString(messageBean));
                    } else {
                        // node_id is read as an int here, while types 2 and 29 below turn it into
                        // a string for the node detail page.
                        AcceptanceNodeDetailActivity.startActivity(mContext, jsonObject.getString("project_id"), jsonObject.getInt("node_id"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;


            case 13: // 新消息-施工阶段
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    // Type 13 opens the node list for the project rather than a single node.
                    ProjectNodeActivity.startActivity(mContext, jsonObject.getString("project_id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 2: // 跳转施工阶段详情-施工开始
            case 29:
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    if (jsonObject.has("xcx_redirect_page") && 1 == jsonObject.getInt("xcx_redirect_page") && from_page.equals("msg_list")) { // 当小程序为1时，表示跳转新的消息页面
                        SiteMessageActivity.startActivity(mContext, JsonConverter.toJsonString(messageBean));
                    } else {
                        // node_id is read with getInt and appended to "", so a JSON value that is
                        // not a number throws and nothing opens.
                        ProjectNodeDetailActivity.startActivity(mContext, jsonObject.getString("project_id"), jsonObject.getInt("node_id") + "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 5: // 施工阶段-材料进场
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    MaterialApproachDetailActivity.startActivity(mContext, jsonObject.getInt("material_entrance_id") + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 23: // 我的消息
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    // Type 23 opens the article page directly. The notice_detail URL path does
                    // this only when type is not "1".
                    ArticleWebActivity.startActivity(mContext, jsonObject.getString("story_id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case 3: // 行程详情-停工
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    // The id is required here: a missing key throws and nothing opens, whereas the
                    // stop_detail URL path falls back to "0".
                    StopRecordDetailActivity.startActivity(mContext, jsonObject.getInt("id") + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 6: // 工地盯梢
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    CustomerVisitDetailActivity.startActivity(mContext, jsonObject.getString("project_id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 7: // 变更详情
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    ChangeDetailActivity.startActivity(mContext, jsonObject.getInt("change_id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 36: // 新消息-我的客户
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    MyClientListActivity.startActivity(mContext, jsonObject.getString("follow"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 37: // 新消息-客户详情
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    CustomerDetailActivity.startActivity(mContext, jsonObject.getString("customer_id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 38: // 新消息-委托交接
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    AssignDetailActivity.startActivity(mContext, jsonObject.getString("customer_id"), jsonObject.getString("order_id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 39: // 新消息-记录详情
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    // The project argument comes from the message's link_id, not from
                    // redirect_params. The URL route reads project_id from the query instead.
                    RecordInfoActivity.startActivity(mContext, jsonObject.getString("form_id"), messageBean.getLink_id(), "from_node", false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 41: //跳转客户动态详情
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    // All four keys must be present, since getString throws on a missing one.
                    ClueDynamicDetailActivity.startActivity(mContext, jsonObject.getString("customer_id"), jsonObject.getString("event_id"), "", jsonObject.getString("module"), jsonObject.getString("csr_customer_id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 42: // 工地动态，类型由diary_type决定
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    // diary_type from the message is passed straight through as the
                    // ProgressDetailActivity number. Types 11, 26, 27 and 28 pass the fixed
                    // numbers 1, 3, 4 and 2 instead. record_id is read with getString here but
                    // with getInt in those cases.
                    ProgressDetailActivity.startActivity(mContext, jsonObject.getString("record_id"), jsonObject.getInt("diary_type"), "", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 10: // 验收-验收详情
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    AcceptanceDetailActivity.startActivity(mContext, jsonObject.getInt("invitation_id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 11: // 施工动态
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    ProgressDetailActivity.startActivity(mContext, jsonObject.getInt("record_id") + "", 1, "", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 12://  进入C端工单详情
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    // As on the URL route, task_id is an int, but here a missing value throws
                    // instead of becoming 0.
                    WorkFormDetailActivity.startActivity(mContext, jsonObject.getInt("task_id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 14://  进入供应商工单详情
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    WorkFormDetailSupplierActivity.startActivity(mContext, jsonObject.getInt("task_id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 15://  C端工单列表
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    // Both values are required ints. No FormFilterEvent is posted on this route.
                    Integer task_status = jsonObject.getInt("task_status");
                    Integer task_user_type = jsonObject.getInt("task_user_type");
                    if (1 == LoginUtil.getUserInfo(mContext).getSimple_ui()) {
                        MainEasyWorkFormActivity.startActivity(mContext, task_status, task_user_type);
                    } else {
                        MainEasyWorkFormActivity.startActivity(mContext, task_status, task_user_type);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 25: // 业主动态
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    CustomerRemarkActivity.startActivity(mContext, jsonObject.getString("project_id"), 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 26: // 跳转邀约动态
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    ProgressDetailActivity.startActivity(mContext, jsonObject.getInt("record_id") + "", 3, "", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 27: // 跳转验收动态
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    ProgressDetailActivity.startActivity(mContext, jsonObject.getInt("record_id") + "", 4, "", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 28: // 跳转客户动态
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    ProgressDetailActivity.startActivity(mContext, jsonObject.getInt("record_id") + "", 2, "", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 8: // 新消息-进入到工地备注
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    // The last argument, 0 here and 1 for type 25, matches the project_comment and
                    // member_comment URL paths.
                    CustomerRemarkActivity.startActivity(mContext, jsonObject.getString("project_id"), 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case 35: // 新消息 投诉详情
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    TicketDetailActivity.startActivity(mContext, jsonObject.getInt("ticket_id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case 102: // 进入合同签名
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    // sign_url is read whole from JSON, so its own query string, "&" included,
                    // stays intact here.
                    WebViewActivity.startActivity(mContext, jsonObject.getString("sign_url"), "", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 103: // 供应商-订单提醒-未确认
            case 105: // 供应商-订单提醒-已确认
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    // Types 103 and 105 share one page, as do 106 and 107 below. Types 108 and 109
                    // both open the complete-return page.
                    SupplierOrderDetailsActivity.startActivity(mContext, jsonObject.getString("order_id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 104: // 跳转处理退单详情页-供应商
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    SupplierDealBackOrderDetailsActivity.startActivity(mContext, jsonObject.getString("order_id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 106: // 新消息 进入订单-发货提醒
            case 107: // 新消息 进入订单-收货提醒
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    MyOrderDetailsActivity.startActivity(mContext, jsonObject.getString("order_id"), false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 108: // 新消息 进入订单-退单提醒
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    CompleteReturnOrderDetailsActivity.startActivity(mContext, jsonObject.getString("order_id"), false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 109: // 新消息 进入订单-投诉提醒
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    CompleteReturnOrderDetailsActivity.startActivity(mContext, jsonObject.getString("order_id"), false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 110: // 新消息 进入打开对应的订单列表-指派 0转单 1指派
                try {
                    // This is the only case that tests for a null or literal "null" payload before
                    // parsing, and either one opens list type "2". Any exception, including one
                    // for a missing page_type, is caught, and then no page opens.
                    if (messageBean.getRedirect_params() != null && !"null".equals(messageBean.getRedirect_params())) {
                        JSONObject jsonObject = new JSONObject(redirect_params);
                        String page_type = jsonObject.getString("page_type");
                        // page_type "0" selects list "1" and any other value selects "2", the same
                        // mapping the archives_transfer_list path uses.
                        if ("0".equals(page_type)) { // 转单页面
                            AssignListActivity.startActivity(mContext, "1");
                        } else {// 指派页面
                            AssignListActivity.startActivity(mContext, "2");
                        }
                    } else { // 防止默认
                        AssignListActivity.startActivity(mContext, "2");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 115: // 报价单
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    SupplierCollaborativePriceDetailsActivity.startActivity(mContext, jsonObject.getString("rfqId"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 116: // 中台审批详情页
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    // getJsonObjParam turns each missing key into "" instead of throwing, so the
                    // dispatcher still runs with partial data. Only unparsable JSON in the
                    // constructor reaches this catch.
                    String link_type = getJsonObjParam(jsonObject, "link_type");
                    String link_id = getJsonObjParam(jsonObject, "link_id");
                    String process_id = getJsonObjParam(jsonObject, "process_id");
                    String biz_type = getJsonObjParam(jsonObject, "biz_type");
                    String biz_sub_type = getJsonObjParam(jsonObject, "biz_sub_type");
                    openPageApprovalProcess(mContext, link_type, link_id, process_id, biz_type, biz_sub_type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 118: // 进入到未知页面
            case 121:
                // No parameters are read, so these types open even when redirect_params is empty
                // or invalid.
                ContainerActivity.startActivity(mContext, "page_path_msg_unknown_page");
                break;

            case 120: // 跳转审价详情
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    // Uses the same container key as the dim_audit_detail URL path. A missing
                    // bill_id gives "" rather than an exception.
                    String bill_id = getJsonObjParam(jsonObject, "bill_id");
                    ContainerActivity.startActivityWithData(mContext, "app_audit_deail", bill_id);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 122: // 合同列表
                try {
                    JSONObject jsonObject = new JSONObject(redirect_params);
                    // A missing csr_customer_id becomes "" and the contract list still opens.
                    ContractManagerActivity.startActivity(mContext, getJsonObjParam(jsonObject, "csr_customer_id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Returns the value for param, or "" after printing the exception when getString throws, for
     * example on an absent key. Callers therefore cannot tell a missing key from one set to an
     * empty string.
     */
    public static String getJsonObjParam(JSONObject jsonObject, String param) {
        String result = "";
        try {
            result = jsonObject.getString(param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 跳转到指定的审批详情页
     *
     * @param process_id 审批流程ID
     * @param biz_type   审批对象业务类型
     */
    private static void openPageApprovalProcess(Context mContext, String link_type, String link_id, String process_id, String biz_type, String biz_sub_type) {
        // link_type is tested first and decides alone when it is 1, 101, 200, 300, 401, 402, 500
        // or 600; only otherwise is biz_type "11" with biz_sub_type "100" checked. So link_type
        // "300" with that pair opens the Olca page, while link_type "" with the same pair opens
        // the return-order page. The literal-first equals lets null arguments simply fail each
        // test. The coupon page gets only link_id, and the fallback receives process_id before
        // link_id.
        if ("1".equals(link_type)) {
            // 打开客户优惠备案待办详情页
            CustomerDiscountInfoDetailActivity.startActivity(mContext, link_id, process_id);
        } else if ("101".equals(link_type)) {
            // 打开集团内审价审批详情页
            ApprovalPriceDetailActivity.startActivity(mContext, link_id, process_id);
        } else if ("200".equals(link_type)) {
            // 打开返点审批详情页
            CashBackApprovalDetailsActivity.startActivity(mContext, link_id, process_id);
        } else if ("401".equals(link_type)) {
            // 打开优惠券审批详情页
            CouponApprovalDetailActivity.startActivity(mContext, link_id);
        } else if ("402".equals(link_type)) {
            // 打开回扣审批详情页
            CashDiscountApprovalDetailsActivity.startActivity(mContext, link_id, process_id);
        } else if ("500".equals(link_type)) {
            // 供应商协议审批
            SupplierAgreementApprovalActivity.startActivity(mContext, link_id, process_id);
        } else if ("600".equals(link_type)) {
            // 货品赠送审批
            GoodsGrantDetailActivity.startActivity(mContext, link_id, process_id);
        } else if ("300".equals(link_type)) {
            // 打开集团外审价审批详情页面
            OlcaApprovalDetailsActivity.startActivity(mContext, link_id, process_id);
        } else if ("11".equals(biz_type) && "100".equals(biz_sub_type)) {
            // 跳转到退单审批-取消订单详情
            WoodPartBackSOrderApprovalDetailActivity.startActivity(mContext, link_id, process_id);
        } else {
            // 打开审批详情页面
            ApprovalProcessDetailsActivity.startActivity(mContext, process_id, link_id, biz_type, biz_sub_type);
        }
    }

}
