package com.lorlaren.common_code.utils;

/**
 * Holds no state or methods. It only groups the request path constants under the nested PATH
 * interface.
 */
public class Constants {
    /**
     * Fields declared in an interface are implicitly public static final. Each String here is a
     * compile-time constant, so the Java compiler copies its value into every class that reads it.
     * After changing a value, rebuild every user of the constant, not just this file. Some entries
     * start with "/" and some do not. Keep each one exactly as written, because two entries can
     * name the same route in both forms.
     */
    public interface PATH {
        String COMPANY_USER_LIST = "/api/zf/v1/app/company/user/list";
        String DICT_COMPANY_SYS_LIST = "/api/zf/v1/app/dict/company/sys/list";
        String FORM_VALUE_INFO = "/api/zf/v2/app/bps/form/value/struct/detail";
        /**
         * Same route as CUSTOMER_STRUCT_INFO, with a leading "/" added. The two are defined
         * separately.
         */
        String FORM_STRUCT_INFO = "/api/zf/v2/app/bps/form/struct/detail";
        String FORM_FIELD_DEPT_LIST = "/api/zf/v2/app/bps/form/field/dept/list";
        String FORM_FIELD_PRICE_BILL_LIST = "/api/zf/v2/app/bps/form/field/price/bill/list";
        String FORM_FIELD_USER_LIST = "/api/zf/v2/app/bps/form/field/user/list";
        String FORM_VALUE_PAYABLE_REFRESH = "/api/zf/v2/app/bps/form/value/payable/refresh";
        String FORM_VALUE_REFRESH = "/api/zf/v2/app/bps/form/value/refresh";
        /**
         * A v1 route placed among the v2 form routes, written without the leading "/". Keep both
         * the version segment and the missing slash as they are when grouping or reformatting
         * these entries.
         */
        String FORM_DATA_SAVE = "api/zf/v1/app/form/data/save";

        String CONTACT_CONTENT_LIST = "api/zf/v2/app/olca/contract/page";
        String CONTRACT_LIST_WITHOUT_PERMISSION = "api/zf/v2/app/olca/contract/list/without/permission";
        String CONTACT_TYPE_LIST = "api/zf/v2/app/olca/contract/type/list";
        String CONTACT_TYPE_LIST_4_CREATE = "api/zf/v2/app/olca/newTemplate/contract/type/list";
        String CONTACT_STATUS_LIST = "api/zf/v2/app/olca/newContent/status/list";
        String CONTACT_TEMPLATE_LIST = "/api/zf/v2/app/olca/newTemplate/list";
        String CONTACT_TEMPLATE_DETAIL = "/api/zf/v2/app/olca/newTemplate/info";
        String CONTACT_CONTENT_INFO_V2 = "/api/zf/v2/app/olca/newContent/info";
        String CONTACT_CONTENT_LIST_BY_GROUP = "api/zf/v2/app/olca/contract/page/by/group";
        String CONTRACT_BIZ_CHECK = "api/zf/v2/app/olca/contract/biz/check";
        String CONTENT_AUDIT_DEAL_WITH = "api/zf/v2/app/olca/content/audit/dealwith";
        String CONTACT_LIST_CANCEL = "/api/zf/v2/app/olca/newContent/cancel";
        String CONTACT_LIST_CANCEL_OFFLINE = "/api/zf/v2/app/olca/contract/offline/cancel";
        String CONTACT_LIST_DISCARD = "/api/zf/v2/app/olca/newContent/discard/submit";
        String CONTACT_FLOW_START = "/api/zf/v2/app/olca/newContent/updateContractToView";
        String CONVERT_PDF_STATUS = "/api/zf/v2/app/olca/newContent/getConvertPdfStatus";
        String DOWNLOAD_URL_BY_FILED_ID = "api/zf/v2/app/olca/newContent/getDownLoadUrlByFiledId";
        String DOWNLOAD_URL_BY_FILED_ID_OFFLINE = "api/zf/v2/app/olca/contract/offline/preview";
        String CONTENT_DETAIL_LIST = "/api/zf/v1/app/content/detail/list";
        String CONTENT_DETAIL_INFO = "/api/zf/v1/app/content/detail/info";
        String CONTENT_UPDATE_FORM_VALUE = "/api/zf/v2/app/olca/newContent/updateFormValueId";
        String CONTACT_CONTENT_SAVE_OFFLINE = "/api/zf/v2/app/olca/contract/offline/save";
        String CONFIRMATION_SAVE = "/api/zf/v1/app/confirmation/save";

        String COMMON_SETREAD = "/api/zf/v1/app/common/setread";
        String FETCH_APP_INFO = "api/zf/v1/app/common/appinfo";

        String COUPON_TEMP_LIST = "/api/zf/v2/app/price/coupon/temp/list";
        String COUPON_APPLY_LIST = "/api/zf/v2/app/price/coupon/apply/list";
        String COUPON_APPLY_SAVE = "/api/zf/v2/app/price/coupon/apply/save";
        String CUSTOMER_ORDER_TICKETS_LIST = "/api/zf/v2/app/price/coupon/option/list";

        String CSR_SERVICE_USER_STORE = "/api/zf/v1/app/csr/service/user/store";

        String CSR_PLACEORDER = "/api/zf/v2/app/price/csr/placeorder";
        String CSR_RE_PLACEORDER = "/api/zf/v2/app/price/csr/replenish";
        /**
         * Holds the same route as CUSTOMER_REDEPLOY, except that this one has a leading "/". They
         * are two separate constants, so editing one leaves the other unchanged.
         */
        String CSR_SERVICE_USER_ASSIGN = "/api/zf/v2/app/crm/customer/work-order/redeploy";

        String CUSTOMER_ORDER_LIST = "api/zf/v2/app/crm/customer/work-order/work/order/list";
        String CUSTOMER_ORDER_INFO = "api/zf/v2/app/crm/customer/work-order/final/info";
        String CUSTOMER_PENDING_ORDER_LIST = "api/zf/v2/app/crm/customer/work-order/pendingorder/list";
        String CRM_CANCLE_ORDER_URL = "api/zf/v2/app/crm/customer/work-order/closeTransferWorkOrders";
        String CRM_CUSTOMER_LIST_FIELD_URL = "api/zf/v2/app/crm/customer/listDefFieldInfoByWrite";
        String CRM_CUSTOMER_SHOW_INFO_URL = "api/zf/v2/app/crm/customer/infoforbf";
        String CRM_CUSTOMER_CHECK_ORDER_NUM = "/api/zf/v2/app/crm/customer/csrOrderNo/isexist";
        /**
         * Same route as CSR_SERVICE_USER_ASSIGN, but without the leading "/". A change to the
         * route has to be made in both places.
         */
        String CUSTOMER_REDEPLOY = "api/zf/v2/app/crm/customer/work-order/redeploy";
        String CUSTOMER_CONFIRM = "api/zf/v2/app/crm/customer/work-order/confirm";

        String CUSTOMER_OPTION_LIST = "api/zf/v1/app/customer/option/list";
        String CUSTOMER_SPACE_SAVE = "api/zf/v1/app/csr/customer/space/save";

        String CUSTOMER_FINISH_PRICE_LIST = "/api/zf/v1/app/package/price/customer/finish/price/list";

        String CUSTOMER_CHECKIN = "api/zf/v2/app/crm/customer/event/check-in";
        String CRM_CUSTOMER_INSTORE="/api/zf/v2/app/crm/customer/visitStore/inStore";
        String CRM_CUSTOMER_OUTSTORE="/api/zf/v2/app/crm/customer/visitStore/outStore";

        String CLIENT_CUSTOMER_INFO = " /api/zf/v2/app/csr/new/customer/info";
        String CUSTOMER_COLLECTOR = " /api/zf/v2/app/csr/new/customer/collector";
        String CUSTOMER_PERM = "api/zf/v2/app/csr/csr-user/checkinteam";
        String CLIENT_CUSTOMER_INFO_SAVE = " /api/zf/v2/app/csr/new/customer/add";
        String CLIENT_CUSTOMER_INFO_UPDATE = " /api/zf/v2/app/csr/new/customer/update";
        String CUSTOMER_DESIGN_AGREEMENT = "/api/zf/v2/app/csr/customer-order/info";
        String CRM_MAIN_COUNT_DATA = "api/zf/v2/app/crm/customer/event/count/get";
        String CUSTOMER_PAYMENT_PLAN_MODEL_LIST = "api/zf/v2/app/pay/biz/plan/list";
        String CUSTOMER_PAYMENT_PLAN_INIT = "api/zf/v2/app/pay/biz/plan/init";
        String CUSTOMER_PAYMENT_PLAN_DETAILS = "api/zf/v2/app/pay/customer/plan/statistics/bizItem";
        String CUSTOMER_PAYMENT_PLAN_EXIST = "api/zf/v2/app/pay/customer/plan/statistics/exist";
        String CLIENT_PAYMENT_PLAN_EXIST = "api/zf/v2/app/pay/customer/plan/exist";
        String CUSTOMER_CALL = "api/zf/v2/app/crm/customer/event/phone-call";
        String CUSTOMER_SMS = "api/zf/v2/app/crm/customer/event/final/srvSms";
        String CRM_MAIN_DATE_DATA = "api/zf/v2/app/crm/customer/event/date/count/get";
        String CUSTOMER_ALL = "api/zf/v1/app/crm/customer/all";
        String CUSTOMER_LIST = "api/zf/v2/app/crm/customer/es/app/mine/list";
        String CUSTOMER_LIST_ALL = "api/zf/v2/app/crm/customer/es/app/all/list";
        String CUSTOMER_FLOW_CHART = "api/zf/v2/app/bps/biz/runtime/flow/detail";
        String CUSTOMER_FLOW_CHART_EASY = "api/zf/v2/app/bps/biz/runtime/flow/brief";
        /**
         * Same route as FORM_STRUCT_INFO, except that FORM_STRUCT_INFO has a leading "/". The two
         * constants are independent, so they can drift apart if only one is edited.
         */
        String CUSTOMER_STRUCT_INFO = "api/zf/v2/app/bps/form/struct/detail";
        String CUSTOMER_INFO = "/api/zf/v2/app/crm/customer/base/info";
        String CUSTOMER_FILE = "api/zf/v2/app/crm/customer/file/get";
        String CUSTOMER_FOLLOW = "api/zf/v2/app/crm/customer/listaid";
        String CRM_MY_CUSTOMER_LIST = "/api/zf/v2/app/crm/customer/information/customerList";
        String CRM_MY_CUSTOMER_DETAIL = "/api/zf/v2/app/crm/customer/information/customer";
        String CRM_MY_CUSTOMER_DETAIL_DESIGNER_LIST = "/api/zf/v2/app/crm/customer/information/designerList";
        String CUSTOMER_SAVE = "api/zf/v2/app/crm/customer/final/save";
        String CUSTOMER_LIST_SEARCH = "api/zf/v1/app/crm/customer/search";
        String CUSTOMER_REDEPLY = "api/zf/v2/app/crm/customer/event/final/redeploy";
        /**
         * This path and CHECK_MANAGER sit under "api/uc", not "api/zf" like the entries around
         * them. Moving them into the "zf" pattern would change the route.
         */
        String CUSTOMER_REDEPLOY_USER ="api/uc/v2/bus-department/list/manager";
        String CHECK_MANAGER = "api/uc/v2/bus-department/check/manager";
        String CUSTOMER_USERUNBIND = "/api/zf/v1/app/project/customer/userunbind";
        String CUSTOMER_REDEPLOY_CLOSE = "api/zf/v2/app/crm/customer/event/redeploy/close";
        String CUSTOMER_DISPATCH = "api/zf/v2/app/crm/customer/dispatch";
        String CUSTOMER_DISPATCH_USER = "api/zf/v2/app/crm/customer/docking/user/list";
        String CUSTOMER_SERVICE_USER = "api/zf/v1/app/crm/customer/service/user";
        String CUSTOMER_SERVICE_USER_NEW = "api/zf/v2/app/crm/customer/srv/team";
        String COMPANY_GROUP_SUBTREE = "api/zf/v2/app/admin/company/group/subtree";
        String CLIENT_LABEL_LIST = "api/zf/v1/app/crm/label/list";
        String CLIENT_LABEL_SAVE = "api/zf/v2/app/crm/customer/label/save";
        String CUSTOMER_DISCOUNT_INFO = "api/zf/v2/app/price/discount/apply/info";
        String CUSTOMER_DISCOUNT_ITEM_LIST = "api/zf/v2/app/price/discount/apply/item/list";
        String DIM_AUDIT_INFO = "api/zf/v2/app/price/dim/audit/info";
        String DIM_AUDIT_UPDATE_STATE = "api/zf/v2/app/price/dim/audit/update/state";
        String COMPLETE_SUBMIT_PROJECT = "api/zf/v2/app/csr/customer-summit/complete/submit/project";

        String CHANNEL_TREE_LIST = "api/zf/v2/app/crm/info/channel/tree/last/list";
        String CUSTOMER_EVENT_SAVE = "api/zf/v1/app/crm/customer/event/save";
        String CUSTOMER_EDIT = "api/zf/v1/app/crm/customer/edit";

        String DYNAMIC_EVENT_INFO = "/api/zf/v1/app/event/info";
        String DYNAMIC_RECORD_INFO = "api/zf/v1/app/record/info";
        String COMMENT_LIST = "api/zf/v1/app/object/comment/list";

        String CLUE_NEW_LIST = "/api/zf/v1/app/new/clue/list";
        String CLUE_LIST = "api/zf/v2/app/crm/info/clue/list";
        String CLUE_OWNER_REQUIREMENT_INFO = "/api/zf/v1/app/new/clue/owner/requirement/info";
        String CLUE_OWNER_SUMMARY_INFO = "/api/zf/v1/app/new/clue/owner/summary/info";
        String CLUE_DISPATCH = "api/zf/v2/app/crm/info/clue/dispatch";
        String CLUE_CLAIM = "api/zf/v2/app/crm/info/clue/claim";
        /**
         * Holds exactly the same string as DEPARTMENT_USER_LIST. Because they are compile-time
         * constants, callers of one never see an edit made to the other.
         */
        String CLUE_DISPATCH_LIST = "api/uc/v2/bus-user/list/all";
        String CLUE_DETAILS = "api/zf/v2/app/crm/info/clue/info";
        String CLUE_FOLLOW_LIST = "/api/zf/v1/app/new/clue/follow/list";
        String CLUE_DEAL_CREATE = "/api/zf/v1/app/new/clue/deal/create";

        String CLUE_DEAL_LIST = "/api/zf/v1/app/new/clue/deal/list";
        String CLUE_NEW_CLAIM = "/api/zf/v1/app/new/clue/claim";
        String CLUE_CREATE = "/api/zf/v1/app/new/clue/create";

        String CLUE_ABANDON = "api/zf/v2/app/crm/info/clue/abandoned";
        String CLUE_ABANDON_EXAMINE = "api/zf/v2/app/crm/abandon/review";
        String CLUE_ABANDON_EXAMINE_APPLY_BTN_LIST = "api/zf/v2/app/crm/customer/detail/btn/list";
        String CLUE_ABANDON_EXAMINE_APPLY_INFO = "api/zf/v2/app/crm/abandon/add";
        String CLUE_ABANDON_EXAMINE_CANCEL = "api/zf/v2/app/crm/abandon/cancel";
        String CLUE_ABANDON_EXAMINE_INFO = "api/zf/v2/app/crm/abandon/detail";
        String CLUE_ABANDON_EXAMINE_LIST = "api/zf/v2/app/crm/abandon/list";

        /**
         * Holds exactly the same string as CONTACT_ACCOUNT_INFO_BYCSR. Changing this route needs
         * the edit in both constants.
         */
        String CSR_CUSTOMER_INFO = "api/zf/v1/app/csr/customer/info";
        String DETAIL_SIMPLE_SAVE = "api/zf/v1/app/csr/brief/union/update";


        String CONFIG_LIST_BY_IDS = "/api/zf/v1/app/common/notice/config/listbyids";
        String CONFIG_ITEM_INFO = "/api/zf/v1/app/common/notice/config/item/info";

        String COMPANY_INFO_STRUCT = "api/zf/v2/app/crm/company/info";
        String COMMON_UPLOAD_TOKEN = "/api/zf/v1/app/common/upload/token";
        String CSR_ITEM_TAIMIAN = "api/zf/v2/app/price/csr/item/taimian";


        String DECORATION_ATTACHMENT_SAVE = "api/zf/v1/app/csr/attachment/save";
        String DECORATION_VIDEO_UPLOAD_TOKEN = "/api/zf/v1/app/csr/video/upload/token";
        String DECORATION_DELETE = "/api/zf/v1/app/csr/archives/del";
        String CSR_CUSTOMER_LIST = "/api/zf/v1/app/csr/customer/list";
        String EVENT_NOTICE_SUPPLIER = "/api/zf/v2/app/order/order/event/notice/supplier";
        String ERROR_RECORD_SAVE = "/api/zf/v2/app/admin/error/record/save";

        String FIRST_AUDIT_APPROVE_GROUPBY_SUPPLIER = "api/zf/v2/app/order/settlement/preliminary/audit/approve/groupby/supplier";
        String FIRST_AUDIT_REJECT_GROUPBY_SUPPLIER = "api/zf/v2/app/order/settlement/premilinary/audit/reject/groupby/supplier";

        String DEDUCT_REPORT_INFO = "api/zf/v2/app/pay/first/commission/basis/view/project/contract";
        String DEDUCT_REPORT_RECALL = "api/zf/v2/app/pay/first/commission/basis/recall";
        String DEDUCT_REPORT_SUBMIT = "api/zf/v2/app/pay/first/commission/basis/submit";

        String CUSTOMER_PHONE_IS_ISREPEAT="api/zf/v2/app/crm/customer/phone/isexist" ;

        String CONFIRM_ORDER = "api/zf/v2/app/order/cart/bulkorder";

        String CONSTRUCTION_PHOTO_LIST = "api/zf/v1/app/project/attachment/att";
        String CONSTRUCTION_CALENDAR = "api/zf/v1/app/task/construction/calendar";

        String COMPLETE_RETURN_ORDER_TYPE = "/api/zf/v2/app/order/return/type/list";
        String COMPLETE_RETURN_SELECT_DICT = "/api/zf/v2/app/order/return/ui/dic";
        String COMPLETE_RETURN_ORDER_CANCEL = "/api/zf/v2/app/order/return/nullify";
        String COMPLETE_RETURN_ORDER_DETAILS = "/api/zf/v2/app/order/return/detail";
        String COMPLETE_RETURN_ORDER_AUDIT = "/api/zf/v2/app/order/return/examine";
        String COMPLETE_RETURN_ORDER_CALLBACK = "/api/zf/v2/app/order/return/receipt";
        String COMPLETE_RETURN_ORDER_CHECK = "/api/zf/v2/app/order/return/check";
        String COMPLETE_RETURN_GOODS_LIST = "/api/zf/v2/app/order/return/list/item";
        String COMPLETE_RETURN_ORDER_GOODS_PRICE = "/api/zf/v2/app/order/return/unit/convert/for/saleunit";
        String COMPLETE_RETURN_ORDER_DETAILS_STATE_LIST = "/api/zf/v2/app/order/order/billTask/list/taskAndBtnInfo";
        String COMPLETE_RETURN_ORDER_DETAILS_STATE_LIST_FOR_SUPPLIER = "/api/zf/v2/app/order/order/billTask/list/taskAndBtnInfo/forSupplier";

        String CUSTOMER_MODIFY = "/api/zf/v1/app/project/customer/modify";

        String CONFIRM_SAP_TRADEIN_ORDER= "api/zf/v2/app/order/order/billTask/task/twosaptradein";
        String CONFIRM_WOOD_SAP_TRADEIN_ORDER= "api/zf/v2/app/order/wood/sap/twotrade/in";
        String CUSTOMER_ORDER_CHECK = "api/zf/v2/app/order/serach/bill/list/has/ys/order";
        String CUSTOMER_ORDER_UN_CHECK = "api/zf/v2/app/order/serach/bill/list/not/ys/order";
        String COMPANY_ORDER_LIST_POST = "api/zf/v2/app/order/serach/bill/list_company_order";
        String COMPANY_CANCEL_ORDER = "api/zf/v2/app/order/order/bill/cancelBill";
        String COMPANY_CONFIRM_ORDER = "api/zf/v2/app/order/order/billTask/company/confirm";

        String FORM_VALUE_DETAIL_FOR_OLCA = "api/zf/v2/app/bps/form/value/detailforolca";

        String DELAY_COMPANY_AUDIT = "api/zf/v2/app/order/order/bill/delay/company/audit";
        String DELAY_COMPANY_AUDIT_INFO = "api/zf/v2/app/order/order/bill/delay/company/audit/info";

        String FAST_LOGIN = "api/zf/v1/app/fast_login";
        String FAST_REGISTER = "api/zf/v1/app/register";
        String FIND_PWD = "api/zf/v1/app/reset/pwd";

        String CONTACT_PARTY_GET_BYOLCAID = "api/zf/v1/app/olca/party/get/byolcaid";
        String CONTACT_CONTENT_FIELD_SAVE = "api/zf/v1/app/olca/content/field/save";
        String CONTACT_CONTENT_EXECUTE_URL = "api/zf/v1/app/olca/content/execute/url";
        String CONTACT_FILE_UPLOAD_URL = "api/zf/v1/app/olca/file/upload/url";
        String CONTACT_FILE_COMPONENT_LIST = "api/zf/v1/app/olca/file/component/list";
        String CONTACT_CONTENT_DOWNLOAD_URL = "api/zf/v1/app/olca/content/download/url";
        String CONTACT_CONTENT_INFO = "api/zf/v1/app/olca/content/info";
        /**
         * This one and CONTACT_CONTENT_INFO_V2 use the "/api/zf/v2/.../newContent" routes. The
         * neighbouring CONTACT_CONTENT_* entries use "api/zf/v1/app/olca/content". The naming
         * alone does not tell the two families apart, so check the value before reusing a
         * constant.
         */
        String CONTACT_CONTENT_SAVE = "/api/zf/v2/app/olca/newContent/save";
        String DELETE_CONTRACT = "api/zf/v2/app/olca/newContent/deleteContract";
        /**
         * Duplicate value of CSR_CUSTOMER_INFO, and it sits under the "api/zf/v1/app/csr" route,
         * not the "olca" routes around it. Keep the two in step when either one changes.
         */
        String CONTACT_ACCOUNT_INFO_BYCSR = "api/zf/v1/app/csr/customer/info";
        String CONTACT_ACCOUNT_INFO_BYBUSUSER = "api/zf/v1/app/olca/user/account/info/bybususer";
        String CONTACT_ACCOUNT_LIST = "api/zf/v1/app/olca/user/account/list";
        String CONTACT_FILE_PREVIEW = "api/zf/v1/app/olca/file/preview";

        String COMMON_CONFIG_LIST = "api/zf/v1/app/common/config/list";
        String COMMON_CONFIG_CLUE = "api/zf/v1/app/clue/config/list";

        String CITY_LIST = "/api/zf/v1/app/common/city/list";

        String DEPARTMENT_SEARCH_USERS = "api/zf/v1/app/department/search/users";
        String DEPARTMENT_USERS = "api/zf/v1/app/department/users";
        String DEPARTMENT_USERS_SEARCH = "api/zf/v1/app/crm/perm/department/user/search";
        /**
         * Same string as CLUE_DISPATCH_LIST. Both point to the "api/uc" user-list route, so keep
         * them identical if that route moves.
         */
        String DEPARTMENT_USER_LIST = "api/uc/v2/bus-user/list/all";
        String DEPARTMENT_USER_SEARCH_LIST = "api/uc/v2/bus-user/search";

        String DIARY_PUBLISH_CHECK = "api/zf/v1/app/project/diary/publish/check";

        String EDU_CATE_LIST = "/api/zf/v1/app/sale/edu/cate/list";
        String EDU_LINK_LIST = "/api/zf/v1/app/sale/edu/link/list";
        String EDU_LIST = "/api/zf/v1/app/sale/edu/list";

        String CUSTOMER_TASK_FORM_VALUE = "api/zf/v2/app/crm/customer/form/struct/detail";

    }

}
