/*
 * Holds the app's shared constants in one place: bundle and intent key strings, hand-picked
 * request and result codes, status and type codes, server result codes, relative API paths, button
 * identifiers, and one lookup method. Callers read the top-level fields directly, and the nested
 * interfaces group related values under one name; every field declared in an interface is
 * implicitly public, static and final. A few top-level fields are not final, so they also act as
 * process-wide mutable state that any class can reassign. getPriceTypeName is the only behavior,
 * turning a price type code into a display label.
 */
package com.lorlaren.common_code.utils;

import android.content.res.Configuration;

/**
 * Only static members live here, so nothing needs an instance. The class still gets the implicit
 * public no-argument constructor. Fields declared static final with a literal value are
 * compile-time constants that javac copies into every class that reads them, so a changed value
 * reaches those callers only after they are recompiled. The non-final fields are read at run time,
 * so a new value assigned to one of them is seen by every later reader in the process.
 */
public class Constants {
    /**
     * Key strings in this block are compared exactly and case-sensitively wherever they serve as
     * map or bundle keys. Two constants with the same text therefore address the same entry even
     * when their names differ, and one differing character, including case, makes a separate
     * entry.
     */
    public static final String SIGN_IN = "sign_in";
    /**
     * Unlike its neighbours this value is user-visible Chinese text rather than a key. A selected
     * label matches it only while the displayed text is exactly this string, so editing the
     * wording changes every comparison made against it.
     */
    public static final String FILTER_ALL = "全部城市";
    public static final String AREA_ID = "area_id";
    /**
     * CITY, CITY_ID and CITY_NAME are three separate keys. A value stored under one is not found
     * under the others, so a writer and its reader must agree on which key they use.
     */
    public static final String CITY = "city";
    public static final String CITY_ID = "city_id";
    public static final String BAIDU_CITY_ID = "baidu_city_id";
    public static final String CITY_LIST = "city_list";
    public static final String AREA = "area";  //区域
    public static final String BUILD_NAME = "build_name";  //楼盘名称
    public static final String LANDLORD_NAME = "land_lord_name";  //业主姓名
    /**
     * The value is camelCase, cityName, while most keys around it are snake_case. Code that builds
     * or expects key text by hand must use this exact spelling.
     */
    public static final String CITY_NAME = "cityName";
    public static final String PROVINCE_ID = "province_id";
    public static final String PROVINCE_NAME = "province_name";
    public static final String BUILDING_NAME = "building_name"; //楼栋名称
    public static final String HAVE_BILL_ID = "have_bill_id"; //是否有账单id
    public static final String EDIT_BILL = "edit_bill"; //编辑账单
    /**
     * The value is upper case, unlike most keys here. Because keys are case-sensitive, data put
     * under this constant is not found by a lookup for the lower-case text bill_id.
     */
    public static final String BILL_ID = "BILL_ID"; //账单id
    public static final String BILL_BRIEF_BEAN = "bill_brief_bean";
    /**
     * The stored key text is admin_user_id, which does not match the constant's name. Any search
     * through saved or passed data for this entry has to use the value, not the name.
     */
    public static final String USER_BASE_ID = "admin_user_id"; //id
    public static final String NODE_NAME = "node_name"; //节点名称
    /**
     * NODE holds the upper-case text NODE, distinct from NODE_NAME just above. The two are
     * separate keys and do not share an entry.
     */
    public static final String NODE = "NODE";
    public static final String PROJECT_ID = "project_id";
    public static final String CASE_ID = "CASE_ID";
    /**
     * CSR_ORDER_NO and CSR_CUSTOMER_ID are independent keys. The order number and the customer id
     * travel separately, so a reader needs both constants to recover both values.
     */
    public static final String CSR_ORDER_NO = "csr_order_no";
    public static final String CSR_CUSTOMER_ID = "csr_customer_id";
    //每页加载条数
    public static final String PAGE_SIZE = "24";
    //刷新 / 加载更多
    public static final int LOADFRESH = 0;
    /**
     * Pairs with LOADFRESH, which is 0, to mark a refresh or a load-more. Any other int matches
     * neither. The page size declared just above is the String "24", not an int, so arithmetic on
     * it first needs Integer.parseInt, which yields 24.
     */
    public static final int LOADMORE = 1;
    public static final String CLUE_HEAD = "clue_head";
    public static final String ENGINEER_TEAM_IDS = "engineer_team_ids";

    //线索来源
    public static final String CLUE_FROM_NAME = "clue_from_name";
    /**
     * CLUE_FROM_NAME and CLUE_FROM_ID carry the first-level clue source as a name and id pair. The
     * second-level pair follows as CLUE_SOURCE_NAME and CLUE_SOURCE_ID, so the two levels never
     * share a key.
     */
    public static final String CLUE_FROM_ID = "clue_from_id";
    /**
     * This field is not final, so any class can reassign it at run time and every later reader
     * sees the new text. Being non-final, it is also not inlined into callers at compile time.
     */
    public static String CLUE_ENTRY = "clue_entry";
    //线索来源二级
    public static final String CLUE_SOURCE_NAME = "clue_source_name";
    /**
     * Completes the second-level source pair with CLUE_SOURCE_NAME. A screen that reads only the
     * first-level pair gets nothing for the second level.
     */
    public static final String CLUE_SOURCE_ID = "clue_source_id";

    public static final String CLUE_IS_APPEAL = "clue_is_appeal";
    public static final String CLUE_POSITION = "clue_position";
    public static final String CLUE_ID = "clue_id";
    /**
     * Key text is clear_clue_relate. Its meaning as a flag or a payload is set by the code that
     * reads it, not here.
     */
    public static final String CLEAR_CLUE_RELATE = "clear_clue_relate";
    //线索电话 0 显示 1 隐藏
    public static final int CLUE_PHONE_SHOW = 0;
    /**
     * Show is 0 and hide is 1, the reverse of the common 1-for-true habit. A field compared as a
     * boolean-style int must be checked against these exact values; a value such as 2 matches
     * neither constant.
     */
    public static final int CLUE_PHONE_HIDE = 1;

    public static final String IS_FROM = "is_from";
    public static final String ADDRESS = "address";
    public static final String CLIENT = "client";
    public static final String CONTACT = "contact";
    public static final String STATUS = "status";
    public static final String LAT = "lat";
    /**
     * LAT and LNG hold the short texts lat and lng. The LATITUDE and LONGITUDE keys below are
     * different strings, so coordinates written under one pair cannot be read through the other.
     */
    public static final String LNG = "lng";

    public static final String LATITUDE = "latitude";
    /**
     * The long-form coordinate keys, distinct from LAT and LNG above. Each pair addresses its own
     * entries, so a reader must use the pair the writer used.
     */
    public static final String LONGITUDE = "longitude";
    public static final int REQUESTCODE_DO_USER = 0;//接单人
    public static final int REQUESTCODE_CC_USER = 153;//抄送人
    public static final int REQUESTCODE_TURN_DO_USER = 153;//转接单人

    /**
     * This field is not final and can be reassigned at run time. Its text, create_price, is the
     * same as EVENT_ACTIONS.CREATE_PRICE near the end of the class, so both resolve to the same
     * string while this one is unchanged.
     */
    public static String CREATE_PRICE = "create_price";
    public static final String DELAY_DAY = "delay_day";
    public static final String TRANSFORM_HAS_PHONE = "transformHasPhone";
    public static final String SHOW_TITLE = "show_title";
    /**
     * PAGE is the key for a page number, unrelated to PAGE_SIZE, which is already a value, "24". A
     * request needs both to ask for one page of a given size.
     */
    public static final String PAGE = "page";  //页码

    public static final String CUSTOMER_INFO = "customer_info";
    public static final String TEMP_ID = "temp_id";
    public static final String SPACE_ID = "space_id";
    public static final String STYLE_ID = "style_id";
    public static final String INSPECTION_NORMAL = "0";
    /**
     * The inspection results are the Strings "0" and "1", not ints. A match needs String.equals;
     * an int 0 or 1 read from elsewhere must first become text to be compared.
     */
    public static final String INSPECTION_ABNORMAL = "1";
    public static String INSPECT_ITEM_BEAN = "inspect_item_bean";
    /**
     * Both bean keys above are non-final and can be reassigned at run time, unlike most keys here.
     * A reassignment changes the key for every later reader in the process.
     */
    public static String DEMO_IMGS_BEAN = "demo_imgs_bean";
    public static final String CUSTOMER_ID = "customer_id";
    public static final String SITE_ID = "site_id";
    public static final String ORDER_MAIN_ID = "order_main_id";
    public static final String CUSTOMER_NAME = "customer_name";
    public static final String COMPANY_ID = "company_id";
    public static final String COMPANY_NAME = "company_name";
    public static final String TYPE_ID = "type_id";
    /**
     * The dynamic types run 1 to 5. The node types declared below also run 1 to 5, and the first
     * two agree: 1 is construction and 2 is product in both groups. At 3 they part ways, so a 3
     * must be read in the context of the field it came from.
     */
    public static final int DYNAMIC_TYPE_CONSTRUCTION = 1;
    public static final int DYNAMIC_TYPE_PRODUCT = 2;
    public static final int DYNAMIC_TYPE_CHECCK = 3; // 巡查
    public static final int DYNAMIC_TYPE_ROUND = 4; // 日常巡查
    public static final int DYNAMIC_TYPE_FORM = 5;//表单

    /**
     * Declared without an initializer, so it holds null until some code assigns it. Being
     * non-final, it is shared mutable state, and every reader sees the most recent assignment.
     */
    public static String USERNAME;
    /**
     * This is a key name, the text password, not a stored password. Only the value placed under
     * the key carries sensitive content.
     */
    public static final String PASSWORD = "password";
    public static final String PHONE = "phone";
    public static final String USER_ID = "USER_ID";
    public static final String ACCEPT_ID = "accept_id";
    public static final String EMPLOYEE_TYPE = "employee_type";
    /**
     * The constant is named PROJECT_NODE_ID, but its key text is node_id. Data has to be searched
     * for under that text.
     */
    public static final String PROJECT_NODE_ID = "node_id";
    public static final int NODE_TYPE_CONSTRUCTION = 1;   //施工节点
    public static final int NODE_TYPE_PRODUCT = 2;   //产品节点
    public static final int NODE_TYPE_ACCEPT = 3;   //验收节点
    public static final int NODE_TYPE_SIGN = 4;   //签单节点
    /**
     * Node types form the contiguous run 1 to 5. A node whose type is 0 or above 5 matches none of
     * these constants.
     */
    public static final int NODE_TYPE_SUPPLIER = 5;   //供应商节点
    public static final String PRODUCT_ID = "product_id";
    /**
     * Non-final, so its text can be changed at run time for all readers. Code that compares
     * against it sees whatever was last assigned.
     */
    public static String WJ_UID = "wj_uid";
    public static final String PACKAGE_ID = "package_id";

    public static final String SITE_NAME = "site_name";
    public static final String CUSTOMER_PHONE = "customer_phone";
    /**
     * The intent_ prefix on this group separates these keys from the bare ones above. For example,
     * a summary sits under intent_summary and not under a plain summary key.
     */
    public static final String INTENT_REQUEST_PARAMS = "intent_request_params";
    public static final String INTENT_SUMMARY = "intent_summary";
    public static final String INTENT_STORY_ID = "intent_story_id";
    public static final String INTENT_STORY_CATEGORY = "intent_story_category";
    public static final String INTENT_FILE_PATH = "intent_file_path";
    /**
     * PROJECT_INFO here is a bundle key. PATH.PROJECT_INFO, further down, is an unrelated API path
     * with the same simple name, and the two do not clash because they live in different scopes.
     */
    public static final String PROJECT_INFO = "project_info";

    public static final String ACCEPT_INFO = "accept_info";    //现场整改验收信息
    public static final String SHARE_IMG_URL = "share_img_url"; //分享图片URL
    public static final String SHARE_TITLE = "share_title";    //分享标题
    /**
     * The share keys travel together: image URL, title, path for the mini-program share, and type.
     * A share target that needs the path reads it from this key.
     */
    public static final String SHARE_WX_PATH = "share_wx_path";   //分享微信小程序path
    public static final String SHARE_TYPE = "share_type";    //分享类型
    public static final String SKU_ID = "spu_id";        //品牌id
    public static final String SKU_INFO = "sku_info";      //品牌信息
    /**
     * Key text is last_price_id. The related PATH.PRICE_LASTPRICEID path fetches such an id from
     * the server, and this key carries it within the app.
     */
    public static final String LAST_PRICE_ID = "last_price_id";   //是否记录最后查看的报价Id
    public static final String SPU_ID = "spu_id";        //品牌id
    public static final String SPU_NAME = "spu_name";   //品牌名称
    public static final String SPU_INFO = "spu_info";      //品牌信息
    public static final String BRAND_ID = "brand_id";       //品牌id
    public static final String PRICE_ID = "price_id";       //报份id
    public static final String PRICE_TEMP_ID = "price_temp_id";
    /**
     * PRICE_TEMP_ID and PRICE_TEMP_VERSION are separate keys. A template and the version of that
     * template are passed independently.
     */
    public static final String PRICE_TEMP_VERSION = "price_temp_version";
    /**
     * A publish flag value of 1. It is declared as an int, so a String "1" from elsewhere has to
     * be parsed before it can be compared.
     */
    public static final int PRICE_PUBLISH = 1;
    public static final String PRODUCT_NAME = "PRODUCT_NAME"; //产品名
    /**
     * The codes stored under this key are the PRICE_TYPE_* ints declared further down. They run
     * from 1 to 8, which goes past the 1 to 5 listed in the note, and getPriceTypeName turns any
     * one of them into a label.
     */
    public static final String PRICE_TYPE = "price_type";          //1 综合报价  2整装报价  3 产品报价  4 项目报价 5是魔方报价
    public static final String VOICE_WAV_FILE = "voice_wav_file";
    public static final String VOICE_MP3_FILE = "voice_mp3_file";
    public static final String VOICE_TEXT = "voice_text";
    /**
     * The duration key text is voice_mp3_duration, tied to the MP3 file rather than the WAV file.
     * It shares the voice_ prefix with the three keys above.
     */
    public static final String VOICE_DURATION = "voice_mp3_duration";

    /**
     * TYPEID and TYPE_ID, declared further up, both hold type_id. They are two names for one key,
     * so either constant reads and writes the same entry.
     */
    public static final String TYPEID = "type_id";
    public static final String PAGETYPE = "pageType";
    public static final String IS_MANUAL_BUILDING = "is_manual_building";
    public static final String LOCATIONSTR = "userLocation";
    /**
     * The key texts in this group mix styles: pageType, userLocation and isGuided are camelCase,
     * while the others are snake_case. Each must be written exactly as declared.
     */
    public static final String ISGUIDED = "isGuided";
    public static final String DYNAMIC = "dynamic";
    public static final String PROJECT_SHOW_TITLE = "project_show_title";
    public static final String PROJECT_SHOW_SUB_TITLE = "project_show_sub_title";
    public static final String PROJECT_COVER = "project_cover";
    /**
     * PROJECT_COVER and PROJECT_RAND_COVER are distinct keys. A value under one is not visible
     * under the other.
     */
    public static final String PROJECT_RAND_COVER = "project_rand_cover";
    public static final String EVENT_ID = "event_id";
    public static final String BIZ_ITEM_ID = "biz_item_id";
    public static final String BIZ_ITEM_NAME = "biz_item_name";
    /**
     * Key for the approval id used when a clue is transferred, as the note says. It is separate
     * from CLUE_ID, so the clue and its approval are passed under different keys.
     */
    public static final String CLUE_APPLY_ID = "clue_apply_id"; //转派-权限审批ID
    public static final String ORDER_ID = "order_id";
    public static final String SETTLEMENT_ID = "settlement_id";
    public static String IS_SHOW_ALL = "is_show_all";
    public static String IS_SHOW_ADD = "is_show_add";
    /**
     * The three IS_SHOW_* keys are non-final and can be reassigned at run time. Unlike the final
     * keys, they are not inlined into callers at compile time.
     */
    public static String IS_SHOW_RECORD = "is_show_record";
    /**
     * Key text is project_status, the same text as CONFIG_PROJECT.PROJECT_STATUS further down. The
     * two constants therefore hold equal strings even though they belong to different groups.
     */
    public static final String PROJECT_STATUS_STAGE = "project_status";
    public static String ALL = "all";
    /**
     * Both fields here are non-final. ALL_SITE_STATUS is Chinese display text for the unfiltered
     * site status rather than a key, so comparisons against a shown label depend on this exact
     * wording.
     */
    public static String ALL_SITE_STATUS = "全部";

    public static final String LINK_ID = "link_id";

    public static final String VIEW = "view";
    /**
     * Key for a data range. The values it carries are DATA_RANGE_MY, which is 1, and
     * DATA_RANGE_ALL, which is 2, both declared near the services block.
     */
    public static final String DATA_RANGE = "data_range";

    public static final String IS_AGREE = "is_agree";
    /**
     * Agree and publish are separate flag keys. Setting one says nothing about the other.
     */
    public static final String IS_PUBLISH = "is_publish";

    public static final String ORDER_SPACE_LIST = "order_space_list";
    public static final String SPACE_LIST = "space_list";
    public static final String SUPPLIER_DATA = "supplier_data";
    public static final String PRD_ATTR_INFO = "prd_attr_info";
    public static final String PRD_NUM = "prd_num";
    /**
     * These keys carry order spaces, spaces, supplier data, product attributes, a product count
     * and book items. ORDER_SPACE_LIST and SPACE_LIST are different texts, so the two lists do not
     * overwrite each other.
     */
    public static final String BOOK_ITEM_DATA = "book_item_data";

    public static final String SPU_TITLE = "spu_title";

    /**
     * Key for the offline state. The values it can hold are the OFFLINE_STATE_* ints declared
     * further down: 1 for delete, 2 for update and 3 for workbench.
     */
    public static final String OFFLINE_STATE = "offline_state";

    public static final String PHOTO_WATER_PATH = "photo_water_path";
    /**
     * Two photo path keys, one for the watermarked file and one for the plain file. Keeping them
     * apart lets both paths travel in the same bundle.
     */
    public static final String PHOTO_PATH = "photo_path";

    /**
     * The value is upper case, SELECTED_PHOTOS, so lower-case text would address a different
     * entry.
     */
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    public static final String SETTLEMENT_ORDER_LIST_ID = "settlement_order_list_id";
    public static final String CART_ID = "cart_id";

    public static final String TASK_ID = "task_id";
    public static final String TASK_IS_FINISH_IMG = "is_finish_img";
    public static final String TEAM_MEMBER_ID = "team_member_id";
    public static final String NODE_IDS = "NODE_IDS";
    /**
     * NODE_IDS and PERSON_IDS are upper-case texts. As keys they are case-sensitive, so lower-case
     * text does not reach them.
     */
    public static final String PERSON_IDS = "PERSON_IDS";
    public static final String SCHEDULE_TYPE_DRIVER = "1"; //司机排班
    /**
     * Schedule types are the Strings "1" for driver and "2" for passenger, not ints. A comparison
     * needs String.equals against this exact text.
     */
    public static final String SCHEDULE_TYPE_PASSENGER = "2"; //乘客排班
    public static final String JUMP_FROM_SPLASH = "jump_from_splash";
    public static final String JUMP_OFFLINE_CAMERA = "jump_offline_camera";
    /**
     * The three JUMP_ keys are independent. JUMP_INFO can carry a payload alongside either of the
     * two origin flags above it.
     */
    public static final String JUMP_INFO = "jump_info";

    public static final String VERSION = "version";
    /**
     * VERSION holds the short text version, and ANDROID_APP_VERSION holds the platform-specific
     * form. They are separate keys.
     */
    public static final String ANDROID_APP_VERSION = "android_app_version";

    /**
     * The hex literal 0X80 equals 128, and the next constant, 0X81, equals 129. The final public
     * static order of modifiers is legal Java and means the same as the usual public static final.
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
     * Server result codes are Strings, so a match needs String.equals against the code text. The
     * text "1000" differs from the int 1000, and also from "01000", so padding or reformatting a
     * code stops it from matching.
     */
    public static final String RESPONSE_ERROR = "1001"; //错误
    public static final String RESPONSE_RELOGIN = "1004"; //重新登录
    public static final String RESPONSE_NO_PERMISSIONS = "1005"; //无权限
    /**
     * 1006 is the code for an account signed in on another device, distinct from 1004, which asks
     * for a fresh login. A handler that treats them the same must test both codes.
     */
    public static final String RESPONSE_CHECK_OTHER_TOKEN = "1006"; //账号在其他设备登录
    public static final String RESPONSE_TRANSFER_SUCCESS = "1009"; //转派成功
    public static final String RESPONSE_ORDER_DELETE = "2001"; //订单单项已删除
    /**
     * 1999 sits between the 1000s codes and 2001, which is declared just above it. Codes are
     * matched as text, so their order of declaration has no effect.
     */
    public static final String RESPONSE_SITE_NO_FINISH = "1999"; //工地未完成
    public static final String RESPONSE_NO_CLUE = "1400";
    public static final String RESPONSE_REPEAT = "1401";
    /**
     * This code has five digits, and the next has eight. Because the codes differ in length, a
     * numeric range test such as a value between 1000 and 1999 would not cover them all, and each
     * code needs its own comparison.
     */
    public static final String RESPONSE_4_SERVICE_UPDATE = "50001";
    public static final String RESPONSE_DATA_VERSION_ERROR = "10000001";
    /**
     * It carries no RESPONSE_ prefix, but it is another server code String, "3001". Like the
     * others, it is compared as text.
     */
    public static final String PRODUCT_SKU_NOT_EXIST = "3001";
    //节点页面是否显示编辑，编辑按钮：1.显示0.不显示
    public static final int YES_VISIBLE = 1;
    /**
     * YES_VISIBLE is 1 and NO_VISIBLE is 0 for the edit button. A flag of any other value matches
     * neither constant.
     */
    public static final int NO_VISIBLE = 0;
    /**
     * Non-final, so it can be reassigned at run time. The SAMPLE_PAGE_TYPE interface near the end
     * of the class holds three string values, and its name matches this key's text,
     * sample_page_type.
     */
    public static String PAGE_TYPE = "sample_page_type";
    public static final String RESPONSE_LOGIN_ERROR = "1008"; //登录失败,用户名或密码错误
    /**
     * The login-failure code 1008 and the follow-node code 1007 are declared apart from the other
     * response codes. They are still text codes and are compared with String.equals.
     */
    public static final String RESPONSE_CLUE_FOLLOW_NODE = "1007"; //请先跟进节点

    /**
     * 角色类型   0 一般用户 1 普通认证 2 vip认证 3 拒绝
     */
    //线索流转  状态 1 未确认 2 申诉中 3 撤销 4 生效（不可撤模块） 5 已撤销
    public static final int USER_NORMAL = 0, USER_NORMAL_AUTHENTICATION = 1, USER_VIP = 2, USER_REFUSE = 3;
    /**
     * The clue flow states run from 0 to 5, with 0 as the default before any state applies. Every
     * unset int field starts at 0 in Java, so it reads as STATE_DEFAULT. The role codes declared
     * just above on one line run from 0 to 3 and form a separate group.
     */
    public static final int STATE_DEFAULT = 0, STATE_NOT_CONFIRM = 1, STATE_APPEALING = 2, STATE_REVOKED = 3, STATE_EFFECTIVE = 4, STATE_STOW = 5;
    public final static String SELECTED_EMPLOYEE_ID = "selected_employee_id";
    /**
     * The employee id and the employee position are separate keys. A selection screen returning
     * both fills both.
     */
    public final static String SELECTED_EMPLOYEE_POSITION = "selected_employee_position";
    /**********
     * 图片
     **********/
    public static final int REQUEST_CODE_PICK_IMAGE = 34;
    /**
     * The image request codes run 34, 35, 36 and 37, and the storage codes 38 and 39 and the
     * location-setting code 40 continue the sequence. Each code stays apart from the others in
     * this run.
     */
    public static final int REQUEST_CODE_CAPTURE_CAMEIA = 35;
    public static final int CROP_RESULT_CODE = 36;
    public static final int REQUEST_CAMERA_CODE = 37;
    /**
     * With the two staff codes below, the staff codes form the descending run 587, 586 and 585.
     * Each is a separate request code for search-assign, search and already-selected.
     */
    public static final int SEARCH_ASSIGN_STAFF_REQUEST_CODE = 587;  //搜索指派员工

    //搜索员工权限类型
    public static final int SEARCH_STAFF_REQUEST_CODE = 586;  //搜索员工
    public static final int SELECTED_STAFF_REQUEST_CODE = 585;  //已选员工
    /**
     * The calendar permission code 293 sits apart from the storage codes 38 and 39 and the
     * location permission code 803. Each permission request has its own value.
     */
    public static final int CALENDAR_PERMISSION_REQUEST = 293;
    public static final int REQUEST_EXTERNAL_STORAGE_CODE = 38;
    public static final int REQUEST_EXTERNAL_STORAGE_CODE_FOR_SHARE = 39;
    public static final int REQUEST_CODE_LOCATION_SETTING = 40;
    /**
     * Location uses two codes: 40 for the settings screen and 803 for the runtime permission
     * request. They are not interchangeable.
     */
    public static final int REQUEST_LOCATION_PERMISSION = 803;
    public static final int REQUEST_SHARE_CODE = 49;   //分享
    /**
     * REQUEST_WORK_FORM_CODE is 66, and the project-selection codes nearby are 57 and 67.
     */
    public static final int REQUEST_WORK_FORM_CODE = 66;
    public static final int REQUEST_CODE_SELECT_PROJECT = 57; //引用项目
    public static final int REQUEST_SELECT_PROJECT_CODE = 67; //引用项目
    /**
     * 132 is a result code rather than a request code, in the same 13x range as the
     * RESULT_SELECT_* values below.
     */
    public static final int RESULT_2_PROJECT_BOOK_DETAIL_ACTIVITY = 132;
    /**
     * A negative value, unlike the positive codes around it. An id set to this value can be told
     * apart from a positive id by its sign.
     */
    public static final int ADD_DELETE_PROJECT_ID = -99999;
    /**
     * 10001 is well above the request codes in this block, which stay at or below 1096.
     */
    public static final int ADD_SPACE_ITEM_TYPE = 10001;
    /**********
     * 选人
     **********/
    public final static int RESULT_SELECT_PERSON = 134;
    /**
     * The selection result codes follow RESULT_SELECT_PERSON, which is 134, as 135, 136 and 137.
     * Each result kind has its own consecutive value.
     */
    public final static int RESULT_SELECT_NODE = 135;
    public final static int RESULT_SELECT_NODE_ID = 136;
    public final static int RESULT_SELECT_FILE = 137;//文件上传
    public final static String WORK_FROM_PERSON_TYPE = "work_from_person_type"; //工作洽谈人来源类型
    /**
     * WORK_FROM_PERSON_TYPE and WORK_FROM_TYPE are key texts. The person-type values they can
     * carry are WORK_FROM_PERSON_CC, which is 1, and WORK_FROM_PERSON_EXECUTIVE, which is 2,
     * declared further down.
     */
    public final static String WORK_FROM_TYPE = "work_from_type"; //工作洽谈来源类型
    /**********
     * view
     **********/
    public static final String READ_OR_EDIT = "READ_OR_EDIT";
    /**
     * The READ_OR_EDIT key carries READ, which is 1, or EDIT, which is 2. PAGE_STATUE near the end
     * of the class uses the same mapping, so values from either place agree.
     */
    public static final int EDIT = 2; // 可编辑
    public static final int READ = 1; // 只读
    /**
     * VIEW_DEFAULT equals EDIT, 2. A default of VIEW_DEFAULT cannot be told apart from EDIT by its
     * value.
     */
    public static final int VIEW_DEFAULT = 2;
    /**********
     * 常量
     **********/
    public static final String LOCATION = "location";
    public static final int PHOTO_TYPE_CAMERA = 1;//相机
    public static final int PHOTO_TYPE_GALLERY = 2;//相册
    /**
     * The photo sources run 1 to 3. The required-photo kinds below reuse 0 to 2, so
     * PHOTO_TYPE_CAMERA and PHOTO_TYPE_FREE are both 1, and a 1 has to be read within its own
     * group.
     */
    public static final int PHOTO_TYPE_DEMO = 3;//示例图
    //上传图片中的必拍张数
    public static final int PHOTO_TYPE_NO = 0;
    public static final int PHOTO_TYPE_FREE = 1;
    /**
     * The kinds go 0 for none, 1 for free and 2 for must. They share the PHOTO_TYPE_ prefix with
     * the source codes above, but the two groups are separate.
     */
    public static final int PHOTO_TYPE_MUST = 2;
    public static final int CRM_UN_SHOW_DETAIL = 2;
    public static final int OFFLINE_STATE_DELETE = 1;
    public static final int OFFLINE_STATE_UPDATE = 2;
    /**
     * The offline states run 1 to 3 and are the values stored under the OFFLINE_STATE key above.
     * The request code below, 549, is unrelated to them.
     */
    public static final int OFFLINE_STATE_WORKBENCH = 3;
    public static final int OFFLINE_REQUEST_CODE = 549;
    //上传图片的最大张数，包括拍照和从相册中选取的图片
    public static final int MAX_IMAGE = 999;
    /**
     * 9 images are shown, against a MAX_IMAGE limit of 999 just above it. The display count and
     * the upload cap are separate limits, so 10 chosen images exceed the display count but stay
     * within the cap.
     */
    public static final int SHOW_IMAGE_NUM = 9;
    //项目类型,对应节点的字段1 项目 2 日记 3 节点
    public static final int TYPE_PROJECT = 1, TYPE_DIARY = 2, TYPE_NODE = 3;
    /**
     * Male is 2 and female is 1, the reverse of declaration order. Code that maps a stored sex
     * value has to use these constants rather than the order in which they appear.
     */
    public static final int SEX_MALE = 2;
    public static final int SEX_FEMALE = 1;
    //房屋类型：1 新房 2 旧房
    public static final int HOUSE_TYPE_NEW = 1;
    /**
     * House age is 1 for new and 2 for old. The room kinds below also start at 1, so
     * HOUSE_TYPE_NEW and HOUSE_TYPE_ROOM share the value 1.
     */
    public static final int HOUSE_TYPE_OLD = 2;
    //房间类型：1 卧室 2 客厅 3 厨房 4 卫生间
    public static final int HOUSE_TYPE_ROOM = 1;
    public static final int HOUSE_TYPE_HALL = 2;
    public static final int HOUSE_TYPE_KITCHEN = 3;
    /**
     * The room kinds run 1 to 4 as the note lists. They share the HOUSE_TYPE_ prefix with new and
     * old house, but the meaning of a value depends on the field it came from.
     */
    public static final int HOUSE_TYPE_TOILET = 4;
    public static final String PAGE_POS = "page_pos";
    public static final String PAGE_SUB_POS = "page_sub_pos";
    public static final String PAGE_TOPIC = "page_topic"; //话题流
    public static final String PAGE_WORKMATE = "page_workmate"; //工友
    /**
     * The page keys carry the tab position, the sub-tab position and three named feed pages. POS
     * and SUB_POS are separate entries.
     */
    public static final String PAGE_TRIBE = "page_tribe"; //部落
    public static final int SELECT_CONTACT_REQUEST = 292;//通讯录联系人
    public static final int SELECT_CITY_REQUEST = 276;  //选择城市
    public static final int SELECT_MOVE_TO_EMPLOYEE_REQUEST = 277;
    public static final int SELECT_EMPLOYEE_POSITION_REQUEST = 278;
    /**
     * The selection request codes 276 to 279 are consecutive, with the contacts code 292 nearby.
     */
    public static final int SELECT_CLUE_SOURCE = 279;  //线索来源
    public static final int SELECT_TOPIC_PAGE = 17;
    /**
     * The topic page uses 17 as a request and 18 as a result. SELECT_ADDRESS uses 1 and 2 for its
     * request and result.
     */
    public static final int SELECT_TOPIC_RESULT_CODE = 18;
    public static final int SELECT_ADDRESS_REQUEST_CODE = 1;// 定位地址
    public static final int SELECT_ADDRESS_RESULT_CODE = 2;// 定位地址
    /**
     * The ticket actions run 1 to 7 in order of value, except that TICKET_ACTION_STOW, 7, is
     * declared after RESULT_SUBMIT_OK, which is 97.
     */
    public static final int TICKET_ACTION_CREATE = 1;
    public static final int TICKET_ACTION_START = 2;
    public static final int TICKET_ACTION_CANCEL = 3;
    public static final int TICKET_ACTION_ACCEPT = 4;
    public static final int TICKET_ACTION_RETURN = 5;
    public static final int TICKET_ACTION_BACK = 6;
    /**
     * 97 is a result code set between the ticket actions. It is not one of them.
     */
    public static final int RESULT_SUBMIT_OK = 97;
    public static final int TICKET_ACTION_STOW = 7;
    public static final int WORK_FROM_PERSON_CC = 1; //抄送人
    /**
     * These are the values stored under WORK_FROM_PERSON_TYPE above: 1 for a copied person and 2
     * for an executor.
     */
    public static final int WORK_FROM_PERSON_EXECUTIVE = 2; //执行人
    //添加位置的请求和返回参数
    public static final int SEARCH_ADDRESS_REQUEST_CODE = 17;
    /**
     * The address search uses 17 and 18 as its request and result codes.
     */
    public static final int SEARCH_ADDRESS_RESULT_CODE = 18;
    public static final String ADDRESS_NAME = "address_name";
    public static final int TODO_TASK_TYPE_TASK = 1;//类型:1任务 2订单 todo待办管理角标
    /**
     * To-do badge types are 1 for task and 2 for order, as the note on the task entry says.
     */
    public static final int TODO_TASK_TYPE_ORDER = 2;
    public static final int PRICE_DETAIL_PRODUCT = 1;
    /**
     * The detail item kinds are 1 for product and 2 for quota, the same values as GOODS_TYPE_GOODS
     * and GOODS_TYPE_QUOTA below.
     */
    public static final int PRICE_DETAIL_QUOTA = 2; //商品类型：1.产品 2.定额
    /**
     * The eight price type codes run contiguously from 1 to 8. getPriceTypeName has one case for
     * each, so a new code added here needs a matching case there; without one it returns the empty
     * string.
     */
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
    /**
     * Goods kinds are 1 for goods and 2 for quota.
     */
    public static final int GOODS_TYPE_QUOTA = 2; //额度
    //上架 / 下架
    public static final int SHELF = 1;
    /**
     * Shelf state is 1 for on shelf and 2 for off shelf. A value of 0 matches neither.
     */
    public static final int OFF_SHELF = 2;
    public static final int REQUEST_BUILDING = 1093;
    /**
     * REQUEST_BUILDING is a request code, 1093, and REQUEST_BUILDING_KEY is the key that carries
     * the building back. One is an int and the other a String, used for different purposes.
     */
    public static final String REQUEST_BUILDING_KEY = "request_building_key";
    public static final int REQUEST_CONTENT_TEXT = 1094;

    /**
     * This field is non-final and holds delivery_type, the same text as
     * CONFIG_PRODUCT_SUPPLY.DELIVERY_TYPE. A nested interface named DELIVERY_TYPE also exists
     * further down. In a qualified name such as Constants.DELIVERY_TYPE.DELIVERY, Java resolves
     * the left part to this String field ahead of the type, so the interface's members need
     * another route, such as importing the nested interface.
     */
    public static String DELIVERY_TYPE = "delivery_type";
    /**
     * 1096 follows the request codes 1093 and 1094. 1095 is not declared in this class.
     */
    public static final int RELEVANCE_CLUE_REQUEST = 1096;

    //工地计划状态
    public static final int SITE_PLAN_STATUS_NO_SET = 0;
    /**
     * The site plan states step by 10: 0 for not set, 10 for set, 20 for setting and 30 for done.
     * A 0 left in an unset int field reads as not set.
     */
    public static final int SITE_PLAN_STATUS_SET = 10;
    public static final int SITE_PLAN_STATUS_SETTING = 20;
    public static final int SITE_PLAN_STATUS_DONE = 30;
    //工地计划步骤
    public static final int SITE_PLAN_STEP_TIME = 0;
    public static final int SITE_PLAN_STEP_MODE = 1;
    /**
     * The plan steps run 0 to 2, indexes for time, mode and finish. They are a separate group from
     * the plan status values.
     */
    public static final int SITE_PLAN_STEP_FINISH = 2;
    //工地状态
    public static final int SITE_STATUS_READY = 1;
    public static final int SITE_STATUS_UNSTART = 10;
    /**
     * The site states are 1, 10, 20, 30, 40, 90 and 100. Ordering by value places READY first and
     * BACK last, and ABNORMAL, 90, sits between STOP, 40, and BACK.
     */
    public static final int SITE_STATUS_ING = 20;
    public static final int SITE_STATUS_FINISH = 30;
    public static final int SITE_STATUS_STOP = 40;
    public static final int SITE_STATUS_ABNORMAL = 90;
    /**
     * 100 is the largest site status.
     */
    public static final int SITE_STATUS_BACK = 100;

    /**
     * These four ints are non-final and can be reassigned at run time. The value 131585 is set
     * here without further explanation, and any reassignment is seen by every later reader.
     */
    public static int MONITOR_PAGE_TYPE = 131585;
    public static int PILE_LAYOUT_NUM_LIST = 2;
    /**
     * The pile counts are 2 for the list and 5 for the detail. Both are non-final, so they can be
     * changed at run time.
     */
    public static int PILE_LAYOUT_NUM_DEATIL = 5;
    /**
     * Starts as the Android portrait orientation constant. Because the field is non-final, a later
     * assignment changes what every reader sees, and no code in this class changes it.
     */
    public static int SCREEN_ORIENTATION = Configuration.ORIENTATION_PORTRAIT;

    public static final int DATA_RANGE_MY = 1;
    /**
     * The data ranges are 1 for mine and 2 for all. They are the values carried under the
     * DATA_RANGE key.
     */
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
     * Both upload values are separate literals. UPYUN_URL repeats the host text with one more path
     * segment rather than being built from UPYUN_HOST, so editing one does not change the other.
     */
    public static final String UPYUN_URL = "https://v0.api.upyun.com/example-bucket";

    /**
     * Maps one of the eight PRICE_TYPE_* codes to its Chinese label with a switch whose case
     * labels are those constants. They are compile-time constants, which is what lets switch
     * accept them. Any other int, such as 0 or 9, matches no case and returns the empty string,
     * not null. For example, getPriceTypeName(6) returns the package quote label, and
     * getPriceTypeName(9) returns "".
     */
    public static String getPriceTypeName(int priceType) {
        // Starting from the empty string means an unmatched code returns "" rather than null.
        // Callers can therefore append or display the result without a null check.
        String priceTypeName = "";
        // Each case assigns its label and breaks. Without a break, control would fall into the
        // next case and overwrite the label, so case 1 would end with the label of case 2.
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
                // Code 7's label does not follow the pattern of the others: it ends with the text
                // (DIM+).
                priceTypeName = "工程报价(DIM+)";
                break;
            case PRICE_TYPE_WOOD:
                priceTypeName = "木作报价";
                break;
        }
        // The result is the label assigned by the matching case, or the initial "" when no case
        // matched.
        return priceTypeName;
    }

    /**
     * Holds five relative paths for the quotation material screens. The explicit public static
     * final modifiers repeat what interface fields already have. All five paths begin with the
     * same /api/zf/v2/app/price/csr/ prefix and start with a slash.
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
     * Holds relative API paths as plain strings, grouped under banner comments. Entries differ in
     * whether they start with a slash, in their version segment, and in their first segment, which
     * is zf, uc or res. Some names hold identical text, so the value, not the name, identifies an
     * endpoint. Every field is implicitly public static final, and these literal Strings are
     * inlined into callers at compile time.
     */
    public interface PATH {
        /**
         * Both accessory order paths sit under the material/order segment of the csr price paths.
         * They share that prefix with ACCESSORY_MANIFEST_SUBMIT_ORDER below.
         */
        public static final String ACCESSORY_MANIFEST_CREATE_ORDER_LIST = "/api/zf/v2/app/price/csr/material/order/list";
        public static final String ACCESSORY_MANIFEST_DATA_TRANS = "/api/zf/v2/app/price/csr/material/order/echo";


        /*********货品清单--------------------------------------------------------------------*/
        // 落货清单
        String ACCESSORY_MANIFEST_LIST = "/api/zf/v2/app/price/csr/material/list";
        // 提交落货清单订单
        String ACCESSORY_MANIFEST_SUBMIT_ORDER = "/api/zf/v2/app/price/csr/material/order/placeorder";


        /*----------------------------------------进销存-----------------------------------*/
        String ALL_ORDER_CHECK = "api/zf/v2/app/order/serach/bill/list/ys/finish/order";
        /**
         * The discount list path sits under price/discount/used/list. It is separate from
         * BILL_DISCOUNT_BIND and BILL_DISCOUNT_INFO, which sit under price/bill/discount.
         */
        String BILL_DISCOUNT_LIST = "/api/zf/v2/app/price/discount/used/list";
        String BILL_DISCOUNT_UNBIND = "/api/zf/v2/app/price/bill/discount/unbind";
        /**
         * Has no leading slash, unlike the two discount paths above it. The text is kept exactly
         * as written.
         */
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
         * The names do not mirror the paths here. BILL_ADDITION_CONF is the path addition/list,
         * without conf, while BILL_ADDITION_CONF_LIST just above is addition/conf/list.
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
        /**
         * The addition item tree sits under bill/addition/item/tree, a sibling of the two addition
         * list paths.
         */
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
        /**
         * The archive page list and archive category detail paths sit under csr/archives. The file
         * list is per folder and the detail is per folder, so both take a folder as input.
         */
        String ARCHIVE_PAGE_LIST = "/api/zf/v2/app/csr/archives/file/listbyfolder";
        String ARCHIVE_CATEGORY_DETAILS = "/api/zf/v2/app/csr/archives/folder/detail";

        /**************----------------------产品检索------------------*****************/
        String CATE_TREE_BY_USER_ROLE = "api/zf/v2/app/product/prdcategory/cate/tree/by/user/role";
        /**
         * BRAND_LIST_BY_CATE and BRAND_LIST_BY_SEARCH differ only in their last segments. The
         * search variant's path has no search segment; it is plain prdbrand/list.
         */
        String BRAND_LIST_BY_CATE = "api/zf/v2/app/product/prdbrand/list/by/cate";
        String BRAND_LIST_BY_SEARCH = "api/zf/v2/app/product/prdbrand/list";


        /******************** -------------------------精选案例----------------------*******/
        String CASE_CATA_LIST = "/api/zf/v2/app/price/case/cata/list";
        //全部目录和精选目录
        String CASE_CATA_LIST_ALL = "/api/zf/v2/app/price/case/cata/list/all";


        /**
         * This label path sits under admin/label, not under the price or crm segments used by
         * other label paths.
         */
        String ADMIN_LABEL_LIST_QUERY_BY_IDS = "api/zf/v2/app/admin/label/listquerybyids";

        /******************** -------------------------售后----------------------*******/
        String AFTER_SALE_ADD_FEEDBACK = "/api/zf/v1/app/feedback/save";
        /**
         * The after-sale paths all sit under v1/app/feedback, and each starts with a slash.
         * Progress, result, list, detail and visibility each have their own leaf segment.
         */
        String AFTER_SALE_ADD_PROGRESS = "/api/zf/v1/app/feedback/process/save";
        String AFTER_SALE_ADD_RESULT = "/api/zf/v1/app/feedback/result/save";
        String AFTER_SALE_BRIEF_LIST = "/api/zf/v1/app/feedback/list";
        String AFTER_SALE_DETAIL = "/api/zf/v1/app/feedback/process/result/info";
        String AFTER_SALE_DETAIL_PROGRESS_LIST = "/api/zf/v1/app/feedback/process/list";
        String AFTER_SALE_DETAIL_WORK_ORDER_LIST = "/api/zf/v1/app/feedback/task/list";
        /**
         * Visibility of a feedback progress entry is set through process/set/visible, which sits
         * under the same process segment as the progress list above.
         */
        String AFTER_SALE_UPDATE_FEEDBACK_PROGRESS_VISIBLE = "/api/zf/v1/app/feedback/process/set/visible";

        String AMOUNT_TYPE_INFO = "api/zf/v2/app/pay/amount/type/info";
        String APPLY_PRE_INFO = "/api/zf/v2/app/price/coupon/apply/pre/info";
        /**
         * The names suggest two steps, but the second path ends in apply/submit rather than a
         * step/two segment. Both paths sit under order/settlement/apply.
         */
        String APPLY_STEP_ONE = "/api/zf/v2/app/order/settlement/apply/step/one";
        String APPLY_STEP_TWO = "/api/zf/v2/app/order/settlement/apply/submit";
        /**
         * Same text as APPROVAL_PROCESS_DETAILS near the top of this interface, except that this
         * one has no leading slash.
         */
        String APPROVAL_PROCESS_DETAIL = "api/zf/v2/app/bps/approval/process/detail";

        String APP_CUSTOMER_TASK_LIST = "/api/zf/v2/app/crm/bps/edit/wf-task/listAll";
        String APP_DIARY_SHARE_CODE = "api/zf/v1/app/project/diary/share/code";
        String APP_EVENT_COMMENT = "api/zf/v1/app/event/comment";
        String APP_EVENT_COMMENT_LIST = "api/zf/v1/app/event/comment/list";
        String APP_EVENT_CUSTOMER_LIST = "api/zf/v1/app/event/customer/list";
        String APP_EVENT_LIKE = "api/zf/v1/app/event/like";
        String APP_EVENT_LIST = "api/zf/v1/app/event/list";
        String APP_EVENT_NODE_LIST = "/api/zf/v1/app/event/node/list";
        String APP_EVENT_OWNER_VISIBLE = "api/zf/v1/app/event/owner/visible";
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
        /**
         * Same path as FAST_REGISTER further down, except that this one has a leading slash.
         */
        String APP_REGISTER = "/api/zf/v1/app/register";
        String APP_REJECT_COMMENT = "api/zf/v1/app/record/comment";
        String APP_RELEASE_LOG = "api/zf/v1/app/app/release/log";
        String APP_RELEASE_LOG_INFO = "api/zf/v1/app/app/release/log/info";
        String APP_TASK_CREATE = "/api/zf/v1/app/task/create";
        String APP_TASK_DELETE = "api/zf/v1/app/task/delete ";
        String APP_TASK_EDIT = "/api/zf/v1/app/task/update";
        String APP_TASK_INFO = "/api/zf/v1/app/task/info";
        String APP_TASK_LIST = "/api/zf/v1/app/task/list";
        String APP_TASK_LIST_SUPPLIER = "api/zf/v1/app/supplier/task/list";
        String APP_TASK_PROGRESS_CREATE = "/api/zf/v1/app/task/progress/create";
        String APP_TASK_PROGRESS_LIST = "/api/zf/v1/app/task/progress/list";
        /**
         * The progress-update name maps to the path task/status/update. That is the same segment a
         * status update would use, not a progress segment.
         */
        String APP_TASK_PROGRESS_UPDATE = "/api/zf/v1/app/task/status/update";
        String APP_TRANS_DATA = "api/zf/v1/app/trans/data";
        String APP_TRANS_IN_INFO = "api/zf/v1/app/trans/in/info";
        String APP_TRANS_OUT_INFO = "api/zf/v1/app/trans/out/info";
        String APP_VIDEO_INFO = "api/zf/v1/app/video/info";
        String APP_VIDEO_UPLOAD = "api/zf/v1/app/video/upload";
        /**
         * The article info path is story/info. It pairs with the INTENT_STORY_* keys at the top of
         * the class.
         */
        String ARTICLE_INFO = "api/zf/v1/app/story/info";

        /******************** -------------------------结算审核----------------------*******/
        String AUDIT_APPROVE_BATCH = "api/zf/v2/app/order/settlement/preliminary/audit/approve/batch";
        /**
         * The non-preliminary approve path. FIRST_AUDIT_APPROVE_GROUPBY_SUPPLIER further down adds
         * a preliminary segment before audit, which marks the first-round variant.
         */
        String AUDIT_APPROVE_GROUPBY_SUPPLIER = "api/zf/v2/app/order/settlement/audit/approve/groupby/supplier";
        String AUDIT_REJECT_BATCH = "api/zf/v2/app/order/settlement/audit/reject/batch";
        String AUDIT_REJECT_GROUPBY_SUPPLIER = "api/zf/v2/app/order/settlement/audit/reject/groupby/supplier";
        /**
         * The audit status list sits under olca/content, unlike the settlement audit paths around
         * it.
         */
        String AUDIT_STATUS_LIST = "api/zf/v2/app/olca/content/audit/status/list";
        String AUXILIARY_ORDER_NUM = "api/zf/v2/app/order/order/bill/update/auxiliary/order/num";
        /**
         * This path goes through v2/pc rather than v2/app, one of the few in this interface that
         * do.
         */
        String AZ_S_ORDER_LIST = "api/zf/v2/pc/order/wood/az/s/order/list";

        /******************** -------------------------报价单----------------------*******/
        String BILL_AUDIT = "/api/zf/v1/app/bill/audit";
        String BILL_AUDIT_NUM_UPDATE = "/api/zf/v1/app/bill/audit/num/update";
        String BILL_BRAND_LIST = "api/zf/v2/app/price/bill/brand/list";
        String BILL_BRIEF = "/api/zf/v1/app/bill/brief";
        String BILL_BRIEF_LIST = "/api/zf/v1/app/bill/brief/list";
        String BILL_BRIEF_OPTION_LIST = "/api/zf/v1/app/bill/brief/option/list";
        /**
         * The calculate path sits under price/calc/var/list, not under bill, even though the name
         * starts with BILL_.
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
         * The export path goes through v1/pc/price, unlike the bill paths around it, which use
         * app.
         */
        String BILL_EXPORT = "/api/zf/v1/pc/price/export/download";
        String BILL_GETREQUIREDDATA = "/api/zf/v2/app/price/bill/getrequireddata";
        String BILL_INFO_BY_COUPON_RECORD = "api/zf/v2/app/order/order/bill/info/by/coupon/record";
        String BILL_ITEM_ADD_BATCH = "api/zf/v1/app/bill/item/add/batch";
        String BILL_ITEM_DEL_BATCH = "api/zf/v1/app/bill/item/del/batch";
        String BILL_ITEM_GOODS_UNSALE_REASON = "api/zf/v2/app/price/bill/item/get/commodity/info";
        String BILL_ITEM_INFO = "/api/zf/v1/app/bill/item/info";
        String BILL_ITEM_ISSELECT = "/api/zf/v1/app/bill/item/update/isselect";
        String BILL_ITEM_LIST = "/api/zf/v1/app/bill/item/list";
        /**
         * The name and the path leaf do not match: the path is item/torepeat/list.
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
        String BILL_PRICE_EDIT_DIM_BILL = "api/zf/v2/app/price/whole/dim/approval/info";
        String BILL_PRICE_ITEM_ORDER_INFO = "api/zf/v2/app/price/bill/item/get/order/information";
        String BILL_PRICE_RECOVER_IMAGE = "api/zf/v2/app/price/bill/recover/image";
        String BILL_PRICE_WHOLE_DIM_DESIGNER_LIST = "api/zf/v2/app/price/whole/dim/designer/list";
        String BILL_PRICE_WOOD_ATTACHMENT = "api/zf/v2/app/price/bill/item/get/attachment";
        String BILL_PRODUCT_CHECK = "api/zf/v2/app/price/required/bill/product/check";
        /**
         * The project info path returns statistics by price type, which ties it to the
         * PRICE_TYPE_* codes.
         */
        String BILL_PROJECT_INFO = "api/zf/v2/app/price/csr/bill/statistics/bypricetype";
        String BILL_PUBLISH = "/api/zf/v1/app/bill/publish";
        String BILL_RE_CALC = "/api/zf/v1/app/bill/recalc";
        String BILL_SAVE = "/api/zf/v1/app/bill/save";
        String BILL_SAVE_CHECK = "/api/zf/v2/app/price/bill/addbill/checktemp";
        String BILL_SELECT_ALL = "/api/zf/v1/app/bill/item/update/isselect/byquery";
        String BILL_SHARE = "/api/zf/v2/app/price/bill/share";
        String BILL_SHARE_PREVIEW = "/api/zf/v2/app/price/bill/share/preview";
        String BILL_SPACE_COPY = "/api/zf/v1/app/bill/space/copy";
        String BILL_SPACE_LIST = "/api/zf/v1/app/bill/space/list";
        String BILL_SPACE_UPDATE = "/api/zf/v1/app/bill/space/update";
        String BILL_SPUTYPE_LIST = "/api/zf/v1/app/bill/sputype/list";
        String BILL_TEMP_LIST = "api/zf/v1/app/bill/temp/list";
        String BILL_UPDATE_FILE = "/api/zf/v2/app/price/bill/item/update/attachment";
        /**
         * The bill state update is a v1 path without a leading slash, while BILL_SAVE and
         * BILL_PUBLISH above use a leading slash.
         */
        String BILL_UPDATE_STATE = "api/zf/v1/app/bill/update/state";

        String BIND_PHONE = "api/zf/v1/app/user/bind/phone";
        String BPS_BIZ_RECORD_LIST = "/api/zf/v2/app/bps/biz/runtime/fun/record/list";
        /**
         * The cart owner info path sits under order/cart, with the other cart paths such as
         * ORDER_CART_INFO.
         */
        String CART_OWNER_INFO = "api/zf/v2/app/order/cart/owner/info";

        /******************** -------------------------收款----------------------*******/
        String CASH_AUDIT = "/api/zf/v2/app/pay/new/record/audit";
        String CASH_AUDIT_LIST = "/api/zf/v2/app/pay/new/record/audit/list";
        String CASH_CONFIG = "/api/zf/v2/app/pay/new/record/status";
        /**
         * Receiving cash has two variants: with audit, and without audit under
         * receive/without/audit. The discount variants below follow the same split.
         */
        String CASH_CREATE_SUBMIT = "/api/zf/v2/app/pay/new/record/receive";
        String CASH_CREATE_SUBMIT_WITHOUT_AUDIT = "api/zf/v2/app/pay/new/record/receive/without/audit";
        String CASH_CUSTOMER_INFO = "api/zf/v1/app/project/approval/infobycsr";
        String CASH_CUSTOMER_OPTION_LIST = "api/zf/v1/app/pay/customer/option/list";
        String CASH_DEL = "/api/zf/v2/app/pay/new/record/del";
        String CASH_DEPT_LIST = "api/zf/v1/app/bus/department/profit/list";
        String CASH_DETAILS = "/api/zf/v2/app/pay/new/record/info";
        String CASH_DISCOUNTS_SUBMIT = "api/zf/v2/app/pay/new/record/receive/discount";
        /**
         * The without-audit variant of the discount receive, with no leading slash.
         */
        String CASH_DISCOUNTS_SUBMIT_WITHOUT_AUDIT = "api/zf/v2/app/pay/new/record/receive/discount/without/audit";
        String CASH_DISCOUNT_APPLY_LIST = "/api/zf/v2/app/pay/discount/list";
        String CASH_DISCOUNT_DETAILS = "/api/zf/v2/app/pay/discount/info";
        String CASH_DISCOUNT_INFO = "/api/zf/v2/app/pay/record/amount";
        String CASH_DISCOUNT_PASS = "/api/zf/v2/app/pay/discount/pass";
        String CASH_DISCOUNT_REJECT = "/api/zf/v2/app/pay/discount/reject";
        String CASH_EXPEND_LIST = "/api/zf/v2/app/pay/new/record/expend/list";
        String CASH_HOME_MODEL_TYPE_LIST = "/api/zf/v2/app/pay/amount/type/listAll";
        String CASH_LIST = "/api/zf/v2/app/pay/new/record/list";
        String CASH_LIST_AUTH = "/api/zf/v2/app/pay/new/record/list/only/amount/type/auth";
        String CASH_MAX_REFUND = "/api/zf/v2/app/pay/record/amount/refund";
        String CASH_MODEL = "/api/zf/v2/app/pay/group/list";
        /**
         * Holds the same text as CASH_MODEL just above, pay/group/list. The two names reach one
         * endpoint.
         */
        String CASH_MODEL_LIST_CHECK = "/api/zf/v2/app/pay/group/list";
        String CASH_MODEL_TYPE_LIST = "/api/zf/v2/app/pay/amount/type/list";
        String CASH_OFFSET = "/api/zf/v2/app/pay/new/record/offset";
        String CASH_PAYMENT_LIST = "/api/zf/v2/app/pay/payment/type/list";
        String CASH_PROFIT_CENTER_PAYTYPE = "api/zf/v2/app/pay/payment/type/list/profit/center";
        String CASH_PROJECT_LIST = "/api/zf/v2/app/pay/item/list";
        String CASH_REJECT = "/api/zf/v2/app/pay/new/record/reject";
        String CASH_SAVE_CASH_BACK = "/api/zf/v2/app/pay/new/record/refund/wait/submit";
        String CASH_SAVE_CASH_TRANSFER = "/api/zf/v2/app/pay/new/record/transfer";
        String CASH_TRANFFER_FROM_LIST = "/api/zf/v2/app/pay/amount/type/list/amount";
        String CASH_TRANFFER_TO_TYPE_LIST = "/api/zf/v2/app/pay/item/transfer/list/simple";
        String CASH_TRANSFER_AVAILABLE_LIST = "api/zf/v2/app/pay/item/transfer/list/available";
        /**
         * The type list path goes through v1/pc/rate/config/info, unlike the v2 pay paths around
         * it.
         */
        String CASH_TYPE_LIST = "api/zf/v1/pc/rate/config/info";
        /**
         * Holds the same text as CASH_PROJECT_LIST above, pay/item/list. The two names reach one
         * endpoint.
         */
        String CASH_TYPE_LIST_CHECK = "/api/zf/v2/app/pay/item/list";
        /**
         * The owner-visibility change for a cash record sits under pay/new/record, without a
         * leading slash.
         */
        String CHANGE_OWNER_VISIBLE = "api/zf/v2/app/pay/new/record/change/owner/visible";


        String COMPANY_USER_LIST = "/api/zf/v1/app/company/user/list";
        String DICT_COMPANY_SYS_LIST = "/api/zf/v1/app/dict/company/sys/list";
        String FORM_VALUE_INFO = "/api/zf/v2/app/bps/form/value/struct/detail";
        /**
         * Same path as CUSTOMER_STRUCT_INFO further down, except that this one has a leading
         * slash.
         */
        String FORM_STRUCT_INFO = "/api/zf/v2/app/bps/form/struct/detail";
        String FORM_FIELD_DEPT_LIST = "/api/zf/v2/app/bps/form/field/dept/list";
        String FORM_FIELD_PRICE_BILL_LIST = "/api/zf/v2/app/bps/form/field/price/bill/list";
        String FORM_FIELD_USER_LIST = "/api/zf/v2/app/bps/form/field/user/list";
        String FORM_VALUE_PAYABLE_REFRESH = "/api/zf/v2/app/bps/form/value/payable/refresh";
        String FORM_VALUE_REFRESH = "/api/zf/v2/app/bps/form/value/refresh";
        /**
         * The form data save is a v1 path, form/data/save. APP_FORM_DATA_SAVE above uses
         * use/form/data/save, a different path.
         */
        String FORM_DATA_SAVE = "api/zf/v1/app/form/data/save";

        /**
         * The names in this group say CONTACT, while their paths say contract or newContent.
         * Search by the path text to find the endpoint.
         */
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
        /**
         * The offline variants of cancel, download, save and resend sit under
         * olca/contract/offline, apart from the newContent paths used for online contracts.
         */
        String CONTACT_LIST_CANCEL_OFFLINE = "/api/zf/v2/app/olca/contract/offline/cancel";
        String CONTACT_LIST_DISCARD = "/api/zf/v2/app/olca/newContent/discard/submit";
        String CONTACT_FLOW_START = "/api/zf/v2/app/olca/newContent/updateContractToView";
        String CONVERT_PDF_STATUS = "/api/zf/v2/app/olca/newContent/getConvertPdfStatus";
        String DOWNLOAD_URL_BY_FILED_ID = "api/zf/v2/app/olca/newContent/getDownLoadUrlByFiledId";
        /**
         * This offline download path is the preview leaf under contract/offline, not a
         * getDownLoadUrl leaf.
         */
        String DOWNLOAD_URL_BY_FILED_ID_OFFLINE = "api/zf/v2/app/olca/contract/offline/preview";
        String CONTENT_DETAIL_LIST = "/api/zf/v1/app/content/detail/list";
        String CONTENT_DETAIL_INFO = "/api/zf/v1/app/content/detail/info";
        String CONTENT_UPDATE_FORM_VALUE = "/api/zf/v2/app/olca/newContent/updateFormValueId";
        String CONTACT_CONTENT_SAVE_OFFLINE = "/api/zf/v2/app/olca/contract/offline/save";
        /**
         * The confirmation save is a v1 path under app/confirmation.
         */
        String CONFIRMATION_SAVE = "/api/zf/v1/app/confirmation/save";

        String COMMON_SETREAD = "/api/zf/v1/app/common/setread";
        /**
         * The app info fetch sits under common/appinfo, next to COMMON_SETREAD.
         */
        String FETCH_APP_INFO = "api/zf/v1/app/common/appinfo";

        String COUPON_TEMP_LIST = "/api/zf/v2/app/price/coupon/temp/list";
        String COUPON_APPLY_LIST = "/api/zf/v2/app/price/coupon/apply/list";
        String COUPON_APPLY_SAVE = "/api/zf/v2/app/price/coupon/apply/save";
        /**
         * The tickets list for a customer order is the coupon option list path,
         * price/coupon/option/list.
         */
        String CUSTOMER_ORDER_TICKETS_LIST = "/api/zf/v2/app/price/coupon/option/list";

        String CSR_SERVICE_USER_STORE = "/api/zf/v1/app/csr/service/user/store";

        String CSR_PLACEORDER = "/api/zf/v2/app/price/csr/placeorder";
        String CSR_RE_PLACEORDER = "/api/zf/v2/app/price/csr/replenish";
        /**
         * Same path as CUSTOMER_REDEPLOY further down, except that this one has a leading slash.
         */
        String CSR_SERVICE_USER_ASSIGN = "/api/zf/v2/app/crm/customer/work-order/redeploy";

        String CUSTOMER_ORDER_LIST = "api/zf/v2/app/crm/customer/work-order/work/order/list";
        String CUSTOMER_ORDER_INFO = "api/zf/v2/app/crm/customer/work-order/final/info";
        String CUSTOMER_PENDING_ORDER_LIST = "api/zf/v2/app/crm/customer/work-order/pendingorder/list";
        String CRM_CANCLE_ORDER_URL = "api/zf/v2/app/crm/customer/work-order/closeTransferWorkOrders";
        String CRM_CUSTOMER_LIST_FIELD_URL = "api/zf/v2/app/crm/customer/listDefFieldInfoByWrite";
        String CRM_CUSTOMER_SHOW_INFO_URL = "api/zf/v2/app/crm/customer/infoforbf";
        String CRM_CUSTOMER_CHECK_ORDER_NUM = "/api/zf/v2/app/crm/customer/csrOrderNo/isexist";
        String CUSTOMER_REDEPLOY = "api/zf/v2/app/crm/customer/work-order/redeploy";
        /**
         * The confirm path for a work order sits beside redeploy under customer/work-order.
         */
        String CUSTOMER_CONFIRM = "api/zf/v2/app/crm/customer/work-order/confirm";

        String CUSTOMER_OPTION_LIST = "api/zf/v1/app/customer/option/list";
        String CUSTOMER_SPACE_SAVE = "api/zf/v1/app/csr/customer/space/save";

        String CUSTOMER_FINISH_PRICE_LIST = "/api/zf/v1/app/package/price/customer/finish/price/list";

        String CUSTOMER_CHECKIN = "api/zf/v2/app/crm/customer/event/check-in";
        String CRM_CUSTOMER_INSTORE="/api/zf/v2/app/crm/customer/visitStore/inStore";
        /**
         * The in-store and out-store paths are written without spaces around the equals sign. That
         * has no effect on their values.
         */
        String CRM_CUSTOMER_OUTSTORE="/api/zf/v2/app/crm/customer/visitStore/outStore";

        String CLIENT_CUSTOMER_INFO = " /api/zf/v2/app/csr/new/customer/info";
        String CUSTOMER_COLLECTOR = " /api/zf/v2/app/csr/new/customer/collector";
        String CUSTOMER_PERM = "api/zf/v2/app/csr/csr-user/checkinteam";
        String CLIENT_CUSTOMER_INFO_SAVE = " /api/zf/v2/app/csr/new/customer/add";
        String CLIENT_CUSTOMER_INFO_UPDATE = " /api/zf/v2/app/csr/new/customer/update";
        String CUSTOMER_DESIGN_AGREEMENT = "/api/zf/v2/app/csr/customer-order/info";
        /**
         * The main count and date count paths, the latter declared as CRM_MAIN_DATE_DATA a few
         * entries down, both sit under crm/customer/event.
         */
        String CRM_MAIN_COUNT_DATA = "api/zf/v2/app/crm/customer/event/count/get";
        String CUSTOMER_PAYMENT_PLAN_MODEL_LIST = "api/zf/v2/app/pay/biz/plan/list";
        String CUSTOMER_PAYMENT_PLAN_INIT = "api/zf/v2/app/pay/biz/plan/init";
        String CUSTOMER_PAYMENT_PLAN_DETAILS = "api/zf/v2/app/pay/customer/plan/statistics/bizItem";
        String CUSTOMER_PAYMENT_PLAN_EXIST = "api/zf/v2/app/pay/customer/plan/statistics/exist";
        String CLIENT_PAYMENT_PLAN_EXIST = "api/zf/v2/app/pay/customer/plan/exist";
        String CUSTOMER_CALL = "api/zf/v2/app/crm/customer/event/phone-call";
        String CUSTOMER_SMS = "api/zf/v2/app/crm/customer/event/final/srvSms";
        String CRM_MAIN_DATE_DATA = "api/zf/v2/app/crm/customer/event/date/count/get";
        /**
         * The all-customers path is v1, crm/customer/all. The list paths just below are v2 es
         * paths, with one for mine and one for all.
         */
        String CUSTOMER_ALL = "api/zf/v1/app/crm/customer/all";
        String CUSTOMER_LIST = "api/zf/v2/app/crm/customer/es/app/mine/list";
        String CUSTOMER_LIST_ALL = "api/zf/v2/app/crm/customer/es/app/all/list";
        String CUSTOMER_FLOW_CHART = "api/zf/v2/app/bps/biz/runtime/flow/detail";
        String CUSTOMER_FLOW_CHART_EASY = "api/zf/v2/app/bps/biz/runtime/flow/brief";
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
         * This path and CHECK_MANAGER below go through api/uc rather than api/zf.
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
        /**
         * The complete-submit path pairs with CANCEL_SUBMIT_PROJECT near the top of this
         * interface. Both sit under csr/customer-summit.
         */
        String COMPLETE_SUBMIT_PROJECT = "api/zf/v2/app/csr/customer-summit/complete/submit/project";

        String CHANNEL_TREE_LIST = "api/zf/v2/app/crm/info/channel/tree/last/list";
        String CUSTOMER_EVENT_SAVE = "api/zf/v1/app/crm/customer/event/save";
        /**
         * The event save and the edit are v1 crm paths.
         */
        String CUSTOMER_EDIT = "api/zf/v1/app/crm/customer/edit";

        String DYNAMIC_EVENT_INFO = "/api/zf/v1/app/event/info";
        String DYNAMIC_RECORD_INFO = "api/zf/v1/app/record/info";
        /**
         * The comment list sits under object/comment, which differs from APP_EVENT_COMMENT_LIST
         * under event/comment/list.
         */
        String COMMENT_LIST = "api/zf/v1/app/object/comment/list";

        String CLUE_NEW_LIST = "/api/zf/v1/app/new/clue/list";
        String CLUE_LIST = "api/zf/v2/app/crm/info/clue/list";
        String CLUE_OWNER_REQUIREMENT_INFO = "/api/zf/v1/app/new/clue/owner/requirement/info";
        String CLUE_OWNER_SUMMARY_INFO = "/api/zf/v1/app/new/clue/owner/summary/info";
        String CLUE_DISPATCH = "api/zf/v2/app/crm/info/clue/dispatch";
        String CLUE_CLAIM = "api/zf/v2/app/crm/info/clue/claim";
        /**
         * Holds the same text as DEPARTMENT_USER_LIST and SELL_ASSIGN_USERS further down. The
         * three names reach one uc path.
         */
        String CLUE_DISPATCH_LIST = "api/uc/v2/bus-user/list/all";
        String CLUE_DETAILS = "api/zf/v2/app/crm/info/clue/info";
        String CLUE_FOLLOW_LIST = "/api/zf/v1/app/new/clue/follow/list";
        String CLUE_DEAL_CREATE = "/api/zf/v1/app/new/clue/deal/create";

        String CLUE_DEAL_LIST = "/api/zf/v1/app/new/clue/deal/list";
        String CLUE_NEW_CLAIM = "/api/zf/v1/app/new/clue/claim";
        /**
         * CLUE_CREATE and CLUE_NEW_CLAIM are v1 new/clue paths with a leading slash, while the
         * clue paths above are v2 crm/info/clue paths without one.
         */
        String CLUE_CREATE = "/api/zf/v1/app/new/clue/create";

        String CLUE_ABANDON = "api/zf/v2/app/crm/info/clue/abandoned";
        String CLUE_ABANDON_EXAMINE = "api/zf/v2/app/crm/abandon/review";
        String CLUE_ABANDON_EXAMINE_APPLY_BTN_LIST = "api/zf/v2/app/crm/customer/detail/btn/list";
        String CLUE_ABANDON_EXAMINE_APPLY_INFO = "api/zf/v2/app/crm/abandon/add";
        String CLUE_ABANDON_EXAMINE_CANCEL = "api/zf/v2/app/crm/abandon/cancel";
        String CLUE_ABANDON_EXAMINE_INFO = "api/zf/v2/app/crm/abandon/detail";
        /**
         * The abandon review paths sit under crm/abandon, except the button list, which sits under
         * crm/customer/detail.
         */
        String CLUE_ABANDON_EXAMINE_LIST = "api/zf/v2/app/crm/abandon/list";

        /**
         * Holds the same text as CONTACT_ACCOUNT_INFO_BYCSR further down, csr/customer/info.
         */
        String CSR_CUSTOMER_INFO = "api/zf/v1/app/csr/customer/info";
        String DETAIL_SIMPLE_SAVE = "api/zf/v1/app/csr/brief/union/update";


        String CONFIG_LIST_BY_IDS = "/api/zf/v1/app/common/notice/config/listbyids";
        /**
         * The notice config paths sit under common/notice/config. One lists by ids and one gets a
         * single item.
         */
        String CONFIG_ITEM_INFO = "/api/zf/v1/app/common/notice/config/item/info";

        String COMPANY_INFO_STRUCT = "api/zf/v2/app/crm/company/info";
        /**
         * The upload token path sits under common/upload/token, separate from the upload path
         * itself.
         */
        String COMMON_UPLOAD_TOKEN = "/api/zf/v1/app/common/upload/token";
        String CSR_ITEM_TAIMIAN = "api/zf/v2/app/price/csr/item/taimian";


        String DECORATION_ATTACHMENT_SAVE = "api/zf/v1/app/csr/attachment/save";
        String DECORATION_VIDEO_UPLOAD_TOKEN = "/api/zf/v1/app/csr/video/upload/token";
        String DECORATION_DELETE = "/api/zf/v1/app/csr/archives/del";
        String CSR_CUSTOMER_LIST = "/api/zf/v1/app/csr/customer/list";
        String EVENT_NOTICE_SUPPLIER = "/api/zf/v2/app/order/order/event/notice/supplier";
        /**
         * The error record save sits under admin/error/record.
         */
        String ERROR_RECORD_SAVE = "/api/zf/v2/app/admin/error/record/save";

        /**
         * The preliminary approve variant of AUDIT_APPROVE_GROUPBY_SUPPLIER. The extra preliminary
         * segment before audit is the only difference in the path.
         */
        String FIRST_AUDIT_APPROVE_GROUPBY_SUPPLIER = "api/zf/v2/app/order/settlement/preliminary/audit/approve/groupby/supplier";
        String FIRST_AUDIT_REJECT_GROUPBY_SUPPLIER = "api/zf/v2/app/order/settlement/premilinary/audit/reject/groupby/supplier";

        String DEDUCT_REPORT_INFO = "api/zf/v2/app/pay/first/commission/basis/view/project/contract";
        String DEDUCT_REPORT_RECALL = "api/zf/v2/app/pay/first/commission/basis/recall";
        /**
         * The deduct report paths share the pay/first/commission/basis prefix. Info, recall and
         * submit are its three leaves.
         */
        String DEDUCT_REPORT_SUBMIT = "api/zf/v2/app/pay/first/commission/basis/submit";

        /**
         * Phone duplicate check path under crm/customer/phone/isexist.
         */
        String CUSTOMER_PHONE_IS_ISREPEAT="api/zf/v2/app/crm/customer/phone/isexist" ;

        String CONFIRM_ORDER = "api/zf/v2/app/order/cart/bulkorder";

        /**
         * Holds the same text as RESULT_PHOTO_LIST further down, project/attachment/att.
         */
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
        /**
         * The supplier variant appends forSupplier to the same billTask taskAndBtnInfo path used
         * just above.
         */
        String COMPLETE_RETURN_ORDER_DETAILS_STATE_LIST_FOR_SUPPLIER = "/api/zf/v2/app/order/order/billTask/list/taskAndBtnInfo/forSupplier";

        String CUSTOMER_MODIFY = "/api/zf/v1/app/project/customer/modify";

        String CONFIRM_SAP_TRADEIN_ORDER= "api/zf/v2/app/order/order/billTask/task/twosaptradein";
        /**
         * The wood variant of the trade-in confirm uses order/wood/sap rather than
         * order/order/billTask.
         */
        String CONFIRM_WOOD_SAP_TRADEIN_ORDER= "api/zf/v2/app/order/wood/sap/twotrade/in";
        String CUSTOMER_ORDER_CHECK = "api/zf/v2/app/order/serach/bill/list/has/ys/order";
        String CUSTOMER_ORDER_UN_CHECK = "api/zf/v2/app/order/serach/bill/list/not/ys/order";
        String COMPANY_ORDER_LIST_POST = "api/zf/v2/app/order/serach/bill/list_company_order";
        String COMPANY_CANCEL_ORDER = "api/zf/v2/app/order/order/bill/cancelBill";
        /**
         * Company confirm and company cancel sit under order/order, one under billTask and one
         * under bill.
         */
        String COMPANY_CONFIRM_ORDER = "api/zf/v2/app/order/order/billTask/company/confirm";

        String FORM_VALUE_DETAIL_FOR_OLCA = "api/zf/v2/app/bps/form/value/detailforolca";

        String DELAY_COMPANY_AUDIT = "api/zf/v2/app/order/order/bill/delay/company/audit";
        /**
         * Delay audit and its info share the order/order/bill/delay/company/audit prefix, and the
         * info path adds the info leaf.
         */
        String DELAY_COMPANY_AUDIT_INFO = "api/zf/v2/app/order/order/bill/delay/company/audit/info";

        String FAST_LOGIN = "api/zf/v1/app/fast_login";
        String FAST_REGISTER = "api/zf/v1/app/register";
        /**
         * The password reset path is v1 reset/pwd, distinct from UPDATE_PWD and UPDATA_PWD further
         * down.
         */
        String FIND_PWD = "api/zf/v1/app/reset/pwd";

        String CONTACT_PARTY_GET_BYOLCAID = "api/zf/v1/app/olca/party/get/byolcaid";
        String CONTACT_CONTENT_FIELD_SAVE = "api/zf/v1/app/olca/content/field/save";
        String CONTACT_CONTENT_EXECUTE_URL = "api/zf/v1/app/olca/content/execute/url";
        String CONTACT_FILE_UPLOAD_URL = "api/zf/v1/app/olca/file/upload/url";
        String CONTACT_FILE_COMPONENT_LIST = "api/zf/v1/app/olca/file/component/list";
        String CONTACT_CONTENT_DOWNLOAD_URL = "api/zf/v1/app/olca/content/download/url";
        String CONTACT_CONTENT_INFO = "api/zf/v1/app/olca/content/info";
        String CONTACT_CONTENT_SAVE = "/api/zf/v2/app/olca/newContent/save";
        String DELETE_CONTRACT = "api/zf/v2/app/olca/newContent/deleteContract";
        String CONTACT_ACCOUNT_INFO_BYCSR = "api/zf/v1/app/csr/customer/info";
        String CONTACT_ACCOUNT_INFO_BYBUSUSER = "api/zf/v1/app/olca/user/account/info/bybususer";
        String CONTACT_ACCOUNT_LIST = "api/zf/v1/app/olca/user/account/list";
        /**
         * The v1 olca paths in this group sit under content, file, party and user account.
         * CONTACT_CONTENT_SAVE here is a v2 newContent path.
         */
        String CONTACT_FILE_PREVIEW = "api/zf/v1/app/olca/file/preview";

        String COMMON_CONFIG_LIST = "api/zf/v1/app/common/config/list";
        /**
         * The common config list and the clue config list are separate v1 paths.
         */
        String COMMON_CONFIG_CLUE = "api/zf/v1/app/clue/config/list";

        /**
         * The city list has a leading slash and sits under common/city/list.
         */
        String CITY_LIST = "/api/zf/v1/app/common/city/list";

        String DEPARTMENT_SEARCH_USERS = "api/zf/v1/app/department/search/users";
        String DEPARTMENT_USERS = "api/zf/v1/app/department/users";
        String DEPARTMENT_USERS_SEARCH = "api/zf/v1/app/crm/perm/department/user/search";
        String DEPARTMENT_USER_LIST = "api/uc/v2/bus-user/list/all";
        /**
         * The user list and user search paths go through api/uc. The department paths above are zf
         * v1 paths.
         */
        String DEPARTMENT_USER_SEARCH_LIST = "api/uc/v2/bus-user/search";

        String DIARY_PUBLISH_CHECK = "api/zf/v1/app/project/diary/publish/check";

        String EDU_CATE_LIST = "/api/zf/v1/app/sale/edu/cate/list";
        String EDU_LINK_LIST = "/api/zf/v1/app/sale/edu/link/list";
        String EDU_LIST = "/api/zf/v1/app/sale/edu/list";

        /**
         * The form value for a customer task sits under crm/customer/form/struct/detail, not under
         * bps.
         */
        String CUSTOMER_TASK_FORM_VALUE = "api/zf/v2/app/crm/customer/form/struct/detail";


        /**
         * The msg paths skip the app segment: they are v2/msg directly, as are several further
         * down.
         */
        String MSG_LIST_GROUP_LATEST = "api/zf/v2/msg/summary/list/group/latest";
        String FORM_VALUE_SAVE = "/api/zf/v2/app/bps/form/value/save";
        String ONLY_AMOUNT_TYPE_AUTH = "/api/zf/v2/app/pay/new/record/expend/list/only/amount/type/auth";
        String LIST_SUPPLIER_ORDER_LIST = "api/zf/v2/app/order/order/bill/list_supplier_order";
        /**
         * The install completion name maps to the takeOver leaf under billTask/task.
         */
        String ORDER_COMPLETE_INSTALL = "api/zf/v2/app/order/order/billTask/task/takeOver";//接单
        String ORDER_BUSINESS_CRUX_RECORD = "api/zf/v2/app/order/order/event/business/info";
        String ORDER_BUSINESS_CAN_EDIT = "api/zf/v2/app/order/order/event/business/update";
        String ORDER_BUSINESS_PERSONAL_RECORD = "api/zf/v2/app/order/order/event/follow/info";
        String ORDER_ADD_PROCESS = "api/zf/v2/app/order/order/event/follow";
        String MODULAR_WORKBENCH_LIST = "/api/zf/v1/app/modular/workbench/list";
        String MODULAR_LIST = "/api/zf/v1/app/modular/list";
        /**
         * Holds the same text as ORDER_RETURNING_SKUS_INFO further down,
         * billTask/task/getButtonInfo.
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
        String ORDER_RETURNING_SKUS_INFO = "api/zf/v2/app/order/order/billTask/task/getButtonInfo";
        String ORDER_GET_INSTANCE_ID = "api/zf/v2/app/order/order/billTask/task/getTaskInstanceId";
        String PRDCATEGORY_CATE_TREE = "api/zf/v2/app/product/prdcategory/cate/tree";
        String ORDER_BACK_GOODS_LIST = "api/zf/v2/app/order/order/billTask/task/getCancelButtonInfo";
        /**
         * Holds the cancelBillTask variant of getCancelButtonInfo. ORDER_BACK_GOODS_LIST just
         * above holds the billTask variant.
         */
        String ORDER_BACKING_BTN_INFO = "api/zf/v2/app/order/cancelBillTask/task/getCancelButtonInfo";
        String PRICE_DIM_AUDIT_DRAWING_REVIEW_ITEM = "api/zf/v2/app/price/dim/audit/drawing/review/item";
        String PAYMENT_FUNDS_RECORD = "api/zf/v2/app/pay/new/record/all/fulllife";
        String PAY_OUTGO_TYPE_LIST = "api/zf/v2/app/pay/outgo/type/list";
        /**
         * Cash statistics for wood orders sit under pay/amount/statistics/wood/order.
         */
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
        /**
         * The dim paths in this run all sit under price/whole/dim. Each is a different leaf.
         */
        String PRICE_DIM_GETHISTORY = "/api/zf/v2/app/price/whole/dim/gethistory";
        String PRICE_DIM_GETPRICE = "/api/zf/v2/app/price/whole/dim/getprice";
        String PRICE_DIM_LOCK = "/api/zf/v2/app/price/whole/dim/dimlock";
        String PRICE_DIM_MATERIAL = "/api/zf/v2/app/price/whole/dim/material";
        /**
         * The order space create, update and delete paths share scm/order/space. Each has its own
         * leaf.
         */
        String ORDER_SPACE_CREATE = "/api/zf/v1/app/scm/order/space/create";
        String ORDER_SPACE_UPDATE = "/api/zf/v1/app/scm/order/space/update";
        String ORDER_SPACE_DELETE = "/api/zf/v1/app/scm/order/space/delete";
        String ORDER_PRODUCT_LIST = "/api/zf/v1/app/project/order/product/list";
        String ORDER_BILL_REPLENISHMENT = "api/zf/v2/app/order/order/bill/replenishment";
        /**
         * The stock quantity query sits under product/prdwms, not under order.
         */
        String ORDER_BATCH_STOCK = "/api/zf/v2/app/product/prdwms/inventory/query/qty";
        String ORDER_BILL_REPLENISHMENT_ITEM = "api/zf/v2/app/order/order/bill/replenishment/item";
        String ORDER_PROCESS_STATE_LIST = "api/zf/v2/app/order/order/billTask/task/getOrderStatus";
        String ORDER_STATUS_LIST = "api/zf/v2/app/order/order/billTask/task/getOrderStatusNameList";
        String PROJECT_ADMIN_SAVE = "api/zf/v1/app/project/admin/save";
        /**
         * Holds the same text as INSPECTION_RECORD further down, inspect/item/list/diary.
         */
        String INSPECT_ITEM_LIST = "api/zf/v1/app/inspect/item/list/diary";
        String INVITE_URL = "/api/zf/v1/app/project/invite/url";
        String PROJECT_BASE = "api/zf/v1/app/project/base";
        String PROJECT_COPY_LIST = "api/zf/v1/app/project/copy/list";
        String LOGIN_WITH_CODE = "/api/uc/v2/user-account/login-with-code";
        String LOGIN_WITH_PWD = "/api/uc/v2/user-account/login-with-pwd";
        /**
         * The three login paths go through uc user-account, differing only in the login-with leaf.
         * LOGIN further down is a separate zf v1 path.
         */
        String LOGIN_WITH_QUICK = "/api/uc/v2/user-account/login-with-quick";
        String GET_SITE_ORDER_LIST = "api/zf/v2/app/order/serach/bill/list/purchase";
        String INSPECTION_TASK_LIST = "api/zf/v1/app/project/inspect/task/list";
        String INSPECTION_RECORD = "api/zf/v1/app/inspect/item/list/diary";
        /**
         * The task template path sits under project/inspect/get/tpl.
         */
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
        /**
         * The page button list path, user/page/button/list/by/identifier, fetches button
         * identifiers like those held in BUTTON.
         */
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
        /**
         * The orders-by-link path sits under order/serach/bill/orders/list/by/linkid/cateids.
         */
        String ORDERS_LIST_BY_LINK_SITE = "api/zf/v2/app/order/serach/bill/orders/list/by/linkid/cateids";
        String ORDER_SEND_SUBMIT = "api/zf/v2/app/order/order/billTask/task/express";
        String PRODUCT_CATE_LIST = "/api/zf/v1/app/scm/product/app/cate/list";
        String PRODUCT_SPU_LIST = "/api/zf/v1/app/scm/product/app/spu/list";
        String PRODUCT_PRD_INFO = "/api/zf/v1/app/scm/product/app/prd/info";
        String PRD_SPU_LIST = "/api/zf/v1/app/prdspu/list";
        String PRD_QUOTA_LIST = "api/zf/v2/app/product/product/list/cross/company/role";
        /**
         * The SPU detail path is prdspu/detailbyid, next to PRD_SPU_LIST.
         */
        String PRD_SPU_DETAIL = "/api/zf/v1/app/prdspu/detailbyid";
        String ORDER_PRODUCT_ACCEPT = "/api/zf/v1/app/scm/supplier/order/product/accept";
        String ORDER_ACCEPT_LIST = "/api/zf/v1/app/scm/supplier/app/order/accept/list";
        String ORDER_LIST = "api/zf/v1/app/scm/supplier/app/order/list";
        String ORDER_DETAIL = "api/zf/v1/app/scm/supplier/app/order/info";
        String ORDER_INFO = "/api/zf/v1/app/scm/order/info";
        String ORDER_DETAIL_LIST = "/api/zf/v1/app/scm/supplier/order/detail/list";
        String ORDER_INFO_UPDATE = "/api/zf/v1/app/scm/order/update";
        String MSG_LIST_REALTIME = "api/zf/v2/msg/list/realtime";
        String GET_PUSH_STATUS = "/api/zf/v1/app/message/get/push/status";
        /**
         * The order change path is cart/bill/update.
         */
        String ORDER_CHANGE = "api/zf/v2/app/order/cart/bill/update";
        String PROJECT_MAP_LIST = "api/zf/v1/app/project/map/list";
        String PROJECT_PLACE_ORDER = "api/zf/v1/app/project/place/order";
        String PROJECT_EDIT = "api/zf/v1/app/project/update";
        String LOGOUT = "api/zf/v1/app/login_out";
        String PROJECT_LIST = "/api/zf/v1/app/project/list";
        String PROJECT_LIST_GROUP = "api/zf/v1/app/project/group/list";
        /**
         * Resolves a city id from a location code through common/city/locate. The key for that id
         * is BAIDU_CITY_ID at the top of the class.
         */
        String GET_CITY_ID_BY_BAIDU_CODE = "api/zf/v1/app/common/city/locate";
        String LOGIN = "api/zf/v1/app/login";
        String GET_TEL_CODE = "api/zf/v1/app/common/telcode";
        String PROJECT_INFO = "api/zf/v1/app/project/info";
        String PROJECT_MATERIAL_LIST = "api/zf/v1/app/project/material/list";
        String PROJECT_MATERIAL_INFO = "api/zf/v1/app/project/material/info";
        String PROJECT_MATERIAL_SAVE = "api/zf/v1/app/project/material/save";
        String PROJECT_ATTACHMENT_UPDATEFILENAME = "api/zf/v1/app/project/attachment/updatefilename";
        /**
         * The product replace path sits under cart/item/replace.
         */
        String ORDER_REPLACE_PRODUCT = "api/zf/v2/app/order/cart/item/replace";


        /*-------------------------------------------------配置参数-----------------------------------------------*/
        String GET_CONFIG_KEY_LOG_OUT = "/api/zf/v1/app/common/get_config_key_log_out";
        /**
         * 获取配置参数#
         */
        String GET_CONFIG_KEY = "api/zf/v1/app/common/get_config_key";
        /**
         * The config key and config value paths are separate. The key paths also differ in leading
         * slash: GET_CONFIG_KEY has none, while the log-out variant and this one have one.
         */
        String GET_CONFIG_VALUE = "/api/zf/v1/app/common/get_config_value";

        /**
         * The sign-out path for im sits under common/im/login/out.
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
        /**
         * The camera paths share project/camera. Start, stop and mirror add a dzp segment, while
         * add, delete, update, info, list and config do not.
         */
        String PROJECT_CAMERA_CONFIG = "/api/zf/v1/app/project/camera/config";
        String PROJECT_INSPECT_INFO = "/api/zf/v1/app/inspect/info";
        String PROJECT_FINISH = "api/zf/v1/app/project/finish";
        /**
         * Finish and recover are paired project paths.
         */
        String PROJECT_FINISH_RECOVERY = "api/zf/v1/app/project/recover";
        String PROJECT_OWNER_MODIFY = "api/zf/v1/app/project/owner/modify";
        String PROJECT_CUSTOMER_LIST = "/api/zf/v1/app/project/customer/list";
        String PROJECT_CUSTOMER_REVIEW_INFO = "api/zf/v1/app/project/reviews/usr/info/new";
        String PROJECT_INSPECT_ITEM_LIST = "/api/zf/v1/app/project/inspect/item/list";
        /**
         * The customer review info and list paths both end with a new leaf.
         */
        String PROJECT_CUSTOMER_REVIEW_LIST = "api/zf/v1/app/project/reviews/usr/list/new";

        String PROJECT_INSPECT_SAVE = "/api/zf/v1/app/project/inspect/save";
        String PROJECT_INDEX_NODE = "api/zf/v1/app/project/index/node";
        String PROJECT_EXCEPT_DATE = "/api/zf/v1/app/project/except/date";
        String PROJECT_DIARY_SAVE = "/api/zf/v1/app/project/diary/save";
        String OWNER_GET_BASIC_INFO = "/api/zf/v1/app/new/clue/owner/update/basic/info";
        String OWNER_UPDATE_BASIC_INFO = "/api/zf/v1/app/new/clue/owner/update/basic";
        /**
         * The diary delete path is event/del, not a path under project/diary.
         */
        String PROJECT_DIARY_DEL = "/api/zf/v1/app/event/del";
        String PROJECT_CHANGE_ADJUSTPLAN = "/api/zf/v1/app/project/change/adjustplan";
        String PROJECT_CHANGE_INFO = "/api/zf/v1/app/project/change/info";
        String PROJECT_CHANGE_SAVE = "/api/zf/v1/app/project/change/save";
        String PROJECT_CHANGE_LIST = "/api/zf/v1/app/project/change/list";
        String PROJECT_DIARY_IMG_LIST = "/api/zf/v1/app/project/diary/img/list";
        /**
         * The owner basic info path sits under new/clue/owner/basic/info. OWNER_GET_BASIC_INFO
         * above uses owner/update/basic/info.
         */
        String OWNER_BASIC_INFO = "/api/zf/v1/app/new/clue/owner/basic/info";
        String PRICE_BILL_LIST = "/api/zf/v2/app/price/bill/list";
        String PRICE_LASTPRICEID = "api/zf/v2/app/crm/customer/event/get/lastpriceid";
        String PRICE_RFQ_SAVE = "api/zf/v2/app/price/rfq/save";
        String PRICE_SPECAPPLY_GETLAST = "api/zf/v2/app/price/opr/record/specapply/getlast";
        String PROJECT_INSPECT_STATUS_UPDATE = "/api/zf/v1/app/inspect/invite/user/status/update";
        /**
         * The quota sub snapshot list sits deep under price/store/detail/quota/sub/snapshot/list.
         */
        String PRICE_QUOTA_SUB_LIST = "/api/zf/v1/app/price/store/detail/quota/sub/snapshot/list";
        String PROJECT_FORM_INFO = "api/zf/v1/app/form/info";
        String NODE_COMMENT_LIST = "/api/zf/v1/app/node/comment/list";
        String NODE_COMMENT_ADD = "/api/zf/v1/app/node/comment/add";
        String NODE_FORM_INFO = "api/zf/v1/app/use/form/info";
        String ORDER_DETAIL_SKIP_WHERE = "api/zf/v2/app/order/order/bill/get/order/detail/skip/where";
        String MY_ORDER_DETAILS = "api/zf/v2/app/order/order/bill/info";
        String MY_ORDER_TRANSFER = "api/zf/v2/app/order/order/event/logistics/info";
        /**
         * The item logistics path is the only one here using a wj-order segment.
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
        /**
         * The order number path counts cart items through cart/count/item.
         */
        String ORDER_NUMBER = "api/zf/v2/app/order/cart/count/item";
        String PAY_ITEM_LIST_FOR_COMPANY = "api/zf/v2/app/pay/item/list/for/company";
        String GET_REQUIREMENT_INFO = "/api/zf/v1/app/new/clue/owner/update/requirement/info";
        String ORDER_ADDRESS_SAVE = "api/zf/v2/app/order/address/save";
        String ORDER_ADDRESS_LIST = "/api/zf/v2/app/order/address/list";
        String ORDER_COMPLETE_PREPARE = "api/zf/v2/app/order/order/billTask/task/stockUp";
        String OLCA_CONTRACT_PRE_SIGN_MSG_SEND = "api/zf/v2/app/olca/contract/pre/sign/msg/send";
        String OLCA_AUDIT_LIST = "api/zf/v2/app/olca/content/audit/list";
        /**
         * The item detail list sits under price/csr/item/detail/list, beside the SERVICE_MANIFEST
         * paths.
         */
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
         * The summary detail goes through v2/pc/order/statistics rather than an app path.
         */
        String ORDER_SUMMARY_DETAIL = "api/zf/v2/pc/order/statistics/prd/order/summary/detail";
        String ORDER_SETTLEMENT_EDIT = "api/zf/v2/app/order/settlement/edit";

        /**
         * The job order info sits under csr/job/order/info. The save, edit, list and check paths
         * for site job orders sit under the same prefix further down.
         */
        String JOB_ORDER_INFO = "/api/zf/v2/app/csr/job/order/info";

        String ITEM_DEL_BATCH = "api/zf/v2/app/order/cart/item/del/batch";
        String INSPECT_SAVE = "/api/zf/v1/app/project/routine/inspect/signin/update";
        String INSPECT_SAVE_CLOCKIN = "/api/zf/v1/app/project/routine/inspect/signin/save";
        String INSPECT_ROUTINE = "/api/zf/v1/app/project/routine/inspect/signin/list";
        String INSPECT_CHECK_ITEM_SAVE = "/api/zf/v1/app/inspect/check/item/save";
        /**
         * The inspect paths in this group split between project/routine/inspect/signin and
         * inspect/check or inspect/summary.
         */
        String INSPECT_SUMMARY = "/api/zf/v1/app/inspect/summary";


        String PROJECT_XCX_CODE = "api/zf/v1/app/project/xcx/code2"; // 根据业务员ID获取小程序二维码
        String PROJECT_SHEET_LIST = "api/zf/v1/app/form/list"; // 获取工单列表
        String PROJECT_USER_LIST = "/api/zf/v1/app/project/user/list"; // 获取项目人员列表标签
        String PROJECT_SAVE = "api/zf/v1/app/project/save"; // 新增项目
        String PROJECT_USER_SAVE = "/api/zf/v1/app/project/user/store"; // 保存项目人员标签
        /**
         * This path goes through v1/pc instead of v1/app.
         */
        String PROJECT_SORT_SET = "api/zf/v1/pc/project/sort/set"; // 设置项目排序
        /**
         * Lists the roles that can be assigned in a team through
         * csr/csr-user/team/assignable/roles.
         */
        String PROJECT_TEAM_ASSIGNABLE_ROLES = "api/zf/v2/app/csr/csr-user/team/assignable/roles";// 团队设置角色列表

        String TASK_TRANSFER_EXECUTIVE = "/api/zf/v1/app/task/transfer/executive"; // 任务转交（待办列表-转交）
        String TASK_TO_PROJECT_INFO = "api/zf/v1/app/project/by/taskid"; // 任务跳转项目信息
        String TASK_CATE_LIST = "api/zf/v1/app/task/cate/list"; // 任务列表分类
        String TASK_UNFINISH_NUM = "api/zf/v1/app/task/unfinish/num"; // 待办未完成任务数量
        /**
         * The task to-do list and the unfinished count share the task segment.
         */
        String TODO_LIST = "api/zf/v1/app/task/todo/list"; // 待办列表

        String PROJECT_TASK_LIST = "api/zf/v1/app/project/task/list"; // 获取项目任务列表
        String PROJECT_TASK_SAVE = "api/zf/v1/app/project/task/save"; // 保存项目任务

        /**
         * UPDATE_PWD is user/update/password, a different path from UPDATA_PWD further down, which
         * is update/pwd.
         */
        String UPDATE_PWD = "api/zf/v1/app/user/update/password"; // 重置密码

        String TASK_OVERDUE_NODE = "api/zf/v1/app/project/task/prounderwaytypes"; // 任务逾期节点
        String PROJECT_TASK_INFO = "api/zf/v1/app/project/task/info"; // 获取项目任务详情
        String PROJECT_TASK_INFOBYPRO = "api/zf/v1/app/project/task/infobypro"; // 获取项目任务详情
        /**
         * Task info, info-by-project and audit share project/task.
         */
        String PROJECT_TASK_AUDIT = "api/zf/v1/app/project/task/audit"; // 操作项目任务

        String PROJECT_PROJECT_REVIEW_LIST = "api/zf/v1/app/project/reviews/list/new"; // 回访列表（算是顶层吧）
        /**
         * The new review list and its info are paired paths, the info adding the info leaf.
         */
        String PROJECT_PROJECT_REVIEW_INFO = "api/zf/v1/app/project/reviews/list/new/info"; // 回访详情

        String PROJECT_REVIEWS_LIST = "api/zf/v1/app/project/reviews/list"; // 回访列表
        String PROJECT_REVIEWS_SERVICE_LIST = "api/zf/v1/app/project/reviews/service/list"; // 回访服务记录

        String STOP_INFO = "api/zf/v1/app/project/stoppage/info"; // 查看暂停信息
        String STOP_RECORD = "api/zf/v1/app/project/stoppage/list"; // 查看暂停记录
        String PROJECT_STAGE_NODE = "api/zf/v1/app/project/stage/node"; // 项目节点
        String PROJECT_START_SET = "api/zf/v1/app/project/start/set"; // 项目交接（移除阶段）
        String PROJECT_WARRANTY_LIST = "api/zf/v1/app/project/warranty/list"; // 获取保修列表
        /**
         * Warranty list and add share project/warranty.
         */
        String PROJECT_WARRANTY_ADD = "api/zf/v1/app/project/warranty/add"; // 新增报修

        String PROJECT_RETURN_VISIT_LIST = "/api/zf/v1/app/project/return/visit/list"; // 回访列表
        String PROJECT_RELATION_CAMERA = "/api/zf/v1/app/project/camera/relation"; // 关联摄像头
        String PROJECT_UNRELATION_CAMERA = "/api/zf/v1/app/project/camera/unrelation"; // 解除摄像头关联
        String PROJECT_RETURN_VISIT_SAVE = "/api/zf/v1/app/project/return/visit/save"; // 新增回访
        String PROJECT_UPDATE_STATUS = "/api/zf/v1/app/project/status/modify"; // 更改项目状态
        String PROJECT_STOPPAGE_SAVE = "api/zf/v1/app/project/stoppage/save"; // 暂停项目信息保存
        /**
         * Stoppage save and restore share project/stoppage.
         */
        String PROJECT_STOPPAGE_RESTORE = "api/zf/v1/app/project/stoppage/restore"; // 恢复暂停项目

        String PROJECT_ROLE_LIST = "api/zf/v1/app/company/role/list"; // 服务人员角色列表
        String ROLE_USER_LIST = "api/zf/v1/app/company/role/user/list"; // 服务人员列表
        String ROLE_USER_SAVE = "api/zf/v1/app/project/role/user/save"; // 保存服务人员
        /**
         * Unlike the other entries, this path already carries a query string. Further query
         * parameters must follow with an ampersand rather than a second question mark.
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
        String USER_CARD_INFO_BY_BUSUID = "api/uc/v2/bus-user/infobybusUserUid"; // 某人的公司信息
        String USER_SET_PHONE_PWD = "api/zf/v1/app/user/set/phone/pwd"; // 设置手机号码和更改密码
        String USER_UPDATE_UI = "api/zf/v1/app/user/ui/update"; // 更新用户界面设置
        /**
         * Holds the same text as CLUE_DISPATCH_LIST and DEPARTMENT_USER_LIST above, the uc
         * bus-user/list/all path.
         */
        String SELL_ASSIGN_USERS = "api/uc/v2/bus-user/list/all"; // 可分配的公司用户列表

        String PROJECT_PLAN_APPLY = "api/zf/v1/app/project/plan/apply"; // 保存方案
        /**
         * The plan apply and copy paths are a pair under project/plan.
         */
        String PROJECT_PLAN_COPY = "api/zf/v1/app/project/plan/copy"; // 复制方案

        String SUPPLIER_SYNERGY_ORDER_LIST = "api/zf/v1/app/supplier/node/list"; // 供应商管理请求待办列表
        String SUPPLIER_SYNERGY_ORDER_DETAILS = "api/zf/v1/app/supplier/node/info"; // 供应商管理请求待办详情
        String SUPPLIER_SYNERGY_ORDER_DIARY_LIST = "api/zf/v1/app/supplier/diary/list"; // 供应商管理请求待办日志列表
        String SUPPLIER_PUBLISH_SYNERGY = "api/zf/v1/app/supplier/diary/add"; // 供应商發布协同公告
        String SUPPLIER_TASK_INFO = "api/zf/v1/app/supplier/task/info"; // 供应商任务详情
        String SUPPLIER_TASK_PROGRESS_CREATE = "api/zf/v1/app/supplier/task/progress/create"; // 新增供应商任务进度
        String SUPPLIER_TASK_PROGRESS_LIST = "api/zf/v1/app/supplier/task/progress/list"; // 供应商任务进度列表
        /**
         * The supplier task paths share supplier/task. The status update adds
         * update/executive/status.
         */
        String SUPPLIER_TASK_UPDATE_EXECUTIVE_STATUS = "api/zf/v1/app/supplier/task/update/executive/status"; // 更新供应商任务执行状态
        String SUPPLIER_ORDER_LIST = "/api/zf/v1/app/scm/supplier/order/list"; // 供应商订单列表
        /**
         * A v2 search path, while SUPPLIER_ORDER_LIST just above is the v1 scm path. They are two
         * separate endpoints for supplier orders.
         */
        String SUPPLIER_ORDER_LIST_POST = "api/zf/v2/app/order/serach/bill/list_supplier_order"; // 供应商订单列表（POST）
        String SUPPLIER_ORDER_CREATE = "api/zf/v2/app/order/cart/item/add/batch"; // 批量加入购物车
        String SUPPLIER_LIST = "api/zf/v1/app/project/supplier/list"; // 成交供应商列表
        String SUPPLIER_COMPANY = "api/uc/v2/bus/friend/fun/list"; // 供应商列表
        String SUPPLIER_AGREEMENT_APPROVAL_DETAILS = "/api/uc/v2/bus/friend/fun/record/info"; // 供应商协议审批详情
        /**
         * The company list goes through api/uc bus-user/bus/list.
         */
        String UC_COMPANY_LIST = "/api/uc/v2/bus-user/bus/list"; // 被推荐供应商列表
        String SUPPLIER_COLLABORAT_PRICE_LIST = "api/zf/v2/app/price/rfq/list"; // 供应商协同报价List
        String SUPPLIER_COLLABORAT_PRICE_DETAILS = "api/zf/v2/app/price/rfq/info"; // 供应商协同报价详情
        String SUPPLIER_COLLABORAT_DETAILS_GOODSLIST = "api/zf/v2/app/price/rfq/item/list"; // 协同商品列表，
        String SUPPLIER_COLLABORAT_DELETE_GOODS = "api/zf/v2/app/price/rfq/item/delbatch"; // 协同删除商品
        String SUPPLIER_FIX_GOODS_CALCULATE_PRICE = "api/zf/v2/app/price/rfq/item/update/cost"; // 协同修改商品计算价格
        String SUPPLIER_FIX_GOODS_STRIKE = "api/zf/v2/app/price/rfq/item/update/strike"; // 协同修改商品折扣率
        /**
         * The three fix-goods paths share price/rfq/item/update and differ only in their last
         * segment: cost, strike and price.
         */
        String SUPPLIER_FIX_GOODS_SALE_PRICE = "api/zf/v2/app/price/rfq/item/update/price"; // 协同修改商品销售价格
        String SUPPLIER_COLLABORAT_ADD_GOODS_SPACE = "api/zf/v2/app/price/rfq/item/savebatch"; // 添加该协同到xx项目空间
        String SUPPLIER_COLLABORAT_GET_COMPANY_SKUINFO = "api/zf/v2/app/product/sku/info/by/synergy/price"; // 通过COMPANY_ SKI_ID获取SKU信息
        String SUPPLIER_COLLABORAT_GOODS_STORE = "api/zf/v2/app/product/sku/list/by/synergy/price"; // 产品库
        String SUPPLIER_COLLABORAT_CHANGE_GOODS = "api/zf/v2/app/price/rfq/item/save"; // 协同临时修改商品
        String SUPPLIER_COLLABORAT_SUBMIT = "api/zf/v2/app/price/rfq/submit"; // 提交协同报价
        String SUPPLIER_COLLABORAT_GOODS_STORE_FILTER = "api/zf/v2/app/product/prdcategory/cate/tree/cross/company"; // 产品库筛选
        /**
         * Both goods-store filter paths use a cross/company leaf under product.
         */
        String SUPPLIER_COLLABORAT_GOODS_STORE_BRAND = "api/zf/v2/app/product/prdbrand/list/by/cate/cross/company"; // 协同报价获取品牌品名
        String V2_SPU_INFO = "api/zf/v2/app/product/spu/info"; // 获取商品信息
        String WOOD_AZ_REPORT = "api/zf/v2/pc/order/wood/az/report"; // AZ报表
        String WOOD_REPORT_LIST = "api/zf/v2/app/order/wood/report/list"; // 木制品报表列表
        String V2_SKU_ORDER_LIST = "api/zf/v2/app/product/sku/list/by/role"; // 管家的产品列表
        String V2_SKU_LIST = "api/zf/v2/app/product/sku/list"; // 产品列表
        String SKU_UNIT_CONVERT_SIMPLE = "api/zf/v2/app/product/sku/unit/convert/simple/batch"; // 商品换算
        /**
         * The new return-visit list adds list/new to the PROJECT_RETURN_VISIT_LIST path declared
         * above.
         */
        String PROJECT_RETURN_VISIT_LIST_NEW = "api/zf/v1/app/project/return/visit/list/new"; // 回访详情

        String V2_SKU_LABEL_LIST = "api/zf/v2/app/product/sku/label/list"; // 产品标签列表
        String SERIES_LIST_BY_CATE_BRAND = "api/zf/v2/app/product/bus/sku/series/list"; // 根据分类品牌获取系列列表

        String SCM_ORDER_CREATE = "api/zf/v1/app/scm/order/create"; // 创建供应链订单

        String SUPPLIER_LIST_BY_BRAND = "api/zf/v2/app/product/bus/sku/supplier/list/by/prd"; // 根据品名品牌型号明细获取供应商
        String TEMPLATE_PLAN_LIST = "api/zf/v1/app/template/plan/list"; // 获取方案模板
        String V2_SKU_INFO = "api/zf/v2/app/product/sku/info"; // 商品详情
        String TEMP_SPACE_LIST = "/api/zf/v1/app/bill/temp/space/list"; // 模板空间list
        String SPACE_ADD_BATCH = "/api/zf/v1/app/bill/space/import"; // 添加项目空间（导入模板）
        String SPACE_ADD_COMPANY_BATCH = "/api/zf/v1/app/bill/space/add/batch"; // 企业空间新增批量
        /**
         * The space batch add and delete share bill/space, and SPACE_ADD_BATCH is the import leaf.
         */
        String SPACE_DEL_BATCH = "/api/zf/v1/app/bill/space/del/batch"; // 企业空间删除批量
        String UPDATE_BILL_GOODS_REMARK = "api/zf/v1/app/bill/item/update/remark"; // 修改货单项目备注
        String UPDATE_CONTRACT_DATE = "/api/zf/v1/app/project/update/contract/date"; // 货单修改约定时间
        /**
         * Both contract date paths share project/update/contract/date, and the no-date variant
         * adds the new leaf without a leading slash.
         */
        String UPDATE_CONTRACT_DATE_NO_DATE = "api/zf/v1/app/project/update/contract/date/new"; // 货单修改约定时间不含日期
        String SKU_UNIT_CONVERT = "api/zf/v2/app/product/sku/unit/convert"; // 商品换算
        String SIGN_LOCATION = "api/zf/v1/app/project/update/location"; // 打卡
        String SKU_TEMPLATE_INFO = "api/zf/v2/app/product/share/import/log/detail"; // 商品导入记录详情
        String SAVE_BIZ_ITEM = "api/zf/v1/app/project/node/save/biz/item"; // 保存较价单
        String SMS_TEMPLATE_LIST = "api/zf/v2/app/crm/info/dictionary/list"; // 短信模板列表
        String SERVICE_TEAM_USER_INFO = "api/zf/v2/app/csr/csr-user/listbytypes"; // 服务人员
        String SERVICE_TEAM_REMOVE_USER = "api/zf/v2/app/csr/csr-user/remove"; // 删除服务人员
        String SERVICE_TEAM_ROLE_LIST = "api/zf/v1/app/project/user/role/list"; // 获取角色列表
        /**
         * The service team add, remove and list paths share csr/csr-user. The role list is a v1
         * project path.
         */
        String SERVICE_TEAM_ADD_USER = "api/zf/v2/app/csr/csr-user/add/batch"; // 保存服务人员
        String SUPPLIER_CONFIRM_BACK = "api/zf/v2/app/order/cancelBillTask/task/confirmCancelOrder";      //供应商确认撤消单据
        String SUPPLIER_CONFIRM_BACK_PRODUCT = "api/zf/v2/app/order/cancelBillTask/task/reciveCancelTdOrder";     //确认供应商撤销单据
        String SUPPLIER_ORDER_DETAILS = "api/zf/v2/app/order/order/bill/info/supplier";     //供应商订单详情
        /**
         * Supplier confirm order uses billTask/supplier/confirm, the supplier counterpart of
         * COMPANY_CONFIRM_ORDER.
         */
        String SUPPLIER_CONFIRM_ORDER = "api/zf/v2/app/order/order/billTask/supplier/confirm";        // 供应商确认下单
        String SITE_JOB_ORDER_SAVE = "api/zf/v2/app/csr/job/order/save";        //保存现场工单
        String SITE_JOB_ORDER_EDIT = "api/zf/v2/app/csr/job/order/edit";        //编辑现场工单
        String SITE_JOB_ORDER_LIST = "api/zf/v2/app/csr/job/order/list";        //现场工单列表
        String SITE_JOB_ORDER_CHECK = "api/zf/v2/app/csr/job/order/check";        //检查现场工单
        String RECORD_AVAILABLE_BALANCE = "api/zf/v2/app/pay/new/record/available/balance"; //获取可用余额
        String RECORD_EXPEND_ADD = "api/zf/v2/app/pay/new/record/expend/add"; //新增消费记录
        /**
         * The expend add has an audited and an unaudited variant, as the cash receive does.
         */
        String RECORD_EXPEND_ADD_WITHOUT_AUDIT = "api/zf/v2/app/pay/new/record/expend/addwithoutaudit"; //新增无需审核消费记录
        String RECORD_AUDIT = "api/zf/v1/app/record/audit"; //消费记录审核
        String UPDATA_PWD = "api/zf/v1/app/update/pwd"; //更新密码
        String SUPPLIER_INFO = "/api/zf/v2/app/order/cart/supplier/info"; //获取供应商信息
        /**
         * The uuid setting path goes through api/uc.
         */
        String UC_SET_APP_UUID = "/api/uc/v2/bus-user/setappuuid"; // 设置推送配置id
        String SET_MESSAGE_READER = "api/zf/v2/msg/update/read/id"; // 获取此id标记为已读
        String SET_MESSAGE_READER_ALL = "api/zf/v2/msg/update/group/all/read"; // 获取此l_type标记为已读
        String SUMMARY_HIDE_GROUP = "api/zf/v2/msg/summary/hide/group"; // 隐藏列表
        String SET_CLIENT_READER = "api/zf/v2/app/crm/customer/read-mark"; // 标记 客户为已读
        /**
         * Supplier options list under v1 supplier/options/list.
         */
        String SUPPLIER_OPTIONS_LIST = "/api/zf/v1/app/supplier/options/list"; // 供应商绑定空间

        String READER_LIST = "api/zf/v1/app/reader/list"; // 已阅人列表
        String SALE_EDU_INFO = "/api/zf/v1/app/sale/edu/info"; // 资料详情
        String SALE_DOC_INFO = "/api/zf/v1/app/sale/doc/info"; // 文档详情
        String SALE_DOC_LIST = "/api/zf/v1/app/sale/doc/list"; // 文档列表
        /**
         * The home list variant of the document list adds list/for/recommend.
         */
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
        String WOOD_CERATE_CASH_EDIT = "api/zf/v2/app/order/order/bill/edit/attachment/for/woodfy"; //  木制品 编辑返现订单
        String WOOD_CERATE_BACK_ORDER = "/api/zf/v2/app/order/order/bill/wood/return/placeorder"; //  木制品 创建退货订单
        String SUBMIT_COMPLETE_RETURN_ORDER = "/api/zf/v2/app/order/return/placeorder"; // 提交退货订单
        /**
         * Submit and update of the complete return order share order/return. Submit is the
         * placeorder leaf and update is update/item.
         */
        String UPDATE_COMPLETE_RETURN_ORDER = "/api/zf/v2/app/order/return/update/item"; // 修改退货订单商品

        String TEMP_INFO_BRIEF = "api/zf/v2/app/price/temp/info/brief"; // 获取模板信息

        /**
         * The resource auth path goes through api/res rather than api/zf or api/uc.
         */
        String RESOURCE_AUTH_URLS = "api/res/resource/auth/urls"; // 获取页面权限
        String SELLER_JOIN = "/api/zf/v1/app/common/seller/join"; // 业务经理/销售督导/销售经理 佣金列表

        /**
         * Push status setting pairs with GET_PUSH_STATUS above, under message set/get push/status.
         */
        String SET_PUSH_STATUS = "/api/zf/v1/app/message/set/push/status"; // 设置 workflow 是否推送

        String UC_VERIFY_CODE_SMS = "/api/uc/v2/user-account/verify-code/sms"; //发送普通验证码

        String VIDEO_UPLOAD_TOKEN = "/api/zf/v1/app/video/upload/token"; //获取视频上传token
        /**
         * The video token and resource load paths share v1/app/video.
         */
        String VIDEO_RESOURCE_LOAD = "/api/zf/v1/app/video/resource/load"; // 获取已上传的资源列表

        /**
         * Holds the same text as APP_COMMON_UPLOAD near the top of this interface.
         */
        String UPLOAD_IMAGE = "/api/zf/v1/app/common/upload";//上传图片
        String RESULT_PHOTO_LIST = "api/zf/v1/app/project/attachment/att"; // 项目附件图片列表

        String SUBJECT_INFO = "/api/zf/v1/app/subject/info/by/template"; // 按模板获取主题详情
        String SUBJECT_LIST = "/api/zf/v1/app/subject/list/by/template"; // 按模板获取主题列表
        /**
         * The subject paths share subject, and the two by-template paths add the by/template leaf.
         */
        String SUBJECT_PHOTO_INFO = "/api/zf/v1/app/subject/photo/info"; // 主题照片详情

        String SUBMIT_CONTRACT_TO_AUDIT = "api/zf/v2/app/olca/newContent/submitContractToAudit"; // 提交合同审核
        String SUBMIT_CONTRACT_TO_AUDIT_OFFLINE = "api/zf/v2/app/olca/contract/offline/submit"; // 提交线下合同
        String UPDATE_OLCA_STATUS = "api/zf/v2/app/olca/newContent/updateOlcaStatus"; // 更新合同状态
        /**
         * Both offline contract status paths sit under olca/contract/offline: the submit and the
         * recall.
         */
        String UPDATE_OLCA_STATUS_OFFLINE = "api/zf/v2/app/olca/contract/offline/recall"; // 撤回线下合同
        String UPDATE_REQUIREMENT = "/api/zf/v1/app/new/clue/owner/update/requirement"; // 更新业主需求

        String VIDEO_CREATE_UPLOAD_AUTH = "api/zf/v1/app/video/resource/create/upload/auth"; // 获取视频上传凭证
        /**
         * Create and refresh of the video upload auth share video/resource.
         */
        String VIDEO_REFRESH_UPLOAD_AUTH = "api/zf/v1/app/video/resource/refresh/upload/auth"; // 重新获取视频上传凭证
        String TICKET_CREATE = "/api/zf/v1/app/ticket/create"; // 创建申述
        String TICKET_PROGRESS_LIST = "api/zf/v1/app/ticket/progress/list"; // 申述流程
        String TICKET_PROGRESS_CREATE = "/api/zf/v1/app/ticket/progress/create"; // 申述操作
        String TICKET_LIST = "/api/zf/v2/app/ticket/ticket/new/list"; // 新申述列表
        String TICKET_INFO = "/api/zf/v2/app/ticket/ticket/new/info"; // 新申述详情
        String TICKET_ARCHIVES = "/api/zf/v2/app/ticket/ticket/new/archives"; // 获取新申述关联档案
        String TICKET_LINK_LIST = "/api/zf/v2/app/ticket/ticket/new/link/list"; // 新申述关联申述
        String TICKET_NEW_BATCH_WITHDRAWAL = "/api/zf/v2/app/ticket/ticket/new/batch/withdrawal"; // 新申述批量撤回
        /**
         * The new ticket paths share ticket/ticket/new, and the withdrawal path ends in
         * withdrawalOfAppeal.
         */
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
        /**
         * The settlement approve batch path lacks the preliminary segment that AUDIT_APPROVE_BATCH
         * near the top of this interface has. The two are different endpoints.
         */
        String SETTLEMENT_AUDIT_APPROVE_BATCH = "api/zf/v2/app/order/settlement/audit/approve/batch"; // 审核批量 通过
        String SETTLEMENT_AUDIT_PROCESS_INFO = "/api/zf/v2/app/order/settlement/audit/process/info"; // 结算审核流程
        String SETTLEMENT_APPLY_SUBMIT = "/api/zf/v2/app/order/settlement/list/reapply"; // 申请列表重新申请
        String SETTLEMENT_PAY_LIST = "api/zf/v2/app/order/settlement/list/cmp"; // 获取历史支付记录列表
        String REAPPLY_STEP_ONE = "/api/zf/v2/app/order/settlement/reapply/step/one"; // 归档列表重新申请第一步
        String REAPPLY_STEP_TWO = "/api/zf/v2/app/order/settlement/reapply/submit"; // 归档列表重新申请第二步
        String SCOPE_VALUE_FORM = "/api/zf/v2/app/bps/scope/value/form"; // 保修单
        String RECORD_EXPEND_OFFSET = "/api/zf/v2/app/pay/new/record/expend/offset"; // 冲减
        /**
         * The expend offset and complete receive share pay/new/record.
         */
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
        /**
         * The replace brands path sits under temp/space/item/replace, beside ITEM_REPLACE_LIST.
         */
        String REP_ITEM_BRAND_LIST = "api/zf/v1/app/temp/space/item/replace/brands"; // 按品牌查找商品管理

        /**
         * The history template download sits under product/bus/sku/history/template/download.
         */
        String SKU_HISTORY_TEMPLATE_DOWNLOAD = "/api/zf/v2/app/product/bus/sku/history/template/download"; // 历史订货导入模版
    }

    /**
     * The payment states are String codes declared out of numeric order: 1, 3, 4, 7, 6 and 2.
     * Compare them with String.equals, because an int code must first become text to match.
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

    /**
     * Holds button identifier strings compared exactly and case-sensitively. A few break the usual
     * lower-case form: SELL_ASSIGNED starts with upper-case APP_, and
     * BTN_APP_PROJECT_CONTRACT_INVALID and TAB_REPORT_VALUE each contain one capital letter. A few
     * names share text: TAB_ORDER and BTN_APP_WORK_ORDER, APP_BTN_VIEW_ORDER_PROFIT_SETTLEMENT and
     * APP_BUTTON_ORDER_PROFIT_SETTLEMENT, and APP_PAGE_ORDER_BILL_PROFIT and PAGE_APP_BILL_PROFIT.
     */
    public interface BUTTON {

        /**
         * The value begins with upper-case APP_, so lower-case text would not match this
         * identifier.
         */
        String SELL_ASSIGNED = "APP_btn_customer_zhipai";
        String SERVICE_TEAM_ASSIGN_ADMIN = "app_service_team_assign_admin";
//        回访记录添加
        String RETURN_VISIT_ADD = "return_visit_add";
        //        回访记录阅读
        String RETURN_VISIT_READ = "return_visit_read";
        /**
         * The project complete-submit identifier stands alone between the return-visit and
         * offline-task identifiers.
         */
        String APP_PROJECT_COMPLETE_SUBMIT = "app_project_complete_submit";
        //        离线录入任务
        String APP_OFFLINE_TEMPLATE_CREATE_OLCA = "app_offline_template_create_olca";
        //        离线直接创建任务
        String APP_OFFLINE_DIRECT_CREATE_OLCA = "app_offline_direct_create_olca";
        //        在线模板创建任务
        String APP_ONLINE_TEMPLATE_CREATE_OLCA = "app_online_template_create_olca";
        //        在线直接创建任务
        String APP_ONLINE_DIRECT_CREATE_OLCA = "app_online_direct_create_olca";
        /**
         * The task-ticket union identifier has no note of its own.
         */
        String APP_TASK_UNION_TICKET = "app_task_union_ticket";
        //        删除任务
        String APP_TASK_DELETE = "app_task_delete";
        //        撤回子任务
        String APP_OLCA_WITHDRAW = "app_olca_withdraw";
        //         编辑子任务
        String APP_OLCA_EDIT = "app_olca_edit";
        //    提交子任务
        String APP_OLCA_SUBMIT_APPROVE = "app_olca_submit_approve";
        //重新计划
        String APP_OLCA_RESET_LAUNCH = "app_olca_reset_launch";
        //        撤销子任务
        String APP_OLCA_REVOKE = "app_olca_revoke";
        /**
         * The name says CSR customer, but the text is app_customer_manager.
         */
        String APP_TAB_CSR_CUSTOMER = "app_customer_manager";
        //通讯录
        String TAB_APP_CONTACTS = "app_address_book";
        String TAB_APP_SUPPLIER_TEAM = "app_supplier_team";
        /**
         * The invite code identifier uses the app_btn_ prefix.
         */
        String APP_BTN_INVITE_CODE = "app_btn_invite_code";
        //  所有工作订单
        String TAB_ALL_WORK_ORDER = "app_all_work_order";
        String APP_TICKET_CREATE = "app_ticket_create";
        String APP_WUYE = "app_wuye";
        //  物业审核
        String APP_WUYESHENHE = "app_wuyeshenhe";
        //交底审核
        String APP_JIAODISHENHE = "app_jiaodishenhe";
        String APP_JIOADI = "app_jioadi";
        /**
         * The value carries a _new suffix, like APP_GYSJS further down. APP_GYSJSDK_END uses an
         * _end suffix instead.
         */
        String APP_GYSJSDK = "app_gysjsdk_new";

        String TAB_WORKBENCH = "tab_workbench";
        String PROJECT_CREATE = "project_create";
        //        办公审批
        String BTN_APP_APPROVAL = "app_bgsp";
        /**
         * Ends in _end, while the related identifier above ends in _new.
         */
        String APP_GYSJSDK_END = "app_gysjsdk_end";
        //结算
        String APP_GYSJS = "app_gysjs_new";

        String APP_PAY = "btn_app_pay";
        /**
         * The followed and detail-info identifiers share the app_csr_ prefix.
         */
        String BTN_APP_CSR_FOLLOWED = "app_csr_followed";
        String BTN_APP_CSR_DETAIL_INFO = "app_csr_detail_info";
        String APP_BUILD_MANAGE = "app_building_manager";
        /**
         * Holds app_work_order, the same text as BTN_APP_WORK_ORDER further down.
         */
        String TAB_ORDER = "app_work_order";
        String TAB_TODO = "app_todo_something";
        String SELL_DESIGN_AGREEMENT = "sell_design_agreement";

        String TAB_MESSAGE = "tab_message";
        /**
         * TAB_MESSAGE and PROJECT_DYNAMIC have no prefix in their text.
         */
        String PROJECT_DYNAMIC = "project_dynamic";

        String MINE_USER_INFO = "mine_user_info";
        String MINE_WORK_SHEET = "mine_work_sheet";
        String MINE_CLIENT = "btn_gzt_clue_list";
        String CLUE_ENTER = "btn_gzt_clue_add";
        /**
         * The texts of these three differ from their names: btn_gzt_clue_list, btn_gzt_clue_add
         * and btn_gzt_clut_resource.
         */
        String HIGH_SEAS = "btn_gzt_clut_resource";

        String PROJECT_INFO_EDIT = "project_info_edit";
        //        费用支出
        String APP_PAY_EXPEND = "app_ykgl";
        String APP_PAY_EXPEND_CONFIRM = "app_btn_expend_cash_confirm";
        /**
         * The error upload identifier pairs with PATH.ERROR_RECORD_SAVE by subject.
         */
        String APP_ERROR_UPLOAD = "app_error_upload";
        String TASK_PRODUCT_NOTICE_ADD = "task_product_notice_add";
        String MATERAL_RECORD_READ = "materal_record_read";
        String MATERAL_RECORD_ADD = "materal_record_add";
        String MATERAL_RECORD = "materal_record";
        String INSPECT_REPORT_READ = "inspect_report_read";
        String INSPECT_REPORT_NOTICE = "inspect_report_notice";
        /**
         * The inspect report read, notice and add identifiers differ only in their last word.
         */
        String INSPECT_REPORT_ADD = "inspect_report_add";
        String APP_PRICE_GET = "app_get_price";
        String APP_PRICE_RECORD_LIST = "app_price_record_list";
        String SELL_WORKBENCH_CLUE_MANAGER = "app_assign_manager";
        String SELL_WORKBENCH_CLIENT_SIGN = "app_customer_sign";
        String SELL_SEND_SHORT_MESSAGE = "app_send_msg";
        String OFFLINE_CAMERA = "app_photo_album";
        /**
         * The site camera identifier uses the app_btn_project_ prefix, as do the camera add,
         * delete and relation identifiers further down.
         */
        String SITE_CAMERA = "app_btn_project_camera";

        String APP_SET_NODE_DATE = "app_set_node_date";
        String BTN_APP_CONSTRUCTION_INFO = "app_construction_info";
        /**
         * The coupon identifier carries the _new suffix.
         */
        String SELL_APP_COUPON = "app_coupon_new";

        String CONTACT_CUSTOMER = "contact_customer";

        String FORM_LIST = "form_list";
        String FORM_ADD = "form_add";
        String FORM_EDIT = "form_edit";
        //客户事件
        String APP_CUSTOMER_EVENT_DEL = "app_customer_event_del";
        /**
         * Binds a construction to a clue. Unlike most identifiers here, its text has no app_
         * prefix.
         */
        String CONSTRUCTION_BIND_CLUE = "construction_bind_clue";
        //        客户解绑
        String SERVICE_UNBIND_CUSTOMER = "app_unbind_customer";
        String APP_LINK_TICKET = "app_link_ticket";

        //问题反馈
        String USER_FEEDBACK_ADD = "user_feedback_add";
        String USER_FEEDBACK = "user_feedback";
        //申请售后 btn
        String PROJECT_AFTERSALE = "app_feedback";
        /**
         * The sign-in read identifier has no prefix.
         */
        String SIGNIN_READ = "signin_read";

        String APP_BTN_TICKET_BATCH_ARCHIVES = "app_btn_ticket_batch_archives";
        String APP_BTN_TICKET_BATCH_WITHDRAWAL = "app_btn_ticket_batch_withdrawal";
        /**
         * The three ticket batch identifiers share the app_btn_ticket_batch_ prefix.
         */
        String APP_BTN_TICKET_BATCH_WITHDRAWAL_APPEAL = "app_btn_ticket_batch_withdrawal_appeal";
        //        创建施工日志按钮
        String APP_DIARY_CONSTRUCTION = "construction_diary_add";
        String APP_DIARY_INSPECT = "inspect_diary_add";
        //        创建产品日志按钮
        String APP_DIARY_PRODUCT = "product_diary_add";
        /**
         * The supplier SKU list identifier follows the diary add identifiers.
         */
        String APP_SUPPLIER_SKU_LIST = "app_supplier_sku_list";

        String BTN_APP_MAIN_STAFF_LIST = "app_main_staff_list";
        String BTN_APP_CRM_SRV_TEAM = "app_crm_srv_team";
        String BTN_APP_CONSTRUCTION_DETAILED_LIST = "app_construction_detailed_list";
        /**
         * These four identifiers use the app_ text prefix, although their names start with
         * BTN_APP_.
         */
        String BTN_APP_AUXILIARY_LIST = "app_auxiliary_list";
        //文件表
        String BTN_APP_FILE_LIST = "app_file_list";

        /**
         * The sub-material back identifier has no note of its own.
         */
        String APP_SUB_MATERIAL_BACK = "app_sub_material_back";
        // 更新合同按钮
        String APP_UPDATE_CONTRACT_BUTTON = "app_update_contract_button";
        // 新任务列表
        String APP_BTN_NEW_SUBJECT_LIST = "app_btn_new_subject_list";

        /**
         * The replenishment identifier pairs with PATH.ORDER_BILL_REPLENISHMENT by subject.
         */
        String APP_BTN_ORDER_BILL_REPLENISHMENT = "app_btn_order_bill_replenishment";

        String APP_SITE_JOB_ORDER = "btn_app_project_assign";
        String BTN_APP_OFF_OLCA_DEL = "btn_app_off_olca_del";
        /**
         * The offline and online contract delete identifiers differ only in their off and on
         * segments.
         */
        String BTN_APP_ON_OLCA_DEL = "btn_app_on_olca_del";

        String ALLOW_OWNER_SEE = "allow_owner_see";
        String APP_AUDIT_DEAIL = "app_audit_deail";
        String APP_BILL_ADD_OVERALL_ADD = "app_btn_price_overall_add";
        String APP_BILL_ADD_PRICE_PACKAGE = "btn_app_price_package";
        String APP_BILL_ADD_PRODUCT_PRICE = "app_btn_add_product_price";
        String APP_BILL_ADD_QUOTA_PRICE = "app_btn_add_quota_price";
        String APP_BILL_ADD_SYNTHETICAL_PRICE = "app_btn_add_synthetical_price";
        String APP_BILL_MATERIAL = "app_bill_material_btn";
        String APP_BILL_MATERIAL_GO_ORDER = "app_btn_main_go_order";
        String APP_BTN_CMP_DELAY_AUDIT = "app_btn_cmp_delay_audit";
        String APP_BTN_CREATE_AUXILIARY_RETURN = "app_btn_create_auxiliary_return";
        String APP_BTN_CREATE_FINISH_RETURN = "app_btn_create_finish_return";
        String APP_BTN_CREATE_MIDDLE_RETURN = "app_btn_create_middle_return";
        String APP_BTN_FOR_ORDER_ADD_WOOD_RETURN_STOP = "app_btn_for_order_add_wood_return_stop";
        String APP_BTN_FOR_ORDER_MENU_WOOD_RETURN_STOP = "app_btn_for_order_menu_wood_return_stop";
        String APP_BTN_ONLINE_OLCA_SEE = "app_btn_online_olca_see";
        String APP_BTN_OWNER_MSG = "app_btn_owner_msg";
        String APP_BTN_PROJECT_ADD_CAMERA = "app_btn_project_add_camera";
        String APP_BTN_PROJECT_DELETE_CAMERA = "app_btn_project_delete_camera";
        String APP_BTN_PROJECT_EDIT_SIGN_LOCATION = "app_btn_project_edit_sign_location";
        String APP_BTN_PROJECT_PRODUCT = "app_btn_project_product_delete";
        String APP_BTN_PROJECT_RELATION_CAMERA = "app_btn_project_relation_camera";
        String APP_BTN_PROJECT_UNRELATION_CAMERA = "app_btn_project_unrelation_camera";
        String APP_BTN_PROJECT_UPDATE_CAMERA = "app_btn_project_update_camera";
        String APP_BTN_UNDERLINE_OLCA_SEE = "app_btn_underline_olca_see";
        /**
         * Holds the same text as APP_BUTTON_ORDER_PROFIT_SETTLEMENT a few entries down.
         */
        String APP_BTN_VIEW_ORDER_PROFIT_SETTLEMENT = "app_btn_view_order_profit_settlement";
        String APP_BTN_WOOD_LIST_AZ_CHECK = "app_btn_wood_list_az_check";
        String APP_BTN_WOOD_LIST_AZ_REPORT = "app_btn_wood_list_az_report";
        String APP_BUTTON_ORDER_PROFIT_SETTLEMENT = "app_btn_view_order_profit_settlement";
        String APP_BUTTON_ORDER_TOTAL_AMOUNT = "app_btn_view_order_amount";
        String APP_BUTTON_SUPPLIER_ORDER_AMOUNT = "app_btn_supplier_view_order_amount";
        String APP_BUTTON_SUPPLIER_SETTLEMENT_AMOUNT = "app_btn_supplier_view_order_settlement_amount";
        String APP_BUTTON_WOOD_CASH_ORDER = "app_btn_project_for_wood_fy_order";
        String APP_BUTTON_WOOD_ORDER = "app_btn_project_for_wood_order";
        String APP_CHANGE_ADJUSTPLAN = "app_change_adjustplan";
        String APP_CHANG_NODE = "app_chang_node";
        String APP_COMPLETE_RETURN = "btn_app_complete_return";
        String APP_CONSTRUCTION_MAP = "app_construction_map";
        String APP_CONTRACT_MANAGER = "btn_app_olca";
        String APP_COUPON_APPLY = "app_coupon_apply_new";
        String APP_CSR_CASH_ORDER_INFO = "app_csr_cash_order_info";
        String APP_CUSTOMER_REPORT_VALUE_RECORDS = "app_customer_output_value_record";
        String APP_CUSTOMER_SPACE = "app_customer_space";
        String APP_DEDUCT_REPORT = "app_royalty_report";
        String APP_DIMBAOJIA = "app_dimbaojia";
        String APP_DISCOUNT = "btn_app_discount_new";
        String APP_EXTERNAL_WORK_ORDER = "btn_external_work_order";
        String APP_GROUP_CONTRACT_LIST = "app_group_contract_list";
        String APP_GROUP_PROJECT_LIST = "app_group_project_list";
        String APP_OVERDUE = "app_overdue";
        String APP_OVERDUE_APPLY = "app_overdue_apply";
        String APP_OVERDUE_CHECK = "app_overdue_check";
        String APP_PAGE_ORDER_BILL_DISPLAY_UNIT_COST = "app_price_bill_display_unit_cost";
        /**
         * Holds the same text as PAGE_APP_BILL_PROFIT further down.
         */
        String APP_PAGE_ORDER_BILL_PROFIT = "app_price_bill_profit";
        String APP_PAGE_ORDER_BILL_UPDATE_ORIGINAL_SELL_PRICE = "app_price_bill_update_original_selling_price";
        String APP_PAGE_ORDER_BILL_UPDATE_UNIT_COST = "app_price_bill_update_unit_cost";
        String APP_PAGE_ORDER_BILL_UPDATE_UNIT_PRICE = "app_price_bill_update_unit_price";
        String APP_PAGE_WOOD_ACCEPT_ADD = "app_page_wood_accept_add";
        String APP_PAGE_WOOD_ACCEPT_DETAIL = "app_page_wood_accept_detail";
        String APP_PAGE_WOOD_PRE_ADD = "app_page_wood_pre_add";
        String APP_PAGE_WOOD_PRE_DETAIL = "app_page_wood_pre_detail";
        String APP_PAYMENT_PLAN = "app_collection_plan";
        String APP_PAY_DEAL = "btn_app_payment_verify";
        String APP_PAY_WITHOUT_AUDIT = "app_pay_without_audit";
        String APP_PRICE_COPY = "app_price_copy";
        String APP_PRICE_CSR_MATERIAL = "price_csr_material";
        String APP_PRICE_DELETE = "app_price_delete";
        String APP_PRICE_UPDATE = "app_price_update";
        String APP_PROCESS_FINANCE = "app_process_finance";
        String APP_PROJECT_ASSIGN = "app_project_assign";
        String APP_PROJECT_ASSIGNING_EDIT = "app_project_assigning_edit";
        String APP_PROJECT_SIGN = "app_project_sign";
        String APP_PROJECT_SIGN_PLAN = "app_project_sign_plan";
        String APP_PUBLISH_TO_OWNER = "app_publish_to_owner";
        String APP_RECONSTRUCTION = "app_reconstruction";
        String APP_RECONSTRUCTION_APPLY = "app_reconstruction_apply";
        String APP_RECORD_AUDIT = "app_record_audit";
        String APP_RFQ_CALCULATE_PRICE = "app_price_synergy_update_unit_cost";
        String APP_RFQ_SALE_PRICE = "app_price_synergy_update_unit_price";
        /**
         * The three synergy price identifiers end in unit_cost, unit_price and unit_strike.
         */
        String APP_RFQ_SALE_STRIKE = "app_price_synergy_update_unit_strike";
        String APP_RFQ_SHOW_COST_ZQ = "app_price_synergy_display_unit_cost_zx";
        String APP_SUPPLIER_ORDER_BACKBILL_LIST = "btn_app_supplier_order_bill_back_list";
        String APP_SUPPLIER_ORDER_MANAGE = "btn_app_supplier_order_bill_list";
        String APP_SUPPLIER_PRD_SYNERGY = "btn_app_supplier_prd_synergy_list";
        String APP_SUPPLIER_SYNERGY = "app_synergy";
        String APP_TAB_NEAR_SITE = "app_nearby_construction";
        String APP_UI_TURN = "app_ui_turn";
        String BTN_ADD_CUSTOMER_INFO = "app_project_customer_add";
        String BTN_APP_ASSIGN_WITH_TIME = "app_btn_time_send_single";
        String BTN_APP_BILL_NOT_CHECK = "app_bill_not_check";
        String BTN_APP_OLCA_CONTRACT_AUDIT = "btn_app_olca_contract_audit_xxxxxxx";
        String BTN_APP_PRICE_AUDIT_RECORD = "app_btn_price_audit_record";
        String BTN_APP_PRICE_DIM_AUDIT_CREATE = "app_btn_price_dim_audit_create";
        String BTN_APP_PRICE_MANAGE = "btn_app_price_manage";
        String BTN_APP_PRICE_SPEC = "app_btn_price_spec";
        String BTN_APP_PRODUCT_LIST_V2 = "btn_app_product_list_v2";
        String BTN_APP_PROJECT_CONTRACT_INVALID = "btn_app_project_contract_Invalid";
        String BTN_APP_WORK_ORDER = "app_work_order";
        String BTN_EDIT_CUSTOMER_INFO = "app_project_customer_info_edit";
        String BTN_FOR_ORDER_MENU_WOOD_RETURN_ALL = "app_btn_for_order_menu_wood_return_all";
        String BTN_FOR_ORDER_MENU_WOOD_RETURN_PART = "app_btn_for_order_menu_wood_return_part";
        String BTN_ORDER_ADD_WOOD_RETURN_ALL = "app_btn_for_order_add_wood_return_all";
        String BTN_ORDER_ADD_WOOD_RETURN_PART = "app_btn_for_order_add_wood_return_part";
        String CLIENT_EVALUATE = "client_evaluate";
        String CRAETE_COMPLETE_RETURN_ORDER = "app_btn_create_return_order";
        String CUSTOMER_ENGINEERING_EVALUATION = "app_engineering_evaluation";
        String CUSTOMER_PROJECT_EVALUATION = "app_service_evaluation";
        String MINE_MESSAGE = "mine_message";
        String MINE_TASK = "mine_task";
        String ORDER_ACCEPT = "app_order_accept_btn_list";
        String ORDER_BILL_AUDIT = "btn_app_cmp_order_bill_audit_list";
        String ORDER_BILL_AUDIT_WOOD = "btn_app_order_audit_list_wood";
        String ORDER_BILL_AUDIT_WOOD_HQ = "btn_app_order_audit_wood_hq";
        String ORDER_BILL_BACK = "btn_app_cmp_order_bill_back_list";
        String ORDER_BILL_CHECK = "btn_app_new_order_check";
        String ORDER_BILL_CREATE = "btn_app_order_bill_create";
        String ORDER_BILL_LIST = "btn_app_cmp_order_bill_list";
        String ORDER_BILL_LIST_AUDIT_WOOD_FY = "btn_app_order_audit_wood_fy";
        String ORDER_BILL_LIST_AUDIT_WOOD_FY_HQ = "btn_app_order_audit_wood_fy_hq";
        String ORDER_BILL_LIST_WOOD = "btn_app_cmp_order_bill_list_wood";
        String ORDER_BILL_LIST_WOOD_FY = "btn_app_cmp_order_list_wood_fy";
        String ORDER_MANAGER = "app_btn_scm_order_manger";
        /**
         * Holds the same text as APP_PAGE_ORDER_BILL_PROFIT above.
         */
        String PAGE_APP_BILL_PROFIT = "app_price_bill_profit";
        String PAGE_APP_BTN_BILL_DEL = "app_btn_bill_del";
        String PERM_APP_DISCOUNT_APPLY = "app_pay_disount_apply";
        String PERM_APP_DISCOUNT_AUDIT = "app_pay_discount_audit";
        String PERM_APP_FINANCE_SALE = "app_finance_sale";
        String PERM_APP_PAY_AUDIT = "app_pay_record_audit";
        String PERM_APP_PAY_RECEIVE = "app_pay_receive";
        String PERM_APP_PAY_REFUND = "app_pay_refund";
        String PERM_APP_PAY_TRANSFER = "app_pay_transfer";
        String PERM_APP_PAY_WRITE_OFF = "app_pay_write_off";
        String PERM_PRICE_APPLY_DISCOUNT_DETAIL_VIEW = "price_apply_discount_detail_view";
        String PROEJCT_PLAN_CREATE = "proejct_plan_create";
        String PROJECT_ALL = "project_all";
        String PROJECT_ARCHIVES = "project_archives";
        String PROJECT_CALENDAR = "project_calendar";
        String PROJECT_CHANGE = "project_change";
        String PROJECT_CHANGE_ADD = "project_change_add";
        String PROJECT_CHANGE_READ = "project_change_read";
        String PROJECT_DIARY = "project_diary";
        String PROJECT_DIARY_ADD = "project_diary_add";
        String PROJECT_DIARY_DEL = "project_diary_del";
        String PROJECT_FINISH = "app_project_finish";
        String PROJECT_GUARANTEE_FIX_ADD = "project_guarantee_fix_add";
        String PROJECT_INDEX = "project_index";
        String PROJECT_INSPECT_INVITE = "project_inspect_invite";
        String PROJECT_INVITE_CUSTOMER = "project_invite_customer";
        String PROJECT_PATROL_ADD = "project_patrol_add";
        String PROJECT_PATROL_READ = "project_patrol_read";
        String PROJECT_PATROL_SIGN = "project_patrol_sign";
        String PROJECT_PLAN_LIST = "project_plan_list";
        String PROJECT_RECOVER = "app_project_recover";
        String PROJECT_RESTART = "project_restart";
        String PROJECT_SERVICE_TEAM = "project_service_team";
        String PROJECT_SET_SERVICE = "project_set_service";
        String PROJECT_STOP_RECORD = "project_stop_record";
        String PROJECT_STOP_RECORD_ADD = "project_stop_record_add";
        String PROJECT_STOP_RECORD_READ = "project_stop_record_read";
        String REPAIR_WORK_ORDER = "repair_work_order";
        String SELL_ALL_FILE = "sell_all_file";
        String SELL_APP_WRITE_DYNAMIC = "app_write_dynamic";
        String SELL_CALL_PHONE = "app_call_phone";
        String SELL_CLUE_CHANNEL = "sell_clue_channel";
        String SELL_CUSTOMER_PROFILE = "app_customer_material_edit";
        String SELL_INVALID_CUSTOMER = "invalid_customer";
        String SELL_INVALID_ORDER = "invalid_orders";
        String SELL_SERVICE_TEAM = "app_service_team_edit";
        String SELL_TURN_DISTRIBUTE = "sell_turn_distribute";
        String SELL_TURN_SHEET = "app_clue_transfer";
        String SELL_WORKBENCH_ADD_CLUE = "app_clue_input";
        String SELL_WORKBENCH_ALL_CLIENT = "app_all_customer";
        String SELL_WORKBENCH_CLUE_DELETE_EXAMINE = "app_btn_abandon";
        String SELL_WORKBENCH_CLUE_GET = "app_btn_clue_claim";
        String SELL_WORKBENCH_CLUE_STAY = "app_btn_clue_dispatch";
        String SELL_WORKBENCH_FOLLOW_DYNAMIC = "app_follow_dynamic";
        String SELL_WORKBENCH_MY_CLIENT = "app_min_customer";
        String SERVICE_TEAM_EDIT = "service_team_edit";
        String SERVICE_TEAM_MANAGER = "service_team_manager";
        String SIMPLE_UI_MORE_BUTTON = "simple_ui_more_button";
        String TAB_CRM_MAIN = "tab_crm_main";
        /**
         * Contains a capital S in Submit. TAB_REPORT_VALUE_RECORDS just below is all lower case.
         */
        String TAB_REPORT_VALUE = "app_output_value_Submit";
        String TAB_REPORT_VALUE_RECORDS = "app_output_value_record";
        String VIOLATION_TICKET = "app_ticket_btn";
        String WORKER_ORDER_CREATE = "worker_order_create";
        String YXJ_CASE = "yxj_button_tabbar_case";
        String YXJ_CUSTOMER = "yxj_button_tabbar_customer";
        String YXJ_GOODS_STORE = "yxj_button_tabbar_product";
        /**
         * The text xy_home does not share the yxj_ prefix of its neighbours.
         */
        String YXJ_HOME = "xy_home";
        String YXJ_STUDY = "yxj_button_tabbar_study";
        String ZF_BUTTON_PRODUCT_LIST = "zf_button_product_list";
    }

    /*
     * 应用中用到的各种状态、类型和编码常量
     */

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
     * The approval kinds by value are NEW "1", ADD "2" and UPDATE "3", declared in name order
     * rather than value order.
     */
    public interface SUPPLIER_AGREEMENT_APPROVAL_TYPE {
        String ADD = "2";
        String NEW = "1";
        String UPDATE = "3";
    }

    /**
     * The deposit flag is "0" for no and "1" for yes, held as Strings.
     */
    public interface SUPPLIER_AGREEMENT_APPROVAL_DEPOSIT {
        String NO = "0";
        String YES = "1";
    }

    /**
     * 线索状态
     */
    public interface CLUS_STATE_STATUS {
        /**
         * Clue states run 1 to 7 but are declared in name order. By value they are 1 unclaimed, 2
         * claimed, 3 abandoned, 4 to be distributed, 5 distribution failed, 6 dead order and 7
         * invalid customer.
         */
        int CLUE_ABANDON = 3;
        int CLUE_ALREADY_CLAIM = 2;
        int CLUE_DIE_ORDER = 6;
        int CLUE_DISTRIBUTED_FAILED = 5;
        int CLUE_INVALID_CUSTOMER = 7;
        int CLUE_STATUS_UNCLAIM = 1;
        int CLUE_TOBEDISTRIBUTED = 4;
    }

    /**
     * Pay types by value are CHECK "1", REMITTANCE "2", YI_XIN "3" and NUMBER "4".
     */
    public interface SUPPLIER_AGREEMENT_APPROVAL_PAY_TYPE {
        String CHECK = "1";
        String NUMBER = "4";
        String REMITTANCE = "2";
        String YI_XIN = "3";
    }

    /**
     * Calculation types by value are MONTH_CALCULATE "1", PAY_FIRST "2", PREDICT_MONEY "3",
     * PEROID_MONEY "4" and PEROID_ACCOUNT "5".
     */
    public interface SUPPLIER_AGREEMENT_APPROVAL_CALCULATE_TYPE {
        String MONTH_CALCULATE = "1";
        String PAY_FIRST = "2";
        String PEROID_ACCOUNT = "5";
        String PEROID_MONEY = "4";
        String PREDICT_MONEY = "3";
    }

    /**
     * The invoice kinds run "1" to "3", with OTHER as "3".
     */
    public interface SUPPLIER_AGREEMENT_APPROVAL_INVOICE_TYPE {
        String ADD_VALUE_POINT = "1";
        String ADD_VALUE_USUAL = "2";
        String OTHER = "3";
    }

    /**
     * The tax kinds are USUAL "1" and SMALL_SCALE "2".
     */
    public interface SUPPLIER_AGREEMENT_APPROVAL_TAXACTION_TYPE {
        String SMALL_SCALE = "2";
        String USUAL = "1";
    }

    /**
     * These install codes are the Strings "1" and "2". INSTALL_TYPE and IS_INSTALL further down
     * hold the same numbers as ints, so crossing between them needs a conversion.
     */
    public interface SUPPLIER_AGREEMENT_APPROVAL_INSTALL_TYPE {
        String INSTALL = "1";
        String NOT_INSTALL = "2";
    }

    /**
     * SEND is "1" and SELF_TAKE is "2", the same numbers as DELIVERY_TYPE's int DELIVERY and
     * SELF_RAISING further down.
     */
    public interface SUPPLIER_AGREEMENT_APPROVAL_SEND_TYPE {
        String SELF_TAKE = "2";
        String SEND = "1";
    }

    /**
     * The limit kinds are words rather than numeric codes: money, qty, and the combined money_qty.
     */
    public interface SUPPLIER_AGREEMENT_APPROVAL_LIMIT_TYPE {
        String MONEY = "money";
        String MONEY_QTY = "money_qty";
        String QTY = "qty";
    }

    /**
     * Two identifier strings in upper case. DYNAMIC_APPLY_TYPE below gives the matching int codes,
     * 2 for dead order and 1 for invalid customer.
     */
    public interface CSR_BUTTON_IDENTIFIER {
        String DEAD_ORDER = "DEAD_ORDER";
        String INVALID_CUSTOMER = "INVALID_CUSTOMER";
    }

    /**
     * The dynamic states are 1 waiting, 2 agree and 3 abandon. This interface is separate from the
     * DYNAMIC_TYPE_* ints at the top of the class, where 3 has a different meaning.
     */
    public interface DYNAMIC_TYPE {
        int ABANDON = 3;
        int AGREE = 2;
        int WAITING_PROCESS = 1;
    }

    /**
     * Gives the int codes for the two CSR_BUTTON_IDENTIFIER entries: INVALID_CUSTOMER is 1 and
     * DEAD_ORDER is 2.
     */
    public interface DYNAMIC_APPLY_TYPE {
        int DEAD_ORDER = 2;
        int INVALID_CUSTOMER = 1;
    }

    /**
     * The states run 0 to 5. Each applying state sits one below its outcome: DIE_APPLYING 2 leads
     * to DIE 3, and INVALID_APPLYING 4 leads to INVALID 5. INIT is 0, the value of an unset int.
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
     * The coupon application states run 0 to 4, with READY_SUBMIT as 0, the value an unset int
     * starts with.
     */
    public interface COUPON_APPLY_STATE {
        int PASS = 2;
        int READY = 1;
        int READY_SUBMIT = 0;
        int UN_PASS = 3;
        int WITHDRAW = 4;
    }

    /**
     * Holds lower-case action tokens for bill list updates: modify, modify state, publish, create
     * and pass.
     */
    public interface UPDATE_BILL_LIST {
        String MODIFY_BILL = "modify_bill";
        String MODIFY_BILL_STATE = "modify_bill_state";
        String PUBLISH_BILL = "publish_bill";
        String CREATE_BILL = "create_bill";
        String PASS_BILL = "pass_bill";
    }

    /**
     * Holds tokens for the three price-modifying actions. The addtion spelling is part of the
     * value and must be matched as written.
     */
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
     * The values are 1, 5 and 6, not a contiguous run. Each one stands alone.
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
         * The same mapping as the top-level READ and EDIT: 1 is read-only and 2 is editable.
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
     * The values form the contiguous run 0 to 9 with no duplicates. A new entry can take 10
     * without colliding.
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

    /**
     * Content types run 1 to 8. The aliyun video type, 8, is set apart by a blank line but
     * continues the run.
     */
    public interface CONTENT_TYPE {
        int CONTENT_TYPE_TITLE = 1;
        int CONTENT_TYPE_TEXT = 2;
        int CONTENT_TYPE_IMAGE = 3;
        int CONTENT_TYPE_AUDIO = 4;
        int CONTENT_TYPE_VIDEO = 5;
        int CONTENT_TYPE_CASE_IMG = 6;
        int CONTENT_HOUSE_TYPE = 7;

        int CONTENT_TYPE_VIDEO_FOR_ALIYUN = 8;
    }

    /**
     * Two int codes, 1 and 2. They do not collide with each other.
     */
    public interface YXJ_TYPE {
        int YXJ_EDU = 1;
        int YXJ_CASE = 2;
    }

    /**
     * DELIVERY_TYPE here holds the same text as the top-level DELIVERY_TYPE field. The two are
     * separate fields in different scopes.
     */
    public interface CONFIG_PRODUCT_SUPPLY {
        String DELIVERY_TYPE = "delivery_type";
        String INSTALL_TYPE = "install_type";
        //无需安装
        String NO_INSTALL_REQUIRED = "no_install_required";
    }

    /**
     * HOUSE_TYPE and STYLE hold the same texts as CONFIG_COMMON.HOUSE_TYPE and
     * CONFIG_COMMON.STYLE. LOCAL_SPACE and SPACE share a note but are different strings,
     * local_space and space.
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
     * PRD_BRAND holds prd_brand, the same text as CONFIG_ITEM_NAME.PRD_BRAND further down.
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

    /**
     * Three consecutive module ids, 163, 164 and 165, with one for each banner.
     */
    public interface MODULAR_ID {
        int EDU_BANNER_ID = 163;
        int HOME_BANNER_ID = 164;
        int HOME_STAR_BANNER_ID = 165;
    }

    /**
     * The batch modes are 0 for off, 1 for the five-segment code and 2 for the one-segment code. 0
     * is the value an unset int starts with, which reads as off.
     */
    public interface REP_CODE {
        //0－不开启批量单品组套功能
        int NOT_OPEN_REP = 0;
        //1- 选取方案清单 或 结构图的单品时，根据5段编码开启批量添加，选取单个节点后，一键将此节点下的所有产品添加
        int OPEN_REP_ITEM_NUM = 1;
        //根据1段编码开启批量添加，选取节点后，一键将此节点下的所有产品添加
        int OPEN_REP_RANGE = 2;
    }

    /**
     * The sort orders run 0 to 2, with ORDER_LATEST as 0, the value of an unset int.
     */
    public interface EDU_ORDER {
        //latest-最新
        int ORDER_LATEST = 0;
        //video-视频多
        int ORDER_VIDEO = 1;
        // comprehensive-综合
        int ORDER_RECOMMEND = 2;
    }

    /**
     * The analysis types run "1" to "5" as Strings.
     */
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
     * The sign types are "1" offline and "2" online, as Strings. OLCA_TEMPLATE_TYPE further down
     * uses ints, where OFFLINE is 1 and the online kinds are 2 and 3.
     */
    public interface SIGN_TYPE {
        /** 线下签约 */
        String OFFLINE = "1";
        /** 线上签约 */
        String ONLINE = "2";

    }

    /**
     * The settlement states run 1 to 4. None of them is 0, so an int left at Java's default 0
     * matches no state.
     */
    public interface SETTLEMENT_STATE {
        int WAIT = 1;//待提交
        int ING = 2;//进行中
        int FINISH = 3;//已完成
        int CANCEL = 4;//已取消
    }

    /**
     * Field name strings for CRM system fields. The text must match the stored field name exactly.
     */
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
     * The conversion states run contiguously from 0 to 9. NO is 0, so an unset int reads as not
     * converted.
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

    /**
     * YES is 1 and NO is 0, so an unset int reads as NO.
     */
    public interface OLCA_IS_AUDIT {
        int YES = 1;
        int NO = 0;
    }

    /**
     * The states are declared out of value order. By value they run 1, 10, 15, 20, 30, 40, 50, 60,
     * 63, 65, 70, 80 and 90. The two discarding states, 63 and 65, sit between CANCEL, 60, and
     * DISCARD, 70.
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
     * The audit states run 0 to 3, with READY as 0, the value an unset int starts with.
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

    /**
     * The template types run 0 to 3, with NONE as 0 for an unset int.
     */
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

    /**
     * The signer source types run 1 to 3. No entry is 0.
     */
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

    /**
     * The signer kinds are 1 for person and 2 for organisation.
     */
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
     * The link types are Strings with scattered values: "1", "100", "101", "200", "300", "401",
     * "402", "500" and "600". WOOD_BACK_ORDER is "100", the same text as
     * APPROVAL_BIZ_SUB_TYPE.WOOD_BACK_ORDER_SUB_TYPE below.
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

    /**
     * Holds "100", the same text as APPROVAL_LINK_TYPE.WOOD_BACK_ORDER.
     */
    public interface APPROVAL_BIZ_SUB_TYPE {
        /** 烧单 */
        String WOOD_BACK_ORDER_SUB_TYPE = "100";
    }

    /**
     * CASH_DIS_TYPE and COUPON_TYPE both hold "4", so a received "4" matches both names.
     * WOOD_BACK_ORDER_TYPE is "11", the only two-digit value here.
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

    /**
     * Source types are lower-case words rather than codes. They are matched as exact text.
     */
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
     * The names do not follow the text: IN holds freebie and ADD holds price2strike. Each value is
     * a fixed token that must be matched as written.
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
         * Completes the contiguous run 1 to 6 of bill item kinds. It has no note of its own.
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
        /**
         * Material types are the Strings "1" to "9", in the order of the list in the javadoc. As
         * text, "5" for WOOD does not equal the int 5 without conversion.
         */
        String MAIN = "1";
        String AUXILIARY = "2";
        String SOFT = "3";
        String APPLIANCES = "4";
        String WOOD = "5";
        String PROJECT = "6";
        String ADDITION = "7";
        String DCT = "8";
        /**
         * "9" ends the run of material types.
         */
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
        /**
         * The confirmation states are 0 none, 1 to be confirmed and 2 confirmed. An unset int
         * reads as none.
         */
        int TO_BE_CONFIRMED = 1;
        int CONFIRMED = 2;
    }

    /**
     * 完工图纸项目审核状态
     */
    public interface PM_AUDIT_STATUS {
        //是否通过审核 0待审核 1通过 2不通过 3重新完工 4关闭
        int UN_CHECK = 0;
        /**
         * The audit states run 0 to 4 as the note lists. UN_CHECK is 0, the default of an unset
         * int.
         */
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
        /**
         * Java allows a field with the same name as its enclosing interface, so
         * IS_FINISH_IMG.IS_FINISH_IMG is 1. The top-level TASK_IS_FINISH_IMG key, is_finish_img,
         * is the key this flag travels under.
         */
        int IS_FINISH_IMG = 1;
    }

    /**
     * CRM，PM通用
     * 推送事件类型，根据该字段跳转客户详情
     */
    public interface EVENT_TYPE {
        /**
         * PM and CRM are ints, 1 and 2, while NEW_CRM and NEW_PM below are the Strings "1" and
         * "2". An int 1 and the String "1" are not equal, so each must be compared with its own
         * type.
         */
        int PM = 1;
        int CRM = 2;
        /**操作工单完成签约时抄送给自己和项目经理*/
        String SYS_TASK_TRADED = "SYS_TASK_TRADED";
        /**预生成工单之后，抄送给指定客服*/
        String NEW_CRM = "1";
        /**CRM保存工单成功后，抄送给指定客服和项目经理*/
        String NEW_PM = "2";
        /**
         * SHOW_OWNER_SEE is an upper-case token, like SYS_TASK_TRADED above.
         */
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

    /**
     * A single code, 4, for the customer quote store.
     */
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
         * WORK_SHEET is 1, and the other link kinds run 101 to 105. A value between 2 and 100
         * matches none of them.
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
     * The order result flags are 1 for success and 2 for failure. 0 matches neither.
     */
    public interface FLAG {
        /** 下单成功 */
        int ORDER_SUCCESS = 1;
        /** 下单失败 */
        int ORDER_FAIL = 2;
    }

    /**
     * Mixes config item names with numeric limits held as Strings. The limits must be parsed
     * before use: "0.01" needs a decimal parser, because Integer.parseInt throws
     * NumberFormatException on it.
     */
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
         * "2147483647" is Integer.MAX_VALUE as text. Integer.parseInt accepts it, but one more,
         * "2147483648", throws NumberFormatException.
         */
        String ORDER_MAX_NUM = "2147483647";
        String ORDER_MIN_INT_NUM = "1";
        /**
         * The whole-number limits run from "1" to "99999". Parsed, that range fits easily in an
         * int.
         */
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

    /**
     * Tag names used as category keys. The clue source text, clue_source, differs from the
     * top-level CLUE_SOURCE_* keys.
     */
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
     * The order states are declared out of value order. By value they run 0, 10, 15, 17, 20, 30,
     * 40, 50, 52, 55, 56, 60, 100, 210 and 220, so ORDER_HAVE_QUESTIONS, 100, falls after
     * ORDER_COMPLETED, 60, in a sort by value.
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
     * The types run contiguously from 0 to 5. EDIT_PROJECT_INFO is 0, the value of an unset int.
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
        /**
         * Form component types are lower-case tokens matched as text. This first entry, text, has
         * no note; the others that follow each carry one.
         */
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


	//系统事件码
	public interface EVENT_ACTIONS {
		/**
		 * In this interface each // note sits below the constant it describes. For example, the
		 * click-to-call note follows SYS_PHONE_CALL, and the note under SYS_SMS belongs to
		 * SYS_SMS.
		 */
		String SYS_PHONE_CALL = "sys_phone_call";
		//点击拨打电话
		String SYS_SMS = "sys_sms";
		//点击发送短信
		String SYS_CHECK_IN = "sys_check_in";
		//点击签到
		String SYS_ADD_CUSTOMER = "sys_add_customer";

		//系统任务码
		String SYS_TASK_CSR_DYNAMICS = "sys_task_csr_dynamics";
		//跟进动态
		String SYS_TASK_FUTURE_ORDER = "sys_task_future_order";
		//未邀约到店
		String SYS_TASK_TRADED = "sys_task_traded";
		//成交分配
		String SYS_TASK_ASSIGN_TIMEOUT = "sys_assign_time_out";
		/**
		 * Holds sys_assign_time_out, the same text as SYS_TASK_ASSIGN_TIMEOUT just above, so both
		 * names match the same events.
		 */
		String SYS_ASSIGN_TIME_OUT = "sys_assign_time_out";
		//分配超时操作

		//团队
		String CREATE_SRV_TEAM="create_srv_team";
		String UPDATE_SRV_TEAM="update_srv_team";
		String DELETE_SRV_TEAM="delete_srv_team";
		/**
		 * Holds create_price, the same text as the top-level CREATE_PRICE field. That field is
		 * non-final and could be reassigned, while this one cannot.
		 */
		String CREATE_PRICE="create_price";
		//报价

		//调度
		String SYS_ASSIGN_SRV_MEM="sys_assign_srv_mem";
		//调整指派
		String SYS_ASSIGN_SRV_MEM_CLOSE="sys_assign_srv_mem_close";
		//调整指派并关闭任务
		String SYS_REDEPLOY="sys_redeploy";
		/**
		 * The redeploy cancel and close tokens extend SYS_REDEPLOY with a suffix each.
		 */
		String SYS_REDEPLOY_CANCEL="sys_redeploy_cancel";
		//调整撤销调整
		String SYS_REDEPLOY_CLOSE="sys_redeploy_close";
		//调整撤销并关闭任务

		//任务操作
		String TSK_EXECUTE="tsk_execute";
		/**
		 * The task operation tokens share the tsk_ prefix.
		 */
		String TSK_JUMP="tsk_jump";
		String TSK_NEXT="tsk_next";

		//常用场景事件码
		String PM_PATROL="inspect";
		//巡检
		String PM_CONSTRUCT="node_1";
		//工程监理
		String PM_PRODUCT="node_2";
		//远程监理
		String PM_INSPECT="node_3";
		//预约验收
		String PM_FORM="form";
		//后台创建表单
	}
	/**
	 * PM has two encodings, "2" and the older "pm". A module value has to be checked against both
	 * to cover either form.
	 */
	public interface DYNAMIC_MODULE{
		String PM="2";
		String PM_OLD="pm";
		String CRM="crm";
		String CSR_PRICE="csr_price";
		String CSR_ORDER="csr_order";


	}
	/**
	 * The visibility states are 0 gone, 1 visible and 2 setting. An unset int reads as gone.
	 */
	public interface DYNAMIC_OWNER_SHOW{//动态消息是否有查看权限，这里用来判断是否显示客户联系方式(电话号码，客户微信)
		int SETTING=2;
		int VISIBLE=1;
		int GONE=0;
	}


	/**
	 * All the message sort types are distinct. The 200s run from SORT_TICKET, 202, to 208 with no
	 * gap.
	 */
	public interface SORT_MSG_TYPE {
		int SORT_TYPE_PLAN = 31;
		int SORT_TYPE_YANQI = 30;
		int SORT_TYPE_CLI_FOLLOW = 32;//客户已跟进
		int SORT_TYPE_CLI_TURN = 33;//资源池客户已转入
		int SORT_TYPE_CLI_NEW = 34;//新客户
		int SORT_TYPE_CLI_ACHIEVEMENT= 35;
		int SORT_TYPE_ADD_SITE = 1;//新增工地
		int SORT_TYPE_TASK = 11;   //新增任务
		int SORT_TYPE_HUIFANG = 7;
		int SORT_TYPE_STOP = 3;     // 停工
		int SORT_TYPE_GONGQI = 6;   //工期
		int SORT_TYPE_KAIGONG = 2;    // 开工
		int SORT_TYPE_XIADAN = 8;   //下单
		int SORT_TYPE_YANSHOU = 5; //验收提醒
		int SORT_TYPE_BIANGENG = 9;  //工地变更
		int SORT_TYPE_JINZHAN = 10; //进展
		int SORT_TYPE_GONGDAN = 20; //工单
		int SORT_TYPE_PINGJIA = 50;   //评价
		int SORT_TYPE_GONGGAO = 100;    //系统公告
		int SORT_TYPE_UPDATE = 101;

		/**
		 * SORT_TICKET starts the consecutive run 202 to 208 that ends at SORT_TYPE_APPROVAL.
		 */
		int SORT_TICKET = 202;
		int SORT_TYPE_CONTRACT_SIGNING = 203;
		int SORT_TYPE_NEW_ORDER = 204;
		int SORT_TYPE_SUPPLIER_SYNERGY = 205;
		int SORT_TYPE_SITE_FINISH = 206;
		int SORT_TYPE_SITE_RESTART = 207;
		int SORT_TYPE_APPROVAL = 208;
	}


	/**
	 * FIXING is 4 and is declared last, although by meaning it lies between UNFIXED, 1, and FIXED,
	 * 2.
	 */
	public interface AFTER_SALE_STATUS {
		int STATUS_UNFIXED=1;
		int STATUS_FIXED=2;
		int STATUS_CLOSE=3;
		int STATUS_FIXING=4;

	}
	/**
	 * The field shares its interface's name, which Java allows. IS_SEND.IS_SEND is 1, and the
	 * other value is 2.
	 */
	public interface IS_SEND {
		int IS_SEND = 1;
		int NO_SENED = 2;
	}

	/**
	 * The same values as INSTALL_TYPE above: 1 is install and 2 is not. The Strings in
	 * SUPPLIER_AGREEMENT_APPROVAL_INSTALL_TYPE match them only after conversion.
	 */
	public interface IS_INSTALL {
		int IS_INSTALL = 1;
		int NO_INSTALL = 2;
	}
	/**
	 * The two texts equal EVENT_FOMR_TYPE.FORM_TYPE_UPLOAD_ATTACHMENTS and FORM_TYPE_IMAGE.
	 */
	public interface CUSTOMER_FILE_TYPE {
		String UPLOAD_ATTACHMENTS = "upload_attachments";
		String IMAGE = "image";
	}
	/**
	 * Three page tokens. The top-level PAGE_TYPE key text, sample_page_type, shares this
	 * interface's name.
	 */
	public interface SAMPLE_PAGE_TYPE {
		String SAMPLE_LOOK = "sample_look";
		String JUMP_CAMERA = "jump_camera";
		String JUMP_UPLOAD = "jump_upload";
	}

	/**
	 * The refer types are 1, 3, 4 and 5.
	 */
	public interface REFER_TYPE {
		int NODE = 1;//节点
		int FEED_BACK = 3;//反馈
		int CHECK = 4;
		int DYNIMIC=5;//动态消息

	}
	/**
	 * YES is 1 and NO is 0. ACTIVATE_OWNER below uses the same pair.
	 */
	public interface ACTIVE_DIARY {
		int YES = 1;
		int NO = 0;
	}
	/**
	 * The same 1 and 0 as ACTIVE_DIARY.
	 */
	public interface ACTIVATE_OWNER {
		int YES = 1;
		int NO = 0;
	}
	/**
	 * All six size tokens begin with an exclamation mark followed by one to two lower-case
	 * letters. Each is matched as exact text.
	 */
	public interface PHOTO_SIZE {
		String ORIGINAL = "!c";
		String LARGE = "!l";
		String W_LARGE = "!wl";
		String MIDDLE = "!m";
		String SMALL = "!s";
		String DIY_MM = "!mm";
	}

	/**
	 * The clue assign states run 1 to 6. These are separate from CLUS_STATE_STATUS, so 3 means
	 * assigning here but abandoned there.
	 */
	public interface CLUE_STATUS {
		/**
		 * 待处理
		 */
		int WJ_ASSIGN_CLUE_STATUS_WAIT_DEALWITH = 1;
		/**
		 * 移交
		 */
		int WJ_ASSIGN_CLUE_STATUS_TRANSFER = 2;
		/**
		 * 分配中
		 */
		int WJ_ASSIGN_CLUE_STATUS_ASSIGN = 3;
		/**
		 * 关闭
		 */
		int WJ_ASSIGN_CLUE_STATUS_CLOSE = 4;
		/**
		 * 撤回
		 */
		int WJ_ASSIGN_CLUE_STATUS_WITHDRAW = 5;
		/**
		 * 待确认
		 */
		int WJ_ASSIGN_CLUE_STATUS_WAIT_CONFIRM = 6;
	}
}
