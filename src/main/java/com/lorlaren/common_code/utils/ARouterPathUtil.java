/*
 * Holds ARouter path strings for pages in several modules and turns the running app's name, plus a
 * simple-UI flag, into navigation to the matching main page. Each jumpToMainPage variant compares
 * RunTimeConstant.APP_NAME against a fixed set of app-name constants in order. It builds a
 * Postcard for the first match, attaches any string extras and calls navigation(); when nothing
 * matches, no page is opened. The deprecated startActivity overloads take any path and copy
 * RouterParam key/value pairs into the Postcard as string extras before navigating.
 */
package com.lorlaren.common_code.utils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class ARouterPathUtil {

    /**************************************** common module *****************************************/
    public static final String COMMON_PAGE_LOGIN = "/common/LoginActivity";
    /**
     * ARouter groups routes by the first path segment, so these three-segment paths still fall in
     * the common group; each string must equal the path its target page registers, or the router
     * cannot resolve it.
     */
    public static final String COMMON_PAGE_DESIGNER_LIST = "/common/xy/DesignerList"; //设计师列表
    public static final String COMMON_PAGE_QUOTATION_XY = "/common/quotation/xy";

    /********************************* aftersale module *********************************************/
    public static final String COMMON_PAGE_AFTER_SALE_LIST = "/common/aftersale/list";
    public static final String COMMON_PAGE_AFTER_SALE_DETAIL = "/common/aftersale/detail";
    public static final String COMMON_PAGE_AFTER_SALE_ADD_PROGRESS = "/common/aftersale/addprogress";
    public static final String COMMON_PAGE_AFTER_SALE_ADD_FEEDBACK = "/common/aftersale/addfeedback";
    public static final String COMMON_PAGE_AFTER_SALE_ADD_RESULT = "/common/aftersale/addresult";
    public static final String COMMON_PAGE_AFTER_SALE_SEARCH = "/common/aftersale/search";


    /**************************************** zf module *******************************************/
    public static final String ZF_PAGE_MAINACTIVITY = "/zf/MainActivity";
    /**
     * The EasyUI paths are the targets chosen when a jump method gets isSimpleUi true; the plain
     * MainActivity paths are used otherwise.
     */
    public static final String ZF_PAGE_MAINEASYUIACTIVITY = "/zf/MainEasyUIActivity";


    /**************************************** jyj module *****************************************/
    public static final String JYJ_PAGE_MAINACTIVITY = "/jyj/MainActivity";
    public static final String JYJ_PAGE_MAINEASYUIACTIVITY = "/jyj/MainEasyUIActivity";


    /**************************************** xy module *****************************************/
    public static final String YXJ_PAGE_MAINACTIVITY = "/xy/MainActivity";
    /**
     * Despite the YXJ prefix, both constants point into the /xy/ group and are the targets picked
     * when APP_NAME equals APP_NAME_XY.
     */
    public static final String YXJ_PAGE_MAINEASYUIACTIVITY = "/xy/MainEasyUIActivity";


    /**
     * crm module
     */
    public static final String CRM_PAGE_MAIN_ACTIVITY = "/crm/MainActivity";

    /**
     * ycty module
     */
    public static final String YCTY_PAGE_MAINACTIVITY = "/ycty/MainActivity";
    public static final String YCTY_PAGE_MAINEASYUIACTIVITY = "/ycty/MainEasyUIActivity";

    /**************************************** common *****************************************/

    /**
     * 跳转到APP首页,根据是否是简洁版
     *
     * @param isSimpleUi true 简洁版
     */
    public static void jumpToMainPage(boolean isSimpleUi) {
        // The simple-UI branch checks only ZF, JYJ, XY and YCTY, so with a CRM app name the call
        // returns without navigating.
        if (isSimpleUi) { //简洁版
            // Branches are tried top to bottom and the first equal name wins; equals is called on
            // APP_NAME, so a null APP_NAME would throw here rather than fall through.
            if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_ZF)) {
                // The chain must end with navigation(); build alone only prepares the Postcard and
                // opens nothing.
                ARouter.getInstance()
                        .build(ARouterPathUtil.ZF_PAGE_MAINEASYUIACTIVITY)
                        .navigation();
            } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_JYJ)) {
                ARouter.getInstance()
                        .build(ARouterPathUtil.JYJ_PAGE_MAINEASYUIACTIVITY)
                        .navigation();
            } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY)) {
                ARouter.getInstance()
                        .build(ARouterPathUtil.YXJ_PAGE_MAINEASYUIACTIVITY)
                        .navigation();
            } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_YCTY)) {
                ARouter.getInstance()
                        .build(ARouterPathUtil.YCTY_PAGE_MAINEASYUIACTIVITY)
                        .navigation();
            }
        } else {
            // This full-UI branch of jumpToMainPage is the only place in the class that routes to
            // CRM_PAGE_MAIN_ACTIVITY; neither jumpToMainPageByVersion nor jumpToMainPageByNotice
            // has a CRM case.
            if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_ZF)) {
                ARouter.getInstance()
                        .build(ARouterPathUtil.ZF_PAGE_MAINACTIVITY)
                        .navigation();
            } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_JYJ)) {
                ARouter.getInstance()
                        .build(ARouterPathUtil.JYJ_PAGE_MAINACTIVITY)
                        .navigation();
            } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY)) {
                ARouter.getInstance()
                        .build(ARouterPathUtil.YXJ_PAGE_MAINACTIVITY)
                        .navigation();
            } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_CRM)) {
                ARouter.getInstance()
                        .build(ARouterPathUtil.CRM_PAGE_MAIN_ACTIVITY)
                        .navigation();
            } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_YCTY)) {
                ARouter.getInstance()
                        .build(ARouterPathUtil.YCTY_PAGE_MAINACTIVITY)
                        .navigation();
            }
        }
    }


    /**
     * 跳转到APP首页,根据是否是简洁版和带入当前版本参数
     *
     * @param isSimpleUi true 简洁版
     */
    public static void jumpToMainPageByVersion(boolean isSimpleUi, String version) {
        // Uses the same selection as jumpToMainPage, except that no branch reaches CRM, so a CRM
        // app name opens nothing in either mode; every page that is opened gets the version
        // string.
        if (isSimpleUi) { //简洁版
            if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_ZF)) {
                // The key string is the only link to the receiving page, which must read the value
                // back from the extras under this same name.
                ARouter.getInstance()
                        .build(ARouterPathUtil.ZF_PAGE_MAINEASYUIACTIVITY)
                        .withString("android_app_version", version)
                        .navigation();
            } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_JYJ)) {
                ARouter.getInstance()
                        .build(ARouterPathUtil.JYJ_PAGE_MAINEASYUIACTIVITY)
                        .withString("android_app_version", version)
                        .navigation();
            } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY)) {
                ARouter.getInstance()
                        .build(ARouterPathUtil.YXJ_PAGE_MAINEASYUIACTIVITY)
                        .withString("android_app_version", version)
                        .navigation();
            } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_YCTY)) {
                ARouter.getInstance()
                        .build(ARouterPathUtil.YCTY_PAGE_MAINEASYUIACTIVITY)
                        .withString("android_app_version", version)
                        .navigation();
            }
        } else {
            if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_ZF)) {
                ARouter.getInstance()
                        .build(ARouterPathUtil.ZF_PAGE_MAINACTIVITY)
                        .withString("android_app_version", version)
                        .navigation();
            } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_JYJ)) {
                ARouter.getInstance()
                        .build(ARouterPathUtil.JYJ_PAGE_MAINACTIVITY)
                        .withString("android_app_version", version)
                        .navigation();
            } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY)) {
                ARouter.getInstance()
                        .build(ARouterPathUtil.YXJ_PAGE_MAINACTIVITY)
                        .withString("android_app_version", version)
                        .navigation();
            } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_YCTY)) {
                ARouter.getInstance()
                        .build(ARouterPathUtil.YCTY_PAGE_MAINACTIVITY)
                        .withString("android_app_version", version)
                        .navigation();
            }
        }
    }


    /**
     * 跳转到APP首页,根据是否是简洁版和带入发文id 和发文类别
     *
     * @param isSimpleUi     true 简洁版
     * @param story_id       发文id
     * @param story_category 发文类型
     */
    public static void jumpToMainPageByNotice(boolean isSimpleUi, String story_id, String story_category) {
        // Carries the story id and category as two string extras so the chosen main page opens
        // with one notice attached; both keys are added on every branch.
        if (isSimpleUi) { //简洁版
            if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_ZF)) {
                ARouter.getInstance()
                        .build(ARouterPathUtil.ZF_PAGE_MAINEASYUIACTIVITY)
                        .withString("intent_story_id", story_id)
                        .withString("intent_story_category", story_category)
                        .navigation();
            } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_JYJ)) {
                ARouter.getInstance()
                        .build(ARouterPathUtil.JYJ_PAGE_MAINEASYUIACTIVITY)
                        .withString("intent_story_id", story_id)
                        .withString("intent_story_category", story_category)
                        .navigation();
            } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY)) {
                ARouter.getInstance()
                        .build(ARouterPathUtil.YXJ_PAGE_MAINEASYUIACTIVITY)
                        .withString("intent_story_id", story_id)
                        .withString("intent_story_category", story_category)
                        .navigation();
            } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_YCTY)) {
                ARouter.getInstance()
                        .build(ARouterPathUtil.YCTY_PAGE_MAINEASYUIACTIVITY)
                        .withString("intent_story_id", story_id)
                        .withString("intent_story_category", story_category)
                        .navigation();
            }
        } else {
            // The full-UI branch selects the same four apps; any other app name falls through with
            // no navigation and no error.
            if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_ZF)) {
                ARouter.getInstance()
                        .build(ARouterPathUtil.ZF_PAGE_MAINACTIVITY)
                        .withString("intent_story_id", story_id)
                        .withString("intent_story_category", story_category)
                        .navigation();
            } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_JYJ)) {
                ARouter.getInstance()
                        .build(ARouterPathUtil.JYJ_PAGE_MAINACTIVITY)
                        .withString("intent_story_id", story_id)
                        .withString("intent_story_category", story_category)
                        .navigation();
            } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY)) {
                ARouter.getInstance()
                        .build(ARouterPathUtil.YXJ_PAGE_MAINACTIVITY)
                        .withString("intent_story_id", story_id)
                        .withString("intent_story_category", story_category)
                        .navigation();
            } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_YCTY)) {
                ARouter.getInstance()
                        .build(ARouterPathUtil.YCTY_PAGE_MAINACTIVITY)
                        .withString("intent_story_id", story_id)
                        .withString("intent_story_category", story_category)
                        .navigation();
            }
        }
    }


    /**
     * 废弃 跳转到相应页面
     */
    @Deprecated
    public static void startActivity(String path, RouterParam... params) {

        // build returns a Postcard that collects extras; withString adds to that same Postcard,
        // which is why its return value can be ignored inside the loop.
        Postcard postcard = ARouter.getInstance().build(path);
        // With no params the loop is skipped and the page opens with no extras.
        for (int i = 0; i < params.length; i++) {
            // If two params share a key, the later one overwrites the earlier, since the extras
            // are held in a Bundle keyed by name.
            postcard.withString(params[i].getKey(), params[i].getValue());
        }
        // navigation() is called once, after every extra is in place; calling it earlier would
        // start the page without the remaining values.
        postcard.navigation();
    }

    /**
     * 传递参数到 相应页面
     */
    public static class RouterParam {
        /**
         * Both fields are handed unchanged to Postcard.withString, so key is the extra name the
         * target page reads and value may be any string.
         */
        private String key;
        private String value;

        public RouterParam(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * 废弃 跳转到相应页面
     */
    @Deprecated
    public static void startActivity(String path, List<RouterParam> params) {
        // List form of the varargs overload above; a null list throws at params.size(), and a null
        // element throws at getKey().
        Postcard postcard = ARouter.getInstance().build(path);
        for (int i = 0; i < params.size(); i++) {
            // Extras are added in list order, which matters only when keys repeat: the last entry
            // for a key is the one delivered.
            postcard.withString(params.get(i).getKey(), params.get(i).getValue());
        }
        postcard.navigation();
    }

}
