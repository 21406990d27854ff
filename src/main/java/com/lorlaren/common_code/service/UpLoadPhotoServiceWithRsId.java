/*
 * Uploads an image and returns the backend resource id along with the upload result. The
 * constructor asks the backend to create an upload auth through videoCreateUploadAuth, using a
 * fixed space id. From the reply it builds a VideoTokenBean, and uploadtoService posts the file
 * with UserLoginBiz.uploadImg. On success the Upyun reply, the token paths and the resource id are
 * merged into an UploadPhotoBean for onComplete. Every failure calls onFail, and onProRate is
 * never called. The listener is used without null checks, so it must be non-null.
 */
package com.lorlaren.common_code.service;

import android.content.Context;

import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.UploadAuthBean;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.bean.UpyunPhotoBean;
import com.lorlaren.common_code.bean.VideoCreateParm;
import com.lorlaren.common_code.bean.VideoItem;
import com.lorlaren.common_code.bean.VideoTokenBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.UserLoginBiz;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.RunTimeConstant;

import java.io.File;

import rx.Observer;

/**
 * 上传图像的服务
 *基本流程：获取上传签名——>upyun上传——>回调结果（带资源id）
 */

public class UpLoadPhotoServiceWithRsId {
    private UploadListener uploadListener;
    private Context mContext;
    private String localFilePath;


    /**
     * Creating the object starts the request, so the listener must be non-null before
     * construction.
     */
    public UpLoadPhotoServiceWithRsId(Context context, String localFilePath, UploadListener listener){
        mContext=context;
        uploadListener=listener;
        this.localFilePath=localFilePath ;
        //获取上传签名，开始上传
        getUploadToken(localFilePath);
    }

    private void getUploadToken(final String compressFilePath) {
        File file=new File(compressFilePath);
        String name=file.getName();
        final String suffix_name=name.substring(name.lastIndexOf(".")+1);
        // File.length() gives 0 for a missing file, so the create request would carry size 0.
        final long length = file.length();

        // The local item records the name, length and path. Only its height, width and, later, its
        // resource id are read back.
        final VideoItem videoItem=new VideoItem();
        videoItem.setName(name);
        videoItem.setLength(length);
        videoItem.setCoverPath(compressFilePath);
        videoItem.setVideoPath(compressFilePath);

        RequestParams params=new RequestParams();
        params.put("extension",""+suffix_name);
        params.put("content_length",""+file.length());


        VideoCreateParm p=new VideoCreateParm();
        p.setName(name);
        p.setSize(length);
        // A fixed space id sent with the create request. VideoUploadManager sends its own SPACE_ID
        // to the same endpoint.
        p.setSpace_id("WJ-YPYUN-IMG-UPT");
        p.setEx_data(new VideoCreateParm.ExDataBean(videoItem.getHeight(),videoItem.getWidth()));

        // The app name, identifier and platform from RunTimeConstant go with the request.
        GeneralServiceBiz.getInstance(mContext).videoCreateUploadAuth(RunTimeConstant.APP_NAME,RunTimeConstant.APP_IDENTIFIER,RunTimeConstant.MAC_OS,p,
                new Observer<BaseResponse<UploadAuthBean>> () {
            @Override
            public void onCompleted() { }

            @Override
            public void onError(Throwable e) {
                uploadListener.onFail("获取签名失败");
            }

            @Override
            public void onNext(BaseResponse<UploadAuthBean> fileListsData) {
                if (Constants.RESPONSE_OK.equals(fileListsData.getCode())){
                    UploadAuthBean data = fileListsData.getData();
                    String uploadAddress = data.getAddress();
                    String uploadAuth = data.getAuth();
                    String resourceId = data.getId();
                    String thirdId = data.getThird_id();
                    // The resource id from the create reply is kept on the item and passed to
                    // uploadtoService to become the result's file_id.
                    videoItem.setVideoResId(resourceId);
                    VideoTokenBean tokenBean=new VideoTokenBean();
                    tokenBean.setPolicy(data.getEx_info().getPolicy());
                    tokenBean.setToken(data.getAuth());
                    tokenBean.setTarget_path(data.getEx_info().getFile_path());
                    // The upload URL is the address with the upt token appended directly, with no
                    // separator: address "up/" and token "x1" give "up/x1".
                    tokenBean.setFile_path(data.getAddress()+data.getEx_info().getUpt_token());
                    // The policy, target path and bucket all come from ex_info, while the
                    // authorization is the top-level auth value.
                    tokenBean.setBucket(data.getEx_info().getBucket());

                    uploadtoService(tokenBean,compressFilePath,resourceId);
                }else {
                    // Non-OK codes report the server description unchanged.
                    uploadListener.onFail(fileListsData.getDescription());
                }
            }
        });
    }

    /**
     * res_id is captured by the observer so it can be copied into the result when the upload
     * succeeds.
     */
    private void uploadtoService(final VideoTokenBean tokenBean, final String localFilePath, final String res_id) {

        RequestParams params=new RequestParams();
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
                            // Here file_path holds the address-based upload path and path holds
                            // the target path, the reverse of UpLoadPhotoService.
                            uploadPhotoBean.setFile_path(tokenBean.getFile_path());
                            uploadPhotoBean.setPath(tokenBean.getTarget_path());
                            // The name is the part after the last slash of the address-plus-token
                            // string, or "" if it has none.
                            String name=getFileName(tokenBean.getFile_path());
                            uploadPhotoBean.setFile_name(name);
                            uploadPhotoBean.setFile_size(photoBean.getFile_size());
                            uploadPhotoBean.setFile_width(photoBean.getImagewidth());
                            uploadPhotoBean.setFile_height(photoBean.getImageheight());
                            uploadPhotoBean.setMime_type(photoBean.getMimetype());
                            // The backend resource id becomes the file id, which is the main
                            // difference from UpLoadPhotoService's result.
                            uploadPhotoBean.setFile_id(res_id);

                            uploadListener.onComplete(uploadPhotoBean);
                        }else {
                            // A null reply body is reported as a parse failure.
                            uploadListener.onFail("数据解析异常");
                        }
                    }
                    });
    }
    /**
     * "a/b/c.jpg" gives "c.jpg". A string without a slash gives "".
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
