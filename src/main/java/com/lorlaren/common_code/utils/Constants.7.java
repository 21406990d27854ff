package com.lorlaren.common_code.utils;

/**
 * 应用中用到的各种状态、类型和编码常量
 */
public class Constants {
    /**
     * Holds the same text as CONFIG_PRODUCT_SUPPLY.DELIVERY_TYPE. It is not final, so it is not a
     * compile-time constant and cannot be a switch case label. It shares its name with the
     * DELIVERY_TYPE interface below. Where Constants.DELIVERY_TYPE appears in an expression, Java
     * reads it as this String field, not as the interface.
     */
    public static String DELIVERY_TYPE = "delivery_type";

    /**
     * 优惠券使用状态
     */
    public interface DISCOUNT_USE_STATE {
        /** 已使用 */
        int HAS_USED = 4;
    }

    /**
     * 审批操作标识
     */
    public interface APPROVAL_OPERATE_FLAG {
        /** 加签 */
        String ADD_SIGN = "103";
        /** 同意 */
        String AGREE = "200";
        /** 拒绝 */
        String REFUSE = "400";
        /** 退回 */
        String RETURN_BACK = "102";
        /** 撤回 */
        String TAKE_BACK = "100";
        /** 转交 */
        String TURN_OTHER = "101";
    }

    /**
     * 审批列表类型
     */
    public interface APPROVAL_LIST_TYPE {
        /** 已处理 */
        String HAS_DEAL = "2";
        /** 已发起 */
        String HAS_STARTUP = "3";
        /** 我收到的 */
        String MINE_RECEIVE = "4";
        /** 待处理 */
        String WAIT_DEAL = "1";
    }

    /**
     * 审批状态
     */
    public interface APPROVAL_STATE {
        /** 已同意 */
        int AGREE = 200;
        /** 审批中 */
        int APPROVAL_ING = 100;
        /** 已撤回 */
        int CALL_BACK = 500;
        /** 已拒绝 */
        int REFUSE = 400;
    }

    /**
     * Members of these nested interfaces are implicitly public static final. Their literals are
     * compile-time constants that are inlined into the classes that use them, so changing a value
     * needs those classes recompiled. Codes here are Strings and are compared with equals(). The
     * entries are declared in name order, but by value NEW is "1", ADD "2" and UPDATE "3".
     */
    public interface SUPPLIER_AGREEMENT_APPROVAL_TYPE {
        String ADD = "2";
        String NEW = "1";
        String UPDATE = "3";
    }

    public interface SUPPLIER_AGREEMENT_APPROVAL_DEPOSIT {
        String NO = "0";
        String YES = "1";
    }

    /**
     * 线索状态
     */
    public interface CLUS_STATE_STATUS {
        /**
         * Declared in name order, not value order. By value the states run from
         * CLUE_STATUS_UNCLAIM 1 to CLUE_INVALID_CUSTOMER 7 with no gaps, so a new state would take
         * 8.
         */
        int CLUE_ABANDON = 3;
        int CLUE_ALREADY_CLAIM = 2;
        int CLUE_DIE_ORDER = 6;
        int CLUE_DISTRIBUTED_FAILED = 5;
        int CLUE_INVALID_CUSTOMER = 7;
        int CLUE_STATUS_UNCLAIM = 1;
        int CLUE_TOBEDISTRIBUTED = 4;
    }

    public interface SUPPLIER_AGREEMENT_APPROVAL_PAY_TYPE {
        String CHECK = "1";
        String NUMBER = "4";
        String REMITTANCE = "2";
        String YI_XIN = "3";
    }

    public interface SUPPLIER_AGREEMENT_APPROVAL_CALCULATE_TYPE {
        String MONTH_CALCULATE = "1";
        String PAY_FIRST = "2";
        String PEROID_ACCOUNT = "5";
        String PEROID_MONEY = "4";
        String PREDICT_MONEY = "3";
    }

    public interface SUPPLIER_AGREEMENT_APPROVAL_INVOICE_TYPE {
        String ADD_VALUE_POINT = "1";
        String ADD_VALUE_USUAL = "2";
        String OTHER = "3";
    }

    public interface SUPPLIER_AGREEMENT_APPROVAL_TAXACTION_TYPE {
        String SMALL_SCALE = "2";
        String USUAL = "1";
    }

    public interface SUPPLIER_AGREEMENT_APPROVAL_INSTALL_TYPE {
        String INSTALL = "1";
        String NOT_INSTALL = "2";
    }

    public interface SUPPLIER_AGREEMENT_APPROVAL_SEND_TYPE {
        String SELF_TAKE = "2";
        String SEND = "1";
    }

    public interface SUPPLIER_AGREEMENT_APPROVAL_LIMIT_TYPE {
        String MONEY = "money";
        String MONEY_QTY = "money_qty";
        String QTY = "qty";
    }

    public interface CSR_BUTTON_IDENTIFIER {
        String DEAD_ORDER = "DEAD_ORDER";
        String INVALID_CUSTOMER = "INVALID_CUSTOMER";
    }

    public interface DYNAMIC_TYPE {
        int ABANDON = 3;
        int AGREE = 2;
        int WAITING_PROCESS = 1;
    }

    public interface DYNAMIC_APPLY_TYPE {
        int DEAD_ORDER = 2;
        int INVALID_CUSTOMER = 1;
    }

    /**
     * Each applying state is one below its settled state: DIE_APPLYING 2 and DIE 3,
     * INVALID_APPLYING 4 and INVALID 5. These numbers do not line up with DYNAMIC_APPLY_TYPE,
     * where INVALID_CUSTOMER is 1 and DEAD_ORDER is 2.
     */
    public interface CSR_STATE {
        int DIE = 3;
        int DIE_APPLYING = 2;
        int INIT = 0;
        int INVALID = 5;
        int INVALID_APPLYING = 4;
        int NORMAL = 1;
    }

    /**
     * READY_SUBMIT is 0, the default of an int field, so an unset state reads as READY_SUBMIT.
     */
    public interface COUPON_APPLY_STATE {
        int PASS = 2;
        int READY = 1;
        int READY_SUBMIT = 0;
        int UN_PASS = 3;
        int WITHDRAW = 4;
    }

    public interface UPDATE_BILL_LIST {
        String MODIFY_BILL = "modify_bill";
        String MODIFY_BILL_STATE = "modify_bill_state";
        String PUBLISH_BILL = "publish_bill";
        String CREATE_BILL = "create_bill";
        String PASS_BILL = "pass_bill";
    }

    public interface MODIFY_PRICES_ACTION {
        String MODIFY_SPACE = "modify_space";
        String MODIFY_ADDTION = "modify_addtion";
        String REPLACE_PRODUCT = "replace_product";
    }

    //1进入工作台的产品列表，2进入选择客户页面，3进入查询的客户列表
    public interface CUSTOMER_LIST {
        //1进入工作台的产品列表
        String HOME = "home";
        //2进入选择客户页面
        String SELECT_CUSTOMER = "select_customer";
        //3进入查询的客户列表
        String SEARCH_CUSTOMER = "search_customer";
    }

    /**
     * 是否安装
     */
    public interface INSTALL_TYPE {
        /** 安装 */
        int INSTALL = 1;
        /** 不安装 */
        int NO_INSTALL = 2;
    }

    /**
     * 配送方式(1配送; 2自提)
     */
    public interface DELIVERY_TYPE {
        /** 配送 */
        int DELIVERY = 1;
        /** 自提 */
        int SELF_RAISING = 2;
    }

    /**
     * Only indexes 1, 5 and 6 are named; 0 and 2 to 4 have no constant here.
     */
    public interface STATE_CODE_INDEX {
        //是否被选中
        int IS_SELECT = 1;
        //是否是编码
        int IS_CODE = 5;
        //默认选中
        int DEF_SELECT = 6;
    }
    /**
     * 产品库页面类型
     */
    public interface PRODUCT_PAGE_TYPE {
        /**商品库*/
        int GOODS_STORE = 1;
        /**材料库*/
        int MATERIAL_PAGE = 2;
    }

    /**
     * 详情页面状态
     */
    public interface PAGE_STATUE {
        /**
         * 0, the default of an int field, is neither READ nor EDIT.
         */
        int READ = 1;
        int EDIT = 2;
    }

    /** 打包快报清单条目行类型 */
    public interface PACKAGE_ITEM_TYPE {
        /** 打包快报单品类型 */
        int TYPE_PRODUCT = 1;
        /** 打包快报定额类型 */
        int TYPE_QUOTA = 2;
        /** 打包快报产品类型 */
        int TYPE_CATEGORY = 3;
        /** 打包快报加项类型 */
        int TYPE_ADDITION = 104;
    }

    /**
     * Values run from 0 to 9 without gaps. Reusing a number would make two entries
     * indistinguishable, so a new entry takes 10.
     */
    public interface HORIZON_RV_TYPE {
        int SITE_STATUS = 0;
        int EDU_CATEGORY = 1;
        int SERIES_LIST = 2;
        int CASE_PHOTO_VIEW = 3;
        int CASEE_DETAIL_TITLE = 4;
        int PREDICT_PRICE = 5;
        int PROJECT_NEAR = 6;
        /**产品选型样式 一二级分类*/
        int GOODS_SELECT_FIRST = 7;
        /** 产品选型列表样式 三级分类*/
        int GOODS_SELECT_THIRD = 8;
        /**横向滚动圆角背景,限制item宽度*/
        int HORIZON_ITEM_CIRCLE_BG = 9;
    }

    public interface CONTENT_TYPE {
        int CONTENT_TYPE_TITLE = 1;
        int CONTENT_TYPE_TEXT = 2;
        int CONTENT_TYPE_IMAGE = 3;
        int CONTENT_TYPE_AUDIO = 4;
        int CONTENT_TYPE_VIDEO = 5;
        int CONTENT_TYPE_CASE_IMG = 6;
        int CONTENT_HOUSE_TYPE = 7;

        /**
         * CONTENT_TYPE_VIDEO_FOR_ALIYUN is 8, separate from CONTENT_TYPE_VIDEO 5, so a video check
         * that tests only 5 leaves it out.
         */
        int CONTENT_TYPE_VIDEO_FOR_ALIYUN = 8;
    }

    public interface YXJ_TYPE {
        int YXJ_EDU = 1;
        int YXJ_CASE = 2;
    }

    public interface CONFIG_PRODUCT_SUPPLY {
        /**
         * Same text as the top-level Constants.DELIVERY_TYPE field. The DELIVERY_TYPE and
         * INSTALL_TYPE interfaces hold int codes 1 and 2 under these names.
         */
        String DELIVERY_TYPE = "delivery_type";
        String INSTALL_TYPE = "install_type";
        //无需安装
        String NO_INSTALL_REQUIRED = "no_install_required";
    }

    /**
     * LOCAL_SPACE and SPACE carry the same description but different keys, "local_space" and
     * "space", and the two are not interchangeable. "space" also equals
     * CONFIG_ITEM_NAME.ORDER_SPACE.
     */
    public interface ADMIN_COMPANY_COMMON {
        /**
         * 户型
         */
        String HOUSE_TYPE = "house_type";
        /**
         * 空间
         */
        String LOCAL_SPACE = "local_space";
        /**
         * 风格
         */
        String STYLE = "style";
        /**
         * 颜色
         */
        String COLOR = "color";
        /**
         * 空间
         */
        String SPACE = "space";
        /**
         * APP推送配置
         */
        String APP_PUSH_CONFIG = "app_push_config";
        /**
         * 客户信息的价格区间
         */
        String QUERY_PRICE_SECTION = "query_price_section";
        /**
         * 客户信息面积区间
         */
        String QUERY_AREA_SECTION = "query_area_section";
    }

    /**
     * PRD_BRAND holds "prd_brand", the same key as CONFIG_ITEM_NAME.PRD_BRAND.
     */
    public interface CONFIG_CATEGORY {
        /**
         * 主题标签
         */
        String SUBJECT_LABEL = "subject_label";
        /**
         * 主题
         */
        String SUBJECT_CATEGORY = "subject_category";

        /**
         * 视频课程分类
         */
        String EDU_CATEGORY = "edu_category";
        /**
         * 产品品牌
         */
        String PRD_BRAND = "prd_brand";
    }

    public interface MODULAR_ID {
        int EDU_BANNER_ID = 163;
        int HOME_BANNER_ID = 164;
        int HOME_STAR_BANNER_ID = 165;
    }

    public interface REP_CODE {
        //0－不开启批量单品组套功能
        int NOT_OPEN_REP = 0;
        //1- 选取方案清单 或 结构图的单品时，根据5段编码开启批量添加，选取单个节点后，一键将此节点下的所有产品添加
        int OPEN_REP_ITEM_NUM = 1;
        //根据1段编码开启批量添加，选取节点后，一键将此节点下的所有产品添加
        int OPEN_REP_RANGE = 2;
    }

    public interface EDU_ORDER {
        //latest-最新
        int ORDER_LATEST = 0;
        //video-视频多
        int ORDER_VIDEO = 1;
        // comprehensive-综合
        int ORDER_RECOMMEND = 2;
    }

    public interface CRM_ANALYSIS_TYPE {
        /** 质保期 */
        String SAVE = "1";
        /** 跟踪中 */
        String FOLLOW = "2";
        /** 已到店 */
        String ARRIVE = "3";
        /** 设计中 */
        String DESIGN = "4";
        /** 已签约 */
        String CONTRACT = "5";

    }

    /**
     * These are String codes, "1" for offline and "2" for online. OLCA_TEMPLATE_TYPE uses the int
     * 1 for offline and splits online into 2 and 3.
     */
    public interface SIGN_TYPE {
        /** 线下签约 */
        String OFFLINE = "1";
        /** 线上签约 */
        String ONLINE = "2";

    }

    public interface SETTLEMENT_STATE {
        int WAIT = 1;//待提交
        int ING = 2;//进行中
        int FINISH = 3;//已完成
        int CANCEL = 4;//已取消
    }

    public interface CRM_SYS_FIELD {
        /**
         * 由谁负责此业务
         */
        String PRIOR_SRV_USER_ID = "prior_srv_user_id";
        /**
         * 楼盘
         */
        String BUILD_ID = "build_id";
    }

    /**
     * Failure states sit among the progress states. FILE_UP_FAIL 3 lies between FILE_UP_FINISH 2
     * and PDF_WAITING 4, and CONVERT_FAIL 9 is the highest value. So status > FILE_UP_FINISH does
     * not mean no failure happened.
     */
    public interface OLCA_PDF_CONVERT_STATUS {
        /** 未转换 */
        int NO = 0;
        /** 合同上传中 */
        int FILE_UP = 1;
        /** 合同上传完成 */
        int FILE_UP_FINISH = 2;
        /** 合同上传失败 */
        int FILE_UP_FAIL = 3;
        /** pdf等待生成 */
        int PDF_WAITING = 4;
        /** pdf生成完成 */
        int PDF_FINISH = 5;
        /** 添加水印中 */
        int ADD_WATERMARK = 6;
        /** 水印添加完成 */
        int WATERMARK_FINISH = 7;
        /** 合同转换中 */
        int IN_CONVERT = 8;
        /** 转换失败 */
        int CONVERT_FAIL = 9;
    }

    public interface OLCA_IS_AUDIT {
        int YES = 1;
        int NO = 0;
    }

    /**
     * Values are declared out of numeric order. By value the sequence is 1, 10, 15, 20, 30, 40,
     * 50, 60, 63, 65, 70, 80, 90. So status < FINISH holds for DRAFT, WAITING_REFUND, AUDITING,
     * PASS_REFUND and SIGNING alike, and REFUSE 80 and OVERTIME 90 are both above FINISH 40.
     */
    public interface OLCA_STATUS {
        /** 草稿 */
        int DRAFT = 1;
        /** 等待退款 */
        int WAITING_REFUND = 10;
        /** 退款成功 */
        int PASS_REFUND = 20;
        /** 退款失败 */
        int FAIL_REFUND = 50;
        /** 审批中 */
        int AUDITING = 15;
        /** 已取消 */
        int CANCEL = 60;
        /** 签约中 */
        int SIGNING = 30;
        /** 签约完成 */
        int FINISH = 40;
        /** 作废审批中 */
        int DISCARDING_APPROVALING = 63;

        /** 作废签批中 */
        int DISCARDING = 65;
        /** 已作废 */
        int DISCARD = 70;
        /** 审批驳回 */
        int REFUSE = 80;
        /** 超时 */
        int OVERTIME = 90;

    }

    /**
     * NO here is 3, the rejected outcome, distinct from BACK 2. OLCA_IS_AUDIT.NO is 0 and belongs
     * to a different set of codes.
     */
    public interface OLCA_AUDIT_STATUS {
        /** 待审批 */
        int READY = 0;
        /** 审批通过 */
        int PASS = 1;
        /** 审批退回 */
        int BACK = 2;
        /** 审批驳回 */
        int NO = 3;

    }

    public interface OLCA_TEMPLATE_TYPE {
        /** 未知 */
        int NONE = 0;
        /** 线下 */
        int OFFLINE = 1;
        /** 线上电子签 */
        int ONLINE_ESIGN = 2;
        /** 线上签约 */
        int ONLINE_QYS = 3;
    }

    public interface CONTRACT_SIGNER_SOURCE_TYPE {
        /**
         * 来自客户
         */
        int CUSTOMER = 1;
        /**
         * 来自公司
         */
        int COMPANY = 2;
        /**
         * 自由输入
         */
        int FREE_INPUT = 3;
    }

    public interface CONTRACT_SIGNER_TYPE {
        /**
         * 个人
         */
        int PERSON = 1;
        /**
         * 机构
         */
        int ORG = 2;
    }

    /**
     * WOOD_BACK_ORDER "100" has the same text as APPROVAL_BIZ_SUB_TYPE.WOOD_BACK_ORDER_SUB_TYPE.
     * CUSTOMER_DIS is "1", which is also APPROVAL_BIZ_TYPE.PRICE_TYPE. A code only has meaning
     * together with the interface it was taken from.
     */
    public interface APPROVAL_LINK_TYPE {
        /** 客户折扣 */
        String CUSTOMER_DIS = "1";
        /**
         * 变价单
         */
        String PRICE = "101";
        /** 烧单 */
        String WOOD_BACK_ORDER = "100";
        /** 反现金折扣单 */
        String BACK_CASH_DIS = "200";
        /** 现金折扣许可单 */
        String CASH_DIS = "402";
        /** 销售赠券申请单 */
        String COUPON = "401";
        /** olca合同审批 */
        String OLCA_APPROVAL = "300";
        /** 供应商约定 */
        String SUPPLIER_AGREEMENT = "500";

        /** 商品调拨审批 */
        String GOODS_GRANT = "600";
    }

    public interface APPROVAL_BIZ_SUB_TYPE {
        /** 烧单 */
        String WOOD_BACK_ORDER_SUB_TYPE = "100";
    }

    /**
     * CASH_DIS_TYPE and COUPON_TYPE are both "4", so the value "4" cannot tell them apart, and a
     * switch that lists both as cases does not compile. WOOD_BACK_ORDER_TYPE is "11", which sorts
     * before "2" as a string, so only equals() gives a meaningful comparison of these codes.
     */
    public interface APPROVAL_BIZ_TYPE {
        /** 其他 */
        String DEFAULT_TYPE = "0";
        /**
         * 变价
         */
        String PRICE_TYPE = "1";
        /**
         * 收款
         */
        String CASH_TYPE = "2";
        /**
         * olca
         */
        String OLCA_TYPE = "3";
        /**
         * 现金折扣, 销售赠券
         */
        String CASH_DIS_TYPE = "4";
        /**
         * 烧单
         */
        String WOOD_BACK_ORDER_TYPE = "11";
        /**
         * 销售赠券
         */
        String COUPON_TYPE = "4";
        /**
         * 现场确认单
         */
        String SITE_TYPE = "9";
    }

    public interface APPROVAL_FROM_TYPE {
        /**
         * 变价
         */
        String PRICE = "price";
        /**
         * 收款
         */
        String CASH = "cash";
        /**
         * 现金折扣
         */
        String CASH_DIS = "cash_dis";
        /**
         * olca
         */
        String OLCA = "olca";
        /**
         * 销售赠券
         */
        String COUPON = "coupon";

        /** 现场确认 */
        String SITE = "site";

        /** 木整烧单 */
        String WOOD_BACK_ORDER = "wood_back_order";

    }

    /**
     * Constant names do not follow their string values. IN is "freebie" and ADD is "price2strike",
     * so match entries by value, not by name.
     */
    public interface PKG_TYPE {
        /** 产品/材料 */
        String IN = "freebie";
        /** 套包 */
        String ADD = "price2strike";
        /** 打包快报 */
        String WOOD_ZIP = "wood2strike";
        /** 审计管家 */
        String AUDIT = "audit2strike";

    }

    /**
     * 方案清单类型
     */
    public interface BILL_ITEM_TYPE {
        /** 产品 */
        int PRODUCT = 1;
        /** 定额 */
        int QUOTA = 2;
        /** 品类 */
        int CATE = 3;
        /** 工种 */
        int GONG_ZHONG = 4;
        /** 辅材 */
        int FU_CAI = 5;
        /**
         * JI_HAO 6 follows FU_CAI 5. PRODUCT, QUOTA and CATE share 1, 2 and 3 with
         * PACKAGE_ITEM_TYPE, but that interface's addition type 104 has no entry here.
         */
        int JI_HAO = 6;
    }

    /**
     * 业务类型
     */
    public interface BUS_TYPE {
        /** 装修 */
        int DECORATION = 3;
        /** 供应链 */
        int SUPPLIER = 4;
    }

    /**
     * 方案清单版本状态
     **/
    public interface BILL_STATE {
        /** 标准单 */
        int ZERO = 0;
        /** 等待审核 */
        int REVIEW_WAIT = 1;
        /** 审核不通过 */
        int REVIEW_REJECT = 2;
        /** 审核通过 */
        int REVIEW_PASS = 3;
    }

    /**
     * 方案清单审批状态，标准单是无意义的值，只对版本单有效。
     **/
    public interface BILL_APPROVAL_STATE {
        /** 标准单 */
        int ZERO = 0;
        /** 等待审核 */
        int REVIEW_WAIT = 4;
        /** 审核不通过 */
        int REVIEW_REJECT = 2;
        /** 审核通过 */
        int REVIEW_PASS = 3;
        /** 待提交审核 */
        int WAIT_SUBMIT_APPROVAL = 1;
    }

    /**
     * 材质类型为： 1-主材系统 2-辅材系统 3-软装系统 4-家电系统 5-木作系统 6-工程项目 7-增减项 8-加固处理 9-品牌集采
     */
    public interface MATERIAL_TYPE {
        String MAIN = "1";
        String AUXILIARY = "2";
        String SOFT = "3";
        String APPLIANCES = "4";
        String WOOD = "5";
        String PROJECT = "6";
        String ADDITION = "7";
        String DCT = "8";
        String BRAND = "9";
    }

    /**
     * 定额的状态: 1启用 2停用
     */
    public interface QUOTA_STATUS {
        /** 启用 */
        int ENABLE = 1;
        /** 停用 */
        int DISABLE = 2;
    }

    /**
     * 方案清单的类型
     **/
    public interface BILL_TYPE {
        /** 默认 */
        int UNKNOWN = 0;
        /** 客户预算单 */
        int CUSTOMER = 1;
        /** 方案单模板（公司默认） */
        int TEMPLATE_DEFAULT = 2;
        /** 方案单模板（公司自定义） */
        int TEMPLATE_PUBLISH = 3;
        /** 智能方案工单 */
        int CUSTOMER_IMAGE = 4;
        /** 客户预算审核单 */
        int CUSTOMER_AUDIT = 5;
    }

    /**
     * 到货的类型
     */
    public interface ARRIVAL_TYPE {
        /** 全部到货 */
        int COMPLETE = 1;
        /** 部分到货 */
        int PART = 2;
        /** 拒收 */
        int REFUSE = 3;
    }

    /**
     * 分类详情页，已购买产品的状态：1已购买，2待购买
     */
    public interface CLASS_STATUE {
        /*已购买*/
        int PURCHASED = 1;
        /*待购买*/
        int TO_BE_PURCHASED = 2;

    }

    /**
     * 添加工单项目时，会跳转到添加项目页面，此为对应不同情况跳转的的key
     */
    public interface JUMP_CREATEPROJECT_PAGE {
        //有主名的客户档案跳转
        String CUSTOMER_PROFILE = "customer_profile";
        //工单列表跳转
        String TAB_WORK_BENCH = "tab_work_bench";
        //工单详情中有主名的客户信息编辑跳转（可以修改客户）
        String EDIT_INFO = "edit_info";
        //工单详情中客户信息编辑跳转（无主名）
        String EDIT_INFO_NO_OWNER = "edit_info_no_owner";
    }

    /**
     * 工单项目的客户确认状态
     */
    public interface CONFIRM_STATUS {
        /*0无 1待确认,2已确认*/
        int NO_CONFIRMATION = 0;
        int TO_BE_CONFIRMED = 1;
        int CONFIRMED = 2;
    }

    /**
     * 完工图纸项目审核状态
     */
    public interface PM_AUDIT_STATUS {
        //是否通过审核 0待审核 1通过 2不通过 3重新完工 4关闭
        int UN_CHECK = 0;
        int PASS = 1;
        int UN_PASS = 2;
        int RE_FINISH = 3;
        int CLOSE = 4;
    }

    /**
     * 需要上传完工报告工单项目是否上传了完工报告
     */
    public interface IS_FINISH_IMG {
        //完工报告是否上传 0否 1是
        int NO_IS_FINISH_IMG = 0;
        int IS_FINISH_IMG = 1;
    }

    /**
     * CRM，PM通用
     * 推送事件类型，根据该字段跳转客户详情
     */
    public interface EVENT_TYPE {
        /**
         * PM and CRM are ints, while NEW_CRM and NEW_PM below are Strings with the same digits,
         * "1" and "2". Comparing an int with one of those codes needs an explicit conversion, and
         * Integer.valueOf(1).equals("1") is false.
         */
        int PM = 1;
        int CRM = 2;
        /**操作工单完成签约时抄送给自己和项目经理*/
        String SYS_TASK_TRADED = "SYS_TASK_TRADED";
        /**预生成工单之后，抄送给指定客服*/
        String NEW_CRM = "1";
        /**CRM保存工单成功后，抄送给指定客服和项目经理*/
        String NEW_PM = "2";
        String SHOW_OWNER_SEE = "SHOW_OWNER_SEE";
    }

    /**
     * 已读未读
     */
    public interface READ_STATE {
        /** 未读 */
        int UNREAD = 0;
        /** 已读 */
        int READ = 1;
    }

    public interface PRICE_STORE {
        /** 回访客户报价 */
        int PROJECT_QUOTE = 4;
    }

    /**
     * 配置工单
     */
    public interface CONFIG_PROJECT {
        /*验收节点状态*/
        String INSPECT_NODE_STATUS = "inspect_node_status";
        /*项目节点状态*/
        String BUILD_NODE_STATUS = "build_node_status";
        /*产品节点状态*/
        String PRODUCT_NODE_STATUS = "product_node_status";
        /*项目状态*/
        String PROJECT_STATUS = "project_status";
        /*项目工单排序*/
        String PROJECT_SORT = "project_sort";
        /*工地日志类型*/
        String PROJECT_DIARY_TYPE = "project_diary_type";
        /*工单状态*/
        String TASK_STATUS = "task_status";
        /*工单类型*/
        String TSK_CATEGORY = "tsk_category";
        /*工单项目筛选条件*/
        String ITEM_TYPE = "item_type";
        /*工单项目回访评分*/
        String RETURN_VISIT_SCORE = "return_visit_score";
        /*停工类型*/
        String STOPPAGE_TYPE = "stoppage_type";
        /*质保类型*/
        String WARRANTY_TYPE = "warranty_type";
        /*工单项目进行中订单状态*/
        String CUSTOMER_ING_ORDER = "customer_ing_order";
        /*工单项目完成订单状态*/
        String CUSTOMER_COMPLETED_ORDER = "customer_completed_order";
        /*工单项目质保状态*/
        String GUARANTEE_STATUS = "guarantee_status";
        /*根据工单状态筛选*/
        String WORK_ORDER_FILTER_STATUS = "work_order_filter_status";
        /*根据工单类型筛选*/
        String WORK_ORDER_FILTER_TYPE = "work_order_filter_type";
    }

    /**
     * 关联工单的方式
     */
    public interface TICKET_LINK_TYPE {

        /**
         * WORK_SHEET is 1, while the other link kinds run from 101 to 105, so a new kind in that
         * group would take 106.
         */
        int WORK_SHEET = 1;
        /*关联工地动态*/
        int SSITE_DYNAMIC = 101;
        /*关联图纸审核*/
        int PIC_CHECK = 102;
        /*关联安全验收*/
        int SAFE_CHECK = 103;
        /*关联工期延时*/
        int PROJECT_DELAY = 104;
        /*关联节点延期*/
        int NODE_DELAY = 105;
    }

    /**
     * 配置客户信息
     */
    public interface CONFIG_COMMON {

        /*风格*/
        String STYLE = "style";
        /*户型*/
        String HOUSE_TYPE = "house_type";
        /*装修方式*/
        String DECORATION_MODE = "decoration_mode";
        /* 系统字典 */
        String DICT_SYSTEM_CONFIG = "system_config";
        /* 自定义 */
        String SELF_CONFIG = "self_config";

        //事件类型
        String TICKET_EVENT_TYPE = "event_type";
        //工单状态
        String TICKET_STATE_DIC = "state_dic";
        //施工视角
        String TICKET_VIEW_DIC = "view_dic";
        //指标
        String TICKET_INDICATOR_DIC = "indicator_dic";

    }

    /**
     * 订单变更类型
     */
    public interface CHANGE_ORDER {
        /** 删除商品 */
        int DELETE_PRODUCT = 1;
        /** 修改商品数量 */
        int CHANGE_PRODUCT_NUM = 2;
        /** 变更送货日期 */
        int CHANGE_DELIVERY_DATE = 3;
    }

    /**
     * ORDER_FAIL is 2, not 0, so success is checked by comparing against ORDER_SUCCESS rather than
     * by testing for zero.
     */
    public interface FLAG {
        /** 下单成功 */
        int ORDER_SUCCESS = 1;
        /** 下单失败 */
        int ORDER_FAIL = 2;
    }

    public interface CONFIG_ITEM_NAME {
        /** 订单状态选择项 */
        String ORDER_STATUS_FILTER = "order_status_filter";
        /** 订单查看类型 */
        String ORDER_VIEW_DIC = "order_view_dic";
        /** 项目计划状态筛选 */
        String PROJECT_PLAN_STATUS_FILTER = "project_plan_status_filter";
        /** 项目节点类型筛选 */
        String PROJECT_NODE_TYPE_FILTER = "project_node_type_filter";
        /** 任务搜索时的任务来源类型 */
        String TASK_FILTER_SOURCE_TYPE = "task_filter_source_type";
        /** 任务概览列表筛选条件配置 */
        String TASK_LIST = "task_list";
        /** 售后申请类型 */
        String ORDER_ACCEPT_TYPE = "order_accept_type";
        /** 售后申请描述 */
        String ORDER_ACCEPT_DESCRIPTION = "order_accept_description";
        /** 单位 */
        String ORDER_UNIT = "unit";
        /** 空间 */
        String ORDER_SPACE = "space";
        /** 订单状态 */
        String ORDER_STATUS = "order_status";
        /** 变更原因 */
        String CHANGE_CAUSE = "change_cause";
        /** 订单数量最小值最大值 */
        String ORDER_MIN_NUM = "0.01";
        /**
         * This is the same digits as Integer.MAX_VALUE, so Integer.parseInt accepts it, while
         * "2147483648" would throw NumberFormatException. These limits are strings and must be
         * parsed before numeric comparison, because string order puts "99999" after "100000".
         */
        String ORDER_MAX_NUM = "2147483647";
        String ORDER_MIN_INT_NUM = "1";
        String ORDER_MAX_INT_NUM = "99999";
        /** 品牌 */
        String PRD_BRAND = "prd_brand";
        /** 渠道 */
        String CHANNEL_DIC = "channel_dic";
        /** 城市 */
        String CITY = "city";
        /** 省 */
        String PROVINCE = "province";
        /** 事件 */
        String CUSTOMER_EVENT_DIC = "customer_event_dic";
        /** 标签 */
        String CUSTOMER_LABEL_DIC = "customer_label_dic";
        /** 跟进方式 */
        String FOLLOW_DIC = "follow_dic";
        /** 装修模式 */
        String DECORATION_MODE = "decoration_mode";
        /** 服务模式 */
        String SERVICE_MODEL_DIC = "service_model_dic";
        /** 定额自有品类 */
        String QUOTA_SELF_CATEGORY = "quota_self_category";
        /** 文件类型 */
        String SYS_CONST_FILE_TYPE_DIC = "sys_const_file_type_dic";
        /** 订单配置下状态筛选项 */
        String ORDER_STATUS_DIC = "order_status_dic";

    }

    public interface TAG_NAME {
        /** 跟进方式 */
        String FOLLOW_TYPE = "follow_type";

        /** 客户标签 */
        String FOLLOW_TAG = "follow_tag";

        /** 线索来源 */
        String CLUE_SOURCE = "clue_source";

        /**
         * 线索配置
         */
        String CLUE_CONFIG = "clue_config";
    }

    /**
     * ORDER_ALL 0 stands for all orders rather than one order state. Values are not declared in
     * numeric order. ORDER_HAVE_QUESTIONS is 100 but is listed between 17 and 20, and
     * ORDER_TO_BE_PAID 210 and ORDER_PAID 220 come after ORDER_COMPLETED 60. A "greater than 60"
     * check therefore picks up all three.
     */
    public interface ORDER_STATUS {
        /** 全部 */
        int ORDER_ALL = 0;
        /** 创建 */
        int ORDER_CREATE = 10;
        /** 取消订单 */
        int ORDER_CANCEL = 15;
        /** 待确认 */
        int ORDER_TO_BE_CONFIRMED = 17;
        /** 有异议 */
        int ORDER_HAVE_QUESTIONS = 100;
        /** 待处理 */
        int ORDER_WAITING_LIST = 20;
        /** 已备货 */
        int ORDER_IN_STOCK = 30;
        /** 待交付 */
        int ORDER_TO_BE_DELIVERED = 40;
        /** 配送中 */
        int ORDER_DISTRIBUTION_IN_PROGRESS = 50;
        /** 待安装 */
        int ORDER_TO_BE_INSTALLED = 52;
        /** 待验收 */
        int ORDER_TO_BE_ACCEPTED = 55;
        /** 验收中 */
        int ORDER_IN_ACCEPTANCE = 56;

        /** 已完成 */
        int ORDER_COMPLETED = 60;
        /** 待支付 */
        int ORDER_TO_BE_PAID = 210;
        /** 已支付 */
        int ORDER_PAID = 220;

    }

    /**
     * The values start at 0, so an int field that was never set, defaulting to 0, reads as
     * EDIT_PROJECT_INFO.
     */
    public interface TYPE {
        /** 编辑信息 */
        int EDIT_PROJECT_INFO = 0;
        /** 添加报修 */
        int ADD_REPAIR_INFO = 1;
        /** 添加日志 */
        int ADD_DIARY = 2;
        /** 更改关系人 */
        int UPDATE_OWNER = 3;
        /** 创建阶段进度 */
        int CREATE_SITE_STEP = 4;
        /** 添加增减项 */
        int ADD_CHANGE = 5;
    }

    /**
     * 表单组件类型
     */
    public interface EVENT_FOMR_TYPE {
        String FORM_TYPE_TEXT = "text";
        /** 多行文本 */
        String FORM_TYPE_TEXTAREA = "textarea";
        /** 多选框 */
        String FORM_TYPE_CHECKBOX = "checkbox";
        /** 单选框 */
        String FORM_TYPE_RADIO = "radio";
        /** 下拉选框 */
        String FORM_TYPE_DROP_DOWN = "drop_down";
        /** 电话号码 */
        String FORM_TYPE_PHONE = "phone";
        /** 文本标签 */
        String FORM_TYPE_LABEL = "label";
        /** 日期 */
        String FORM_TYPE_DATE = "date";
        /** 图片 */
        String FORM_TYPE_IMAGE = "image";
        /** 定位 */
        String FORM_TYPE_GEOLOCATION = "geolocation";
        /** 关系人 */
        String FORM_TYPE_USER = "user";
        /** 数字 */
        String FORM_TYPE_NUMBER = "number";
        /** 楼盘 */
        String FORM_TYPE_BUILDING = "building";
        /** 上传附件 */
        String FORM_TYPE_UPLOAD_ATTACHMENTS = "upload_attachments";
        /** 部门 */
        String FORM_TYPE_DEPARTMENT = "department";
        /** 带货币符号的金额类型 */
        String FORM_TYPE_PRICE_AMOUNT = "price_amount";
        /** 带货币符号的金额类型转换为中文大写 */
        String FORM_TYPE_PRICE_BILL = "price_bill";
        /** 数字的金额类型 */
        String FORM_TYPE_NUMBER_AMOUNT = "number_amount";
        /** 计量的金额类型 */
        String FORM_TYPE_ADDITION_AMOUNT = "addition_amount";
        /** 加粗 */
        String FORM_BOLD_LINE = "bold_line";
        /**
         * 应付金额
         */
        String FORM_TYPE_PAYABLE_AMOUNT = "payable_amount";
        /** 整数 */
        String FORM_TYPE_NUMBER_INT = "number_int";
    }
}
