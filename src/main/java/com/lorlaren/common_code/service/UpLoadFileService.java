/*
 * Runs as a bound Android service that uploads local photos, documents and compressed videos to
 * Upyun storage, then registers each uploaded file with the app's backend. A start method creates
 * a ParallelUploader keyed by the path of the file to send and asks the backend for an upload
 * token. It uploads with that token and, on success, calls a save or submit request chosen by the
 * upload type. Videos are first compressed into a temporary folder and are keyed by the compressed
 * file's path. uploaderHashMap is the shared record of live uploads: removing a key makes later
 * callbacks for that path stop. Progress and results reach the UI as OnUploadEvent posts on the
 * default EventBus.
 */
package com.lorlaren.common_code.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.baidu.aip.asrwakeup3.core.util.FileUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.GoodsAttachmentFileBean;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.bean.VideoTokenBean;
import com.lorlaren.common_code.callback.OnUploadEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.attachment.bean.AttachmentUpdateFileParam;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.form_clue.FormClueEditFilesView;
import com.upyun.library.common.ParallelUploader;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;
import com.vincent.videocompressor.VideoCompress;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

/**
 * Clients bind to the service and call its public methods on the instance returned by ILoadBinder;
 * all upload state lives in this instance, so tracking lasts only as long as the service does.
 */
public class UpLoadFileService extends Service {
    // Upload status values stored in AttachmentFileBean
    private static final int UPLOAD_STATUS_DEFAULT = 0;
    private static final int UPLOAD_STATUS_START = 1;
    private static final int UPLOAD_STATUS_PROGRESS = 2;
    private static final int UPLOAD_STATUS_FINISH = 3;
    private static final int UPLOAD_STATUS_FAILED = 4;

    /**
     * Set to the service itself in onCreate, and used as the context for network calls and toasts.
     */
    private Context mContext;
    private ILoadBinder iLoadBinder;
    /**
     * Maps the path of the file being uploaded to its uploader: the original file for photos and
     * documents, the compressed copy for videos. Later steps check whether a key is present to
     * decide if the upload is still wanted; deleteMap, onDestroy and failures remove keys.
     */
    private HashMap<String, ParallelUploader> uploaderHashMap;
    private FormClueEditFilesView.IFileServiceUpload serviceUpload;
    /**
     * Folder that receives compressed videos; set once in onCreate.
     */
    private String samplePath;
    /**
     * When true, successful non-video uploads only post an event and skip the backend
     * attachment-save request.
     */
    private boolean isAttachmentSave = false;

    /**
     * Safe to call with an absent key or before onCreate: a missing key is ignored and a null map
     * is skipped.
     */
    private void deleteMap(String key) {
        if (uploaderHashMap != null) {
            uploaderHashMap.remove(key);
        }
    }


    /**
     * Stops tracking an upload by the bean's local path, which is the key it started under. A
     * token request or upload that finishes afterwards finds no key and goes no further:
     * startUploading looks the uploader up, and onComplete and the video token requests check
     * containsKey.
     */
    public void deleteUpload(AttachmentFileBean attachmentFileBean) {
        deleteMap(attachmentFileBean.getLocalPath());
    }


    /**
     * Drops the entry stored under the bean's file_path, then starts over from its local path. It
     * takes the video route, which compresses again, when resource_type is "video", and the plain
     * file route otherwise.
     */
    public void retryUpload(AttachmentFileBean data, String siteId, String csr_customer_id) {
        deleteMap(data.getFile_path());
        if ("video".equals(data.getResource_type())) {
            startUploadVideo(data.getLocalPath(), siteId, csr_customer_id);
        } else {
            startUploadFile(data.getLocalPath(), siteId, csr_customer_id);
        }
    }

    /**
     * Same as retryUpload, but restarts through the decoration routes, so the new upload is saved
     * into folderId.
     */
    public void retryDecorationUpload(AttachmentFileBean data, String siteId, String csr_customer_id,String folderId) {
        deleteMap(data.getFile_path());
        if ("video".equals(data.getResource_type())) {
            startUploadDecorationVideo(data.getLocalPath(), siteId, csr_customer_id,folderId);
        } else {
            startUploadDecorationFile(data.getLocalPath(), siteId, csr_customer_id,folderId);
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        iLoadBinder = new ILoadBinder();
        uploaderHashMap = new HashMap<>();
        // Must run before any video compression, since compressVideoFile builds its output path
        // from samplePath.
        initVideoTempPath(this);
    }

    /**
     * Tries a folder on shared external storage first and falls back to the app's own external
     * files folder. If neither can be created it throws, so the service fails to start instead of
     * compressing into a missing folder.
     */
    private void initVideoTempPath(Context context) {
        samplePath = Environment.getExternalStorageDirectory().toString() + "/wjkjASR";
        if (!FileUtil.makeDir(samplePath)) {
            samplePath = context.getExternalFilesDir("wjkjASR").getAbsolutePath();
            if (!FileUtil.makeDir(samplePath)) {
                throw new RuntimeException("创建临时目录失败 :" + samplePath);
            }
        }
    }

    /**
     * Registers the uploader under destPath before the token request so that startUploading can
     * find it. The listener treats the result as a plain file of the create type, with no folder.
     */
    public void startUploadFile(String destPath, String siteId, String csr_customer_id) {
        ParallelUploader parallelUploader = new ParallelUploader();
        uploaderHashMap.put(destPath, parallelUploader);
        getCommonToken(destPath, new ProgressAndUpCompleteListener(destPath, siteId, csr_customer_id, false, ProgressAndUpCompleteListener.UPLOAD_TYPE_CREATE, ""));
    }

    /**
     * Decoration variant of startUploadFile: the listener routes the finished upload to the
     * decoration save with folderId.
     */
    public void startUploadDecorationFile(String destPath, String siteId, String csr_customer_id,String folderId) {
        ParallelUploader parallelUploader = new ParallelUploader();
        uploaderHashMap.put(destPath, parallelUploader);
        getCommonToken(destPath, new ProgressAndUpCompleteListener(destPath, siteId, csr_customer_id, false, ProgressAndUpCompleteListener.UPLOAD_TYPE_DECORATION,folderId));
    }

    /**
     * Goods attachment route: the listener carries the bill, the item and the prior file list
     * instead of site and customer ids.
     */
    public void startUploadGoodsAttachmentFile(String destPath, String billId, String itemId, List<GoodsAttachmentFileBean> beforeFileList, int type) {
        ParallelUploader parallelUploader = new ParallelUploader();
        uploaderHashMap.put(destPath, parallelUploader);
        getCommonToken(destPath, new ProgressAndUpCompleteListener(destPath, billId, itemId, beforeFileList, type));
    }

    /**
     * Asks the backend for a generic upload token, describing the file by extension and byte
     * length, then hands the token to startUploading as a non-video upload.
     */
    private void getCommonToken(String destPath, ProgressAndUpCompleteListener progressAndUpCompleteListener) {
        final File file = new File(destPath);
        String name = file.getName();
        // The suffix is whatever follows the last dot: "photo.jpg" gives "jpg". A name with no dot
        // gives the whole name, because lastIndexOf returns -1 and -1 + 1 is 0.
        String suffix = name.substring(name.lastIndexOf(".") + 1);
        RequestParams param = new RequestParams();
        param.put("extension", "" + suffix);
        param.put("content_length", "" + file.length());
        param.put("type", "header");
        GeneralServiceBiz.getInstance(mContext).getUploadToken(param, new Observer<BaseResponse<VideoTokenBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // On a network error only a toast is shown; no OnUploadEvent is posted for this
                // file.
                ToastView.showAutoDismiss(mContext, "获取签名失败，未成功上传");
            }

            @Override
            public void onNext(BaseResponse<VideoTokenBean> fileListsData) {
                if (Constants.RESPONSE_OK.equals(fileListsData.getCode())) {
                    VideoTokenBean data = fileListsData.getData();
                    startUploading(destPath, data, false, progressAndUpCompleteListener);
                } else {
                    // A rejected request shows the server's description and drops the upload from
                    // the map.
                    ToastView.showAutoDismiss(mContext, fileListsData.getDescription());
                    deleteMap(destPath);
                }
            }
        });
    }


    public void startUploadVideo(String destPath, String siteId, String csr_customer_id) {
        compressVideoFile(destPath, siteId, csr_customer_id, ProgressAndUpCompleteListener.UPLOAD_TYPE_CREATE,"");
    }

    public void startUploadDecorationVideo(String destPath, String siteId, String csr_customer_id,String folderId) {
        compressVideoFile(destPath, siteId, csr_customer_id, ProgressAndUpCompleteListener.UPLOAD_TYPE_DECORATION,folderId);
    }

    /**
     * Compresses the video into samplePath and uploads the compressed copy. The output name is the
     * source name without folder or extension, plus the current map size. For example,
     * "/sdcard/DCIM/clip.mov" with two tracked uploads gives samplePath + "/clip2.mp4". If the
     * source path has no "/" or no ".", getFileName returns null and the name starts with "null".
     */
    private void compressVideoFile(final String destPath, final String siteId, final String csr_customer_id,int uploadType,String folderId) {
        String fileName = getFileName(destPath);
        String outputDir = samplePath + "/" + fileName + uploaderHashMap.size() + ".mp4";
        ParallelUploader parallelUploader = new ParallelUploader();
        // The key is the compressed path, and the listener's destPath and the bean's local path
        // are that same path. Lookups, onComplete and deleteUpload therefore all match it.
        uploaderHashMap.put(outputDir, parallelUploader);
        VideoCompress.compressVideoLow(destPath, outputDir, new ProgressAndUpCompleteListener(outputDir, siteId, csr_customer_id, true, uploadType,folderId));
    }

    /**
     * Called after compression, and returns without a request when the upload was removed in the
     * meantime. project_id is sent only when siteId is non-empty and is not the literal text
     * "null". The mime type is read from the compressed file on disk.
     */
    private void getVideoToken(final String destPath, String siteId, String csr_customer_id, ProgressAndUpCompleteListener progressAndUpCompleteListener) {
        if (!uploaderHashMap.containsKey(destPath)) {
            return;
        }
        final File file = new File(destPath);
        String name = file.getName();
        String suffix = name.substring(name.lastIndexOf(".") + 1);
        RequestParams param = new RequestParams();
        if(!TextUtils.isEmpty(siteId) && !"null".equals(siteId)){
            param.put("project_id", "" + siteId);
        }
        param.put("csr_customer_id", "" + csr_customer_id);
        param.put("mime_type", getMimeType(file));
        param.put("extension", "" + suffix);
        GeneralServiceBiz.getInstance(mContext).getVideoToken(param, new Observer<BaseResponse<VideoTokenBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastView.showAutoDismiss(mContext, "获取签名失败，未成功上传");
            }

            @Override
            public void onNext(BaseResponse<VideoTokenBean> fileListsData) {
                if (Constants.RESPONSE_OK.equals(fileListsData.getCode())) {
                    VideoTokenBean data = fileListsData.getData();
                    startUploading(destPath, data, true, progressAndUpCompleteListener);
                } else {
                    deleteMap(destPath);
                    ToastView.showAutoDismiss(mContext, fileListsData.getDescription());
                }
            }
        });
    }


    /**
     * Decoration variant: the customer id is sent under the key csr_order_id, and no project id is
     * sent.
     */
    private void getDecorationVideoToken(final String destPath, String csr_customer_id, ProgressAndUpCompleteListener progressAndUpCompleteListener) {
        if (!uploaderHashMap.containsKey(destPath)) {
            return;
        }
        final File file = new File(destPath);
        String name = file.getName();
        String suffix = name.substring(name.lastIndexOf(".") + 1);
        RequestParams param = new RequestParams();
        param.put("csr_order_id", "" + csr_customer_id);
        param.put("mime_type", getMimeType(file));
        param.put("extension", "" + suffix);
        GeneralServiceBiz.getInstance(mContext).getDecorationVideoToken(param, new Observer<BaseResponse<VideoTokenBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastView.showAutoDismiss(mContext, "获取签名失败，未成功上传");
            }

            @Override
            public void onNext(BaseResponse<VideoTokenBean> fileListsData) {
                if (Constants.RESPONSE_OK.equals(fileListsData.getCode())) {
                    VideoTokenBean data = fileListsData.getData();
                    startUploading(destPath, data, true, progressAndUpCompleteListener);
                } else {
                    deleteMap(destPath);
                    ToastView.showAutoDismiss(mContext, fileListsData.getDescription());
                }
            }
        });
    }

    /**
     * Does nothing when the key was removed after the token request began; this is how a deleted
     * or destroyed upload is dropped. The token bean is stored on the listener before the upload
     * starts, because onComplete reads its file_path or target_path to build the save request.
     */
    private void startUploading(String destPath, VideoTokenBean bean, boolean isVideoFile, ProgressAndUpCompleteListener progressAndUpCompleteListener) {
        ParallelUploader parallelUploader = uploaderHashMap.get(destPath);
        if (parallelUploader != null) {
            parallelUploader.setCheckMD5(false);
            File file = new File(destPath);
            // 启动上传任务
            progressAndUpCompleteListener.setVideoTokenBean(bean);
            Map<String, String> params = new RequestParams();
            params.put("Content-Type", "application/octet-stream");
            params.put("X-Upyun-Multi-Type", getMimeType(file));
            parallelUploader.upload(file, bean.getFile_path(), bean.getDate(), bean.getToken(), params, progressAndUpCompleteListener);
            parallelUploader.setOnProgressListener(progressAndUpCompleteListener);
        }
    }


    /**
     * Registers an uploaded video of the create type with the backend, using the remote file_path
     * from the token. File size falls back to 0 if reading it throws. A server answer of either
     * kind posts the bean and then drops the map entry keyed by its local path; a network error
     * posts FAILED without dropping it.
     */
    private void submitVideoUpload(String destPath, String file_path, String siteId, String csr_customer_id, final AttachmentFileBean fileBean) {
        final File file = new File(destPath);
        long fileSize = 0;
        try {
            fileSize = com.raltetor.base.common.utils.imageCompression.FileUtil.getFileSize(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String suffix = destPath.substring(destPath.lastIndexOf(".") + 1);
        String fileName = getFileName(destPath);
        String mime_type = getMimeType(file);

        RequestParams param = new RequestParams();
        if(!TextUtils.isEmpty(siteId) && !"null".equals(siteId)){
            param.put("project_id", "" + siteId);
        }
        param.put("csr_customer_id", "" + csr_customer_id);
        param.put("file_name", fileName);
        param.put("file_path", file_path);
        param.put("file_size", "" + fileSize);
        param.put("mime_type", mime_type);
        param.put("extension", "" + suffix);


        GeneralServiceBiz.getInstance(mContext).submitVideoUpload(param, new Observer<BaseResponse<VideoTokenBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastView.showNetWorkExceptionAutoDissmiss(mContext.getApplicationContext(), e);
                fileBean.setCurrentStatus(UPLOAD_STATUS_FAILED);
                EventBus.getDefault().post(new OnUploadEvent(fileBean));
            }

            @Override
            public void onNext(BaseResponse<VideoTokenBean> fileListsData) {
                if (Constants.RESPONSE_OK.equals(fileListsData.getCode())) {
                    // The bean is posted with status DEFAULT, since the next line overwrites
                    // FINISH. Subscribers therefore see 0 after a successful submit, not 3.
                    fileBean.setCurrentStatus(UPLOAD_STATUS_FINISH);
                    fileBean.setCurrentStatus(UPLOAD_STATUS_DEFAULT);
                    EventBus.getDefault().post(new OnUploadEvent(fileBean));
                } else {
                    fileBean.setCurrentStatus(UPLOAD_STATUS_FAILED);
                    EventBus.getDefault().post(new OnUploadEvent(fileBean));
                    ToastView.showAutoDismiss(mContext, fileListsData.getDescription());
                }
                deleteMap(fileBean.getLocalPath());
            }
        });
    }

    /**
     * Decoration variant: registers the video as object_type "71" in one folder. folder_id is a
     * JSON array that holds the folder id as text, so folderId "12" gives ["12"]. A null folderId
     * becomes "null" through the string concatenation.
     */
    private void submitDecorationVideoUpload(String destPath, String file_path, String siteId, String csr_customer_id,
                                             final AttachmentFileBean fileBean,String folderId) {
        final File file = new File(destPath);
        long fileSize = 0;
        try {
            fileSize = com.raltetor.base.common.utils.imageCompression.FileUtil.getFileSize(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String suffix = destPath.substring(destPath.lastIndexOf(".") + 1);
        String fileName = getFileName(destPath);
        String mime_type = getMimeType(file);

        RequestParams param = new RequestParams();
        if(!TextUtils.isEmpty(siteId) && !"null".equals(siteId)){
            param.put("project_id", "" + siteId);
        }
        param.put("csr_order_id", "" + csr_customer_id);
        param.put("file_name", fileName);
        param.put("file_path", file_path);
        param.put("file_size", "" + fileSize);
        param.put("mime_type", mime_type);
        param.put("extension", "" + suffix);

        List<String> fold_id = new ArrayList<>();
        fold_id.add(folderId+"");
        param.put("folder_id",JsonConverter.toJsonString(fold_id));
        param.put("object_type","71");


        GeneralServiceBiz.getInstance(mContext).submitDecorationVideoUpload(param, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastView.showNetWorkExceptionAutoDissmiss(mContext.getApplicationContext(), e);
                fileBean.setCurrentStatus(UPLOAD_STATUS_FAILED);
                EventBus.getDefault().post(new OnUploadEvent(fileBean));
            }

            @Override
            public void onNext(BaseResponse fileListsData) {
                if (Constants.RESPONSE_OK.equals(fileListsData.getCode())) {
                    fileBean.setCurrentStatus(UPLOAD_STATUS_FINISH);
                    fileBean.setCurrentStatus(UPLOAD_STATUS_DEFAULT);
                    EventBus.getDefault().post(new OnUploadEvent(fileBean));
                } else {
                    fileBean.setCurrentStatus(UPLOAD_STATUS_FAILED);
                    EventBus.getDefault().post(new OnUploadEvent(fileBean));
                    ToastView.showAutoDismiss(mContext, fileListsData.getDescription());
                }
                deleteMap(fileBean.getLocalPath());
            }
        });
    }

    /**
     * Reports the upload as done and records the remote target path on the bean before any backend
     * call, so the UI gets the path even when isAttachmentSave skips the save. Otherwise the file
     * is registered for the site as object_type "23" with file_type "2".
     */
    private void saveAttachmentFile(String destPath, String file_path, String siteId, String csr_customer_id, final AttachmentFileBean fileBean) {
        fileBean.setCurrentStatus(UPLOAD_STATUS_FINISH);
        fileBean.setCurrentStatus(UPLOAD_STATUS_DEFAULT);
        fileBean.setFile_path(file_path);
        EventBus.getDefault().post(new OnUploadEvent(fileBean));
        deleteMap(fileBean.getLocalPath());
        // Callers that save the files with their own form (the clue form views) set
        // setAttachmentSave(true): then only the upload itself is reported and no attachment
        // record is created here.
        if (isAttachmentSave) {
            return;
        }

        File file = new File(destPath);
        int file_height = 0;
        int file_width = 0;
        String fileName = getFileName(destPath);
        String mime_type = getMimeType(file);
        try {
            // inJustDecodeBounds reads only the image header to get width and height, without
            // allocating pixels. For a file that is not a decodable image, the decoder reports -1
            // for both sizes instead of leaving them at 0.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(destPath, options);
            file_height = options.outHeight;
            file_width = options.outWidth;
        } catch (Exception e) {
        }
        RequestParams param = new RequestParams();
        param.put("object_type", "23");
        if(!TextUtils.isEmpty(siteId) && !"null".equals(siteId)){
            param.put("project_id", "" + siteId);
        }
        param.put("csr_customer_id", "" + csr_customer_id);
        // object_id repeats siteId unconditionally, so it can be empty or "null" even when
        // project_id is left out.
        param.put("object_id", "" + siteId);
        param.put("file_name", "" + fileName);
        param.put("file_path", "" + file_path);
        param.put("mime_type", mime_type);
        param.put("file_type", "2");
        param.put("file_width", "" + file_width);
        param.put("file_height", "" + file_height);
        GeneralServiceBiz.getInstance(mContext).attachmentSave(param, new Observer<BaseResponse<PhotoQualityBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastView.showNetWorkExceptionAutoDissmiss(mContext.getApplicationContext(), e);
                fileBean.setCurrentStatus(UPLOAD_STATUS_FAILED);
                EventBus.getDefault().post(new OnUploadEvent(fileBean));
            }

            @Override
            public void onNext(BaseResponse<PhotoQualityBean> photoQualityBaseResponse) {
                if (photoQualityBaseResponse.getCode().equals(Constants.RESPONSE_OK)) {
                    fileBean.setCurrentStatus(UPLOAD_STATUS_FINISH);
                    fileBean.setCurrentStatus(UPLOAD_STATUS_DEFAULT);
                    EventBus.getDefault().post(new OnUploadEvent(fileBean));
                } else {
                    fileBean.setCurrentStatus(UPLOAD_STATUS_FAILED);
                    EventBus.getDefault().post(new OnUploadEvent(fileBean));

                    // A relogin code, after the failure is posted, forces the user back to the
                    // login screen.
                    if (Constants.RESPONSE_RELOGIN.equals(photoQualityBaseResponse.getCode())) {
                        ToastView.showAutoDismiss(mContext.getApplicationContext(), photoQualityBaseResponse.getDescription());
                        LoginActivity.startActivityForceExit(mContext);
                    } else {
                        ToastView.showAutoDismiss(mContext.getApplicationContext(), photoQualityBaseResponse.getDescription());
                    }
                }
                deleteMap(fileBean.getLocalPath());
            }
        });
    }

    /**
     * Decoration counterpart of saveAttachmentFile: it uses object_type "71", sends the customer
     * id under csr_order_id and sends the folder as a one-item JSON array.
     */
    private void saveDecorationFile(String destPath, String file_path, String siteId, String csr_customer_id, final AttachmentFileBean fileBean,String folderId) {
        fileBean.setCurrentStatus(UPLOAD_STATUS_FINISH);
        fileBean.setCurrentStatus(UPLOAD_STATUS_DEFAULT);
        fileBean.setFile_path(file_path);
        EventBus.getDefault().post(new OnUploadEvent(fileBean));
        deleteMap(fileBean.getLocalPath());
        if (isAttachmentSave) {
            return;
        }

        File file = new File(destPath);
        int file_height = 0;
        int file_width = 0;
        String fileName = getFileName(destPath);
        String mime_type = getMimeType(file);
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(destPath, options);
            file_height = options.outHeight;
            file_width = options.outWidth;
        } catch (Exception e) {
        }
        RequestParams param = new RequestParams();
        param.put("object_type", "71");
        if(!TextUtils.isEmpty(siteId) && !"null".equals(siteId)){
            param.put("project_id", "" + siteId);
        }
        param.put("csr_order_id", "" + csr_customer_id);
        param.put("object_id", "" + siteId);

        List<String> fold_id = new ArrayList<>();
        fold_id.add(folderId+"");
        param.put("folder_id", JsonConverter.toJsonString(fold_id));

        param.put("file_name", "" + fileName);
        param.put("file_path", "" + file_path);
        param.put("mime_type", mime_type);
        // file_type is "1" for images and "2" otherwise, decided by mapping the mime type back to
        // an extension. "a.png" gives "image/png", then "png", so "1". A PDF gives "pdf", so "2".
        // An unknown type gives an empty string, so "2".
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        String extensionFromMimeType = singleton.getExtensionFromMimeType(mime_type);
        if(TextUtils.isEmpty(extensionFromMimeType)){
            extensionFromMimeType = "";
        }
        if("image".equals(extensionFromMimeType) || "png".equals(extensionFromMimeType) || "jpg".equals(extensionFromMimeType) || "jpeg".equals(extensionFromMimeType)){
            param.put("file_type", "1");
        }else{
            param.put("file_type", "2");
        }
        param.put("file_width", "" + file_width);
        param.put("file_height", "" + file_height);
        GeneralServiceBiz.getInstance(mContext).decorationAttachmentSave(param, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastView.showNetWorkExceptionAutoDissmiss(mContext.getApplicationContext(), e);
                fileBean.setCurrentStatus(UPLOAD_STATUS_FAILED);
                EventBus.getDefault().post(new OnUploadEvent(fileBean));
            }

            @Override
            public void onNext(BaseResponse photoQualityBaseResponse) {
                if (photoQualityBaseResponse.getCode().equals(Constants.RESPONSE_OK)) {
                    fileBean.setCurrentStatus(UPLOAD_STATUS_FINISH);
                    fileBean.setCurrentStatus(UPLOAD_STATUS_DEFAULT);
                    EventBus.getDefault().post(new OnUploadEvent(fileBean));
                } else {
                    fileBean.setCurrentStatus(UPLOAD_STATUS_FAILED);
                    EventBus.getDefault().post(new OnUploadEvent(fileBean));

                    if (Constants.RESPONSE_RELOGIN.equals(photoQualityBaseResponse.getCode())) {
                        ToastView.showAutoDismiss(mContext.getApplicationContext(), photoQualityBaseResponse.getDescription());
                        LoginActivity.startActivityForceExit(mContext);
                    } else {
                        ToastView.showAutoDismiss(mContext.getApplicationContext(), photoQualityBaseResponse.getDescription());
                    }
                }
                deleteMap(fileBean.getLocalPath());
            }
        });
    }

    /**
     * Sends the bill, the item and the earlier attachment list to the backend, and hides the
     * loading dialog when the call completes or fails. A non-OK code only shows the server's
     * description.
     */
    private void priceDetailsGoodsSaveFile(String destPath, String file_path, String billId, String itemId, final AttachmentFileBean fileBean, List<GoodsAttachmentFileBean> beforeFileList) {
        AttachmentUpdateFileParam updateFileParam = new AttachmentUpdateFileParam();
        updateFileParam.setBill_id(billId);
        updateFileParam.setItem_id(itemId);
        updateFileParam.setAttachment(beforeFileList);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitCsrUpdateFile(updateFileParam, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse fileListsData) {
                if (!Constants.RESPONSE_OK.equals(fileListsData.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), fileListsData.getDescription());
                }
            }
        });

    }


    /**
     * One instance follows a single file through compression, upload and save. It holds the ids
     * the save needs and one AttachmentFileBean whose status and progress are posted after each
     * step. The same OnUploadEvent object is reposted each time, so subscribers see the bean's
     * current state rather than a snapshot.
     */
    private class ProgressAndUpCompleteListener implements UpProgressListener, UpCompleteListener, VideoCompress.CompressListener {
        private String destPath;
        private VideoTokenBean bean;
        private String siteId;
        private String folderId;
        private String csr_customer_id;
        private boolean isVideoFile;
        private AttachmentFileBean fileBean;
        /**
         * Wraps fileBean; created once in the constructor and reposted by postEvent.
         */
        private OnUploadEvent onUploadEvent;
        private int uploadType;

        /**
         * Route selector: CREATE uses the customer and project endpoints, and DECORATION uses the
         * order and folder endpoints. PRICE_DETAILS_GOODS_ATTACHMENT_SAVE is set only by the goods
         * constructor.
         */
        public final static int UPLOAD_TYPE_CREATE = 0;
        public final static int UPLOAD_TYPE_DECORATION = 1;
        public final static int PRICE_DETAILS_GOODS_ATTACHMENT_SAVE = 2;


        private String billId;
        private String itemId;
        private List<GoodsAttachmentFileBean> beforeFileList;

        /**
         * Builds the bean from destPath, which for videos is already the compressed copy. The site
         * id is also stored as the bean's view id, and the folder id as its current folder.
         */
        public ProgressAndUpCompleteListener(String destPath, String siteId, String csr_customer_id, boolean isVideoFile, int type,String folderId) {
            this.destPath = destPath;
            this.siteId = siteId;
            this.csr_customer_id = csr_customer_id;
            this.isVideoFile = isVideoFile;
            this.uploadType = type;
            this.folderId = folderId;
            fileBean = new AttachmentFileBean();
            fileBean.setFile_name(getFileName(destPath));
            fileBean.setResource_type(isVideoFile ? "video" : "file");
            fileBean.setMime_type(getMimeType(new File(destPath)));
            fileBean.setLocalPath(destPath);
            fileBean.setCurrentFolderId(folderId);
            onUploadEvent = new OnUploadEvent(fileBean);
            fileBean.setViewId(siteId);

        }

        /**
         * Goods constructor: site, customer and folder are empty strings, and the file is never
         * treated as a video, so its resource type is "file".
         */
        public ProgressAndUpCompleteListener(String destPath, String billId, String itemId, List<GoodsAttachmentFileBean> beforeFileList, int type) {
            this.destPath = destPath;
            this.siteId = "";
            this.csr_customer_id = "";
            this.isVideoFile = false;
            this.uploadType = type;
            this.folderId = "";
            this.billId = billId;
            this.itemId = itemId;
            this.beforeFileList = beforeFileList;
            fileBean = new AttachmentFileBean();
            fileBean.setFile_name(getFileName(destPath));
            fileBean.setResource_type(isVideoFile ? "video" : "file");
            fileBean.setMime_type(getMimeType(new File(destPath)));
            fileBean.setLocalPath(destPath);
            fileBean.setCurrentFolderId(folderId);
            onUploadEvent = new OnUploadEvent(fileBean);
            fileBean.setViewId(siteId);
        }

        public void setVideoTokenBean(VideoTokenBean bean) {
            this.bean = bean;
        }

        @Override
        public void onStart() {
        }

        /**
         * Compression finished: requests the upload token for the compressed file through the
         * route that matches uploadType. It passes along the listener given by the callback, which
         * then receives upload progress and completion.
         */
        @Override
        public void onSuccess(VideoCompress.CompressListener compressListener) {
            if (uploadType==UPLOAD_TYPE_DECORATION){
                getDecorationVideoToken(destPath, csr_customer_id, (ProgressAndUpCompleteListener) compressListener);
            }else if (uploadType==UPLOAD_TYPE_CREATE){
                getVideoToken(destPath, siteId, csr_customer_id, (ProgressAndUpCompleteListener) compressListener);
            }
        }

        @Override
        public void onFail() {
            if (fileBean != null) {
                fileBean.setCurrentStatus(UPLOAD_STATUS_FAILED);
                postEvent();
            }
            deleteMap(destPath);
        }

        @Override
        public void onProgress(float percent) {
            if (fileBean != null) {
                fileBean.setCurrentStatus(UPLOAD_STATUS_START);
                fileBean.setProgress((int) percent);
                postEvent();
            }
        }

        @Override
        public void onComplete(boolean isSuccess, String result) {
            if (!uploaderHashMap.containsKey(destPath)) {
                return;
            }
            if (isSuccess) {
                if (isVideoFile) {
                    if (uploadType==UPLOAD_TYPE_DECORATION){
                        submitDecorationVideoUpload(destPath, bean.getFile_path(), siteId, csr_customer_id, fileBean,folderId);
                    }else if (uploadType==UPLOAD_TYPE_CREATE){
                        submitVideoUpload(destPath, bean.getFile_path(), siteId, csr_customer_id, fileBean);
                    }
                } else {
                    if (uploadType == UPLOAD_TYPE_DECORATION) {

                        saveDecorationFile(destPath, bean.getTarget_path(), siteId, csr_customer_id, fileBean, folderId);
                    } else if (uploadType == UPLOAD_TYPE_CREATE) {
                        saveAttachmentFile(destPath, bean.getTarget_path(), siteId, csr_customer_id, fileBean);
                    }else if(uploadType==PRICE_DETAILS_GOODS_ATTACHMENT_SAVE){
                        GoodsAttachmentFileBean priceDetailsGoodsFileBean = new GoodsAttachmentFileBean();

                    }
                }
            } else {
                fileBean.setCurrentStatus(UPLOAD_STATUS_FAILED);
                fileBean.setProgress(0);
                postEvent();
                deleteMap(destPath);
            }
        }

        @Override
        public void onRequestProgress(long bytesWrite, long contentLength) {
            int progress = (int) (100 * bytesWrite / contentLength);

            if (fileBean != null) {
                fileBean.setCurrentStatus(UPLOAD_STATUS_PROGRESS);
                fileBean.setProgress(progress);
                postEvent();
            }
        }

        private void postEvent() {
            EventBus.getDefault().post(onUploadEvent);
        }
    }


    /**
     * Returns the text between the last "/" and the last ".", so "/a/b/clip.mp4" gives "clip"; if
     * either character is missing it returns null.
     */
    private String getFileName(String pathandname) {
        int start = pathandname.lastIndexOf("/");
        int end = pathandname.lastIndexOf(".");
        if (start != -1 && end != -1) {
            return pathandname.substring(start + 1, end);
        } else {
            return null;
        }
    }

    private static String getMimeType(File file) {
        String suffix = getSuffix(file);
        if (suffix == null) {
            return "file/*";
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
        if (!TextUtils.isEmpty(type)) {
            return type;
        }
        return "file/*";
    }

    private static String getSuffix(File file) {
        if (file == null || !file.exists() || file.isDirectory()) {
            return null;
        }
        String fileName = file.getName();
        if (fileName.equals("") || fileName.endsWith(".")) {   //结尾是以“.”结尾的没有后缀名
            return null;
        }
        int index = fileName.lastIndexOf(".");
        if (index != -1) {
            return fileName.substring(index + 1).toLowerCase(Locale.US);
        } else {
            return null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return iLoadBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (uploaderHashMap != null) {
            uploaderHashMap.clear();
        }
    }

    /**
     * Local binder: getService hands clients the running service so they can call the upload
     * methods directly.
     */
    public class ILoadBinder extends Binder {
        public UpLoadFileService getService() {
            return UpLoadFileService.this;
        }
    }

    public void setIFileServiceUpload(FormClueEditFilesView.IFileServiceUpload serviceUpload) {
        this.serviceUpload = serviceUpload;
    }

    /**
     * Applies to every later successful non-video upload, on both the create and decoration save
     * routes, until it is changed; video submits do not read it.
     */
    public void setAttachmentSave(boolean attachmentSave) {
        isAttachmentSave = attachmentSave;
    }
}
