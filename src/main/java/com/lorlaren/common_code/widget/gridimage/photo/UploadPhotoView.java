/*
 * Shows a grid of photos and video covers that the user adds by camera, image picker or offline
 * album, uploads each one, and reports the uploaded results for submission. Each entry is keyed by
 * a string in photoUrls, which drives the grid through UploadPhotoViewAdapter. The serviceUrl map
 * links those same keys to the server result once an upload finishes. Local images pass through
 * compressWithLs into UpLoadPhotoService, whose callbacks mark the adapter entry as succeeded or
 * failed, while videos go through VideoUploadManager instead. setActivityResult and setPhoto act
 * only while isAddPic is set by showSelectDialog, and the adapter exists only after the first
 * layout with a nonzero width, so adapter-dependent calls belong in the UploadPhotoListener config
 * callback or later.
 */
package com.lorlaren.common_code.widget.gridimage.photo;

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
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.URLUtil;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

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
import com.lorlaren.common_code.widget.gridimage.SelectDialogFragment;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

/**
 * 描述: 操作图片的组件，可更新状态,３个类型：默认（弹框选择拍照、相册或离线相册）、只能拍照、只能选择图片库
 * 详情：需要与UploadPhotoListener委托才能保证完整功能，含有实例引用。loadSuccess
 */
public class UploadPhotoView extends LinearLayout implements View.OnClickListener {
    private static final String TAG = "UploadPhotoView";

    //图片网格
    public NoScrollGridView gridView;

    /**
     * Ordered keys of every grid entry: local file paths as picked, or network URLs with protocol
     * plus net_number appended; index i here is grid position i, and the same strings key
     * serviceUrl and the adapter's status.
     */
    private ArrayList<String> photoUrls = new ArrayList<>();

    //网络图片计数，用于url进行自增标记
    int net_number;

    //实例的监听器引用，用于config
    private UploadPhotoListener configListener;

    //上传图片成功的回调
    LoadSuccess loadSuccess;

    /**
     * The view must be created with an activity context, because it is cast to Activity and
     * AppCompatActivity for pickers, permission requests, the dialog and UI-thread posting.
     */
    private Context mContext;

    //单个组件显示最大值
    public int maximage = 999;

    //记录上传成功的url，用于给后台提供最终地址
    private Map<String, UploadPhotoBean> serviceUrl = new LinkedHashMap<>();

    //自动组件是否自动清理本地图片
    private boolean autoCleanPic = true;

    //类型：1 只能拍照 2 只能从相册选择 其他 弹框选择拍照、相册或离线相册
    public int groupType;

    private SelectDialogFragment selectCoverFragment;

    //是否在添加图片
    private boolean isAddPic;

    /**
     * Null until the first layout pass with a nonzero width, so any method that calls it before
     * then throws NullPointerException.
     */
    private UploadPhotoViewAdapter adapter;

    //工程阶段id
    private String engineerStageId;

    //所在的fragment
    private Fragment fragment;

    //网络图片url后缀标记
    String protocol = "?wj_photo";

    /**
     * Passed unchanged to StandardWaterCameraActivity by openCamera.
     */
    private String catalog;   //水印参数标记

    //是否支持录像
    private boolean isSupportVideo;
    private View.OnClickListener listener;

    public UploadPhotoView(Context context) {
        this(context, null);
    }

    public UploadPhotoView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        //宽高为０时不初始化，使用全局布局监听等待布局完成
        mContext = context;
        // The listener fires on every layout pass but removes itself after the first one with a
        // nonzero width, so inflation, adapter creation and the config callback happen once;
        // maximage and serviceUrl are handed to the adapter at that moment.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int thisViewWidth = getMeasuredWidth();
                int thisViewHeight = getMeasuredHeight();
                if (thisViewWidth == 0)
                    return;
                Log.i(TAG, "onGlobalLayout: thisViewWidth:" + thisViewWidth);
                Log.i(TAG, "onGlobalLayout: thisViewHeight:" + thisViewHeight);
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                inflate(context, R.layout.gride_photo_view_layout, UploadPhotoView.this);
                gridView = findViewById(R.id.grid_view);
                adapter = new UploadPhotoViewAdapter(mContext, photoUrls, UploadPhotoView.this);
                adapter.setServiceUrlMap(serviceUrl);
                adapter.setMaximage(maximage);
                gridView.setAdapter(adapter);

                // config is delivered only if config() was called before this pass; setting a
                // listener afterwards has no effect, because the layout listener is already gone.
                if (configListener != null) {
                    configListener.config(UploadPhotoView.this, adapter);
                }
            }
        });
    }

    /**
     * 委托回调
     *
     * @param configListener
     */
    public void config(UploadPhotoListener configListener) {
        this.configListener = configListener;
    }


    @Override
    public void onClick(View v) {

        // Each branch reads the clicked grid position from the view's R.id.tag_first tag.
        int id = v.getId();
        //图片
        if (id == R.id.imageView) {
            // A position equal to the current count counts as the add cell only while the count is
            // below maximage; e.g. with 3 photos and maximage 9, position 3 opens the picker and
            // positions 0 to 2 open the preview.
            int position = (int) v.getTag(R.id.tag_first);

            //点击添加位置时选择图片
            if (photoUrls.size() < maximage && photoUrls.size() == position) {
                showSelectDialog();
            } else {
                // When every entry has a result (equal counts), the preview shows server file_path
                // values and attaches local video paths for video covers; otherwise it shows the
                // raw keys, including suffixed network URLs.
                List<PhotoQualityBean> photoQualityBeanList = new ArrayList<>();
                //获取上传成功后返回的集合
                if (photoUrls.size() == serviceUrl.size()) {
                    //查询是否包含视频
                    Map<String, VideoItem> videoItemMap = adapter.getVideoMap();
                    for (String filePath : photoUrls) {
                        PhotoQualityBean photoQualityBean = new PhotoQualityBean();
                        photoQualityBean.setPath_big(serviceUrl.get(filePath).getFile_path());
                        //视频需要设置本地视频路径
                        if (videoItemMap.size() > 0) {
                            VideoItem videoItem = videoItemMap.get(filePath);
                            if (videoItem != null) {
                                photoQualityBean.setVideoPath(videoItem.getVideoPath());
                            }
                        }
                        photoQualityBeanList.add(photoQualityBean);
                    }
                } else {
                    for (String filePath : photoUrls) {
                        PhotoQualityBean photoQualityBean = new PhotoQualityBean();
                        boolean isUrl = URLUtil.isNetworkUrl(filePath);
                        if (isUrl) {
                            photoQualityBean.setPath_big(filePath);
                        } else {
                            photoQualityBean.setPath_big(filePath);
                        }
                        photoQualityBeanList.add(photoQualityBean);
                    }
                }


                // The clicked position serves as the starting page, which lines up because the
                // preview list follows photoUrls order.
                PhotoPageActivity.startActivity(getContext(), photoQualityBeanList, position, false);
            }
        //删除图片
        } else if (id == R.id.iv_delete) {
            // The key is read from photoUrls before the index is removed, so serviceUrl and the
            // adapter status are cleared for the right entry; an upload that finishes later for
            // this path is then ignored by uploadImg.
            int deletePosition = (int) v.getTag(R.id.tag_first);
            serviceUrl.remove(photoUrls.get(deletePosition));
            adapter.deletePhoto(photoUrls.get(deletePosition));
            photoUrls.remove(deletePosition);
            adapter.notifyDataSetChanged();
        //重试
        } else if (id == R.id.iv_up_fail) {
            // Retry resets the adapter status for this key, then compresses and uploads again on
            // the calling thread; network-URL keys and missing files make compressWithLs return
            // without uploading.
            int failPosition = (int) v.getTag(R.id.tag_first);
            adapter.reload(photoUrls.get(failPosition));
            compressWithLs(photoUrls.get(failPosition));
        }
    }


    /**
     * 添加图片路径，然后开启服务，上传图片。
     * @param srcPath 原图路径
     */
    public void setPhoto(String srcPath) {
        // Accepts one result per picker launch: showSelectDialog sets isAddPic and this line
        // clears it, so a second call without a new launch is ignored, as is any network URL.
        if (!isAddPic) return;
        if (URLUtil.isNetworkUrl(srcPath)) return;
        isAddPic = false;
        photoUrls.add(srcPath);
        // The entry shows in the grid at once, before any upload result exists.
        adapter.notifyDataSetChanged();

        //视频文件上传视频，否则压缩后上传图片
        if(adapter.isVideoFile(srcPath)){
            uploadVideo(srcPath);
        }else{
            compressWithLs(srcPath);
        }
    }

    /**
     * 上传声明的视频
     *
     * @param srcPath
     */
    private void uploadVideo(String srcPath) {
        // Proceeds only if setVideo registered a VideoItem for this cover path; otherwise nothing
        // is uploaded and the cover stays in the grid without a result.
        VideoItem videoItem = adapter.getVideoItem(srcPath);
        if (videoItem != null) {
            // Both outcomes are posted to the UI thread through the host Activity before touching
            // the adapter, serviceUrl or toasts.
            VideoUploadManager.getInstance(mContext).getVideoUploadAuth(videoItem, new Observer() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    ((Activity)mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastView.showAutoDismiss(mContext,"视频上传失败");
                        }
                    });
                }

                @Override
                public void onNext(Object o) {
                    ((Activity)mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On success the entry is keyed by the cover path, but its file_path
                            // is the video resource id with file_type 10, the same marking
                            // setNetImageUrl gives to videos.
                            adapter.uploadSuccess(srcPath);
                            UploadPhotoBean uploadPhotoBean = new UploadPhotoBean();
                            uploadPhotoBean.setFile_path(videoItem.getVideoResId());
                            uploadPhotoBean.setFile_height(videoItem.getHeight());
                            uploadPhotoBean.setFile_width(videoItem.getWidth());
                            uploadPhotoBean.setFile_type(10);
                            serviceUrl.put(srcPath, uploadPhotoBean);
                            ToastView.showAutoDismiss(mContext,"视频上传成功");
                        }
                    });
                }
            });
        }
    }

    /**
     * 将选中的视频信息添加到Adapter
     *
     * @param videoItem
     * @param isEditing //是否处于编辑模式 编辑模式不添加视频的本地封面
     */
    public void setVideo(VideoItem videoItem, boolean isEditing) {
        // Registering first lets setPhoto and uploadVideo find the video by its cover path; in
        // editing mode only the registration happens, which setNetImageUrl later relies on to read
        // the resource id.
        adapter.addVideo(videoItem);
        if (!isEditing){
            setPhoto(videoItem.getCoverPath()); //添加并上传视频封面
        }
    }

    /**
     * 接收给个入口所产生的回调事件
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void setActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch below, including request 549, needs isAddPic, so results arriving without a
        // picker launched from this view are dropped; the flag is cleared before any branch runs.
        if (!isAddPic) return;
        isAddPic = false;
        //拍照完成
        if (requestCode == CameraUtils.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // The camera output path is read from the static CameraUtils.photoPath, and the file
            // is added and uploaded only if it exists.
            String imgPath = CameraUtils.photoPath;
            File file = new File(imgPath);
            if (file.exists()) {
                long photoSize = file.length() / 1024 / 1024;
                photoUrls.add(imgPath);
                adapter.notifyDataSetChanged();
                compressWithLs(imgPath);
            }
        }

        if (resultCode == Activity.RESULT_OK) {
            List<String> photoSelected = null;
            //Matisse相册选择
            if (requestCode == 233) {
                //拍摄的视频，暂不处理
                if (Matisse.obtainCaptureVideoResult(data) != null) {
                    String captureVideoResult = Matisse.obtainCaptureImageResult(data);

                } else if (Matisse.obtainCaptureImageResult(data) != null) {
                    //获取相机拍摄图片
                    String captureImageResult = Matisse.obtainCaptureImageResult(data);
                } else {
                    //获取裁剪后的图片
                    String imgCropPath = Matisse.obtainCropResult(data);
                    if (imgCropPath != null) {
                        String info = "裁剪的路径：" + imgCropPath;
                        //裁剪时取第一张
                        List<String> imgSelectPathSigle = Matisse.obtainSelectPathResult(data);
                        String url = imgSelectPathSigle.get(0);
                    } else {
                        //从相册中获取多个图片
                        photoSelected = Matisse.obtainSelectPathResult(data);
                    }
                }
                // Only the plain multi-select result reaches this point non-null; capture and crop
                // results leave photoSelected null, so nothing is added for them.
                if (photoSelected != null) {
                    List<PicPathBean> picPathList = new ArrayList<>();
                    for (String srcPath : photoSelected) {
                        // Paths already in the grid or already uploaded are skipped; e.g. picking
                        // a and b while a is shown adds only b.
                        if (!serviceUrl.containsKey(srcPath) && !photoUrls.contains(srcPath)) {
                            photoUrls.add(srcPath);
                            PicPathBean picPathBean = new PicPathBean();
                            picPathBean.setSrc_path(srcPath);
                            picPathList.add(picPathBean);
                        }
                    }
                    // Compression and upload run on a background thread, while the grid refresh
                    // happens right away on the calling thread.
                    compressWithLsList(picPathList);
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // Offline album results arrive as a JSON list of PicPathBean under SELECTED_PHOTOS; they
        // need only non-null data, not RESULT_OK, and are checked against photoUrls alone.
        if (requestCode == 549 && data != null) {
            String picPathListJson = data.getStringExtra("SELECTED_PHOTOS");
            List<PicPathBean> imageItems = JsonConverter.parseListFromJsonString(picPathListJson, PicPathBean.class);
            //防止重复添加
            if (imageItems != null && imageItems.size() > 0) {
                List<PicPathBean> picPathList = new ArrayList<>();
                for (PicPathBean imageItem : imageItems) {
                    if (!photoUrls.contains(imageItem.getSrc_path())) {
                        photoUrls.add(imageItem.getSrc_path());
                        picPathList.add(imageItem);
                    }
                }
                compressWithLsList(picPathList);
                adapter.notifyDataSetChanged();
            }
        }
    }


    private void showSelectDialog() {
        // isAddPic is set after each launch so the matching result call is accepted; when the
        // camera permission is missing, the flag is set while the permission request is pending.
        if (groupType == 1) {//只能拍照
            checkPermission();
            isAddPic = true;
        } else if (groupType == 2) {//只能从相册选择
            //收集已选的本地相册图片路径
            ArrayList<String> allUrl = new ArrayList<>();
            String picDirPath = getContext().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).getAbsolutePath();
            for (int i = 0; i < photoUrls.size(); i++) {
                if (!URLUtil.isNetworkUrl(photoUrls.get(i)) && !photoUrls.get(i).contains(picDirPath)) {
                    allUrl.add(photoUrls.get(i));
                }
            }
            // The selection limit is the whole maximage rather than the slots left, and request
            // code 233 has to match the check in setActivityResult.
            Matisse.from(((Activity) mContext))
                    .choose(MimeType.ofImage()) // 选择什么类型的内容
                    .theme(R.style.Matisse_Dracula) // 黑色主题, 默认为白色主题
                    .maxSelectable(maximage) // 图片选择的最多数量
                    .originalEnable(true)
                    .isCrop(false)
                    .forResult(233);
            isAddPic = true;
        } else {
            //支持相机、相册和离线相册
            selectCoverFragment = SelectDialogFragment.newIntance();
            selectCoverFragment.setOnSelectedCover(new OnSelectPicTypeLisntener() {
                @Override
                public void onCamera() {
                    checkPermission();
                    isAddPic = true;
                }

                @Override
                public void onAlbum() {
                    //收集已选的本地相册图片路径
                    ArrayList<String> allUrl = new ArrayList<>();
                    String picDirPath = getContext().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).getAbsolutePath();
                    for (int i = 0; i < photoUrls.size(); i++) {
                        if (!URLUtil.isNetworkUrl(photoUrls.get(i)) && !photoUrls.get(i).contains(picDirPath)) {
                            allUrl.add(photoUrls.get(i));
                        }
                    }
                    Matisse.from(((Activity) mContext))
                            .choose(MimeType.ofImage()) // 选择什么类型的内容
                            .theme(R.style.Matisse_Dracula) // 黑色主题, 默认为白色主题
                            .maxSelectable(maximage) // 图片选择的最多数量
                            .originalEnable(true)
                            .isCrop(false)
                            .forResult(233);
                    isAddPic = true;
                }

                @Override
                public void onDimiss() {
                    // Dismissing without a choice clears the flag so a stray result is not added.
                    isAddPic = false;
                }

                @Override
                public void onOffline() {
                    // With maximage below 2 the single-select variant of the offline album is
                    // launched.
                    if (maximage < 2) { //单选用此方法
                        AlbumSimpleUISelectActivity.startActivity(mContext, 2, false);
                    } else {
                        AlbumSimpleUISelectActivity.startActivity(mContext, 2);
                    }
                    isAddPic = true;
                }
            });
            // The dialog needs an AppCompatActivity host for its FragmentManager.
            AppCompatActivity baseActivityDefault = (AppCompatActivity) getContext();
            FragmentManager fragmentManager = baseActivityDefault.getSupportFragmentManager();
            selectCoverFragment.show(fragmentManager, "");
        }
    }

    /**
     * @param srcPathList 源磁盘路径
     */
    public void compressWithLsList(final List<PicPathBean> srcPathList) {
        // A single worker thread handles the list in order, so each upload starts only after that
        // item and all earlier items have been compressed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (PicPathBean srcPath : srcPathList) {
                    compressWithLs(srcPath.getSrc_path());
                }
            }
        }).start();
    }

    /**
     * 压缩本地图片后上传
     *
     * @param photoPath 本地图片路径
     */
    public void compressWithLs(String photoPath) {

        // Empty paths, network URLs and missing files return quietly, leaving the adapter status
        // as it was.
        if (TextUtils.isEmpty(photoPath)) {
            return;
        }
        if (!URLUtil.isNetworkUrl(photoPath)) {
            File file = new File(photoPath);
            if (!file.exists()) {
                return;
            }
            String path = null;
            // The suffix check is case-sensitive, so a file ending in .GIF goes through
            // compression.
            if (photoPath.endsWith(".gif")) {
                //gif 要原图上传，不能使用压缩图片（避免静态化）
                uploadImg(photoPath, photoPath);
            } else {
                // Compression runs synchronously on the calling thread; the compressed copy is
                // uploaded, but the original path stays the key so the grid entry and serviceUrl
                // still match.
                File newFile = CompressHelper.getDefault(mContext).compressToFile(file);
                path = newFile.getAbsolutePath();
                uploadImg(path, photoPath);
            }
        }
    }

    /**
     * 上传图片
     *
     * @param compressUrl 压缩后的图片地址
     * @param localUrl    压缩前的图片地址
     */
    private void uploadImg(String compressUrl, String localUrl) {
        // Constructing the service with this listener is the only call made here; results come
        // back only through the listener.
        UpLoadPhotoService upLoadPhotoService = new UpLoadPhotoService(mContext, compressUrl, new UpLoadPhotoService.UploadListener() {
            @Override
            public void onComplete(UploadPhotoBean uploadPhotoBean) {
                //图片已被删除时忽略上传结果
                if (!photoUrls.contains(localUrl)) {
                    return;
                }
                if (loadSuccess != null) {
                    loadSuccess.loadSuccess();
                }
                adapter.uploadSuccess(localUrl);
                // Put order is completion order, which is why getSubmitUrl follows upload order
                // while getPicsObj re-sorts by grid position.
                serviceUrl.put(localUrl, uploadPhotoBean);
            }

            @Override
            public void onFail(String msg) {
                // Marks the entry failed, which leads to the iv_up_fail retry branch in onClick;
                // no serviceUrl entry is written.
                adapter.uploadFail(localUrl);
                ToastView.showAutoDismiss(mContext, msg);
            }

            @Override
            public void onProRate(int process) {

            }
        });
    }

    /**
     * Delegates to the adapter, so it throws if called before the first layout.
     */
    public int getViewCount() {
        return adapter.getRealImgCount();
    }

    /**
     * 设置图片单体的最大值,通常在初始化结束后调用，如添加网络图片后，
     * 注意：统一使用此方法，不要在Adapter直接设置mMaximage
     *
     * @param numb 最大值
     */
    public void setMaximage(int numb) {
        // The view's copy drives the add-cell check in onClick and the picker limit, and the
        // adapter's copy drives the grid, so both are set together.
        this.maximage = numb;
        adapter.setMaximage(numb);
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置是否可删除
     *
     * @param canDelete 是否可删除
     */
    public void setCanDelete(boolean canDelete) {
        // Like setMaximage, needs the adapter to exist.
        adapter.setCanDelete(canDelete);
        adapter.notifyDataSetChanged();
    }

    /**
     * 提交时返回已上传图片地址的JSON字符串
     *
     * @return
     */
    public String getSubmitUrl() {
        // Follows serviceUrl insertion order, meaning the order results were recorded, not grid
        // order; an empty map gives "[]".
        List<String> serviceUrls = new ArrayList<>();
        Collection<UploadPhotoBean> values = serviceUrl.values();
        //只包含上传成功的图片
        for (UploadPhotoBean value : values) {
            serviceUrls.add(value.getFile_path());
        }
        return JSON.toJSONString(serviceUrls);
    }

    public List<UploadPhotoBean> getSubmitObjetArray() {
        // Returns the stored beans themselves in a new list, in recording order, so in-place
        // changes such as the suffix stripping in getPicsList show up here too.
        List<UploadPhotoBean> serviceUrls = new ArrayList<>();
        Collection<UploadPhotoBean> values = serviceUrl.values();
        //只包含上传成功的图片
        for (UploadPhotoBean value : values) {
            serviceUrls.add(value);
        }
        return serviceUrls;
    }

    /**
     * 提交图片时，使用
     *
     * @return 第一张上传成功的图片地址
     */
    public String getFilePathUrl() {
        // Returns the file_path of the earliest recorded result, or an empty string when nothing
        // is recorded.
        for (UploadPhotoBean uploadPhotoBean : serviceUrl.values()) {
            return uploadPhotoBean.getFile_path();
        }

        return "";
    }

    /**
     * 清空所有图片
     */
    public void clearPhoto() {
        // net_number is not reset, so later network keys keep counting upward and stay distinct.
        photoUrls.clear();
        serviceUrl.clear();
        adapter.clearUpLoadStatueMap();
    }

    /**
     * 添加网络图片
     *
     * @param photoUrls
     */
    public void setNetImageUrl(List<String> photoUrls) {
        for (int i = 0; i < photoUrls.size(); i++) {
            String url = photoUrls.get(i);
            String contact = protocol + net_number;

            UploadPhotoBean uploadPhotoBean = new UploadPhotoBean();
            //判断是否为视频文件
            if (adapter.isVideoFile(url)) {
                uploadPhotoBean.setFile_type(10);
                //从视频map中获取视频resId
                uploadPhotoBean.setFile_path(adapter.getVideoMap().get(url).getVideoResId());
                contact = "";
            } else {
                uploadPhotoBean.setFile_path(url);
            }
            this.photoUrls.add(url + contact);
            // The preview keeps the unsuffixed URL while the key carries the suffix.
            uploadPhotoBean.setPreview(url);
            adapter.uploadSuccess(url + contact);
            serviceUrl.put(url + contact, uploadPhotoBean);
            net_number++;
        }
    }

    public void setNetImageUrlPhotoBean(List<UploadPhotoBean> uploadPhotoBeans) {
        for (int i = 0; i < uploadPhotoBeans.size(); i++) {
            String url = uploadPhotoBeans.get(i).getFile_path();
            // Same suffix scheme as setNetImageUrl, with each given bean stored as the result
            // unchanged.
            this.photoUrls.add(url + protocol + net_number);
            adapter.uploadSuccess(url + protocol + net_number);
            serviceUrl.put(url + protocol + net_number, uploadPhotoBeans.get(i));
            net_number++;
        }
    }


    /**
     * 添加品质验收图片，需要重新加载的图片会重新上传
     *
     * @param photos
     */
    public void setAcceptanceUrl(List<PhotoQualityBean> photos) {
        for (PhotoQualityBean photo : photos) {
            UploadPhotoBean uploadPhotoBean = new UploadPhotoBean();
            uploadPhotoBean.setFile_path(photo.getFile_path());
            uploadPhotoBean.setFile_name(photo.getFile_name());
            uploadPhotoBean.setFile_height(photo.getFile_height());
            uploadPhotoBean.setFile_width(photo.getFile_width());
            // Entries flagged needLoad are keyed by their raw path and compressed and uploaded
            // here on the calling thread; the rest count as already uploaded under a suffixed key.
            // This mirrors getAllUploadPhoto, which sets needLoad on entries lacking a result.
            if (photo.isNeedLoad()) {
                this.photoUrls.add(photo.getFile_path());
                adapter.reload(photo.getFile_path());
                compressWithLs(photo.getFile_path());
            } else {
                this.photoUrls.add(photo.getFile_path() + protocol + net_number);
                adapter.uploadSuccess(photo.getFile_path() + protocol + net_number);
                serviceUrl.put(photo.getFile_path() + protocol + net_number, uploadPhotoBean);
                net_number++;
            }


        }
    }

    /**
     * 按图片顺序返回已上传图片的JSON字符串
     *
     * @return
     */
    public String getPicsObj() {
        try {
            // Results are placed at their photoUrls index, and empty slots for entries without an
            // upload result are dropped afterwards.
            UploadPhotoBean[] uploadPhotoBean = new UploadPhotoBean[photoUrls.size()];
            // indexOf returns the first match, and a key missing from photoUrls gives -1, which
            // throws and makes the method return an empty string. Example: keys [a, b, c] with
            // results recorded for c then a give [a's bean, c's bean].
            for (Map.Entry<String, UploadPhotoBean> entry : serviceUrl.entrySet()) {
                int index = photoUrls.indexOf(entry.getKey());
                uploadPhotoBean[index] = entry.getValue();
            }
            List<UploadPhotoBean> uploadedList = new ArrayList<>();
            for (UploadPhotoBean bean : uploadPhotoBean) {
                if (bean != null) {
                    uploadedList.add(bean);
                }
            }
            return JsonConverter.toJsonString(uploadedList);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取已上传成功的图片个数
     *
     * @return
     */
    public int getPicsSize() {
        // Counts recorded results, preloaded network images included, but not entries still
        // uploading.
        if (serviceUrl != null) {
            return serviceUrl.size();
        } else {
            return 0;
        }
    }

    /**
     * 获取上传成功的图片集合
     *
     * @return
     */
    public List<UploadPhotoBean> getPicsList() {
        try {
            // Same position mapping as getPicsObj, but returns beans instead of JSON, and an empty
            // list on failure.
            UploadPhotoBean[] uploadPhotoBean = new UploadPhotoBean[photoUrls.size()];
            for (Map.Entry<String, UploadPhotoBean> entry : serviceUrl.entrySet()) {
                int index = photoUrls.indexOf(entry.getKey());
                // The stored bean is changed in place, so later getSubmitUrl and
                // getSubmitObjetArray calls see the stripped path; replace removes every
                // occurrence anywhere in the string, e.g. "p/x.jpg!m" becomes "p/x.jpg".
                uploadPhotoBean[index] = entry.getValue();
                //去除图片尺寸后缀
                uploadPhotoBean[index].setFile_path(uploadPhotoBean[index].getFile_path().replace("!m", "")
                        .replace("!s", "")
                        .replace("!l", ""));
            }
            List<UploadPhotoBean> uploadedList = new ArrayList<>();
            for (UploadPhotoBean bean : uploadPhotoBean) {
                if (bean != null) {
                    uploadedList.add(bean);
                }
            }
            return uploadedList;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * 获取品质验收式样组件图片集合
     *
     * @return
     */
    public List<PhotoQualityBean> getAllUploadPhoto() {
        // Yields one bean per grid entry in grid order: recorded entries carry the server fields,
        // while the rest carry the raw key with needLoad set, so that setAcceptanceUrl uploads
        // them again.
        List<PhotoQualityBean> photoQualityList = new ArrayList<>();
        for (String filePath : photoUrls) {
            PhotoQualityBean photoQualityBean = new PhotoQualityBean();
            if (serviceUrl != null && serviceUrl.get(filePath) != null) {
                UploadPhotoBean uploadPhotoBean = serviceUrl.get(filePath);
                photoQualityBean.setFile_path(uploadPhotoBean.getFile_path());
                photoQualityBean.setFile_name(uploadPhotoBean.getFile_name());
                photoQualityBean.setFile_width(uploadPhotoBean.getFile_width());
                photoQualityBean.setFile_height(uploadPhotoBean.getFile_height());
            } else {
                photoQualityBean.setFile_path(filePath);
                photoQualityBean.setNeedLoad(true);
            }
            photoQualityList.add(photoQualityBean);
        }
        return photoQualityList;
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

    /**
     * @return 封面图片地址
     */
    public String getCoverUrl() {
        return adapter.getMainUrl();
    }

    /**
     * 解除注册，并按设置清理本地图片
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cleaning runs on every detach, so a host that reattaches the view or still needs the
        // local files should call setAutoCleanPic(false) first.
        EventBus.getDefault().unregister(this);
        if (autoCleanPic) {
            cleanLocalPic();
        }
    }

    /**
     * 清除本地非临时文件夹中的图片
     */
    public void cleanLocalPic() {
        // Keys are matched by substring against the app's external files directory for the type
        // named by Environment.getDataDirectory()'s path; local files under it are deleted, but
        // anything under its temp subfolder is left for cleanOfflinePic.
        String picDirPath = getContext().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).getAbsolutePath();
        String picTempDirPath = picDirPath + File.separator + "temp";
        for (String s : photoUrls) {
            if (s.contains(picDirPath) && !s.contains(picTempDirPath)) { //不在临时文件夹中
                //清除本地的之前加载的图片
                FileUtil.deleteFiles(s);
            }
        }
    }

    public void cleanOfflinePic() {
        // Handles the other set: entries under the temp subfolder are removed through
        // OfflinePhotoTools, with a new instance for each matching path.
        String picDirPath = getContext().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).getAbsolutePath();
        String picTempDirPath = picDirPath + File.separator + "temp";
        for (String s : photoUrls) {
            if (s.contains(picTempDirPath)) { //在临时文件夹中
                OfflinePhotoTools offlinePhotoTools = new OfflinePhotoTools(getContext());
                offlinePhotoTools.deletePhoto(s);
            }
        }
    }

    /**
     * 组件类型配置
     *
     * @param type
     */
    public void setGroupType(String type) {
        // Empty or null selects mode 0, the dialog; a non-numeric string makes parseInt throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(type)) {
            this.groupType = Integer.parseInt(type);
        } else {
            this.groupType = 0;
        }
    }

    /**
     * 检查权限是否打开
     */
    private void checkPermission() {
        // When granted, the camera opens at once; otherwise, on API 23 and above, the host
        // Activity requests it with code 78 and must pass the result to
        // onRequestPermissionsResult. Below API 23 an ungranted check does nothing.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            //有了权限
            openCamera();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((Activity) mContext).requestPermissions(new String[]{Manifest.permission.CAMERA}, READ_CONTACT_PERMISSION_REQUEST_CODE);
            }
        }
    }

    public static final int READ_CONTACT_PERMISSION_REQUEST_CODE = 78;

    /**
     * 相机权限结果回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any other request code, an empty result or a denial shows the settings toast, so hosts
        // should forward only this request code.
        if (requestCode == READ_CONTACT_PERMISSION_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            ToastView.showAutoDismiss(mContext, "请去设置打开权限");
        }
    }

    /**
     * 打开带水印的相机
     */
    public void openCamera() {
        //此处添加水印参数
        StandardWaterCameraActivity.startActivity(mContext, catalog, false, isSupportVideo);

    }

    public void setLoadSuccess(LoadSuccess loadSuccess) {
        this.loadSuccess = loadSuccess;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    /**
     * 设置离开窗口时是否自动清理本地图片
     *
     * @param autoCleanPic
     */
    public void setAutoCleanPic(boolean autoCleanPic) {
        this.autoCleanPic = autoCleanPic;
    }

    /**
     * 设置是否支持录像
     */
    public void setSupportVideo(boolean isSupportVideo) {
        this.isSupportVideo = isSupportVideo;
    }

    /**
     * Invoked from uploadImg each time an image result is recorded; video uploads in uploadVideo
     * do not call it.
     */
    public interface LoadSuccess {
        //图片上传成功时回调
        void loadSuccess();
    }

}
