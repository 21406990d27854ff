/*
 * Shows a grid of photos and videos whose last cell acts as an add button, takes new media from
 * the camera, a gallery picker or an offline album, uploads each item and tracks which uploads
 * have finished. Two collections hold the shared state: photoUrls keeps every shown item key in
 * grid order, and serviceUrl maps a key to its upload result only after that upload succeeds. A
 * key that is in photoUrls but not in serviceUrl is therefore still uploading or has failed. New
 * items come in through setPhoto, setVideo or setActivityResult, which the host must forward from
 * its activity, and go through compressWithLs or uploadVideo, whose callbacks fill serviceUrl and
 * update the adapter's status. The getters read both collections to build submit lists, and the
 * isAddPic flag lets a result in only after a pick has been started from this grid.
 */
package com.lorlaren.common_code.widget.gridimage;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.raltetor.base.common.utils.CameraUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.imageCompression.CompressHelper;
import com.raltetor.base.common.utils.imageCompression.FileUtil;
import com.raltetor.base.common.widget.NoScrollGridView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.album.AlbumSimpleUISelectActivity;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.bean.PicPathBean;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.bean.VideoItem;
import com.lorlaren.common_code.callback.OnSelectPicTypeLisntener;
import com.lorlaren.common_code.pages.watermark.StandardWaterCameraActivity;
import com.lorlaren.common_code.service.UpLoadPhotoService;
import com.lorlaren.common_code.service.VideoUploadManager;
import com.lorlaren.common_code.utils.OfflinePhotoTools;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

/**
 * 添加照片的图片网格控件，最后一格为添加按钮
 */
public class AddImageGridLastButton extends LinearLayout implements View.OnClickListener {
    private static final String TAG = AddImageGridLastButton.class.getSimpleName();
    private Context mContext;

    public NoScrollGridView grid_view;
    /**
     * Cap on the number of items; onClick treats the cell at index photoUrls.size() as the add
     * button only while the count is below this, and the adapter receives the same value.
     */
    public int maximage = 999;
    /**
     * Request code for the camera permission request; onRequestPermissionsResult opens the camera
     * only when this code comes back granted.
     */
    public static final int READ_CONTACT_PERMISSION_REQUEST_CODE = 78;
    private AddImageGridLastButtonAdapter adapter;
    private View.OnClickListener listener;

    /**
     * Item keys in display order: a raw local path for items picked here, or a remote URL with
     * protocol plus a counter appended for items restored from the server.
     */
    private ArrayList<String> photoUrls = new ArrayList<>();
    /**
     * Holds only successfully uploaded items. It is a LinkedHashMap, so iteration follows the
     * order entries were put, which is upload completion order rather than grid order; getPicsObj
     * and getPicsList walk photoUrls instead to keep the grid order.
     */
    private Map<String, UploadPhotoBean> serviceUrl = new LinkedHashMap<>();
    /**
     * When true, onDetachedFromWindow deletes the local image files of the shown items.
     */
    private boolean autoCleanPic = true;
    private boolean haveWater = false;
    private boolean isSupportVideo;

    private Fragment fragment;
    private int offSet;
    private String engineerStageId;

    //添加照片的方式：1拍照，2相册，其他弹出选择框
    public int groupType;
    private String catalog;

    /**
     * A null or empty value maps to 0, which selects the choice dialog in showSelectDialog; any
     * non-numeric text makes Integer.parseInt throw NumberFormatException.
     */
    public void setGroupType(String index) {
        if (!TextUtils.isEmpty(index)) {
            this.groupType = Integer.parseInt(index);
        } else {
            this.groupType = 0;
        }

    }

    /**
     * Builds a JSON array of the uploaded file paths in serviceUrl insertion order, not grid
     * order; with nothing uploaded it gives an empty array.
     */
    public String getSubmitUrl() {
        List<String> urls = new ArrayList<>();
        for (UploadPhotoBean url : serviceUrl.values()) {
            urls.add(url.getFile_path());
        }
        return JSON.toJSONString(urls);
    }

    public List<String> getSubmitUrlStringList() {
        List<String> urls = new ArrayList<>();
        for (UploadPhotoBean url : serviceUrl.values()) {
            urls.add(url.getFile_path());
        }
        return urls;
    }

    /**
     * Returns the same bean objects held in serviceUrl, so changes to them show up here as well.
     */
    public List<UploadPhotoBean> getSubmitObjetArray() {
        List<UploadPhotoBean> urls = new ArrayList<>();
        for (UploadPhotoBean url : serviceUrl.values()) {
            urls.add(url);
        }
        return urls;
    }

    /**
     * Returns the path of the first entry put into serviceUrl, or an empty string when nothing has
     * uploaded yet.
     */
    public String getFilePathUrl() {
        for (UploadPhotoBean url : serviceUrl.values()) {
            return url.getFile_path();
        }
        return "";
    }

    public AddImageGridLastButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_add_image_grid, this);
        grid_view = (NoScrollGridView) findViewById(R.id.grid_view);
        // The adapter gets the same photoUrls list and, on the next line, the same serviceUrl map,
        // so changes made here reach the grid after notifyDataSetChanged; it also gets this view,
        // whose onClick reads the index tag of each cell.
        adapter = new AddImageGridLastButtonAdapter(mContext, photoUrls, this);
        adapter.setServiceUrlMap(serviceUrl);
        adapter.setMaximage(maximage);
        grid_view.setAdapter(adapter);
    }

    /**
     * This constructor sets up the view the same way as the attribute constructor, with no
     * attributes.
     */
    public AddImageGridLastButton(Context context) {
        this(context, null);
    }

    /**
     * The grid is refreshed so the add cell appears or disappears under the new cap.
     */
    public void setMaximage(int maximage) {
        this.maximage = maximage;
        adapter.setMaximage(maximage);
        adapter.notifyDataSetChanged();
    }


    public int getOffSet() {
        return offSet;
    }

    public void setOffSet(int offSet) {
        this.offSet = offSet;
        adapter.setOffset(offSet);
        adapter.notifyDataSetChanged();
    }

    public void setCanDelete(boolean canDelete) {
        adapter.setCanDelete(canDelete);
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears keys, results and adapter statuses without notifying the adapter, so the grid redraws
     * only on the next notify; net_number keeps counting.
     */
    public void clearPhoto() {
        photoUrls.clear();
        serviceUrl.clear();
        adapter.clearUpLoadStatueMap();
    }

    /**
     * Grows by one for each restored item and is never reset, so suffixed keys stay distinct even
     * when the same URL is restored twice.
     */
    int net_number;
    String protocol = "?wj_photo";

    /**
     * Marks each remote URL as already uploaded. A video URL must already be in the adapter's
     * video map, for example through setVideo, because its item is read there without a null
     * check.
     */
    public void setNetImageUrl(List<String> urls) {

        for (int i = 0; i < urls.size(); i++) {
            String imgUrl = urls.get(i);
            String temp = protocol + net_number;
            UploadPhotoBean bean = new UploadPhotoBean();
            if (adapter.isVideoFile(imgUrl)) {
                bean.setFile_type(10);
                bean.setFile_path(adapter.getVideoMap().get(imgUrl).getVideoResId());
                // A video key gets no suffix, so it stays equal to the URL under which the
                // adapter's video map stores it; net_number still goes up.
                temp = "";
            } else {
                bean.setFile_path(imgUrl);
            }
            photoUrls.add(imgUrl + temp);
            bean.setPreview(imgUrl);
            adapter.uploadSuccess(imgUrl + temp);
            serviceUrl.put(imgUrl + temp, bean);
            net_number++;
        }
    }

    /**
     * Keeps the given beans unchanged as upload results and uses each file path plus suffix as the
     * key.
     */
    public void setNetImageUrlPhotoBean(List<UploadPhotoBean> urls) {
        for (int i = 0; i < urls.size(); i++) {
            String imgUrl = urls.get(i).getFile_path();
            photoUrls.add(imgUrl + protocol + net_number);
            adapter.uploadSuccess(imgUrl + protocol + net_number);
            serviceUrl.put(imgUrl + protocol + net_number, urls.get(i));
            net_number++;
        }

    }

    /**
     * Restores a list produced by getAllUploadPhoto. Entries flagged needLoad are local paths that
     * are added under their raw path and uploaded again, while the others become finished items
     * with suffixed keys.
     */
    public void setAcceptanceUrl(List<PhotoQualityBean> urls) {
        for (PhotoQualityBean photoQualityBean : urls) {
            UploadPhotoBean uploadPhotoBean = new UploadPhotoBean();
            uploadPhotoBean.setFile_path(photoQualityBean.getFile_path());
            uploadPhotoBean.setFile_name(photoQualityBean.getFile_name());
            uploadPhotoBean.setFile_height(photoQualityBean.getFile_height());
            uploadPhotoBean.setFile_width(photoQualityBean.getFile_width());
            if (photoQualityBean.isNeedLoad()) {
                photoUrls.add(photoQualityBean.getFile_path());
                adapter.reload(photoQualityBean.getFile_path());
                // compressWithLs runs on the calling thread here, not through the five-slot queue
                // in loopUpImg.
                compressWithLs(photoQualityBean.getFile_path());

            } else {
                photoUrls.add(photoQualityBean.getFile_path() + protocol + net_number);
                adapter.uploadSuccess(photoQualityBean.getFile_path() + protocol + net_number);
                serviceUrl.put(photoQualityBean.getFile_path() + protocol + net_number, uploadPhotoBean);
                net_number++;
            }

        }
    }

    /**
     * 获取上传的图片的JSON对象，按照片显示顺序排列
     *
     * @return
     */
    public String getPicsObj() {
        // Collects the uploaded beans in grid order; photos still pending or failed are skipped.
        try {
            List<UploadPhotoBean> list = new ArrayList<>();
            for (String key : photoUrls) {
                if (serviceUrl.get(key) != null) {
                    list.add(serviceUrl.get(key));
                }
            }
            // Any exception during the walk or the conversion returns an empty string rather than
            // an empty array.
            return JsonConverter.toJsonString(list);
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * 获取上传成功的图片数量
     *
     * @return
     */
    public int getPicsSize() {
        // Counts only finished uploads, restored remote items included; pending and failed items
        // are not counted.
        return serviceUrl != null ? serviceUrl.size() : 0;
    }

    /**
     * 返回一个按显示顺序排列的对象数组
     *
     * @return
     */
    public List<UploadPhotoBean> getPicsList() {
        // Same grid order as getPicsObj: photos still pending or failed are skipped.
        try {
            List<UploadPhotoBean> list = new ArrayList<>();
            //遍历已上传的URL列表
            for (String key : photoUrls) {
                UploadPhotoBean bean = serviceUrl.get(key);
                if (bean == null) {
                    continue;
                }
                // Removes every "!m", "!s" and "!l" anywhere in the path, so "a.jpg!m" becomes
                // "a.jpg". The bean stored in serviceUrl is changed in place, so getSubmitUrl and
                // the other getters see the stripped path afterwards.
                bean.setFile_path(
                        bean.getFile_path()
                                .replace("!m", "")
                                .replace("!s", "")
                                .replace("!l", ""));
                list.add(bean);
            }
            return list;

        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * 获取所有照片，未上传成功的照片标记为需要重新上传
     *
     * @return
     */
    public List<PhotoQualityBean> getAllUploadPhoto() {
        // A pending or failed item comes back with its key as the path and needLoad set; an
        // uploaded one copies path, name and size from its result. setAcceptanceUrl reads exactly
        // this shape back.
        List<PhotoQualityBean> beans = new ArrayList<>();
        for (String url : photoUrls) {
            PhotoQualityBean bean = new PhotoQualityBean();
            if (serviceUrl == null || serviceUrl.get(url) == null) {
                bean.setFile_path(url);
                bean.setNeedLoad(true);
            } else {
                UploadPhotoBean uploadPhotoBean = serviceUrl.get(url);
                bean.setFile_path(uploadPhotoBean.getFile_path());
                bean.setFile_name(uploadPhotoBean.getFile_name());
                bean.setFile_width(uploadPhotoBean.getFile_width());
                bean.setFile_height(uploadPhotoBean.getFile_height());
            }

            beans.add(bean);
        }
        return beans;
    }


    /**
     * Number of uploads the adapter still shows as in progress.
     */
    public int getUpLoadings() {
        return adapter.getUpLoadings();
    }


    public void setEngineerStageId(String engineerStageId) {
        this.engineerStageId = engineerStageId;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 获取封面照片地址
     *
     * @return
     */
    public String getCoverUrl() {
        return adapter.getMainUrl();
    }

    /**
     * Sorts clicks by view id; each cell's button carries its grid index in the tag_first tag.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.imageView) {
            // 查看大图
            int index = (int) v.getTag(R.id.tag_first);
            List<PhotoQualityBean> photoQualityBeans = new ArrayList<>();
            PhotoQualityBean bean;
            String url;

            // The index equals the item count only for the add cell, for example 3 items with a
            // cap of 9 and a tap on index 3 opens the picker.
            if (photoUrls.size() < maximage && photoUrls.size() == index) {

                showSelectDialog();
            } else {
                // Once every item has uploaded, the viewer shows server paths and attaches local
                // video paths; otherwise it shows the raw keys, which for restored items include
                // the suffix.
                if (photoUrls.size() == serviceUrl.size()) {
                    Map<String, VideoItem> videoMap = adapter.getVideoMap();
                    for (int i = 0; i < photoUrls.size(); i++) {
                        url = photoUrls.get(i);
                        bean = new PhotoQualityBean();
                        bean.setPath_big(serviceUrl.get(url).getFile_path());
                        if (videoMap.size() > 0) {
                            VideoItem videoItem = videoMap.get(url);
                            if (videoItem != null) {
                                bean.setVideoPath(videoItem.getVideoPath());
                            }
                        }
                        photoQualityBeans.add(bean);
                    }
                } else {
                    //所有上传的图
                    for (int i = 0; i < photoUrls.size(); i++) {
                        url = photoUrls.get(i);
                        bean = new PhotoQualityBean();
                        if (URLUtil.isNetworkUrl(url)) {
                            bean.setPath_big(url);
                        } else {
                            bean.setPath_big(url);
                        }
                        photoQualityBeans.add(bean);
                    }
                }
                PhotoPageActivity.startActivity(getContext(), photoQualityBeans, index, false);
            }
        } else if (id == R.id.iv_delete) {
            int index = (int) v.getTag(R.id.tag_first);
            // The map and the adapter are cleared using the key before the list entry is removed,
            // because the key is looked up by index. An upload that finishes later finds the key
            // gone and does not add it back.
            serviceUrl.remove(photoUrls.get(index));
            adapter.deletePhoto(photoUrls.get(index));
            photoUrls.remove(index);
            adapter.notifyDataSetChanged();
        } else if (id == R.id.iv_up_fail) {
            // Retries a failed photo or video through its own upload path; the adapter is told to
            // show it as loading again.
            int index = (int) v.getTag(R.id.tag_first);
            adapter.reload(photoUrls.get(index));
            if (adapter.isVideoFile(photoUrls.get(index))) {
                uploadVideo(photoUrls.get(index));
            } else {
                compressWithLs(photoUrls.get(index));
            }
        }
    }


    /**
     * Accepts one image only after a pick was started here. A network URL returns before the flag
     * is cleared, so the next result is still taken.
     */
    public void setPhoto(String img) {
        if (!isAddPic) {
            return;
        }
        //界面回显图片地址是网络图片，不需要重新上传
        if (URLUtil.isNetworkUrl(img)) {
            return;
        }
        isAddPic = false;
        photoUrls.add(img);
        adapter.notifyDataSetChanged();
        // A video's cover path is the key here; setVideo registers it with the adapter first so
        // that this check finds it.
        if (adapter.isVideoFile(img)) {
            uploadVideo(img);
        } else {
            compressWithLs(img);
        }
    }

    /**
     * Does nothing when the adapter holds no video item for the key. Both callbacks move back to
     * the UI thread through runOnUiThread, so mContext must be an Activity.
     */
    private void uploadVideo(final String img) {
        final VideoItem videoItem = adapter.getVideoItem(img);
        if (videoItem != null) {
            VideoUploadManager.getInstance(mContext).getVideoUploadAuth(videoItem, new Observer() {

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The adapter shows the item as failed, so the retry button in onClick
                            // can start this path again.
                            adapter.uploadFail(img);
                            ToastView.showAutoDismiss(mContext, "视频上传失败");
                        }
                    });
                }

                @Override
                public void onNext(Object o) {
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A video deleted while it uploaded is not added back.
                            if (!photoUrls.contains(img)) {
                                return;
                            }
                            adapter.uploadSuccess(img);
                            UploadPhotoBean uploadPhotoBean = new UploadPhotoBean();
                            uploadPhotoBean.setFile_path(videoItem.getVideoResId());
                            uploadPhotoBean.setFile_height(videoItem.getHeight());
                            uploadPhotoBean.setFile_width(videoItem.getWidth());
                            // File type 10 marks a video result, the same value setNetImageUrl
                            // uses.
                            uploadPhotoBean.setFile_type(10);
                            serviceUrl.put(img, uploadPhotoBean);
                            ToastView.showAutoDismiss(mContext, "视频上传成功");
                        }
                    });
                }
            });
        }
    }

    /**
     * Registers the video with the adapter before setPhoto runs, so the cover path is recognised
     * as a video; with isReload true the item is only registered and not added to the grid.
     */
    public void setVideo(VideoItem videoItem, boolean isReload) {
        adapter.addVideo(videoItem);
        if (!isReload) {
            setPhoto(videoItem.getCoverPath());
        }
    }

    /**
     * The host activity must forward its results here. isAddPic is used up by the first result,
     * whatever its code, so each pick is accepted once.
     */
    public void setActivityResult(int requestCode, int resultCode, Intent data) {
        if (!isAddPic) {
            return;
        }
        isAddPic = false;
        if (requestCode == CameraUtils.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {//拍照返回
            String path = CameraUtils.photoPath;
            // A camera result is added only if the photo file really exists at
            // CameraUtils.photoPath.
            if (new File(path).exists()) {
                File file = new File(path);
                long size = file.length();
                photoUrls.add(path);
                adapter.notifyDataSetChanged();
                compressWithLs(path);
            }
        }
        // Of the picker results under request code 233, only a plain selection fills mSelected;
        // the capture and crop branches add nothing to the grid.
        if (resultCode == Activity.RESULT_OK && requestCode == 233) {
            List<String> mSelected = null;
            if (Matisse.obtainCaptureVideoResult(data) != null) {
                Matisse.obtainCaptureImageResult(data);
            } else if (Matisse.obtainCaptureImageResult(data) != null) {
                Matisse.obtainCaptureImageResult(data);
            } else {
                // 查询裁剪后的图片
                String crop = Matisse.obtainCropResult(data);
                if (crop != null) {
                    String cropPath = "裁剪的路径：" + crop;
                    String scanFilePath = Matisse.obtainSelectPathResult(data).get(0);
                } else {
                    //获取选择的图片路径
                    mSelected = Matisse.obtainSelectPathResult(data);
                }
            }

            if (mSelected != null) {
                List<PicPathBean> paths = new ArrayList<>();
                for (String p : mSelected) {
                    //过滤已经存在的图片
                    if (!serviceUrl.containsKey(p)) {
                        if (!photoUrls.contains(p)) {
                            photoUrls.add(p);
                            PicPathBean pathBean = new PicPathBean();
                            pathBean.setSrc_path(p);
                            paths.add(pathBean);
                        }
                    }
                }
                // The new paths are queued for upload; loopUpImg starts at most five at once.
                compressWithLsList(paths);
                adapter.notifyDataSetChanged();
            }
        }
        // Album results are taken whenever data is present, whatever the resultCode; the picks
        // arrive as a JSON list under the SELECTED_PHOTOS extra.
        if (requestCode == 549 && data != null) {
            String paths = data.getStringExtra("SELECTED_PHOTOS");
            List<PicPathBean> temp = JsonConverter.parseListFromJsonString(paths, PicPathBean.class);
            if (temp != null && temp.size() > 0) {
                List<PicPathBean> upLoadList = new ArrayList<>();
                for (int i = 0; i < temp.size(); i++) {
                    // 过滤重复数据
                    if (!photoUrls.contains(temp.get(i).getSrc_path())) {
                        photoUrls.add(temp.get(i).getSrc_path());
                        upLoadList.add(temp.get(i));
                    }
                }
                compressWithLsList(upLoadList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * groupType 1 opens the camera, 2 opens the gallery picker, and any other value shows the
     * choice dialog. isAddPic is set after launching so that only the matching result is taken.
     */
    private void showSelectDialog() {
        if (groupType == 1) {
            checkPermission();
            isAddPic = true;
        } else if (groupType == 2) {
            ArrayList<String> select = new ArrayList<>();
            String path = getContext().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).getAbsolutePath();
            for (int i = 0; i < photoUrls.size(); i++) {
                if (URLUtil.isNetworkUrl(photoUrls.get(i))) {
                } else {
                    if (!photoUrls.get(i).contains(path)) {
                        select.add(photoUrls.get(i));
                    }
                }
            }
            Matisse
                    .from((Activity) mContext)
                    .choose(MimeType.ofImage()) // 选择 mime 的类型
                    .theme(R.style.Matisse_Dracula)
                    .maxSelectable(maximage - photoUrls.size()) // 图片选择的最多数量
                    .originalEnable(true)
                    .isCrop(false)
                    .forResult(233);
            isAddPic = true;
        } else {
            selectCoverFragment = SelectDialogFragment.newIntance();
            selectCoverFragment.setOnSelectedCover(new OnSelectPicTypeLisntener() {
                @Override
                public void onCamera() {
                    checkPermission();
                    isAddPic = true;
                }

                @Override
                public void onAlbum() {
                    ArrayList<String> select = new ArrayList<>();
                    String path = getContext().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).getAbsolutePath();
                    for (int i = 0; i < photoUrls.size(); i++) {
                        if (URLUtil.isNetworkUrl(photoUrls.get(i))) {
                        } else {
                            if (!photoUrls.get(i).contains(path)) {
                                select.add(photoUrls.get(i));
                            }
                        }
                    }
                    Matisse
                            .from((Activity) mContext)
                            .choose(MimeType.ofImage()) // 选择 mime 的类型
                            .theme(R.style.Matisse_Dracula)
                            .maxSelectable(maximage - photoUrls.size()) // 图片选择的最多数量
                            .originalEnable(true)
                            .isCrop(false)
                            .forResult(233);
                    isAddPic = true;
                }

                @Override
                public void onDimiss() {
                    // Closing the dialog without a choice clears the flag, so no result is taken
                    // later.
                    isAddPic = false;
                }

                /**
                 * 离线照片
                 */
                @Override
                public void onOffline() {
                    // With a cap below 2 the three-argument overload is used with false as the
                    // third argument.
                    if (maximage < 2) {
                        AlbumSimpleUISelectActivity.startActivity(mContext, 2, false);
                    } else {
                        AlbumSimpleUISelectActivity.startActivity(mContext, 2);
                    }
                    isAddPic = true;
                }
            });
            // The host context must be an AppCompatActivity for the dialog to be shown.
            AppCompatActivity activity = (AppCompatActivity) getContext();
            selectCoverFragment.show(activity.getSupportFragmentManager(), "");
        }
    }

    /**
     * Called after every successful image upload, including those whose item was deleted during
     * the upload.
     */
    public interface LoadSuccess {
        void loadSuccess();
    }

    public void setLoadSuccess(LoadSuccess loadSuccess) {
        this.loadSuccess = loadSuccess;
    }

    LoadSuccess loadSuccess;

    /**
     * Adds the items to the waiting queue, then starts as many uploads as free slots allow.
     */
    public void compressWithLsList(final List<PicPathBean> photoList) {
        for (PicPathBean picPathBean : photoList) {
            readyUpImgList.add(picPathBean);
        }
        loopUpImg();
    }


    /**
     * Waiting uploads; loopUpImg takes items from the front and removes each one it starts.
     */
    List<PicPathBean> readyUpImgList = new LinkedList<>();
    /**
     * Uploads in flight: raised when loopUpImg starts a worker thread, lowered in the onComplete
     * and onFail callbacks of uploadImg.
     */
    int upNum = 0;

    // 从待上传队列取图片上传，同时最多上传5张
    private void loopUpImg() {
        if (readyUpImgList == null || readyUpImgList.size() == 0) {
            return;
        }
        for (Iterator<PicPathBean> it = readyUpImgList.iterator(); it.hasNext(); ) {
            // Five uploads running means stop; the rest stay queued until a finished upload calls
            // loopUpImg again. With 7 queued and none running, 5 start and 2 wait, then each
            // completion starts one more.
            if (upNum > 4) {
                return;
            } else {
                upNum++;
            }
            PicPathBean next = it.next();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Compression and the start of the upload run on this worker thread, off the
                    // UI thread.
                    compressWithLs(next.getSrc_path());
                }
            }).start();

            // The item leaves the queue only after its thread has been started.
            it.remove();
        }
    }

    /**
     * Empty paths, network URLs and missing files are ignored. A GIF is sent as it is, and other
     * images are compressed first; the original path is passed on as the key so the callbacks
     * match the photoUrls entry.
     */
    public void compressWithLs(String file) {
        if (TextUtils.isEmpty(file)) {
            return;
        }
        if (!URLUtil.isNetworkUrl(file)) {
            //本地文件
            File localFile = new File(file);
            if (!localFile.exists()) {
                return;
            }
            if (file.endsWith(".gif")) {
                uploadImg(file, file);
            } else {
                File compressedFile = CompressHelper.getDefault(mContext).compressToFile(localFile);
                uploadImg(compressedFile.getAbsolutePath(), file);
            }
        }
    }

    /**
     * compressImg is the file that is sent, and img is the grid key whose status is updated.
     */
    private void uploadImg(String compressImg, final String img) {
        Log.e("图片上传====", upNum + "张，地址" + img);
        new UpLoadPhotoService(mContext, compressImg, new UpLoadPhotoService.UploadListener() {
            @Override
            public void onProRate(int prorate) {
            }

            @Override
            public void onComplete(UploadPhotoBean result) {
                if (loadSuccess != null) {
                    loadSuccess.loadSuccess();
                }
                // A result is stored only if the item is still shown, so a deletion during the
                // upload sticks.
                if (photoUrls.contains(img)) {
                    adapter.uploadSuccess(img);
                    serviceUrl.put(img, result);
                }
                // Frees a slot and starts the next queued upload, if any.
                upNum--;
                loopUpImg();
            }

            @Override
            public void onFail(String msg) {
                // The failed item keeps its key in photoUrls without a result, so
                // getAllUploadPhoto flags it as needing another upload.
                adapter.uploadFail(img);
                upNum--;
                loopUpImg();
                ToastView.showAutoDismiss(mContext, msg);
            }


        });

    }

    public int getViewCount() {
        return adapter.getRealImgCount();
    }

    private SelectDialogFragment selectCoverFragment;
    /**
     * Set when a camera, gallery or album pick starts, and cleared by the first result or by
     * closing the dialog.
     */
    private boolean isAddPic;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters this view from EventBus before the optional cleanup of local files.
        EventBus.getDefault().unregister(this);

        if (autoCleanPic) {
            cleanLocalPic();
        }
    }

    /**
     * Deletes items whose key lies under the app's external files directory but outside its temp
     * subfolder; remote URLs never contain that directory path. For example "<dir>/x.jpg" is
     * deleted and "<dir>/temp/x.jpg" is kept.
     */
    public void cleanLocalPic() {
        String path = getContext().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).getAbsolutePath();
        String temp = path + File.separator + "temp";
        for (String photoUrl : photoUrls) {
            if (photoUrl.contains(path) && !photoUrl.contains(temp)) {
                FileUtil.deleteFiles(photoUrl);
            }

        }
    }

    /**
     * 删除temp目录下的离线照片
     */
    public void cleanOfflinePic() {
        // Handles the temp-folder photos that cleanLocalPic leaves alone, deleting them through
        // OfflinePhotoTools.
        String path = getContext().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).getAbsolutePath();
        String temp = path + File.separator + "temp";
        for (String photoUrl : photoUrls) {
            if (photoUrl.contains(temp)) {
                OfflinePhotoTools photoTools = new OfflinePhotoTools(getContext());
                photoTools.deletePhoto(photoUrl);
            }

        }
    }

    /**
     * With the permission already granted the camera opens at once. Below API 23 permissions are
     * granted at install time, so nothing is asked; otherwise the request goes to the activity,
     * which must forward its result to onRequestPermissionsResult.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            if (Build.VERSION.SDK_INT < 23) {
                return;
            }
            ((Activity) mContext).requestPermissions(new String[]{Manifest.permission.CAMERA}, READ_CONTACT_PERMISSION_REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any other outcome, including results for other request codes, shows the settings hint.
        if (requestCode == READ_CONTACT_PERMISSION_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            //权限不够
            ToastView.showAutoDismiss(mContext, "请去设置打开权限");
        }
    }

    public void openCamera() {
        // Passes the catalog, the watermark flag and the video flag to the camera screen, whose
        // result comes back through setPhoto or setVideo.
        StandardWaterCameraActivity.startActivity(mContext, catalog, haveWater, isSupportVideo);
    }

    public void setHaveWaterMark(boolean b) {
        haveWater = b;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public void setAutoCleanPic(boolean autoCleanPic) {
        this.autoCleanPic = autoCleanPic;
    }

    public void setSupportVideo(boolean isSupportVideo) {
        this.isSupportVideo = isSupportVideo;
    }
}
