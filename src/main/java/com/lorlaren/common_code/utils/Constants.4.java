package com.lorlaren.common_code.utils;

/**
 * Holds no state of its own; every value sits in the nested PATH interface, so callers refer to
 * Constants.PATH.X.
 */
public class Constants {

    /**
     * Interface fields are implicitly public static final. These strings are compile-time
     * constants, so the compiler copies them into every class that reads them. After changing a
     * value, recompile those classes too, or they keep sending the old path.
     */
    public interface PATH {
        /**
         * Some paths here begin with "/" and some do not, and nothing in this file makes them
         * uniform. Under standard relative-URL resolution, "/api/..." replaces the base URL's
         * whole path, while "api/..." is added after the base path's last "/". With a base path of
         * /v/, "api/x" reaches /v/api/x, but "/api/x" reaches /api/x. The two forms only hit the
         * same route when the base URL has no path of its own. Keep a new entry's leading slash
         * consistent with how its caller joins it.
         */
        String MSG_LIST_GROUP_LATEST = "api/zf/v2/msg/summary/list/group/latest";
        String FORM_VALUE_SAVE = "/api/zf/v2/app/bps/form/value/save";
        String ONLY_AMOUNT_TYPE_AUTH = "/api/zf/v2/app/pay/new/record/expend/list/only/amount/type/auth";
        String LIST_SUPPLIER_ORDER_LIST = "api/zf/v2/app/order/order/bill/list_supplier_order";
        String ORDER_COMPLETE_INSTALL = "api/zf/v2/app/order/order/billTask/task/takeOver";//接单
        String ORDER_BUSINESS_CRUX_RECORD = "api/zf/v2/app/order/order/event/business/info";
        String ORDER_BUSINESS_CAN_EDIT = "api/zf/v2/app/order/order/event/business/update";
        String ORDER_BUSINESS_PERSONAL_RECORD = "api/zf/v2/app/order/order/event/follow/info";
        String ORDER_ADD_PROCESS = "api/zf/v2/app/order/order/event/follow";
        String MODULAR_WORKBENCH_LIST = "/api/zf/v1/app/modular/workbench/list";
        String MODULAR_LIST = "/api/zf/v1/app/modular/list";
        /**
         * This holds the same string as ORDER_RETURNING_SKUS_INFO. They are separate constants, so
         * editing one leaves the other pointing at the old route.
         */
        String ORDER_OPERATE_BUTTON_INFO = "api/zf/v2/app/order/order/billTask/task/getButtonInfo";
        String PRD_SKU_SUP_WMS = "/api/zf/v1/app/prdsku/detail/sup/wms";
        String ORDER_WOOD_YS_REPORT = "/api/zf/v2/app/order/wood/ys/report";
        String ORDER_WOOD_S_ORDER_LISTBYIDS = "/api/zf/v2/app/order/wood/s/order/listbyids";
        String ORDER_WOOD_REPORT_LIST = "/api/zf/v2/app/order/wood/report/list";
        String ORDER_WOOD_YS_REPORT_INFO = "/api/zf/v2/app/order/wood/report/info";
        String ORDER_WOOD_RECORD_LIST = "/api/zf/v2/app/order/wood/record/list";
        String ORDER_WOOD_YS_S_ORDER = "/api/zf/v2/app/order/wood/ys/s/order/list";
        String ORDER_WOOD_YS_INSTALLATION_EFFECTS = "/api/zf/v2/app/order/wood/ys/installation/effects";
        String PRD_SKU_DETAIL = "/api/zf/v1/app/prdsku/detail";
        String ORDER_BILL_INFO_WOOD_RETURN = "/api/zf/v2/app/order/order/bill/info/wood/return";
        /**
         * Identical value to ORDER_OPERATE_BUTTON_INFO, despite the different name.
         */
        String ORDER_RETURNING_SKUS_INFO = "api/zf/v2/app/order/order/billTask/task/getButtonInfo";
        String ORDER_GET_INSTANCE_ID = "api/zf/v2/app/order/order/billTask/task/getTaskInstanceId";
        String PRDCATEGORY_CATE_TREE = "api/zf/v2/app/product/prdcategory/cate/tree";
        /**
         * Ends in the same getCancelButtonInfo segment as ORDER_BACKING_BTN_INFO, but sits under
         * billTask rather than cancelBillTask. The two are different routes and must not be
         * swapped.
         */
        String ORDER_BACK_GOODS_LIST = "api/zf/v2/app/order/order/billTask/task/getCancelButtonInfo";
        String ORDER_BACKING_BTN_INFO = "api/zf/v2/app/order/cancelBillTask/task/getCancelButtonInfo";
        String PRICE_DIM_AUDIT_DRAWING_REVIEW_ITEM = "api/zf/v2/app/price/dim/audit/drawing/review/item";
        String PAYMENT_FUNDS_RECORD = "api/zf/v2/app/pay/new/record/all/fulllife";
        String PAY_OUTGO_TYPE_LIST = "api/zf/v2/app/pay/outgo/type/list";
        String ORDER_CASH_STATISTICS_INFO = "/api/zf/v2/app/pay/amount/statistics/wood/order";
        String PRICE_COUPON_APPLY_DELETE = "api/zf/v2/app/price/coupon/apply/delete";
        String PRICE_COUPON_APPLY_WITHDRAW = "api/zf/v2/app/price/coupon/apply/withdraw";
        String PRICE_COUPON_RECORD_LIST = "api/zf/v2/app/price/coupon/record/list";
        String PRICE_COUPON_LISTBYCSR = "api/zf/v2/app/price/coupon/listbycsr";
        String PRICE_COUPON_APPLY_INFO = "api/zf/v2/app/price/coupon/apply/info";
        String PRICE_COUPON_APPLY_DETAIL = "api/zf/v2/app/price/coupon/apply/detail";
        String PRICE_ATTACHMENT_UPDATE = "api/zf/v2/app/price/bill/attachment/addbatch";
        String PRICE_ATTACHMENT_LIST = "api/zf/v2/app/price/bill/attachment/list";
        String PRICE_ATTACHMENT_DEL = "api/zf/v2/app/price/bill/attachment/del";
        String PRICE_DIM_AUDIT_SAVE = "api/zf/v2/app/price/dim/audit/save";
        String PLAN_DATE_LIMIT = "api/zf/v2/app/order/settlement/plan/date/limit";
        String PREVIEW_GROUPBY_SUPPLIER = "api/zf/v2/app/order/settlement/audit/preview/groupby/supplier";
        String PRELIMINARY_AUDIT_REJECT_BATCH = "api/zf/v2/app/order/settlement/preliminary/audit/reject/batch";
        String PRICE_PRICE_AUDIT_RECORD = "api/zf/v2/app/price/opr/record/audit/list";
        String PRICE_DIM_GETHISTORY = "/api/zf/v2/app/price/whole/dim/gethistory";
        String PRICE_DIM_GETPRICE = "/api/zf/v2/app/price/whole/dim/getprice";
        String PRICE_DIM_LOCK = "/api/zf/v2/app/price/whole/dim/dimlock";
        String PRICE_DIM_MATERIAL = "/api/zf/v2/app/price/whole/dim/material";
        String ORDER_SPACE_CREATE = "/api/zf/v1/app/scm/order/space/create";
        String ORDER_SPACE_UPDATE = "/api/zf/v1/app/scm/order/space/update";
        String ORDER_SPACE_DELETE = "/api/zf/v1/app/scm/order/space/delete";
        String ORDER_PRODUCT_LIST = "/api/zf/v1/app/project/order/product/list";
        String ORDER_BILL_REPLENISHMENT = "api/zf/v2/app/order/order/bill/replenishment";
        String ORDER_BATCH_STOCK = "/api/zf/v2/app/product/prdwms/inventory/query/qty";
        String ORDER_BILL_REPLENISHMENT_ITEM = "api/zf/v2/app/order/order/bill/replenishment/item";
        String ORDER_PROCESS_STATE_LIST = "api/zf/v2/app/order/order/billTask/task/getOrderStatus";
        String ORDER_STATUS_LIST = "api/zf/v2/app/order/order/billTask/task/getOrderStatusNameList";
        String PROJECT_ADMIN_SAVE = "api/zf/v1/app/project/admin/save";
        /**
         * Same string as INSPECTION_RECORD. A change to either one does not carry over to the
         * other.
         */
        String INSPECT_ITEM_LIST = "api/zf/v1/app/inspect/item/list/diary";
        String INVITE_URL = "/api/zf/v1/app/project/invite/url";
        String PROJECT_BASE = "api/zf/v1/app/project/base";
        String PROJECT_COPY_LIST = "api/zf/v1/app/project/copy/list";
        /**
         * The three LOGIN_WITH_* paths live under api/uc/v2. LOGIN further down lives under
         * api/zf/v1, so the two login styles hit different route prefixes.
         */
        String LOGIN_WITH_CODE = "/api/uc/v2/user-account/login-with-code";
        String LOGIN_WITH_PWD = "/api/uc/v2/user-account/login-with-pwd";
        String LOGIN_WITH_QUICK = "/api/uc/v2/user-account/login-with-quick";
        /**
         * Several order search paths use the segment "serach". Path text is sent exactly as
         * written, so it has to match the server route character for character. Correcting the
         * spelling here alone would change which route is called.
         */
        String GET_SITE_ORDER_LIST = "api/zf/v2/app/order/serach/bill/list/purchase";
        String INSPECTION_TASK_LIST = "api/zf/v1/app/project/inspect/task/list";
        /**
         * Repeats the value of INSPECT_ITEM_LIST.
         */
        String INSPECTION_RECORD = "api/zf/v1/app/inspect/item/list/diary";
        String NSPECT_TPL = "api/zf/v1/app/project/inspect/get/tpl";
        String INSPECT_DIARY_PUBLISH = "api/zf/v1/app/inspect/diary/save";
        String ORDER_ALL_BACK = "api/zf/v2/app/order/order/billTask/unsubscribe/start";
        String PROJECT_NODE_INFO = "/api/zf/v1/app/project/node/info";
        String PROJECT_NODE_LIST = "/api/zf/v1/app/project/node/list";
        String PROJECT_NODE_SUPPLIER_SET = "/api/zf/v1/app/project/node/supplier/set";
        String PROJECT_NODE_DATE_SET = "/api/zf/v1/app/project/node/date/set";
        String PROJECT_NODE_STANDARD = "/api/zf/v1/app/project/node/standard";
        String NOTICE_SUPPLIER_LIST = "api/zf/v2/app/order/order/event/notice/supplier/list";
        String PROJECT_INSPECT_LIST = "/api/zf/v1/app/inspect/list";
        String PROJECT_INSPECT_CREATE = "/api/zf/v1/app/inspect/create";
        String PAGE_BUTTON_LIST = "api/zf/v1/app/user/page/button/list/by/identifier";
        String OWNER_MSG_NOTICE = "api/zf/v2/msg/list/detail";
        String MESSAGE_USER_INFO = "api/zf/v2/msg/get/detail";
        String PROJECT_DIARY_INFO = "api/zf/v1/app/project/diary/info";
        String PROJECT_ORDER_CLASS_LIST = "/api/zf/v1/app/project/order/category/list";
        String PRICE_SPECAPPLY_SAVE = "api/zf/v2/app/price/opr/record/specapply/save";
        String PRICE_RFQ_REJECT = "api/zf/v2/app/price/rfq/reject";
        String PRICE_RFQ_BATCH_ACCEPT = "api/zf/v2/app/price/rfq/batch/accept";
        String ORDER_VARIFY_CHECK = "api/zf/v2/app/order/order/billTask/task/check";
        String ORDER_HAS_BACKED_LIST = "api/zf/v2/app/order/serach/bill/list_return_completed";
        String ORDER_AUDIT_LIST = "api/zf/v2/app/order/serach/bill/list_review_order";
        String ORDER_BACKING_LIST = "api/zf/v2/app/order/serach/bill/list_returning";
        String ORDERS_LIST_BY_LINK_SITE = "api/zf/v2/app/order/serach/bill/orders/list/by/linkid/cateids";
        String ORDER_SEND_SUBMIT = "api/zf/v2/app/order/order/billTask/task/express";
        String PRODUCT_CATE_LIST = "/api/zf/v1/app/scm/product/app/cate/list";
        String PRODUCT_SPU_LIST = "/api/zf/v1/app/scm/product/app/spu/list";
        String PRODUCT_PRD_INFO = "/api/zf/v1/app/scm/product/app/prd/info";
        String PRD_SPU_LIST = "/api/zf/v1/app/prdspu/list";
        String PRD_QUOTA_LIST = "api/zf/v2/app/product/product/list/cross/company/role";
        String PRD_SPU_DETAIL = "/api/zf/v1/app/prdspu/detailbyid";
        String ORDER_PRODUCT_ACCEPT = "/api/zf/v1/app/scm/supplier/order/product/accept";
        String ORDER_ACCEPT_LIST = "/api/zf/v1/app/scm/supplier/app/order/accept/list";
        String ORDER_LIST = "api/zf/v1/app/scm/supplier/app/order/list";
        String ORDER_DETAIL = "api/zf/v1/app/scm/supplier/app/order/info";
        String ORDER_INFO = "/api/zf/v1/app/scm/order/info";
        String ORDER_DETAIL_LIST = "/api/zf/v1/app/scm/supplier/order/detail/list";
        String ORDER_INFO_UPDATE = "/api/zf/v1/app/scm/order/update";
        /**
         * Message paths such as this one and MSG_LIST_GROUP_LATEST sit directly under
         * api/zf/v2/msg, with no app segment. Prefix-based grouping of the app routes does not
         * cover them.
         */
        String MSG_LIST_REALTIME = "api/zf/v2/msg/list/realtime";
        String GET_PUSH_STATUS = "/api/zf/v1/app/message/get/push/status";
        String ORDER_CHANGE = "api/zf/v2/app/order/cart/bill/update";
        String PROJECT_MAP_LIST = "api/zf/v1/app/project/map/list";
        String PROJECT_PLACE_ORDER = "api/zf/v1/app/project/place/order";
        String PROJECT_EDIT = "api/zf/v1/app/project/update";
        String LOGOUT = "api/zf/v1/app/login_out";
        String PROJECT_LIST = "/api/zf/v1/app/project/list";
        String PROJECT_LIST_GROUP = "api/zf/v1/app/project/group/list";
        String GET_CITY_ID_BY_BAIDU_CODE = "api/zf/v1/app/common/city/locate";
        /**
         * Under api/zf/v1, unlike the uc-based LOGIN_WITH_* entries above. Both forms are kept as
         * separate constants.
         */
        String LOGIN = "api/zf/v1/app/login";
        String GET_TEL_CODE = "api/zf/v1/app/common/telcode";
        String PROJECT_INFO = "api/zf/v1/app/project/info";
        String PROJECT_MATERIAL_LIST = "api/zf/v1/app/project/material/list";
        String PROJECT_MATERIAL_INFO = "api/zf/v1/app/project/material/info";
        String PROJECT_MATERIAL_SAVE = "api/zf/v1/app/project/material/save";
        String PROJECT_ATTACHMENT_UPDATEFILENAME = "api/zf/v1/app/project/attachment/updatefilename";
        String ORDER_REPLACE_PRODUCT = "api/zf/v2/app/order/cart/item/replace";


        /*-------------------------------------------------配置参数-----------------------------------------------*/
        String GET_CONFIG_KEY_LOG_OUT = "/api/zf/v1/app/common/get_config_key_log_out";
        /**
         * 获取配置参数#
         */
        String GET_CONFIG_KEY = "api/zf/v1/app/common/get_config_key";
        /**
         * GET_CONFIG_VALUE starts with "/" while GET_CONFIG_KEY just above does not. The two can
         * therefore resolve differently against a base URL that has a path.
         */
        String GET_CONFIG_VALUE = "/api/zf/v1/app/common/get_config_value";

        /**
         * Shares the common prefix with the config entries but ends in im/login/out. LOGOUT is
         * api/zf/v1/app/login_out, a different route.
         */
        String LOGOUT_PUSH_OUT = "api/zf/v1/app/common/im/login/out";
        String PROJECT_CAMERA_BY_PROJECT_ID = "/api/zf/v1/app/project/camera/list/by_project_id";
        String PROJECT_CAMERA_STOP = "/api/zf/v1/app/project/camera/dzp/stop";
        String PROJECT_CAMERA_START = "/api/zf/v1/app/project/camera/dzp/start";
        String PROJECT_CAMERA_DELETE = "/api/zf/v1/app/project/camera/delete";
        String PROJECT_CAMERA_MIRROR = "/api/zf/v1/app/project/camera/dzp/mirror";
        String PROJECT_CAMERA_UPDATE = "/api/zf/v1/app/project/camera/update";
        String PROJECT_CAMERA_INFO = "/api/zf/v1/app/project/camera/info";
        String PROJECT_CAMERA_ADD = "/api/zf/v1/app/project/camera/add";
        String PROJECT_CAMERA_LIST = "/api/zf/v1/app/project/camera/list";
        String PROJECT_CAMERA_CONFIG = "/api/zf/v1/app/project/camera/config";
        String PROJECT_INSPECT_INFO = "/api/zf/v1/app/inspect/info";
        String PROJECT_FINISH = "api/zf/v1/app/project/finish";
        String PROJECT_FINISH_RECOVERY = "api/zf/v1/app/project/recover";
        String PROJECT_OWNER_MODIFY = "api/zf/v1/app/project/owner/modify";
        String PROJECT_CUSTOMER_LIST = "/api/zf/v1/app/project/customer/list";
        String PROJECT_CUSTOMER_REVIEW_INFO = "api/zf/v1/app/project/reviews/usr/info/new";
        String PROJECT_INSPECT_ITEM_LIST = "/api/zf/v1/app/project/inspect/item/list";
        String PROJECT_CUSTOMER_REVIEW_LIST = "api/zf/v1/app/project/reviews/usr/list/new";

        String PROJECT_INSPECT_SAVE = "/api/zf/v1/app/project/inspect/save";
        String PROJECT_INDEX_NODE = "api/zf/v1/app/project/index/node";
        String PROJECT_EXCEPT_DATE = "/api/zf/v1/app/project/except/date";
        String PROJECT_DIARY_SAVE = "/api/zf/v1/app/project/diary/save";
        String OWNER_GET_BASIC_INFO = "/api/zf/v1/app/new/clue/owner/update/basic/info";
        String OWNER_UPDATE_BASIC_INFO = "/api/zf/v1/app/new/clue/owner/update/basic";
        String PROJECT_DIARY_DEL = "/api/zf/v1/app/event/del";
        String PROJECT_CHANGE_ADJUSTPLAN = "/api/zf/v1/app/project/change/adjustplan";
        String PROJECT_CHANGE_INFO = "/api/zf/v1/app/project/change/info";
        String PROJECT_CHANGE_SAVE = "/api/zf/v1/app/project/change/save";
        String PROJECT_CHANGE_LIST = "/api/zf/v1/app/project/change/list";
        String PROJECT_DIARY_IMG_LIST = "/api/zf/v1/app/project/diary/img/list";
        String OWNER_BASIC_INFO = "/api/zf/v1/app/new/clue/owner/basic/info";
        String PRICE_BILL_LIST = "/api/zf/v2/app/price/bill/list";
        String PRICE_LASTPRICEID = "api/zf/v2/app/crm/customer/event/get/lastpriceid";
        String PRICE_RFQ_SAVE = "api/zf/v2/app/price/rfq/save";
        String PRICE_SPECAPPLY_GETLAST = "api/zf/v2/app/price/opr/record/specapply/getlast";
        String PROJECT_INSPECT_STATUS_UPDATE = "/api/zf/v1/app/inspect/invite/user/status/update";
        String PRICE_QUOTA_SUB_LIST = "/api/zf/v1/app/price/store/detail/quota/sub/snapshot/list";
        String PROJECT_FORM_INFO = "api/zf/v1/app/form/info";
        String NODE_COMMENT_LIST = "/api/zf/v1/app/node/comment/list";
        String NODE_COMMENT_ADD = "/api/zf/v1/app/node/comment/add";
        String NODE_FORM_INFO = "api/zf/v1/app/use/form/info";
        String ORDER_DETAIL_SKIP_WHERE = "api/zf/v2/app/order/order/bill/get/order/detail/skip/where";
        String MY_ORDER_DETAILS = "api/zf/v2/app/order/order/bill/info";
        String MY_ORDER_TRANSFER = "api/zf/v2/app/order/order/event/logistics/info";
        /**
         * Carries an extra wj-order segment before order/event, unlike MY_ORDER_TRANSFER. Both end
         * in logistics/info but name separate routes.
         */
        String ITEM_LOGISTICS_INFO = "/api/zf/v2/app/order/wj-order/order/event/item/logistics/info";
        String ORDER_SETTLEMENT_UPDATE_ATTACHMENT = "api/zf/v2/app/order/settlement/update/attachment";
        String ORDER_SETTLEMENT_TASK_LIST = "/api/zf/v2/app/order/settlement/task/list";
        String ITEM_REPLACE_LIST = "/api/zf/v1/app/temp/space/item/replace/list";
        String PROJECT_OWNER_LIST = "/api/zf/v1/app/project/owner/list";
        String ORDER_CART_INIT = "api/zf/v2/app/order/cart/init";
        String ORDER_CART_INFO = "/api/zf/v2/app/order/cart/info";
        String ORDER_CART_CHANGEADDRESS = "api/zf/v2/app/order/cart/changeaddress";
        String NEWCONTENT_SIGN_URL = "api/zf/v2/app/olca/newContent/sign/url";
        String MESSAGE_TYPE_LIST = "api/zf/v2/msg/list/group/detail";
        String OLCA_CONTRACT_RESEND = "api/zf/v2/app/olca/contract/resend";
        String OLCA_CONTRACT_RESEND_OFFLINE = "api/zf/v2/app/olca/contract/offline/resend";  //离线签
        String OLCA_PARTY_SIGN_STATUS = "api/zf/v2/app/olca/party/sign/status";
        String ORDER_NUMBER = "api/zf/v2/app/order/cart/count/item";
        String PAY_ITEM_LIST_FOR_COMPANY = "api/zf/v2/app/pay/item/list/for/company";
        String GET_REQUIREMENT_INFO = "/api/zf/v1/app/new/clue/owner/update/requirement/info";
        String ORDER_ADDRESS_SAVE = "api/zf/v2/app/order/address/save";
        String ORDER_ADDRESS_LIST = "/api/zf/v2/app/order/address/list";
        String ORDER_COMPLETE_PREPARE = "api/zf/v2/app/order/order/billTask/task/stockUp";
        String OLCA_CONTRACT_PRE_SIGN_MSG_SEND = "api/zf/v2/app/olca/contract/pre/sign/msg/send";
        String OLCA_AUDIT_LIST = "api/zf/v2/app/olca/content/audit/list";
        String ITEM_DETAIL_LIST = "/api/zf/v2/app/price/csr/item/detail/list";
        String PERM_USER_LIST = "api/zf/v1/app/perm/user/list";
        String ORDER_COMPLETE_PROCESS = "api/zf/v2/app/order/order/billTask/task/finish";
        String ORDER_MACHINING = "api/zf/v2/app/order/order/billTask/task/machining";
        String ORDER_METERAGE = "api/zf/v2/app/order/order/billTask/task/meterage";
        String ORDER_RECEIVE_GOODS = "api/zf/v2/app/order/order/billTask/task/takeDelivery";
        String ORDER_SPACE_LIST = "api/zf/v2/app/csr/space/option/list";
        String ORDER_SPACE_SAVE = "api/zf/v2/app/csr/space/save";
        String PERM_DEP_USER_LIST = "/api/zf/v1/app/perm/dep/user/list";
        /**
         * The only entry in this list under v2/pc rather than an app segment.
         */
        String ORDER_SUMMARY_DETAIL = "api/zf/v2/pc/order/statistics/prd/order/summary/detail";
        String ORDER_SETTLEMENT_EDIT = "api/zf/v2/app/order/settlement/edit";

        /**
         * Under csr/job rather than order, even though the name begins with JOB_ORDER.
         */
        String JOB_ORDER_INFO = "/api/zf/v2/app/csr/job/order/info";

        String ITEM_DEL_BATCH = "api/zf/v2/app/order/cart/item/del/batch";
        /**
         * INSPECT_SAVE points at signin/update, while INSPECT_SAVE_CLOCKIN points at signin/save.
         * The names alone do not show which call creates a record and which updates one.
         */
        String INSPECT_SAVE = "/api/zf/v1/app/project/routine/inspect/signin/update";
        String INSPECT_SAVE_CLOCKIN = "/api/zf/v1/app/project/routine/inspect/signin/save";
        String INSPECT_ROUTINE = "/api/zf/v1/app/project/routine/inspect/signin/list";
        String INSPECT_CHECK_ITEM_SAVE = "/api/zf/v1/app/inspect/check/item/save";
        String INSPECT_SUMMARY = "/api/zf/v1/app/inspect/summary";
    }
}
