/*
 * Wraps the login, account and upload endpoints of UserLoginApi in RxJava calls for the Android
 * app. Each request method fills in session or device fields, starts the call on the io scheduler
 * and delivers results to the caller's Observer on the main thread. It also stores the handle in
 * the inherited subscription field, so each call replaces the previous handle. Form-style
 * endpoints take the RequestParams map directly, while JSON endpoints go through getRequestBody,
 * which merges in device, app and session fields from getCommonMap. Multipart uploads go through
 * getPartMap, which adds the same fields plus a signature from getSign.
 */
package com.lorlaren.common_code.net;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.raltetor.base.common.utils.EncryptUtil;
import com.raltetor.base.common.utils.JLog;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.NetWorkUtil;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CompanyInfo;
import com.lorlaren.common_code.bean.ESignUploadResultBean;
import com.lorlaren.common_code.bean.LoginResult;
import com.lorlaren.common_code.bean.LoginResultBean;
import com.lorlaren.common_code.bean.UpyunPhotoBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.utils.sputil.AppInfoSPUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类描述：进入网络的一些操作
 */

public class UserLoginBiz extends BaseBiz {
    /**
     * Service object looked up once in the constructor; every request method below calls through
     * it.
     */
    private UserLoginApi loginApi;
    /**
     * The one shared instance, set on the first getInstance call and reused afterwards, so only
     * the Context from that first call reaches the constructor.
     */
    private static UserLoginBiz singleton;
    /**
     * Media type for every text part built by createPartFromString; prepareFilePart repeats the
     * same string literally for file parts.
     */
    public final static String MULTIPART_FORM_DATA = "multipart/form-data";

    /**
     * Private so that instances come only from getInstance; the API object is fetched here once
     * and kept for the instance's lifetime.
     */
    private UserLoginBiz(Context context) {
        super(context);
        loginApi = ServerApiManager.getInstance(context).getApi(UserLoginApi.class);
    }

    /**
     * Double-checked lazy creation. The first test skips the lock once the instance exists, and
     * the second test inside the lock stops two threads that both saw null from each building one.
     * Later calls ignore their context argument.
     */
    public static UserLoginBiz getInstance(Context context) {
        if (singleton == null) {
            synchronized (UserLoginBiz.class) {
                if (singleton == null) {
                    singleton = new UserLoginBiz(context);
                }
            }
        }
        return singleton;
    }

    /**
     * 登录相关
     */

    public void doNormalLogin(RequestParams map, Observer<BaseResponse<LoginResult>> observer) {
        // The stored device token is written into the caller's map, changing it and overwriting
        // any existing device_token entry. No unsubscribe() runs first here, so the new handle
        // simply replaces the field's value.
        map.put("device_token", AppInfoSPUtil.getDeviceToken(context.getApplicationContext()));
        subscription = loginApi.doLogin(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void doFastLogin(RequestParams map, Observer<BaseResponse<LoginResult>> observer) {
        // Runs before the new request so the handle held in subscription goes through the base
        // class's unsubscribe before it is replaced.
        unsubscribe();
        map.put("device_token", AppInfoSPUtil.getDeviceToken(context.getApplicationContext()));
        subscription = loginApi.doFastLogin(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void doLoginWithPwd(RequestParams map, Observer<BaseResponse<LoginResultBean>> observer) {
        map.put("device_token", AppInfoSPUtil.getDeviceToken(context.getApplicationContext()));
        // account_type is fixed to phone for this password login; it travels inside the JSON body
        // built by getRequestBody together with the common fields.
        map.put("account_type", "phone");
        // getRequestBody also writes the common fields into map, so after this call the caller's
        // map holds them too.
        subscription = loginApi.dologinWithPwd(getRequestBody(map))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Same JSON path as doLoginWithPwd, but account_type is not forced, so any such value must
     * come from the caller's map.
     */
    public void doLoginWithCode(RequestParams map, Observer<BaseResponse<LoginResultBean>> observer) {
        unsubscribe();
        map.put("device_token", AppInfoSPUtil.getDeviceToken(context.getApplicationContext()));
        subscription = loginApi.dologinWithCode(getRequestBody(map))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends the caller's map as given; unlike the login calls, neither a device token nor session
     * fields are added.
     */
    public void getUcCode(RequestParams map, Observer<BaseResponse> observer) {
        unsubscribe();
        subscription = loginApi.getUcCode(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void doUpdateDeviceUUid(RequestParams map, Observer<BaseResponse> observer) {
        unsubscribe();
        subscription = loginApi.doUpdateDeviceUUid(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Convenience overload that reports this device's Android ID for the current company account;
     * the outcome is handled here and never reaches a caller.
     */
    public void doUpdateDeviceUUid() {
        RequestParams map = new RequestParams();
        map.put("app_uuid", RunTimeConstant.DEVICE_ANDROIDID);
        // Both ids come from the stored company info, which is fetched separately for each put.
        map.put("bus_id", LoginUtil.getCompanyInfo(context.getApplicationContext()).getBus_id());
        map.put("bus_user_id", LoginUtil.getCompanyInfo(context.getApplicationContext()).getBus_user_id());
        doUpdateDeviceUUid(map, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                // The loading dialog is dismissed only on normal completion; onError below only
                // logs the message.
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                JLog.e("tag", e.getMessage());
            }

            // The response body is ignored; success is taken from onCompleted alone.
            @Override
            public void onNext(BaseResponse userInfoBaseResponse) {
            }
        });
    }

    public void doLoginWithQuick(RequestParams map, Observer<BaseResponse<LoginResultBean>> observer) {
        unsubscribe();
        map.put("device_token", AppInfoSPUtil.getDeviceToken(context.getApplicationContext()));
        subscription = loginApi.doLoginWithQuick(getRequestBody(map))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Passes the map directly rather than as JSON, with the device token added, after releasing
     * the previous subscription.
     */
    public void doFastRegister(RequestParams map, Observer<BaseResponse<LoginResult>> observer) {
        unsubscribe();
        map.put("device_token", AppInfoSPUtil.getDeviceToken(context.getApplicationContext()));
        subscription = loginApi.doFastRegister(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Builds its own map from the stored base user id and app token, read from storage at call
     * time, so the caller supplies only an Observer.
     */
    public void userLogout(Observer<BaseResponse> observer) {
        unsubscribe();
        Map<String, String> map = new HashMap<>();
        map.put("login_base_user_id", LoginUtil.getBaseUserId(context));
        map.put("token", LoginUtil.getAppToken(context));
        subscription = loginApi.doLogout(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The caller supplies the whole parameter map; nothing is added here.
     */
    public void userLogoutPushOut(Map<String, String> map, Observer<BaseResponse> observer) {
        unsubscribe();
        subscription = loginApi.logoutPushOut(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getTelCode(Map<String, String> map, Observer<BaseResponse> observer) {
        unsubscribe();
        subscription = loginApi.getTelcode(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Multipart upload in which params become signed text parts through getPartMap and the file at
     * path is sent as the part named file. type is passed to the API as its own argument ahead of
     * the parts.
     */
    public void uploadImg(RequestParams params, String path, String type, Observer<UpyunPhotoBean> observer) {
        subscription = loginApi.uploadImg(type, getPartMap(params, true), prepareFilePart("file", path))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends the file as the raw request body rather than a multipart form, with its media type
     * parsed from contentType. url and contentMd5 are handed to the API method unchanged, so the
     * caller must compute the digest.
     */
    public void uploadESign(String filePath, String contentMd5, String contentType, String url, Observer<ESignUploadResultBean> observer) {
        subscription = loginApi.uploadESign(url, contentMd5, contentType, RequestBody.create(MediaType.parse(contentType), new File(filePath)))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Same multipart and signing path as uploadImg, without the type argument.
     */
    public void uploadMp3(RequestParams params, String path, Observer<BaseResponse<com.lorlaren.common_code.bean.File>> observer) {
        subscription = loginApi.uploadMp3(getPartMap(params, true), prepareFilePart("file", path))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The current session's base user id and token are written into the caller's map, replacing
     * any values under those keys. The same two puts precede every account method from here
     * through doBindPhoneAndPwd, and none of them calls unsubscribe() first.
     */
    public void getUserInfo(RequestParams map, Observer<BaseResponse<User>> observer) {
        map.put("login_base_user_id", LoginUtil.getBaseUserId(context));
        map.put("token", LoginUtil.getAppToken(context));
        subscription = loginApi.getUserInfo(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitUserInfo(RequestParams map, Observer<BaseResponse> observer) {
        map.put("login_base_user_id", LoginUtil.getBaseUserId(context));
        map.put("token", LoginUtil.getAppToken(context));
        subscription = loginApi.submitUserInfo(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitUserUi(RequestParams map, Observer<BaseResponse> observer) {
        map.put("login_base_user_id", LoginUtil.getBaseUserId(context));
        map.put("token", LoginUtil.getAppToken(context));
        subscription = loginApi.submitUserUi(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void doResetPwd(RequestParams map, Observer<BaseResponse> observer) {
        map.put("login_base_user_id", LoginUtil.getBaseUserId(context));
        map.put("token", LoginUtil.getAppToken(context));
        subscription = loginApi.doResetPwd(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void doFindPwd(RequestParams map, Observer<BaseResponse> observer) {
        map.put("login_base_user_id", LoginUtil.getBaseUserId(context));
        map.put("token", LoginUtil.getAppToken(context));
        subscription = loginApi.doFindPwd(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void doSellerJoin(RequestParams map, Observer<BaseResponse> observer) {
        map.put("login_base_user_id", LoginUtil.getBaseUserId(context));
        map.put("token", LoginUtil.getAppToken(context));
        subscription = loginApi.doSellerJoin(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void doUpdataPwd(RequestParams map, Observer<BaseResponse> observer) {
        map.put("login_base_user_id", LoginUtil.getBaseUserId(context));
        map.put("token", LoginUtil.getAppToken(context));
        subscription = loginApi.doUpdataPwd(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void doBindPhone(RequestParams map, Observer<BaseResponse> observer) {
        map.put("login_base_user_id", LoginUtil.getBaseUserId(context));
        map.put("token", LoginUtil.getAppToken(context));
        subscription = loginApi.doBindPhone(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void doBindPhoneAndPwd(RequestParams map, Observer<BaseResponse> observer) {
        map.put("login_base_user_id", LoginUtil.getBaseUserId(context));
        map.put("token", LoginUtil.getAppToken(context));
        subscription = loginApi.doBindPhoneAndPwd(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Turns every non-null entry into a text part. With hasSign set, the common device and session
     * fields are first written into params itself, so the caller's map changes and those fields
     * are both sent and signed.
     */
    private Map<String, RequestBody> getPartMap(RequestParams params, boolean hasSign) {
        Map<String, RequestBody> map = new HashMap<>();
        if (hasSign) {
            // The return value is not needed because getCommonMap(RequestParams) writes into the
            // map it is given and returns that same map.
            getCommonMap(params);
        }
        for (String arg : params.keySet()) {
            if (params.get(arg) != null) {
                map.put(arg, createPartFromString(params.get(arg)));
            }
        }
        // The signature covers params after the common fields were added. sign itself is never in
        // params, so it does not cover itself, and its timestamp is taken inside getSign
        // separately from the timestamp field added earlier.
        if (hasSign) {
            map.put("sign", createPartFromString(getSign(params)));
        }
        return map;
    }

    /**
     * Adds each device, app and network field only when its source is non-null, and the user id
     * and token only when non-empty, so a logged-out user sends neither. Entries already under the
     * same keys are overwritten.
     */
    private RequestParams getCommonMap(RequestParams map) {
        if (RunTimeConstant.DEVICE_IMEI != null) {
            map.put("imei", RunTimeConstant.DEVICE_IMEI);
        }
        if (RunTimeConstant.DEVICE_ANDROIDID != null) {
            map.put("android_id", RunTimeConstant.DEVICE_ANDROIDID);
        }
        if (RunTimeConstant.ANDROID_MAC_ID != null) {
            map.put("wlan_address", RunTimeConstant.ANDROID_MAC_ID);
        }
        if (String.valueOf(System.currentTimeMillis()) != null) {
            map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        }
        if (RunTimeConstant.APP_IDENTIFIER != null) {
            map.put("app_identifier", RunTimeConstant.APP_IDENTIFIER);
        }
        if (RunTimeConstant.SERVER_VERSION != null) {
            map.put("app_server_version", RunTimeConstant.SERVER_VERSION);
        }
        if (RunTimeConstant.APP_VERSION != null) {
            map.put("app_version", RunTimeConstant.APP_VERSION);
        }
        if (ImeiUtils.getImeiAndSystem() != null) {
            map.put("device_uuid", ImeiUtils.getImeiAndSystem());
        }
        if (RunTimeConstant.DEVICE_MODEL != null) {
            map.put("device_model", RunTimeConstant.DEVICE_MODEL);
        }
        if (RunTimeConstant.ROM_NAME != null) {
            map.put("system_name", RunTimeConstant.ROM_NAME);
        }
        if (RunTimeConstant.ROM_VERSION != null) {
            map.put("system_version", RunTimeConstant.ROM_VERSION);
        }
        if (RunTimeConstant.MAC_OS != null) {
            map.put("os_name", RunTimeConstant.MAC_OS);
        }
        if (RunTimeConstant.MAC_OS_V != null) {
            map.put("os_version", RunTimeConstant.MAC_OS_V);
        }
        if (NetWorkUtil.getNetworkType(context) != null) {
            map.put("net_type", NetWorkUtil.getNetworkType(context));
        }
        if (RunTimeConstant.APP_NAME != null) {
            map.put("app_name", RunTimeConstant.APP_NAME);
        }
        // The same MAC value already went out as wlan_address above; here it is repeated under a
        // second key.
        if (RunTimeConstant.ANDROID_MAC_ID != null) {
            map.put("android_mac_id", RunTimeConstant.ANDROID_MAC_ID);
        }
        if (!TextUtils.isEmpty(LoginUtil.getBaseUserId(context))) {
            map.put("login_base_user_id", LoginUtil.getBaseUserId(context));
        }
        if (!TextUtils.isEmpty(LoginUtil.getAppToken(context))) {
            map.put("token", LoginUtil.getAppToken(context));
        }
        return map;
    }

    /**
     * Wraps a plain string as a part body typed multipart/form-data; used for each field and for
     * the signature.
     */
    private RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA), descriptionString);
    }

    /**
     * Builds the file part from a path without checking that the file exists. The File is only
     * handed to the request body here and is read later, when the request is written.
     */
    private MultipartBody.Part prepareFilePart(String partName, String path) {
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Fallback name, used only if the encoding below throws; every Java platform supports
        // UTF-8, so the encoded real name is what is sent.
        String name = "" + System.currentTimeMillis();
        try {
            // The file's own name is percent-encoded as UTF-8, so non-ASCII characters and spaces
            // go out in encoded form.
            name = URLEncoder.encode(file.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return MultipartBody.Part.createFormData(partName, name, requestBody);
    }

    /**
     * Builds the request signature from every entry of map, including the common fields that
     * getPartMap added just before.
     */
    private String getSign(RequestParams map) {
        List<String> paramList = new ArrayList<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            paramList.add(String.format("%s=%s", entry.getKey(), entry.getValue()));
        }
        // Sorts whole key=value strings in natural String order, not by key alone. For example,
        // a0=x sorts before a=y because '0' is below '=' in character order.
        Collections.sort(paramList, new Comparator<String>() {

            @Override
            public int compare(String lhs, String rhs) {
                return lhs.compareTo(rhs);
            }
        });

        // stamp is in whole seconds: the local clock plus the offset in SYNCH_TIMESTAMP, divided
        // by 1000, plus 15. For example, 10,500 ms now and a 1,000 ms offset give 11,500 / 1000 =
        // 11, so stamp is 26.
        long stamp = (System.currentTimeMillis() + RunTimeConstant.SYNCH_TIMESTAMP) / 1000 + 15;
        // Signed text is the key, the stamp and the sorted pairs joined by &, for example
        // SIGN_KEY&26&a=1&b=2 for two parameters.
        String sign0 = RunTimeConstant.SIGN_KEY + "&" + stamp + "&" + TextUtils.join("&", paramList);
        // Percent-escapes are decoded before hashing, so a value sent as a%20b is hashed as a b.
        sign0 = Uri.decode(sign0);

        String reslt = EncryptUtil.encrypt(sign0, "MD5");
        // Keeps the eight characters at indices 12 through 19 of the digest string and appends the
        // stamp digits, so with the example above the result is those eight characters followed by
        // 26. The digest string must be at least 20 characters long.
        return reslt.substring(12, 20) + stamp;
    }

    /**
     * Merges the common fields into the caller's map and serializes it as a UTF-8 JSON body. The
     * caller's map is changed, and common keys overwrite any caller values under the same names.
     */
    public RequestBody getRequestBody(ConcurrentHashMap<String, String> param) {
        // ConcurrentHashMap rejects null values, and UC_KEY is the one entry getCommonMap adds
        // without a null check, so RunTimeConstant.UC_KEY must be set before any JSON request is
        // built.
        param.putAll(getCommonMap());
        String postBody = JsonConverter.toJsonString(param);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), postBody);
    }

    /**
     * Builds a fresh map with the same fields as getCommonMap(RequestParams), plus header-style
     * copies. These are the Android ID as app_uuid and Device-UUID, the app identifier as
     * App-Identifier, the session as Login-User-Id and User-Token, and the company ids when
     * company info exists; all of them become JSON body fields in getRequestBody.
     */
    private Map<String, String> getCommonMap() {
        Map<String, String> map = new HashMap<>();
        if (RunTimeConstant.DEVICE_IMEI != null) {
            map.put("imei", RunTimeConstant.DEVICE_IMEI);
        }
        if (RunTimeConstant.DEVICE_ANDROIDID != null) {
            map.put("android_id", RunTimeConstant.DEVICE_ANDROIDID);
        }
        if (RunTimeConstant.ANDROID_MAC_ID != null) {
            map.put("wlan_address", RunTimeConstant.ANDROID_MAC_ID);
        }
        if (String.valueOf(System.currentTimeMillis()) != null) {
            map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        }
        if (RunTimeConstant.APP_IDENTIFIER != null) {
            map.put("app_identifier", RunTimeConstant.APP_IDENTIFIER);
        }
        if (RunTimeConstant.SERVER_VERSION != null) {
            map.put("app_server_version", RunTimeConstant.SERVER_VERSION);
        }
        if (RunTimeConstant.APP_VERSION != null) {
            map.put("app_version", RunTimeConstant.APP_VERSION);
        }
        if (ImeiUtils.getImeiAndSystem() != null) {
            map.put("device_uuid", ImeiUtils.getImeiAndSystem());
        }
        if (RunTimeConstant.DEVICE_MODEL != null) {
            map.put("device_model", RunTimeConstant.DEVICE_MODEL);
        }
        if (RunTimeConstant.ROM_NAME != null) {
            map.put("system_name", RunTimeConstant.ROM_NAME);
        }
        if (RunTimeConstant.ROM_VERSION != null) {
            map.put("system_version", RunTimeConstant.ROM_VERSION);
        }
        if (RunTimeConstant.MAC_OS != null) {
            map.put("os_name", RunTimeConstant.MAC_OS);
        }
        if (RunTimeConstant.MAC_OS_V != null) {
            map.put("os_version", RunTimeConstant.MAC_OS_V);
        }
        if (NetWorkUtil.getNetworkType(context) != null) {
            map.put("net_type", NetWorkUtil.getNetworkType(context));
        }
        if (RunTimeConstant.APP_NAME != null) {
            map.put("app_name", RunTimeConstant.APP_NAME);
        }
        if (RunTimeConstant.ANDROID_MAC_ID != null) {
            map.put("android_mac_id", RunTimeConstant.ANDROID_MAC_ID);
        }
        if (!TextUtils.isEmpty(LoginUtil.getBaseUserId(context))) {
            map.put("login_base_user_id", LoginUtil.getBaseUserId(context));
        }
        if (!TextUtils.isEmpty(LoginUtil.getAppToken(context))) {
            map.put("token", LoginUtil.getAppToken(context));
        }
        if (RunTimeConstant.DEVICE_ANDROIDID != null) {
            map.put("app_uuid", RunTimeConstant.DEVICE_ANDROIDID);
        }
        // The only entry added without a null check.
        map.put("UC-Key", RunTimeConstant.UC_KEY);
        if (RunTimeConstant.DEVICE_ANDROIDID != null) {
            map.put("Device-UUID", RunTimeConstant.DEVICE_ANDROIDID);
        }
        if (RunTimeConstant.APP_IDENTIFIER != null) {
            map.put("App-Identifier", RunTimeConstant.APP_IDENTIFIER);
        }
        if (!TextUtils.isEmpty(LoginUtil.getBaseUserId(context))) {
            map.put("Login-User-Id", LoginUtil.getBaseUserId(context));
        }
        if (!TextUtils.isEmpty(LoginUtil.getAppToken(context))) {
            map.put("User-Token", LoginUtil.getAppToken(context));
        }
        // Each company id is concatenated with an empty string, which turns whatever the getter
        // returns into text, and a null into the text null.
        CompanyInfo companyInfo = LoginUtil.getCompanyInfo(context);
        if (companyInfo != null) {
            map.put("Login-Bus-Id", companyInfo.getBus_id() + "");
            map.put("Login-Bus-User-Id", companyInfo.getBus_user_id() + "");
        }
        return map;
    }

}
