/*
 * Translates permission identifiers, the string keys that name menu buttons and tabs, into icons,
 * labels, screens and Fragment pages, and gates site actions by a numeric site status. A caller
 * picks an icon table for its context (general, customer full-life, CRM, simplified UI, or tab bar
 * with selected and normal states), takes a label from getButtonName or getTabbarName with its own
 * name as fallback, then calls jump to start a screen or getFragment to host the page. jump runs
 * checkPermPass before site-editing screens and needs a ProjectInfoBean for site-scoped keys.
 * Everything is static and stateless, and unknown keys get defaults rather than errors.
 */
package com.lorlaren.common_code.utils.sputil;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.album.AlbumSimpleUISelectActivity;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.bean.PropertyInfoBean;
import com.lorlaren.common_code.bean.SettlementCompanyBean;
import com.lorlaren.common_code.callback.CheckOwnerCallback;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.EmptyFragment;
import com.lorlaren.common_code.pages.SingleFlutterActivity;
import com.lorlaren.common_code.pages.aftersale.homelist.ui.apphome.FragmentAfterSaleHomeListForAppHome;
import com.lorlaren.common_code.pages.approval.ApprovalHomeActivity;
import com.lorlaren.common_code.pages.approval.ApprovalHomeFragment;
import com.lorlaren.common_code.pages.cash.CashDealHomeListActivity;
import com.lorlaren.common_code.pages.cash.CashDealHomeListFragment;
import com.lorlaren.common_code.pages.cash.CashDiscountsListActivity;
import com.lorlaren.common_code.pages.cash.CashDiscountsListFragment;
import com.lorlaren.common_code.pages.cash.CashExpendAddFragment;
import com.lorlaren.common_code.pages.cash.CashExpendHomeListActivity;
import com.lorlaren.common_code.pages.cash.CashExpendHomeListFragment;
import com.lorlaren.common_code.pages.cash.CashHomeListActivity;
import com.lorlaren.common_code.pages.cash.CashHomeListFragment;
import com.lorlaren.common_code.pages.cash.ReportValueListActivity;
import com.lorlaren.common_code.pages.cash.ReportValueListFragment;
import com.lorlaren.common_code.pages.cash.ReportValueListRecordsFragment;
import com.lorlaren.common_code.pages.cash.ReportValueRecordsListActivity;
import com.lorlaren.common_code.pages.client.SelectClientActivity;
import com.lorlaren.common_code.pages.clientmanage.ClientManageListActivity;
import com.lorlaren.common_code.pages.clientmanage.ClientManageListFragment;
import com.lorlaren.common_code.pages.common.CompanyGroupListFragment;
import com.lorlaren.common_code.pages.contract.ContractManagerActivity;
import com.lorlaren.common_code.pages.contract.v2.OlcaExamineActivity;
import com.lorlaren.common_code.pages.contract.v2.OlcaExamineFragment;
import com.lorlaren.common_code.pages.contract.v2.OlcaListFragment;
import com.lorlaren.common_code.pages.contract.v2.OlcaListGroupFragment;
import com.lorlaren.common_code.pages.coupon.CouponListActivity;
import com.lorlaren.common_code.pages.coupon.CouponListFragment;
import com.lorlaren.common_code.pages.crm.assign.AssignListActivity;
import com.lorlaren.common_code.pages.crm.assign.AssignListPagerFragment;
import com.lorlaren.common_code.pages.crm.client.AllClientListActivity;
import com.lorlaren.common_code.pages.crm.client.AllClientListFragment;
import com.lorlaren.common_code.pages.crm.client.ClueAbandonExamineActivity;
import com.lorlaren.common_code.pages.crm.client.ClueAbandonExamineFragment;
import com.lorlaren.common_code.pages.crm.client.ClueClaimListActivity;
import com.lorlaren.common_code.pages.crm.client.ClueClaimListFragment;
import com.lorlaren.common_code.pages.crm.client.ClueDynamicListActivity;
import com.lorlaren.common_code.pages.crm.client.ClueDynamicListFragment;
import com.lorlaren.common_code.pages.crm.client.CluetoBeDistributedListActivity;
import com.lorlaren.common_code.pages.crm.client.CluetoBeDistributedListFragment;
import com.lorlaren.common_code.pages.crm.client.ContactsActivity;
import com.lorlaren.common_code.pages.crm.client.ContactsFragment;
import com.lorlaren.common_code.pages.crm.client.MyClientListActivity;
import com.lorlaren.common_code.pages.crm.client.MyClientListFragment;
import com.lorlaren.common_code.pages.crm.client.ServiceCrmTeamActivity;
import com.lorlaren.common_code.pages.crm.client.clue.CRMSuccessActivity;
import com.lorlaren.common_code.pages.crm.client.clue.ClueEntryActivity;
import com.lorlaren.common_code.pages.crm.client.clue.ClueEntryFragment;
import com.lorlaren.common_code.pages.crm.client.sign.ClientSignInActivity;
import com.lorlaren.common_code.pages.crm.client.sign.ClientSignInFragment;
import com.lorlaren.common_code.pages.crm.yxz.CrmMainPageFragment;
import com.lorlaren.common_code.pages.login.NetErrorUploadFragment;
import com.lorlaren.common_code.pages.login.SettingActivity;
import com.lorlaren.common_code.pages.message.MsgUnknownPageFragment;
import com.lorlaren.common_code.pages.message.TabMessageTypeFragment;
import com.lorlaren.common_code.pages.monitor.SiteMonitorListActivity;
import com.lorlaren.common_code.pages.monitor.SiteMonitorListFragment;
import com.lorlaren.common_code.pages.price.CustomerPriceManageFragment;
import com.lorlaren.common_code.pages.price.PriceAuditRecordFragment;
import com.lorlaren.common_code.pages.price.PriceSpecialSetFragment;
import com.lorlaren.common_code.pages.price.dim_audit.DimAuditDetailFragment;
import com.lorlaren.common_code.pages.price.dim_audit.DimAuditFragment;
import com.lorlaren.common_code.pages.price.list.PriceHomeListActivity;
import com.lorlaren.common_code.pages.price.must.PriceQuotaMustFragment;
import com.lorlaren.common_code.pages.record.RecordSheetListActivity;
import com.lorlaren.common_code.pages.scm.ArrivalAcceptActivity;
import com.lorlaren.common_code.pages.scm.ArrivalAcceptFragment;
import com.lorlaren.common_code.pages.scm.OrderListActivity;
import com.lorlaren.common_code.pages.scm.OrderManagerFragment;
import com.lorlaren.common_code.pages.scm.ReplenishmentOrderListFragment;
import com.lorlaren.common_code.pages.scm.collaborative.SupplierCollaborativePriceListActivity;
import com.lorlaren.common_code.pages.scm.collaborative.SupplierCollaborativePriceManageFragment;
import com.lorlaren.common_code.pages.scm.completereturn.CompleteReturnOrderHomeActivity;
import com.lorlaren.common_code.pages.scm.materialorder.AllOrderCheckActivity;
import com.lorlaren.common_code.pages.scm.materialorder.AllOrderCheckFragment;
import com.lorlaren.common_code.pages.scm.materialorder.CustomerOrderCheckActivity;
import com.lorlaren.common_code.pages.scm.materialorder.MyAllOrderListFragment;
import com.lorlaren.common_code.pages.scm.materialorder.MyOrderListActivity;
import com.lorlaren.common_code.pages.scm.materialorder.OrderAuditActivity;
import com.lorlaren.common_code.pages.scm.materialorder.OrderAuditManageFragment;
import com.lorlaren.common_code.pages.scm.materialorder.OrderBackManageActivity;
import com.lorlaren.common_code.pages.scm.materialorder.OrderBackManageFragment;
import com.lorlaren.common_code.pages.scm.materialorder.SubMaterialUpdateFragment;
import com.lorlaren.common_code.pages.scm.materialorder.SupplierOrderListActivity;
import com.lorlaren.common_code.pages.scm.materialorder.SupplierOrderListManageFragment;
import com.lorlaren.common_code.pages.scm.notice.AddOrderNoticeFragment;
import com.lorlaren.common_code.pages.scm.siteorder.SiteOrderListActivity;
import com.lorlaren.common_code.pages.scm.wood.WoodOrderAuditActivity;
import com.lorlaren.common_code.pages.scm.wood.WoodOrderAuditManageFragment;
import com.lorlaren.common_code.pages.scm.wood.pre_require.PreRequireAddFragment;
import com.lorlaren.common_code.pages.scm.wood.pre_require.PreRequireDetailFragment;
import com.lorlaren.common_code.pages.scm.wood.pre_require.PreRequireListFragment;
import com.lorlaren.common_code.pages.scm.wood_accept.AddWoodAcceptFragment;
import com.lorlaren.common_code.pages.scm.wood_accept.WoodAcceptDetailFragment;
import com.lorlaren.common_code.pages.scm.wood_accept.WoodAcceptListFragment;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodPartBackSOrderListActivity;
import com.lorlaren.common_code.pages.scm.woodcash.WoodCashAllListFragment;
import com.lorlaren.common_code.pages.scm.woodcash.WoodCashAuditListActivity;
import com.lorlaren.common_code.pages.scm.woodcash.WoodCashAuditListFragment;
import com.lorlaren.common_code.pages.scm.woodcash.WoodCashListActivity;
import com.lorlaren.common_code.pages.select.SelectNodeActivity;
import com.lorlaren.common_code.pages.settlement.SettlementOrgListActivity;
import com.lorlaren.common_code.pages.simple.MainEasyMessageActivity;
import com.lorlaren.common_code.pages.simple.MainEasySupplierWorkFormActivity;
import com.lorlaren.common_code.pages.simple.MainEasyTaskActivity;
import com.lorlaren.common_code.pages.simple.MainEasyWorkFormActivity;
import com.lorlaren.common_code.pages.site.ConstructionCalendarActivity;
import com.lorlaren.common_code.pages.site.ConstructionCalendarFragment;
import com.lorlaren.common_code.pages.site.CreatePlanPreActivity;
import com.lorlaren.common_code.pages.site.CreateSiteStep1Activity;
import com.lorlaren.common_code.pages.site.CreateSiteStep1Fragment;
import com.lorlaren.common_code.pages.site.CustomerRemarkActivity;
import com.lorlaren.common_code.pages.site.OwnerMsgNoticeActivity;
import com.lorlaren.common_code.pages.site.ProjectNodeActivity;
import com.lorlaren.common_code.pages.site.ProjectNodeFragment;
import com.lorlaren.common_code.pages.site.SiteDetailActivity;
import com.lorlaren.common_code.pages.site.SiteListActivity;
import com.lorlaren.common_code.pages.site.SiteListFragment;
import com.lorlaren.common_code.pages.site.buildings.BuildManageListActivity;
import com.lorlaren.common_code.pages.site.decoratefile.DecorationFileActivity;
import com.lorlaren.common_code.pages.site.disclose.AddDiscloseFragment;
import com.lorlaren.common_code.pages.site.disclose.DiscloseDetailFragment;
import com.lorlaren.common_code.pages.site.dynamicNew.SiteAllDynamicActivity;
import com.lorlaren.common_code.pages.site.dynamicNew.SiteAllDynamicFragment;
import com.lorlaren.common_code.pages.site.job_order.SiteJobOrderAlreadyDetailFragment;
import com.lorlaren.common_code.pages.site.job_order.SiteJobOrderListActivity;
import com.lorlaren.common_code.pages.site.job_order.SiteJobOrderListFragment;
import com.lorlaren.common_code.pages.site.material.AddMaterialApproachActivity;
import com.lorlaren.common_code.pages.site.material.MaterialApproachRecordsActivity;
import com.lorlaren.common_code.pages.site.overdue.AddOverdueFragment;
import com.lorlaren.common_code.pages.site.overdue.OverDueListFragment;
import com.lorlaren.common_code.pages.site.overdue.OverdueDetailFragment;
import com.lorlaren.common_code.pages.site.propertyInfo.AddPropertyInfoFragment;
import com.lorlaren.common_code.pages.site.propertyInfo.PropertyAuditListFragment;
import com.lorlaren.common_code.pages.site.propertyInfo.PropertyHistoryListFragment;
import com.lorlaren.common_code.pages.site.propertyInfo.PropertyInfoDetailFragment;
import com.lorlaren.common_code.pages.site.reconstruction.AddReconstructionFragment;
import com.lorlaren.common_code.pages.site.reconstruction.ReconstructionDetailFragment;
import com.lorlaren.common_code.pages.site.reconstruction.ReconstructionListFragment;
import com.lorlaren.common_code.pages.site.serviceteam.SiteSupplierActivity;
import com.lorlaren.common_code.pages.stop.AddStopRecordActivity;
import com.lorlaren.common_code.pages.stop.StopRecordActivity;
import com.lorlaren.common_code.pages.stop.chang_node.ChangNodeListFragment;
import com.lorlaren.common_code.pages.supplier.GoodsStoreSupplierFragment;
import com.lorlaren.common_code.pages.supplier.SupplierProductSynergyActivity;
import com.lorlaren.common_code.pages.supplier.SupplierProductSynergyFragment;
import com.lorlaren.common_code.pages.supplier.TabWorkFormSupplierFragment;
import com.lorlaren.common_code.pages.supplier.settlement.SettCompanyListActivity;
import com.lorlaren.common_code.pages.supplier.settlement.SettlementListActivity;
import com.lorlaren.common_code.pages.task.TabTaskFragment;
import com.lorlaren.common_code.pages.ticket.LinkTicketListFragment;
import com.lorlaren.common_code.pages.ticket.LinkTicketUserListFragment;
import com.lorlaren.common_code.pages.ticket.MyTicketListActivity;
import com.lorlaren.common_code.pages.ticket.MyTicketListFragment;
import com.lorlaren.common_code.pages.workbench.SelectNearFragment;
import com.lorlaren.common_code.pages.workbench.SelectNearProjectActivity;
import com.lorlaren.common_code.pages.workbench.TabWorkbenchFragment;
import com.lorlaren.common_code.pages.workbench.acceptance.AcceptanceReportActivity;
import com.lorlaren.common_code.pages.workbench.acceptance.AddAcceptanceActivity;
import com.lorlaren.common_code.pages.workbench.change.AddChangeActivity;
import com.lorlaren.common_code.pages.workbench.change.ProjectChangeListActivity;
import com.lorlaren.common_code.pages.workbench.sign.SiteSignActivity;
import com.lorlaren.common_code.pages.workbench.sign.SiteSignPlanFragment;
import com.lorlaren.common_code.pages.workbench.sign.SiteSignRecordActivity;
import com.lorlaren.common_code.pages.workbench.visit.AddCustomerVisitActivity;
import com.lorlaren.common_code.pages.workbench.visit.CustomerVisitActivity;
import com.lorlaren.common_code.pages.workbench.visit.CustomerVisitDetailActivity;
import com.lorlaren.common_code.pages.workbench.visit.CustomerVisitFragment;
import com.lorlaren.common_code.pages.workbench.visit.ProjectEvaluateActivity;
import com.lorlaren.common_code.pages.workbench.visit.ProjectEvaluateFragment;
import com.lorlaren.common_code.pages.workbench.visit.ServiceEvaluateActivity;
import com.lorlaren.common_code.pages.workbench.visit.ServiceEvaluateFragment;
import com.lorlaren.common_code.pages.workform.CreateWorkFormActivity;
import com.lorlaren.common_code.pages.workform.RectificationWorkFormActivity;
import com.lorlaren.common_code.pages.workform.TabWorkformFragment;
import com.lorlaren.common_code.pages.workform.allworkform.AllWorkFormFragment;
import com.lorlaren.common_code.pages.workform.allworkform.AllWorkFormV2Activity;
import com.lorlaren.common_code.pages.yxj.jcase.CaseActivity;
import com.lorlaren.common_code.pages.yxj.jcase.CaseFragment;
import com.lorlaren.common_code.pages.yxj.jcustomer.YXJCustomerFragment;
import com.lorlaren.common_code.pages.yxj.jhome.YXJHomeFragment;
import com.lorlaren.common_code.pages.yxj.jstudy.YXJStudyFragment;
import com.lorlaren.common_code.pages.yxj.store.GoodsStoreFragment;
import com.lorlaren.common_code.pages.yxj.store.YXJGoodsStoreFragment;
import com.lorlaren.common_code.service.GetPropertyInfo;
import com.lorlaren.common_code.utils.ARouterPathUtil;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All lookups are parallel switch statements keyed by the same identifier strings, so a new
 * identifier needs a case in every table that should know it. A table without the case silently
 * returns its default icon, the caller's name, no navigation, or EmptyFragment. Java's switch on a
 * String calls hashCode on it, so a null identifier throws NullPointerException in every method
 * here.
 */
public class PermSpUtil {

    /**
     * Action ids for checkPermPass, numbered 1000 to 1009, with one switch case each. An action id
     * outside this set skips the per-action rules: only the shared status-0 refusal applies, and
     * otherwise the call returns true.
     */
    public static final int SITE_STATUS_BUTTON_SITE_LOG = 1000;
    public static final int SITE_STATUS_BUTTON_INSPECTION = 1001;
    public static final int SITE_STATUS_BUTTON_ACCEPTANCE = 1002;
    public static final int SITE_STATUS_BUTTON_MATERIAL = 1003;
    public static final int SITE_STATUS_BUTTON_STOP = 1004;
    public static final int SITE_STATUS_BUTTON_CHANG = 1005;
    public static final int SITE_STATUS_BUTTON_RECOR = 1006;
    public static final int SITE_STATUS_BUTTON_SET_TIME_PLAN = 1007;
    public static final int SITE_STATUS_BUTTON_PLAN_DATE = 1008;
    public static final int SITE_STATUS_BUTTON_PRODUCT_REMIND = 1009;

    /**
     * Caller origins passed to jump as isFrom. jump only ever compares against
     * JUMP_FROM_SITE_DETAIL. That value scopes btn_app_new_order_check to one customer and becomes
     * the boolean handed to the record-reading screens. The other three values all behave as "not
     * from site detail".
     */
    public final static int JUMP_FROM_SITE_DETAIL = 256;
    public final static int JUMP_FROM_WORKBENCH = 257;
    public final static int JUMP_FROM_EASY_UI = 258;
    public final static int JUMP_FROM_CUSTOMER_ALL_LIFE = 259;


    /**
     * General icon table for workbench buttons. Several identifiers share one drawable:
     * app_gysjsdk_new and app_gysjs_new both fall through to ic_tab_settlement, and project_index
     * and project_dynamic both give ic_work_bench_dongtai. Any identifier without a case returns
     * ic_work_bench_default, so a non-null key always yields a mipmap id. getCsrAllLifeResId
     * relies on this method as its fallback.
     */
    public static int getResId(String identify) {
        switch (identify) {
            case "app_service_evaluation":
                return R.mipmap.ic_customer_project_evaluate;
            case "app_gysjsdk_new":
            case "app_gysjs_new":
                return R.mipmap.ic_tab_settlement;
            case "invalid_customer":
                return R.mipmap.ic_sell_invalid_customer;
            case "btn_app_order_audit_list_wood":
                return R.mipmap.ic_wood_order_audit;
            case "mine_work_sheet":
                return R.mipmap.ic_work_bench_mine_work_sheet;
            case "app_service_team_edit":
                return R.mipmap.ic_app_crm_srv_team;
            case "app_btn_clue_dispatch":
                return R.mipmap.ic_work_bench_clue_stay;
            case "btn_app_new_order_check":
                return R.mipmap.ic_order_check;
            case "tab_message":
                return R.mipmap.tab_1_select;
            case "app_btn_project_for_wood_fy_order":
                return R.mipmap.ic_site_wood_cash_order;
            case "app_btn_for_order_menu_wood_return_part":
                return R.mipmap.ic_wood_part_back_order;
            case "app_btn_for_order_menu_wood_return_stop":
                return R.mipmap.ic_wood_back_order_stop;
            case "app_nearby_construction":
                return R.mipmap.ic_work_bench_near_project;
            case "app_clue_input":
                return R.mipmap.ic_work_bench_add_clue;
            case "mine_message":
                return R.mipmap.ic_work_bench_message;
            // app_min_customer and btn_gzt_clue_list share ic_work_bench_my_client. getButtonName
            // gives them the same label as well.
            case "app_min_customer":
                return R.mipmap.ic_work_bench_my_client;
            case "app_output_value_Submit":
                return R.mipmap.icon_work_bench_report_value;
            case "sell_clue_channel":
                return R.mipmap.ic_sell_clue_chanel;
            case "btn_app_order_audit_wood_fy_hq":
                return R.mipmap.ic_wood_cash_audit_hq;
            case "app_royalty_report":
                return R.mipmap.icon_deduct_report;
            case "app_clue_transfer":
                return R.mipmap.ic_full_life_turn_sheet_crm;
            case "app_wuyeshenhe":
                return R.mipmap.icon_property_audit;
            case "client_evaluate":
                return R.mipmap.ic_work_bench_pingjia;
            case "yxj_button_tabbar_customer":
                return R.mipmap.tab_client_select;
            case "app_btn_project_product_delete":
                return R.mipmap.ic_project_product;
            case "app_todo_something":
                return R.mipmap.ic_work_bench_task;
            case "app_btn_expend_cash_confirm":
                return R.mipmap.ic_pay_expend_confirm;
            case "app_btn_wood_list_az_report":
                return R.mipmap.icon_az_report;
            // Stacked case labels share the return below. btn_app_olca and app_group_contract_list
            // get the same contract icon here and also pair up in the full-life, simplified and
            // tab-bar tables.
            case "btn_app_olca":
            case "app_group_contract_list":
                return R.mipmap.ic_work_bench_contract;
            case "btn_app_payment_verify":
                return R.mipmap.ic_crm_pay_deal;
            case "project_calendar":
                return R.mipmap.ic_work_bench_rili;
            case "btn_gzt_clue_add":
                return R.mipmap.ic_zf_clue_enter;
            case "app_btn_scm_order_manger":
                return R.mipmap.ic_order_manager_select;
            case "worker_order_create":
                return R.mipmap.ic_full_life_zhenggai;
            // btn_app_cmp_order_bill_back_list and btn_app_complete_return both map to
            // ic_order_back. getTabResId pairs them the same way with the ic_tab_order_back
            // drawables.
            case "btn_app_cmp_order_bill_back_list":
                return R.mipmap.ic_order_back;
            case "app_btn_abandon":
                return R.mipmap.ic_work_bench_clue_examine;
            case "return_visit_add":
                return R.mipmap.ic_full_life_huifangjilu;
            case "btn_gzt_clut_resource":
                return R.mipmap.ic_zf_hign_seas;
            case "btn_app_pay":
                return R.mipmap.ic_crm_pay;
            case "mine_user_info":
                return R.mipmap.ic_work_bench_user_info;
            case "project_diary":
                return R.mipmap.ic_full_life_jindu;
            case "project_index":
                return R.mipmap.ic_work_bench_dongtai;
            case "project_all":
                return R.mipmap.ic_work_bench_gongdi;
            // The identifier is matched exactly as written, suffix included. The same literal
            // appears in getResId, getButtonName, getTabbarName, getTabResId, jump and
            // getFragment, so renaming it means changing all six together.
            case "btn_app_olca_contract_audit_xxxxxxx":
                return R.mipmap.ic_work_bench_olca_examine;
            // app_output_value_record and app_customer_output_value_record share this icon, their
            // tab pair, their jump target ReportValueRecordsListActivity and their fragment class
            // ReportValueListRecordsFragment.
            case "app_output_value_record":
                return R.mipmap.icon_work_bench_report_value_records;
            case "app_assign_manager":
                return R.mipmap.ic_work_bench_clue_manager;
            case "btn_app_supplier_prd_synergy_list":
                return R.mipmap.ic_order_synergy;
            case "app_building_manager":
                return R.mipmap.icon_build_manage;
            case "app_btn_owner_msg":
                return R.mipmap.ic_work_bench_tongzhi;
            case "app_order_accept_btn_list":
                return R.mipmap.ic_order_arrival_accept;
            case "app_supplier_team":
                return R.mipmap.icon_tab_app_supplier_team;
            case "app_customer_sign":
                return R.mipmap.ic_work_bench_client_sign;
            case "btn_app_cmp_order_bill_list":
                return R.mipmap.ic_order_manage;
            case "tab_workbench":
                return R.mipmap.tab_4_select;
            case "app_feedback":
                return R.mipmap.aftersale_icon;
            case "yxj_button_tabbar_study":
                return R.mipmap.ic_work_bench_study;
            case "project_plan_list":
                return R.mipmap.ic_work_bench_jihua;
            case "btn_app_order_audit_wood_fy":
                return R.mipmap.ic_mood_cash_audit_part;
            case "btn_app_order_audit_wood_hq":
                return R.mipmap.ic_wood_order_audit_hq;
            case "app_btn_clue_claim":
                return R.mipmap.ic_work_bench_clue_get;
            case "app_csr_cash_order_info":
                return R.mipmap.icon_user_center_cash;
            case "app_coupon_apply_new":
                return R.mipmap.ic_work_bench_coupon_apply;
            case "invalid_orders":
                return R.mipmap.ic_sell_crm_invalid_orders;
            case "btn_app_price_manage":
                return R.mipmap.ic_csr_all_life_price;
            case "project_dynamic":
                return R.mipmap.ic_work_bench_dongtai;
            case "btn_app_supplier_order_bill_back_list":
                return R.mipmap.ic_supplier_back_order_manage;
            case "btn_app_project_assign":
                return R.mipmap.ic_site_job_order;
            case "user_feedback":
                return R.mipmap.ic_work_bench_huifang_new;
            // materal_record and materal_record_read share the icon and the label. Only jump tells
            // them apart, and it applies the material status check to the first key alone.
            case "materal_record":
            case "materal_record_read":
                return R.mipmap.ic_work_bench_cailiao;
            case "app_reconstruction":
                return R.mipmap.icon_app_reconstruction;
            case "btn_app_complete_return":
                return R.mipmap.ic_order_back;
            case "app_btn_project_for_wood_order":
                return R.mipmap.ic_site_wood_order;
            case "btn_app_cmp_order_list_wood_fy":
                return R.mipmap.ic_mood_cash_order;
            case "app_ticket_btn":
                return R.mipmap.ic_work_bench_ticket;
            case "app_btn_wood_list_az_check":
                return R.mipmap.icon_az_check;
            case "app_all_customer":
                return R.mipmap.ic_work_bench_all_client;
            case "project_change":
                return R.mipmap.ic_full_life_biangeng;
            case "project_create":
                return R.mipmap.ic_work_bench_chuangjian;
            case "btn_app_cmp_order_bill_list_wood":
                return R.mipmap.ic_order_wood;
            // mine_task and app_todo_something share ic_work_bench_task, and jump opens
            // MainEasyTaskActivity for both.
            case "mine_task":
                return R.mipmap.ic_work_bench_task;
            case "app_follow_dynamic":
                return R.mipmap.ic_work_bench_follow_dynamic;
            case "yxj_button_tabbar_product":
                return R.mipmap.ic_work_bench_goods;
            case "app_address_book":
                return R.mipmap.icon_tab_contacts;
            case "app_collection_plan":
                return R.mipmap.ic_sell_app_payment_plan;
            case "zf_button_product_list":
                return R.mipmap.ic_work_bench_goods;
            case "repair_work_order":
                return R.mipmap.ic_full_life_zhenggai;
            case "return_visit_read":
                return R.mipmap.ic_full_life_huifangjilu;
            case "btn_app_order_bill_create":
                return R.mipmap.ic_material_make_order;
            case "sell_turn_distribute":
                return R.mipmap.ic_sell_turn_distribution;
            case "project_change_read":
                return R.mipmap.ic_full_life_biangeng;
            case "app_jioadi":
                return R.mipmap.icon_start_work;
            case "project_service_team":
                return R.mipmap.ic_work_bench_fuwu;
            case "app_send_msg":
                return R.mipmap.ic_sell_send_short_message;
            // project_stop_record_read and project_stop_record share this icon and the same label
            // literal. jump is where they diverge: only the non-read key runs a status check.
            case "project_stop_record_read":
                return R.mipmap.ic_full_life_tinggong;
            case "app_bgsp":
                return R.mipmap.ic_approval;
            case "app_wuye":
                return R.mipmap.icon_property_gen;
            case "app_ykgl":
                return R.mipmap.ic_crm_pay_expend;
            case "app_jiaodishenhe":
                return R.mipmap.icon_jiaodi;
            case "btn_app_supplier_order_bill_list":
                return R.mipmap.ic_supplier_order_manage;
            case "app_customer_output_value_record":
                return R.mipmap.icon_work_bench_report_value_records;
            case "btn_gzt_clue_list":
                return R.mipmap.ic_work_bench_my_client;
            case "app_synergy":
                return R.mipmap.ic_tab_scm_supplier_synergy;
            case "project_archives":
                return R.mipmap.ic_full_life_dangan;
            case "app_engineering_evaluation":
                return R.mipmap.ic_customer_service_evaluate;
            case "app_project_sign":
                return R.mipmap.ic_full_life_clock_in;
            case "app_btn_project_camera":
                return R.mipmap.ic_work_bench_camera;
            case "app_btn_for_order_menu_wood_return_all":
                return R.mipmap.ic_wood_back_order_all;
            case "APP_btn_customer_zhipai":
                return R.mipmap.ic_all_life_crm_assigned;
            case "project_stop_record":
                return R.mipmap.ic_full_life_tinggong;
            case "btn_external_work_order":
                return R.mipmap.ic_supplier_work_order;
            case "btn_app_cmp_order_bill_audit_list":
                return R.mipmap.ic_order_audit;
            case "app_all_work_order":
                return R.mipmap.ic_work_bench_all_work_order;
            case "app_supplier_sku_list":
                return R.mipmap.ic_work_bench_supplier_goods;
            case "app_customer_manager":
                return R.mipmap.tab_client_manage;
            case "app_photo_album"://临时相册
                return R.mipmap.ic_offline_camera_big;
            case "inspect_report_read":
                return R.mipmap.ic_work_bench_yanshoutibao;
            case "yxj_button_tabbar_case":
                return R.mipmap.tab_case_select;
            // app_work_order and mine_work_sheet share ic_work_bench_mine_work_sheet, and jump
            // opens MainEasyWorkFormActivity for both.
            case "app_work_order":
                return R.mipmap.ic_work_bench_mine_work_sheet;
            case "form_list":
                return R.mipmap.ic_full_life_jilu;
            // The patrol read and add keys share this icon and carry identical labels in both
            // label tables. In jump, only the add key is gated by SITE_STATUS_BUTTON_INSPECTION.
            case "project_patrol_read":
            case "project_patrol_add":
                return R.mipmap.ic_full_life_xunjian;
            case "app_overdue":
                return R.mipmap.icon_app_overdue;
            case "inspect_report_add":
                return R.mipmap.ic_work_bench_yanshoutibao;
            case "app_customer_material_edit":
                return R.mipmap.ic_app_csr_detail_info;
            case "sell_all_file":
                return R.mipmap.ic_sell_all_file_crm;
            case "btn_app_discount_new":
                return R.mipmap.ic_crm_discount;
        }
        // Reached only when no case matched. The generic workbench icon keeps unknown or newly
        // added identifiers displayable instead of failing.
        return R.mipmap.ic_work_bench_default;
    }

    /**
     * Icon table for the customer full-life screens. Listed identifiers get full-life variants;
     * for example, app_service_evaluation yields ic_full_life_project_evaluate instead of
     * ic_customer_project_evaluate. Every other identifier is passed to getResId, so mine_task
     * still resolves to ic_work_bench_task and an unknown key ends at ic_work_bench_default.
     */
    public static int getCsrAllLifeResId(String identify) {
        switch (identify) {
            case "app_service_evaluation":
                return R.mipmap.ic_full_life_project_evaluate;
            case "btn_app_new_order_check":
                return R.mipmap.ic_order_check;
            case "app_clue_transfer":
                return R.mipmap.ic_full_life_turn_sheet_crm;
            case "app_construction_info":
                return R.mipmap.ic_app_construction_info;
            case "app_btn_expend_cash_confirm":
                return R.mipmap.ic_pay_expend_confirm;
            case "btn_app_olca":
            case "app_group_contract_list":
                return R.mipmap.ic_csr_life_contract;
            case "app_auxiliary_list":
                return R.mipmap.ic_app_auxiliary_list;
            case "app_coupon_new":
                return R.mipmap.ic_sell_app_coupon;
            // Here worker_order_create and repair_work_order are merged into one case. The general
            // table reaches the same icon for them through two separate cases, so the result
            // matches.
            case "worker_order_create":
            case "repair_work_order":
                return R.mipmap.ic_full_life_zhenggai;
            case "app_csr_detail_info":
                return R.mipmap.ic_app_csr_detail_info;
            case "btn_app_cmp_order_bill_back_list":
                return R.mipmap.ic_csr_full_lifeorder_back;
            case "return_visit_add":
            case "return_visit_read":
                return R.mipmap.ic_full_life_huifangjilu;
            case "btn_app_pay":
                return R.mipmap.ic_crm_pay;
            case "project_diary":
                return R.mipmap.ic_full_life_jindu;
            case "project_index":
                return R.mipmap.ic_work_bench_dongtai;
            case "app_csr_followed":
                return R.mipmap.ic_app_csr_all_life_followed;
            case "btn_app_cmp_order_bill_list":
                return R.mipmap.ic_csr_life_order_manage;
            case "app_feedback":
                return R.mipmap.aftersale_icon;
            case "project_plan_list":
                return R.mipmap.ic_full_life_jihua;
            case "btn_app_price_manage":
                return R.mipmap.ic_csr_all_life_price;
            case "btn_app_project_assign":
                return R.mipmap.ic_csr_life_site_job_order;
            case "materal_record":
            case "materal_record_read":
                return R.mipmap.ic_full_life_cailiao;
            case "project_change":
            case "project_change_read":
                return R.mipmap.ic_full_life_biangeng;
            case "project_create":
                return R.mipmap.ic_work_bench_chuangjian;
            case "btn_app_cmp_order_bill_list_wood":
                return R.mipmap.ic_csr_all_life_order_mood;
            case "project_invite_customer":
                return R.mipmap.ic_csr_invite_customer;
            case "app_collection_plan":
                return R.mipmap.ic_full_life_payment_plan;
            // app_main_staff_list, app_file_list, app_construction_info and
            // app_construction_detailed_list have icons here and labels in getButtonName. jump
            // ignores them and getFragment returns EmptyFragment for them.
            case "app_main_staff_list":
                return R.mipmap.ic_app_main_staff_list;
            case "btn_app_order_bill_create":
                return R.mipmap.ic_material_make_order;
            case "app_file_list"://文件档案
                return R.mipmap.ic_app_file_list;
            case "project_service_team":
                return R.mipmap.ic_work_bench_fuwu;
            case "app_price_record_list":
                return R.mipmap.ic_crm_price_record;
            case "project_stop_record_read":
            case "project_stop_record":
                return R.mipmap.ic_full_life_tinggong;
            case "app_ykgl":
                return R.mipmap.ic_crm_pay_expend;
            case "project_archives":
                return R.mipmap.ic_full_life_dangan;
            case "app_engineering_evaluation":
                return R.mipmap.ic_full_lifecustomer_service_evaluate;
            case "app_project_sign":
                return R.mipmap.ic_full_life_clock_in;
            case "APP_btn_customer_zhipai":
                return R.mipmap.ic_all_life_crm_assigned;
            case "app_construction_detailed_list":
                return R.mipmap.ic_app_construction_detailed_list;
            case "inspect_report_read":
            case "inspect_report_add":
                return R.mipmap.ic_full_life_yanshoutibao;
            case "app_work_order":
                return R.mipmap.ic_csr_full_life_work_order;
            case "form_list":
                return R.mipmap.ic_full_life_jilu;
            case "project_patrol_read":
            case "project_patrol_add":
                return R.mipmap.ic_full_life_xunjian;
            case "app_crm_srv_team":
                return R.mipmap.ic_app_crm_srv_team;
        }
        // Delegating instead of returning a default means this table only needs the overrides.
        // Removing a case here makes that identifier fall back to its general icon rather than to
        // ic_work_bench_default.
        return getResId(identify);
    }

    /**
     * CRM icon table. Unlike getCsrAllLifeResId, it does not fall back to getResId, so an
     * identifier the general table knows, such as tab_message, gets ic_work_bench_default here.
     * Some keys also map differently: app_customer_material_edit gives
     * ic_sell_customer_profile_crm here but ic_app_csr_detail_info in the general table.
     */
    public static int getCrmResId(String identify) {
        switch (identify) {
            case "invalid_customer":
                return R.mipmap.ic_sell_invalid_customer;
            case "app_service_team_edit":
                return R.mipmap.ic_app_crm_srv_team;
            case "app_nearby_construction":
                return R.mipmap.ic_work_bench_near_project;
            case "sell_clue_channel":
                return R.mipmap.ic_sell_clue_chanel;
            case "app_clue_transfer":
                return R.mipmap.ic_full_life_turn_sheet_crm;
            case "app_btn_expend_cash_confirm":
                return R.mipmap.ic_pay_expend_confirm;
            case "app_coupon_new":
                return R.mipmap.ic_sell_app_coupon;
            case "btn_app_pay":
                return R.mipmap.ic_crm_pay;
            // app_btn_time_send_single has an icon only in this table. getResId and
            // getCsrAllLifeResId return their defaults for it.
            case "app_btn_time_send_single":
                return R.mipmap.icon_sell_app_time_send_single;
            case "invalid_orders":
                return R.mipmap.ic_sell_crm_invalid_orders;
            case "btn_app_price_manage":
                return R.mipmap.ic_csr_all_life_price;
            case "project_create":
                return R.mipmap.ic_work_bench_chuangjian;
            case "app_collection_plan":
                return R.mipmap.ic_sell_app_payment_plan;
            case "sell_turn_distribute":
                return R.mipmap.ic_sell_turn_distribution;
            case "app_price_record_list":
                return R.mipmap.ic_crm_price_record;
            case "app_send_msg":
                return R.mipmap.ic_sell_send_short_message;
            case "app_ykgl":
                return R.mipmap.ic_crm_pay_expend;
            case "APP_btn_customer_zhipai":
                return R.mipmap.ic_all_life_crm_assigned;
            case "app_customer_material_edit":
                return R.mipmap.ic_sell_customer_profile_crm;
            // sell_design_agreement is also known only to this icon table and to getButtonName;
            // getTabbarName falls back to the supplied name for it.
            case "sell_design_agreement":
                return R.mipmap.ic_design_agreement;
            case "sell_all_file":
                return R.mipmap.ic_sell_all_file_crm;
        }
        return R.mipmap.ic_work_bench_default;
    }

    /**
     * Icon table for the simplified UI. It has its own default, ic_easy_ui_default, and does not
     * consult getResId, so identifiers absent here never pick up a general workbench icon.
     * simple_ui_more_button exists only in this table and no other method in the class recognises
     * it.
     */
    public static int getEasyResId(String identify) {
        switch (identify) {
            case "client_evaluate":
                return R.mipmap.ic_easy_ui_pingjia;
            case "app_btn_project_product_delete":
                return R.mipmap.ic_project_product_easy;
            case "btn_app_olca":
            case "app_group_contract_list":
                return R.mipmap.ic_easy_ui_contract;
            case "worker_order_create":
            case "repair_work_order":
                return R.mipmap.ic_easy_ui_zhenggai;
            case "return_visit_add":
            case "return_visit_read":
                return R.mipmap.ic_easy_ui_huifangjilu;
            case "project_index":
                return R.mipmap.ic_easy_ui_rizi;
            // app_feedback, and btn_app_price_manage below, return the same drawables as the
            // general table, so those keys look alike in both layouts.
            case "app_feedback":
                return R.mipmap.aftersale_icon;
            case "project_plan_list":
                return R.mipmap.ic_easy_ui_jihua;
            case "btn_app_price_manage":
                return R.mipmap.ic_csr_all_life_price;
            case "materal_record":
            case "materal_record_read":
                return R.mipmap.ic_easy_ui_cailiao;
            case "project_change":
            case "project_change_read":
                return R.mipmap.ic_easy_ui_biangeng;
            case "simple_ui_more_button":
                return R.mipmap.ic_easy_ui_more_function;
            case "project_service_team":
                return R.mipmap.ic_easy_ui_fuwu;
            case "project_stop_record_read":
            case "project_stop_record":
                return R.mipmap.ic_easy_ui_tinggong;
            case "project_archives":
                return R.mipmap.ic_easy_ui_dangan;
            case "app_project_sign":
                return R.mipmap.ic_easy_ui_clock_in;
            case "app_btn_project_camera":
                return R.mipmap.ic_easy_ui_monitor;
            case "inspect_report_read":
            case "inspect_report_add":
                return R.mipmap.ic_easy_ui_yanshoutibao;
            case "form_list":
                return R.mipmap.ic_easy_ui_jilu;
            case "project_patrol_read":
            case "project_patrol_add":
                return R.mipmap.ic_easy_ui_xunjian;
        }
        return R.mipmap.ic_easy_ui_default;
    }

    /**
     * Label for a workbench button. Known identifiers return a fixed literal and ignore name; any
     * other identifier returns the caller's name, or "" when name is null or empty, so the result
     * is never null. Four identifiers pick between two literals depending on isCRM, which is
     * recomputed on each call: app_clue_input, app_btn_abandon, app_assign_manager and
     * app_follow_dynamic.
     */
    public static String getButtonName(String identify, String name) {
        // APP_NAME is the receiver of equals, so it must be non-null whenever a label is
        // requested. The comparison with APP_NAME_CRM drives the alternative labels below.
        boolean isCRM = RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_CRM);
        switch (identify) {
            case "app_service_evaluation":
                return "\u5de5\u7a0b\u8bc4\u4ef7";
            case "app_gysjsdk_new":
                return "\u4f9b\u5e94\u5546\u7ed3\u7b97";
            case "btn_app_order_audit_list_wood":
                return "\u6728\u4f5c\u5355\u5ba1\u6838";
            case "app_service_team_edit":
                return "\u670d\u52a1\u56e2\u961f";
            case "app_btn_clue_dispatch":
                return "\u7ebf\u7d22\u7ba1\u7406";
            case "btn_app_new_order_check":
                return "\u8ba2\u5355\u9a8c\u6536";
            case "tab_message":
                return "\u6211\u7684\u6d88\u606f";
            case "app_btn_project_for_wood_fy_order":
                return "\u6728\u4f5c\u8865\u6b3e\u5355";
            case "app_btn_for_order_menu_wood_return_part":
                return "\u6728\u4f5c\u90e8\u5206\u9000";
            case "app_btn_for_order_menu_wood_return_stop":
                return "\u6728\u4f5c\u505c\u5355\u9000";
            case "app_nearby_construction":
                return "\u9644\u8fd1\u5de5\u5730";
            case "app_clue_input":
                // When isCRM is true the first literal is used, otherwise the second.
                // getTabbarName returns the second literal for this key even when APP_NAME equals
                // APP_NAME_CRM.
                return isCRM ? "\u65b0\u589e\u5ba2\u6237" : "\u7ebf\u7d22\u5f55\u5165";
            case "app_min_customer":
                return "\u6211\u7684\u7ebf\u7d22";
            case "app_output_value_Submit":
                return "\u4ea7\u503c\u63d0\u62a5";
            case "btn_app_order_audit_wood_fy_hq":
                return "\u8865\u6b3e\u5355\u5ba1\u6838";
            case "app_royalty_report":
                return "\u63d0\u6210\u63d0\u62a5";
            case "app_clue_transfer":
                return "\u8f6c\u6d3e";
            case "app_construction_info":
                return "\u5de5\u5730";
            case "app_wuyeshenhe":
                return "\u7269\u4e1a\u5ba1\u6838";
            case "client_evaluate":
                return "\u5ba2\u6237\u8bc4\u4ef7";
            case "yxj_button_tabbar_customer":
                return "\u5ba2\u6237";
            case "app_btn_project_product_delete":
                return "\u91c7\u8d2d\u6e05\u5355";
            case "app_todo_something":
                return "\u5f85\u529e\u4e8b\u9879";
            case "app_btn_expend_cash_confirm":
                return "\u7528\u6b3e\u786e\u8ba4";
            case "app_btn_wood_list_az_report":
                return "\u6728\u4f5c\u5b89\u88c5\u6761\u4ef6";
            case "btn_app_olca":
                return "\u5408\u540c\u7ba1\u7406";
            case "btn_app_payment_verify":
                return "\u6b3e\u9879\u786e\u8ba4";
            case "project_calendar":
                return "\u65bd\u5de5\u65e5\u5386";
            case "app_auxiliary_list":
                return "\u8f85\u6750\u6e05\u5355";
            case "btn_gzt_clue_add":
                return "\u7ebf\u7d22\u5f55\u5165";
            case "app_coupon_new":
                return "\u4f18\u60e0\u5238";
            case "app_btn_scm_order_manger":
                return "\u8ba2\u5355\u7ba1\u7406";
            case "worker_order_create":
                return "\u6574\u6539\u5de5\u5355";
            case "app_csr_detail_info":
                return "\u7ebf\u7d22\u4fe1\u606f";
            case "btn_app_cmp_order_bill_back_list":
                return "\u552e\u540e/\u9000\u5355";
            case "app_btn_abandon":
                // app_btn_abandon follows the same isCRM pattern, and getTabbarName again returns
                // only the second literal.
                return isCRM ? "\u5f03\u5355\u7ba1\u7406" : "\u5f03\u5355\u5ba1\u6838";
            case "return_visit_add":
                return "\u56de\u8bbf\u8bb0\u5f55";
            case "btn_gzt_clut_resource":
                return "\u516c\u6d77";
            case "btn_app_pay":
                return "\u5ba2\u6237\u6536\u4ed8\u6b3e";
            case "project_diary":
                return "\u8fdb\u5ea6\u6c47\u62a5";
            case "project_index":
                return "\u5de5\u5730\u52a8\u6001";
            case "project_all":
                return "\u6240\u6709\u5de5\u5730";
            case "btn_app_olca_contract_audit_xxxxxxx":
                return "\u5408\u540c\u5ba1\u6838";
            case "app_gysjs_new":
                return "\u8ba2\u5355\u7ed3\u7b97";
            case "app_output_value_record":
                return "\u4ea7\u503c\u8bb0\u5f55";
            case "app_assign_manager":
                // For app_assign_manager, neither branch matches getTabbarName, which returns its
                // own two-character literal instead.
                return isCRM ? "\u6d3e\u8bbe\u8ba1" : "\u6d3e\u5355\u7ba1\u7406";
            case "app_group_contract_list":
                return "\u96c6\u56e2\u5408\u540c";
            case "btn_app_supplier_prd_synergy_list":
                return "\u5de5\u5730\u534f\u540c";
            case "app_building_manager":
                return "\u697c\u76d8\u7ba1\u7406";
            case "app_btn_owner_msg":
                return "\u4e1a\u4e3b\u901a\u77e5";
            case "app_csr_followed":
                return "\u7ebf\u7d22\u8ddf\u8fdb";
            case "app_order_accept_btn_list":
                return "\u5230\u8d27\u9a8c\u6536";
            case "app_supplier_team":
                return "\u4f9b\u5e94\u5546";
            case "app_customer_sign":
                return "\u5ba2\u6237\u7b7e\u5230";
            case "btn_app_cmp_order_bill_list":
                return "\u91c7\u8d2d\u8ba2\u5355";
            case "tab_workbench":
                return "\u5de5\u4f5c\u53f0";
            case "app_btn_time_send_single":
                return "\u9650\u65f6\u6d3e\u5355";
            case "yxj_button_tabbar_study":
                return "\u5b66\u4e60";
            case "project_plan_list":
                return "\u65bd\u5de5\u8ba1\u5212";
            case "btn_app_order_audit_wood_fy":
                return "\u8865\u6b3e\u5355\u5ba1\u6838";
            case "btn_app_order_audit_wood_hq":
                return "\u6728\u4f5c\u5355\u5ba1\u6838";
            case "app_btn_clue_claim":
                return "\u7ebf\u7d22\u8ba4\u9886";
            case "app_csr_cash_order_info":
                return "\u5ba2\u6237\u7ed3\u7b97";
            case "app_coupon_apply_new":
                return "\u4f18\u60e0\u5238";
            case "btn_app_price_manage":
                return "\u62a5\u4ef7\u7ba1\u7406";
            case "project_dynamic":
                return "\u5de5\u5730\u52a8\u6001";
            case "btn_app_supplier_order_bill_back_list":
                return "\u5408\u4f5c\u9000\u8d27\u5355";
            case "btn_app_project_assign":
                return "\u5de5\u5730\u6d3e\u5de5";
            case "user_feedback":
                return "\u5ba2\u6237\u56de\u8bbf";
            case "materal_record":
            case "materal_record_read":
                return "\u6750\u6599\u8bb0\u5f55";
            // app_call_phone has a label in both label tables but no case in any icon table, so
            // every icon method returns its default for it, and jump does nothing for it.
            case "app_call_phone":
                return "\u6253\u7535\u8bdd";
            case "app_reconstruction":
                return "\u62c6\u6539\u571f\u5efa";
            case "btn_app_complete_return":
                return "\u5b8c\u5de5\u9000";
            case "app_btn_project_for_wood_order":
                return "\u6728\u4f5c\u8ba2\u5355";
            case "btn_app_cmp_order_list_wood_fy":
                return "\u6728\u4f5c\u8865\u6b3e\u5355";
            case "app_btn_wood_list_az_check":
                return "\u6728\u4f5c\u9a8c\u6536";
            case "app_all_customer":
                return "\u6240\u6709\u7ebf\u7d22";
            case "project_change":
                return "\u5de5\u7a0b\u53d8\u66f4";
            case "project_create":
                return "\u521b\u5efa\u5de5\u5730";
            case "btn_app_cmp_order_bill_list_wood":
                return "\u6728\u4f5c\u8ba2\u5355";
            case "app_follow_dynamic":
                // For app_follow_dynamic, the non-CRM literal is the same one getTabbarName
                // returns.
                return isCRM ? "\u5ba2\u6237\u52a8\u6001" : "\u8ddf\u8fdb\u52a8\u6001";
            case "project_invite_customer":
                return "\u9080\u8bf7\u4e1a\u4e3b";
            case "yxj_button_tabbar_product":
            // The stacked labels give yxj_button_tabbar_product and zf_button_product_list one
            // shared label, which matches their shared icons and their shared jump target.
            case "zf_button_product_list":
                return "\u5546\u54c1\u5e93";
            case "app_address_book":
                return "\u901a\u8baf\u5f55";
            case "app_collection_plan":
                return "\u6536\u6b3e\u8ba1\u5212";
            case "repair_work_order":
                return "\u6574\u6539\u5de5\u5355";
            case "return_visit_read":
                return "\u56de\u8bbf\u8bb0\u5f55";
            case "app_main_staff_list":
                return "\u4e3b\u6750\u6e05\u5355";
            case "btn_app_order_bill_create":
                return "\u53bb\u4e0b\u5355";
            case "app_file_list":
                return "\u6587\u4ef6\u6863\u6848";
            case "project_change_read":
                return "\u5de5\u7a0b\u53d8\u66f4";
            case "app_jioadi":
                return "\u4ea4\u5e95";
            case "project_service_team":
                return "\u670d\u52a1\u56e2\u961f";
            case "app_price_record_list":
                return "\u62a5\u4ef7";
            case "app_send_msg":
                return "\u53d1\u77ed\u4fe1";
            case "project_stop_record_read":
                return "\u505c\u5de5\u8bb0\u5f55";
            case "app_bgsp":
                return "\u5ba1\u6279\u6d41";
            case "app_wuye":
                return "\u7269\u4e1a\u529e\u7406";
            case "app_ykgl":
                return "\u7528\u6b3e\u8bb0\u5f55";
            case "app_jiaodishenhe":
                return "\u4ea4\u5e95\u5ba1\u6838";
            case "btn_app_supplier_order_bill_list":
                return "\u5408\u4f5c\u8ba2\u5355";
            case "app_customer_output_value_record":
                return "\u4ea7\u503c\u8bb0\u5f55";
            case "btn_gzt_clue_list":
                return "\u6211\u7684\u7ebf\u7d22";
            case "app_synergy":
                return "\u534f\u540c\u62a5\u4ef7";
            case "project_archives":
                return "\u88c5\u4fee\u6863\u6848";
            case "app_engineering_evaluation":
                return "\u670d\u52a1\u8bc4\u4ef7";
            case "app_project_sign":
                return "\u5de5\u5730\u6253\u5361";
            case "app_btn_project_camera":
                return "\u6444\u50cf\u5934";
            case "app_btn_for_order_menu_wood_return_all":
                return "\u6728\u4f5c\u6574\u5355\u9000";
            case "APP_btn_customer_zhipai":
                return "\u6307\u6d3e";
            case "project_stop_record":
                return "\u505c\u5de5\u8bb0\u5f55";
            case "btn_external_work_order":
                return "\u534f\u540c\u5de5\u5355";
            case "btn_app_cmp_order_bill_audit_list":
                return "\u5360\u6b3e\u5ba1\u6838";
            case "app_all_work_order":
                return "\u6240\u6709\u5de5\u5355";
            case "app_construction_detailed_list":
                return "\u5de5\u7a0b\u6e05\u5355";
            case "app_supplier_sku_list":
                return "\u5408\u4f5c\u5546\u54c1";
            case "app_customer_manager":
                return "\u5ba2\u6237\u7ba1\u7406";
            case "app_photo_album":
                return "\u4e34\u65f6\u76f8\u518c";
            case "inspect_report_read":
                return "\u9a8c\u6536\u63d0\u62a5";
            case "yxj_button_tabbar_case":
                return "\u6848\u4f8b";
            case "app_work_order":
                return "\u6211\u7684\u5de5\u5355";
            case "form_list":
                return "\u8bb0\u5f55\u8868";
            case "project_patrol_read":
                return "\u5b89\u5168\u68c0\u67e5";
            case "app_crm_srv_team":
                return "\u670d\u52a1\u56e2\u961f";
            case "app_overdue":
                return "\u903e\u671f\u7ba1\u7406";
            case "inspect_report_add":
                return "\u9a8c\u6536\u63d0\u62a5";
            case "project_patrol_add":
                return "\u5b89\u5168\u68c0\u67e5";
            case "app_customer_material_edit":
                return "\u7ebf\u7d22\u4fe1\u606f";
            case "sell_design_agreement":
                return "\u8bbe\u8ba1\u534f\u8bae";
            case "btn_app_discount_new":
                return "\u4f18\u60e0";
            default:
                // TextUtils.isEmpty is true for both null and "", so a missing name becomes "" and
                // the method never returns null.
                return !TextUtils.isEmpty(name) ? name : "";
        }
    }


    /**
     * Label for a tab-bar entry. It mirrors getButtonName for most keys, sometimes with a shorter
     * literal (tab_message, project_calendar and app_customer_sign are examples), and returns only
     * fixed strings with no isCRM alternatives. Keys that have a label only in getButtonName fall
     * through to the supplied name here; examples are app_coupon_new, app_file_list and
     * sell_design_agreement.
     */
    public static String getTabbarName(String identify, String name) {
        boolean isCRM = RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_CRM);
        switch (identify) {
            case "app_service_evaluation":
                return "\u5de5\u7a0b\u8bc4\u4ef7";
            case "app_gysjsdk_new":
                return "\u4f9b\u5e94\u5546\u7ed3\u7b97";
            case "btn_app_order_audit_list_wood":
                return "\u6728\u4f5c\u5355\u5ba1\u6838";
            case "app_service_team_edit":
                return "\u670d\u52a1\u56e2\u961f";
            case "app_btn_clue_dispatch":
                return "\u7ebf\u7d22\u7ba1\u7406";
            case "btn_app_new_order_check":
                return "\u8ba2\u5355\u9a8c\u6536";
            case "tab_message":
                return "\u6d88\u606f";
            case "app_btn_for_order_menu_wood_return_part":
                return "\u6728\u4f5c\u90e8\u5206\u9000";
            case "app_btn_for_order_menu_wood_return_stop":
                return "\u6728\u4f5c\u505c\u5355\u9000";
            case "app_nearby_construction":
                return "\u9644\u8fd1\u5de5\u5730";
            case "app_clue_input":
                return "\u7ebf\u7d22\u5f55\u5165";
            case "app_min_customer":
                return "\u5ba2\u6237";
            case "app_output_value_Submit":
                return "\u4ea7\u503c\u63d0\u62a5";
            case "btn_app_order_audit_wood_fy_hq":
                return "\u8865\u6b3e\u5355\u5ba1\u6838";
            case "app_royalty_report":
                return "\u63d0\u6210\u63d0\u62a5";
            case "app_clue_transfer":
                return "\u8f6c\u6d3e";
            case "app_wuyeshenhe":
                return "\u7269\u4e1a\u5ba1\u6838";
            case "client_evaluate":
                return "\u5ba2\u6237\u8bc4\u4ef7";
            case "yxj_button_tabbar_customer":
                return "\u5ba2\u6237";
            case "app_btn_project_product_delete":
                return "\u91c7\u8d2d\u6e05\u5355";
            case "app_todo_something":
                return "\u5f85\u529e";
            case "app_btn_expend_cash_confirm":
                return "\u7528\u6b3e\u786e\u8ba4";
            case "app_btn_wood_list_az_report":
                return "\u6728\u4f5c\u5b89\u88c5\u6761\u4ef6";
            case "btn_app_olca":
                return "\u5408\u540c\u7ba1\u7406";
            case "btn_app_payment_verify":
                return "\u6b3e\u9879\u786e\u8ba4";
            case "project_calendar":
                return "\u65e5\u5386";
            case "btn_gzt_clue_add":
                return "\u7ebf\u7d22\u5f55\u5165";
            case "app_btn_scm_order_manger":
                return "\u8ba2\u5355\u7ba1\u7406";
            case "worker_order_create":
                return "\u6574\u6539\u5de5\u5355";
            case "btn_app_cmp_order_bill_back_list":
                return "\u552e\u540e/\u9000\u5355";
            case "app_btn_abandon":
                return "\u5f03\u5355\u5ba1\u6838";
            case "return_visit_add":
                return "\u56de\u8bbf\u8bb0\u5f55";
            case "btn_gzt_clut_resource":
                return "\u516c\u6d77";
            case "btn_app_pay":
                return "\u5ba2\u6237\u6536\u4ed8\u6b3e";
            case "project_diary":
                return "\u8fdb\u5ea6\u6c47\u62a5";
            case "project_index":
                return "\u5de5\u5730\u52a8\u6001";
            case "project_all":
                return "\u5de5\u5730";
            case "btn_app_olca_contract_audit_xxxxxxx":
                return "\u5408\u540c\u5ba1\u6838";
            case "app_gysjs_new":
                return "\u8ba2\u5355\u7ed3\u7b97";
            case "app_output_value_record":
                return "\u4ea7\u503c\u8bb0\u5f55";
            case "app_assign_manager":
                return "\u6d3e\u5355";
            case "app_group_contract_list":
                return "\u96c6\u56e2\u5408\u540c";
            case "btn_app_supplier_prd_synergy_list":
                return "\u5de5\u5730\u534f\u540c";
            case "app_building_manager":
                return "\u697c\u76d8\u7ba1\u7406";
            case "app_btn_owner_msg":
                return "\u4e1a\u4e3b\u901a\u77e5";
            case "app_order_accept_btn_list":
                return "\u5230\u8d27\u9a8c\u6536";
            case "app_supplier_team":
                return "\u4f9b\u5e94\u5546";
            case "app_customer_sign":
                return "\u7b7e\u5230";
            case "btn_app_cmp_order_bill_list":
                return "\u91c7\u8d2d\u8ba2\u5355";
            case "tab_workbench":
                return "\u5de5\u4f5c\u53f0";
            case "app_btn_time_send_single":
                return "\u9650\u65f6\u6d3e\u5355";
            case "yxj_button_tabbar_study":
                return "\u5b66\u4e60";
            case "project_plan_list":
                return "\u65bd\u5de5\u8ba1\u5212";
            case "btn_app_order_audit_wood_fy":
                return "\u8865\u6b3e\u5355\u5ba1\u6838";
            case "btn_app_order_audit_wood_hq":
                return "\u6728\u4f5c\u5355\u5ba1\u6838";
            case "app_btn_clue_claim":
                return "\u7ebf\u7d22\u8ba4\u9886";
            case "app_csr_cash_order_info":
                return "\u5ba2\u6237\u7ed3\u7b97";
            case "app_coupon_apply_new":
                return "\u4f18\u60e0\u5238";
            case "btn_app_price_manage":
                return "\u62a5\u4ef7";
            case "project_dynamic":
                return "\u5de5\u5730\u52a8\u6001";
            case "btn_app_supplier_order_bill_back_list":
                return "\u5408\u4f5c\u9000\u8d27\u5355";
            case "btn_app_project_assign":
                return "\u5de5\u5730\u6d3e\u5de5";
            case "user_feedback":
                return "\u56de\u8bbf";
            case "materal_record":
            case "materal_record_read":
                return "\u6750\u6599\u8bb0\u5f55";
            case "app_call_phone":
                return "\u6253\u7535\u8bdd";
            case "app_reconstruction":
                return "\u62c6\u6539\u571f\u5efa";
            case "btn_app_complete_return":
                return "\u5b8c\u5de5\u9000";
            case "btn_app_cmp_order_list_wood_fy":
                return "\u6728\u4f5c\u8865\u6b3e\u5355";
            case "app_btn_wood_list_az_check":
                return "\u6728\u4f5c\u9a8c\u6536";
            case "app_all_customer":
                return "\u6240\u6709\u7ebf\u7d22";
            case "project_change":
                return "\u5de5\u7a0b\u53d8\u66f4";
            case "project_create":
                return "\u521b\u5efa\u5de5\u5730";
            case "btn_app_cmp_order_bill_list_wood":
                return "\u6728\u4f5c\u8ba2\u5355";
            case "app_follow_dynamic":
                return "\u8ddf\u8fdb\u52a8\u6001";
            case "yxj_button_tabbar_product":
            case "zf_button_product_list":
                return "\u5546\u54c1\u5e93";
            case "app_address_book":
                return "\u901a\u8baf\u5f55";
            case "app_collection_plan":
                return "\u6536\u6b3e\u8ba1\u5212";
            case "repair_work_order":
                return "\u6574\u6539\u5de5\u5355";
            case "return_visit_read":
                return "\u56de\u8bbf\u8bb0\u5f55";
            case "btn_app_order_bill_create":
                return "\u53bb\u4e0b\u5355";
            case "project_change_read":
                return "\u5de5\u7a0b\u53d8\u66f4";
            case "app_jioadi":
                return "\u4ea4\u5e95";
            case "project_service_team":
                return "\u670d\u52a1\u56e2\u961f";
            case "app_send_msg":
                return "\u53d1\u77ed\u4fe1";
            case "project_stop_record_read":
                return "\u505c\u5de5\u8bb0\u5f55";
            case "app_bgsp":
                return "\u5ba1\u6279\u6d41";
            case "app_wuye":
                return "\u7269\u4e1a\u529e\u7406";
            case "app_ykgl":
                return "\u7528\u6b3e\u8bb0\u5f55";
            case "app_jiaodishenhe":
                return "\u4ea4\u5e95\u5ba1\u6838";
            case "btn_app_supplier_order_bill_list":
                return "\u5408\u4f5c\u8ba2\u5355";
            case "app_customer_output_value_record":
                return "\u4ea7\u503c\u8bb0\u5f55";
            case "btn_gzt_clue_list":
                return "\u6211\u7684\u7ebf\u7d22";
            case "app_synergy":
                return "\u534f\u540c\u62a5\u4ef7";
            case "project_archives":
                return "\u88c5\u4fee\u6863\u6848";
            case "app_engineering_evaluation":
                return "\u670d\u52a1\u8bc4\u4ef7";
            case "app_project_sign":
                return "\u5de5\u5730\u6253\u5361";
            case "app_btn_project_camera":
                return "\u6444\u50cf\u5934";
            case "app_btn_for_order_menu_wood_return_all":
                return "\u6728\u4f5c\u6574\u5355\u9000";
            case "APP_btn_customer_zhipai":
                return "\u6307\u6d3e";
            case "project_stop_record":
                return "\u505c\u5de5\u8bb0\u5f55";
            case "btn_external_work_order":
                return "\u534f\u540c\u5de5\u5355";
            case "btn_app_cmp_order_bill_audit_list":
                return "\u5360\u6b3e\u5ba1\u6838";
            case "app_all_work_order":
                return "\u6240\u6709\u5de5\u5355";
            case "app_supplier_sku_list":
                return "\u5408\u4f5c\u5546\u54c1";
            case "app_customer_manager":
                return "\u5ba2\u6237\u7ba1\u7406";
            case "app_photo_album":
                return "\u4e34\u65f6\u76f8\u518c";
            case "inspect_report_read":
                return "\u9a8c\u6536\u63d0\u62a5";
            case "yxj_button_tabbar_case":
                return "\u6848\u4f8b";
            case "app_work_order":
                return "\u5de5\u5355";
            case "form_list":
                return "\u8bb0\u5f55\u8868";
            case "project_patrol_read":
                return "\u5b89\u5168\u68c0\u67e5";
            case "app_overdue":
                return "\u903e\u671f\u7ba1\u7406";
            case "inspect_report_add":
                return "\u9a8c\u6536\u63d0\u62a5";
            case "project_patrol_add":
                return "\u5b89\u5168\u68c0\u67e5";
            case "app_customer_material_edit":
                return "\u5ba2\u6237\u8d44\u6599";
            case "btn_app_discount_new":
                return "\u4f18\u60e0";
        }

        // Same fallback rule as getButtonName with the test inverted: a null or empty name gives
        // "", and any other name is returned unchanged.
        return TextUtils.isEmpty(name) ? "" : name;
    }


    /**
     * Decides whether a site action may proceed for a given site status, showing a toast on every
     * refusal so callers only need to branch on the boolean. Status 0 is refused for every action
     * before the switch. Each action case then refuses a fixed set of statuses and lets all others
     * through, and an action id with no case returns true. Example: SITE_STATUS_BUTTON_STOP with
     * status 10 shows site_unstart and returns false. SITE_STATUS_BUTTON_SITE_LOG with status 10
     * returns true, because that action only refuses 1, 90 and 100.
     */
    public static boolean checkPermPass(Context mContext, int action_id, int site_status) {
        // Checked before the action switch so an unset status blocks even action ids that have no
        // case. Unlike the other refusals, this message is a literal rather than a string
        // resource.
        if (site_status == 0) {
            ToastView.showAutoDismiss(mContext, "工地状态未知");
            return false;
        }

        switch (action_id) {
            case SITE_STATUS_BUTTON_SITE_LOG://进度汇报
                // The else-if chain shows exactly one toast per refusal: status 1 shows
                // site_unstart, 100 shows site_finish and 90 shows site_abnormal.
                if (1 == site_status) {
                    ToastView.showAutoDismiss(mContext, mContext.getResources().getString(R.string.site_unstart));
                    return false;
                } else if (100 == site_status) {
                    ToastView.showAutoDismiss(mContext, mContext.getResources().getString(R.string.site_finish));
                    return false;
                } else if (90 == site_status) {
                    ToastView.showAutoDismiss(mContext, mContext.getResources().getString(R.string.site_abnormal));
                    return false;
                }
                break;
            case SITE_STATUS_BUTTON_INSPECTION://新增巡检
                // Adding an inspection allows status 1, unlike the progress-report action above;
                // only 100 and 90 are refused.
                if (100 == site_status) {
                    ToastView.showAutoDismiss(mContext, mContext.getResources().getString(R.string.site_finish));
                    return false;
                } else if (90 == site_status) {
                    ToastView.showAutoDismiss(mContext, mContext.getResources().getString(R.string.site_abnormal));
                    return false;
                }
                break;
            case SITE_STATUS_BUTTON_ACCEPTANCE://新增验收
                if (1 == site_status) {
                    ToastView.showAutoDismiss(mContext, mContext.getResources().getString(R.string.site_unstart));
                    return false;
                } else if (100 == site_status || 30 == site_status) {
                    ToastView.showAutoDismiss(mContext, mContext.getResources().getString(R.string.site_finish));
                    return false;
                } else if (90 == site_status) {
                    ToastView.showAutoDismiss(mContext, mContext.getResources().getString(R.string.site_abnormal));
                    return false;
                }
                break;
            case SITE_STATUS_BUTTON_MATERIAL://新增材料记录
                // Material records refuse the same two statuses, 100 and 90, as inspection, change
                // and SITE_STATUS_BUTTON_RECOR.
                if (100 == site_status) {
                    ToastView.showAutoDismiss(mContext, mContext.getResources().getString(R.string.site_finish));
                    return false;
                } else if (90 == site_status) {
                    ToastView.showAutoDismiss(mContext, mContext.getResources().getString(R.string.site_abnormal));
                    return false;
                }
                break;
            case SITE_STATUS_BUTTON_STOP://工地停工
                // Stopping is the only action that refuses status 10, and it reports it with the
                // same site_unstart message as status 1.
                if (1 == site_status || 10 == site_status) {
                    ToastView.showAutoDismiss(mContext, mContext.getResources().getString(R.string.site_unstart));
                    return false;
                } else if (100 == site_status) {
                    ToastView.showAutoDismiss(mContext, mContext.getResources().getString(R.string.site_finish));
                    return false;
                } else if (90 == site_status) {
                    ToastView.showAutoDismiss(mContext, mContext.getResources().getString(R.string.site_abnormal));
                    return false;
                }
                break;
            case SITE_STATUS_BUTTON_CHANG://工地变更
                if (100 == site_status) {
                    ToastView.showAutoDismiss(mContext, mContext.getResources().getString(R.string.site_finish));
                    return false;
                } else if (90 == site_status) {
                    ToastView.showAutoDismiss(mContext, mContext.getResources().getString(R.string.site_abnormal));
                    return false;
                }
                break;
            // SITE_STATUS_BUTTON_RECOR has no inline label but applies the same two refusals as
            // the material and change actions.
            case SITE_STATUS_BUTTON_RECOR:
                if (100 == site_status) {
                    ToastView.showAutoDismiss(mContext, mContext.getResources().getString(R.string.site_finish));
                    return false;
                } else if (90 == site_status) {
                    ToastView.showAutoDismiss(mContext, mContext.getResources().getString(R.string.site_abnormal));
                    return false;
                }
                break;
            case SITE_STATUS_BUTTON_SET_TIME_PLAN://设置工期计划
                // The plan-time actions refuse only status 90, so a site with status 1 or 100 may
                // still set or read its schedule.
                if (90 == site_status) {
                    ToastView.showAutoDismiss(mContext, mContext.getResources().getString(R.string.site_abnormal));
                    return false;
                }
                break;
            case SITE_STATUS_BUTTON_PLAN_DATE://当前计划时间
                if (90 == site_status) {
                    ToastView.showAutoDismiss(mContext, mContext.getResources().getString(R.string.site_abnormal));
                    return false;
                }
                break;

            case SITE_STATUS_BUTTON_PRODUCT_REMIND:
                // Checks 90 first, then 100 or 30. The order only decides which toast appears, and
                // since the values are distinct, at most one branch can match.
                if (90 == site_status) {
                    ToastView.showAutoDismiss(mContext, mContext.getResources().getString(R.string.site_abnormal));
                    return false;
                } else if (100 == site_status || 30 == site_status) {
                    ToastView.showAutoDismiss(mContext, mContext.getResources().getString(R.string.site_finish));
                    return false;
                }
                break;
        }

        // Reached when the action's case refused nothing or the action id had no case at all.
        return true;
    }


    /**
     * Tab-bar icon pair per identifier: isSelect chooses the highlighted drawable, otherwise the
     * normal one. Identifiers with no case get ic_work_bench_default whatever isSelect is, so such
     * a tab shows no visual change when selected. Some keys share a pair, such as
     * app_customer_manager with yxj_button_tabbar_customer, or btn_app_cmp_order_bill_list with
     * btn_app_cmp_order_bill_list_wood.
     */
    public static int getTabResId(String identify, boolean isSelect) {
        boolean isCRM = RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_CRM);
        switch (identify) {
            case "app_service_evaluation":
                return isSelect ? R.mipmap.ic_tab_project_evaluate_selected : R.mipmap.ic_tab_project_evaluate;
            case "app_gysjsdk_new":
            case "app_gysjs_new":
                return isSelect ? R.mipmap.ic_tab_settlement_blue : R.mipmap.ic_tab_settlement_gray;
            case "btn_app_order_audit_list_wood":
                return isSelect ? R.mipmap.ic_tab_wood_order_audit_select : R.mipmap.ic_tab_wood_order_audit;
            case "app_btn_clue_dispatch":
                return isSelect ? R.mipmap.ic_tab_clue_stay_selected : R.mipmap.ic_tab_clue_stay;
            case "tab_message":
                return isSelect ? R.mipmap.tab_1_select : R.mipmap.tab_1_normal;
            case "app_nearby_construction":
                return isSelect ? R.mipmap.ic_tab_near_project : R.mipmap.ic_tab_near_project_normal;
            case "app_clue_input":
                return isSelect ? R.mipmap.ic_tab_add_clue_select : R.mipmap.ic_tab_add_clue_normal;
            case "app_min_customer":
                return isSelect ? R.mipmap.ic_tab_my_client_select : R.mipmap.ic_tab_my_client_normal;
            case "app_output_value_Submit":
                return isSelect ? R.mipmap.ic_tab_report_value_select : R.mipmap.ic_tab_report_value_normal;
            case "btn_app_order_audit_wood_fy_hq":
                return isSelect ? R.mipmap.ic_tab_mood_cash_audit_select_hq : R.mipmap.ic_tab_mood_cash_audit_hq;
            // xy_home, and tab_crm_main further down, have tab icons and Fragment pages but no
            // case in either label table. Their label therefore comes from the name the caller
            // passes.
            case "xy_home":
                return isSelect ? R.mipmap.tab_home_select : R.mipmap.tab_home_normal;
            case "yxj_button_tabbar_customer":
                return isSelect ? R.mipmap.tab_client_select : R.mipmap.tab_client_normal;
            case "app_todo_something":
                return isSelect ? R.mipmap.tab_2_select : R.mipmap.tab_2_normal;
            case "btn_app_olca":
            case "app_group_contract_list":
                return isSelect ? R.mipmap.ic_work_bench_contract_blue : R.mipmap.ic_work_bench_contract_gray;
            case "btn_app_payment_verify":
                return isSelect ? R.mipmap.ic_tab_crm_pay_deal : R.mipmap.ic_tab_crm_pay_deal_normal;
            case "project_calendar":
                return isSelect ? R.mipmap.ic_tab_rili_select : R.mipmap.ic_tab_rili_normal;
            case "app_btn_scm_order_manger":
                return isSelect ? R.mipmap.ic_order_manager_select : R.mipmap.ic_order_manager_normal;
            case "btn_app_cmp_order_bill_back_list":
                return isSelect ? R.mipmap.ic_tab_order_back_select : R.mipmap.ic_tab_order_back;
            case "app_btn_abandon":
                return isSelect ? R.mipmap.ic_tab_abandon_examine_selected : R.mipmap.ic_tab_abandon_examine;
            case "btn_app_pay":
                return isSelect ? R.mipmap.ic_tab_crm_pay : R.mipmap.ic_tab_crm_pay_normal;
            case "project_all":
                return isSelect ? R.mipmap.ic_tab_gongdi_select : R.mipmap.ic_tab_gongdi_normal;
            case "btn_app_olca_contract_audit_xxxxxxx":
                return isSelect ? R.mipmap.ic_work_bench_olca_examine_blue : R.mipmap.ic_work_bench_olca_examine_gray;
            case "app_output_value_record":
                return isSelect ? R.mipmap.ic_tab_report_value_records_select
                        : R.mipmap.ic_tab_report_value_records_normal;
            case "app_assign_manager":
                return isSelect ? R.mipmap.ic_tab_clue_manager_select : R.mipmap.ic_tab_clue_manager_normal;
            case "btn_app_supplier_prd_synergy_list":
                return isSelect ? R.mipmap.ic_tab_order_synergy_select : R.mipmap.ic_tab_order_synergy;
            case "app_order_accept_btn_list":
                // The selected state reuses ic_order_arrival_accept, the same drawable getResId
                // returns for this key, with a gray variant for the normal state.
                return isSelect ? R.mipmap.ic_order_arrival_accept : R.mipmap.ic_order_arrival_accept_gray;
            case "app_customer_sign":
                return isSelect ? R.mipmap.ic_tab_sign_select : R.mipmap.ic_tab_sign_normal;
            case "btn_app_cmp_order_bill_list":
                return isSelect ? R.mipmap.ic_tab_order_manage_select : R.mipmap.ic_tab_order_manage;
            case "tab_workbench":
                return isSelect ? R.mipmap.tab_4_select : R.mipmap.tab_4_normal;
            case "app_feedback":
                return isSelect ? R.mipmap.aftersale_icon_blue : R.mipmap.aftersale_icon_gray;
            case "yxj_button_tabbar_study":
                return isSelect ? R.mipmap.tab_study_select : R.mipmap.tab_study_normal;
            case "btn_app_order_audit_wood_fy":
                return isSelect ? R.mipmap.ic_tab_wood_cash_audit_select : R.mipmap.ic_tab_mood_cash_audit;
            case "btn_app_order_audit_wood_hq":
                return isSelect ? R.mipmap.ic_tab_wood_order_audit_hq_select : R.mipmap.ic_tab_wood_order_audit_hq;
            case "tab_crm_main":
                return isSelect ? R.mipmap.ic_tab_crm_main_select : R.mipmap.ic_tab_crm_main;
            case "app_btn_clue_claim":
                return isSelect ? R.mipmap.ic_tab_clue_get_selected : R.mipmap.ic_tab_clue_get;
            case "app_coupon_apply_new":
                return isSelect ? R.mipmap.ic_tab_coupon_apply_select : R.mipmap.ic_tab_coupon_apply;
            case "btn_app_price_manage":
                // The tab pair for btn_app_price_manage uses the ic_crm_price drawables, not the
                // ic_csr_all_life_price icon that every other icon table returns for this key.
                return isSelect ? R.mipmap.ic_crm_price : R.mipmap.ic_crm_price_normal;
            case "project_dynamic":
                return isSelect ? R.mipmap.ic_tab_dongtai_select : R.mipmap.ic_tab_dongtai_normal;
            case "btn_app_supplier_order_bill_back_list":
                return isSelect ? R.mipmap.ic_tab_supplier_back_order_manage_selected
                        : R.mipmap.ic_tab_supplier_back_order_manage;
            case "btn_app_project_assign":
                return isSelect ? R.mipmap.ic_tab_site_job_order_selected : R.mipmap.ic_tab_site_job_order;
            case "user_feedback":
                return isSelect ? R.mipmap.ic_tab_huifang_select : R.mipmap.ic_tab_huifang_normal;
            case "btn_app_complete_return":
                return isSelect ? R.mipmap.ic_tab_order_back_select : R.mipmap.ic_tab_order_back;
            case "btn_app_cmp_order_list_wood_fy":
                return isSelect ? R.mipmap.ic_tab_wood_cash_select : R.mipmap.ic_tab_wood_cash;
            case "app_ticket_btn":
                return isSelect ? R.mipmap.ic_tab_ticket_select : R.mipmap.ic_tab_ticket_normal;
            case "app_all_customer":
                return isSelect ? R.mipmap.ic_tab_all_client_select : R.mipmap.ic_tab_all_client_normal;
            case "project_create":
                return isSelect ? R.mipmap.ic_tab_create_site_select : R.mipmap.ic_tab_create_site_normal;
            case "btn_app_cmp_order_bill_list_wood":
                return isSelect ? R.mipmap.ic_tab_order_manage_select : R.mipmap.ic_tab_order_manage;
            case "app_follow_dynamic":
                return isSelect ? R.mipmap.ic_tab_follow_dynamic_select : R.mipmap.ic_tab_follow_dynamic_normal;
            case "yxj_button_tabbar_product":
            case "zf_button_product_list":
                return isSelect ? R.mipmap.tab_goods_select : R.mipmap.tab_goods_normal;
            case "app_address_book":
                return isSelect ? R.mipmap.tab_5_select : R.mipmap.tab_5_normal;
            case "btn_app_order_bill_create":
                return isSelect ? R.mipmap.ic_tab_material_make_order_select : R.mipmap.ic_tab_material_make_order;
            case "app_bgsp":
                return isSelect ? R.mipmap.ic_tab_approval : R.mipmap.ic_tab_approval_normal;
            case "app_ykgl":
                return isSelect ? R.mipmap.ic_tab_pay_expend : R.mipmap.ic_tab_pay_expend_normal;
            case "btn_app_supplier_order_bill_list":
                return isSelect ? R.mipmap.ic_tab_supplier_order_manage_selected : R.mipmap.ic_tab_supplier_order_manage;
            case "app_customer_output_value_record":
                return isSelect ? R.mipmap.ic_tab_report_value_records_select
                        : R.mipmap.ic_tab_report_value_records_normal;
            case "app_synergy":
                return isSelect ? R.mipmap.ic_tab_scm_supplier_synergy_blue
                        : R.mipmap.ic_tab_scm_supplier_synergy_normal;
            case "app_engineering_evaluation":
                return isSelect ? R.mipmap.ic_tab_service_evaluate_selected : R.mipmap.ic_tab_service_evaluate;
            case "app_btn_project_camera":
                return isSelect ? R.mipmap.ic_tab_camera_select : R.mipmap.ic_tab_camera_normal;
            case "btn_external_work_order":
                return isSelect ? R.mipmap.ic_tab_supplier_work_order_selected : R.mipmap.ic_tab_supplier_work_order;
            case "btn_app_cmp_order_bill_audit_list":
                return isSelect ? R.mipmap.ic_tab_order_audit_select : R.mipmap.ic_tab_order_audit;
            case "app_all_work_order":
                return isSelect ? R.mipmap.ic_work_bench_all_work_order_select
                        : R.mipmap.ic_work_bench_all_work_order_normal;
            case "app_supplier_sku_list":
                return isSelect ? R.mipmap.ic_supplier_goods : R.mipmap.ic_supplier_goods_normal;
            case "app_customer_manager":
                return isSelect ? R.mipmap.tab_client_select : R.mipmap.tab_client_normal;
            case "app_photo_album":
                // The selected state for app_photo_album is ic_offline_camera_big, the drawable
                // getResId also uses, so the workbench icon and the highlighted tab look alike.
                return isSelect ? R.mipmap.ic_offline_camera_big : R.mipmap.ic_offline_camera_big_normal;
            case "yxj_button_tabbar_case":
                return isSelect ? R.mipmap.tab_case_select : R.mipmap.tab_case_normal;
            case "app_work_order":
                return isSelect ? R.mipmap.tab_3_select : R.mipmap.tab_3_normal;
            case "btn_app_discount_new":
                return isSelect ? R.mipmap.ic_tab_crm_discount : R.mipmap.ic_tab_crm_discount_normal;
        }

        return R.mipmap.ic_work_bench_default;
    }


    /**
     * Starts the screen for a permission identifier. Global keys open list or dashboard screens
     * and ignore infoData. Site-scoped keys need infoData, and when it is null they show a toast
     * and return without navigating. Creation actions also pass checkPermPass, and several require
     * plan_step 2, otherwise CreatePlanPreActivity opens instead. Identifiers with no case do
     * nothing. A few cases cast mContext to Activity, so for those keys the context must be an
     * Activity or a ClassCastException is thrown.
     */
    public static void jump(Context mContext, String identify, ProjectInfoBean infoData, int isFrom) {
        switch (identify) {
            case "app_service_evaluation":
                ProjectEvaluateActivity.startActivity(mContext);
                break;
            case "app_gysjsdk_new":
                SettlementOrgListActivity.startActivity(mContext);
                break;
            case "btn_app_order_audit_list_wood":
                // The code 111 here, and 110 for btn_app_order_audit_wood_hq, is the only
                // difference between those two keys. getFragment puts the same pair under
                // sourceFlag for WoodOrderAuditManageFragment.
                WoodOrderAuditActivity.startActivity(mContext, 111);
                break;
            case "mine_work_sheet":
                MainEasyWorkFormActivity.startActivity(mContext);
                break;
            case "app_btn_clue_dispatch":
                CluetoBeDistributedListActivity.startActivity(mContext);
                break;
            case "btn_app_new_order_check":
                // Only a call from site detail opens the single-customer check screen, and only
                // that branch needs infoData. From any other origin, the all-orders screen opens
                // even when infoData is null.
                if (isFrom == JUMP_FROM_SITE_DETAIL) {
                    if (infoData == null) {
                        ToastView.showAutoDismiss(mContext, "工地信息未知");
                        return;
                    }
                    // StringUtils.getCustomerNameBuildInfo builds the header text from customer
                    // name, building name and house number. Most site-scoped cases below pass the
                    // same three getters to it.
                    String checkSiteInfo = StringUtils.getCustomerNameBuildInfo(infoData.getCsr_customer_name()
                            , infoData.getBuild_name(), infoData.getHouse_number());
                    CustomerOrderCheckActivity.startActivity(mContext, infoData.getCsr_customer_id(), checkSiteInfo);
                } else {
                    AllOrderCheckActivity.startActivity(mContext);
                }
                break;
            case "app_btn_project_for_wood_fy_order":
                if (infoData == null) {
                    ToastView.showAutoDismiss(mContext, "工地信息未知");
                    return;
                }
                // This case, app_btn_project_product_delete and app_btn_project_for_wood_order all
                // open SiteOrderListActivity with the same header and customer id. They differ
                // only in the code: 112, 110 or 111.
                SiteOrderListActivity.startActivity(mContext, 112,
                        StringUtils.getCustomerNameBuildInfo(infoData.getCsr_customer_name(), infoData.getBuild_name(),
                                infoData.getHouse_number()), infoData.getCsr_customer_id());
                break;
            case "app_btn_for_order_menu_wood_return_part":
                WoodPartBackSOrderListActivity.startActivity(mContext);
                break;
            case "app_btn_for_order_menu_wood_return_stop":
                // The three wood-return keys open one list screen: with no argument for the
                // partial case, "12" here, and "7" for app_btn_for_order_menu_wood_return_all.
                WoodPartBackSOrderListActivity.startActivity(mContext, "12");
                break;
            case "app_nearby_construction":
                SelectNearProjectActivity.startActivity(mContext);
                break;
            case "app_clue_input":
                // This key always opens ClueEntryActivity with page type CLUE_CREATE_SUCCESS and
                // an empty third argument, whichever label getButtonName chose for it.
                ClueEntryActivity.startActivity(mContext, CRMSuccessActivity.PageType.CLUE_CREATE_SUCCESS, "");
                break;
            case "mine_message":
                MainEasyMessageActivity.startActivity(mContext);
                break;
            case "app_min_customer":
                MyClientListActivity.startActivity(mContext);
                break;
            case "app_output_value_Submit":
                ReportValueListActivity.startActivity(mContext);
                break;
            case "btn_app_order_audit_wood_fy_hq":
                WoodCashAuditListActivity.startActivity(mContext, 110);
                break;
            case "app_wuyeshenhe":
                // The property audit list is reached through ContainerActivity with
                // page_path_property_audit_list and type 300. app_jiaodishenhe sends
                // page_path_start_work_audit with type 400. getFragment maps both paths to
                // PropertyAuditListFragment, so the type entry is what tells the two lists apart.
                // The same 300 and 400 codes go to GetPropertyInfo for app_wuye and app_jioadi.
                Map<String, String> propertyAuditData = new HashMap<>();
                propertyAuditData.put("type", "300");
                ContainerActivity.startActivityWithDataMap(mContext
                        , "page_path_property_audit_list", propertyAuditData);
                break;
            case "client_evaluate":
                if (infoData == null) {
                    ToastView.showAutoDismiss(mContext, "工地信息未知");
                    return;
                }
                // Builds the header by hand: the customer name, then a space and the building name
                // only when the building is non-empty, with the house number appended directly
                // after it. The house number is dropped when there is no building. Example: name
                // C1, building B3, house 101 gives "C1 B3101"; name C1, empty building, house 101
                // gives "C1". return_visit_read builds the same text with String concatenation.
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(infoData.getCsr_customer_name())) {
                    sb.append(infoData.getCsr_customer_name());
                }
                if (!TextUtils.isEmpty(infoData.getBuild_name())) {
                    sb.append(" ");
                    sb.append(infoData.getBuild_name());
                    if (!TextUtils.isEmpty(infoData.getHouse_number())) {
                        sb.append(infoData.getHouse_number());
                    }
                }
                CustomerRemarkActivity.startActivity(mContext, infoData.getId(), sb.toString(), 0);
                break;
            case "mine_task":
                MainEasyTaskActivity.startActivity(mContext);
                break;
            case "yxj_button_tabbar_customer":
                // Hands the identifier itself to ContainerActivity. The same string is a case in
                // getFragment, which builds YXJCustomerFragment through newInstance for it.
                ContainerActivity.startActivity(mContext, "yxj_button_tabbar_customer");
                break;
            case "app_btn_project_product_delete":
                if (infoData == null) {
                    ToastView.showAutoDismiss(mContext, "工地信息未知");
                    return;
                }
                SiteOrderListActivity.startActivity(mContext, 110,
                        StringUtils.getCustomerNameBuildInfo(infoData.getCsr_customer_name(), infoData.getBuild_name(),
                                infoData.getHouse_number()), infoData.getCsr_customer_id());
                break;
            case "app_todo_something":
                MainEasyTaskActivity.startActivity(mContext);
                break;
            case "app_btn_expend_cash_confirm":
                CashExpendHomeListActivity.startActivityConfirm(mContext);
                break;
            case "app_btn_wood_list_az_report":
                ContainerActivity.startActivity(mContext, "app_btn_wood_list_az_report");
                break;
            case "btn_app_olca":
                ContractManagerActivity.startActivity(mContext);
                break;
            case "btn_app_payment_verify":
                CashDealHomeListActivity.startActivity(mContext);
                break;
            case "project_calendar":
                ConstructionCalendarActivity.startActivity(mContext);
                break;
            case "app_btn_scm_order_manger":
                OrderListActivity.startActivity(mContext);
                break;
            case "worker_order_create":
                if (infoData == null) {
                    ToastView.showAutoDismiss(mContext, "工地信息未知");
                    return;
                }
                String createSiteInfo = StringUtils.getCustomerNameBuildInfo(infoData.getCsr_customer_name(),
                        infoData.getBuild_name(), infoData.getHouse_number());
                // CreateWorkFormActivity takes an Activity, so this key needs mContext to be one,
                // or the cast throws ClassCastException.
                CreateWorkFormActivity.startActivity((Activity) mContext, infoData.getId(), createSiteInfo, "", true);
                break;
            case "btn_app_cmp_order_bill_back_list":
                OrderBackManageActivity.startActivity(mContext, false);
                break;
            case "app_btn_abandon":
                ClueAbandonExamineActivity.startActivity(mContext);
                break;
            case "return_visit_add":
                if (infoData == null) {
                    ToastView.showAutoDismiss(mContext, "工地信息未知");
                    return;
                }
                String visitSiteInfo = StringUtils.getCustomerNameBuildInfo(infoData.getCsr_customer_name(),
                        infoData.getBuild_name(), infoData.getHouse_number());
                AddCustomerVisitActivity.startActivity(mContext, infoData.getId() + "", visitSiteInfo);
                break;
            case "btn_app_pay":
                CashHomeListActivity.startActivity(mContext);
                break;
            case "mine_user_info":
                SettingActivity.startActivity(mContext, false);
                break;
            case "project_diary":
                if (infoData == null) {
                    ToastView.showAutoDismiss(mContext, "工地信息未知");
                    return;
                }
                // activeDiary is read once, before NoticeConfigUtil decides which callback to run,
                // and the anonymous class sees that captured value. mContext and infoData are
                // captured too, which Java allows because jump never reassigns them.
                int activeDiary = infoData.getActive_diary();
                NoticeConfigUtil.needCheckOwnerActivation(new CheckOwnerCallback() {
                    @Override
                    public void needCheckOwnerActivated() {
                        // owner must have activated the account before progress can be reported
                        if (activeDiary == 0) {
                            // The toast uses the application instance from BaseApplication rather
                            // than mContext.
                            ToastView.showAutoDismiss(BaseApplication.getInstance(),
                                    "\u8bf7\u5148\u9080\u8bf7\u4e1a\u4e3b\u6fc0\u6d3b\u8d26\u53f7");
                            return;
                        }
                        // After the activation gate, this path applies the same status check and
                        // plan_step branch as doNotNeedCheckOwnerActivated below, so a change to
                        // one should be mirrored in the other.
                        if (PermSpUtil.checkPermPass(mContext, SITE_STATUS_BUTTON_SITE_LOG, infoData.getStatus())) {
                            // plan_step equal to 2 opens node selection with the site and customer
                            // ids; any other value sends the user to CreatePlanPreActivity.
                            // project_plan_list, project_change, project_stop_record and
                            // inspect_report_add use the same plan-first rule.
                            if (infoData.getPlan_step() == 2) {
                                SelectNodeActivity.startActivity(mContext, infoData.getId(),
                                        infoData.getCsr_customer_id(), 1);
                            } else {
                                CreatePlanPreActivity.startActivity(mContext, infoData);
                            }
                        }
                    }

                    @Override
                    public void doNotNeedCheckOwnerActivated() {
                        // Without the activation requirement, only the SITE_STATUS_BUTTON_SITE_LOG
                        // check guards the progress screens. For example, status 1 is still
                        // refused with site_unstart.
                        if (PermSpUtil.checkPermPass(mContext, SITE_STATUS_BUTTON_SITE_LOG, infoData.getStatus())) {
                            if (infoData.getPlan_step() == 2) {
                                SelectNodeActivity.startActivity(mContext, infoData.getId(),
                                        infoData.getCsr_customer_id(), 1);
                            } else {
                                CreatePlanPreActivity.startActivity(mContext, infoData);
                            }
                        }
                    }
                });
                break;
            case "project_index":
                if (infoData == null) {
                    ToastView.showAutoDismiss(mContext, "工地信息未知");
                    return;
                }
                SiteDetailActivity.startActivity(mContext, infoData.getId());
                break;
            case "project_all":
                SiteListActivity.startActivity(mContext);
                break;
            case "btn_app_olca_contract_audit_xxxxxxx":
                OlcaExamineActivity.startActivity(mContext);
                break;
            case "app_gysjs_new":
                // When exactly one cooperating company is returned, the company picker is skipped.
                // Every "cmp#" occurrence is removed from its bus_id, so "cmp#42" becomes "42",
                // and the settlement list opens directly with that id and bus_name. A null list,
                // an empty list or several companies open SettCompanyListActivity with 1;
                // app_supplier_sku_list uses 2 for the same picker.
                List<SettlementCompanyBean> companyBeans = LoginUtil.getCooperateCmp(mContext);
                if (companyBeans != null && companyBeans.size() == 1) {
                    SettlementListActivity.startActivity(mContext, companyBeans.get(0).getBus_id().replace("cmp#", ""), companyBeans.get(0).getBus_name());
                } else {
                    SettCompanyListActivity.startActivity(mContext, 1);
                }
                break;
            case "app_output_value_record":
                ReportValueRecordsListActivity.startActivity(mContext);
                break;
            case "app_assign_manager":
                AssignListActivity.startActivity(mContext);
                break;
            case "app_group_contract_list":
                ContainerActivity.startActivity(mContext, "app_group_contract_list");
                break;
            case "btn_app_supplier_prd_synergy_list":
                SupplierProductSynergyActivity.startActivity(mContext);
                break;
            case "app_building_manager":
                BuildManageListActivity.startActivity(mContext);
                break;
            case "app_btn_owner_msg":
                if (infoData == null) {
                    ToastView.showAutoDismiss(mContext, "工地信息未知");
                    return;
                }
                OwnerMsgNoticeActivity.startActivity(mContext, infoData);
                break;
            case "app_order_accept_btn_list":
                ArrivalAcceptActivity.startActivity(mContext);
                break;
            case "app_supplier_team":
                if (infoData == null) {
                    ToastView.showAutoDismiss(mContext, "工地信息未知");
                    return;
                }
                String customerNameBuildInfo = StringUtils.getCustomerNameBuildInfo(
                        infoData.getCsr_customer_name(), infoData.getBuild_name(), infoData.getHouse_number());
                SiteSupplierActivity.startActivity(mContext, infoData.getId(), customerNameBuildInfo);
                break;
            case "app_customer_sign":
                ClientSignInActivity.startActivity(mContext);
                break;
            case "btn_app_cmp_order_bill_list":
                MyOrderListActivity.startActivity(mContext);
                break;
            case "app_feedback":
                // The after-sale list is opened by route string through ARouterPathUtil; mContext
                // is not passed.
                ARouterPathUtil.startActivity("/common/aftersale/list");
                break;
            case "yxj_button_tabbar_study":
                ContainerActivity.startActivity(mContext, "yxj_button_tabbar_study");
                break;
            case "project_plan_list":
                if (infoData == null) {
                    ToastView.showAutoDismiss(mContext, "工地信息未知");
                    return;
                }
                // Unlike project_diary, viewing the plan list runs no status check, only the
                // plan_step branch.
                if (infoData.getPlan_step() == 2) {
                    ProjectNodeActivity.startActivity(mContext, infoData.getId());
                } else {
                    CreatePlanPreActivity.startActivity(mContext, infoData);
                }
                break;
            case "btn_app_order_audit_wood_fy":
                WoodCashAuditListActivity.startActivity(mContext, 111);
                break;
            case "btn_app_order_audit_wood_hq":
                WoodOrderAuditActivity.startActivity(mContext, 110);
                break;
            case "app_btn_clue_claim":
                ClueClaimListActivity.startActivity(mContext);
                break;
            case "app_csr_cash_order_info":
                // A null infoData here ends silently, without the toast the other site-scoped
                // cases show.
                if (infoData != null) {
                    SingleFlutterActivity.startActivity(mContext, infoData.getCsr_customer_id());
                }
                break;
            case "app_coupon_apply_new":
                CouponListActivity.startActivity(mContext);
                break;
            case "btn_app_price_manage":
                PriceHomeListActivity.startActivity(mContext);
                break;
            case "project_dynamic":
                SiteAllDynamicActivity.startActivity(mContext);
                break;
            case "btn_app_supplier_order_bill_back_list":
                OrderBackManageActivity.startActivity(mContext, true);
                break;
            case "btn_app_project_assign":
                SiteJobOrderListActivity.startActivity(mContext);
                break;
            case "user_feedback":
                CustomerVisitActivity.startActivity(mContext);
                break;
            case "materal_record":
                if (infoData == null) {
                    ToastView.showAutoDismiss(mContext, "工地信息未知");
                    return;
                }
                // Adding a material record needs the SITE_STATUS_BUTTON_MATERIAL check. The
                // read-only case below opens the records with no status check, so they stay
                // viewable at any status, including 0.
                if (PermSpUtil.checkPermPass(mContext, SITE_STATUS_BUTTON_MATERIAL, infoData.getStatus())) {
                    AddMaterialApproachActivity.startActivity(mContext, infoData, true);
                }
                break;
            case "materal_record_read":
                if (infoData == null) {
                    ToastView.showAutoDismiss(mContext, "工地信息未知");
                    return;
                }

                // The third argument is true only when the caller is site detail. The record
                // screens for changes, acceptance, stops and patrols take the same boolean,
                // followed by true.
                MaterialApproachRecordsActivity.startActivity(mContext, infoData, isFrom == JUMP_FROM_SITE_DETAIL, true);
                break;
            case "app_reconstruction":
                // An empty data map is sent; getFragment maps page_path_reconstruction to
                // ReconstructionListFragment.
                ContainerActivity.startActivityWithDataMap(mContext, "page_path_reconstruction", new HashMap<>());
                break;
            case "btn_app_complete_return":
                CompleteReturnOrderHomeActivity.startActivity(mContext);
                break;
            case "app_btn_project_for_wood_order":
                if (infoData == null) {
                    ToastView.showAutoDismiss(mContext, "工地信息未知");
                    return;
                }
                SiteOrderListActivity.startActivity(mContext, 111,
                        StringUtils.getCustomerNameBuildInfo(infoData.getCsr_customer_name(), infoData.getBuild_name(),
                                infoData.getHouse_number()), infoData.getCsr_customer_id());
                break;
            case "btn_app_cmp_order_list_wood_fy":
                WoodCashListActivity.startActivity(mContext);
                break;
            case "app_ticket_btn":
                MyTicketListActivity.startActivity(mContext);
                break;
            case "app_btn_wood_list_az_check":
                ContainerActivity.startActivity(mContext, "app_btn_wood_list_az_check");
                break;
            case "app_all_customer":
                AllClientListActivity.startActivity(mContext);
                break;
            case "project_change":
                if (infoData == null) {
                    ToastView.showAutoDismiss(mContext, "工地信息未知");
                    return;
                }
                // The gates run in this order: null site, status check (which shows its own
                // toast), enable_change, then plan_step. Each refusal returns before the later
                // gates are evaluated.
                if (!PermSpUtil.checkPermPass(mContext, SITE_STATUS_BUTTON_CHANG, infoData.getStatus())) {
                    return;
                }
                // enable_change 0 shows a one-button dialog instead of a toast. Both click
                // handlers are empty, so tapping runs no further code and the method returns
                // without navigating. The dialog call takes an Activity, hence the cast.
                if (infoData.getEnable_change() == 0) {
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent("\u5f53\u524d\u5de5\u5730\u8fdb\u5ea6\u4e0d\u5141\u8bb8\u4f7f\u7528\u53d8\u66f4\u5355\uff0c\u6709\u7591\u95ee\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458")
                            .setRightBtnStr("\u77e5\u9053\u4e86")
                            .showOneButtonAlertDialog((Activity) mContext, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onLeftButtonClickListener() {
                                }

                                @Override
                                public void onRightButtonClickListener() {
                                }
                            });
                    return;
                }
                if (infoData.getPlan_step() == 2) {
                    AddChangeActivity.startActivity(mContext, infoData, true);
                } else {
                    CreatePlanPreActivity.startActivity(mContext, infoData);
                }
                break;
            case "project_create":
                // Creating a site always starts at step one with an empty string, null and
                // "tab_work_bench"; infoData is ignored.
                CreateSiteStep1Activity.startActivity(mContext, "", null, "tab_work_bench");
                break;
            case "btn_app_cmp_order_bill_list_wood":
                // The wood order list is MyOrderListActivity with 111, the same value getFragment
                // puts under orderType for this key.
                MyOrderListActivity.startActivity(mContext, 111);
                break;
            case "app_follow_dynamic":
                ClueDynamicListActivity.startActivity(mContext);
                break;
            case "yxj_button_tabbar_product":
            case "zf_button_product_list":
                // Both product keys open the container with the yxj_button_tabbar_product path. So
                // zf_button_product_list gets that case's fragment, which depends on APP_NAME_XY,
                // not the zf_button_product_list case that always returns GoodsStoreFragment.
                ContainerActivity.startActivity(mContext, "yxj_button_tabbar_product");
                break;
            case "app_address_book":
                ContactsActivity.startActivity(mContext);
                break;
            case "repair_work_order":
                if (infoData == null) {
                    ToastView.showAutoDismiss(mContext, "工地信息未知");
                    return;
                }
                String siteInfo = StringUtils.getCustomerNameBuildInfo(infoData.getCsr_customer_name(),
                        infoData.getBuild_name(), infoData.getHouse_number());
                RectificationWorkFormActivity.startActivity(mContext, infoData.getId(), siteInfo, true);
                break;
            case "return_visit_read":
                if (infoData == null) {
                    ToastView.showAutoDismiss(mContext, "工地信息未知");
                    return;
                }
                // Same header format as client_evaluate, built by String concatenation instead of
                // a StringBuilder.
                String visitDetailSiteInfo = "";
                if (!TextUtils.isEmpty(infoData.getCsr_customer_name())) {
                    visitDetailSiteInfo += infoData.getCsr_customer_name();
                }
                if (!TextUtils.isEmpty(infoData.getBuild_name())) {
                    visitDetailSiteInfo += " " + infoData.getBuild_name();
                    if (!TextUtils.isEmpty(infoData.getHouse_number())) {
                        visitDetailSiteInfo += infoData.getHouse_number();
                    }
                }
                CustomerVisitDetailActivity.startActivity(mContext, infoData.getId(), visitDetailSiteInfo);
                break;
            case "btn_app_order_bill_create":
                // This key opens SelectClientActivity with 0, which requires mContext to be an
                // Activity. getFragment instead returns OrderManagerFragment for the same key.
                SelectClientActivity.startActivity((Activity) mContext, 0);
                break;
            case "project_change_read":
                if (infoData == null) {
                    ToastView.showAutoDismiss(mContext, "工地信息未知");
                    return;
                }
                String changeSiteInfo = StringUtils.getCustomerNameBuildInfo(infoData.getCsr_customer_name(),
                        infoData.getBuild_name(), infoData.getHouse_number());
                ProjectChangeListActivity.startActivity(mContext, infoData.getId(), changeSiteInfo,
                        isFrom == JUMP_FROM_SITE_DETAIL, true);
                break;
            case "app_jioadi":
                if (infoData == null) {
                    ToastView.showAutoDismiss(mContext, "工地信息未知");
                    return;
                }
                // GetPropertyInfo is asked for type 400 with this site's customer and site ids,
                // and navigation happens only inside dataResult. A null bean or state 10 shows a
                // toast and stays. State 20 opens page_path_start_work (AddDiscloseFragment in
                // getFragment), and any other state opens page_path_start_work_info
                // (DiscloseDetailFragment). Both pages get the two ids plus the bean as JSON under
                // data_info.
                new GetPropertyInfo(mContext, infoData.getCsr_customer_id(), infoData.getId(), "400", new GetPropertyInfo.PropertyListener() {
                    @Override
                    public void dataResult(PropertyInfoBean infoBean) {
                        if (infoBean == null || infoBean.getState() == 10) {
                            ToastView.showAutoDismiss(mContext, "待设计师发起");
                        } else if (infoBean.getState() == 20) {
                            Map<String, String> jumpDataMap = new HashMap<>();
                            jumpDataMap.put("csr_customer_id", infoData.getCsr_customer_id());
                            jumpDataMap.put("site_id", infoData.getId());
                            jumpDataMap.put("data_info", JsonConverter.toJsonString(infoBean));
                            ContainerActivity.startActivityWithDataMap(mContext, "page_path_start_work", jumpDataMap);
                        } else {
                            Map<String, String> jumpDataMap = new HashMap<>();
                            jumpDataMap.put("csr_customer_id", infoData.getCsr_customer_id());
                            jumpDataMap.put("site_id", infoData.getId());
                            jumpDataMap.put("data_info", JsonConverter.toJsonString(infoBean));
                            ContainerActivity.startActivityWithDataMap(mContext, "page_path_start_work_info", jumpDataMap);
                        }
                    }
                });
                break;
            case "project_service_team":
                if (infoData == null) {
                    ToastView.showAutoDismiss(mContext, "工地信息未知");
                    return;
                }
                String teamSiteInfo = StringUtils.getCustomerNameBuildInfo(
                        infoData.getCsr_customer_name(), infoData.getBuild_name(), infoData.getHouse_number());
                ServiceCrmTeamActivity.startActivity(mContext, teamSiteInfo, infoData.getCsr_customer_id(), "2");
                break;
            case "project_stop_record_read":
                if (infoData == null) {
                    ToastView.showAutoDismiss(mContext, "工地信息未知");
                    return;
                }
                StopRecordActivity.startActivity(mContext, infoData, isFrom == JUMP_FROM_SITE_DETAIL, true);
                break;
            case "app_bgsp":
                ApprovalHomeActivity.startActivity(mContext);
                break;
            case "app_wuye":
                if (infoData == null) {
                    ToastView.showAutoDismiss(mContext, "工地信息未知");
                    return;
                }
                // The type 300 lookup branches differently from app_jioadi. A non-null bean whose
                // state is neither 10 nor 20 opens the detail page page_path_property_info. A null
                // bean, state 10 or state 20 all open page_path_property_add, so no state blocks
                // navigation here.
                new GetPropertyInfo(mContext, infoData.getCsr_customer_id(), infoData.getId(), "300", new GetPropertyInfo.PropertyListener() {
                    @Override
                    public void dataResult(PropertyInfoBean infoBean) {
                        if (infoBean != null && infoBean.getState() != 10 && infoBean.getState() != 20) {
                            Map<String, String> jumpDataMap = new HashMap<>();
                            jumpDataMap.put("csr_customer_id", infoData.getCsr_customer_id());
                            jumpDataMap.put("site_id", infoData.getId());
                            jumpDataMap.put("data_info", JsonConverter.toJsonString(infoBean));
                            ContainerActivity.startActivityWithDataMap(mContext, "page_path_property_info", jumpDataMap);
                        } else {
                            Map<String, String> jumpDataMap = new HashMap<>();
                            jumpDataMap.put("csr_customer_id", infoData.getCsr_customer_id());
                            jumpDataMap.put("site_id", infoData.getId());
                            jumpDataMap.put("data_info", JsonConverter.toJsonString(infoBean));
                            ContainerActivity.startActivityWithDataMap(mContext, "page_path_property_add", jumpDataMap);
                        }
                    }
                });
                break;
            case "app_ykgl":
                CashExpendHomeListActivity.startActivity(mContext);
                break;
            case "app_jiaodishenhe":
                Map<String, String> jumpData = new HashMap<>();
                jumpData.put("type", "400");
                ContainerActivity.startActivityWithDataMap(mContext, "page_path_start_work_audit", jumpData);
                break;
            case "btn_app_supplier_order_bill_list":
                SupplierOrderListActivity.startActivity(mContext);
                break;
            case "app_customer_output_value_record":
                ReportValueRecordsListActivity.startActivity(mContext);
                break;
            case "app_synergy":
                SupplierCollaborativePriceListActivity.startActivity(mContext);
                break;
            case "project_archives":
                if (infoData == null) {
                    ToastView.showAutoDismiss(mContext, "工地信息未知");
                    return;
                }
                String archSiteInfo = StringUtils.getCustomerNameBuildInfo(infoData.getCsr_customer_name(),
                        infoData.getBuild_name(), infoData.getHouse_number());
                DecorationFileActivity.startActivity(mContext, infoData.getId(), infoData.getCsr_customer_id(),
                        archSiteInfo);
                break;
            case "app_engineering_evaluation":
                ServiceEvaluateActivity.startActivity(mContext);
                break;
            case "app_project_sign":
                if (infoData == null) {
                    ToastView.showAutoDismiss(mContext, "工地信息未知");
                    return;
                }
                // app_project_sign and project_patrol_add share the SITE_STATUS_BUTTON_INSPECTION
                // check and the same SiteSignActivity entry. The third boolean is true here and
                // false for the patrol key, and the last argument is null in both.
                if (PermSpUtil.checkPermPass(mContext, SITE_STATUS_BUTTON_INSPECTION, infoData.getStatus())) {
                    SiteSignActivity.startActivityForCheckRoutineInspectDay(mContext, infoData, true, true, null);
                }
                break;
            case "app_btn_project_camera":
                SiteMonitorListActivity.startActivity(mContext);
                break;
            case "app_btn_for_order_menu_wood_return_all":
                WoodPartBackSOrderListActivity.startActivity(mContext, "7");
                break;
            case "project_stop_record":
                if (infoData == null) {
                    ToastView.showAutoDismiss(mContext, "工地信息未知");
                    return;
                }
                // Recording a stop checks SITE_STATUS_BUTTON_STOP, which also refuses status 10,
                // before the plan_step branch. The read-only project_stop_record_read case runs no
                // status check.
                if (PermSpUtil.checkPermPass(mContext, SITE_STATUS_BUTTON_STOP, infoData.getStatus())) {
                    if (infoData.getPlan_step() == 2) {
                        AddStopRecordActivity.startActivity(mContext, infoData, true);
                    } else {
                        CreatePlanPreActivity.startActivity(mContext, infoData);
                    }
                }
                break;
            case "btn_external_work_order":
                MainEasySupplierWorkFormActivity.startActivity(mContext);
                break;
            case "btn_app_cmp_order_bill_audit_list":
                OrderAuditActivity.startActivity(mContext);
                break;
            case "app_all_work_order":
                AllWorkFormV2Activity.startActivity(mContext);
                break;
            case "app_supplier_sku_list":
                // Same single-company shortcut as app_gysjs_new, but it opens the supplier goods
                // container instead of a settlement list. The picker fallback receives 2.
                List<SettlementCompanyBean> skuCompanyBeans = LoginUtil.getCooperateCmp(mContext);
                if (skuCompanyBeans != null && skuCompanyBeans.size() == 1) {
                    ContainerActivity.startActivityToSupSkuGoodsStore(mContext, "app_supplier_sku_list",
                            skuCompanyBeans.get(0).getBus_id().replace("cmp#", ""), skuCompanyBeans.get(0).getBus_name());
                } else {
                    SettCompanyListActivity.startActivity(mContext, 2);
                }
                break;
            case "app_customer_manager":
                ClientManageListActivity.startActivity(mContext);
                break;
            case "app_photo_album":
                AlbumSimpleUISelectActivity.startActivity(mContext, 3);
                break;
            case "inspect_report_read":
                if (infoData == null) {
                    ToastView.showAutoDismiss(mContext, "工地信息未知");
                    return;
                }
                String acceptSiteInfo = StringUtils.getCustomerNameBuildInfo(infoData.getCsr_customer_name(),
                        infoData.getBuild_name(), infoData.getHouse_number());
                // Reading acceptance reports runs no status check; adding one, in
                // inspect_report_add, requires SITE_STATUS_BUTTON_ACCEPTANCE.
                AcceptanceReportActivity.startActivity(mContext, infoData.getId(), acceptSiteInfo,
                        isFrom == JUMP_FROM_SITE_DETAIL, true);
                break;
            case "yxj_button_tabbar_case":
                CaseActivity.startActivity(mContext);
                break;
            case "app_work_order":
                MainEasyWorkFormActivity.startActivity(mContext);
                break;
            case "form_list":
                if (infoData == null) {
                    ToastView.showAutoDismiss(mContext, "工地信息未知");
                    return;
                }
                RecordSheetListActivity.startActivity(mContext, infoData.getId());
                break;
            case "project_patrol_read":
                if (infoData == null) {
                    ToastView.showAutoDismiss(mContext, "工地信息未知");
                    return;
                }
                SiteSignRecordActivity.startActivity(mContext, infoData, isFrom == JUMP_FROM_SITE_DETAIL, true);
                break;
            case "app_overdue":
                // Sends an empty data map; page_path_overdue resolves to OverDueListFragment in
                // getFragment.
                ContainerActivity.startActivityWithDataMap(mContext, "page_path_overdue", new HashMap<>());
                break;
            case "inspect_report_add":
                if (infoData == null) {
                    ToastView.showAutoDismiss(mContext, "工地信息未知");
                    return;
                }
                // The acceptance status check comes first. Then plan_step 2 opens
                // AddAcceptanceActivity, which takes an Activity, and any other plan_step opens
                // CreatePlanPreActivity instead.
                if (PermSpUtil.checkPermPass(mContext, SITE_STATUS_BUTTON_ACCEPTANCE, infoData.getStatus())) {
                    if (infoData.getPlan_step() == 2) {
                        String acceptanceSiteInfo = StringUtils.getCustomerNameBuildInfo(infoData.getCsr_customer_name(),
                                infoData.getBuild_name(), infoData.getHouse_number());
                        AddAcceptanceActivity.startActivity((Activity) mContext, infoData.getId(), acceptanceSiteInfo, true);
                    } else {
                        CreatePlanPreActivity.startActivity(mContext, infoData);
                    }
                }
                break;
            case "project_patrol_add":
                if (infoData == null) {
                    ToastView.showAutoDismiss(mContext, "工地信息未知");
                    return;
                }
                if (PermSpUtil.checkPermPass(mContext, SITE_STATUS_BUTTON_INSPECTION, infoData.getStatus())) {
                    SiteSignActivity.startActivityForCheckRoutineInspectDay(mContext, infoData, true, false, null);
                }
                break;
            case "btn_app_discount_new":
                CashDiscountsListActivity.startActivity(mContext);
                break;
        }
    }


    /**
     * Creates the page Fragment for an identifier or a page_path key; the page_path keys include
     * those jump passes to ContainerActivity.startActivityWithDataMap. A new instance is built on
     * every call, and an unknown key gives EmptyFragment, so the result is never null. Only
     * tab_workbench uses mContext. Some keys share a class and differ only in arguments, such as
     * WoodCashAuditListFragment with sourceFlag 110 or 111.
     */
    public static Fragment getFragment(Context mContext, String identifier) {

        switch (identifier) {
            case "app_service_evaluation":
                return new ProjectEvaluateFragment();
            case "page_path_project_node_cash":
                return new ProjectNodeFragment();
            // The braces give the case its own scope, so the local named bundle can be declared
            // again in later cases. Without them, the whole switch body is one scope in Java.
            case "btn_app_order_audit_list_wood": {
                Bundle bundle = new Bundle();
                // sourceFlag 111 here, and 110 for btn_app_order_audit_wood_hq, match the codes
                // jump passes to WoodOrderAuditActivity for the same keys.
                bundle.putInt("sourceFlag", 111);
                WoodOrderAuditManageFragment auditManageFragment = new WoodOrderAuditManageFragment();
                auditManageFragment.setArguments(bundle);
                return auditManageFragment;
            }
            case "page_path_overdue":
                return new OverDueListFragment();
            case "app_btn_clue_dispatch":
                return new CluetoBeDistributedListFragment();
            case "btn_app_new_order_check":
                // Unlike jump, this method has no isFrom parameter, so this key always returns the
                // all-orders page.
                return new AllOrderCheckFragment();
            case "tab_message":
                return new TabMessageTypeFragment();
            case "page_path_reconstruction_apply":
                return new AddReconstructionFragment();
            case "app_btn_price_spec":
                return new PriceSpecialSetFragment();
            case "app_group_project_list":
                return new CompanyGroupListFragment();
            case "app_nearby_construction":
                return new SelectNearFragment();
            case "app_clue_input":
                return new ClueEntryFragment();
            case "app_min_customer":
                return new MyClientListFragment();
            case "app_output_value_Submit":
                return new ReportValueListFragment();
            case "btn_app_order_audit_wood_fy_hq": {
                WoodCashAuditListFragment hqCashAuditListFragment = new WoodCashAuditListFragment();
                Bundle bundle = new Bundle();
                // sourceFlag 110 here, and 111 for btn_app_order_audit_wood_fy, match the codes
                // jump passes to WoodCashAuditListActivity for the same keys.
                bundle.putInt("sourceFlag", 110);
                hqCashAuditListFragment.setArguments(bundle);
                return hqCashAuditListFragment;
            }
            case "page_path_start_work_info":
                return new DiscloseDetailFragment();
            case "xy_home":
                return new YXJHomeFragment();
            case "page_path_reconstruction":
                return new ReconstructionListFragment();
            case "app_link_ticket":
                return new LinkTicketListFragment();
            case "yxj_button_tabbar_customer":
                // The only case built through a factory method, and both of its arguments are
                // fixed.
                return YXJCustomerFragment.newInstance("home", "");
            case "app_todo_something":
                return new TabTaskFragment();
            case "app_btn_wood_list_az_report":
                return new PreRequireListFragment();
            case "btn_app_olca":
                return new OlcaListFragment();
            case "page_path_price_must_input":
                return new PriceQuotaMustFragment();
            case "btn_app_payment_verify":
                return new CashDealHomeListFragment();
            case "project_calendar":
                return new ConstructionCalendarFragment();
            case "app_btn_scm_order_manger":
                return new OrderManagerFragment();
            case "page_path_dispatching_detail":
                return new SiteJobOrderAlreadyDetailFragment();
            case "app_project_sign_plan":
                return new SiteSignPlanFragment();
            case "page_path_overdue_apply":
                return new AddOverdueFragment();
            case "app_page_wood_accept_detail":
                return new WoodAcceptDetailFragment();
            case "btn_app_cmp_order_bill_back_list":
                // OrderBackManageFragment takes the same boolean as OrderBackManageActivity in
                // jump: false here and for btn_app_complete_return, true for
                // btn_app_supplier_order_bill_back_list. jump itself sends btn_app_complete_return
                // to CompleteReturnOrderHomeActivity.
                return new OrderBackManageFragment(false);
            case "app_btn_abandon":
                return new ClueAbandonExamineFragment();
            case "btn_app_pay":
                return new CashHomeListFragment();
            case "page_path_app_link_ticket_user":
                return new LinkTicketUserListFragment();
            case "project_all":
                return new SiteListFragment();
            case "btn_app_olca_contract_audit_xxxxxxx":
                return new OlcaExamineFragment();
            case "app_output_value_record":
                return new ReportValueListRecordsFragment();
            case "app_assign_manager":
                return new AssignListPagerFragment();
            case "app_group_contract_list":
                return new OlcaListGroupFragment();
            case "btn_app_supplier_prd_synergy_list":
                return new SupplierProductSynergyFragment();
            case "app_order_accept_btn_list":
                return new ArrivalAcceptFragment();
            case "app_btn_price_audit_record":
                return new PriceAuditRecordFragment();
            case "page_path_start_work":
                return new AddDiscloseFragment();
            case "app_customer_sign":
                return new ClientSignInFragment();
            case "btn_app_cmp_order_bill_list":
                return new MyAllOrderListFragment();
            case "tab_workbench": {
                TabWorkbenchFragment workbenchFragment = new TabWorkbenchFragment();
                // tab_workbench is the one case that reads mContext: it is cast to Activity to
                // reach the launching Intent's extras. With extras present, that extras Bundle is
                // attached as the fragment's arguments; with none, the fragment is returned
                // without arguments.
                Bundle bundle = ((Activity) mContext).getIntent().getExtras();
                if (bundle != null) {
                    String site = bundle.getString("select_site");
                    Bundle siteArgs = new Bundle();
                    siteArgs.putString("select_site", site);
                    workbenchFragment.setArguments(bundle);
                }
                return workbenchFragment;
            }
            case "app_feedback":
                return new FragmentAfterSaleHomeListForAppHome();
            case "yxj_button_tabbar_study":
                return new YXJStudyFragment();
            case "btn_app_order_audit_wood_fy": {
                WoodCashAuditListFragment cashAuditListFragment = new WoodCashAuditListFragment();
                Bundle bundle2fy = new Bundle();
                bundle2fy.putInt("sourceFlag", 111);
                cashAuditListFragment.setArguments(bundle2fy);
                return cashAuditListFragment;
            }
            case "btn_app_order_audit_wood_hq": {
                Bundle bundleHq = new Bundle();
                bundleHq.putInt("sourceFlag", 110);
                WoodOrderAuditManageFragment hqAuditManageFragment = new WoodOrderAuditManageFragment();
                hqAuditManageFragment.setArguments(bundleHq);
                return hqAuditManageFragment;
            }
            case "tab_crm_main":
                return new CrmMainPageFragment();
            case "app_btn_clue_claim":
                return new ClueClaimListFragment();
            case "app_coupon_apply_new":
                return new CouponListFragment();
            case "btn_app_price_manage":
                return new CustomerPriceManageFragment();
            case "project_dynamic":
                return new SiteAllDynamicFragment();
            case "app_page_wood_pre_detail":
                return new PreRequireDetailFragment();
            case "btn_app_supplier_order_bill_back_list":
                return new OrderBackManageFragment(true);
            case "btn_app_project_assign":
                return new SiteJobOrderListFragment();
            case "user_feedback":
                return new CustomerVisitFragment();
            case "app_btn_order_bill_replenishment":
                return new ReplenishmentOrderListFragment();
            case "app_page_wood_pre_add":
                return new PreRequireAddFragment();
            case "btn_app_complete_return":
                return new OrderBackManageFragment(false);
            case "btn_app_cmp_order_list_wood_fy":
                return new WoodCashAllListFragment();
            case "app_ticket_btn":
                return new MyTicketListFragment();
            case "app_btn_wood_list_az_check":
                return new WoodAcceptListFragment();
            case "app_chang_node":
                return new ChangNodeListFragment();
            case "app_all_customer":
                return new AllClientListFragment();
            case "page_path_property_info":
                return new PropertyInfoDetailFragment();
            case "page_path_property_record_list":
                return new PropertyHistoryListFragment();
            case "app_btn_price_dim_audit_create":
                return new DimAuditFragment();
            case "page_path_overdue_detail":
                return new OverdueDetailFragment();
            case "project_create":
                return new CreateSiteStep1Fragment();
            case "page_path_property_audit_list":
            case "page_path_start_work_audit":
                // Both audit paths share one fragment class; what separates them is the type value
                // jump puts in the data map, 300 or 400.
                return new PropertyAuditListFragment();
            case "btn_app_cmp_order_bill_list_wood": {
                MyAllOrderListFragment myAllOrderListFragment = new MyAllOrderListFragment();
                Bundle bundle = new Bundle();
                // orderType 111 separates the wood order list from btn_app_cmp_order_bill_list,
                // which returns MyAllOrderListFragment with no arguments.
                bundle.putInt("orderType", 111);
                myAllOrderListFragment.setArguments(bundle);
                return myAllOrderListFragment;
            }
            case "app_follow_dynamic":
                return new ClueDynamicListFragment();
            case "yxj_button_tabbar_product":
                // The product page depends on APP_NAME: when it equals APP_NAME_XY the YXJ store
                // page is used, otherwise the generic store. zf_button_product_list below always
                // gets the generic one.
                if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY)) {
                    return new YXJGoodsStoreFragment();
                } else {
                    return new GoodsStoreFragment();
                }
            case "app_address_book":
                return new ContactsFragment();
            case "zf_button_product_list":
                return new GoodsStoreFragment();
            case "app_error_upload":
                return new NetErrorUploadFragment();
            case "btn_app_order_bill_create":
                // btn_app_order_bill_create and app_btn_scm_order_manger both host
                // OrderManagerFragment, while jump opens SelectClientActivity for this key.
                return new OrderManagerFragment();
            case "page_path_msg_unknown_page":
                return new MsgUnknownPageFragment();
            case "page_path_add_order_notice":
                return new AddOrderNoticeFragment();
            case "app_bgsp":
                return new ApprovalHomeFragment();
            case "app_ykgl":
                return new CashExpendHomeListFragment();
            case "btn_app_supplier_order_bill_list":
                return new SupplierOrderListManageFragment();
            case "app_audit_deail":
                return new DimAuditDetailFragment();
            case "app_customer_output_value_record":
                // The customer and plain output value record keys share
                // ReportValueListRecordsFragment, just as they share
                // ReportValueRecordsListActivity in jump.
                return new ReportValueListRecordsFragment();
            case "app_synergy":
                return new SupplierCollaborativePriceManageFragment();
            case "app_sub_material_back":
                return new SubMaterialUpdateFragment();
            case "app_engineering_evaluation":
                return new ServiceEvaluateFragment();
            case "app_btn_project_camera":
                return new SiteMonitorListFragment();
            case "btn_external_work_order":
                return new TabWorkFormSupplierFragment();
            case "btn_app_cmp_order_bill_audit_list":
                return new OrderAuditManageFragment();
            case "app_all_work_order":
                return new AllWorkFormFragment();
            case "page_path_reconstruction_detail":
                return new ReconstructionDetailFragment();
            case "app_supplier_sku_list":
                return new GoodsStoreSupplierFragment();
            case "app_customer_manager":
                return new ClientManageListFragment();
            case "yxj_button_tabbar_case":
                return new CaseFragment();
            case "app_work_order":
                return new TabWorkformFragment();
            case "page_path_property_add":
                return new AddPropertyInfoFragment();
            case "app_page_wood_accept_add":
                return new AddWoodAcceptFragment();
            case "page_path_use_cash_add":
                return new CashExpendAddFragment();
            case "btn_app_discount_new":
                return new CashDiscountsListFragment();
        }
        // Fallback for any key without a case, so callers always receive a non-null Fragment.
        return new EmptyFragment();
    }
}
