/*
 * Stores app-level flags, cached server data, per-user settings and form drafts in one private
 * SharedPreferences file named "appinfo_sp". Storage methods reach that file through
 * getSharedPreferences and getEditor; writers mostly serialize objects to JSON with JsonConverter
 * and commit synchronously, and most readers parse the JSON back, catch any exception and return a
 * default. Some keys are fixed constants, some get the login user id appended so each user has
 * separate values, and some are supplied by the caller. The version helpers read the cached
 * AppInfo and compare dotted version strings segment by segment with ComparisonV. Sign and
 * progress drafts are saved with a timestamp and are returned only on the day they were saved.
 */
package com.lorlaren.common_code.utils.sputil;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.bean.AppInfo;
import com.lorlaren.common_code.bean.MsgGroupBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.bean.PutDataAddProgress;
import com.lorlaren.common_code.bean.PutDataAddProgressModel;
import com.lorlaren.common_code.bean.PutDataSignRecord;
import com.lorlaren.common_code.bean.PutDataSignRecordSaveModel;
import com.lorlaren.common_code.bean.crm.ClueEntrySaveDataBean;
import com.lorlaren.common_code.bean.crm.ClueFollowSaveDataBean;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.RunTimeConstant;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * SharedPreferences工具类
 */
public class AppInfoSPUtil {
    /**
     * App信息的SharedPreferences
     */
    private static String APPINFO_SP = "appinfo_sp";
    /**
     * 是否是第一次安装
     */
    public static String IS_FIRST = "is_first";
    /**
     * Public key for the flag written by saveXY180First; it reads as true until a value has been
     * saved.
     */
    public static String IS_FIRST_XY_180 = "is_first_xy_180";
    /**
     * App信息的key
     */
    private static String APPINFO_KEY = "appinfo_key";
    /**
     * 是否已下载的key前缀
     */
    private static final String DOWNLOAD_KEY = "download_key";

    private static String DEVICETOKEN_KEY = "devicetoken_key";
    private static final String APP_VERSION_KEY = "app_version_key";

    private static String AD_KEY = "ad_key";
    private static String COMPANY_PHONE_KEY = "company_phone_key";
    private static String APP_DICT_KEY = "app_dict_key";
    private static final String UNREADNUM_KEY = "unreadnum_key";
    private static String OPENTIME_KEY = "opentime_key";
    private static final String SELECT_SITE_KEY = "select_site_key";
    private static String MESSAGE_BEAN_KEY = "message_bean_key_new";
    //录入信息缓存
    public static final String INPUT_SP_KEY = "input_sp_key";
    /**
     * Public keys for callers to use as draft keys; they live in the same appinfo_sp file as every
     * fixed key, so they must not collide with those keys, and deleteAll removes them too.
     */
    public static final String ADD_SIMPLE_DYNAMIC_INPUT_SP_KEY = "add_simple_dynamic_input_sp_key";
    public static final String ADD_DYNAMIC_INPUT_SP_KEY = "add_dynamic_input_sp_key";
    public static final String ADD_ACCEPT_1_DYNAMIC_INPUT_SP_KEY = "add_accept_1_dynamic_input_sp_key";
    public static final String ADD_ACCEPT_2_DYNAMIC_INPUT_SP_KEY = "add_accept_2_dynamic_input_sp_key";
    public static final String UPDATE_NUM_KEY = "update_num_key";

    /**
     * commit() writes to disk on the calling thread before returning; its boolean result is not
     * checked.
     */
    public static void saveFirstInstall(Context context, boolean isFirstInstall) {
        AppInfoSPUtil.getEditor(context).putBoolean(IS_FIRST, isFirstInstall).commit();
    }

    /**
     * An absent key reads as true, so a fresh install, or any state after deleteAll, reports a
     * first install.
     */
    public static boolean getFirstInstall(Context context) {
        return AppInfoSPUtil.getSharedPreferences(context).getBoolean(IS_FIRST, true);
    }

    public static void saveXY180First(Context context, boolean isFirstInstall) {
        AppInfoSPUtil.getEditor(context).putBoolean(IS_FIRST_XY_180, isFirstInstall).commit();
    }

    public static boolean getXY180First(Context context) {
        return AppInfoSPUtil.getSharedPreferences(context).getBoolean(IS_FIRST_XY_180, true);
    }

    /**
     * Clears every key in appinfo_sp: flags, cached AppInfo, per-user tab bar data and all
     * caller-keyed drafts. The location_sp file used by CitySPUtil is not touched.
     */
    public static void deleteAll(Context context) {
        AppInfoSPUtil.getEditor(context).clear().commit();
    }

    /**
     * 保存App信息
     *
     * @param context 上下文
     * @param appInfo appInfo信息
     */
    public static void saveAppInfo(Context context, AppInfo appInfo) {
        // A null argument returns early, so the previously stored AppInfo is kept rather than
        // removed.
        if (appInfo == null)
            return;
        AppInfoSPUtil.getEditor(context).putString(APPINFO_KEY, JsonConverter.toJsonString(appInfo))
                .commit();
    }

    /**
     * 获得app信息
     *
     * @param context 上下文
     * @return app信息
     */
    public static AppInfo getAppInfo(Context context) {
        AppInfo info = null;
        try {
            // When nothing is stored, null is passed to the parser; a parse exception is swallowed
            // and info stays null.
            info = JsonConverter.parseObjectFromJsonString(
                    AppInfoSPUtil.getSharedPreferences(context).getString(APPINFO_KEY, null), AppInfo.class);
        } catch (Exception e) {
        }
        // Fallback so callers never get null: an empty AppInfo with a fixed app_tel value.
        if (info == null) {
            info = new AppInfo();
            info.setApp_tel("13000000000");
        }
        return info;
    }

    /**
     * 当前选择的工地信息
     *
     * @param context         上下文
     * @param projectInfoBean 工地信息
     */
    public static void saveSelectSiteInfo(Context context, ProjectInfoBean projectInfoBean) {
        if (projectInfoBean == null)
            return;
        AppInfoSPUtil.getEditor(context).putString(SELECT_SITE_KEY, JsonConverter.toJsonString(projectInfoBean))
                .commit();
    }

    /**
     * 获得选择的工地信息
     *
     * @param context 上下文
     * @return 工地信息
     */
    public static ProjectInfoBean getSelectSiteInfo(Context context) {
        ProjectInfoBean selectBean = null;
        try {
            selectBean = JsonConverter.parseObjectFromJsonString(
                    AppInfoSPUtil.getSharedPreferences(context).getString(SELECT_SITE_KEY, null),
                    ProjectInfoBean.class);
        } catch (Exception e) {
        }
        // Null when nothing was saved or the stored JSON could not be parsed; callers must check.
        return selectBean;
    }

    /**
     * 保存app打开时间
     *
     * @param context 上下文
     * @param opentme 打开时间
     */
    public static void saveAppOpenTime(Context context, Long opentme) {
        // A null time returns early, because putLong needs an unboxed long.
        if (opentme == null)
            return;
        AppInfoSPUtil.getEditor(context).putLong(OPENTIME_KEY, opentme).commit();
    }

    public static Long getAppOpenTime(Context context) {
        // Returns 0 when no time was saved; the value is autoboxed, so the result is never null.
        return AppInfoSPUtil.getSharedPreferences(context).getLong(OPENTIME_KEY, 0);
    }

    public static void saveDeviceToken(Context context, String deviceToken) {
        if (deviceToken == null)
            return;
        AppInfoSPUtil.getEditor(context).putString(DEVICETOKEN_KEY, deviceToken).commit();
    }

    public static String getDeviceToken(Context context) {
        try {
            // Returns "" rather than null when no token was saved or reading fails.
            return AppInfoSPUtil.getSharedPreferences(context).getString(DEVICETOKEN_KEY, "");
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * 保存私信总数
     *
     * @param context 上下文
     * @param number
     */
    public static void saveUnReadNum(Context context, int number) {
        AppInfoSPUtil.getEditor(context).putInt(UNREADNUM_KEY, number).commit();
    }

    /**
     * 获取未阅读私信总数
     *
     * @param context 上下文
     */
    public static int getUnReadNum(Context context) {

        try {
            // Returns 0 when no count was saved.
            return AppInfoSPUtil.getSharedPreferences(context).getInt(UNREADNUM_KEY, 0);
        } catch (Exception e) {
            return 0;
        }

    }


    private static final String OWNER_VISIBLE_KEY = "owner_visible_key";

    /**
     * 保存业主是否可见
     *
     * @param context   上下文
     * @param isVisible
     */
    public static void saveOwnerVisible(Context context, boolean isVisible) {
        AppInfoSPUtil.getEditor(context).putBoolean(OWNER_VISIBLE_KEY, isVisible).commit();
    }

    public static boolean getOwnerVisible(Context context) {

        try {
            // Defaults to true when the key is absent, but returns false if reading throws.
            return AppInfoSPUtil.getSharedPreferences(context).getBoolean(OWNER_VISIBLE_KEY, true);
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * 保存是否关闭了条目提示
     *
     * @param context   上下文
     * @param isVisible
     */
    public static void saveIsCloseItemTip(Context context, String key, boolean isVisible) {
        // The caller supplies the key, so each tip has its own flag; the same key name would share
        // a value with any other boolean stored under it in this file.
        AppInfoSPUtil.getEditor(context).putBoolean(key, isVisible).commit();
    }

    public static boolean getIsCloseItemTip(Context context, String key) {

        try {
            // False until saveIsCloseItemTip stores true for this key.
            return AppInfoSPUtil.getSharedPreferences(context).getBoolean(key, false);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 保存是否关闭了设置团队提示
     *
     * @param context   上下文
     * @param isVisible
     */
    public static void saveIsCloseSetTeam(String key, Context context, boolean isVisible) {
        // Same storage as saveIsCloseItemTip, with the key as the first parameter instead of the
        // second.
        AppInfoSPUtil.getEditor(context).putBoolean(key, isVisible).commit();
    }

    public static boolean getIsCloseSetTeam(String key, Context context) {

        try {
            // False when the key has never been written.
            return AppInfoSPUtil.getSharedPreferences(context).getBoolean(key, false);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 保存是否关闭了通知提示
     *
     * @param context   上下文
     * @param isVisible
     */
    public static void saveIsCloseNoti(String key, Context context, boolean isVisible) {
        // Same pattern as the other caller-keyed tip flags; key first, then context.
        AppInfoSPUtil.getEditor(context).putBoolean(key, isVisible).commit();
    }

    public static boolean getIsCloseNoti(String key, Context context) {

        try {
            return AppInfoSPUtil.getSharedPreferences(context).getBoolean(key, false);
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * 用户是否已下载
     *
     * @param context 上下文
     * @param userId  用户id
     */
    public static void saveIsDownload(Context context, String userId) {
        if (userId == null)
            return;
        // Key is the prefix plus the user id, so each user has an independent flag. Only true is
        // ever written; apart from deleteAll, nothing here resets it.
        AppInfoSPUtil.getEditor(context).putBoolean(DOWNLOAD_KEY + userId, true).commit();
    }

    public static boolean getIsDownload(Context context, String userId) {

        try {
            // False until saveIsDownload has run for this user id.
            return AppInfoSPUtil.getSharedPreferences(context).getBoolean(DOWNLOAD_KEY + userId, false);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 保存版本号
     *
     * @param context
     * @param version 版本号
     */
    public static void saveAppVersion(Context context, int version) {
        AppInfoSPUtil.getEditor(context).putInt(APP_VERSION_KEY, version).commit();
    }

    public static int getAppVersion(Context context) {

        try {
            // Returns 0 when no version was saved and -1 if reading throws, so the two cases can
            // be told apart.
            return AppInfoSPUtil.getSharedPreferences(context).getInt(APP_VERSION_KEY, 0);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * 保存是否显示过新版本提示
     *
     * @param context 上下文
     * @param version 上次提示的版本号
     */
    public static void saveIsTipNewVersion(Context context, String version) {
        // Nothing is written to preferences; a single RunTimeConstant flag is set, whatever
        // version is passed.
        RunTimeConstant.IS_SHOWED_NEW_VERSION = true;
    }

    public static boolean getIsTipNewVersion(Context context, String version) {
        // Returns that RunTimeConstant flag, with the same value for every version argument.
        return RunTimeConstant.IS_SHOWED_NEW_VERSION;
    }


    /**
     * 已发布的最新版本是否高于当前版本
     *
     * @param context 上下文
     */
    public static boolean isLatestVersion(Context context) {
        // Stays false unless every step succeeds.
        boolean isLatestVersion = false;
        try {
            // A missing or unparseable AppInfo leads either to a parse exception or to a
            // NullPointerException on appInfo; both are caught, so the result is false.
            AppInfo appInfo = JsonConverter.parseObjectFromJsonString(
                    AppInfoSPUtil.getSharedPreferences(context).getString(APPINFO_KEY, null), AppInfo.class);
            // True only when the cached app_version is higher than RunTimeConstant.APP_VERSION and
            // is_publish is "1". Example: cached "2.1.0" against running "2.0.9" with is_publish
            // "1" gives true.
            isLatestVersion =
                    ComparisonV(appInfo.getApp_version().split("\\."), RunTimeConstant.APP_VERSION.split("\\."))
                            && "1".equals(appInfo.getIs_publish());
        } catch (Exception e) {
        }
        return isLatestVersion;
    }


    /**
     * 是否有新版本
     *
     * @param context 上下文
     */
    public static boolean isHaveNewVersion(Context context) {
        boolean isLatestVersion = false;
        try {
            AppInfo appInfo = JsonConverter.parseObjectFromJsonString(
                    AppInfoSPUtil.getSharedPreferences(context).getString(APPINFO_KEY, null), AppInfo.class);
            // Same rule as isLatestVersion, but compares app_version_current instead of
            // app_version.
            isLatestVersion = ComparisonV(appInfo.getApp_version_current().split("\\."), RunTimeConstant.APP_VERSION.split("\\."))
                    && "1".equals(appInfo.getIs_publish());
        } catch (Exception e) {
        }
        return isLatestVersion;
    }


    /**
     * 版本号比较，version1 高于 version2 时返回 true
     *
     * @param version1
     * @param version2
     * @return
     */
    public static boolean ComparisonV(String[] version1, String[] version2) {

        // Segments are compared as integers from left to right and the first difference decides;
        // equal versions give false. A non-numeric segment throws NumberFormatException, which the
        // version callers above catch.
        boolean updateVersion = false;
        //根据版本算法组成部分split的长度、来确定最大for循环的次数
        if (version1.length == version2.length) {//版本号四段（可任意设定 二段、三段.....）
            // Equal segment counts. Example: "4.1.0" vs "4.0.9" gives true at index 1 because 1 >
            // 0; identical arrays run out the loop and leave false.
            for (int i = 0; i < version1.length; i++) {
                if (Integer.parseInt(version1[i]) > Integer.parseInt(version2[i])) { updateVersion = true; break; }
                else if (Integer.parseInt(version1[i]) < Integer.parseInt(version2[i])) { updateVersion = false; break; }
                else {
                    Integer.parseInt(version1[i]);
                    Integer.parseInt(version2[i]);
                }
            }
        } else if (version1.length > version2.length) {//这种情况是4.0.1.0跟4.0.1比较

            for (int i = 0; i < version2.length; i++) {
                if (Integer.parseInt(version1[i]) > Integer.parseInt(version2[i])) { updateVersion = true;
                    break; }
                else if (Integer.parseInt(version1[i]) < Integer.parseInt(version2[i])) { updateVersion = false;
                    break; }
                else {//版本想用前三段相等
                    // The trailing-segment check runs only when version2 has more than one
                    // segment.
                    if (Integer.parseInt(version1[i]) == Integer.parseInt(version2[i]) && version2.length != 1) {
                        if (i == version2.length - 1) { updateVersion = false;

                            for (i++; i < version1.length; i++) {
                                if (Integer.parseInt(version1[i]) != 0) {//新加的一段 不为0 新版本
                                    updateVersion = true;
                                    break;
                                } else {//都为0 则为原版本
                                    if (i == version1.length - 1)
                                        updateVersion = false;
                                }
                            }
                        }
                    }

                }
            }

        } else {//这种情况是4.0.1跟4.0.1.0比较

            for (int i = 0; i < version1.length; i++) {
                if (Integer.parseInt(version1[i]) > Integer.parseInt(version2[i])) { updateVersion = true;
                    break; }
                else if (Integer.parseInt(version1[i]) < Integer.parseInt(version2[i])) { updateVersion = false;
                    break; }
                else {

                    if (Integer.parseInt(version1[i]) == Integer.parseInt(version2[i]) && version1.length != 1) {
                        // The shared prefix is equal, so version1 is not higher.
                        if (i == version1.length - 1) { updateVersion = false; break; }
                    }
                }
            }

        }
        return updateVersion;
    }


    /**
     * A null draft returns early and leaves any earlier draft under this key in place.
     */
    public static void saveSignInput(Context context, String key, PutDataSignRecord signInputSaveModel) {
        if (signInputSaveModel == null)
            return;

        PutDataSignRecordSaveModel signRecordSaveModel = new PutDataSignRecordSaveModel();
        signRecordSaveModel.setPutData(signInputSaveModel);
        // The save time lets getSignInput drop drafts from an earlier day.
        signRecordSaveModel.setSaveTime(System.currentTimeMillis());

        AppInfoSPUtil.getEditor(context).putString(key, JsonConverter.toJsonString(signRecordSaveModel))
                .commit();
    }

    public static PutDataSignRecord getSignInput(Context context, String key) {

        try {
            // An absent key yields "", which the parser turns into null or an exception; both lead
            // to a null result.
            PutDataSignRecordSaveModel signRecordSaveModel = JsonConverter.parseObjectFromJsonString(
                    AppInfoSPUtil.getSharedPreferences(context).getString(key, ""),
                    PutDataSignRecordSaveModel.class);
            if (signRecordSaveModel == null)
                return null;

            // Returns the draft only if it was saved on the current day according to
            // DateTimeUtils.isSameDayStamp. A draft from yesterday gives null but stays stored
            // until clearSignInput or a new save replaces it.
            if (DateTimeUtils.isSameDayStamp(System.currentTimeMillis(), signRecordSaveModel.getSaveTime())) {
                return signRecordSaveModel.getPutData();
            }

            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public static void clearSignInput(Context context, String key) {

        try {
            // The remove must be committed on the same Editor instance; a fresh getEditor call
            // would not carry it. Failures are swallowed.
            SharedPreferences.Editor editor = AppInfoSPUtil.getEditor(context);
            editor.remove(key);
            editor.commit();
        } catch (Exception e) {
        }
    }


    public static void saveProgressInput(Context context, String key, PutDataAddProgress putDataSignRecord) {
        if (putDataSignRecord == null)
            return;

        // Same wrapping as saveSignInput, with a timestamp so getProgressInput can apply the
        // same-day rule.
        PutDataAddProgressModel dataAddProgressModel = new PutDataAddProgressModel();
        dataAddProgressModel.setPutData(putDataSignRecord);
        dataAddProgressModel.setSaveTime(System.currentTimeMillis());

        AppInfoSPUtil.getEditor(context).putString(key, JsonConverter.toJsonString(dataAddProgressModel))
                .commit();
    }

    public static PutDataAddProgress getProgressInput(Context context, String key) {

        try {
            PutDataAddProgressModel dataAddProgressModel = JsonConverter.parseObjectFromJsonString(
                    AppInfoSPUtil.getSharedPreferences(context).getString(key, ""),
                    PutDataAddProgressModel.class);
            if (dataAddProgressModel == null)
                return null;

            // Only a draft saved today is returned; older ones yield null but are not deleted.
            if (DateTimeUtils.isSameDayStamp(System.currentTimeMillis(), dataAddProgressModel.getSaveTime())) {
                return dataAddProgressModel.getPutData();
            }

            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public static void clearProgressInput(Context context, String key) {

        try {
            // Removes the progress draft stored under the caller's key, ignoring any failure.
            SharedPreferences.Editor editor = AppInfoSPUtil.getEditor(context);
            editor.remove(key);
            editor.commit();
        } catch (Exception e) {
        }
    }


    /**
     * 保存底部导航栏的设置
     *
     * @param context        上下文
     * @param tabBarSettings 设置信息
     */
    public static void saveTabBarSetting(Context context, List<PageButtonBean.ButtonListBean> tabBarSettings) {
        if (tabBarSettings == null)
            return;
        // Key is suffixed with LoginUtil.getUserId, so settings are per user; reads resolve the id
        // again and return another user's value only if the id matches.
        AppInfoSPUtil.getEditor(context)
                .putString(TABBAR_SETTING_KEY + LoginUtil.getUserId(context), JsonConverter.toJsonString(tabBarSettings)).commit();
    }

    private static String TABBAR_SETTING_KEY = "tabbar_setting_key";

    /**
     * 获取底部导航栏的设置
     *
     * @param context 上下文
     * @return 底部导航栏的设置
     */
    public static List<PageButtonBean.ButtonListBean> getTabBarSetting(Context context) {

        try {
            // A stored list is returned as is, even an empty one, because only null triggers the
            // default.
            List<PageButtonBean.ButtonListBean> tabBarSettings = JsonConverter.parseListFromJsonString(
                    AppInfoSPUtil.getSharedPreferences(context).getString(TABBAR_SETTING_KEY + LoginUtil.getUserId(context), ""),
                    PageButtonBean.ButtonListBean.class);
            if (tabBarSettings != null)
                return tabBarSettings;
        } catch (Exception e) {
        }

        // Default when nothing is stored or parsing fails: three buttons in the fixed order
        // customer manager, nearby construction, address book.
        List<PageButtonBean.ButtonListBean> customerManager = new ArrayList<>();
        PageButtonBean.ButtonListBean itemBean = new PageButtonBean.ButtonListBean();
        itemBean.setIdentifier("app_customer_manager");
        itemBean.setName("客户管理");
        customerManager.add(itemBean);

        PageButtonBean.ButtonListBean nearSite = new PageButtonBean.ButtonListBean();
        nearSite.setIdentifier("app_nearby_construction");
        nearSite.setName("附近工地");
        customerManager.add(nearSite);

        PageButtonBean.ButtonListBean contacts = new PageButtonBean.ButtonListBean();
        contacts.setIdentifier("app_address_book");
        contacts.setName("通讯录");
        customerManager.add(contacts);

        return customerManager;
    }


    /**
     * 保存底部权限设置的设置
     *
     * @param context        上下文
     * @param tabBarSettings 设置信息
     */
    public static void saveTabBarPermBtn(Context context, Map<String, String> tabBarSettings) {
        if (tabBarSettings == null)
            return;
        // Per-user key like the tab bar settings, with its own prefix.
        AppInfoSPUtil.getEditor(context)
                .putString(TABBAR_SETTING_KEY_PERM_BTN + LoginUtil.getUserId(context), JsonConverter.toJsonString(tabBarSettings)).commit();
    }

    private static String TABBAR_SETTING_KEY_PERM_BTN = "tabbar_setting_key_perm_btn";

    /**
     * 获取 按钮权限
     *
     * @param context 上下文
     * @return 按钮权限
     */
    public static LinkedHashMap<String, String> getTabBarPermBtn(Context context) {

        try {
            // Parsed as a raw LinkedHashMap, so the String types of entries are not checked when
            // read.
            LinkedHashMap<String, String> tabBarSettings = JsonConverter.parseObjectFromJsonString(
                    AppInfoSPUtil.getSharedPreferences(context).getString(TABBAR_SETTING_KEY_PERM_BTN + LoginUtil.getUserId(context), ""),
                    LinkedHashMap.class);
            if (tabBarSettings != null)
                return tabBarSettings;
        } catch (Exception e) {
        }

        // An empty map rather than null when no permissions are stored or parsing fails.
        return new LinkedHashMap<>();
    }

    //被删除消息的缓存key
    private static String MESSAGE_BEAN_DELETE_KEY = "message_bean_delete_key";

    public static Map<Integer, MsgGroupBean> getDeleteMessageMap(Context context) {
        try {
            // fastjson with a TypeReference keeps the Integer keys and MsgGroupBean values typed.
            return JSON.parseObject(AppInfoSPUtil.getSharedPreferences(context).getString(MESSAGE_BEAN_DELETE_KEY, ""), new TypeReference<Map<Integer, MsgGroupBean>>() {
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unlike most readers here, a failure logs the stack trace and returns null, so callers
        // must null-check.
        return null;
    }

    public static void deleteMessageMap(Context context) {
        SharedPreferences.Editor editor = AppInfoSPUtil.getEditor(context);
        editor.remove(MESSAGE_BEAN_DELETE_KEY);
        // apply() updates memory at once and writes to disk in the background, unlike the commit()
        // calls elsewhere.
        editor.apply();
    }

    /**
     * 保存是否阅读过底部导航栏的引导
     *
     * @param context        上下文
     * @param isReadTabBarGuide tips
     */
    public static void saveReadTabbarGuide(Context context, boolean isReadTabBarGuide) {
        // Uses LoginUtil.getBaseUserId rather than the getUserId used for tab bar settings, so
        // this flag follows a different id.
        AppInfoSPUtil.getEditor(context)
                .putBoolean(TABBAR_GUIDE_KEY + LoginUtil.getBaseUserId(context), isReadTabBarGuide).commit();
    }

    private static final String TABBAR_GUIDE_KEY = "tabbar_guide_key";

    /**
     * 获取是否阅读过底部导航栏的引导
     *
     * @param context 上下文
     * @return 是否阅读过
     */
    public static boolean getReadTabbarGuide(Context context) {

        try {
            // False until the guide has been marked read for this base user id.
            return AppInfoSPUtil.getSharedPreferences(context).getBoolean(TABBAR_GUIDE_KEY + LoginUtil.getBaseUserId(context),
                    false);
        } catch (Exception e) {
            return false;
        }
    }


    private static String IS_SAVE_PHOTO = "is_save_photo";


    /**
     * 保存图像保存到相册
     *
     * @param context
     * @param isSavePhoto
     */
    public static void savePhotoSaveConfig(Context context, boolean isSavePhoto) {
        SharedPreferences preferences = AppInfoSPUtil.getSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_SAVE_PHOTO, isSavePhoto);
        // apply() writes asynchronously; a following getPhotoSaveConfig in the same process
        // already sees the new value.
        editor.apply();
    }


    /**
     * 获取图像保存到相册
     */
    public static boolean getPhotoSaveConfig(Context context) {
        SharedPreferences preferences = AppInfoSPUtil.getSharedPreferences(context);
        // Defaults to false, so photos are not saved to the album until enabled.
        return preferences.getBoolean(IS_SAVE_PHOTO, false);
    }


    /**
     * 缓存经理的快捷操作数据 json
     *
     * @param context       上下文
     * @param csrFulllLifeCache
     */
    public static void saveCsrFullLifeCache(Context context, String csrFulllLifeCache) {
        if (csrFulllLifeCache == null)
            return;
        // The JSON string is stored unchanged, with no parsing or validation; null returns early.
        AppInfoSPUtil.getEditor(context).putString(CSR_FULL_LIFE_CACHE, csrFulllLifeCache).commit();
    }

    /**
     * 获取经理的快捷操作数据 json
     *
     * @param context 上下文
     */
    public static String getCsrFullLifeCache(Context context) {
        try {
            // "" when nothing is cached.
            return AppInfoSPUtil.getSharedPreferences(context).getString(CSR_FULL_LIFE_CACHE, "");
        } catch (Exception e) {
            return "";
        }
    }

    private static String CSR_FULL_LIFE_CACHE = "csr_full_life_cache";

    /**
     * 获取SharedPreferences
     *
     * @param context
     * @return
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        // Every storage method in this class goes through this single private file.
        return context.getSharedPreferences(AppInfoSPUtil.APPINFO_SP, Context.MODE_PRIVATE);
    }

    /**
     * 获取Editor
     *
     * @param context
     * @return
     */
    private static SharedPreferences.Editor getEditor(Context context) {
        // Each call returns a new Editor, so a change has effect only if committed or applied on
        // the Editor that made it.
        return AppInfoSPUtil.getSharedPreferences(context).edit();
    }

    /**
     * 录入入口缓存
     *
     * @param context
     */
    public static void saveCrmInput(Context context, String key, ClueEntrySaveDataBean inputData) {
        if (inputData == null)
            return;
        // Unlike the sign and progress drafts, no save time is stored, so this draft has no
        // same-day expiry.
        AppInfoSPUtil.getEditor(context).putString(key, JsonConverter.toJsonString(inputData)).commit();
    }

    public static void clearCrmInput(Context context, String key) {
        try {
            SharedPreferences.Editor editor = AppInfoSPUtil.getEditor(context);
            editor.remove(key);
            editor.commit();
        } catch (Exception e) {
        }
    }

    public static ClueEntrySaveDataBean getCrmInput(Context context, String key) {
        try {
            // No default object: an absent or unparseable value gives null.
            return JsonConverter.parseObjectFromJsonString(
                    AppInfoSPUtil.getSharedPreferences(context).getString(key, ""),
                    ClueEntrySaveDataBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static final String ADD_CRM_INPUT_SP_KEY = "add_crm_input_sp_key";
    public static final String ADD_CRM_FOLLOW_SP_KEY = "add_crm_follow_sp_key";

    /**
     * 跟进信息缓存
     *
     * @param context
     */
    public static void saveCrmFollow(Context context, String key, ClueFollowSaveDataBean inputData) {
        if (inputData == null)
            return;
        // Stored without a timestamp, like saveCrmInput, so it persists until cleared.
        AppInfoSPUtil.getEditor(context).putString(key, JsonConverter.toJsonString(inputData)).commit();
    }

    public static void clearCrmFollow(Context context, String key) {
        try {
            SharedPreferences.Editor editor = AppInfoSPUtil.getEditor(context);
            editor.remove(key);
            // The remove is committed on the same Editor that recorded it; exceptions are
            // swallowed.
            editor.commit();
        } catch (Exception e) {
        }
    }

    public static ClueFollowSaveDataBean getCrmFollow(Context context, String key) {
        try {
            // Null when nothing is stored under the key or the JSON cannot be parsed.
            return JsonConverter.parseObjectFromJsonString(
                    AppInfoSPUtil.getSharedPreferences(context).getString(key, ""),
                    ClueFollowSaveDataBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 保存更新数量
     *
     * @param context
     * @param num 更新数量
     */
    public static void saveUpdateNum(Context context, int num) {
        AppInfoSPUtil.getEditor(context).putInt(UPDATE_NUM_KEY, num).commit();
    }

    public static int getUpdateNum(Context context) {

        try {
            // Returns 0 when no count has been saved or reading fails.
            return AppInfoSPUtil.getSharedPreferences(context).getInt(UPDATE_NUM_KEY, 0);
        } catch (Exception e) {
            return 0;
        }
    }
}
