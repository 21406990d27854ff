/*
 * Shows a grid of photos and videos whose last cell is an add button, collects new media from the
 * camera, an image chooser or an offline album, and uploads each item. The ordered list photoUrls
 * holds one key per cell. The map serviceUrl holds the server-side bean for a key only once that
 * item is uploaded, so the two together show which cells are pending, failed or done. Local images
 * are compressed and sent through UpLoadPhotoServiceWithRsId, and videos go through
 * VideoUploadManager. The host forwards results to setActivityResult, setPhoto, setVideo and
 * onRequestPermissionsResult, and media results are accepted only after this widget launched a
 * picker.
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
import com.lorlaren.common_code.service.UpLoadPhotoServiceWithRsId;
import com.lorlaren.common_code.service.VideoUploadManager;
import com.lorlaren.common_code.utils.OfflinePhotoTools;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

/**
 * 添加图片，末尾为添加按钮
 */

public class AddImageGridLastButtonWithRsId extends LinearLayout implements View.OnClickListener {

    private Fragment fragment;

    private Context mContext;
    public NoScrollGridView grid_view;
    private View.OnClickListener listener;
    private SelectDialogFragment selectCoverFragment;
    private AddImageGridLastButtonAdapter adapter;
    /**
     * 图片地址数组
     */
    private ArrayList<String> photoUrls = new ArrayList<>();
    /**
     * Maps a grid key to the bean the server returned for it. A key is present only after its
     * upload succeeded or when the item was loaded as already uploaded, so the map can be smaller
     * than photoUrls while uploads run. Insertion order is kept, which for uploads is the order
     * they completed.
     */
    private Map<String, UploadPhotoBean> serviceUrl = new LinkedHashMap<>();
    /**
     * onClick treats the cell at index photoUrls.size() as the add button only while photoUrls is
     * shorter than this limit. The pickers also use it to size their selection. It is changed
     * through setMaximage.
     */
    public int maximage = 999;
    private int offset = 0;
    public static final int READ_CONTACT_PERMISSION_REQUEST_CODE = 78;
    private String engineerStageId;
    /**
     * Set when this widget launches the camera or a picker, and cleared by the first result
     * handler that runs. A result that arrives when nothing was launched is ignored, and a second
     * result for one launch is dropped.
     */
    private boolean isAddPic;
    private String catalog;
    //服务器图片特征标识
    String protocol = "?wj_photo";

    /**
     * Callback told each time an image upload completes; it is set through setLoadSuccess.
     */
    public interface LoadSuccess {
        void loadSuccess();
    }


    /**
     * Chooses what the add button does: 1 opens the camera, 2 opens the image chooser directly,
     * and any other value shows the selection dialog.
     */
    public int groupType;

    LoadSuccess loadSuccess;
    /**
     * Counter appended after protocol to the keys of preloaded network items. It only grows, so a
     * URL loaded twice still gets two distinct keys; for example, the first two loads of a.jpg
     * become a.jpg?wj_photo0 and a.jpg?wj_photo1.
     */
    int net_number;
    /**
     * When true, detaching the view deletes the widget's local picture files.
     */
    private boolean autoCleanPic = true;
    private boolean isSupportVideo;

    public AddImageGridLastButtonWithRsId(Context context) {
        this(context, null);
    }

    /**
     * Inflates the layout and creates the adapter; the single-argument constructor comes here
     * with no attributes.
     */
    public AddImageGridLastButtonWithRsId(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_add_image_grid, this);
        grid_view = (NoScrollGridView) findViewById(R.id.grid_view);
        adapter = new AddImageGridLastButtonAdapter(mContext, photoUrls, this);
        // The adapter is handed photoUrls and serviceUrl here. This class later mutates these same
        // objects in place and calls notifyDataSetChanged instead of passing them again.
        adapter.setServiceUrlMap(serviceUrl);
        adapter.setMaximage(maximage);
        grid_view.setAdapter(adapter);
    }

    public void setOffset(int offset) {
        this.adapter.setOffset(offset);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the window also deletes local pictures unless setAutoCleanPic(false) was called,
        // so a host that still needs the files must opt out before the view is detached.
        EventBus.getDefault().unregister(this);
        if (autoCleanPic) {
            cleanLocalPic();
        }
    }

    /**
     * 删除本地图片
     */
    public void cleanLocalPic() {
        // Only files inside the app's external files directory are deleted. Within it, the temp
        // subfolder holding offline photos is spared; cleanOfflinePic removes those. Network URLs
        // and gallery paths outside that directory never match.
        String beProcessedStoreUrl = getContext().
                getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).getAbsolutePath();
        String cachePath = beProcessedStoreUrl + File.separator + "temp";
        for (String path : photoUrls) {
            //判断是否是框架本地数据
            if (path.contains(beProcessedStoreUrl)) {
                //判断是否是离线文件
                if (!path.contains(cachePath)) {
                    FileUtil.deleteFiles(path);
                }
            }
        }
    }

    public void cleanOfflinePic(){
        // Removes only paths under the temp subfolder, and does so through OfflinePhotoTools
        // rather than plain file deletion, creating one tools object per matching path.
        String beProcessedStoreUrl = getContext().
                getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).getAbsolutePath();
        String cachePath = beProcessedStoreUrl + File.separator + "temp";
        for (String path : photoUrls) {
            //判断是否是离线文件
            if (path.contains(cachePath)) {
                OfflinePhotoTools tools = new OfflinePhotoTools(getContext());
                tools.deletePhoto(path);
            }
        }
    }

    public void setGroupType(String groupType) {
        // A null or empty string falls back to 0, which selects the dialog. Any other text must be
        // an integer, or parseInt throws NumberFormatException.
        if (!TextUtils.isEmpty(groupType)) {
            this.groupType = Integer.parseInt(groupType);
        } else {
            this.groupType = 0;
        }
    }

    public String getSubmitUrl() {
        // Builds a JSON array of the server file paths of uploaded items only, in serviceUrl
        // insertion order rather than grid order. With nothing uploaded the result is an empty
        // array.
        List<String> list = new ArrayList<>();
        for (UploadPhotoBean value : serviceUrl.values()) {
            list.add(value.getFile_path());
        }
        return JSON.toJSONString(list);
    }



    /**
     * Returns the uploaded beans themselves in a new list, in the same insertion order as
     * getSubmitUrl.
     */
    public List<UploadPhotoBean> getSubmitObjetArray() {
        List<UploadPhotoBean> list = new ArrayList<>();
        for (UploadPhotoBean value : serviceUrl.values()) {
            list.add(value);
        }
        return list;
    }

    //质量验收返回第一张图片的url地址
    public String getFilePathUrl() {
        // Takes the first entry put into serviceUrl; an empty string comes back when nothing is
        // uploaded yet.
        for (UploadPhotoBean value : serviceUrl.values()) {
            return value.getFile_path();
        }
        return "";
    }

    public void setMaximage(int numb) {
        // The limit is kept here for onClick and the pickers and is also pushed to the adapter,
        // and then the grid is redrawn.
        maximage = numb;
        adapter.setMaximage(numb);
        adapter.notifyDataSetChanged();
    }

    public void setCanDelete(boolean bool) {
        adapter.setCanDelete(bool);
        adapter.notifyDataSetChanged();
    }

    public void clearPhoto() {
        // Empties both collections and the adapter's upload states. net_number is kept, so keys of
        // later network images continue counting up.
        photoUrls.clear();
        serviceUrl.clear();
        adapter.clearUpLoadStatueMap();
    }

    /**
     * 设置网络图片
     *
     * @param paths 网络地址集合
     */
    public void setNetImageUrl(List<String> paths) {
        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i);
            //设置网络图片时，添加默认protocol
            String protocol = this.protocol + net_number;
            UploadPhotoBean uploadPhotoBean = new UploadPhotoBean();
            if (adapter.isVideoFile(path)) {
                uploadPhotoBean.setFile_type(10);
                uploadPhotoBean.setFile_path(adapter.getVideoMap().get(path).getVideoResId());
                protocol = "";
            } else {
                uploadPhotoBean.setFile_path(path);
            }
            photoUrls.add(path + protocol);
            uploadPhotoBean.setPreview(path);
            adapter.uploadSuccess(path + protocol);
            serviceUrl.put(path + protocol, uploadPhotoBean);
            // The counter advances for videos too, even though their key carries no suffix.
            net_number++;
        }
    }

    /**
     * Works like setNetImageUrl but stores each given bean as it is, keyed by its file path plus
     * suffix, with no video check.
     */
    public void setNetImageUrlPhotoBean(List<UploadPhotoBean> paths) {
        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i).getFile_path();
            //设置网络图片时，添加默认protocol
            photoUrls.add(path + protocol + net_number);
            adapter.uploadSuccess(path + protocol + net_number);
            serviceUrl.put(path + protocol + net_number, paths.get(i));
            net_number++;
        }
    }

    /**
     * Builds an upload bean from each quality photo's path, name and size. A photo flagged as
     * needing upload keeps its bare path as key, is marked as loading again, and is compressed and
     * uploaded on the calling thread, so its map entry comes from the upload result. Every other
     * photo is recorded as done under a suffixed key.
     */
    public void setAcceptanceUrl(List<PhotoQualityBean> photos) {
        for (PhotoQualityBean photo : photos) {
            UploadPhotoBean uploadPhotoBean = new UploadPhotoBean();
            uploadPhotoBean.setFile_path(photo.getFile_path());
            uploadPhotoBean.setFile_name(photo.getFile_name());
            uploadPhotoBean.setFile_height(photo.getFile_height());
            uploadPhotoBean.setFile_width(photo.getFile_width());
            //判断是否需要自动再次上传
            if (photo.isNeedLoad()) {
                photoUrls.add(photo.getFile_path());
                adapter.reload(photo.getFile_path());
                compressWithLs(photo.getFile_path());
            } else {
                photoUrls.add(photo.getFile_path() + protocol + net_number);
                adapter.uploadSuccess(photo.getFile_path() + protocol + net_number);
                serviceUrl.put(photo.getFile_path() + protocol + net_number, uploadPhotoBean);
                net_number++;
            }
        }
    }

    public String getPicsObj(){
        try {
            // Collects the uploaded beans in grid order; photos still pending or failed are
            // skipped.
            List<UploadPhotoBean> photos = new ArrayList<>();
            for (String key : photoUrls) {
                if (serviceUrl.get(key) != null) {
                    photos.add(serviceUrl.get(key));
                }
            }
            return JsonConverter.toJsonString(photos);
        }catch (Exception e) {
            return "";
        }

    }

    /**
     * Grid-ordered file ids of the uploaded photos; photos still pending or failed are skipped.
     */
    public String[] getPicsResId(){
        List<String> fileIds = new ArrayList<>();
        for (String key : photoUrls) {
            if (serviceUrl.get(key) != null) {
                fileIds.add(serviceUrl.get(key).getFile_id());
            }
        }
        return fileIds.toArray(new String[0]);

    }

    public int getPicsSize() {
        if (serviceUrl != null) {
            return serviceUrl.size();
        } else {
            return 0;
        }

    }

    public List<UploadPhotoBean> getPicsList() {
        try {
            List<UploadPhotoBean> photos = new ArrayList<>();
            for (String key : photoUrls) {
                UploadPhotoBean photo = serviceUrl.get(key);
                if (photo != null) {
                    // Strips the size markers !m, !s and !l, so a.jpg!m becomes a.jpg. The bean in
                    // serviceUrl is changed in place, so later getters also see the stripped path.
                    photo.setFile_path(photo.getFile_path()
                            .replace("!m", "").replace("!s", "").replace("!l", ""));
                    photos.add(photo);
                }
            }
            return photos;
        }catch (Exception e) {
            // Any exception during the walk yields an empty list instead of a partial one.
            return new ArrayList<>();
        }
    }

    public int getUpLoadings() {
        return adapter.getUpLoadings();
    }

    public void setEngineerStageId(String engineerStageId) {
        this.engineerStageId = engineerStageId;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public String getCoverUrl() {
        return adapter.getMainUrl();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imageView) {
            // Each cell's view carries its grid index under tag_first. With 3 photos and maximage
            // 9, index 3 is the add button and opens the picker. Indices 0 to 2, or any index once
            // the grid is full, open the full-screen preview starting at that index.
            int position = (int) view.getTag(R.id.tag_first);
            if (photoUrls.size() < maximage && photoUrls.size() == position) {
                showSelectDialog();
            } else {
                List<PhotoQualityBean> photos = new ArrayList<>();
                // When every cell is uploaded, the preview uses server paths and attaches the
                // local video path for video cells. If any upload is pending or failed, it uses
                // the raw keys instead, and for preloaded network items those still carry the
                // suffix.
                if (photoUrls.size() == serviceUrl.size()) {
                    Map<String, VideoItem> videoMap = adapter.getVideoMap();
                    for (String photoUrl : photoUrls) {
                        PhotoQualityBean photo = new PhotoQualityBean();//将地址给Bean
                        photo.setPath_big(serviceUrl.get(photoUrl).getFile_path());
                        if(videoMap.size() > 0) {
                            VideoItem item = videoMap.get(photoUrl);
                            if (item != null) {
                                photo.setVideoPath(item.getVideoPath());
                            }
                        }
                        photos.add(photo);
                    }
                } else {
                    for (String photoUrl : photoUrls) {
                        PhotoQualityBean photo = new PhotoQualityBean();//将地址给Bean
                        boolean networkUrl = URLUtil.isNetworkUrl(photoUrl);
                        photo.setPath_big(photoUrl);
                        photos.add(photo);
                    }
                }
                PhotoPageActivity.startActivity(getContext(), photos, position, false);
            }
        } else if (id == R.id.iv_delete) {
            int p = (int) view.getTag(R.id.tag_first);
            // The key is read before photoUrls.remove, because removing first would shift later
            // cells and drop the wrong map and adapter entries. An upload that finishes after this
            // delete no longer finds its key in photoUrls and is not recorded.
            serviceUrl.remove(photoUrls.get(p));
            adapter.deletePhoto(photoUrls.get(p));
            photoUrls.remove(p);
            adapter.notifyDataSetChanged();
        } else if (id == R.id.iv_up_fail) {
            // Retries a failed cell: it is marked as loading again and re-sent through the video
            // path or the image compression path, using the key itself as the local file.
            int idx = (int) view.getTag(R.id.tag_first);
            adapter.reload(photoUrls.get(idx));
            if (adapter.isVideoFile(photoUrls.get(idx))) {
                uploadVideo(photoUrls.get(idx));
            } else {
                compressWithLs(photoUrls.get(idx));
            }
        }
    }

    public void setPhoto(String path) {
        // Accepts a local path only after this widget launched a picker, and only once per launch.
        // A network URL returns before the flag is cleared, so the launch stays open.
        if (!isAddPic) {
            return;
        }
        if (URLUtil.isNetworkUrl(path)) {
            return;
        }
        isAddPic = false;
        photoUrls.add(path);
        adapter.notifyDataSetChanged();

        if (adapter.isVideoFile(path)) {
            uploadVideo(path);
        } else {
            compressWithLs(path);
        }
    }

    private void uploadVideo(final String path) {
        // The adapter must already know the video for this key, which setVideo arranges; otherwise
        // nothing is sent.
        final VideoItem videoItem = adapter.getVideoItem(path);
        if (videoItem != null) {
            // The callbacks post to the UI thread through the context cast to Activity, so the
            // widget must sit in an Activity.
            VideoUploadManager.getInstance(mContext).getVideoUploadAuth(videoItem, new Observer() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.uploadFail(path);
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
                            if (!photoUrls.contains(path)) {
                                return;
                            }
                            adapter.uploadSuccess(path);
                            UploadPhotoBean uploadPhotoBean = new UploadPhotoBean();
                            uploadPhotoBean.setFile_path(videoItem.getVideoResId());
                            uploadPhotoBean.setFile_height(videoItem.getHeight());
                            uploadPhotoBean.setFile_width(videoItem.getWidth());
                            // Type 10 marks a video, as in setNetImageUrl. Here the file path
                            // field holds the video resource id rather than a file path.
                            uploadPhotoBean.setFile_type(10);
                            serviceUrl.put(path, uploadPhotoBean);
                            ToastView.showAutoDismiss(mContext, "视频上传成功");
                        }
                    });
                }
            });
        }
    }

    public void setVideo(VideoItem videoItem, boolean isEditing) {
        // Registers the video with the adapter first, so setPhoto and uploadVideo can find it by
        // its cover path. When editing, only the registration happens and nothing is added or
        // uploaded.
        adapter.addVideo(videoItem);
        if (!isEditing) {
            setPhoto(videoItem.getCoverPath());
        }
    }

    public void setActivityResult(int requestCode, int resultCode, Intent data) {
        // The flag is cleared before any request code is checked, so every result, including an
        // unrelated or cancelled one, ends this widget's pending launch.
        if (!isAddPic) {
            return;
        } else {
            isAddPic = false;
        }

        if (requestCode == CameraUtils.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // The camera path is read from a static field of CameraUtils, and the photo is added
            // only when that file exists.
            String path = CameraUtils.photoPath;
            if (new File(path).exists()) {
                long size = new File(path).length();
                photoUrls.add(path);
                adapter.notifyDataSetChanged();
                compressWithLs(path);
            }
        }
        // 233 is the request code used by the image chooser in showSelectDialog. Only plain
        // selections fill paths; capture and crop results leave it null, so nothing is added for
        // them.
        if(resultCode == Activity.RESULT_OK && requestCode == 233){
            List<String> paths = null;
            if (Matisse.obtainCaptureVideoResult(data) != null) {//返回拍照的视频
                Matisse.obtainCaptureImageResult(data);
            } else if(Matisse.obtainCaptureImageResult(data) != null){//返回拍照
                Matisse.obtainCaptureImageResult(data);
            }else{
                String cropPath = Matisse.obtainCropResult(data);
                if (cropPath != null){//裁剪
                    String log = "裁剪的路径：" + cropPath;
                    String srcPath = Matisse.obtainSelectPathResult(data).get(0);
                }else {
                    paths = Matisse.obtainSelectPathResult(data);
                }
            }
            if (paths != null){
                List<PicPathBean> list = new ArrayList<>();
                for(String path:paths){
                    // A selection already known, either as an uploaded key or as a cell, is
                    // skipped, so picking the same image twice does not add a second cell.
                    if (!serviceUrl.containsKey(path)){
                        if (!photoUrls.contains(path)){
                            photoUrls.add(path);
                            PicPathBean pic = new PicPathBean();
                            pic.setSrc_path(path);
                            list.add(pic);
                        }
                    }
                }
                // Compression and upload run on a background thread. The new cells are already in
                // photoUrls, so the redraw shows them before their uploads finish.
                compressWithLsList(list);
                adapter.notifyDataSetChanged();
            }
        }

        // Results with code 549 carry a JSON list of PicPathBean under SELECTED_PHOTOS. The result
        // code is not checked here, and duplicates are filtered by source path only.
        if (requestCode == 549){
            if (data != null){
                String paths = data.getStringExtra("SELECTED_PHOTOS");
                List<PicPathBean> pics = JsonConverter.parseListFromJsonString(paths, PicPathBean.class);
                if (pics != null && pics.size() > 0){
                    List<PicPathBean> list = new ArrayList<>();
                    for (PicPathBean picBean:pics){
                        if (!photoUrls.contains(picBean.getSrc_path())) {
                            photoUrls.add(picBean.getSrc_path());
                            list.add(picBean);
                        }
                    }
                    compressWithLsList(list);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    private void showSelectDialog() {
        // isAddPic is set right after the camera or chooser is started, before any result can come
        // back, so the result handlers accept it.
        if (groupType == 1) {//拍摄模式
            checkPermission();
            isAddPic = true;
        } else if (groupType == 2){
            //直接调起相册
            List<String> photoList = new ArrayList<>();
            String beProcessedStoreUrl = getContext().
                    getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).getAbsolutePath();
            for (int i = 0; i < photoUrls.size(); i++) {
                if (!URLUtil.isNetworkUrl(photoUrls.get(i)) && !photoUrls.get(i).contains(beProcessedStoreUrl)) {
                    photoList.add(photoUrls.get(i));
                }
            }
            // The chooser allows only the remaining room; for example, maximage 9 with 4 cells
            // allows 5. It starts from the context cast to Activity and answers with code 233.
            Matisse.from((Activity) mContext)
                    .choose(MimeType.ofImage())
                    .theme(R.style.Matisse_Dracula)
                    .maxSelectable(maximage - photoUrls.size())
                    .originalEnable(true)
                    .isCrop(false)
                    .forResult(233);
            isAddPic = true;
        }else { //启动选择面板
            //创建弹出对话框
            selectCoverFragment = SelectDialogFragment.newIntance();
            selectCoverFragment.setOnSelectedCover(new OnSelectPicTypeLisntener() {
                @Override
                public void onCamera() {
                    checkPermission();
                    isAddPic = true;
                }

                @Override
                public void onAlbum() {
                    List<String> photoList = new ArrayList<>();
                    String beProcessedStoreUrl = getContext().
                            getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).getAbsolutePath();
                    for (int i = 0; i < photoUrls.size(); i++) {
                        if (!URLUtil.isNetworkUrl(photoUrls.get(i)) && !photoUrls.get(i).contains(beProcessedStoreUrl)) {
                            photoList.add(photoUrls.get(i));
                        }
                    }
                    Matisse.from((Activity) mContext)
                            .choose(MimeType.ofImage())
                            .theme(R.style.Matisse_Dracula)
                            .maxSelectable(maximage - photoUrls.size())
                            .originalEnable(true)
                            .isCrop(false)
                            .forResult(233);
                    isAddPic = true;
                }

                @Override
                public void onDimiss() {
                    // Closing the dialog without a choice clears the flag, so a later result is
                    // ignored.
                    isAddPic = false;
                }

                @Override
                public void onOffline() {
                    // With maximage below 2, the offline album is opened with an extra false
                    // argument; otherwise the two-argument form is used.
                    if(maximage < 2){
                        AlbumSimpleUISelectActivity.startActivity(mContext,
                                2,false);
                    }else {
                        AlbumSimpleUISelectActivity.startActivity(mContext,
                                2);
                    }
                    isAddPic = true;
                }
            });
            // The dialog needs the context to be an AppCompatActivity for its fragment manager;
            // any other context makes this cast throw.
            AppCompatActivity currentActivity = (AppCompatActivity) getContext();
            selectCoverFragment.show(currentActivity.getSupportFragmentManager(), "");
        }
    }

    /**
     * 在后台线程中逐个压缩并上传图片
     *
     * @param photos 待上传的图片集合
     */
    public void compressWithLsList(final List<PicPathBean> photos) {
        // A single thread handles the whole list in order, so each compression runs off the UI
        // thread, one photo after another.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (PicPathBean path : photos) {
                    compressWithLs(path.getSrc_path());
                }
            }
        }).start();

    }


    /**
     * 生成压缩文件，调用上传
     *
     * @param path 图片地址
     */
    public void compressWithLs(String path) {
        // Empty paths, network URLs and missing files return silently without any upload attempt.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (URLUtil.isNetworkUrl(path)) {
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        // GIF files are sent as they are, with the same path as both arguments; other images are
        // first compressed to a new file.
        if (path.endsWith(".gif")) {
            uploadImg(path, path);
        } else {
            File compressedFile = CompressHelper.getDefault(mContext).compressToFile(file);
            // The compressed file is what gets sent, but the original path is passed as the key,
            // so the cell and the map entry match photoUrls.
            uploadImg(compressedFile.getAbsolutePath(), path);
        }
    }





    private void uploadImg(final String compressUrl, final String localUrl) {
        // The service receives the file to send and a listener, and each result is matched back to
        // its cell through localUrl.
        UpLoadPhotoServiceWithRsId upLoadPhotoService = new UpLoadPhotoServiceWithRsId(mContext, compressUrl, new UpLoadPhotoServiceWithRsId.UploadListener() {
            @Override
            public void onComplete(UploadPhotoBean uploadPhotoBean) {
                // The LoadSuccess callback fires for every completed upload, even one whose cell
                // was deleted in the meantime.
                if (loadSuccess != null) {
                    loadSuccess.loadSuccess();
                }
                // The entry is recorded only on success, and only for a photo still in the grid. A
                // failed upload stays in photoUrls alone and can be retried through iv_up_fail.
                if (photoUrls.contains(localUrl)) {
                    adapter.uploadSuccess(localUrl);
                    serviceUrl.put(localUrl, uploadPhotoBean);
                }
            }

            @Override
            public void onFail(String des) {
                // A failure only marks the cell and shows the service's message; nothing is put in
                // serviceUrl.
                adapter.uploadFail(localUrl);
                ToastView.showAutoDismiss(mContext, des);
            }

            @Override
            public void onProRate(int rate) {

            }
        });

    }


    private void checkPermission() {
        // If the camera permission is granted, the camera opens at once. Otherwise, on API 23 and
        // up a request is made whose answer the host passes to onRequestPermissionsResult; below
        // API 23 a missing permission does nothing.
        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((Activity) mContext).requestPermissions(new String[]{Manifest.permission.CAMERA},
                        READ_CONTACT_PERMISSION_REQUEST_CODE);
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Any other request code, an empty result or a denial shows the settings hint, so calling
        // this for unrelated codes also shows it.
        if (requestCode == READ_CONTACT_PERMISSION_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            ToastView.showAutoDismiss(mContext, "请去设置打开权限");
        }
    }

    public void openCamera() {
        // Starts the watermark camera with the catalog set through setCatalog and the video flag
        // set through setSupportVideo.
        StandardWaterCameraActivity.startActivity(mContext, catalog, false, isSupportVideo);
    }

    public void setLoadSuccess(LoadSuccess ls) {
        loadSuccess = ls;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public void setAutoCleanPic(boolean autoCleanPic) {
        this.autoCleanPic = autoCleanPic;
    }

    public void setSupportVideo(boolean isSupportVideo) { this.isSupportVideo = isSupportVideo; }
}
