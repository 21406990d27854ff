/*
 * Uploads a local file for electronic signing in two network steps. The constructor calls
 * getESignAddress. That method works out the file's size, name and Base64 MD5 and asks
 * GeneralServiceBiz for an upload URL and a file id. On an OK answer, uploadESignFileService sends
 * the file through UserLoginBiz.uploadESign to that URL with the same MD5 and content type. A
 * successful upload is reported to onComplete as an UploadPhotoBean; a failure at either step ends
 * in onFail. getFileContextMd5 and getFileMD5 are public digest helpers that return Base64 and hex
 * text respectively.
 */
package com.lorlaren.common_code.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.aliyun.vod.common.utils.FileUtils;
import com.raltetor.base.common.utils.imageCompression.FileUtil;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ESignFileUrlBean;
import com.lorlaren.common_code.bean.ESignUploadResultBean;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.UserLoginBiz;
import com.lorlaren.common_code.utils.Constants;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;

import rx.Observer;

/**
 * 类功能：电子签名文件上传服务
 */
public class UpLoadESignService {


    /**
     * Used to get both service instances, GeneralServiceBiz and UserLoginBiz.
     */
    private Context mContext;
    private String localFilePath;//本地文件地址

    public interface UploadListener {
        void onProRate(int currentSize);

        void onComplete(UploadPhotoBean task);

        void onFail(String errorMessage);
    }

    /**
     * Must not be null: every callback in both steps calls it without a check.
     */
    private UploadListener uploadListener;// 此处定义为一个接口

    /**
     * The fields are assigned before getESignAddress runs, because its callbacks read
     * uploadListener.
     */
    public UpLoadESignService(Context context,  String localFilePath, UploadListener uploadListener) {
        this.mContext = context;
        this.uploadListener = uploadListener;
        this.localFilePath = localFilePath;
        getESignAddress(localFilePath);
    }

    /**
     * Returns the text after the last '/', or "" when there is none. Example: "/sdcard/a.pdf"
     * gives "a.pdf", while "a.pdf" gives "".
     */
    private String getFileName(String pathandname) {

        int start = pathandname.lastIndexOf("/");
        if (start != -1) {
            return pathandname.substring(start + 1, pathandname.length());
        } else {
            return "";
        }
    }

    /**
     * 获取电子签名地址
     */
    private void getESignAddress( final String localFilePath) {
        File file = new File(localFilePath);
        long file_size = 0;
        // If reading the size throws, file_size stays 0 and the request still goes out reporting a
        // size of 0.
        try {
            file_size = FileUtil.getFileSize(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String file_name = file.getName();
        String mime_type = file_name.substring(file_name.lastIndexOf(".") + 1);
        // An empty string is sent here when the file cannot be read, because getFileContextMd5
        // returns "" on any exception.
        String content_md5 = getFileContextMd5(localFilePath);
        Log.e("ESign:", content_md5);
        RequestParams params = new RequestParams();
        params.put("content_md5", content_md5);
        // The content type is the fixed octet-stream value whatever the file's extension, and the
        // same literal is passed to the upload step.
        params.put("content_type", "application/octet-stream");
        params.put("file_name", file_name + "");
        params.put("file_size", file_size + "");
        // file_size is reassigned inside the try block, so it is not effectively final and an
        // anonymous class cannot capture it; this final copy can be captured. content_md5 and
        // file_name need no copy.
        long finalFileSize = file_size;
        GeneralServiceBiz.getInstance(mContext).getESignAddress(params, new Observer<BaseResponse<ESignFileUrlBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                uploadListener.onFail("无效地址");
            }

            @Override
            public void onNext(BaseResponse<ESignFileUrlBean> fileListsData) {
                if (Constants.RESPONSE_OK.equals(fileListsData.getCode())) {
                    // The upload URL from the server becomes aliyunPath for the second step, and
                    // file_id is carried through to the result bean.
                    uploadESignFileService(localFilePath, fileListsData.getData().getUpload_url(), content_md5, "application/octet-stream", finalFileSize, file_name, fileListsData.getData().getFile_id());
                } else {
                    uploadListener.onFail(fileListsData.getDescription());
                }
            }
        });
    }

    /**
     * 上传电子签名文件
     */
    private void uploadESignFileService(final String localFilePath, final String aliyunPath, String content_md5, final String mime_type, final long file_size, final String file_name,final String file_id) {
        Log.e("ESign:", aliyunPath);
        // The MD5 and content type given here match what was reported when the upload URL was
        // requested.
        UserLoginBiz.getInstance(mContext).uploadESign(localFilePath, content_md5, mime_type, aliyunPath, new Observer<ESignUploadResultBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e("ESign:", e.getMessage()+"|||||"+e.getStackTrace());
                uploadListener.onFail(e.getMessage() + "");
            }

            @Override
            public void onNext(ESignUploadResultBean photoBean) {
                // An errCode other than 0 is reported to the listener through onFail.
                if (photoBean != null) {
                    if (photoBean.getErrCode() == 0) {
                        UploadPhotoBean uploadPhotoBean = new UploadPhotoBean();
                        // file_path receives the remote upload URL, while path keeps the local
                        // file path.
                        uploadPhotoBean.setFile_path(aliyunPath);
                        uploadPhotoBean.setPath(localFilePath);
                        uploadPhotoBean.setFile_name(file_name);
                        // The cast to int keeps sizes up to Integer.MAX_VALUE bytes unchanged;
                        // larger sizes wrap to a wrong value.
                        uploadPhotoBean.setFile_size((int) file_size);
                        uploadPhotoBean.setMime_type(mime_type);
                        uploadPhotoBean.setFile_id(file_id);
                        uploadListener.onComplete(uploadPhotoBean);
                    } else {
                        uploadListener.onFail("上传失败");
                    }
                } else {
                    // A null result bean is reported as a parse failure rather than passed on.
                    uploadListener.onFail("数据解析异常");
                }
            }
        });
    }


    private static String getMimeType(File file) {
        String type = "file/*";
        String end = getSuffix(file);
        if (end == null) return type;
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        type = mime.getMimeTypeFromExtension(end);
        if (!TextUtils.isEmpty(type)) {
            return type;
        }
        return "file/*";
    }

    /**
     * Returns null for a null, missing or directory file, for an empty name, for a name ending in
     * '.', and for a name without a dot. Otherwise it returns the text after the last dot, so
     * "a.tar.gz" gives "gz". Lower-casing under Locale.US keeps the result the same whatever the
     * device locale is.
     */
    private static String getSuffix(File file) {
        if (null == file || !file.exists() || file.isDirectory()) {
            return null;
        }
        String fileName = file.getName();
        if (fileName.equals("") || fileName.endsWith(".")) {
            return null;
        }
        int index = fileName.lastIndexOf(".");
        if (index != -1) {
            return fileName.substring(index + 1).toLowerCase(Locale.US);
        } else {
            return null;
        }
    }

    /**
     * Reads the whole file into memory and returns the Base64 text of its 16-byte MD5, which is 24
     * characters. Base64.DEFAULT adds a trailing newline, which trim removes. Any exception yields
     * "".
     */
    public String getFileContextMd5(String filePath) {
        String md5Str = "";
        byte[] bytes = null;
        try {
            // 读取整个文件内容后计算MD5，再做Base64编码
            File f = new File(filePath);
            MessageDigest md = MessageDigest.getInstance("MD5");
            bytes = FileUtils.readFileToByteArray(f);
            byte[] encrypt = md.digest(bytes);
            md5Str = Base64.encodeToString(encrypt, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5Str.trim().replace("\\n", "");
    }

    /**
     * Reads the file in 1024-byte chunks, so memory use does not grow with file size, and returns
     * 32 upper-case hex digits. Any exception yields "".
     */
    public String getFileMD5(File file) {
        String md5Str = "";
        try {
            byte[] buffer = new byte[1024];
            MessageDigest digest = MessageDigest.getInstance("MD5");
            FileInputStream in = new FileInputStream(file);
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
            // Signum 1 makes the digest a positive number, so the format never shows a minus sign.
            BigInteger bigInt = new BigInteger(1, digest.digest());
            // BigInteger drops leading zeros, so the hex string is left-padded to 32 characters.
            md5Str = String.format(Locale.US, "%032X", bigInt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5Str;
    }

}
