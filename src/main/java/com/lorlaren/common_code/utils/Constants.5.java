package com.lorlaren.common_code.utils;

/**
 * Common constants; PATH holds the API endpoint paths.
 */
public class Constants {

    /**
     * Fields of an interface are implicitly public, static and final, and these String literals
     * are compile-time constants. Callers compiled against them keep their own copy of the text,
     * so after changing a value, rebuild every module that reads it. Each value goes out as
     * literal route text, so spelling, letter case (as in getWoodOrderStatusNameList) and the v1
     * or v2 segment must match the server character for character. Some paths start with "/" and
     * some do not, so code that joins them to a host has to accept both forms.
     */
    public interface PATH {
        String PROJECT_XCX_CODE = "api/zf/v1/app/project/xcx/code2"; // 根据业务员ID获取小程序二维码
        String PROJECT_SHEET_LIST = "api/zf/v1/app/form/list"; // 获取工单列表
        String PROJECT_USER_LIST = "/api/zf/v1/app/project/user/list"; // 获取项目人员列表标签
        String PROJECT_SAVE = "api/zf/v1/app/project/save"; // 新增项目
        String PROJECT_USER_SAVE = "/api/zf/v1/app/project/user/store"; // 保存项目人员标签
        String PROJECT_SORT_SET = "api/zf/v1/pc/project/sort/set"; // 设置项目排序
        String PROJECT_TEAM_ASSIGNABLE_ROLES = "api/zf/v2/app/csr/csr-user/team/assignable/roles";// 团队设置角色列表

        String TASK_TRANSFER_EXECUTIVE = "/api/zf/v1/app/task/transfer/executive"; // 任务转交（待办列表-转交）
        String TASK_TO_PROJECT_INFO = "api/zf/v1/app/project/by/taskid"; // 任务跳转项目信息
        String TASK_CATE_LIST = "api/zf/v1/app/task/cate/list"; // 任务列表分类
        String TASK_UNFINISH_NUM = "api/zf/v1/app/task/unfinish/num"; // 待办未完成任务数量
        String TODO_LIST = "api/zf/v1/app/task/todo/list"; // 待办列表

        String PROJECT_TASK_LIST = "api/zf/v1/app/project/task/list"; // 获取项目任务列表
        String PROJECT_TASK_SAVE = "api/zf/v1/app/project/task/save"; // 保存项目任务

        /**
         * This is a separate route from UPDATA_PWD further down (user/update/password versus
         * update/pwd). The two names differ by one letter, so check which route a caller needs
         * before swapping one for the other.
         */
        String UPDATE_PWD = "api/zf/v1/app/user/update/password"; // 重置密码

        String TASK_OVERDUE_NODE = "api/zf/v1/app/project/task/prounderwaytypes"; // 任务逾期节点
        String PROJECT_TASK_INFO = "api/zf/v1/app/project/task/info"; // 获取项目任务详情
        /**
         * It shares its description with PROJECT_TASK_INFO but ends in infobypro rather than info,
         * so the two constants reach different routes.
         */
        String PROJECT_TASK_INFOBYPRO = "api/zf/v1/app/project/task/infobypro"; // 获取项目任务详情
        String PROJECT_TASK_AUDIT = "api/zf/v1/app/project/task/audit"; // 操作项目任务

        /**
         * This list/new route, PROJECT_REVIEWS_LIST and PROJECT_RETURN_VISIT_LIST all carry a 回访
         * list description, but they are three distinct paths. Choose by path, not by comment.
         */
        String PROJECT_PROJECT_REVIEW_LIST = "api/zf/v1/app/project/reviews/list/new"; // 回访列表（算是顶层吧）
        String PROJECT_PROJECT_REVIEW_INFO = "api/zf/v1/app/project/reviews/list/new/info"; // 回访详情

        String PROJECT_REVIEWS_LIST = "api/zf/v1/app/project/reviews/list"; // 回访列表
        String PROJECT_REVIEWS_SERVICE_LIST = "api/zf/v1/app/project/reviews/service/list"; // 回访服务记录

        String STOP_INFO = "api/zf/v1/app/project/stoppage/info"; // 查看暂停信息
        String STOP_RECORD = "api/zf/v1/app/project/stoppage/list"; // 查看暂停记录
        String PROJECT_STAGE_NODE = "api/zf/v1/app/project/stage/node"; // 项目节点
        String PROJECT_START_SET = "api/zf/v1/app/project/start/set"; // 项目交接（移除阶段）
        String PROJECT_WARRANTY_LIST = "api/zf/v1/app/project/warranty/list"; // 获取保修列表
        String PROJECT_WARRANTY_ADD = "api/zf/v1/app/project/warranty/add"; // 新增报修

        String PROJECT_RETURN_VISIT_LIST = "/api/zf/v1/app/project/return/visit/list"; // 回访列表
        String PROJECT_RELATION_CAMERA = "/api/zf/v1/app/project/camera/relation"; // 关联摄像头
        String PROJECT_UNRELATION_CAMERA = "/api/zf/v1/app/project/camera/unrelation"; // 解除摄像头关联
        String PROJECT_RETURN_VISIT_SAVE = "/api/zf/v1/app/project/return/visit/save"; // 新增回访
        String PROJECT_UPDATE_STATUS = "/api/zf/v1/app/project/status/modify"; // 更改项目状态
        String PROJECT_STOPPAGE_SAVE = "api/zf/v1/app/project/stoppage/save"; // 暂停项目信息保存
        String PROJECT_STOPPAGE_RESTORE = "api/zf/v1/app/project/stoppage/restore"; // 恢复暂停项目

        String PROJECT_ROLE_LIST = "api/zf/v1/app/company/role/list"; // 服务人员角色列表
        String ROLE_USER_LIST = "api/zf/v1/app/company/role/user/list"; // 服务人员列表
        String ROLE_USER_SAVE = "api/zf/v1/app/project/role/user/save"; // 保存服务人员
        /**
         * The query string is already part of this constant, so any further parameter must be
         * added with "&" and not "?". For example, adding page=1 gives
         * "api/uc/v2/auth-role/list/all?r_type=0&page=1".
         */
        String ROLE_LIST_ALL = "api/uc/v2/auth-role/list/all?r_type=0"; // 全部角色列表

        String TASK_RECORD_LIST = "api/zf/v1/app/project/task/record/list"; // 任务记录列表
        String TASK_RECORD_INFO = "api/zf/v1/app/project/task/record/info"; // 任务记录详情
        String USE_FORM_LIST = "api/zf/v1/app/use/form/list"; // 自建表单列表
        String USE_FORM_REMOVE = "api/zf/v1/app/use/form/remove"; // 自建表单删除
        String SUPPLIER_USER_LIST = "api/zf/v1/app/supplier/user/all"; // 协同的用户列表
        String USER_INFO = "api/zf/v1/app/user/info"; // 获取用户信息
        String USER_UPDATE_INFO = "api/zf/v1/app/user/info/update"; // 更新用户信息
        String USER_CARD_INFO = "api/zf/v1/app/user/card/info"; // 获取用户名片信息
        /**
         * Like the other api/uc entries, this one is grouped with api/zf routes by feature. The
         * prefix inside the string, not its place in this list, decides which service the request
         * reaches.
         */
        String USER_CARD_INFO_BY_BUSUID = "api/uc/v2/bus-user/infobybusUserUid"; // 某人的公司信息
        String USER_SET_PHONE_PWD = "api/zf/v1/app/user/set/phone/pwd"; // 设置手机号码和更改密码
        String USER_UPDATE_UI = "api/zf/v1/app/user/ui/update"; // 更新用户界面设置
        String SELL_ASSIGN_USERS = "api/uc/v2/bus-user/list/all"; // 可分配的公司用户列表

        String PROJECT_PLAN_APPLY = "api/zf/v1/app/project/plan/apply"; // 保存方案
        String PROJECT_PLAN_COPY = "api/zf/v1/app/project/plan/copy"; // 复制方案

        String SUPPLIER_SYNERGY_ORDER_LIST = "api/zf/v1/app/supplier/node/list"; // 供应商管理请求待办列表
        String SUPPLIER_SYNERGY_ORDER_DETAILS = "api/zf/v1/app/supplier/node/info"; // 供应商管理请求待办详情
        String SUPPLIER_SYNERGY_ORDER_DIARY_LIST = "api/zf/v1/app/supplier/diary/list"; // 供应商管理请求待办日志列表
        String SUPPLIER_PUBLISH_SYNERGY = "api/zf/v1/app/supplier/diary/add"; // 供应商發布协同公告
        String SUPPLIER_TASK_INFO = "api/zf/v1/app/supplier/task/info"; // 供应商任务详情
        String SUPPLIER_TASK_PROGRESS_CREATE = "api/zf/v1/app/supplier/task/progress/create"; // 新增供应商任务进度
        String SUPPLIER_TASK_PROGRESS_LIST = "api/zf/v1/app/supplier/task/progress/list"; // 供应商任务进度列表
        String SUPPLIER_TASK_UPDATE_EXECUTIVE_STATUS = "api/zf/v1/app/supplier/task/update/executive/status"; // 更新供应商任务执行状态
        /**
         * This is a v1 route under scm with a leading slash. SUPPLIER_ORDER_LIST_POST just below
         * is a v2 route under order with no leading slash, so the two differ in version, prefix
         * and path, not only in request method.
         */
        String SUPPLIER_ORDER_LIST = "/api/zf/v1/app/scm/supplier/order/list"; // 供应商订单列表
        /**
         * The segment order/serach is part of the route text and has to stay exactly as written
         * here. The same segment appears in the wood return and cash-list paths further down.
         */
        String SUPPLIER_ORDER_LIST_POST = "api/zf/v2/app/order/serach/bill/list_supplier_order"; // 供应商订单列表（POST）
        String SUPPLIER_ORDER_CREATE = "api/zf/v2/app/order/cart/item/add/batch"; // 批量加入购物车
        String SUPPLIER_LIST = "api/zf/v1/app/project/supplier/list"; // 成交供应商列表
        String SUPPLIER_COMPANY = "api/uc/v2/bus/friend/fun/list"; // 供应商列表
        String SUPPLIER_AGREEMENT_APPROVAL_DETAILS = "/api/uc/v2/bus/friend/fun/record/info"; // 供应商协议审批详情
        String UC_COMPANY_LIST = "/api/uc/v2/bus-user/bus/list"; // 被推荐供应商列表
        String SUPPLIER_COLLABORAT_PRICE_LIST = "api/zf/v2/app/price/rfq/list"; // 供应商协同报价List
        String SUPPLIER_COLLABORAT_PRICE_DETAILS = "api/zf/v2/app/price/rfq/info"; // 供应商协同报价详情
        String SUPPLIER_COLLABORAT_DETAILS_GOODSLIST = "api/zf/v2/app/price/rfq/item/list"; // 协同商品列表，
        String SUPPLIER_COLLABORAT_DELETE_GOODS = "api/zf/v2/app/price/rfq/item/delbatch"; // 协同删除商品
        String SUPPLIER_FIX_GOODS_CALCULATE_PRICE = "api/zf/v2/app/price/rfq/item/update/cost"; // 协同修改商品计算价格
        String SUPPLIER_FIX_GOODS_STRIKE = "api/zf/v2/app/price/rfq/item/update/strike"; // 协同修改商品折扣率
        String SUPPLIER_FIX_GOODS_SALE_PRICE = "api/zf/v2/app/price/rfq/item/update/price"; // 协同修改商品销售价格
        String SUPPLIER_COLLABORAT_ADD_GOODS_SPACE = "api/zf/v2/app/price/rfq/item/savebatch"; // 添加该协同到xx项目空间
        /**
         * The description names a COMPANY_ SKI_ID lookup, but the value is a plain path. Any
         * identifier goes in the request, not in this string.
         */
        String SUPPLIER_COLLABORAT_GET_COMPANY_SKUINFO = "api/zf/v2/app/product/sku/info/by/synergy/price"; // 通过COMPANY_ SKI_ID获取SKU信息
        String SUPPLIER_COLLABORAT_GOODS_STORE = "api/zf/v2/app/product/sku/list/by/synergy/price"; // 产品库
        String SUPPLIER_COLLABORAT_CHANGE_GOODS = "api/zf/v2/app/price/rfq/item/save"; // 协同临时修改商品
        String SUPPLIER_COLLABORAT_SUBMIT = "api/zf/v2/app/price/rfq/submit"; // 提交协同报价
        String SUPPLIER_COLLABORAT_GOODS_STORE_FILTER = "api/zf/v2/app/product/prdcategory/cate/tree/cross/company"; // 产品库筛选
        String SUPPLIER_COLLABORAT_GOODS_STORE_BRAND = "api/zf/v2/app/product/prdbrand/list/by/cate/cross/company"; // 协同报价获取品牌品名
        String V2_SPU_INFO = "api/zf/v2/app/product/spu/info"; // 获取商品信息
        String WOOD_AZ_REPORT = "api/zf/v2/pc/order/wood/az/report"; // AZ报表
        String WOOD_REPORT_LIST = "api/zf/v2/app/order/wood/report/list"; // 木制品报表列表
        String V2_SKU_ORDER_LIST = "api/zf/v2/app/product/sku/list/by/role"; // 管家的产品列表
        String V2_SKU_LIST = "api/zf/v2/app/product/sku/list"; // 产品列表
        /**
         * It shares the description 商品换算 with SKU_UNIT_CONVERT but adds simple/batch to the path,
         * so it is a different route from the single convert call.
         */
        String SKU_UNIT_CONVERT_SIMPLE = "api/zf/v2/app/product/sku/unit/convert/simple/batch"; // 商品换算
        /**
         * The path ends in return/visit/list/new and has no leading slash, while
         * PROJECT_RETURN_VISIT_LIST has both a leading slash and no /new suffix. The two are
         * distinct routes.
         */
        String PROJECT_RETURN_VISIT_LIST_NEW = "api/zf/v1/app/project/return/visit/list/new"; // 回访详情

        String V2_SKU_LABEL_LIST = "api/zf/v2/app/product/sku/label/list"; // 产品标签列表
        String SERIES_LIST_BY_CATE_BRAND = "api/zf/v2/app/product/bus/sku/series/list"; // 根据分类品牌获取系列列表

        String SCM_ORDER_CREATE = "api/zf/v1/app/scm/order/create"; // 创建供应链订单

        String SUPPLIER_LIST_BY_BRAND = "api/zf/v2/app/product/bus/sku/supplier/list/by/prd"; // 根据品名品牌型号明细获取供应商
        String TEMPLATE_PLAN_LIST = "api/zf/v1/app/template/plan/list"; // 获取方案模板
        String V2_SKU_INFO = "api/zf/v2/app/product/sku/info"; // 商品详情
        String TEMP_SPACE_LIST = "/api/zf/v1/app/bill/temp/space/list"; // 模板空间list
        /**
         * The path here is space/import, while SPACE_ADD_COMPANY_BATCH next to it is
         * space/add/batch. The constant names do not follow the path segments, so match on the
         * value when tracing a call.
         */
        String SPACE_ADD_BATCH = "/api/zf/v1/app/bill/space/import"; // 添加项目空间（导入模板）
        String SPACE_ADD_COMPANY_BATCH = "/api/zf/v1/app/bill/space/add/batch"; // 企业空间新增批量
        String SPACE_DEL_BATCH = "/api/zf/v1/app/bill/space/del/batch"; // 企业空间删除批量
        String UPDATE_BILL_GOODS_REMARK = "api/zf/v1/app/bill/item/update/remark"; // 修改货单项目备注
        String UPDATE_CONTRACT_DATE = "/api/zf/v1/app/project/update/contract/date"; // 货单修改约定时间
        String UPDATE_CONTRACT_DATE_NO_DATE = "api/zf/v1/app/project/update/contract/date/new"; // 货单修改约定时间不含日期
        String SKU_UNIT_CONVERT = "api/zf/v2/app/product/sku/unit/convert"; // 商品换算
        String SIGN_LOCATION = "api/zf/v1/app/project/update/location"; // 打卡
        String SKU_TEMPLATE_INFO = "api/zf/v2/app/product/share/import/log/detail"; // 商品导入记录详情
        String SAVE_BIZ_ITEM = "api/zf/v1/app/project/node/save/biz/item"; // 保存较价单
        String SMS_TEMPLATE_LIST = "api/zf/v2/app/crm/info/dictionary/list"; // 短信模板列表
        String SERVICE_TEAM_USER_INFO = "api/zf/v2/app/csr/csr-user/listbytypes"; // 服务人员
        String SERVICE_TEAM_REMOVE_USER = "api/zf/v2/app/csr/csr-user/remove"; // 删除服务人员
        String SERVICE_TEAM_ROLE_LIST = "api/zf/v1/app/project/user/role/list"; // 获取角色列表
        String SERVICE_TEAM_ADD_USER = "api/zf/v2/app/csr/csr-user/add/batch"; // 保存服务人员
        /**
         * This and SUPPLIER_CONFIRM_BACK_PRODUCT sit under the same cancelBillTask/task segment
         * but end in different mixed-case names. The case of confirmCancelOrder is part of the
         * route.
         */
        String SUPPLIER_CONFIRM_BACK = "api/zf/v2/app/order/cancelBillTask/task/confirmCancelOrder";      //供应商确认撤消单据
        /**
         * The last segment, reciveCancelTdOrder, has to be sent exactly as written, including its
         * case, to match the route.
         */
        String SUPPLIER_CONFIRM_BACK_PRODUCT = "api/zf/v2/app/order/cancelBillTask/task/reciveCancelTdOrder";     //确认供应商撤销单据
        String SUPPLIER_ORDER_DETAILS = "api/zf/v2/app/order/order/bill/info/supplier";     //供应商订单详情
        String SUPPLIER_CONFIRM_ORDER = "api/zf/v2/app/order/order/billTask/supplier/confirm";        // 供应商确认下单
        String SITE_JOB_ORDER_SAVE = "api/zf/v2/app/csr/job/order/save";        //保存现场工单
        String SITE_JOB_ORDER_EDIT = "api/zf/v2/app/csr/job/order/edit";        //编辑现场工单
        String SITE_JOB_ORDER_LIST = "api/zf/v2/app/csr/job/order/list";        //现场工单列表
        String SITE_JOB_ORDER_CHECK = "api/zf/v2/app/csr/job/order/check";        //检查现场工单
        String RECORD_AVAILABLE_BALANCE = "api/zf/v2/app/pay/new/record/available/balance"; //获取可用余额
        String RECORD_EXPEND_ADD = "api/zf/v2/app/pay/new/record/expend/add"; //新增消费记录
        String RECORD_EXPEND_ADD_WITHOUT_AUDIT = "api/zf/v2/app/pay/new/record/expend/addwithoutaudit"; //新增无需审核消费记录
        String RECORD_AUDIT = "api/zf/v1/app/record/audit"; //消费记录审核
        /**
         * This is a separate route from UPDATE_PWD above (update/pwd versus user/update/password).
         * The names differ by one letter and the routes are not interchangeable.
         */
        String UPDATA_PWD = "api/zf/v1/app/update/pwd"; //更新密码
        String SUPPLIER_INFO = "/api/zf/v2/app/order/cart/supplier/info"; //获取供应商信息
        String UC_SET_APP_UUID = "/api/uc/v2/bus-user/setappuuid"; // 设置推送配置id
        String SET_MESSAGE_READER = "api/zf/v2/msg/update/read/id"; // 获取此id标记为已读
        /**
         * The l_type named in the description is not part of this path. It has to be supplied with
         * the request.
         */
        String SET_MESSAGE_READER_ALL = "api/zf/v2/msg/update/group/all/read"; // 获取此l_type标记为已读
        String SUMMARY_HIDE_GROUP = "api/zf/v2/msg/summary/hide/group"; // 隐藏列表
        String SET_CLIENT_READER = "api/zf/v2/app/crm/customer/read-mark"; // 标记 客户为已读
        String SUPPLIER_OPTIONS_LIST = "/api/zf/v1/app/supplier/options/list"; // 供应商绑定空间

        String READER_LIST = "api/zf/v1/app/reader/list"; // 已阅人列表
        String SALE_EDU_INFO = "/api/zf/v1/app/sale/edu/info"; // 资料详情
        String SALE_DOC_INFO = "/api/zf/v1/app/sale/doc/info"; // 文档详情
        String SALE_DOC_LIST = "/api/zf/v1/app/sale/doc/list"; // 文档列表
        String SALE_DOC_LIST_HOME = "/api/zf/v1/app/sale/doc/list/for/recommend"; // 首页推荐文档

        String WOOD_ORDER_STATUS_LIST = "/api/zf/v2/app/order/order/billTask/task/getWoodOrderStatusNameList"; // 木制品 订单状态列表
        String WOOD_ORDER_RETURN_LIST = "/api/zf/v2/app/order/serach/bill/list/wood/return"; // 木制品 退货订单列表
        String WOOD_EDIT_BACK_ORDER = "/api/zf/v2/app/order/order/bill/wood/return/update"; // 木制品 编辑退货订单
        String WOOD_ORDER_ITEM_RETURN_LIST = "/api/zf/v2/app/order/serach/bill/list/wood/item/return"; // 木制品 退货商品列表
        String WOOD_CASH_AUDIT_LIST = "/api/zf/v2/app/order/serach/bill/list/wood/forFyOrderList"; // 木制品返现审核列表
        String WOOD_CASH_A_ORDER_LIST = "/api/zf/v2/app/order/serach/bill/list/wood/forFY"; // 木制品 A类型订单
        String WOOD_CASH_HEAD_OFF_AUDIT = "/api/zf/v2/app/order/order/billTask/hq/confirm"; // 木制品 总部审核通过或拒绝
        String WOOD_CASH_S_ORDER_LIST = "/api/zf/v2/app/order/order/bill/list/wood/item"; //  木制品 订单商品列表
        String WOOD_CERATE_CASH = "/api/zf/v2/app/order/order/bill/wood/increased/amount/placeorder"; //  木制品 创建返现订单
        /**
         * Unlike the other wood order paths around it, this one has no leading slash. Joining code
         * has to handle both forms.
         */
        String WOOD_CERATE_CASH_EDIT = "api/zf/v2/app/order/order/bill/edit/attachment/for/woodfy"; //  木制品 编辑返现订单
        String WOOD_CERATE_BACK_ORDER = "/api/zf/v2/app/order/order/bill/wood/return/placeorder"; //  木制品 创建退货订单
        String SUBMIT_COMPLETE_RETURN_ORDER = "/api/zf/v2/app/order/return/placeorder"; // 提交退货订单
        String UPDATE_COMPLETE_RETURN_ORDER = "/api/zf/v2/app/order/return/update/item"; // 修改退货订单商品

        String TEMP_INFO_BRIEF = "api/zf/v2/app/price/temp/info/brief"; // 获取模板信息

        /**
         * This is the only route under the api/res prefix. Every other entry uses api/zf or
         * api/uc.
         */
        String RESOURCE_AUTH_URLS = "api/res/resource/auth/urls"; // 获取页面权限
        String SELLER_JOIN = "/api/zf/v1/app/common/seller/join"; // 业务经理/销售督导/销售经理 佣金列表

        String SET_PUSH_STATUS = "/api/zf/v1/app/message/set/push/status"; // 设置 workflow 是否推送

        String UC_VERIFY_CODE_SMS = "/api/uc/v2/user-account/verify-code/sms"; //发送普通验证码

        String VIDEO_UPLOAD_TOKEN = "/api/zf/v1/app/video/upload/token"; //获取视频上传token
        String VIDEO_RESOURCE_LOAD = "/api/zf/v1/app/video/resource/load"; // 获取已上传的资源列表

        String UPLOAD_IMAGE = "/api/zf/v1/app/common/upload";//上传图片
        String RESULT_PHOTO_LIST = "api/zf/v1/app/project/attachment/att"; // 项目附件图片列表

        String SUBJECT_INFO = "/api/zf/v1/app/subject/info/by/template"; // 按模板获取主题详情
        String SUBJECT_LIST = "/api/zf/v1/app/subject/list/by/template"; // 按模板获取主题列表
        String SUBJECT_PHOTO_INFO = "/api/zf/v1/app/subject/photo/info"; // 主题照片详情

        String SUBMIT_CONTRACT_TO_AUDIT = "api/zf/v2/app/olca/newContent/submitContractToAudit"; // 提交合同审核
        String SUBMIT_CONTRACT_TO_AUDIT_OFFLINE = "api/zf/v2/app/olca/contract/offline/submit"; // 提交线下合同
        String UPDATE_OLCA_STATUS = "api/zf/v2/app/olca/newContent/updateOlcaStatus"; // 更新合同状态
        String UPDATE_OLCA_STATUS_OFFLINE = "api/zf/v2/app/olca/contract/offline/recall"; // 撤回线下合同
        String UPDATE_REQUIREMENT = "/api/zf/v1/app/new/clue/owner/update/requirement"; // 更新业主需求

        String VIDEO_CREATE_UPLOAD_AUTH = "api/zf/v1/app/video/resource/create/upload/auth"; // 获取视频上传凭证
        String VIDEO_REFRESH_UPLOAD_AUTH = "api/zf/v1/app/video/resource/refresh/upload/auth"; // 重新获取视频上传凭证
        String TICKET_CREATE = "/api/zf/v1/app/ticket/create"; // 创建申述
        String TICKET_PROGRESS_LIST = "api/zf/v1/app/ticket/progress/list"; // 申述流程
        String TICKET_PROGRESS_CREATE = "/api/zf/v1/app/ticket/progress/create"; // 申述操作
        String TICKET_LIST = "/api/zf/v2/app/ticket/ticket/new/list"; // 新申述列表
        String TICKET_INFO = "/api/zf/v2/app/ticket/ticket/new/info"; // 新申述详情
        String TICKET_ARCHIVES = "/api/zf/v2/app/ticket/ticket/new/archives"; // 获取新申述关联档案
        String TICKET_LINK_LIST = "/api/zf/v2/app/ticket/ticket/new/link/list"; // 新申述关联申述
        String TICKET_NEW_BATCH_WITHDRAWAL = "/api/zf/v2/app/ticket/ticket/new/batch/withdrawal"; // 新申述批量撤回
        String TICKET_WITHDRAWALOFAPPEAL = "/api/zf/v2/app/ticket/ticket/new/withdrawalOfAppeal"; // 撤回申述
        String SETTLEMENT_INFO = "/api/zf/v2/app/order/settlement/info"; // 结算信息
        String SETTLEMENT_DETAIL = "/api/zf/v2/app/order/settlement/detail"; // 结算单信息
        String SETTLEMENT_ITEM_DETAIL = "/api/zf/v2/app/order/settlement/item/detail"; // 结算单明细信息
        String SETTLEMENT_APPLY_CANCEL = "/api/zf/v2/app/order/settlement/apply/cancel"; // 取消结算申请
        String SETTLEMENT_LIST_STATE = "/api/zf/v2/app/order/settlement/list/state/analysis/supplier"; // 结算状态页面内的供应商列表
        String SETTLEMENT_ORDER_STATE_LIST = "/api/zf/v2/app/order/settlement/list/order/state"; // 结算归档
        String SETTLEMENT_LIST_APPLY = "/api/zf/v2/app/order/settlement/list/apply"; // 待归档订单列表
        String SETTLEMENT_WAITING_LIST_SUPPLIER = "/api/zf/v2/app/order/settlement/list/waiting/for/supplier"; // 待结算列表页 搜索过滤 供应商列表
        String SETTLEMENT_LIST_DEBT = "/api/zf/v2/app/order/settlement/list/debt"; // 待支付记录搜索 供应商列表
        String SETTLEMENT_LIST_BUS_FRIENDS = "/api/zf/v2/app/order/settlement/list/bus/friends"; // 供应商列表 筛选用
        String SETTLEMENT_AUDIT_APPROVE_BATCH = "api/zf/v2/app/order/settlement/audit/approve/batch"; // 审核批量 通过
        String SETTLEMENT_AUDIT_PROCESS_INFO = "/api/zf/v2/app/order/settlement/audit/process/info"; // 结算审核流程
        /**
         * The constant says submit, but the path is settlement/list/reapply. It differs from
         * REAPPLY_STEP_TWO, whose path is settlement/reapply/submit.
         */
        String SETTLEMENT_APPLY_SUBMIT = "/api/zf/v2/app/order/settlement/list/reapply"; // 申请列表重新申请
        String SETTLEMENT_PAY_LIST = "api/zf/v2/app/order/settlement/list/cmp"; // 获取历史支付记录列表
        String REAPPLY_STEP_ONE = "/api/zf/v2/app/order/settlement/reapply/step/one"; // 归档列表重新申请第一步
        /**
         * Its description makes it the second step after REAPPLY_STEP_ONE. The path ends in
         * reapply/submit, not in a step segment, so tracing it needs the path rather than the
         * name.
         */
        String REAPPLY_STEP_TWO = "/api/zf/v2/app/order/settlement/reapply/submit"; // 归档列表重新申请第二步
        String SCOPE_VALUE_FORM = "/api/zf/v2/app/bps/scope/value/form"; // 保修单
        String RECORD_EXPEND_OFFSET = "/api/zf/v2/app/pay/new/record/expend/offset"; // 冲减
        String RECORD_COMPLETE_RECEIVE = "/api/zf/v2/app/pay/new/record/complete/receive"; // 完成收款

        String SETTLEMENT_LIST_SUPPLIER = "/api/zf/v2/app/order/settlement/list/supplier"; // 待结算供应商列表
        String SETTLEMENT_LIS_STATE_ANALYSIS_CMP = "api/zf/v2/app/order/settlement/list/state/analysis/cmp"; // 结算归档列表
        String SETUP_PLANDATE_BATCH = "api/zf/v2/app/order/settlement/setup/planDate/batch"; // 设计计划支付日期
        String REPORT_VALUE_APPLY_LIST = "api/zf/v2/app/pay/output/value/apply/list"; // 产值申报列表
        String REPORT_VALUE_REMARK = "api/zf/v2/app/pay/output/value/remark"; // 算总的产值备注
        String REPORT_VALUE_SUBMIT = "api/zf/v2/app/pay/output/value/apply/submit"; //产值申报提交
        String REPORT_VALUE_PREVIEW = "api/zf/v2/app/pay/output/value/apply/preview"; //申报列表预览
        String REPORT_VALUE_RECORDS_LIST = "api/zf/v2/app/pay/output/value/list"; //申报金额记录列表
        String REQUIRED_BILL_PRODUCT_SAVE = "api/zf/v2/app/price/required/bill/product/save"; //货单归档记录
        String REP_ITEM_BRAND_LIST = "api/zf/v1/app/temp/space/item/replace/brands"; // 按品牌查找商品管理

        /**
         * The path ends in template/download, so callers receive a file rather than a list. Handle
         * it as a download.
         */
        String SKU_HISTORY_TEMPLATE_DOWNLOAD = "/api/zf/v2/app/product/bus/sku/history/template/download"; // 历史订货导入模版
    }
}
