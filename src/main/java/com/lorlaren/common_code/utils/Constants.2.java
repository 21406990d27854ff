package com.lorlaren.common_code.utils;

/**
 * Holder for app-wide constants. It has no fields of its own and groups request paths under the
 * nested PATH interface.
 */
public class Constants {

    /**
     * Fields of an interface are implicitly public static final, and these Strings are
     * compile-time constants, so the compiler copies each value into every class that reads it.
     * After changing a path, recompile all users or they keep the old text. Paths appear both with
     * and without a leading "/", so keep each entry's form as written.
     */
    public interface PATH {

        /*********货品清单--------------------------------------------------------------------*/
        // 落货清单
        String ACCESSORY_MANIFEST_LIST = "/api/zf/v2/app/price/csr/material/list";
        // 提交落货清单订单
        String ACCESSORY_MANIFEST_SUBMIT_ORDER = "/api/zf/v2/app/price/csr/material/order/placeorder";


        /*----------------------------------------进销存-----------------------------------*/
        String ALL_ORDER_CHECK = "api/zf/v2/app/order/serach/bill/list/ys/finish/order";
        String BILL_DISCOUNT_LIST = "/api/zf/v2/app/price/discount/used/list";
        String BILL_DISCOUNT_UNBIND = "/api/zf/v2/app/price/bill/discount/unbind";
        String ADDRESS_BY_CART = "api/zf/v2/app/order/address/customerinfo/bycartid";


        /****---------------------------------------- CRM ------------------------------*/
        String ACTIVITY_LIST = "api/zf/v2/app/crm/info/activity/final/list";
        //获取项目联系人等对外创建账户信息
        String ACCOUNT_INFO_BY_BUS_ID = "api/zf/v2/app/olca/org/account/info/bybusid";
        //获取当前登陆用户手机号
        String BPS_BIZ_GET_PHONE = "/api/zf/v2/app/bps/biz/fun/exec/get/phone";
        //构建项目场景
        String ADD_BUILD_SERVICE_CITY = "api/zf/v1/app/service/city";
        //取消提交项目到B端
        String CANCEL_SUBMIT_PROJECT = "api/zf/v2/app/csr/customer-summit/cancel/submit/project";
        //更新客户端消息推送 id 到服务端
        String ADD_USER_PUSH = "api/zf/v1/app/common/setdevicetoken";
        //添加楼盘
        String BUILDING_SAVE = "api/zf/v1/app/building/save";

        /*附件管理*/
        //指定单据会记录附件列表
        String ATTACHMENT_LIST = "api/zf/v1/app/project/attachment/list";
        //删除附件
        String ATTACHMENT_DEL = "/api/zf/v1/app/project/attachment/del";
        //添加附件
        String ATTACHMENT_SAVE = "api/zf/v1/app/project/attachment/save";
        //批量添加附件
        String ATTACHMENT_SAVE_LIST = "api/zf/v1/app/project/attachment/save/batch";
        //指定addId集合下的附件列表
        String ATTACHMENT_FILES = "/api/zf/v1/app/project/attachment/files";

        //bps提交审批
        String APPROVAL_SUBMIT_FORM = "/api/zf/v2/app/bps/approval/process/submit";
        //bps审批流程列表
        String APPROVAL_PROCESS_CENTER_LIST = "/api/zf/v2/app/bps/approval/process/list";
        //bps审批流程操作
        String APPROVAL_PROCESS_SUBMIT_OPERATE = "/api/zf/v2/app/bps/approval/process/operate";

        //公共文件上传
        String APP_COMMON_UPLOAD = "/api/zf/v1/app/common/upload";
        //上传视频到 CRM
        String APP_DECORATION_VIDEO_UPLOAD = "api/zf/v1/app/csr/video/save";
        //预提交审批
        String APPROVAL_PRE_SUBMIT_FORM = "/api/zf/v2/app/bps/approval/process/pre/submit";

        /*useform使用表单项目列表*/
        String APPROVAL_PROCESS_TYPE_LIST = "api/zf/v2/app/bps/biz/fun/oa/list";
        //查询设计合同信息
        String APPROVAL_DESIGN_CONSTRACT_FORM_LIST = "/api/zf/v2/app/bps/approval/formstruct/detail";
        //查询审批表单信息
        String APPROVAL_PROCESS_FORM_DETAILS = "/api/zf/v2/app/bps/approval/formvalue/detail";

        /*************获取楼盘图片列表*****************/
        String BUILDING_MANAGE_LIST = "api/zf/v1/app/building/list/v2";

        /*************楼盘 搜索检索条件*****************/
        String BUILDING_MANAGE_SEARCH = "api/zf/v1/app/building/option/list";

        /*************楼盘 详情*****************/
        String BUILDING_INFO = "api/zf/v1/app/building/info";

        //查询业务审批审批任务列表
        String APPROVAL_PROCESS_RETURN_TASK_LIST = "/api/zf/v2/app/bps/approval/task/list";

        //审批流程详情
        String APPROVAL_PROCESS_DETAILS = "/api/zf/v2/app/bps/approval/process/detail";
        //审批站点用户列表
        String APPROVAL_SITE_USER_LIST = "/api/zf/v2/app/bps/approval/option/user";
        //已使用的审批流程列表
        String APPROVAL_PROCESS_SITE_LIST = "/api/zf/v2/app/bps/edit/approval/process/used/list";

        // 根据名称查询楼盘列表
        String BUILDING_LIST = "api/zf/v1/app/building/list";


        /*------------------------------报价加项------------------------------------------*/
        String BILL_ADDITION_CONF_LIST = "/api/zf/v1/app/bill/addition/conf/list";
        /**
         * Despite the name, this points at addition/list. The conf list is BILL_ADDITION_CONF_LIST
         * just above.
         */
        String BILL_ADDITION_CONF = "/api/zf/v1/app/bill/addition/list";
        //数量修改
        String BILL_NUM_UPDATE = "/api/zf/v1/app/bill/num/update";
        //设置可变价模块的价格
        String BILL_ADDITION_FIX = "/api/zf/v1/app/bill/addition/conf/update/variable";
        //加项选项列表
        String BILL_OPTION_CALCULATE = "/api/zf/v1/app/price/addition/option/list";
        //添加图片
        String BILL_ADD_IMAGE = "/api/zf/v1/app/bill/add/image";
        //添加加项
        String BILL_ADD_ADDITION = "/api/zf/v1/app/bill/add/addition";
        //标签筛选列表
        String BILL_LABLE_FILTER_LIST = "/api/zf/v1/app/bill/label/filter/list";
        // 修改报价模板
        String BILL_CHANGE_TEMP = "api/zf/v1/app/bill/changetemp";
        // 修改报价模板前校验
        String BILL_CHANGE_TEMP_CHECK = "api/zf/v2/app/price/bill/checktemp/changetemp";
        String ADDITION_ITEM_TREE = "/api/zf/v1/app/bill/addition/item/tree";


        //编辑报价单传code
        String BILL_BRIEF_BY_CODE = "api/zf/v1/app/bill/briefbycode";


        /*****************服务**********************/
        // 报价清单标签分组列表
        String BILL_LABEL_LIST_BYGROUP = "api/zf/v2/app/price/bill/label/list/bygroup";


        // 收款记录全流程列表
        String CASH_RECORD_STAT = "api/zf/v2/app/pay/new/record/listfulllife";
        // 当前项目可以获得的优惠金额
        String CASH_GET_CASH_DISCOUNT_INFO = "/api/zf/v2/app/pay/discount/customer/dis";
        //向B端申请优惠金额
        String CASH_SAVE_CASH_DISCOUNT = "/api/zf/v2/app/pay/discount/save";
        //提交
        String CASH_CUSTOMER_SAVE_INFO = "api/zf/v1/app/project/approval/save";


        /**********************文档管理系统***************************************/
        String ARCHIVE_CATEGORY = "/api/zf/v2/app/csr/archives/folder/listbyuser";
        String ARCHIVE_PAGE_LIST = "/api/zf/v2/app/csr/archives/file/listbyfolder";
        String ARCHIVE_CATEGORY_DETAILS = "/api/zf/v2/app/csr/archives/folder/detail";

        /**************----------------------产品检索------------------*****************/
        String CATE_TREE_BY_USER_ROLE = "api/zf/v2/app/product/prdcategory/cate/tree/by/user/role";
        String BRAND_LIST_BY_CATE = "api/zf/v2/app/product/prdbrand/list/by/cate";
        String BRAND_LIST_BY_SEARCH = "api/zf/v2/app/product/prdbrand/list";


        /******************** -------------------------精选案例----------------------*******/
        String CASE_CATA_LIST = "/api/zf/v2/app/price/case/cata/list";
        //全部目录和精选目录
        String CASE_CATA_LIST_ALL = "/api/zf/v2/app/price/case/cata/list/all";


        String ADMIN_LABEL_LIST_QUERY_BY_IDS = "api/zf/v2/app/admin/label/listquerybyids";

        /******************** -------------------------售后----------------------*******/
        String AFTER_SALE_ADD_FEEDBACK = "/api/zf/v1/app/feedback/save";
        String AFTER_SALE_ADD_PROGRESS = "/api/zf/v1/app/feedback/process/save";
        String AFTER_SALE_ADD_RESULT = "/api/zf/v1/app/feedback/result/save";
        String AFTER_SALE_BRIEF_LIST = "/api/zf/v1/app/feedback/list";
        String AFTER_SALE_DETAIL = "/api/zf/v1/app/feedback/process/result/info";
        String AFTER_SALE_DETAIL_PROGRESS_LIST = "/api/zf/v1/app/feedback/process/list";
        String AFTER_SALE_DETAIL_WORK_ORDER_LIST = "/api/zf/v1/app/feedback/task/list";
        /**
         * Sets whether a feedback progress entry is visible. It is the only write path in this
         * block that is not a save.
         */
        String AFTER_SALE_UPDATE_FEEDBACK_PROGRESS_VISIBLE = "/api/zf/v1/app/feedback/process/set/visible";

        String AMOUNT_TYPE_INFO = "api/zf/v2/app/pay/amount/type/info";
        String APPLY_PRE_INFO = "/api/zf/v2/app/price/coupon/apply/pre/info";
        String APPLY_STEP_ONE = "/api/zf/v2/app/order/settlement/apply/step/one";
        /**
         * The second step posts to settlement/apply/submit, not to a step/two path, and follows
         * APPLY_STEP_ONE.
         */
        String APPLY_STEP_TWO = "/api/zf/v2/app/order/settlement/apply/submit";
        /**
         * Same path as APPROVAL_PROCESS_DETAILS above except for the leading "/". Both names reach
         * the process detail endpoint.
         */
        String APPROVAL_PROCESS_DETAIL = "api/zf/v2/app/bps/approval/process/detail";

        /**
         * The segment "listAll" keeps its capital letter, as in CASH_HOME_MODEL_TYPE_LIST. Keep
         * the case as written when editing.
         */
        String APP_CUSTOMER_TASK_LIST = "/api/zf/v2/app/crm/bps/edit/wf-task/listAll";
        String APP_DIARY_SHARE_CODE = "api/zf/v1/app/project/diary/share/code";
        String APP_EVENT_COMMENT = "api/zf/v1/app/event/comment";
        String APP_EVENT_COMMENT_LIST = "api/zf/v1/app/event/comment/list";
        String APP_EVENT_CUSTOMER_LIST = "api/zf/v1/app/event/customer/list";
        String APP_EVENT_LIKE = "api/zf/v1/app/event/like";
        String APP_EVENT_LIST = "api/zf/v1/app/event/list";
        String APP_EVENT_NODE_LIST = "/api/zf/v1/app/event/node/list";
        String APP_EVENT_OWNER_VISIBLE = "api/zf/v1/app/event/owner/visible";
        /**
         * Status change for task execution, separate from the task/status/update path used by
         * APP_TASK_PROGRESS_UPDATE.
         */
        String APP_EXEC_STATUS_UPDATE = "/api/zf/v1/app/task/exec/status/update";
        String APP_FORM_DATA_SAVE = "api/zf/v1/app/use/form/data/save";
        String APP_FORM_SAVE = "api/zf/v1/app/form/save";
        String APP_INSPECT_TEXT = "api/zf/v1/app/inspect/text";
        String APP_PRICE_LIST = "/api/zf/v1/app/price/list";
        String APP_PROJECT_NODE_SHARE_CODE = "api/zf/v1/app/project/node/share/code";
        String APP_PROJECT_SHARE_CODE = "api/zf/v1/app/project/share/code";
        String APP_RECORD_DEL = "api/zf/v1/app/record/del";
        String APP_RECORD_LIKE = "api/zf/v1/app/record/like";
        String APP_RECORD_LIST = "/api/zf/v1/app/record/list";
        String APP_RECORD_OWNER_VISIBLE = "api/zf/v1/app/record/owner/visible";
        String APP_REGISTER = "/api/zf/v1/app/register";
        /**
         * Points at record/comment, in the same record family as APP_RECORD_LIKE and
         * APP_RECORD_DEL.
         */
        String APP_REJECT_COMMENT = "api/zf/v1/app/record/comment";
        String APP_RELEASE_LOG = "api/zf/v1/app/app/release/log";
        String APP_RELEASE_LOG_INFO = "api/zf/v1/app/app/release/log/info";
        String APP_TASK_CREATE = "/api/zf/v1/app/task/create";
        String APP_TASK_DELETE = "api/zf/v1/app/task/delete ";
        /**
         * Editing uses the task/update path.
         */
        String APP_TASK_EDIT = "/api/zf/v1/app/task/update";
        String APP_TASK_INFO = "/api/zf/v1/app/task/info";
        String APP_TASK_LIST = "/api/zf/v1/app/task/list";
        String APP_TASK_LIST_SUPPLIER = "api/zf/v1/app/supplier/task/list";
        String APP_TASK_PROGRESS_CREATE = "/api/zf/v1/app/task/progress/create";
        String APP_TASK_PROGRESS_LIST = "/api/zf/v1/app/task/progress/list";
        /**
         * Points at task/status/update. The progress create and list calls above use task/progress
         * instead.
         */
        String APP_TASK_PROGRESS_UPDATE = "/api/zf/v1/app/task/status/update";
        String APP_TRANS_DATA = "api/zf/v1/app/trans/data";
        String APP_TRANS_IN_INFO = "api/zf/v1/app/trans/in/info";
        String APP_TRANS_OUT_INFO = "api/zf/v1/app/trans/out/info";
        String APP_VIDEO_INFO = "api/zf/v1/app/video/info";
        String APP_VIDEO_UPLOAD = "api/zf/v1/app/video/upload";
        /**
         * Article detail is read from story/info.
         */
        String ARTICLE_INFO = "api/zf/v1/app/story/info";

        /******************** -------------------------结算审核----------------------*******/
        String AUDIT_APPROVE_BATCH = "api/zf/v2/app/order/settlement/preliminary/audit/approve/batch";
        String AUDIT_APPROVE_GROUPBY_SUPPLIER = "api/zf/v2/app/order/settlement/audit/approve/groupby/supplier";
        String AUDIT_REJECT_BATCH = "api/zf/v2/app/order/settlement/audit/reject/batch";
        String AUDIT_REJECT_GROUPBY_SUPPLIER = "api/zf/v2/app/order/settlement/audit/reject/groupby/supplier";
        String AUDIT_STATUS_LIST = "api/zf/v2/app/olca/content/audit/status/list";
        String AUXILIARY_ORDER_NUM = "api/zf/v2/app/order/order/bill/update/auxiliary/order/num";
        /**
         * Unlike its neighbours, this path sits under v2/pc rather than v2/app.
         */
        String AZ_S_ORDER_LIST = "api/zf/v2/pc/order/wood/az/s/order/list";

        /******************** -------------------------报价单----------------------*******/
        String BILL_AUDIT = "/api/zf/v1/app/bill/audit";
        /**
         * Quantity update for an audited bill, separate from BILL_NUM_UPDATE in the addition
         * block.
         */
        String BILL_AUDIT_NUM_UPDATE = "/api/zf/v1/app/bill/audit/num/update";
        String BILL_BRAND_LIST = "api/zf/v2/app/price/bill/brand/list";
        String BILL_BRIEF = "/api/zf/v1/app/bill/brief";
        String BILL_BRIEF_LIST = "/api/zf/v1/app/bill/brief/list";
        String BILL_BRIEF_OPTION_LIST = "/api/zf/v1/app/bill/brief/option/list";
        /**
         * Calculation reads the variable list under price/calc.
         */
        String BILL_CALCULATE = "api/zf/v1/app/price/calc/var/list";
        String BILL_CATE_LIST = "/api/zf/v1/app/bill/cate/list";
        String BILL_CHANGE_ITEM_PRICE = "api/zf/v2/app/price/bill/item/update/price";
        String BILL_CHECK_IS_PRICE_MUST = "/api/zf/v2/app/price/required/countbypricetype";
        String BILL_COPY = "/api/zf/v1/app/bill/copy ";
        String BILL_DEL = "/api/zf/v1/app/bill/del";
        String BILL_DELETE_ADDITION = "/api/zf/v1/app/bill/del/addition";
        String BILL_DISCOUNT_BIND = "/api/zf/v2/app/price/bill/discount/bind";
        String BILL_DISCOUNT_INFO = "/api/zf/v2/app/price/bill/discount/info";
        String BILL_DISCOUNT_ITEM_NAMES = "api/zf/v2/app/price/bill/discount/item/names";
        /**
         * Export sits under v1/pc rather than the app prefix used by the rest of this block.
         */
        String BILL_EXPORT = "/api/zf/v1/pc/price/export/download";
        String BILL_GETREQUIREDDATA = "/api/zf/v2/app/price/bill/getrequireddata";
        String BILL_INFO_BY_COUPON_RECORD = "api/zf/v2/app/order/order/bill/info/by/coupon/record";
        String BILL_ITEM_ADD_BATCH = "api/zf/v1/app/bill/item/add/batch";
        String BILL_ITEM_DEL_BATCH = "api/zf/v1/app/bill/item/del/batch";
        /**
         * The path fetches commodity info for a bill item.
         */
        String BILL_ITEM_GOODS_UNSALE_REASON = "api/zf/v2/app/price/bill/item/get/commodity/info";
        String BILL_ITEM_INFO = "/api/zf/v1/app/bill/item/info";
        String BILL_ITEM_ISSELECT = "/api/zf/v1/app/bill/item/update/isselect";
        String BILL_ITEM_LIST = "/api/zf/v1/app/bill/item/list";
        /**
         * Reads the bill item torepeat list under v2 price.
         */
        String BILL_ITEM_LIST_XY_1_N = "/api/zf/v2/app/price/bill/item/torepeat/list";
        String BILL_ITEM_SAVE = "/api/zf/v1/app/bill/item/save";
        String BILL_ITEM_UNLOCK = "api/zf/v2/app/price/bill/item/unlock";
        String BILL_LABEL_FIXATION = "api/zf/v2/app/price/bill/label/fixation";
        String BILL_LABEL_LIST = "/api/zf/v1/app/bill/label/list/detail";
        String BILL_PRD_SPU_LIST = "/api/zf/v1/app/prd/spu/list";
        String BILL_PRICE_CHANGE_RECORD_LIST = "api/zf/v2/app/price/bill/item/record/list";
        String BILL_PRICE_DIM_APPROVAL = "api/zf/v2/app/price/whole/dim/approval";
        String BILL_PRICE_DIM_BILL = "api/zf/v2/app/price/whole/dim/bill";
        String BILL_PRICE_DIM_EDIT = "api/zf/v2/app/price/whole/dim/edit";
        /**
         * This is the approval/info path, a sub-path of BILL_PRICE_DIM_APPROVAL.
         */
        String BILL_PRICE_EDIT_DIM_BILL = "api/zf/v2/app/price/whole/dim/approval/info";
        String BILL_PRICE_ITEM_ORDER_INFO = "api/zf/v2/app/price/bill/item/get/order/information";
        String BILL_PRICE_RECOVER_IMAGE = "api/zf/v2/app/price/bill/recover/image";
        String BILL_PRICE_WHOLE_DIM_DESIGNER_LIST = "api/zf/v2/app/price/whole/dim/designer/list";
        String BILL_PRICE_WOOD_ATTACHMENT = "api/zf/v2/app/price/bill/item/get/attachment";
        String BILL_PRODUCT_CHECK = "api/zf/v2/app/price/required/bill/product/check";
        /**
         * Returns csr bill statistics grouped by price type.
         */
        String BILL_PROJECT_INFO = "api/zf/v2/app/price/csr/bill/statistics/bypricetype";
        String BILL_PUBLISH = "/api/zf/v1/app/bill/publish";
        String BILL_RE_CALC = "/api/zf/v1/app/bill/recalc";
        String BILL_SAVE = "/api/zf/v1/app/bill/save";
        String BILL_SAVE_CHECK = "/api/zf/v2/app/price/bill/addbill/checktemp";
        /**
         * Select-all variant of BILL_ITEM_ISSELECT that works by query rather than item by item.
         */
        String BILL_SELECT_ALL = "/api/zf/v1/app/bill/item/update/isselect/byquery";
        String BILL_SHARE = "/api/zf/v2/app/price/bill/share";
        String BILL_SHARE_PREVIEW = "/api/zf/v2/app/price/bill/share/preview";
        String BILL_SPACE_COPY = "/api/zf/v1/app/bill/space/copy";
        String BILL_SPACE_LIST = "/api/zf/v1/app/bill/space/list";
        String BILL_SPACE_UPDATE = "/api/zf/v1/app/bill/space/update";
        String BILL_SPUTYPE_LIST = "/api/zf/v1/app/bill/sputype/list";
        String BILL_TEMP_LIST = "api/zf/v1/app/bill/temp/list";
        String BILL_UPDATE_FILE = "/api/zf/v2/app/price/bill/item/update/attachment";
        String BILL_UPDATE_STATE = "api/zf/v1/app/bill/update/state";

        String BIND_PHONE = "api/zf/v1/app/user/bind/phone";
        String BPS_BIZ_RECORD_LIST = "/api/zf/v2/app/bps/biz/runtime/fun/record/list";
        String CART_OWNER_INFO = "api/zf/v2/app/order/cart/owner/info";

        /******************** -------------------------收款----------------------*******/
        String CASH_AUDIT = "/api/zf/v2/app/pay/new/record/audit";
        String CASH_AUDIT_LIST = "/api/zf/v2/app/pay/new/record/audit/list";
        /**
         * Despite the name, this reads record status.
         */
        String CASH_CONFIG = "/api/zf/v2/app/pay/new/record/status";
        /**
         * Pair with CASH_CREATE_SUBMIT_WITHOUT_AUDIT. Both use the same receive path, and the
         * other one appends without/audit.
         */
        String CASH_CREATE_SUBMIT = "/api/zf/v2/app/pay/new/record/receive";
        String CASH_CREATE_SUBMIT_WITHOUT_AUDIT = "api/zf/v2/app/pay/new/record/receive/without/audit";
        String CASH_CUSTOMER_INFO = "api/zf/v1/app/project/approval/infobycsr";
        String CASH_CUSTOMER_OPTION_LIST = "api/zf/v1/app/pay/customer/option/list";
        String CASH_DEL = "/api/zf/v2/app/pay/new/record/del";
        String CASH_DEPT_LIST = "api/zf/v1/app/bus/department/profit/list";
        String CASH_DETAILS = "/api/zf/v2/app/pay/new/record/info";
        /**
         * Discount variant of receive. Its without/audit twin follows on the next line.
         */
        String CASH_DISCOUNTS_SUBMIT = "api/zf/v2/app/pay/new/record/receive/discount";
        String CASH_DISCOUNTS_SUBMIT_WITHOUT_AUDIT = "api/zf/v2/app/pay/new/record/receive/discount/without/audit";
        String CASH_DISCOUNT_APPLY_LIST = "/api/zf/v2/app/pay/discount/list";
        String CASH_DISCOUNT_DETAILS = "/api/zf/v2/app/pay/discount/info";
        /**
         * Reads the record amount. The refund ceiling in CASH_MAX_REFUND is the refund sub-path of
         * this one.
         */
        String CASH_DISCOUNT_INFO = "/api/zf/v2/app/pay/record/amount";
        String CASH_DISCOUNT_PASS = "/api/zf/v2/app/pay/discount/pass";
        String CASH_DISCOUNT_REJECT = "/api/zf/v2/app/pay/discount/reject";
        String CASH_EXPEND_LIST = "/api/zf/v2/app/pay/new/record/expend/list";
        /**
         * The segment "listAll" keeps its capital letter. Keep it as written.
         */
        String CASH_HOME_MODEL_TYPE_LIST = "/api/zf/v2/app/pay/amount/type/listAll";
        String CASH_LIST = "/api/zf/v2/app/pay/new/record/list";
        /**
         * Same list as CASH_LIST, narrowed by the only/amount/type/auth suffix.
         */
        String CASH_LIST_AUTH = "/api/zf/v2/app/pay/new/record/list/only/amount/type/auth";
        String CASH_MAX_REFUND = "/api/zf/v2/app/pay/record/amount/refund";
        String CASH_MODEL = "/api/zf/v2/app/pay/group/list";
        /**
         * Same path as CASH_MODEL, so two names reach one endpoint. Editing one value does not
         * move the other, so change both together.
         */
        String CASH_MODEL_LIST_CHECK = "/api/zf/v2/app/pay/group/list";
        String CASH_MODEL_TYPE_LIST = "/api/zf/v2/app/pay/amount/type/list";
        String CASH_OFFSET = "/api/zf/v2/app/pay/new/record/offset";
        String CASH_PAYMENT_LIST = "/api/zf/v2/app/pay/payment/type/list";
        String CASH_PROFIT_CENTER_PAYTYPE = "api/zf/v2/app/pay/payment/type/list/profit/center";
        String CASH_PROJECT_LIST = "/api/zf/v2/app/pay/item/list";
        String CASH_REJECT = "/api/zf/v2/app/pay/new/record/reject";
        /**
         * A cash-back is saved through record/refund/wait/submit.
         */
        String CASH_SAVE_CASH_BACK = "/api/zf/v2/app/pay/new/record/refund/wait/submit";
        String CASH_SAVE_CASH_TRANSFER = "/api/zf/v2/app/pay/new/record/transfer";
        /**
         * The transfer source list is amount/type/list/amount. The target list below comes from
         * the pay/item transfer paths.
         */
        String CASH_TRANFFER_FROM_LIST = "/api/zf/v2/app/pay/amount/type/list/amount";
        String CASH_TRANFFER_TO_TYPE_LIST = "/api/zf/v2/app/pay/item/transfer/list/simple";
        String CASH_TRANSFER_AVAILABLE_LIST = "api/zf/v2/app/pay/item/transfer/list/available";
        /**
         * This reads the rate config info under v1/pc, not a pay/item path like
         * CASH_TYPE_LIST_CHECK.
         */
        String CASH_TYPE_LIST = "api/zf/v1/pc/rate/config/info";
        /**
         * Same path as CASH_PROJECT_LIST, so two names reach one endpoint. Editing one value does
         * not move the other.
         */
        String CASH_TYPE_LIST_CHECK = "/api/zf/v2/app/pay/item/list";
        String CHANGE_OWNER_VISIBLE = "api/zf/v2/app/pay/new/record/change/owner/visible";

    }
}
