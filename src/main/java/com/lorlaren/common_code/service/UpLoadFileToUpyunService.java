/*
 * Uploads one local file to Upyun in two steps, and the constructor starts both at once.
 * getCommonToken asks the backend for a signature based on the file extension. On success,
 * startUploading hands the file, remote path, date and token to a ParallelUploader. The uploader
 * then drives the two listener fields: rateListener turns byte counts into a percent, and
 * completeListener builds an UploadPhotoBean from the local file. target_path is shared state that
 * startUploading sets from the token before the upload and completeListener reads when it ends.
 * Every callback checks uploadListener for null, so a caller may pass none.
 */
package com.lorlaren.common_code.service;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.raltetor.base.common.utils.imageCompression.FileUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.bean.VideoTokenBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.utils.Constants;
import com.upyun.library.common.ParallelUploader;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;

import java.io.File;
import java.util.Locale;
import java.util.Map;

import rx.Observer;

public class UpLoadFileToUpyunService {
    private UploadListener uploadListener;
    private Context mContext;
    /**
     * Kept so completeListener can read the size, name and MIME type of the file after the upload
     * finishes.
     */
    private String localFilePath;
    /**
     * Remote target path from the token, written by startUploading and copied into both path
     * fields of the result bean on success.
     */
    private String target_path;

    /**
     * The constructor does all the work, so creating the object is the only call needed to start
     * an upload.
     */
    public UpLoadFileToUpyunService(Context context, String filePath, UploadListener listener){
        mContext=context;
        uploadListener=listener;
        localFilePath=filePath;
        //上传到upyun
        getCommonToken(filePath);

    }
    //获取又拍云签名
    private void getCommonToken(final String filePath) {
        File file=new File(filePath);
        String name=file.getName();
        // lastIndexOf returns -1 when there is no dot, so substring(0) yields the whole name:
        // "clip.mp4" gives "mp4", "README" gives "README".
        String suffix_name=name.substring(name.lastIndexOf(".")+1);
        RequestParams params=new RequestParams();
        params.put("extension",""+suffix_name);
        params.put("type","header");
        params.put("project_id","0");

        GeneralServiceBiz.getInstance(mContext).getUploadToken(params,new Observer<BaseResponse<VideoTokenBean>> (){
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed token request shows a toast and reports it through uploadListener.onFail.
                ToastView.showAutoDismiss(mContext,"获取签名失败，未成功上传");
                if (uploadListener != null) {
                    uploadListener.onFail("获取签名失败，未成功上传");
                }
            }

            @Override
            public void onNext(BaseResponse<VideoTokenBean> fileListsData) {
                // Only code "1000" counts as success. On any other code a toast is shown and the
                // caller's listener gets onFail.
                if (Constants.RESPONSE_OK.equals(fileListsData.getCode())){
                    VideoTokenBean bean=fileListsData.getData();
                    startUploading(filePath,bean);
                }else {
                    ToastView.showAutoDismiss(mContext,fileListsData.getDescription());
                    if (uploadListener != null) {
                        uploadListener.onFail(fileListsData.getDescription());
                    }
                }
            }
        });
    }

    /**
     * Success data is built from the local file and the stored target_path rather than from the
     * Upyun result string, which only reaches the caller on failure.
     */
    private UpCompleteListener completeListener = new UpCompleteListener() {
        @Override
        public void onComplete(boolean isSuccess, String result) {
            if (uploadListener == null) {
                return;
            }
            if (!isSuccess) {
                uploadListener.onFail(result);
            } else {
                UploadPhotoBean responseBean = new UploadPhotoBean();
                //"image/jpg","video/mp4","audio/mp3"
                File file=new File(localFilePath);
                // 文件大小
                long file_size = 0;
                try {
                    // If reading the size throws, the exception is printed and the size stays 0,
                    // so a completion is still reported.
                    file_size = FileUtil.getFileSize(file);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String name = file.getName();
                String suffix_name=name.substring(name.lastIndexOf(".")+1);
                String mime_type = getMimeType(file);
                responseBean.setFile_path(target_path);
                responseBean.setPath(target_path);
                responseBean.setFile_name(name);
                responseBean.setFile_size((int) file_size);
                responseBean.setMime_type(mime_type);
                // The id is the current time in milliseconds, not an id returned by the server.
                responseBean.setFile_id(""+System.currentTimeMillis());
                uploadListener.onComplete(responseBean);
            }
        }
    };
    private UpProgressListener rateListener = new UpProgressListener() {
        @Override
        public void onRequestProgress(long writedBytes, long totalBytes) {
            if (uploadListener != null) {
                // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives
                // 51200 / 2048 = 25.
                int progress = (int) (writedBytes * 100 / totalBytes);
                uploadListener.onProRate(progress);
            }
        }
    };
    private void startUploading(String filePath,VideoTokenBean tokenBean) {
        ParallelUploader uploader = new ParallelUploader();
        // Stored before the upload starts, because completeListener needs it when the upload ends.
        target_path=tokenBean.getTarget_path();

        // MD5 checking of the uploaded parts is turned off.
        boolean checkMD5 = false;
        uploader.setCheckMD5(checkMD5);

        File file=new File(filePath);
        Map<String,String> params =new RequestParams();
        params.put("Content-Type", "application/octet-stream");
        params.put("X-Upyun-Multi-Type", getMimeType(file));
        // 以直传上传文件(签名验证模式)
        uploader.upload(file, tokenBean.getFile_path(), tokenBean.getDate(), tokenBean.getToken(), params,completeListener);
        // 上传进度监听
        uploader.setOnProgressListener(rateListener);
    }



    /**
     * 获取文件的类型
     * @param file
     * @return
     */
    private static String getMimeType(File file) {
        // Returned unchanged when no suffix can be found.
        String mime_type = "file/*";
        // 获取文件后缀名
        String file_suffix = getSuffix(file);
        if (file_suffix == null) {
            return mime_type;
        }
        // 获取 MimeTypeMap 对象实例
        MimeTypeMap map = MimeTypeMap.getSingleton();
        // For "photo.JPG", getSuffix gives "jpg", and Android's MimeTypeMap maps that to
        // "image/jpeg".
        mime_type = map.getMimeTypeFromExtension(file_suffix);
        // Suffixes that MimeTypeMap does not know give null, which is replaced by the fallback.
        if (TextUtils.isEmpty(mime_type)) {
            mime_type = "file/*";
        }
        return mime_type;
    }
    /**
     * 获取文件的扩展名
     * @param file
     * @return
     */
    private static String getSuffix(File file) {
        String file_suffix = null;
        if (file == null || !file.exists() || file.isDirectory()) {
            return file_suffix;
        }
        String file_name = file.getName();
        // An empty name or a trailing dot would leave an empty suffix, so both return null
        // instead.
        if (file_name.equals("") || file_name.endsWith(".")) {
            return file_suffix;
        }
        int index = file_name.lastIndexOf(".");
        if (index != -1) {
            // Lowercasing with Locale.US keeps the result independent of the device locale:
            // "IMG.PNG" becomes "png".
            file_suffix = file_name.substring(index + 1).toLowerCase(Locale.US);
        }
        return file_suffix;
    }


    /**
     * Callbacks to the caller. This class reports progress as a 0–100 value through onProRate.
     */
    public interface UploadListener {
        void onFail(String msg);
        void onProRate(int rate);
        void onComplete(UploadPhotoBean bean);
    }

}
