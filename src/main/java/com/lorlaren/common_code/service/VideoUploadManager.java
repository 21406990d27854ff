/*
 * Manages video uploads through the Alibaba VOD upload SDK behind an app-wide singleton.
 * getVideoUploadAuth asks the backend for an upload address, auth and resource id, then
 * initVideoUpload creates a VODUploadClient. That client attaches the credentials when the file
 * starts, refreshes them on expiry, and reports to the caller's Observer. getResMap and
 * handlerDynamicVideo are a separate path for playback: they parse a JSON map keyed by resource
 * id, then set each attachment's video URL and cover image from it. The only shared state is the
 * singleton's context.
 */
package com.lorlaren.common_code.service;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.raltetor.base.common.utils.JLog;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.bean.AttachListBean;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ImgBean;
import com.lorlaren.common_code.bean.ResBean;
import com.lorlaren.common_code.bean.UploadAuthBean;
import com.lorlaren.common_code.bean.VideoCreateParm;
import com.lorlaren.common_code.bean.VideoItem;
import com.lorlaren.common_code.bean.VideoRefreshParm;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.RunTimeConstant;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observer;

public class VideoUploadManager {
    private Context mContext;
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile VideoUploadManager videoUploadManager;
    private static final String TAG=VideoUploadManager.class.getSimpleName();
    private final static String SPACE_ID="WJ-ALI-VIDEO";

    /**
     * Logging in the OSS SDK is switched off once, when the singleton is created.
     */
    private VideoUploadManager(Context mContext) {
        this.mContext = mContext;
        OSSLog.disableLog();
    }

    /**
     * Only the first call's context is stored. Contexts passed on later calls are ignored.
     */
    public static VideoUploadManager getInstance(Context context) {
        if (videoUploadManager == null) {
            synchronized (VideoUploadManager.class) {
                if (videoUploadManager == null) {
                    videoUploadManager = new VideoUploadManager(context);
                }
            }
        }
        return videoUploadManager;
    }
    /**
     * 获取视频上传的必要信息并在网络请求成功后回调
     * @param videoItem
     * @param observer
     */
    public void getVideoUploadAuth(final VideoItem videoItem, final Observer observer ){
        // The name and length are read from the file and written back to videoItem, because
        // initVideoUpload later uses them for the VOD title and description.
        File file=new File(videoItem.getVideoPath());
        String name=file.getName();
        long length=file.length();

        videoItem.setName(name);
        videoItem.setLength(length);

        VideoCreateParm p=new VideoCreateParm();
        p.setName(name);
        p.setSize(length);
        p.setSpace_id(SPACE_ID);
        // The item's height and width go to the backend as extra data.
        p.setEx_data(new VideoCreateParm.ExDataBean(videoItem.getHeight(),videoItem.getWidth()));

        GeneralServiceBiz.getInstance(mContext).videoCreateUploadAuth(RunTimeConstant.APP_NAME,RunTimeConstant.APP_IDENTIFIER,RunTimeConstant.MAC_OS,p,
                new Observer<BaseResponse<UploadAuthBean>> () {
                    @Override
                    public void onCompleted() {
                        // This forwards completion of the auth request, which is not the end of
                        // the upload.
                        observer.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastView.showAutoDismiss(mContext,"获取上传凭证失败");
                        // The observer is notified of network errors here; codes other than
                        // "1000" are reported to it from onNext.
                        observer.onError(e);
                    }

                    @Override
                    public void onNext(BaseResponse<UploadAuthBean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            UploadAuthBean data = result.getData();
                            String uploadAddress = data.getAddress();
                            String uploadAuth = data.getAuth();
                            String resourceId = data.getId();
                            String thirdId = data.getThird_id();
                            // The resource id is recorded on the item before the upload, so the
                            // caller can read it once onNext arrives.
                            videoItem.setVideoResId(resourceId);
                            initVideoUpload(uploadAuth, uploadAddress, videoItem, resourceId, thirdId,observer);
                        }else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())){
                            LoginActivity.startActivityForceExit(mContext);
                            observer.onError(new Exception(result.getDescription()));
                        }else {
                            ToastView.showAutoDismiss(mContext,result.getDescription());
                            observer.onError(new Exception(result.getDescription()));
                        }
                    }
                });
    }

    /**
     * 刷新视频上传凭证
     *
     * @param resourceId
     */
    public void getVideoRefreshUploadAuth(String resourceId, String thirdId) {
        // The refreshed auth is only checked for its code. Nothing here applies it to an uploader,
        // so this method only produces UI side effects.
        VideoRefreshParm p = new VideoRefreshParm();
        p.setResource_id(resourceId);
        p.setSpace_id(SPACE_ID);
        p.setThird_id(thirdId);

        GeneralServiceBiz.getInstance(mContext).videoRefreshUploadAuth(RunTimeConstant.APP_NAME,RunTimeConstant.APP_IDENTIFIER,RunTimeConstant.MAC_OS,p,
                new Observer<BaseResponse<UploadAuthBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastView.showAutoDismiss(mContext,"获取上传凭证失败");
                    }

                    @Override
                    public void onNext(BaseResponse<UploadAuthBean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // 成功时不做处理
                        }else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())){
                            LoginActivity.startActivityForceExit(mContext);
                        }else {
                            ToastView.showAutoDismiss(mContext,result.getDescription());
                        }
                    }
                }
        );
    }

    private void initVideoUpload(final String uploadAuth, final String uploadAddress, final VideoItem videoItem,
                                 final String resourceId, final String thirdId, final Observer observer){
        // Each upload gets its own client, built with the application context.
        final VODUploadClient uploader = new VODUploadClientImpl(mContext.getApplicationContext());

        VODUploadCallback callback = new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info) {
                // The upload result reaches the observer through onNext with the SDK's
                // UploadFileInfo. The upload callbacks never call onCompleted.
                observer.onNext(info);
                JLog.d(TAG,"onsucceed ------------------"+info.getFilePath());
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                // The observer receives a null throwable, and the SDK's error code and message
                // appear only in the log.
                observer.onError(null);
                JLog.d(TAG,"onfailed ------------------ "+info.getFilePath()+" "+code+" "+message);
            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                JLog.d(TAG,"onProgress ------------------ "+info.getFilePath()+" "+uploadedSize+" "+totalSize);
            }

            @Override
            public void onUploadTokenExpired() {
                JLog.d(TAG,"onExpired ------------- ");
                // On expiry a refreshed credential is fetched and the upload resumes with it.
                VideoRefreshParm p = new VideoRefreshParm();
                p.setResource_id(resourceId);
                p.setSpace_id(SPACE_ID);
                p.setThird_id(thirdId);
                // The refresh reuses the original resource id, third-party id and SPACE_ID, so the
                // backend renews credentials for the same upload.
                GeneralServiceBiz.getInstance(mContext).videoRefreshUploadAuth(RunTimeConstant.APP_NAME,RunTimeConstant.APP_IDENTIFIER,RunTimeConstant.MAC_OS,p,
                        new Observer<BaseResponse<UploadAuthBean>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                observer.onError(e);
                            }

                            @Override
                            public void onNext(BaseResponse<UploadAuthBean> result) {
                                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                                    // The paused upload continues with the new auth. Failures of
                                    // the refresh go to the observer instead.
                                    uploader.resumeWithAuth(result.getData().getAuth());
                                }else {
                                    observer.onError(new Exception(result.getDescription()));
                                }
                            }
                        });
            }

            @Override
            public void onUploadRetry(String code, String message) {
                JLog.d(TAG,"onUploadRetry ------------- ");
            }

            @Override
            public void onUploadRetryResume() {
                JLog.d(TAG,"onUploadRetryResume ------------- ");
            }

            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                JLog.d(TAG,"onUploadStarted ------------- ");
               // Credentials are attached when the client reports that the file has started, which
               // is where the SDK expects address and auth for a file.
               uploader.setUploadAuthAndAddress(uploadFileInfo, uploadAuth, uploadAddress);
            }

        };

        // The callback must be registered before the file is added and the upload started.
        uploader.init(callback);

        String videoPath=videoItem.getVideoPath();
        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle(videoItem.getName());
        // The description field carries the byte length as text, for example "1048576".
        vodInfo.setDesc(String.valueOf(videoItem.getLength()));

        uploader.addFile(videoPath,vodInfo);

        uploader.start();

    }

    /**
     * 由json字符串转成Map<String,ResBean>
     * @param responseData
     */
    public Map<String,ResBean> getResMap(String responseData){
        // Empty input and an empty JSON object both return a new empty map instead of parsing.
        if (TextUtils.isEmpty(responseData)){
            return new HashMap<>();
        }
        if (responseData.equals("{}")){
            return new HashMap<>();
        }
        Map<String,ResBean> resMap=new HashMap<>();
        // Each top-level value is parsed into a ResBean under its key. If any step throws, the
        // error is swallowed and the entries added so far are returned.
        try {
            JSONObject jo = JSONObject.parseObject(responseData);
            Set<String>keys=jo.keySet();
            for (String key:keys){
                resMap.put(key,JsonConverter.parseObjectFromJsonString(jo.getString(key),ResBean.class));
            }
        }catch (Exception e){

        }
        return resMap;
    }
    public void handlerDynamicVideo(Map<String, ResBean> resMap, List<AttachListBean>dynamicVideoList){
        // A null or empty map leaves the attachment list unchanged.
        if (resMap!=null&&resMap.size()>0){
            //处理videoResId并装载视频封面图bean
            for (AttachListBean dynamicVideo : dynamicVideoList){
                // An attachment's file_path holds the resource id used as the map key. Entries
                // without one, or without a matching ResBean, are skipped.
                String resId=dynamicVideo.getFile_path();
                if (!TextUtils.isEmpty(resId)){
                    ResBean.ExDataBean exData=null;
                    ResBean resBean=resMap.get(resId);
                    if (resBean!=null){
                        // The playable URL from the map replaces the attachment's video path.
                        dynamicVideo.setVideoPath(resBean.getAuthUrl());
                        exData=resBean.getExData();
                        ImgBean imgBean=new ImgBean();
                        // cover_url is preferred over snapshot_cover_url. With cover "" and
                        // snapshot "s.jpg" the image path is "s.jpg". With neither, an ImgBean
                        // without a path is still set.
                        if (exData!=null&&!TextUtils.isEmpty(exData.getCover_url())){
                            imgBean.setFile_path(exData.getCover_url());
                        }else if (exData!=null&&!TextUtils.isEmpty(exData.getSnapshot_cover_url())){
                            imgBean.setFile_path(exData.getSnapshot_cover_url());
                        }
                        dynamicVideo.setOrigin_img(imgBean);
                    }

                }
            }
        }
    }
}
