package com.lorlaren.common_code.utils;

import android.content.res.Configuration;

/**
 * The final String and int fields here are compile-time constants, so Java copies their values
 * into every class that reads them. After changing one, recompile all callers or they keep the old
 * value. The fields declared without final are read at run time, can be reassigned from anywhere,
 * and cannot be used as switch case labels.
 */
public class Constants {
    public static final String SIGN_IN = "sign_in";
    /**
     * This is a display label compared or shown as text rather than used as a key. Changing it
     * changes what users see.
     */
    public static final String FILTER_ALL = "全部城市";
    public static final String AREA_ID = "area_id";
    public static final String CITY = "city";
    public static final String CITY_ID = "city_id";
    public static final String BAIDU_CITY_ID = "baidu_city_id";
    public static final String CITY_LIST = "city_list";
    public static final String AREA = "area";  //区域
    public static final String BUILD_NAME = "build_name";  //楼盘名称
    public static final String LANDLORD_NAME = "land_lord_name";  //业主姓名
    public static final String CITY_NAME = "cityName";
    public static final String PROVINCE_ID = "province_id";
    public static final String PROVINCE_NAME = "province_name";
    public static final String BUILDING_NAME = "building_name"; //楼栋名称
    public static final String HAVE_BILL_ID = "have_bill_id"; //是否有账单id
    public static final String EDIT_BILL = "edit_bill"; //编辑账单
    public static final String BILL_ID = "BILL_ID"; //账单id
    public static final String BILL_BRIEF_BEAN = "bill_brief_bean";
    public static final String USER_BASE_ID = "admin_user_id"; //id
    public static final String NODE_NAME = "node_name"; //节点名称
    public static final String NODE = "NODE";
    public static final String PROJECT_ID = "project_id";
    public static final String CASE_ID = "CASE_ID";
    public static final String CSR_ORDER_NO = "csr_order_no";
    public static final String CSR_CUSTOMER_ID = "csr_customer_id";
    //每页加载条数
    public static final String PAGE_SIZE = "24";
    //刷新 / 加载更多
    public static final int LOADFRESH = 0;
    public static final int LOADMORE = 1;
    public static final String CLUE_HEAD = "clue_head";
    public static final String ENGINEER_TEAM_IDS = "engineer_team_ids";

    //线索来源
    public static final String CLUE_FROM_NAME = "clue_from_name";
    public static final String CLUE_FROM_ID = "clue_from_id";
    /**
     * This field is not final. Code that reads it gets the current value, which may differ from
     * the literal if anything has reassigned it.
     */
    public static String CLUE_ENTRY = "clue_entry";
    //线索来源二级
    public static final String CLUE_SOURCE_NAME = "clue_source_name";
    public static final String CLUE_SOURCE_ID = "clue_source_id";

    public static final String CLUE_IS_APPEAL = "clue_is_appeal";
    public static final String CLUE_POSITION = "clue_position";
    public static final String CLUE_ID = "clue_id";
    public static final String CLEAR_CLUE_RELATE = "clear_clue_relate";
    //线索电话 0 显示 1 隐藏
    public static final int CLUE_PHONE_SHOW = 0;
    public static final int CLUE_PHONE_HIDE = 1;

    public static final String IS_FROM = "is_from";
    public static final String ADDRESS = "address";
    public static final String CLIENT = "client";
    public static final String CONTACT = "contact";
    public static final String STATUS = "status";
    public static final String LAT = "lat";
    public static final String LNG = "lng";

    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final int REQUESTCODE_DO_USER = 0;//接单人
    public static final int REQUESTCODE_CC_USER = 153;//抄送人
    public static final int REQUESTCODE_TURN_DO_USER = 153;//转接单人

    public static String CREATE_PRICE = "create_price";
    public static final String DELAY_DAY = "delay_day";
    public static final String TRANSFORM_HAS_PHONE = "transformHasPhone";
    public static final String SHOW_TITLE = "show_title";
    public static final String PAGE = "page";  //页码

    public static final String CUSTOMER_INFO = "customer_info";
    public static final String TEMP_ID = "temp_id";
    public static final String SPACE_ID = "space_id";
    public static final String STYLE_ID = "style_id";
    public static final String INSPECTION_NORMAL = "0";
    public static final String INSPECTION_ABNORMAL = "1";
    public static String INSPECT_ITEM_BEAN = "inspect_item_bean";
    public static String DEMO_IMGS_BEAN = "demo_imgs_bean";
    public static final String CUSTOMER_ID = "customer_id";
    public static final String SITE_ID = "site_id";
    public static final String ORDER_MAIN_ID = "order_main_id";
    public static final String CUSTOMER_NAME = "customer_name";
    public static final String COMPANY_ID = "company_id";
    public static final String COMPANY_NAME = "company_name";
    public static final String TYPE_ID = "type_id";
    public static final int DYNAMIC_TYPE_CONSTRUCTION = 1;
    public static final int DYNAMIC_TYPE_PRODUCT = 2;
    public static final int DYNAMIC_TYPE_CHECCK = 3; // 巡查
    public static final int DYNAMIC_TYPE_ROUND = 4; // 日常巡查
    public static final int DYNAMIC_TYPE_FORM = 5;//表单

    /**
     * This field has no initializer, so it holds null until some code assigns it. Readers must
     * handle null.
     */
    public static String USERNAME;
    public static final String PASSWORD = "password";
    public static final String PHONE = "phone";
    public static final String USER_ID = "USER_ID";
    public static final String ACCEPT_ID = "accept_id";
    public static final String EMPLOYEE_TYPE = "employee_type";
    public static final String PROJECT_NODE_ID = "node_id";
    public static final int NODE_TYPE_CONSTRUCTION = 1;   //施工节点
    public static final int NODE_TYPE_PRODUCT = 2;   //产品节点
    public static final int NODE_TYPE_ACCEPT = 3;   //验收节点
    public static final int NODE_TYPE_SIGN = 4;   //签单节点
    public static final int NODE_TYPE_SUPPLIER = 5;   //供应商节点
    public static final String PRODUCT_ID = "product_id";
    public static String WJ_UID = "wj_uid";
    public static final String PACKAGE_ID = "package_id";

    public static final String SITE_NAME = "site_name";
    public static final String CUSTOMER_PHONE = "customer_phone";
    public static final String INTENT_REQUEST_PARAMS = "intent_request_params";
    public static final String INTENT_SUMMARY = "intent_summary";
    public static final String INTENT_STORY_ID = "intent_story_id";
    public static final String INTENT_STORY_CATEGORY = "intent_story_category";
    public static final String INTENT_FILE_PATH = "intent_file_path";
    public static final String PROJECT_INFO = "project_info";

    public static final String ACCEPT_INFO = "accept_info";    //现场整改验收信息
    public static final String SHARE_IMG_URL = "share_img_url"; //分享图片URL
    public static final String SHARE_TITLE = "share_title";    //分享标题
    public static final String SHARE_WX_PATH = "share_wx_path";   //分享微信小程序path
    public static final String SHARE_TYPE = "share_type";    //分享类型
    public static final String SKU_ID = "spu_id";        //品牌id
    public static final String SKU_INFO = "sku_info";      //品牌信息
    public static final String LAST_PRICE_ID = "last_price_id";   //是否记录最后查看的报价Id
    public static final String SPU_ID = "spu_id";        //品牌id
    public static final String SPU_NAME = "spu_name";   //品牌名称
    public static final String SPU_INFO = "spu_info";      //品牌信息
    public static final String BRAND_ID = "brand_id";       //品牌id
    public static final String PRICE_ID = "price_id";       //报份id
    public static final String PRICE_TEMP_ID = "price_temp_id";
    public static final String PRICE_TEMP_VERSION = "price_temp_version";
    public static final int PRICE_PUBLISH = 1;
    public static final String PRODUCT_NAME = "PRODUCT_NAME"; //产品名
    public static final String PRICE_TYPE = "price_type";          //1 综合报价  2整装报价  3 产品报价  4 项目报价 5是魔方报价
    public static final String VOICE_WAV_FILE = "voice_wav_file";
    public static final String VOICE_MP3_FILE = "voice_mp3_file";
    public static final String VOICE_TEXT = "voice_text";
    public static final String VOICE_DURATION = "voice_mp3_duration";

    public static final String TYPEID = "type_id";
    public static final String PAGETYPE = "pageType";
    public static final String IS_MANUAL_BUILDING = "is_manual_building";
    public static final String LOCATIONSTR = "userLocation";
    public static final String ISGUIDED = "isGuided";
    public static final String DYNAMIC = "dynamic";
    public static final String PROJECT_SHOW_TITLE = "project_show_title";
    public static final String PROJECT_SHOW_SUB_TITLE = "project_show_sub_title";
    public static final String PROJECT_COVER = "project_cover";
    public static final String PROJECT_RAND_COVER = "project_rand_cover";
    public static final String EVENT_ID = "event_id";
    public static final String BIZ_ITEM_ID = "biz_item_id";
    public static final String BIZ_ITEM_NAME = "biz_item_name";
    public static final String CLUE_APPLY_ID = "clue_apply_id"; //转派-权限审批ID
    public static final String ORDER_ID = "order_id";
    public static final String SETTLEMENT_ID = "settlement_id";
    public static String IS_SHOW_ALL = "is_show_all";
    public static String IS_SHOW_ADD = "is_show_add";
    public static String IS_SHOW_RECORD = "is_show_record";
    public static final String PROJECT_STATUS_STAGE = "project_status";
    public static String ALL = "all";
    /**
     * This is a display label, not a key, and it is not final, so its text can change while the
     * app runs.
     */
    public static String ALL_SITE_STATUS = "全部";

    public static final String LINK_ID = "link_id";

    public static final String VIEW = "view";
    public static final String DATA_RANGE = "data_range";

    public static final String IS_AGREE = "is_agree";
    public static final String IS_PUBLISH = "is_publish";

    public static final String ORDER_SPACE_LIST = "order_space_list";
    public static final String SPACE_LIST = "space_list";
    public static final String SUPPLIER_DATA = "supplier_data";
    public static final String PRD_ATTR_INFO = "prd_attr_info";
    public static final String PRD_NUM = "prd_num";
    public static final String BOOK_ITEM_DATA = "book_item_data";

    public static final String SPU_TITLE = "spu_title";

    public static final String OFFLINE_STATE = "offline_state";

    public static final String PHOTO_WATER_PATH = "photo_water_path";
    public static final String PHOTO_PATH = "photo_path";

    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    public static final String SETTLEMENT_ORDER_LIST_ID = "settlement_order_list_id";
    public static final String CART_ID = "cart_id";

    public static final String TASK_ID = "task_id";
    public static final String TASK_IS_FINISH_IMG = "is_finish_img";
    public static final String TEAM_MEMBER_ID = "team_member_id";
    public static final String NODE_IDS = "NODE_IDS";
    public static final String PERSON_IDS = "PERSON_IDS";
    public static final String SCHEDULE_TYPE_DRIVER = "1"; //司机排班
    public static final String SCHEDULE_TYPE_PASSENGER = "2"; //乘客排班
    public static final String JUMP_FROM_SPLASH = "jump_from_splash";
    public static final String JUMP_OFFLINE_CAMERA = "jump_offline_camera";
    public static final String JUMP_INFO = "jump_info";

    public static final String VERSION = "version";
    public static final String ANDROID_APP_VERSION = "android_app_version";

    /**
     * These are hex literals: 0X80 is 128 and 0X81 is 129.
     */
    final public static int EXPENSES_ADAPTER_HOME = 0X80;
    final public static int EXPENSES_ADAPTER_DETAIL = 0X81;

    /**************
     * 公共接口常量
     ***************/
    public static final String STATE = "state";
    /**********
     * 接口
     **********/
    public static final String RESPONSE_OK = "1000";  //请求成功
    /**
     * Result codes are Strings, so compare them with equals rather than ==. Two equal Strings are
     * not always the same object.
     */
    public static final String RESPONSE_ERROR = "1001"; //错误
    public static final String RESPONSE_RELOGIN = "1004"; //重新登录
    public static final String RESPONSE_NO_PERMISSIONS = "1005"; //无权限
    public static final String RESPONSE_CHECK_OTHER_TOKEN = "1006"; //账号在其他设备登录
    public static final String RESPONSE_TRANSFER_SUCCESS = "1009"; //转派成功
    public static final String RESPONSE_ORDER_DELETE = "2001"; //订单单项已删除
    public static final String RESPONSE_SITE_NO_FINISH = "1999"; //工地未完成
    public static final String RESPONSE_NO_CLUE = "1400";
    public static final String RESPONSE_REPEAT = "1401";
    public static final String RESPONSE_4_SERVICE_UPDATE = "50001";
    public static final String RESPONSE_DATA_VERSION_ERROR = "10000001";
    public static final String PRODUCT_SKU_NOT_EXIST = "3001";
    //节点页面是否显示编辑，编辑按钮：1.显示0.不显示
    public static final int YES_VISIBLE = 1;
    public static final int NO_VISIBLE = 0;
    /**
     * This field is not final, like the other non-final keys in this class. It is read at run time
     * and can be reassigned.
     */
    public static String PAGE_TYPE = "sample_page_type";
    public static final String RESPONSE_LOGIN_ERROR = "1008"; //登录失败,用户名或密码错误
    public static final String RESPONSE_CLUE_FOLLOW_NODE = "1007"; //请先跟进节点

    /**
     * 角色类型   0 一般用户 1 普通认证 2 vip认证 3 拒绝
     */
    //线索流转  状态 1 未确认 2 申诉中 3 撤销 4 生效（不可撤模块） 5 已撤销
    public static final int USER_NORMAL = 0, USER_NORMAL_AUTHENTICATION = 1, USER_VIP = 2, USER_REFUSE = 3;
    /**
     * Each comma list declares several final int constants in one statement. USER_* runs from 0 to
     * 3 and STATE_* from 0 to 5, in declaration order.
     */
    public static final int STATE_DEFAULT = 0, STATE_NOT_CONFIRM = 1, STATE_APPEALING = 2, STATE_REVOKED = 3, STATE_EFFECTIVE = 4, STATE_STOW = 5;
    public final static String SELECTED_EMPLOYEE_ID = "selected_employee_id";
    public final static String SELECTED_EMPLOYEE_POSITION = "selected_employee_position";
    /**********
     * 图片
     **********/
    public static final int REQUEST_CODE_PICK_IMAGE = 34;
    public static final int REQUEST_CODE_CAPTURE_CAMEIA = 35;
    public static final int CROP_RESULT_CODE = 36;
    public static final int REQUEST_CAMERA_CODE = 37;
    public static final int SEARCH_ASSIGN_STAFF_REQUEST_CODE = 587;  //搜索指派员工

    //搜索员工权限类型
    public static final int SEARCH_STAFF_REQUEST_CODE = 586;  //搜索员工
    public static final int SELECTED_STAFF_REQUEST_CODE = 585;  //已选员工
    public static final int CALENDAR_PERMISSION_REQUEST = 293;
    public static final int REQUEST_EXTERNAL_STORAGE_CODE = 38;
    public static final int REQUEST_EXTERNAL_STORAGE_CODE_FOR_SHARE = 39;
    public static final int REQUEST_CODE_LOCATION_SETTING = 40;
    public static final int REQUEST_LOCATION_PERMISSION = 803;
    public static final int REQUEST_SHARE_CODE = 49;   //分享
    public static final int REQUEST_WORK_FORM_CODE = 66;
    public static final int REQUEST_CODE_SELECT_PROJECT = 57; //引用项目
    public static final int REQUEST_SELECT_PROJECT_CODE = 67; //引用项目
    public static final int RESULT_2_PROJECT_BOOK_DETAIL_ACTIVITY = 132;
    public static final int ADD_DELETE_PROJECT_ID = -99999;
    public static final int ADD_SPACE_ITEM_TYPE = 10001;
    /**********
     * 选人
     **********/
    public final static int RESULT_SELECT_PERSON = 134;
    public final static int RESULT_SELECT_NODE = 135;
    public final static int RESULT_SELECT_NODE_ID = 136;
    public final static int RESULT_SELECT_FILE = 137;//文件上传
    public final static String WORK_FROM_PERSON_TYPE = "work_from_person_type"; //工作洽谈人来源类型
    public final static String WORK_FROM_TYPE = "work_from_type"; //工作洽谈来源类型
    /**********
     * view
     **********/
    public static final String READ_OR_EDIT = "READ_OR_EDIT";
    public static final int EDIT = 2; // 可编辑
    public static final int READ = 1; // 只读
    public static final int VIEW_DEFAULT = 2;
    /**********
     * 常量
     **********/
    public static final String LOCATION = "location";
    public static final int PHOTO_TYPE_CAMERA = 1;//相机
    public static final int PHOTO_TYPE_GALLERY = 2;//相册
    public static final int PHOTO_TYPE_DEMO = 3;//示例图
    //上传图片中的必拍张数
    public static final int PHOTO_TYPE_NO = 0;
    public static final int PHOTO_TYPE_FREE = 1;
    public static final int PHOTO_TYPE_MUST = 2;
    public static final int CRM_UN_SHOW_DETAIL = 2;
    public static final int OFFLINE_STATE_DELETE = 1;
    public static final int OFFLINE_STATE_UPDATE = 2;
    public static final int OFFLINE_STATE_WORKBENCH = 3;
    public static final int OFFLINE_REQUEST_CODE = 549;
    //上传图片的最大张数，包括拍照和从相册中选取的图片
    public static final int MAX_IMAGE = 999;
    public static final int SHOW_IMAGE_NUM = 9;
    //项目类型,对应节点的字段1 项目 2 日记 3 节点
    public static final int TYPE_PROJECT = 1, TYPE_DIARY = 2, TYPE_NODE = 3;
    public static final int SEX_MALE = 2;
    public static final int SEX_FEMALE = 1;
    //房屋类型：1 新房 2 旧房
    public static final int HOUSE_TYPE_NEW = 1;
    public static final int HOUSE_TYPE_OLD = 2;
    //房间类型：1 卧室 2 客厅 3 厨房 4 卫生间
    public static final int HOUSE_TYPE_ROOM = 1;
    public static final int HOUSE_TYPE_HALL = 2;
    public static final int HOUSE_TYPE_KITCHEN = 3;
    public static final int HOUSE_TYPE_TOILET = 4;
    public static final String PAGE_POS = "page_pos";
    public static final String PAGE_SUB_POS = "page_sub_pos";
    public static final String PAGE_TOPIC = "page_topic"; //话题流
    public static final String PAGE_WORKMATE = "page_workmate"; //工友
    public static final String PAGE_TRIBE = "page_tribe"; //部落
    public static final int SELECT_CONTACT_REQUEST = 292;//通讯录联系人
    public static final int SELECT_CITY_REQUEST = 276;  //选择城市
    public static final int SELECT_MOVE_TO_EMPLOYEE_REQUEST = 277;
    public static final int SELECT_EMPLOYEE_POSITION_REQUEST = 278;
    public static final int SELECT_CLUE_SOURCE = 279;  //线索来源
    public static final int SELECT_TOPIC_PAGE = 17;
    public static final int SELECT_TOPIC_RESULT_CODE = 18;
    public static final int SELECT_ADDRESS_REQUEST_CODE = 1;// 定位地址
    public static final int SELECT_ADDRESS_RESULT_CODE = 2;// 定位地址
    public static final int TICKET_ACTION_CREATE = 1;
    public static final int TICKET_ACTION_START = 2;
    public static final int TICKET_ACTION_CANCEL = 3;
    public static final int TICKET_ACTION_ACCEPT = 4;
    public static final int TICKET_ACTION_RETURN = 5;
    public static final int TICKET_ACTION_BACK = 6;
    public static final int RESULT_SUBMIT_OK = 97;
    public static final int TICKET_ACTION_STOW = 7;
    public static final int WORK_FROM_PERSON_CC = 1; //抄送人
    public static final int WORK_FROM_PERSON_EXECUTIVE = 2; //执行人
    //添加位置的请求和返回参数
    public static final int SEARCH_ADDRESS_REQUEST_CODE = 17;
    public static final int SEARCH_ADDRESS_RESULT_CODE = 18;
    public static final String ADDRESS_NAME = "address_name";
    public static final int TODO_TASK_TYPE_TASK = 1;//类型:1任务 2订单 todo待办管理角标
    public static final int TODO_TASK_TYPE_ORDER = 2;
    public static final int PRICE_DETAIL_PRODUCT = 1;
    public static final int PRICE_DETAIL_QUOTA = 2; //商品类型：1.产品 2.定额
    public static final int PRICE_TYPE_COMPOSITE = 1;   //  1综合报价
    public static final int PRICE_TYPE_OVERALL = 2;     //2整装报价
    public static final int PRICE_TYPE_PRODUCT = 3;     // 3 产品报价
    public static final int PRICE_TYPE_PROJECT = 4;  //项目报价
    public static final int PRICE_TYPE_CUBE = 5;  //魔方报价
    public static final int PRICE_TYPE_PACKAGE = 6;  //套餐报价
    public static final int PRICE_TYPE_DIM = 7;  //dim报价
    public static final int PRICE_TYPE_WOOD = 8;  //木作报价

    //1简单布局 2普通布局
    public static final int SIMPLE_UI = 1, NORMAL_UI = 2;

    //额度
    public static final int GOODS_TYPE_GOODS = 1; //商品
    public static final int GOODS_TYPE_QUOTA = 2; //额度
    //上架 / 下架
    public static final int SHELF = 1;
    public static final int OFF_SHELF = 2;
    public static final int REQUEST_BUILDING = 1093;
    public static final String REQUEST_BUILDING_KEY = "request_building_key";
    public static final int REQUEST_CONTENT_TEXT = 1094;

    public static String DELIVERY_TYPE = "delivery_type";
    public static final int RELEVANCE_CLUE_REQUEST = 1096;

    //工地计划状态
    public static final int SITE_PLAN_STATUS_NO_SET = 0;
    /**
     * Plan status codes step by 10 (0, 10, 20, 30), so match them exactly rather than assuming
     * consecutive values.
     */
    public static final int SITE_PLAN_STATUS_SET = 10;
    public static final int SITE_PLAN_STATUS_SETTING = 20;
    public static final int SITE_PLAN_STATUS_DONE = 30;
    //工地计划步骤
    public static final int SITE_PLAN_STEP_TIME = 0;
    public static final int SITE_PLAN_STEP_MODE = 1;
    public static final int SITE_PLAN_STEP_FINISH = 2;
    //工地状态
    public static final int SITE_STATUS_READY = 1;
    /**
     * Site status values are not consecutive: 1, then 10 to 40 in steps of 10, then 90 and 100.
     * Don't index arrays by status or assume the next value is one higher.
     */
    public static final int SITE_STATUS_UNSTART = 10;
    public static final int SITE_STATUS_ING = 20;
    public static final int SITE_STATUS_FINISH = 30;
    public static final int SITE_STATUS_STOP = 40;
    public static final int SITE_STATUS_ABNORMAL = 90;
    public static final int SITE_STATUS_BACK = 100;

    /**
     * This field is not final. It is read at run time and cannot be used as a switch case label.
     */
    public static int MONITOR_PAGE_TYPE = 131585;
    public static int PILE_LAYOUT_NUM_LIST = 2;
    public static int PILE_LAYOUT_NUM_DEATIL = 5;
    /**
     * Starts as portrait. It is not final, so it holds whatever value was last assigned, and it
     * goes back to portrait when the process restarts.
     */
    public static int SCREEN_ORIENTATION = Configuration.ORIENTATION_PORTRAIT;

    public static final int DATA_RANGE_MY = 1;
    public static final int DATA_RANGE_ALL = 2;
    //客服电话
    public static final String CUSTOMER_SERVICE_PHONE = "400-000-0000";
    //最大保留小数
    public static final int MAX_DECIMAL_NUM = 2;

    /***********
     * 服务
     ***********/
    //上传服务的host地址
    public static final String UPYUN_HOST = "https://v0.api.upyun.com";
    /**
     * This repeats the UPYUN_HOST text literally instead of building on it, so a change to the
     * host must be made in both fields.
     */
    public static final String UPYUN_URL = "https://v0.api.upyun.com/example-bucket";

    /**
     * Maps a PRICE_TYPE_* code to its display label. Any other value, such as 0 or 9, matches no
     * case and yields an empty string, never null. The case labels only compile while the
     * PRICE_TYPE_* fields stay final compile-time constants.
     */
    public static String getPriceTypeName(int priceType) {
        String priceTypeName = "";
        switch (priceType) {
            case PRICE_TYPE_COMPOSITE:
                priceTypeName = "综合报价";
                break;
            case PRICE_TYPE_OVERALL:
                priceTypeName = "整装报价";
                break;
            case PRICE_TYPE_PRODUCT:
                priceTypeName = "产品报价";
                break;
            case PRICE_TYPE_PROJECT:
                priceTypeName = "项目报价";
                break;
            case PRICE_TYPE_CUBE:
                priceTypeName = "魔方报价";
                break;
            case PRICE_TYPE_PACKAGE:
                priceTypeName = "套餐报价";
                break;
            case PRICE_TYPE_DIM:
                priceTypeName = "工程报价(DIM+)";
                break;
            case PRICE_TYPE_WOOD:
                priceTypeName = "木作报价";
                break;
        }
        return priceTypeName;
    }

    /**
     * Fields in an interface are implicitly public, static and final, so the explicit modifiers
     * here change nothing. Each path starts with a slash and carries no host.
     */
    public interface SERVICE_MANIFEST {
        //获取报单信息
        public static final String GET_CUSTOMER_INFO_BY_ORDER_ID = "/api/zf/v2/app/price/csr/info";
        //获取空间列表数据
        public static final String GET_PROJECT_MATERIAL_SPACE_LIST = "/api/zf/v2/app/price/csr/space/list";
        //获取分类列表
        public static final String GET_PROJECT_MATERIAL_LIST = "/api/zf/v2/app/price/csr/cate/list";
        //获取清单列表
        public static final String GET_PROJECT_MATERIAL_ITEM_LIST = "/api/zf/v2/app/price/csr/item/list";
        //获取建议材料列表
        public static final String GET_PROJECT_MATERIAL_ADDITION_LIST = "/api/zf/v2/app/price/csr/addition/list";
    }

    /**
     * Same rule as above: these are implicit constants, and each path holds no host.
     */
    public interface PATH {
        public static final String ACCESSORY_MANIFEST_CREATE_ORDER_LIST = "/api/zf/v2/app/price/csr/material/order/list";
        public static final String ACCESSORY_MANIFEST_DATA_TRANS = "/api/zf/v2/app/price/csr/material/order/echo";
    }

    /**
     * The declaration order does not follow the values, which run 1, 3, 4, 7, 6 and 2. They are
     * also Strings, so match a state with equals and never by position or numeric comparison.
     */
    public interface PAYMENT_STATE {
        //代签收
        public static final String STATE_WAITTING = "1";
        //签收
        public static final String STATE_PASS = "3";
        //代提交
        public static final String STATE_WAITTING_TIJIAO = "4";
        //取消订单
        public static final String STATE_CANCEL = "7";
        //代审核
        public static final String STATE_CHECK_ING = "6";
        //挂起
        public static final String STATE_ABANDON = "2";
    }
}
