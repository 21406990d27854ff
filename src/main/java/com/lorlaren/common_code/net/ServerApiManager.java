/*
 * Owns the app's single Retrofit setup and caches the service interfaces it creates. The
 * constructor builds one OkHttpClient whose interceptors add the common parameters from
 * getCommonMap, log full bodies through JLog and redirect Upyun upload URLs. initRetrofit then
 * binds that client to RunTimeConstant.HOST with FastJson conversion and an RxJava call adapter.
 * getApi creates each interface once and keeps it in allApis, and getResetInstance clears that
 * cache and rebuilds Retrofit around the same client so a changed HOST reaches later getApi calls.
 */
package com.lorlaren.common_code.net;

import android.content.Context;
import android.text.TextUtils;

import com.raltetor.base.common.utils.JLog;
import com.raltetor.base.common.utils.NetWorkUtil;
import com.lorlaren.common_code.bean.CompanyInfo;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.utils.sputil.AppInfoSPUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class ServerApiManager {
    /**
     * Reused by every Retrofit rebuild, so services created after a reset still return RxJava
     * types.
     */
    protected CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();
    /**
     * Keyed by service interface; each value is the Retrofit proxy for that key, and reset clears
     * all of them.
     */
    private Map<Class<?>, Object> allApis = new HashMap<>();
    private static ServerApiManager serverApiManager;
    /**
     * The client is built from this once, so later resets keep the same interceptors and timeouts.
     */
    private final OkHttpClient.Builder builder;
    private final OkHttpClient okHttpClient;
    private Retrofit retrofit;
    private Context context;

    private ServerApiManager(Context context) {
        // The application context is stored so that the singleton does not hold on to an Activity.
        this.context = context.getApplicationContext();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                JLog.d("ServerApiManager", message, null);
            }
        });
        // BODY level logs headers and full request and response bodies for every call.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        builder = new OkHttpClient.Builder()
                .sslSocketFactory(HttpsUtil.getSSLSocketFactory())
                .hostnameVerifier(HttpsUtil.getHostnameVerifier())
                .addInterceptor(new CommonParamsInterceptor() {//公共参数
                    @Override
                    public Map<String, String> getHeaderMap() {
                        return ServerApiManager.this.getCommonMap();
                    }

                    @Override
                    public Map<String, String> getQueryParamMap() {
                        return ServerApiManager.this.getCommonMap();
                    }

                    @Override
                    public Map<String, String> getFormBodyParamMap() {
                        return ServerApiManager.this.getCommonMap();
                    }
                })
                .addInterceptor(logging)
                .addInterceptor(new Interceptor() {// Upyun's uploads go to the host the setting ycty.upyun.host names
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        String url = request.url().toString(), host = System.getProperty("ycty.upyun.host");
                        if (host != null && url.startsWith(Constants.UPYUN_HOST)) {
                            request = request.newBuilder().url(host + url.substring(Constants.UPYUN_HOST.length())).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS);

        okHttpClient = builder.build();
        initRetrofit(true);

    }

    /**
     * Builds a fresh map on each call, so the timestamp, network type, login token and company ids
     * reflect the moment of the request. Several values are sent twice, under snake_case and
     * hyphenated names; the token, for example, goes out as both "token" and "User-Token".
     * Optional entries are skipped when null or empty, so a logged-out user sends no user or token
     * keys.
     */
    private Map<String, String> getCommonMap() {
        Map<String, String> headerMap = new HashMap<>();
        if (RunTimeConstant.DEVICE_IMEI != null) {
            headerMap.put("imei", RunTimeConstant.DEVICE_IMEI);
        }
        if (RunTimeConstant.DEVICE_ANDROIDID != null) {
            headerMap.put("android_id", RunTimeConstant.DEVICE_ANDROIDID);
        }
        if (RunTimeConstant.ANDROID_MAC_ID != null) {
            headerMap.put("wlan_address", RunTimeConstant.ANDROID_MAC_ID);
        }
        if (String.valueOf(System.currentTimeMillis()) != null) {
            headerMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        }
        if (RunTimeConstant.APP_IDENTIFIER != null) {
            headerMap.put("app_identifier", RunTimeConstant.APP_IDENTIFIER);
        }
        if (RunTimeConstant.SERVER_VERSION != null) {
            headerMap.put("app_server_version", RunTimeConstant.SERVER_VERSION);
        }
        if (RunTimeConstant.APP_VERSION != null) {
            headerMap.put("app_version", RunTimeConstant.APP_VERSION);
        }
        if (ImeiUtils.getImeiAndSystem() != null) {
            headerMap.put("device_uuid", ImeiUtils.getImeiAndSystem());
        }
        if (RunTimeConstant.DEVICE_MODEL != null) {
            headerMap.put("device_model", RunTimeConstant.DEVICE_MODEL);
        }
        if (RunTimeConstant.ROM_NAME != null) {
            headerMap.put("system_name", RunTimeConstant.ROM_NAME);
        }
        if (RunTimeConstant.ROM_VERSION != null) {
            headerMap.put("system_version", RunTimeConstant.ROM_VERSION);
        }
        if (RunTimeConstant.MAC_OS != null) {
            headerMap.put("os_name", RunTimeConstant.MAC_OS);
        }
        if (RunTimeConstant.MAC_OS_V != null) {
            headerMap.put("os_version", RunTimeConstant.MAC_OS_V);
        }
        if (NetWorkUtil.getNetworkType(context) != null) {
            headerMap.put("net_type", NetWorkUtil.getNetworkType(context));
        }
        if (RunTimeConstant.APP_NAME != null) {
            headerMap.put("app_name", RunTimeConstant.APP_NAME);
        }
        if (RunTimeConstant.ANDROID_MAC_ID != null) {
            headerMap.put("android_mac_id", RunTimeConstant.ANDROID_MAC_ID);
        }
        // Login data is read from LoginUtil on every call, so logging in or out affects the next
        // request without resetting the manager.
        if (!TextUtils.isEmpty(LoginUtil.getBaseUserId(context))) {
            headerMap.put("login_base_user_id", LoginUtil.getBaseUserId(context));
        }
        if (!TextUtils.isEmpty(LoginUtil.getAppToken(context))) {
            headerMap.put("token", LoginUtil.getAppToken(context));
        }
        //设备推送标识
        if (!TextUtils.isEmpty(AppInfoSPUtil.getDeviceToken(context.getApplicationContext()))) {
            headerMap.put("device_token", AppInfoSPUtil.getDeviceToken(context.getApplicationContext()));
            headerMap.put("Device-Token", AppInfoSPUtil.getDeviceToken(context.getApplicationContext()));
        }
        if (RunTimeConstant.DEVICE_ANDROIDID != null) {
            headerMap.put("app_uuid", RunTimeConstant.DEVICE_ANDROIDID);
        }

        // Added whatever its value, unlike the guarded entries around it.
        headerMap.put("UC-Key", RunTimeConstant.UC_KEY);
        if (RunTimeConstant.DEVICE_ANDROIDID != null) {
            headerMap.put("Device-UUID", RunTimeConstant.DEVICE_ANDROIDID);
        }
        if (RunTimeConstant.APP_IDENTIFIER != null) {
            headerMap.put("App-Identifier", RunTimeConstant.APP_IDENTIFIER);
        }
        if (!TextUtils.isEmpty(LoginUtil.getBaseUserId(context))) {
            headerMap.put("Login-User-Id", LoginUtil.getBaseUserId(context));
        }
        if (!TextUtils.isEmpty(LoginUtil.getAppToken(context))) {
            headerMap.put("User-Token", LoginUtil.getAppToken(context));
        }
        // Each company id is appended to "" to turn it into a string.
        CompanyInfo companyInfo = LoginUtil.getCompanyInfo(context);
        if (companyInfo != null) {
            headerMap.put("Login-Bus-Id", companyInfo.getBus_id() + "");
            headerMap.put("Login-Bus-User-Id", companyInfo.getBus_user_id() + "");
        }
        if (!TextUtils.isEmpty(RunTimeConstant.APP_VERSION_CODE))
            headerMap.put("App-Version", RunTimeConstant.APP_VERSION_CODE);
        if (!TextUtils.isEmpty(RunTimeConstant.APP_VERSION))
            headerMap.put("App-Show-Version", RunTimeConstant.APP_VERSION);
        if (RunTimeConstant.APP_NAME != null) {
            headerMap.put("App-Name", RunTimeConstant.APP_NAME);
        }
        if (RunTimeConstant.MAC_OS != null) {
            headerMap.put("Os-Name", RunTimeConstant.MAC_OS);
        }
        return headerMap;
    }

    /**
     * With isReset false, an existing Retrofit is kept; both callers pass true, so each call
     * rebuilds it and reads RunTimeConstant.HOST afresh.
     */
    private void initRetrofit(boolean isReset) {
        if (retrofit == null || isReset) {
            retrofit =new Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(RunTimeConstant.HOST)
                    .addConverterFactory(FastJsonConverterFactory.create())
                    .addCallAdapterFactory(rxJavaCallAdapterFactory).build();
        }
    }

    /**
     * Synchronized on the class. It creates the instance on first use, and otherwise clears the
     * cached services and rebuilds Retrofit; services fetched before the reset keep the old base
     * URL.
     */
    public static synchronized ServerApiManager getResetInstance(Context context) {

            if (serverApiManager == null) {
                return getInstance(context);
            } else {
                return serverApiManager.reset();
            }

    }

    /**
     * Double-checked creation; the context argument matters only on the first call.
     */
    public static ServerApiManager getInstance(Context context) {
        if (serverApiManager == null) {
            synchronized (ServerApiManager.class) {
                if (serverApiManager == null) {
                    serverApiManager = new ServerApiManager(context);
                }
            }
        }
        return serverApiManager;

    }

    private ServerApiManager reset() {
        allApis.clear();
        initRetrofit(true);
        return this;
    }

    /**
     * A null type throws NullPointerException with the message "Type is null".
     */
    private <T> void putApi(Class<T> type, T instance) {
        Objects.requireNonNull(type, "Type is null");
        allApis.put(type, instance);
    }

    /**
     * Returns the cached proxy for type, or creates one with retrofit.create and caches it; a
     * failed cast is logged and treated as a cache miss.
     */
    public <T> T getApi(Class<T> type) {
        T instance = null;
        try {
            instance = type.cast(allApis.get(type));
        } catch (Exception e) {
            JLog.e("ServerApiManager#getBiz:", e.toString());
        }
        if (instance == null) {
            instance = retrofit.create(type);
            putApi(type, instance);
        }
        return instance;
    }
}
