/*
 * Shows a grid of photo slots, each keyed by a demo image id, lets the user fill slots from the
 * camera, a Matisse gallery or an offline album, and uploads every picture it receives. Two
 * id-keyed maps hold each slot's original (small) and watermarked (big) path, and two path-keyed
 * maps hold the upload results, so every lookup goes id to path to UploadPhotoBean. Existing data
 * arrives through setSourceData, setSubmitAttachData and setSubmitDynamicData; new pictures arrive
 * after showSelectDialog, once the host forwards setActivityResult, onRequestPermissionsResult or
 * setPhoto. Uploads run compressWithLsWaterPath, uploadWaterImg, compressWithLs, uploadImg, and
 * mark the adapter slot as succeeded or failed. getSumitList and getAllSelectList rebuild the
 * submission list from the four maps.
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

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.utils.imageCompression.CompressHelper;
import com.raltetor.base.common.utils.imageCompression.FileUtil;
import com.raltetor.base.common.widget.NoScrollGridView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.album.AlbumSimpleUISelectActivity;
import com.lorlaren.common_code.bean.AttachListBean;
import com.lorlaren.common_code.bean.ImgBean;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.bean.PicPathBean;
import com.lorlaren.common_code.bean.SubmitAttachBean;
import com.lorlaren.common_code.bean.SubmitInspctBean;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.callback.OnSelectPicTypeLisntener;
import com.lorlaren.common_code.callback.OnWaterCameraBackEvent;
import com.lorlaren.common_code.pages.demo.SampleGraphActivity;
import com.lorlaren.common_code.pages.watermark.StandardWaterCameraActivity;
import com.lorlaren.common_code.service.UpLoadPhotoService;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.ImageFileUtil;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A LinearLayout that inflates its grid in init, so the grid adapter and the EventBus registration
 * exist as soon as either constructor returns.
 */
public class AddImageButtonWithSampleView extends LinearLayout {

    /**
     * Created anew on each showSelectDialog call in which getPhotoType is not 2.
     */
    private SelectDialogFragment selectCoverFragment;
    /**
     * Passed unchanged to StandardWaterCameraActivity by openCamera.
     */
    private String catalog;
    /**
     * The list last given to setSourceData; the delete handler clears origin_img on its entry
     * whose demo id matches the deleted slot.
     */
    private List<AttachListBean> sourceAttachListBeanList;
    /**
     * Picker mode: 2 opens the Matisse gallery directly, and any other value opens
     * SelectDialogFragment with this value as its group type; setInspectPhoto can also set it.
     */
    private int getPhotoType = 0;
    private AddImageGridWithSampleAdapter addImageGridWithSampleAdapter;
    /**
     * Id of the slot the next picture goes into; 0 or below makes setActivityResult and setPhoto
     * create a new slot, and showSelectDialog allow multi-selection.
     */
    private int currentDemoPhotoId = 0;
    /**
     * Watermarked upload results, keyed by the same string stored in attachPathBigMaps: a local
     * file path, or a remote path with "!l" appended.
     */
    private Map<String, UploadPhotoBean> serviceWaterMarkUrl = new LinkedHashMap<>();
    /**
     * Original upload results, keyed by the same string stored in attachPathSamllMaps: a local
     * file path, or a remote path with "!m" appended.
     */
    private Map<String, UploadPhotoBean> serviceSrcUrl = new LinkedHashMap<>();
    /**
     * Demo id to original path; this same map object is handed to the adapter in setSourceData and
     * returned by getAttachPathSamllMaps.
     */
    private LinkedHashMap<Integer, String> attachPathSamllMaps = new LinkedHashMap<>();
    /**
     * Demo id to watermarked path; when a slot has no watermark it holds the original path or the
     * original's remote path with "!l" appended.
     */
    private LinkedHashMap<Integer, String> attachPathBigMaps = new LinkedHashMap<>();
    /**
     * Cast to Activity for Matisse and permission requests, so the view must be created with an
     * Activity context.
     */
    private Context mContext;
    private boolean autoCleanPic = true;
    /**
     * isAddPic is true only while this view waits for a picker or camera result; setActivityResult
     * and setPhoto drop anything that arrives while it is false.
     */
    private boolean isAddPic, isSupportVideo;
    /**
     * Chooses the mode string "jump_upload" or "sample_look" handed to the photo pager and the
     * sample page.
     */
    private boolean canTakePhoto = true;
    /**
     * The tapped grid item, or null after the add button; openCamera reads its demo image to
     * decide which camera entry to use.
     */
    private AttachListBean mAttachBean;
    /**
     * Counter for new slot ids, decremented before each use: the first new slot gets -1, the next
     * -2, and so on, so they stay below zero and the id > 0 checks in the submit lists leave them
     * out of demo_img.
     */
    private int orderNum = 0;

    /**
     * Runs on the main thread when the watermark camera posts its back event, so a later forwarded
     * result is dropped by the isAddPic check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventOnWaterCameraBackEvent(OnWaterCameraBackEvent event) {
        isAddPic = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Balances the register call in init; without it the bus would keep this view reachable
        // after it leaves the window.
        EventBus.getDefault().unregister(this);
        if (autoCleanPic) {
            cleanLocalPic();
        }
    }

    /**
     * Deletes the files named in both path maps that lie under the app's external files directory
     * but outside its temp subfolder; remote paths with a suffix do not contain that directory and
     * are skipped. For example, "<dir>/a.jpg" is deleted while "<dir>/temp/a.jpg" is kept.
     */
    public void cleanLocalPic() {
        File fileDetail = getContext().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
        String filePath = fileDetail.getAbsolutePath();
        String tempPath = filePath + File.separator + "temp";
        for (int demoImg : attachPathSamllMaps.keySet()) {
            if (attachPathSamllMaps.get(demoImg).contains(filePath) && !attachPathSamllMaps.get(demoImg).contains(tempPath)) {
                FileUtil.deleteFiles(attachPathSamllMaps.get(demoImg));
            }
        }
        for (int demoImg : attachPathBigMaps.keySet()) {
            if (attachPathBigMaps.get(demoImg).contains(filePath) && !attachPathBigMaps.get(demoImg).contains(tempPath)) {
                FileUtil.deleteFiles(attachPathBigMaps.get(demoImg));
            }
        }
    }

    /**
     * Counterpart of cleanLocalPic: deletes only the mapped files that lie under the temp
     * subfolder of the external files directory, and is not called from onDetachedFromWindow.
     */
    public void cleanOfflinePic() {
        File fileDetail = getContext().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
        String filePath = fileDetail.getAbsolutePath();
        String tempPath = filePath + File.separator + "temp";
        for (int demoImg : attachPathSamllMaps.keySet()) {
            if (attachPathSamllMaps.get(demoImg).contains(tempPath)) {
                FileUtil.deleteFiles(attachPathSamllMaps.get(demoImg));
            }
        }
        for (int demoImg : attachPathBigMaps.keySet()) {
            if (attachPathBigMaps.get(demoImg).contains(tempPath)) {
                FileUtil.deleteFiles(attachPathBigMaps.get(demoImg));
            }
        }
    }

    public AddImageButtonWithSampleView(Context context) {
        this(context, null);
    }

    /**
     * Both constructors end in init, which registers this view on the EventBus before the layout
     * is inflated.
     */
    public AddImageButtonWithSampleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Notified when a slot's original upload completes, either from uploadImg or from
     * uploadWaterImg when the watermark and the original are the same file.
     */
    AddWaterMarkImageGridView.LoadSuccess loadSuccess;

    private void init(final Context context, AttributeSet attrs) {
        // Registration here is undone only in onDetachedFromWindow, so a view that is never
        // attached stays registered.
        EventBus.getDefault().register(this);
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this view as root attaches the layout directly, so findViewById on the
        // returned view reaches the grid.
        View view = inflater.inflate(R.layout.add_image_button, this);
        NoScrollGridView gridView = (NoScrollGridView) view.findViewById(R.id.grid_view);
        addImageGridWithSampleAdapter = new AddImageGridWithSampleAdapter(context);
        // The adapter receives the serviceSrcUrl map object itself, so upload records put here
        // later are the ones it can read.
        addImageGridWithSampleAdapter.setServiceSrcUrlMap(serviceSrcUrl);
        gridView.setAdapter(addImageGridWithSampleAdapter);
        addImageGridWithSampleAdapter.setOnItemChildClickListener(new AddImageGridWithSampleAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View childView, final int position) {
                // The add button resets the target slot to 0, so the next result creates new slots
                // and the gallery allows multiple picks.
                if (childView.getId() == R.id.add_image_btn) {
                    //弹出选择弹窗
                    mAttachBean = null;
                    currentDemoPhotoId = 0;
                    showSelectDialog();
                } else {
                    // The slot id comes from the demo image, else the original, else the
                    // watermark; if all three are null, currentDemoPhotoId keeps its previous
                    // value.
                    mAttachBean = addImageGridWithSampleAdapter.getItem(position);
                    if (mAttachBean.getDemo_img() != null) {
                        currentDemoPhotoId = mAttachBean.getDemo_img().getId();
                    } else if (mAttachBean.getOrigin_img() != null) {
                        currentDemoPhotoId = mAttachBean.getOrigin_img().getId();
                    } else if (mAttachBean.getWater_img() != null) {
                        currentDemoPhotoId = mAttachBean.getWater_img().getId();
                    }
                    final ImgBean demo_img = mAttachBean.getDemo_img();
                    // Tapping the picture opens the pager over every slot that has a big path, not
                    // only the tapped one; each data item must have a demo image here.
                    if (childView.getId() == R.id.imageView) {
                        final List<PhotoQualityBean> photoQualityList = new ArrayList<>();
                        for (int i = 0; i < addImageGridWithSampleAdapter.getData().size(); i++) {
                            AttachListBean attachListBean = addImageGridWithSampleAdapter.getData().get(i);
                            if (attachPathBigMaps.get(attachListBean.getDemo_img().getId()) != null) {
                                String big_path;
                                // When every watermark path has an upload record, the pager shows
                                // the uploaded file path; otherwise it shows the local or suffixed
                                // path. The size comparison is only a proxy for that condition,
                                // so a slot whose path has no record also falls back to that path.
                                if (attachPathBigMaps.size() == serviceWaterMarkUrl.size()
                                        && serviceWaterMarkUrl.get(attachPathBigMaps.get(attachListBean.getDemo_img().getId())) != null) {
                                    String waterPath = attachPathBigMaps.get(attachListBean.getDemo_img().getId());
                                    big_path = serviceWaterMarkUrl.get(waterPath).getFile_path();
                                } else {
                                    big_path = attachPathBigMaps.get(attachListBean.getDemo_img().getId());
                                }
                                // The same path fills all four path fields, so the pager shows one
                                // picture per slot.
                                PhotoQualityBean photoQualityBean = new PhotoQualityBean();
                                photoQualityBean.setDemoImg(attachListBean.getDemo_img());
                                photoQualityBean.setFile_path(big_path);
                                photoQualityBean.setPath(big_path);
                                photoQualityBean.setPath_big(big_path);
                                photoQualityBean.setPath_small(big_path);
                                photoQualityBean.setFile_height(attachListBean.getFile_height());
                                photoQualityBean.setFile_width(attachListBean.getFile_width());
                                photoQualityList.add(photoQualityBean);
                            }
                        }
                        if (photoQualityList.size() > 0) {
                            // Finds the tapped slot's position inside the filtered list by demo
                            // id; if the tapped slot has no big path, the pager opens at index 0.
                            int currentIndex = 0;
                            for (int i = 0; i < photoQualityList.size(); i++) {
                                PhotoQualityBean photo = photoQualityList.get(i);
                                if (photo.getDemoImg().getId() == addImageGridWithSampleAdapter.getData().get(position).getDemo_img().getId()) {
                                    currentIndex = i;
                                    break;
                                }
                            }
                            PhotoPageActivity.startActivity(context, photoQualityList, currentIndex, false, !canTakePhoto ? "sample_look" : "jump_upload");
                        }
                    } else if (childView.getId() == R.id.iv_delete) {
                        // Upload records are removed before the id entries because their keys are
                        // read out of the id maps; reversing the order would leave stale records
                        // in serviceSrcUrl and serviceWaterMarkUrl.
                        addImageGridWithSampleAdapter.deletePhoto(demo_img.getId());
                        serviceSrcUrl.remove(attachPathSamllMaps.get(demo_img.getId()));
                        serviceWaterMarkUrl.remove(attachPathBigMaps.get(demo_img.getId()));
                        attachPathBigMaps.remove(demo_img.getId());
                        attachPathSamllMaps.remove(demo_img.getId());
                        // Slots with ids of 0 or below were created by this view and are removed
                        // outright; slots with positive ids stay in the grid with their pictures
                        // cleared.
                        if (demo_img.getId() <= 0) {
                            addImageGridWithSampleAdapter.getData().remove(mAttachBean);
                        }
                        addImageGridWithSampleAdapter.notifyDataSetChanged();
                        // Clears the original on the matching source entry as well, so that entry
                        // no longer carries the deleted picture.
                        for (AttachListBean attachListBean : sourceAttachListBeanList) {
                            if (attachListBean != null && attachListBean.getDemo_img() != null && attachListBean.getDemo_img().getId() == demo_img.getId()) {
                                attachListBean.setOrigin_img(null);
                            }
                        }
                    } else if (childView.getId() == R.id.tv_sample_text) {
                        if (canTakePhoto) {
                            SampleGraphActivity.startActivity(context, demo_img, "jump_upload");
                        } else {
                            SampleGraphActivity.startActivity(context, demo_img, "sample_look");
                        }
                    } else if (childView.getId() == R.id.ll_upload_picture) {
                        // currentDemoPhotoId already holds this slot's id, so for a slot with a
                        // positive id the gallery opens in single-selection mode and fills this
                        // slot.
                        showSelectDialog();
                    } else if (childView.getId() == R.id.iv_up_fail) {
                        //重新上传
                        addImageGridWithSampleAdapter.reload(currentDemoPhotoId);
                        compressWithLsWaterPath(attachPathBigMaps.get(demo_img.getId()), attachPathSamllMaps.get(demo_img.getId()), currentDemoPhotoId);
                    }
                }
            }
        });
    }

    /**
     * Collects slots whose original path is set, with the upload records found so far; origin_img
     * is null when the original has not finished uploading. The loop stops at the first item
     * without a demo image, so later items are not collected. A watermark is added only when the
     * big path differs from the small path: with small and big both "a.jpg", uploadWaterImg has
     * stored the record under "a.jpg" in serviceSrcUrl and no watermark is attached.
     */
    public List<SubmitAttachBean> getSumitList() {
        List<SubmitAttachBean> attachBeans = new ArrayList<>();
        for (AttachListBean attachListBean : addImageGridWithSampleAdapter.getData()) {
            ImgBean demo_img = attachListBean.getDemo_img();
            if (demo_img == null) {
                break;
            }
            SubmitAttachBean attach = new SubmitAttachBean();
            //文件id
            if (demo_img.getId() > 0) {
                attach.setDemo_img(demo_img.getId());
            }
            //原图(必传)
            attach.setOrigin_img(serviceSrcUrl.get(attachPathSamllMaps.get(demo_img.getId())));
            //水印图(非必传)
            if (!TextUtils.isEmpty(attachPathBigMaps.get(demo_img.getId())) && !attachPathBigMaps.get(demo_img.getId()).equals(attachPathSamllMaps.get(demo_img.getId()))) {
                attach.setWater_img(serviceWaterMarkUrl.get(attachPathBigMaps.get(demo_img.getId())));
            }
            if (!TextUtils.isEmpty(attachPathSamllMaps.get(demo_img.getId()))) {
                attachBeans.add(attach);
            }
        }
        return attachBeans;
    }

    /**
     * Same walk as getSumitList, but wherever no upload record exists it substitutes an
     * UploadPhotoBean holding only the local path, so slots still uploading or failed are
     * included.
     */
    public List<SubmitAttachBean> getAllSelectList() {
        List<SubmitAttachBean> attachBeans = new ArrayList<>();
        for (AttachListBean attachListBean : addImageGridWithSampleAdapter.getData()) {
            ImgBean demo_img = attachListBean.getDemo_img();
            if (demo_img == null) {
                break;
            }
            SubmitAttachBean attach = new SubmitAttachBean();
            //文件id
            if (demo_img.getId() > 0) {
                attach.setDemo_img(demo_img.getId());
            }
            //原图(必传)
            if (serviceSrcUrl.get(attachPathSamllMaps.get(demo_img.getId())) != null) {
                attach.setOrigin_img(serviceSrcUrl.get(attachPathSamllMaps.get(demo_img.getId())));
            } else {
                UploadPhotoBean uploadPhotoBean = new UploadPhotoBean();
                uploadPhotoBean.setFile_path(attachPathSamllMaps.get(demo_img.getId()));
                attach.setOrigin_img(uploadPhotoBean);
            }
            //水印图(非必传)
            if (!TextUtils.isEmpty(attachPathBigMaps.get(demo_img.getId())) && !attachPathBigMaps.get(demo_img.getId()).equals(attachPathSamllMaps.get(demo_img.getId()))) {
                if (serviceWaterMarkUrl.get(attachPathBigMaps.get(demo_img.getId())) != null) {
                    attach.setWater_img(serviceWaterMarkUrl.get(attachPathBigMaps.get(demo_img.getId())));
                } else {
                    UploadPhotoBean uploadPhotoBean = new UploadPhotoBean();
                    uploadPhotoBean.setFile_path(attachPathBigMaps.get(demo_img.getId()));
                    attach.setWater_img(uploadPhotoBean);
                }
            }
            if (!TextUtils.isEmpty(attachPathSamllMaps.get(demo_img.getId()))) {
                attachBeans.add(attach);
            }
        }
        return attachBeans;
    }

    /**
     * 设置取图方式
     */
    public void setGetPhotoType(int getPhotoType) {
        this.getPhotoType = getPhotoType;
    }

    /**
     * Refreshes right away because the delete icon's visibility depends on this flag.
     */
    public void setCanDelete(boolean canDelete) {
        addImageGridWithSampleAdapter.setCanDelete(canDelete);
        addImageGridWithSampleAdapter.notifyDataSetChanged();
    }

    /**
     * In this view the flag only changes the mode string sent to the photo pager and the sample
     * page.
     */
    public void setCanTakePhoto(boolean canTakePhoto) {
        this.canTakePhoto = canTakePhoto;
    }

    public void setHideUploadPhoto(boolean isHideUploadPhoto) {
        addImageGridWithSampleAdapter.setHideUploadPhoto(isHideUploadPhoto);
    }

    /**
     * 设置会回显图片数据
     */
    private void setWaterNetPic(int demo_img, UploadPhotoBean waterImg) {
        UploadPhotoBean uploadPhotoBean = new UploadPhotoBean();
        attachPathBigMaps.put(demo_img, waterImg.getFile_path() + "!l");
        uploadPhotoBean.setFile_path(waterImg.getFile_path());
        uploadPhotoBean.setFile_name(waterImg.getFile_name());
        uploadPhotoBean.setFile_width(waterImg.getFile_width());
        uploadPhotoBean.setFile_height(waterImg.getFile_height());
        serviceWaterMarkUrl.put(waterImg.getFile_path() + "!l", uploadPhotoBean);
    }

    /**
     * Marks the slot uploaded and stores the remote original under its path plus "!m"; without a
     * watermark, the big path becomes the original's path plus "!l", for which no watermark record
     * is stored here.
     */
    private void setSrcNetPic(int demo_img, UploadPhotoBean originImg, UploadPhotoBean waterImg) {
        //有原图
        UploadPhotoBean uploadPhotoBean = new UploadPhotoBean();
        addImageGridWithSampleAdapter.uploadSuccess(demo_img);
        attachPathSamllMaps.put(demo_img, originImg.getFile_path() + "!m");
        uploadPhotoBean.setFile_path(originImg.getFile_path());
        uploadPhotoBean.setFile_name(originImg.getFile_name());
        uploadPhotoBean.setFile_width(originImg.getFile_width());
        uploadPhotoBean.setFile_height(originImg.getFile_height());
        serviceSrcUrl.put(originImg.getFile_path() + "!m", uploadPhotoBean);
        if (waterImg == null) {
            attachPathBigMaps.put(demo_img, originImg.getFile_path() + "!l");
        }
    }

    /**
     * 设置附件
     */
    public void setSubmitAttachData(SubmitInspctBean submitInspct) {
        // Restores a saved submission: entries with demo id 0 are skipped, remote originals are
        // recorded directly, and local originals are mapped and sent through the upload chain.
        for (SubmitAttachBean submitAttachBean : submitInspct.getAttach_list()) {
            int demo_img = submitAttachBean.getDemo_img();
            UploadPhotoBean originImg = submitAttachBean.getOrigin_img();
            UploadPhotoBean waterImg = submitAttachBean.getWater_img();
            if (demo_img == 0) {
                continue;
            }
            if (originImg != null) {
                if (URLUtil.isNetworkUrl(originImg.getFile_path())) {
                    //网络路径
                    setSrcNetPic(demo_img, originImg, waterImg);
                } else {
                    //本地路径
                    String smallPath = originImg.getFile_path();
                    String bigPath;
                    // A watermark counts only when its path is non-empty; otherwise the original
                    // doubles as the big path, and uploadWaterImg later records it once as both
                    // watermark and original.
                    if (waterImg != null && !TextUtils.isEmpty(waterImg.getFile_path())) {
                        bigPath = waterImg.getFile_path();
                    } else {
                        bigPath = originImg.getFile_path();
                    }
                    attachPathSamllMaps.put(demo_img, smallPath);
                    attachPathBigMaps.put(demo_img, bigPath);
                    addImageGridWithSampleAdapter.notifyDataSetChanged();
                    // The remote watermark is recorded before compressWithLsWaterPath runs so its
                    // containsKey check on the "!l" key succeeds and only the local original is
                    // uploaded; setWaterNetPic also replaces the raw URL just put into the big map
                    // with the suffixed one.
                    if (URLUtil.isNetworkUrl(bigPath)) {
                        setWaterNetPic(demo_img, waterImg);
                    }
                    compressWithLsWaterPath(bigPath, smallPath, demo_img);
                }
            }
            // For a remote original this runs after setSrcNetPic, so the watermark's "!l" path
            // replaces the original-based big path set there.
            if (waterImg != null) {
                if (URLUtil.isNetworkUrl(waterImg.getFile_path())) {
                    //网络路径
                    setWaterNetPic(demo_img, waterImg);
                }
            }
        }
    }

    /**
     * 设置动态图片
     */
    public void setSubmitDynamicData(List<SubmitAttachBean> attach_list) {
        if (attach_list == null) {
            return;
        }
        for (SubmitAttachBean submitAttachBean : attach_list) {
            int demo_img = submitAttachBean.getDemo_img();
            UploadPhotoBean originImg = submitAttachBean.getOrigin_img();
            UploadPhotoBean waterImg = submitAttachBean.getWater_img();
            if (demo_img == 0) {
                //自定义的demo_img
                orderNum--;
                AttachListBean attachListBean = new AttachListBean();
                ImgBean imgBean = new ImgBean();
                imgBean.setId(orderNum);
                // originImg is read here before its null check below, so an entry with id 0 and
                // no original gets no file path.
                imgBean.setFile_path(originImg != null ? originImg.getFile_path() : null);
                attachListBean.setDemo_img(imgBean);
                addImageGridWithSampleAdapter.getData().add(attachListBean);
                if (originImg != null) {
                    if (URLUtil.isNetworkUrl(originImg.getFile_path())) {
                        //网络路径
                        setSrcNetPic(orderNum, originImg, waterImg);
                        addImageGridWithSampleAdapter.notifyDataSetChanged();
                    } else {
                        //本地路径
                        String smallPath = originImg.getFile_path();
                        String bigPath;
                        if (waterImg != null && !TextUtils.isEmpty(waterImg.getFile_path())) {
                            bigPath = waterImg.getFile_path();
                        } else {
                            bigPath = originImg.getFile_path();
                        }
                        attachPathSamllMaps.put(orderNum, smallPath);
                        attachPathBigMaps.put(orderNum, bigPath);
                        addImageGridWithSampleAdapter.notifyDataSetChanged();
                        if (URLUtil.isNetworkUrl(bigPath)) {
                            setWaterNetPic(orderNum, waterImg);
                        }
                        compressWithLsWaterPath(bigPath, smallPath, orderNum);
                    }
                }
                if (waterImg != null) {
                    if (URLUtil.isNetworkUrl(waterImg.getFile_path())) {
                        //网络路径
                        setWaterNetPic(orderNum, waterImg);
                    }
                }
                // The new slot is fully handled, so the code below, which uses the entry's own
                // demo id, must not run for it.
                continue;
            }
            // Here the watermark is recorded before the original, so for a remote watermark the
            // containsKey check in compressWithLsWaterPath passes and only the original is
            // uploaded.
            if (waterImg != null) {
                if (URLUtil.isNetworkUrl(waterImg.getFile_path())) {
                    //网络路径
                    setWaterNetPic(demo_img, waterImg);
                }
            }
            if (originImg != null) {
                if (URLUtil.isNetworkUrl(originImg.getFile_path())) {
                    //网络路径
                    setSrcNetPic(demo_img, originImg, waterImg);
                } else {
                    //本地路径
                    String smallPath = originImg.getFile_path();
                    String bigPath;
                    if (waterImg != null && !TextUtils.isEmpty(waterImg.getFile_path())) {
                        bigPath = waterImg.getFile_path();
                    } else {
                        bigPath = originImg.getFile_path();
                    }
                    attachPathSamllMaps.put(demo_img, smallPath);
                    attachPathBigMaps.put(demo_img, bigPath);
                    addImageGridWithSampleAdapter.notifyDataSetChanged();
                    compressWithLsWaterPath(bigPath, smallPath, demo_img);
                }
            }
        }
    }

    /**
     * 设置资源
     */
    public void setSourceData(List<AttachListBean> attachBeans) {
        sourceAttachListBeanList = attachBeans;
        addImageGridWithSampleAdapter.setNewData(attachBeans);
        if (attachBeans != null) {
            for (AttachListBean attachListBean : attachBeans) {
                ImgBean demo_img = attachListBean.getDemo_img();
                ImgBean originImg = attachListBean.getOrigin_img();
                ImgBean waterImg = attachListBean.getWater_img();
                if (demo_img != null) {
                    UploadPhotoBean uploadPhotoBean = new UploadPhotoBean();
                    if (originImg != null) {
                        // Only a slot with an original is marked uploaded; a slot with just a
                        // watermark gets a big path but no success mark here.
                        addImageGridWithSampleAdapter.uploadSuccess(demo_img.getId());
                        attachPathSamllMaps.put(demo_img.getId(), originImg.getFile_path() + "!m");
                        uploadPhotoBean.setFile_path(originImg.getFile_path());
                        uploadPhotoBean.setFile_name(originImg.getFile_name());
                        uploadPhotoBean.setFile_width(originImg.getFile_width());
                        uploadPhotoBean.setFile_height(originImg.getFile_height());
                        serviceSrcUrl.put(originImg.getFile_path() + "!m", uploadPhotoBean);
                        if (waterImg == null) {
                            attachPathBigMaps.put(demo_img.getId(), originImg.getFile_path() + "!l");
                        }
                    }
                    if (waterImg != null) {
                        UploadPhotoBean waterPhotoBean = new UploadPhotoBean();
                        attachPathBigMaps.put(demo_img.getId(), waterImg.getFile_path() + "!l");
                        waterPhotoBean.setFile_path(waterImg.getFile_path());
                        waterPhotoBean.setFile_name(waterImg.getFile_name());
                        waterPhotoBean.setFile_width(waterImg.getFile_width());
                        waterPhotoBean.setFile_height(waterImg.getFile_height());
                        serviceWaterMarkUrl.put(waterImg.getFile_path() + "!l", waterPhotoBean);
                    }
                }
            }
        }
        // Handed over after the loop so the adapter receives the map with every original from this
        // call.
        addImageGridWithSampleAdapter.setAttachContentMap(attachPathSamllMaps);
    }

    /**
     * 展示拍照相册选择
     */
    public void showSelectDialog() {
        // In mode 2 the gallery opens directly, with no choice dialog; request code 233 is the one
        // setActivityResult checks.
        if (getPhotoType == 2) {
            // With no target slot up to 999 pictures may be picked, each becoming a new slot; with
            // a target slot only one picture may be picked.
            if (currentDemoPhotoId <= 0) {
                Matisse.from((Activity) mContext)
                        .choose(MimeType.ofImage())
                        .theme(R.style.Matisse_Dracula)
                        .maxSelectable(999)
                        .originalEnable(true)
                        .isCrop(false)
                        .forResult(233);
            } else {
                Matisse.from((Activity) mContext)
                        .choose(MimeType.ofImage())
                        .theme(R.style.Matisse_Dracula)
                        .showSingleMediaType(true)
                        .maxSelectable(1)
                        .originalEnable(true)
                        .isCrop(false)
                        .forResult(233);
            }

            // Set after the gallery launches so the forwarded result passes the isAddPic check.
            isAddPic = true;
        } else {
            selectCoverFragment = SelectDialogFragment.newIntance();
            selectCoverFragment.setGroupType(getPhotoType);
            selectCoverFragment.setOnSelectedCover(new OnSelectPicTypeLisntener() {
                @Override
                public void onCamera() {
                    //拍照
                    checkPermission();
                }

                @Override
                public void onAlbum() {
                    //相册
                    if (currentDemoPhotoId <= 0) {
                        Matisse.from((Activity) mContext)
                                .choose(MimeType.ofImage())
                                .theme(R.style.Matisse_Dracula)
                                .maxSelectable(999)
                                .originalEnable(true)
                                .isCrop(false)
                                .forResult(233);
                    } else {
                        Matisse.from((Activity) mContext)
                                .choose(MimeType.ofImage())
                                .theme(R.style.Matisse_Dracula)
                                .showSingleMediaType(true)
                                .maxSelectable(1)
                                .originalEnable(true)
                                .isCrop(false)
                                .forResult(233);
                    }

                    isAddPic = true;
                }

                @Override
                public void onDimiss() {
                    isAddPic = false;
                }

                @Override
                public void onOffline() {
                    //离线相册
                    AlbumSimpleUISelectActivity.startActivity(mContext, 2, false);
                    // The offline album is launched with the arguments 2 and false, and the flag
                    // is set so its forwarded result is accepted.
                    isAddPic = true;
                }

            });
            // The dialog needs a support fragment manager, so the context must be an
            // AppCompatActivity.
            AppCompatActivity appCompatActivity = (AppCompatActivity) getContext();
            selectCoverFragment.show(appCompatActivity.getSupportFragmentManager(), "");
        }
    }

    /**
     * 相机权限
     */
    public static final int READ_CONTACT_PERMISSION_REQUEST_CODE = 79;

    /**
     * 检查权限
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else if (Build.VERSION.SDK_INT >= 23) {
            if (mContext.getPackageManager().checkPermission(Manifest.permission.CAMERA, mContext.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                ((Activity) mContext).requestPermissions(new String[]{Manifest.permission.CAMERA}, READ_CONTACT_PERMISSION_REQUEST_CODE);
            }
            if (mContext.getPackageManager().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, mContext.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                ((Activity) mContext).requestPermissions(
                        new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        },
                        Constants.REQUEST_EXTERNAL_STORAGE_CODE);
            }
        }
    }

    /**
     * The host activity must forward its permission results here. Either request code opens the
     * camera when its first result is granted, without checking the other permission again.
     */
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        if (requestCode == READ_CONTACT_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                ToastView.showAutoDismiss(mContext, "请去设置打开相机权限");
            }
        } else if (requestCode == Constants.REQUEST_EXTERNAL_STORAGE_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                ToastView.showAutoDismiss(mContext, "请去设置打开存储权限");
            }
        }
    }

    /**
     * With no tapped slot the camera opens for a new picture and may allow video; with a tapped
     * slot it opens on that slot's demo image with video off.
     */
    public void openCamera() {
        isAddPic = true;
        if (mAttachBean == null || mAttachBean.getDemo_img() == null) {
            StandardWaterCameraActivity.startActivity(mContext, catalog, true, isSupportVideo);
        } else {
            StandardWaterCameraActivity.startActivity(mContext, mAttachBean.getDemo_img(), "jump_camera", catalog, true, false);
        }
    }

    /**
     * 处理页面返回的图片
     */
    public void setActivityResult(int requestCode, int resultCode, Intent data) {
        if (!isAddPic) {
            return;
        }
        isAddPic = false;
        if (resultCode == Activity.RESULT_OK && requestCode == 233) {
            final String cropImagePath;
            List<String> obtainPathResult = null;
            String capturePath = Matisse.obtainCaptureVideoResult(data);
            if (capturePath != null) {
                //视频
                capturePath = Matisse.obtainCaptureImageResult(data);
            } else {
                capturePath = Matisse.obtainCaptureImageResult(data);
                if (capturePath != null) {
                    //图片拍摄
                    capturePath = Matisse.obtainCaptureImageResult(data);
                } else {
                    //图片裁剪
                    cropImagePath = Matisse.obtainCropResult(data);
                    if (cropImagePath != null) {
                        String resultStr = "裁剪的路径：" + cropImagePath;
                        capturePath = Matisse.obtainSelectPathResult(data).get(0);
                    } else {
                        //相册
                        obtainPathResult = Matisse.obtainSelectPathResult(data);
                    }
                }
            }

            // Each gallery path becomes both the small and the big path, so no separate watermark
            // is uploaded. With no target slot and orderNum at 0, three paths create slots -1, -2
            // and -3; with slot 7 targeted, the single path fills slot 7.
            if (obtainPathResult != null) {
                for (int i = 0; i < obtainPathResult.size(); ++i) {
                    if (currentDemoPhotoId <= 0) {
                        currentDemoPhotoId = --orderNum;
                        AttachListBean attachListBean = new AttachListBean();
                        ImgBean imgBean = new ImgBean();
                        imgBean.setId(currentDemoPhotoId);
                        imgBean.setFile_path(obtainPathResult.get(i));
                        attachListBean.setDemo_img(imgBean);
                        addImageGridWithSampleAdapter.getData().add(attachListBean);
                    }
                    attachPathSamllMaps.put(currentDemoPhotoId, obtainPathResult.get(i));
                    attachPathBigMaps.put(currentDemoPhotoId, obtainPathResult.get(i));
                    compressWithLsWaterPath(obtainPathResult.get(i), obtainPathResult.get(i), currentDemoPhotoId);
                }
                // One refresh after the loop covers all slots added in it.
                addImageGridWithSampleAdapter.notifyDataSetChanged();
            }
        }
        // Request code 549 is checked without a result code, and reads a JSON list of picked
        // photos under SELECTED_PHOTOS; only the first entry is used, and its separate original
        // and watermark paths lead to two uploads.
        if (requestCode == 549 && data != null) {
            List<PicPathBean> picPathBeanList = JsonConverter.parseListFromJsonString(data.getStringExtra("SELECTED_PHOTOS"), PicPathBean.class);
            if (picPathBeanList != null && picPathBeanList.size() > 0) {
                if (currentDemoPhotoId <= 0) {
                    currentDemoPhotoId = --orderNum;
                    AttachListBean attachListBean = new AttachListBean();
                    ImgBean imgBean = new ImgBean();
                    imgBean.setId(currentDemoPhotoId);
                    imgBean.setFile_path(picPathBeanList.get(0).getSrc_path());
                    attachListBean.setDemo_img(imgBean);
                    addImageGridWithSampleAdapter.getData().add(attachListBean);
                }

                attachPathSamllMaps.put(currentDemoPhotoId, picPathBeanList.get(0).getSrc_path());
                attachPathBigMaps.put(currentDemoPhotoId, picPathBeanList.get(0).getWater_path());
                compressWithLsWaterPath(picPathBeanList.get(0).getWater_path(), picPathBeanList.get(0).getSrc_path(), currentDemoPhotoId);
                addImageGridWithSampleAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 设置图片
     */
    public void setPhoto(String src_path, String water_path) {
        if (!isAddPic) {
            return;
        }
        if (URLUtil.isNetworkUrl(water_path)) {
            return;
        }
        isAddPic = false;
        if (currentDemoPhotoId <= 0) {
            currentDemoPhotoId = --orderNum;
            AttachListBean attachListBean = new AttachListBean();
            ImgBean imgBean = new ImgBean();
            imgBean.setId(currentDemoPhotoId);
            imgBean.setFile_path(src_path);
            attachListBean.setDemo_img(imgBean);
            addImageGridWithSampleAdapter.getData().add(attachListBean);
        }
        attachPathSamllMaps.put(currentDemoPhotoId, src_path);
        attachPathBigMaps.put(currentDemoPhotoId, water_path);
        // The grid refreshes before the upload starts, so the new picture shows while it is still
        // uploading.
        addImageGridWithSampleAdapter.notifyDataSetChanged();
        compressWithLsWaterPath(water_path, src_path, currentDemoPhotoId);
    }

    /**
     * 压缩并上传水印图
     */
    public void compressWithLsWaterPath(final String waterPath, final String srcPath, final int demoPhotoId) {
        if (TextUtils.isEmpty(waterPath)) {
            return;
        }
        if (!URLUtil.isNetworkUrl(waterPath)) {
            //本地图片
            final File newFile = new File(waterPath);
            // A missing file or a directory ends the chain here, and the slot gets neither a
            // success nor a failure mark.
            if (!newFile.exists() || !newFile.isFile()) {
                return;
            }
            //如果是GIF  不进行压缩
            if (waterPath.endsWith(".gif")) {
                uploadWaterImg(waterPath, waterPath, srcPath, demoPhotoId, null, null);
            } else {
                // The EXIF make and GPS position are read from the uncompressed file before
                // compression, and added to the upload record once it completes.
                final String waterInfo = ImageFileUtil.getExifTagMake(waterPath);
                final double[] waterLocation = ImageFileUtil.getExifLatLong(waterPath);
                final File compressedImage = CompressHelper.getDefault(mContext).compressToFile(newFile);
                uploadWaterImg(compressedImage.getAbsolutePath(), waterPath, srcPath, demoPhotoId, waterInfo, waterLocation);
            }

        } else {
            if (serviceWaterMarkUrl.containsKey(waterPath + "!l")) {
                compressWithLs(srcPath, demoPhotoId);
            }
        }
    }

    /**
     * Uploads the compressed file but stores the result under waterPath, the uncompressed local
     * path, because that is the string attachPathBigMaps holds for the slot.
     */
    private void uploadWaterImg(String compressUrl, final String waterPath, final String localUrl, final int demoPhotoId, final String waterInfo, final double[] waterLocation) {
        new UpLoadPhotoService(mContext, compressUrl, new UpLoadPhotoService.UploadListener() {
            @Override
            public void onProRate(int rate) {

            }

            @Override
            public void onComplete(UploadPhotoBean uploadPhotoBean) {
                if (!TextUtils.isEmpty(waterInfo)) {
                    uploadPhotoBean.setDevice_info(waterInfo);
                }
                // The location is used only when the array has at least two values: index 0 is
                // stored as latitude and index 1 as longitude, each turned into a string.
                if (waterLocation != null && waterLocation.length > 1) {
                    uploadPhotoBean.setLatitude(waterLocation[0] + "");
                    uploadPhotoBean.setLongitude(waterLocation[1] + "");
                }

                serviceWaterMarkUrl.put(waterPath, uploadPhotoBean);
                //水印图与原图是同一个文件时，不再单独上传原图
                if (waterPath.equals(localUrl)) {
                    // The listener runs before serviceSrcUrl holds this record, so a listener that
                    // reads the submit lists at that moment does not see this original yet.
                    if (loadSuccess != null) {
                        loadSuccess.loadSuccess();
                    }
                    serviceSrcUrl.put(waterPath, uploadPhotoBean);
                    addImageGridWithSampleAdapter.uploadSuccess(demoPhotoId);
                } else {
                    compressWithLs(localUrl, demoPhotoId);
                }
            }

            @Override
            public void onFail(String value) {
                addImageGridWithSampleAdapter.uploadFail(demoPhotoId);
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showAutoDismiss(mContext.getApplicationContext(), value);
            }
        });

    }

    /**
     * Uploads a slot's original; empty or remote paths do nothing, and unlike the watermark step
     * only existence is checked, not that the path is a file.
     */
    public void compressWithLs(String localUrl, final int demoPhotoId) {
        if (TextUtils.isEmpty(localUrl)) {
            return;
        }
        if (!URLUtil.isNetworkUrl(localUrl)) {
            //本地图片
            final File newFile = new File(localUrl);
            if (!newFile.exists()) {
                return;
            }
            //如果是GIF  不进行压缩
            if (localUrl.endsWith(".gif")) {
                uploadImg(localUrl, localUrl, demoPhotoId, null, null);
            } else {
                String exifMake = ImageFileUtil.getExifTagMake(localUrl);
                double[] latLong = ImageFileUtil.getExifLatLong(localUrl);
                final File compressedImage = CompressHelper.getDefault(mContext).compressToFile(newFile);
                uploadImg(compressedImage.getAbsolutePath(), localUrl, demoPhotoId, exifMake, latLong);
            }
        }
    }

    /**
     * The result is stored under localUrl, the uncompressed path held in attachPathSamllMaps, so
     * getSumitList finds it through the slot id.
     */
    private void uploadImg(String compressUrl, final String localUrl, final int demoPhotoId, final String info, final double[] location) {
        new UpLoadPhotoService(mContext, compressUrl, new UpLoadPhotoService.UploadListener() {
            @Override
            public void onProRate(int rate) {

            }

            @Override
            public void onComplete(UploadPhotoBean uploadPhotoBean) {
                if (!TextUtils.isEmpty(info)) {
                    uploadPhotoBean.setDevice_info(info);
                }
                if (location != null && location.length > 1) {
                    uploadPhotoBean.setLatitude(location[0] + "");
                    uploadPhotoBean.setLongitude(location[1] + "");
                }

                // As in uploadWaterImg, the listener is called before the record is put into
                // serviceSrcUrl.
                if (loadSuccess != null) {
                    loadSuccess.loadSuccess();
                }
                addImageGridWithSampleAdapter.uploadSuccess(demoPhotoId);
                serviceSrcUrl.put(localUrl, uploadPhotoBean);
            }

            @Override
            public void onFail(String value) {
                addImageGridWithSampleAdapter.uploadFail(demoPhotoId);
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showAutoDismiss(mContext.getApplicationContext(), value);
            }
        });

    }

    public int getUpLoadings() {
        return addImageGridWithSampleAdapter.getUpLoadings();
    }

    public List<AttachListBean> getDemoImgsList() {
        return addImageGridWithSampleAdapter.getData();
    }

    /**
     * Returns the field itself, so changes made by callers affect deletion, cleanup and the submit
     * lists.
     */
    public LinkedHashMap<Integer, String> getAttachPathSamllMaps() {
        return attachPathSamllMaps;
    }

    public void setLoadSuccess(AddWaterMarkImageGridView.LoadSuccess loadSuccess) {
        this.loadSuccess = loadSuccess;
    }

    public void notifyDataSetChanged() {
        addImageGridWithSampleAdapter.notifyDataSetChanged();
    }

    public interface LoadSuccess {
        void loadSuccess();
    }

    /**
     * A single type is used as is, while none or several fall back to 0: [2] gives 2 and the
     * direct gallery, while [1, 2] gives 0 and the choice dialog.
     */
    public void setInspectPhoto(List<Integer> photoType) {
        if (photoType == null || photoType.size() == 0) {
            getPhotoType = 0;
        } else if (photoType.size() == 1) {
            getPhotoType = photoType.get(0);
        } else {
            getPhotoType = 0;
        }
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    /**
     * When false, onDetachedFromWindow keeps the local picture files, and cleanLocalPic must be
     * called explicitly.
     */
    public void setAutoCleanPic(boolean isAutoCleanPic) {
        autoCleanPic = isAutoCleanPic;
    }

    public void setSupportVideo(boolean isSupportVideo) {
        this.isSupportVideo = isSupportVideo;
    }

    /**
     * Only changes the adapter flag; no refresh is triggered here, unlike setCanDelete.
     */
    public void setShowLastButton(boolean isShowLastButton) {
        if (addImageGridWithSampleAdapter != null) {
            addImageGridWithSampleAdapter.setShowLastBtn(isShowLastButton);
        }
    }

    public void setOffset(int offset) {
        if (addImageGridWithSampleAdapter != null) {
            addImageGridWithSampleAdapter.setOffset(offset);
        }
    }
}
