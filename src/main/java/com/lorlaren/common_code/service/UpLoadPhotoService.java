/*
 * Uploads an image in two chained requests that the constructor starts. getUploadToken sends the
 * extension and byte length to the backend. When the reply code equals Constants.RESPONSE_OK,
 * uploadtoService posts the file through UserLoginBiz.uploadImg, using the token's policy,
 * authorization and bucket. The Upyun reply is then combined with the token's paths into an
 * UploadPhotoBean for onComplete. Every failure path calls onFail, and onProRate is never called.
 * The listener is used without null checks, so it must be non-null.
 */
package com.lorlaren.common_code.service;

import android.content.Context;

import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.bean.UpyunPhotoBean;
import com.lorlaren.common_code.bean.VideoTokenBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.UserLoginBiz;
import com.lorlaren.common_code.utils.Constants;

import java.io.File;

import rx.Observer;

/**
 * 上传图像的服务
 *基本流程：获取上传签名——>upyun上传——>回调结果
 */

public class UpLoadPhotoService {
    private UploadListener uploadListener;
    private Context mContext;
    private String localFilePath;


    /**
     * Creating the object starts the upload, and the listener must not be null because every
     * callback calls it directly.
     */
    public UpLoadPhotoService(Context context, String localFilePath, UploadListener listener){
        mContext=context;
        uploadListener=listener;
        this.localFilePath=localFilePath;
        //获取上传签名，开始上传
        getUploadToken(localFilePath);
    }

    private void getUploadToken(final String localFilePath) {
        File file=new File(localFilePath);
        String name=file.getName();
        // Takes the text after the last dot, or the whole name when there is none: "a.b.png" gives
        // "png".
        String suffix_name=name.substring(name.lastIndexOf(".")+1);
        RequestParams params=new RequestParams();
        params.put("extension",""+suffix_name);
        // File.length() returns 0 for a missing file, so a wrong path sends a length of 0 instead
        // of failing here.
        params.put("content_length",""+file.length());

        GeneralServiceBiz.getInstance(mContext).getUploadToken(params,new Observer<BaseResponse<VideoTokenBean>> (){
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                uploadListener.onFail("获取签名失败");
            }

            @Override
            public void onNext(BaseResponse<VideoTokenBean> fileListsData) {
                if (Constants.RESPONSE_OK.equals(fileListsData.getCode())){
                    VideoTokenBean bean=fileListsData.getData();
                    uploadtoService(bean,localFilePath);
                }else {
                    // A non-OK code reports the server description with a fixed prefix. A failed
                    // request reports only the fixed message above.
                    uploadListener.onFail("认证失败："+fileListsData.getDescription());
                }
            }
        });
    }

    private void uploadtoService(final VideoTokenBean tokenBean, final String localFilePath) {
        RequestParams params=new RequestParams();
        // The policy and authorization from the token are sent as form fields, and the bucket
        // selects the upload target.
        params.put("policy",tokenBean.getPolicy());
        params.put("authorization",tokenBean.getToken());

        UserLoginBiz.getInstance(mContext).uploadImg(params,localFilePath,tokenBean.getBucket(),
                new Observer<UpyunPhotoBean> () {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                uploadListener.onFail(""+e.getMessage());

            }

            @Override
            public void onNext(UpyunPhotoBean photoBean) {
                if (photoBean!=null){
                    UploadPhotoBean uploadPhotoBean=new UploadPhotoBean();
                    // Here the target path goes into file_path and the token's file path into
                    // path.
                    uploadPhotoBean.setFile_path(tokenBean.getTarget_path());
                    uploadPhotoBean.setPath(tokenBean.getFile_path());
                    // The name is the last segment of the token's file path, not the local file
                    // name.
                    String name=getFileName(tokenBean.getFile_path());
                    uploadPhotoBean.setFile_name(name);
                    // Size, dimensions and MIME type come from the Upyun reply, not from the local
                    // file.
                    uploadPhotoBean.setFile_size(photoBean.getFile_size());
                    uploadPhotoBean.setFile_width(photoBean.getImagewidth());
                    uploadPhotoBean.setFile_height(photoBean.getImageheight());
                    uploadPhotoBean.setMime_type(photoBean.getMimetype());

                    uploadListener.onComplete(uploadPhotoBean);
                }else {
                    // A null reply body is reported as a parse failure.
                    uploadListener.onFail("数据解析异常");
                }
            }
        });
    }
    /**
     * Returns the text after the last slash, for example "up/2/c.jpg" gives "c.jpg". Without a
     * slash it returns "".
     */
    private String getFileName(String pathandname) {
        int start=pathandname.lastIndexOf("/");
        if (start!=-1) {
            return pathandname.substring(start + 1, pathandname.length());
        }else{
            return "";
        }
    }

    public interface UploadListener{
        void onFail(String msg);
        void onProRate(int rate);
        void onComplete(UploadPhotoBean bean);
    }
}
