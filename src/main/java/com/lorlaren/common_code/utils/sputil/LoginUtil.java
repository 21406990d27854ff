/*
 * Keeps login session data in the private "uc_login_sp" file: the login result, user, current
 * company, company list, phone-bind flag, last username and a cooperating-company list per
 * company. The validated phone lives in a separate file, so deleteAll does not remove it. Most
 * writes go through putData. Most reads parse JSON and log and swallow exceptions, giving null.
 * Login state is simply whether a LoginResult parses to non-null, and getUserId, getBaseUserId and
 * getAppToken re-read it on every call. Cooperating-company keys include the current company's
 * bus_id, so a company must be saved before saveCooperateCmp or getCooperateCmp is used.
 */
package com.lorlaren.common_code.utils.sputil;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raltetor.base.common.utils.JLog;
import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.bean.CompanyInfo;
import com.lorlaren.common_code.bean.LoginResult;
import com.lorlaren.common_code.bean.SettlementCompanyBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.utils.RunTimeConstant;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginUtil {
    public static final String LOGIN_RESULT = "login_result";
    public static final String COMPANY_INFO = "company_info";
    /**
     * Main session file; deleteAll and the putData overloads act only on this file.
     */
    private static String LOGIN_SP = "uc_login_sp";
    private static String LAST_USERNAME = "last_username";
    private static String LOGIN_PHONE = "login_phone";
    private static String IS_BIND_PHONE = "is_bind_phone";
    private static final String TAG = LoginUtil.class.getSimpleName();
    public static final String USER_INFO = "user_info";
    public static final String COMPANY_LIST = "company_list";
    private static String COOPERATE_CMP_LIST = "cooperate_cmp_list";
    public static void deleteAll(Context context) {
        SharedPreferences settings = context.getSharedPreferences
                (LOGIN_SP, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsPrivateEditor = settings.edit();
        prefsPrivateEditor.clear();
        prefsPrivateEditor.commit();
    }

    /**
     * The username and company are read before clear() because clear() removes them; they are
     * written back in a second commit. Between the two commits the file is briefly empty.
     */
    public static void deleteAllWithoutLastUserName(Context context) {
        String lastUserName = getLastUsername(context);
        CompanyInfo companyInfo = getCompanyInfo(context);
        SharedPreferences settings = context.getSharedPreferences
                (LOGIN_SP, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsPrivateEditor = settings.edit();
        prefsPrivateEditor.clear();
        prefsPrivateEditor.commit();
        SharedPreferences.Editor prefsPrivateEditor1 = settings.edit();
        prefsPrivateEditor1.putString(LAST_USERNAME, lastUserName);
        prefsPrivateEditor1.putString(LoginUtil.COMPANY_INFO, JsonConverter.toJsonString(companyInfo));
        prefsPrivateEditor1.commit();
    }


    /**
     * Reads from a separate file named "login_sp", not LOGIN_SP, and clears it. A non-empty
     * username is then rewritten into LOGIN_SP. If the old company JSON has an "id", a new
     * CompanyInfo is stored whose bus_id is "cmp#" plus that id; for example, id 42 becomes
     * "cmp#42".
     */
    public static void deleteOldLoginData(Context context) {
        SharedPreferences settings = context.getSharedPreferences
                ("login_sp", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsPrivateEditor = settings.edit();
        String lastUserName = settings.getString(LAST_USERNAME, "");
        String companyInfo = settings.getString(LoginUtil.COMPANY_INFO, "");

        prefsPrivateEditor.clear();
        prefsPrivateEditor.commit();
        if (!TextUtils.isEmpty(lastUserName)) {
            saveLastUsername(context, lastUserName);
        }

        JSONObject jsonObject = JSON.parseObject(companyInfo);

        if (jsonObject != null) {
            if (jsonObject.containsKey("id")) {
                try {
                    // The cast works only when the parsed value is an Integer; any other type
                    // throws, the catch swallows it, and no company is saved.
                    int id = (int) jsonObject.get("id");
                    CompanyInfo info = new CompanyInfo();
                    info.setBus_id("cmp#" + id);
                    saveCompanyInfo(context, info);
                } catch (Exception e) {
                }
            }
        }

    }
    /**
     * Stored as an int; getBindState returns 0 when the key is absent or reading fails.
     */
    public static void saveBindState(Context context, int is) {
        putData(context, IS_BIND_PHONE, is);
    }

    public static int getBindState(Context context) {
        try {
            SharedPreferences preferences = context.getSharedPreferences(LOGIN_SP, Context.MODE_PRIVATE);
            return preferences.getInt(IS_BIND_PHONE, 0);
        } catch (Exception e) {

            JLog.e(TAG, e.toString());
        }
        return 0;
    }

    /**
     * Also copies the nickname and phone into RunTimeConstant static fields. A null info skips
     * that copy but still writes the serialized value.
     */
    public static void saveUserInfo(Context context, User info) {
        if (info != null) {
            RunTimeConstant.USER_NAME = info.getNickname();
            RunTimeConstant.USER_PHONE = info.getPhone();
        }
        putData(context, USER_INFO, JsonConverter.toJsonString(info));
    }

    public static User getUserInfo(Context context) {
        User user = null;
        try {
            String userInfoStr = context.getSharedPreferences(LOGIN_SP, Context.MODE_PRIVATE).getString(USER_INFO, "");
            user = JsonConverter.parseObjectFromJsonString(userInfoStr, User.class);
        } catch (Exception e) {
            JLog.e(TAG, e.toString());
        }

        return user;
    }

    /**
     * Removes only the user entry; the login result stays, so isUserLogin is unaffected.
     */
    public static void cleanUserInfo(Context context) {
        try {
            SharedPreferences sharepref = context.getSharedPreferences(LOGIN_SP, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharepref.edit();
            editor.remove(USER_INFO);
            editor.commit();
        } catch (Exception e) {
        }
    }

    public static void saveCompanyInfo(Context context, CompanyInfo companyInfo) {
        putData(context, COMPANY_INFO, JsonConverter.toJsonString(companyInfo));
    }

    public static CompanyInfo getCompanyInfo(Context context) {
        CompanyInfo cmpInfo = null;
        try {
            String cmp = context.getSharedPreferences(LOGIN_SP, Context.MODE_PRIVATE).getString(LoginUtil.COMPANY_INFO, "");
            cmpInfo = JsonConverter.parseObjectFromJsonString(cmp, CompanyInfo.class);
        } catch (Exception e) {
            JLog.e(TAG, e.toString());
        }

        return cmpInfo;
    }

    public static void saveCompanyList(Context context, List<CompanyInfo> companyList) {
        putData(context, COMPANY_LIST, JsonConverter.toJsonString(companyList));
    }

    /**
     * Only an exception yields an empty list; a successful parse that gives null is returned as
     * null.
     */
    public static List<CompanyInfo> getCompanyList(Context context) {
        List<CompanyInfo> companyList = null;
        try {
            String cmp = context.getSharedPreferences(LOGIN_SP, Context.MODE_PRIVATE).getString(LoginUtil.COMPANY_LIST, "");
            companyList = JsonConverter.parseListFromJsonString(cmp, CompanyInfo.class);
        } catch (Exception e) {
            JLog.e(TAG, e.toString());
            companyList = new ArrayList<CompanyInfo>();
        }
        return companyList;
    }

    /**
     * True only when pwd_status is 1; a missing user throws NullPointerException, which is caught
     * and gives false.
     */
    public static boolean hasPwd(Context context) {
        try {
            if (getUserInfo(context).getPwd_status() == 1) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Every putData write targets LOGIN_SP and commits synchronously.
     */
    public static void putData(Context context, String name, String value) {
        SharedPreferences sharepref = context.getSharedPreferences(LOGIN_SP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharepref.edit();
        editor.putString(name, value);
        editor.commit();
    }

    public static void putData(Context context, String name, int value) {
        SharedPreferences sharepref = context.getSharedPreferences(LOGIN_SP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharepref.edit();
        editor.putInt(name, value);
        editor.commit();
    }

    /**
     * Returns the raw stored string, or "" when the key is absent.
     */
    public static String getValueByKey(Context context, String key) {
        SharedPreferences sharepref = context.getSharedPreferences(LOGIN_SP, Context.MODE_PRIVATE);
        return sharepref.getString(key, "");
    }

    public static void saveLoginResult(Context context, LoginResult result) {
        putData(context, LOGIN_RESULT, JsonConverter.toJsonString(result));
    }

    public static LoginResult getLoginResult(Context context) {
        LoginResult loginResult = null;
        try {
            String res = context.getSharedPreferences(LOGIN_SP, Context.MODE_PRIVATE).getString(LoginUtil.LOGIN_RESULT, "");
            loginResult = JsonConverter.parseObjectFromJsonString(res, LoginResult.class);
        } catch (Exception e) {
            JLog.e(TAG, e.toString());
        }

        return loginResult;
    }

    /**
     * Uses its own file, named like the key, so deleteAll and deleteAllWithoutLastUserName keep
     * this phone.
     */
    public static void saveValidPhone(Context context , String loginPhone) {
        SharedPreferences settings = context.getSharedPreferences
                (LOGIN_PHONE, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsPrivateEditor = settings.edit();
        prefsPrivateEditor.putString(LOGIN_PHONE, loginPhone);
        prefsPrivateEditor.commit();
    }

    public static String getValidPhone(Context context) {
        try {
            SharedPreferences settings = context.getSharedPreferences
                    (LOGIN_PHONE, Context.MODE_PRIVATE);
            return settings.getString(LOGIN_PHONE, "");
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * Logged in means the stored LoginResult parses to non-null.
     */
    public static boolean isUserLogin(Context context) {
        return getLoginResult(context) != null;
    }


    /**
     * 验证手机号是否合法
     */
    public static boolean isPhoneNumberValid(String phoneNumber) {
        boolean isValid = false;
        if (phoneNumber == null || phoneNumber.equals("")) {
            return isValid;
        }
        // Requires a leading 1 followed by exactly ten digits, eleven in all. "13800000000"
        // matches; ten digits, spaces or a leading plus sign do not.
        String expression = "^1[0-9]{10}$";
        CharSequence inputStr = phoneNumber;
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches()) {
            isValid = true;
        }
        return isValid;
    }

    /**
     * A missing LoginResult throws NullPointerException, which is caught and logged; a null or
     * empty id also gives "".
     */
    public static String getUserId(Context context) {
        try {
            LoginResult loginResult = LoginUtil.getLoginResult(context);
            String userId = loginResult.getLogin_user_id();
            if (!TextUtils.isEmpty(userId)) {
                return userId;
            }
        } catch (Exception e) {
            JLog.e("LoginUtil getUserId", e.toString());
        }

        return  "";
    }

    /**
     * Same flow as getUserId, and it logs under the same "LoginUtil getUserId" tag.
     */
    public static String getBaseUserId(Context context) {
        try {
            LoginResult loginResult = LoginUtil.getLoginResult(context);
            String userId = loginResult.getLogin_base_user_id();
            if (!TextUtils.isEmpty(userId)) {
                return userId;
            }
        } catch (Exception e) {
            JLog.e("LoginUtil getUserId", e.toString());
        }

        return  "";
    }

    /**
     * Same fallbacks: a missing result or an empty token gives "".
     */
    public static String getAppToken(Context context) {
        try {
            LoginResult loginResult = LoginUtil.getLoginResult(context);
            String token = loginResult.getToken();
            if (!TextUtils.isEmpty(token)) {
                return token;
            }
        } catch (Exception e) {
            JLog.e("LoginUtil getAppToken", e.toString());
        }

        return "";
    }

    public static String getLastUsername(Context context) {
        try {
            SharedPreferences settings = context.getSharedPreferences(LOGIN_SP, Context.MODE_PRIVATE);
            return settings.getString(LAST_USERNAME, "");
        } catch (Exception e) {
            JLog.e(TAG, e.toString());
            return "";
        }
    }

    public static void saveLastUsername(Context context, String userName) {
        putData(context, LAST_USERNAME, userName);
    }



    /**
     * Returns false only when device_check is 2, app_uuid is non-empty and app_uuid differs from
     * RunTimeConstant.DEVICE_ANDROIDID. Every other case, including a null info, returns true.
     */
    public static boolean CheckSameDevice(CompanyInfo info) {
        if (info == null) {
            return true; // 未设置
        }

        if (info.getDevice_check() == 2){ // 需要校验设备
            if (TextUtils.isEmpty(info.getApp_uuid())) {
                return true; // 未设置
            }

            if (info.getApp_uuid().equals(RunTimeConstant.DEVICE_ANDROIDID)){
                return true; // 本设备同设备
            }else {
                return false; // 不同设备
            }
        }else {
            return true; // 不需要验证
        }
    }

    /**
     * The key is "cooperate_cmp_list" plus bus_id; for example, "cmp#42" gives
     * "cooperate_cmp_listcmp#42". With no saved company, getCompanyInfo yields null and this
     * throws to the caller, because there is no try here.
     */
    public static void saveCooperateCmp(Context context, List<SettlementCompanyBean> cooperateCompanyBeans) {
        CompanyInfo companyInfo = getCompanyInfo(context);
        String userComId = companyInfo.getBus_id();
        putData(context, COOPERATE_CMP_LIST + userComId, JsonConverter.toJsonString(cooperateCompanyBeans));
    }

    /**
     * Reads the same per-company key; any failure, including having no saved company, is logged
     * and returns null.
     */
    public static List<SettlementCompanyBean> getCooperateCmp(Context context) {
        List<SettlementCompanyBean> cooperateCompanyBeans = null;
        try {
            CompanyInfo companyInfo = getCompanyInfo(context);
            String userComId = companyInfo.getBus_id();
            SharedPreferences preferences = context.getSharedPreferences(LOGIN_SP, Context.MODE_PRIVATE);
            cooperateCompanyBeans = JsonConverter.parseListFromJsonString(preferences.getString(COOPERATE_CMP_LIST + userComId, ""), SettlementCompanyBean.class);
        } catch (Exception e) {
            JLog.e(TAG, e.toString());
        }
        return cooperateCompanyBeans;
    }

}
