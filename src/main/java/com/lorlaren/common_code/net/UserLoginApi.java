/*
 * Retrofit interface for the app's account and upload HTTP endpoints, each returning an RxJava
 * Observable. Retrofit's RxJava adapter sends the request only when the Observable is subscribed.
 * Form-encoded methods send each map entry as a form field. The uc/v2 login methods send a
 * prebuilt RequestBody unchanged. Paths without a leading slash resolve under the base URL's path,
 * while paths with one resolve from the host root. The two upload methods at the end bypass the
 * base URL entirely.
 */
package com.lorlaren.common_code.net;

import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ESignUploadResultBean;
import com.lorlaren.common_code.bean.File;
import com.lorlaren.common_code.bean.LoginResult;
import com.lorlaren.common_code.bean.LoginResultBean;
import com.lorlaren.common_code.bean.UpyunPhotoBean;
import com.lorlaren.common_code.bean.User;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Most responses are wrapped in BaseResponse, with the payload type given as its parameter where
 * one is read.
 */
public interface UserLoginApi {
    /* 用户密码登录 */
    @FormUrlEncoded
    @POST("api/zf/v1/app/login")
    Observable<BaseResponse<LoginResult>> doLogin(@FieldMap RequestParams params);

    /* 用户密码登录退出接口*/
    @FormUrlEncoded
    @POST("api/zf/v1/app/login_out")
    Observable<BaseResponse> doLogout(@FieldMap Map<String, String> params);

    /* 用户使用手机和验证码登录*/
    @FormUrlEncoded
    @POST("api/zf/v1/app/fast_login")
    Observable<BaseResponse<LoginResult>> doFastLogin(@FieldMap RequestParams params);

    /* 绑定手机号接口*/
    @FormUrlEncoded
    @POST("api/zf/v1/app/user/bind/phone")
    Observable<BaseResponse> doBindPhone(@FieldMap RequestParams params);

    /* 绑定手机号和密码接口*/
    @FormUrlEncoded
    @POST("api/zf/v1/app/user/set/phone/pwd")
    Observable<BaseResponse> doBindPhoneAndPwd(@FieldMap RequestParams params);

    /* 获取手机验证码接口*/
    @FormUrlEncoded
    @POST("api/zf/v1/app/common/telcode")
    Observable<BaseResponse> getTelcode(@FieldMap Map<String, String> params);

    /* 用户找回密码接口*/
    @FormUrlEncoded
    @POST("api/zf/v1/app/reset/pwd")
    Observable<BaseResponse> doFindPwd(@FieldMap RequestParams params);

    /* 用户修改密码的接口*/
    @FormUrlEncoded
    @POST("api/zf/v1/app/update/pwd")
    Observable<BaseResponse> doUpdataPwd(@FieldMap RequestParams params);

    /* 用户重设密码的接口*/
    @FormUrlEncoded
    @POST("api/zf/v1/app/user/update/password")
    Observable<BaseResponse> doResetPwd(@FieldMap RequestParams params);

    /* 用户提交个人信息接口*/
    @FormUrlEncoded
    @POST("api/zf/v1/app/user/info/update")
    Observable<BaseResponse> submitUserInfo(@FieldMap RequestParams params);

    /* 用户提交业务信息接口*/
    @FormUrlEncoded
    @POST("api/zf/v1/app/user/ui/update")
    Observable<BaseResponse> submitUserUi(@FieldMap RequestParams params);

    /**
     * Registration returns the same LoginResult payload as doLogin and doFastLogin.
     */
    @FormUrlEncoded
    @POST("api/zf/v1/app/register")
    Observable<BaseResponse<LoginResult>> doFastRegister(@FieldMap RequestParams params);

    /**
     * The leading slash makes this resolve from the host root, so any path segment in the base URL
     * is dropped, unlike its neighbours.
     */
    @FormUrlEncoded
    @POST("/api/zf/v1/app/common/seller/join")
    Observable<BaseResponse> doSellerJoin(@FieldMap RequestParams params);

    /**
     * Takes a plain Map rather than RequestParams, as doLogout and getTelcode do.
     */
    @FormUrlEncoded
    @POST("api/zf/v1/app/common/im/login/out")
    Observable<BaseResponse> logoutPushOut(@FieldMap Map<String, String> params);

    /**
     * As a GET, the params are appended to the query string rather than sent as a body.
     */
    @GET("/api/uc/v2/user-account/verify-code/sms")
    Observable<BaseResponse> getUcCode(@QueryMap RequestParams params);

    /**
     * The user payload is deserialized into User inside BaseResponse.
     */
    @GET("api/zf/v1/app/user/info")
    Observable<BaseResponse<User>> getUserInfo(@QueryMap RequestParams params);

    /* 用户验证码登录 */
    @POST("/api/uc/v2/user-account/login-with-code")
    Observable<BaseResponse<LoginResultBean>> dologinWithCode(@Body RequestBody params);

    /* 用户密码登录 */
    @POST("/api/uc/v2/user-account/login-with-pwd")
    Observable<BaseResponse<LoginResultBean>> dologinWithPwd(@Body RequestBody params);

    /* 用户快捷登录接口*/
    @POST("/api/uc/v2/user-account/login-with-quick")
    Observable<BaseResponse<LoginResultBean>> doLoginWithQuick(@Body RequestBody params);

    /* 更新设备UUID接口*/
    @POST("/api/uc/v2/bus-user/setappuuid")
    Observable<BaseResponse> doUpdateDeviceUUid(@Body Map<String, String> params);

    @Multipart
    @POST("/api/zf/v1/app/common/upload")
    Observable<BaseResponse<File>> uploadMp3(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    /**
     * The absolute URL overrides the base URL, and {path} is filled from the path argument. The
     * response is read directly as UpyunPhotoBean, not wrapped in BaseResponse.
     */
    @Multipart
    @POST("https://v0.api.upyun.com/{path}")
    Observable<UpyunPhotoBean> uploadImg(@Path("path") String path, @PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    /**
     * The full target URL comes from the url argument, and both headers are set per call. The raw
     * body is sent as is, and the result is not wrapped in BaseResponse.
     */
    @PUT
    Observable<ESignUploadResultBean> uploadESign(@Url String url, @Header("Content-MD5") String md5, @Header("Content-Type") String type, @Body RequestBody file);
}
