/*
 * A LinearLayout that shows a grid of photos the user adds from the camera, a Matisse picker or
 * another screen, then compresses and uploads one by one. photoUrls holds the cells in grid order
 * and is handed to the adapter. serviceUrl records which cells the server has accepted, keyed by
 * path_small, the same key the adapter's upload-state calls use. The host must forward its
 * activity results to setActivityResult with a group type; new local paths then go through
 * compressWithLs, uploadImg and attachmentSave. Only a successful save puts the path in serviceUrl
 * and marks the cell uploaded, and taps on the adapter's views come back through onClick to view,
 * delete or retry.
 */
package com.lorlaren.common_code.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.raltetor.base.common.utils.CameraUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.utils.imageCompression.CompressHelper;
import com.raltetor.base.common.utils.imageCompression.FileUtil;
import com.raltetor.base.common.widget.NoScrollGridView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.bean.PicPathBean;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.adapter.AddPhotoNewAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.service.UpLoadPhotoService;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class AddImageGrid extends LinearLayout implements View.OnClickListener {


    /**
     * Sent as csr_customer_id with each save, but only when non-empty, and always passed to the
     * big-image viewer.
     */
    public String csr_customer_id;

    public NoScrollGridView grid_view;


    private Context mContext;



    private AddPhotoNewAdapter adapter;
    /**
     * Cells in grid order; path_small is the key shared with serviceUrl and the adapter, and id is
     * replaced by the server's id after a save.
     */
    private List<PhotoQualityBean> photoUrls = new ArrayList();
    // 已上传成功的图片，key 为本地预览路径
    private Map<String, UploadPhotoBean> serviceUrl = new LinkedHashMap();


    private OnClickListener listener;


    /**
     * Sent as object_type on each save and compared with the group type given to
     * setActivityResult, so results meant for another grid on the same host are ignored.
     */
    public int groupType;//object_type
    /**
     * Sent as both project_id and object_id; it is joined with an empty string, so a null value is
     * sent as the text null.
     */
    public String engineerId;

    private String engineerStageId;

    /**
     * Only passed on to the big-image viewer; nothing else in this class reads it.
     */
    private boolean isDelete;

    private boolean isCamera = false;
    private Fragment fragment;

    public static final int READ_CONTACT_PERMISSION_REQUEST_CODE = 0x4e;



    public boolean isCamera() {
        return isCamera;
    }

    public void setCamera(boolean camera) {
        isCamera = camera;
    }

    public void setSpacing(int spacing) {
        this.adapter.setSpacing(spacing);
    }


    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setEngineerId(String engineerId) {
        this.engineerId = engineerId;
    }

    public void setCsrCustomerId(String csrCustomerId) {
        this.csr_customer_id = csrCustomerId;
    }

    public void setEngineerStageId(String engineerStageId) {
        this.engineerStageId = engineerStageId;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public AddImageGrid(Context context) {
        super(context);
    }

    /**
     * Needs the adapter created by the two-argument constructor, as setSpacing does; the
     * one-argument constructor creates none.
     */
    public void setMaxImageNum (int num) {
        adapter.setMax_image(num);
        adapter.notifyDataSetChanged();
    }


    /**
     * Inflates the grid layout and gives the adapter the photoUrls list itself; the methods below
     * change that list and then call notifyDataSetChanged so the grid redraws.
     */
    public AddImageGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_add_image_grid, this);
        grid_view = findViewById(R.id.grid_view);

        adapter = new AddPhotoNewAdapter(mContext, photoUrls, this);
        grid_view.setAdapter(adapter);
    }


    /**
     * Replaces the cells with list but leaves serviceUrl as it is, and a null list changes
     * nothing. A bean whose path_small is a network URL, or is already in serviceUrl, is marked
     * uploaded and stored with file_path taken from file_path or, when that is empty, from path.
     * Other beans are shown but neither marked nor uploaded here.
     */
    public void setNetPhotoData(List<PhotoQualityBean> list) {
        if (list != null) {
            photoUrls.clear();
            for (PhotoQualityBean bean : list) {

                photoUrls.add(bean);
                UploadPhotoBean uploadBean = new UploadPhotoBean();
                uploadBean.setPreview(bean.getPath_small());
                uploadBean.setFile_path(!TextUtils.isEmpty(bean.getFile_path()) ? bean.getFile_path() : bean.getPath());


                uploadBean.setFile_height(bean.getFile_height());
                uploadBean.setFile_width(bean.getFile_width());

                uploadBean.setFile_name(bean.getFile_name());
                if (URLUtil.isNetworkUrl(bean.getPath_small()) || serviceUrl.containsKey(bean.getPath_small())) {
                    adapter.uploadSuccess(bean.getPath_small());
                    serviceUrl.put(bean.getPath_small(), uploadBean);
                }
            }
        }
    }


    @Override
    public void onClick(View v) {

        int i = v.getId();
        if (i == R.id.imageView) {
            int position = (int) v.getTag();

            // A tag equal to the photo count opens nothing unless there are 24 or more photos:
            // with 3 photos, tags 0 to 2 open the viewer and tag 3 does nothing.
            if (photoUrls.size() >= 24 || photoUrls.size() != position) {
                // Only when every photo is uploaded are server file paths used for the big image;
                // otherwise the local beans are passed as they are.
                if (allUploaded()) {
                    List<PhotoQualityBean> engPhotos = new ArrayList<>();

                    for (PhotoQualityBean elem : photoUrls) {
                        PhotoQualityBean eng = new PhotoQualityBean();
                        eng.setId(elem.getId());
                        // allUploaded has just confirmed each path_small has an entry, so get does
                        // not return null here.
                        eng.setPath_big(serviceUrl.get(elem.getPath_small()).getFile_path());
                        engPhotos.add(eng);
                    }
                    // The viewer gets new beans holding only the id and the server file_path as
                    // path_big.
                    PhotoPageActivity.startActivity(getContext(), engPhotos, position, isDelete, engineerId + "", csr_customer_id);

                } else {
                    // With any upload pending, the viewer gets photoUrls itself, whose path_big
                    // may still be a local path.
                    PhotoPageActivity.startActivity(getContext(), photoUrls, position, isDelete, engineerId + "", csr_customer_id);
                }
            }
        } else if (i == R.id.iv_delete) {
            int position = (int) v.getTag();
            //删除对应的 图片。
            serviceUrl.remove(photoUrls.get(position).getPath_small());
            adapter.deletePhoto(photoUrls.get(position).getPath_small());
            // The bean is removed only after its path_small has been read for serviceUrl and the
            // adapter; the tag is used as an index into photoUrls.
            photoUrls.remove(position);
            adapter.notifyDataSetChanged();

        } else if (i == R.id.iv_up_fail) {
            int position = (int) v.getTag();
            // Retries with the original local path: the adapter resets the cell, then compression
            // and upload run again, starting on the calling thread.
            adapter.reload(photoUrls.get(position).getPath_small());
            compressWithLs(photoUrls.get(position).getPath_small());

        }
    }


    /**
     * Same cleanup as the delete button, but the cell is found by its id, which after a save is
     * the server's id, instead of by position.
     */
    public void deletePic(int id) {

        for (int i = 0; i < photoUrls.size(); i++) {
            if (id == photoUrls.get(i).getId()) {
                //id 是每张照片的唯一值
                serviceUrl.remove(photoUrls.get(i).getPath_small());
                adapter.deletePhoto(photoUrls.get(i).getPath_small());
                photoUrls.remove(i);
                adapter.notifyDataSetChanged();
            }
        }
    }


    public int getPicSize() {
        return photoUrls.size();
    }

    /**
     * Returns true for an empty list; a single cell missing from serviceUrl, because it is still
     * uploading or failed, makes it false.
     */
    private boolean allUploaded() {
        for (PhotoQualityBean elem : photoUrls) {
            if (!serviceUrl.containsKey(elem.getPath_small())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 从相册选择图片
     */


    public void takePhoto(Fragment fragment){


        ArrayList<String> str = new ArrayList<>();
        String outpath = getContext().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).getAbsolutePath();

        //如果 是本地图片  就放进去
        for (int i = 0; i < photoUrls.size(); i++) {
            if (!URLUtil.isNetworkUrl(photoUrls.get(i).getPath_big()) && !photoUrls.get(i).getPath_big().contains(outpath)) {
                str.add(photoUrls.get(i).getPath_big());
            }
        }


        // Opens the Matisse picker with request code 233, which setActivityResult handles; the
        // result goes to the host Activity, and the cast needs this view's Context to be an
        // Activity.
        Matisse.from((Activity) mContext)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Dracula)
                .maxSelectable(999)
                .originalEnable(true)
                .isCrop(false)
                .forResult(233);
    }


    /**
     * 设置 回调。
     */
    public void setActivityResult(int requestCode, int resultCode, Intent intent, int groupType) {
        // Every branch below sits inside this check, so a host can forward all its results to
        // several grids and each reacts only to its own group type.
        if (this.groupType == groupType) {
            //相机
            if (requestCode == CameraUtils.REQUEST_TAKE_PHOTO) {
                if (resultCode == Activity.RESULT_OK) {// -1:成功
                    // CameraUtils.photoPath is the static path of the last capture; the cell is
                    // added and uploaded only if that file exists.
                    String path = CameraUtils.photoPath;
                    File file = new File(path);
                    if (file.exists()) {
                        PhotoQualityBean eng = new PhotoQualityBean();
                        eng.setPath_big(path);
                        eng.setPath_small(path);
                        photoUrls.add(eng);
                        adapter.notifyDataSetChanged();
                        compressWithLs(path);
                    }
                }
            }

            //从相册选择。
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == 233) {
                    // 图片选择结果回调
                    List<String> selectPathList = null;

                    // selectPathList is set only when Matisse returns no captured video, no
                    // captured image and no crop result; the other branches add nothing to the
                    // grid.
                    if (Matisse.obtainCaptureVideoResult(intent) != null) {
                        Matisse.obtainCaptureImageResult(intent);
                    } else if (Matisse.obtainCaptureImageResult(intent) != null) {
                        Matisse.obtainCaptureImageResult(intent);
                    } else {
                        String cropPath = Matisse.obtainCropResult(intent);
                        if (cropPath != null) {
                            String tip = "裁剪的路径：" + cropPath;
                            String mPath = Matisse.obtainSelectPathResult(intent).get(0);
                        } else {
                            selectPathList = Matisse.obtainSelectPathResult(intent);
                        }
                    }

                    if (selectPathList != null) {

                        List<PicPathBean> tempPath = new ArrayList<>();
                        for (String elem : selectPathList) {
                            // A selected path is added only when the scan reaches the last cell
                            // without a match and it is not a URL. Example: cells [a], pick b: at
                            // i=0 a differs and i is the last index, so b is appended; size
                            // becomes 2, and at i=1 b matches and the loop breaks.
                            for (int i = 0; i < photoUrls.size(); i++) {
                                if (photoUrls.get(i).getPath_small().equals(elem)) {
                                    break;
                                }
                                if (i == photoUrls.size() - 1 && !photoUrls.get(i).getPath_small().equals(elem) && !URLUtil.isNetworkUrl(elem)) {
                                    PhotoQualityBean eng = new PhotoQualityBean();
                                    eng.setPath_big(elem);
                                    eng.setPath_small(elem);
                                    photoUrls.add(eng);

                                    PicPathBean src_path = new PicPathBean();
                                    src_path.setSrc_path(elem);
                                    tempPath.add(src_path);
                                }
                            }
                            // With no cells the inner loop never runs, so the first selected path
                            // is added here; later selected paths are then compared against it.
                            if (photoUrls.size() == 0) {
                                PhotoQualityBean eng = new PhotoQualityBean();
                                eng.setPath_big(elem);
                                eng.setPath_small(elem);
                                photoUrls.add(eng);
                                PicPathBean src_path = new PicPathBean();
                                src_path.setSrc_path(elem);
                                tempPath.add(src_path);
                            }

                        }

                        // The new cells are already in photoUrls before the background uploads
                        // start, so the grid shows them at once.
                        compressWithLsList(tempPath);
                        adapter.notifyDataSetChanged();

                    }
                }
            }

            // Code 549 carries a JSON list of PicPathBean under SELECTED_PHOTOS; every path is
            // appended without a duplicate check and all of them are uploaded.
            if (requestCode == 549 && intent!=null) {
                String txt = intent.getStringExtra("SELECTED_PHOTOS");
                List<PicPathBean> paths = JsonConverter.parseListFromJsonString(txt, PicPathBean.class);
                if (paths != null && paths.size() > 0) {
                    for (PicPathBean selectPathList : paths) {
                        PhotoQualityBean eng = new PhotoQualityBean();
                        eng.setPath_big(selectPathList.getSrc_path());
                        eng.setPath_small(selectPathList.getSrc_path());
                        photoUrls.add(eng);
                    }
                    compressWithLsList(paths);
                    adapter.notifyDataSetChanged();
                }


            }

        }


    }


    /**
     * Uses one new thread for the whole list and handles paths in order, compressing each before
     * handing it to uploadImg.
     */
    public void compressWithLsList(final List<PicPathBean> paths) {

        // 开启子线程 压缩并上传
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (PicPathBean elem : paths) {
                    compressWithLs(elem.getSrc_path());
                }
            }
        }).start();


    }

    //压缩 ，上传图片
    public void compressWithLs(String file) {
        // Network URLs and missing files never reach uploadImg, so such a cell keeps whatever
        // upload state it had.
        if (!URLUtil.isNetworkUrl(file)) {
            File fileC = new File(file);
            if (!fileC.exists()) { //文件不存在 就返回
                return;
            }
            CompressHelper compressWithLib = CompressHelper.getDefault(mContext);
            File compressedFile = compressWithLib.compressToFile(fileC);
            uploadImg(compressedFile.getAbsolutePath(), file);
        }
    }

    //上传文件
    private void uploadImg(String path, final String originalPath) {
        // path is the compressed file that gets sent. originalPath is the original local path that
        // identifies the cell in photoUrls, serviceUrl and the adapter.
        new UpLoadPhotoService(mContext, path, new UpLoadPhotoService.UploadListener() {
            @Override
            public void onProRate(int rate) {

            }

            @Override
            public void onComplete(final UploadPhotoBean uploadPhotoBean) {
                // Ties the uploaded file to this grid: object_type is groupType, both ids are
                // engineerId, and the name, path and size come from the upload result.
                RequestParams params = new RequestParams();
                params.put("object_type", groupType + "");
                params.put("project_id", engineerId + "");
                params.put("object_id", engineerId + "");
                params.put("file_name", uploadPhotoBean.getFile_name() + "");
                params.put("file_path", uploadPhotoBean.getFile_path() + "");
                params.put("file_type", "1");
                params.put("file_width", uploadPhotoBean.getFile_width() + "");
                params.put("file_height", uploadPhotoBean.getFile_height() + "");
                //载入csr_customer_id
                if (!TextUtils.isEmpty(csr_customer_id)) {
                    params.put("csr_customer_id", csr_customer_id);
                }
                GeneralServiceBiz.getInstance(mContext).attachmentSave(params, new Observer<BaseResponse<PhotoQualityBean>>() {

                    @Override
                    public void onError(Throwable e) {
                        // Marks the cell failed so iv_up_fail can retry it; serviceUrl is left
                        // unchanged.
                        adapter.uploadFail(originalPath);
                        ToastView.showNetWorkExceptionAutoDissmiss(getContext().getApplicationContext(), e);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(BaseResponse<PhotoQualityBean> photoQualityBaseResponse) {
                        // Code 1000 means the attachment was saved. Every cell whose path_small
                        // equals originalPath gets the server id.
                        if (photoQualityBaseResponse.getCode().equals(Constants.RESPONSE_OK)) {
                            //上传完成后把 id 替换为服务端返回的id
                            for (int i = 0; i < photoUrls.size(); i++) {
                                if (photoUrls.get(i).getPath_small().equals(originalPath)) {
                                    photoUrls.get(i).setId(photoQualityBaseResponse.getData().getId());
                                }
                            }

                            adapter.uploadSuccess(originalPath);
                            serviceUrl.put(originalPath, uploadPhotoBean);
                            //delete file
                            if (originalPath.equals(CameraUtils.photoPath)) {
                                FileUtil.deleteFiles(originalPath);
                            }
                        }

                        // A relogin code shows the server's description and forces a login. Any
                        // other code besides success neither marks the cell uploaded nor failed,
                        // so it keeps its current state.
                        if (Constants.RESPONSE_RELOGIN.equals(photoQualityBaseResponse.getCode())) {
                            ToastView.showAutoDismiss(mContext.getApplicationContext(), photoQualityBaseResponse.getDescription());
                            LoginActivity.startActivityForceExit(mContext);
                        }
                    }
                });
            }

            @Override
            public void onFail(String msg) {
                // The cell is marked failed so the iv_up_fail button can retry it with the same
                // originalPath.
                adapter.uploadFail(originalPath);
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showAutoDismiss(mContext, msg);
            }
        });
    }


}
