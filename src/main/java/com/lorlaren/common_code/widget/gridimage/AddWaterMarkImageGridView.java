/*
 * Shows a grid of photos, and optionally videos, that the user adds from a watermark camera, an
 * album picker or an offline album; each one is compressed, uploaded, and its server result kept
 * for submission. The lists waterPhotoUrls and srcPhotoUrls are index-aligned: cell i pairs a
 * watermarked path with its original, and the two maps hold upload results keyed by those same
 * strings. Local images pass through a queue that starts compressions on worker threads and posts
 * uploads to the main thread; a watermark upload runs first, then the original if its path
 * differs. The isAddPic flag gates setPhoto and setActivityResult, so picker results count only
 * after a picker was opened here. The view registers with EventBus when built and unregisters on
 * detach, optionally deleting its local files then.
 */
package com.lorlaren.common_code.widget.gridimage;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.raltetor.base.common.utils.JsonConverter;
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
import com.lorlaren.common_code.bean.VideoItem;
import com.lorlaren.common_code.callback.OnSelectPicTypeLisntener;
import com.lorlaren.common_code.callback.OnWaterCameraBackEvent;
import com.lorlaren.common_code.pages.watermark.FastCameraActivity;
import com.lorlaren.common_code.service.UpLoadPhotoService;
import com.lorlaren.common_code.service.VideoUploadManager;
import com.lorlaren.common_code.utils.ImageFileUtil;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

/**
 * Passes itself to the adapter as the click listener, so taps on a cell's image, delete badge and
 * retry badge all arrive in onClick with the cell's position in the tag R.id.tag_first.
 */
public class AddWaterMarkImageGridView extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    public NoScrollGridView grid_view;
    private AddImageGridLastButtonAdapter adapter;
    /**
     * Index i always pairs with index i of srcPhotoUrls. Its size also marks where the add button
     * cell sits, which onClick relies on.
     */
    private ArrayList<String> waterPhotoUrls = new ArrayList<>();//带有水印的图片（或者没有编辑的）
    /**
     * Handed to the adapter at construction. The code only clears and mutates this list in place
     * and never reassigns it.
     */
    private ArrayList<String> srcPhotoUrls = new ArrayList<>();//未修改水印的图片地址
    /**
     * Holds an entry only once a watermark upload has finished or a network image has been loaded.
     * Getters walk the list rather than this map, so output follows cell order, and cells not yet
     * uploaded are left out.
     */
    private Map<String, UploadPhotoBean> serviceWaterMarkUrl = new LinkedHashMap<>();//带有水印的图片上传成功的接口回跳信息数据
    /**
     * Given to the adapter through setServiceUrlMap and filled the same way as the watermark map,
     * keyed by srcPhotoUrls entries.
     */
    private Map<String, UploadPhotoBean> serviceSrcUrl = new LinkedHashMap<>();//未修改水印的图片上传成功的接口回跳信息数据
    /**
     * Written in uploadWaterImg before each upload starts, so getAllSelectList can still pair an
     * original that is not yet uploaded with its watermark path.
     */
    private Map<String, String> mapTable = new LinkedHashMap<>();//本地原图地址与水印图地址对应表
    private DeletePhotoListener deletePhotoListener;
    /**
     * Read only in onDetachedFromWindow to decide whether cleanLocalPic runs.
     */
    private boolean autoCleanPic = true;//自动清理数据开关

    /**
     * setGetPhotoType and setInspectPhoto set it. Any value other than 2 is passed to
     * SelectDialogFragment.setGroupType.
     */
    private int getPhotoType = 0 ; //选图方式，2为直接打开相册
    /**
     * onRequestPermissionsResult matches this code to learn the camera permission outcome.
     */
    public static final int READ_CONTACT_PERMISSION_REQUEST_CODE=0x4e;
    String protocol = "?wj_photo";
    private TakePhotoListener takePhotoListener;
    /**
     * Shared by both lists and raised by one per network entry. An original and its watermark
     * therefore get different numbers even when their URLs match.
     */
    int net_number;//本地请求路径为网络路径加序号，防止重复
    /**
     * 是否正在添加图片
     */
    private boolean isAddPic;
    /**
     * Passed unchanged to FastCameraActivity when the camera opens.
     */
    private String catalog;
    private boolean isSupportVideo;//是否添加视频
    public AddWaterMarkImageGridView(Context context) {
        this(context, null);
    }

    public List<String> getWaterPhotoUrls() {
        return waterPhotoUrls;
    }

    /**
     * Registers with EventBus, inflates the layout and creates the adapter; the single-argument
     * constructor comes here with no attributes.
     */
    public AddWaterMarkImageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registration must happen before the watermark camera can post OnWaterCameraBackEvent.
        // onDetachedFromWindow removes it.
        EventBus.getDefault().register(this);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_add_image_grid, this);
        grid_view = (NoScrollGridView) findViewById(R.id.grid_view);
        // The adapter draws the cells from srcPhotoUrls and reads upload state from serviceSrcUrl.
        adapter = new AddImageGridLastButtonAdapter(mContext, srcPhotoUrls, this);
        adapter.setServiceUrlMap(serviceSrcUrl);
        grid_view.setAdapter(adapter);

    }




    /**
     * When the watermark camera returns, the add state is cleared so later setPhoto calls are
     * ignored until a picker or the camera sets it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)  // 默认 ThreadMode 是 POSTING
    public void eventOnWaterCameraBackEvent(OnWaterCameraBackEvent event) {
        isAddPic = false;
    }

    /**
     * Runs unregister first, so no event reaches a detached view. Local file deletion happens only
     * while autoCleanPic is true.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        if(autoCleanPic) {
            cleanLocalPic();
        }
    }


    /**
     * Deletes local files from both lists that sit under the app's external files path but outside
     * its "temp" subfolder. Matching is by substring, and network entries never contain downPath,
     * so they are skipped. With downPath D, "D/img.jpg" is deleted while "D/temp/a.jpg" is kept.
     */
    public void cleanLocalPic(){
        String downPath = getContext().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).getAbsolutePath();//存在sd卡的路径

        String tempPath = downPath + File.separator + "temp";

        for(String url : srcPhotoUrls) {
            if(url.contains(downPath)&&!url.contains(tempPath)){
                FileUtil.deleteFiles(url);
            }
        }
        for(String waterUrl : waterPhotoUrls) {
            if(waterUrl.contains(downPath)&&!waterUrl.contains(tempPath)){
                FileUtil.deleteFiles(waterUrl);
            }
        }
    }

    /**
     * The inverse of cleanLocalPic: deletes only entries whose path contains the "temp" subfolder,
     * leaving other local files and network entries alone.
     */
    public void cleanOfflinePic(){
        String downPath = getContext().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).getAbsolutePath();//存在sd卡的路径

        String tempPath = downPath + File.separator + "temp";
        for(String url : srcPhotoUrls) {
            if(url.contains(tempPath)){
                FileUtil.deleteFiles(url);
            }
        }
        for(String waterUrl : waterPhotoUrls) {
            if(waterUrl.contains(tempPath)){
                FileUtil.deleteFiles(waterUrl);
            }
        }
    }

    /**
     * Redraws right away so delete badges appear or vanish.
     */
    public void setCanDelete(boolean isCanDelete){
        adapter.setCanDelete(isCanDelete);
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds every original first and then every watermark. net_number keeps counting across both
     * loops, so the keys of one pair do not share a number.
     */
    public void setAcceptanceUrl(List<PhotoQualityBean> srcPics ,List<PhotoQualityBean> waterPics){
        for(PhotoQualityBean bean : srcPics){
            setSrcNetPic(bean);
        }
        for(PhotoQualityBean bean : waterPics){
            setWaterNetPic(bean);
        }
    }


    /**
     * Only a network path_big is taken; any other value adds nothing and raises no error. The
     * stored bean keeps the bare URL, while the list entry and map key carry the protocol suffix.
     */
    public void setWaterNetPic(PhotoQualityBean beanWater){
        if(URLUtil.isNetworkUrl(beanWater.getPath_big())){
            waterPhotoUrls.add(beanWater.getPath_big() + protocol + net_number);
            UploadPhotoBean bean = new UploadPhotoBean();
            bean.setFile_path(beanWater.getPath_big());
            bean.setFile_name(beanWater.getFile_name());
            serviceWaterMarkUrl.put(beanWater.getPath_big() + protocol + net_number,bean);
            net_number++;
        }
    }

    /**
     * Uses path_small and marks the cell as already uploaded in the adapter, so no upload starts.
     * Width and height are copied here but not in setWaterNetPic.
     */
    public void setSrcNetPic(PhotoQualityBean beanSrc){
        if(URLUtil.isNetworkUrl(beanSrc.getPath_small())){
            srcPhotoUrls.add(beanSrc.getPath_small() + protocol + net_number);
            UploadPhotoBean bean = new UploadPhotoBean();
            bean.setFile_path(beanSrc.getPath_small());
            bean.setFile_name(beanSrc.getFile_name());
            bean.setFile_width(beanSrc.getFile_width());
            bean.setFile_height(beanSrc.getFile_height());

            adapter.uploadSuccess(beanSrc.getPath_small() + protocol + net_number);
            serviceSrcUrl.put(beanSrc.getPath_small() + protocol + net_number,bean);
            net_number++;
        }
    }

    /**
     * Falls back to the original path when the watermark path is empty. isAddPic is set first,
     * because setPhoto returns at once without it.
     */
    public void setLocPathPic(PhotoQualityBean bean,PhotoQualityBean beanWater){
        if(!TextUtils.isEmpty(beanWater.getFile_path())) {
            isAddPic = true;
            setPhoto(bean.getFile_path(), beanWater.getFile_path());
        }else{
            isAddPic = true;
            setPhoto(bean.getFile_path(), bean.getFile_path());
        }
    }

    /**
     * Clears both lists and both maps, then rebuilds them from the attachment list. Network
     * originals are shown directly, while local ones go through setPhoto and start an upload.
     */
    public void setSubmitAttachData(SubmitInspctBean bean){
        List<PhotoQualityBean> photodata = new ArrayList<>();
        List<PhotoQualityBean> photodataWater = new ArrayList<>();
        waterPhotoUrls.clear();
        srcPhotoUrls.clear();
        serviceSrcUrl.clear();
        serviceWaterMarkUrl.clear();
        for(SubmitAttachBean attachBean :bean.getAttach_list()){
            PhotoQualityBean beanSrc = new PhotoQualityBean();
            PhotoQualityBean beanWater = new PhotoQualityBean();
            beanSrc.setPath(attachBean.getOrigin_img().getFile_path());
            beanSrc.setPath_small(attachBean.getOrigin_img().getFile_path());
            beanSrc.setPath_big(attachBean.getOrigin_img().getFile_path());
            beanSrc.setFile_path(attachBean.getOrigin_img().getFile_path());
            beanSrc.setFile_name(attachBean.getOrigin_img().getFile_name());
            beanSrc.setFile_width(attachBean.getOrigin_img().getFile_width());
            beanSrc.setFile_height(attachBean.getOrigin_img().getFile_height());
            photodata.add(beanSrc);
            if(attachBean.getWater_img()!=null){
                beanWater.setPath(attachBean.getWater_img().getFile_path());
                beanWater.setPath_small(attachBean.getWater_img().getFile_path());
                beanWater.setPath_big(attachBean.getWater_img().getFile_path());
                beanWater.setFile_path(attachBean.getWater_img().getFile_path());
                beanWater.setFile_name(attachBean.getWater_img().getFile_name());
                beanWater.setFile_width(attachBean.getWater_img().getFile_width());
                beanWater.setFile_height(attachBean.getWater_img().getFile_height());
                photodataWater.add(beanWater);
            }else{
                // With no watermark image, the original bean is reused, so both lists receive the
                // same path and the cells stay aligned.
                photodataWater.add(beanSrc);
                beanWater = beanSrc;
            }
            // Whether the pair is treated as network or local depends only on the original's path.
            if(URLUtil.isNetworkUrl(attachBean.getOrigin_img().getFile_path())){
                setSrcNetPic(beanSrc);
                setWaterNetPic(beanWater);
            }else{
                setLocPathPic(beanSrc,beanWater);

            }


        }
    }

    /**
     * Appends to the current lists instead of replacing them. An attachment whose original path
     * equals a VideoItem's resource id becomes a cell showing the cover path in both lists. That
     * cell gets no map entries and no upload.
     */
    public void setSubmitAttachdatas(List<SubmitAttachBean> attachBeans, Map<String, VideoItem> map){
        if(attachBeans == null)
            return;
        for(SubmitAttachBean submitAttachBean :attachBeans){
            PhotoQualityBean bean = new PhotoQualityBean();
            String localPath = "";
            boolean isVideo = false;
            if(map!=null && map.size() > 0 && submitAttachBean.getOrigin_img() != null){
                String resourceID = submitAttachBean.getOrigin_img().getFile_path();
                // Every video in the map is checked, so each match adds its own cell.
                Iterator  entries = map.values().iterator();
                while (entries.hasNext()){
                    VideoItem item = (VideoItem) entries.next();
                    if(resourceID.equals(item.getVideoResId())){
                        isVideo = true;
                        bean.setFile_type(10);
                        bean.setFile_path(item.getCoverPath());
                        bean.setPath_small(item.getCoverPath());
                        bean.setVideoPath(item.getVideoPath());
                        localPath = item.getCoverPath();
                        String videoUrl = item.getCoverPath();
                        waterPhotoUrls.add(videoUrl);
                        srcPhotoUrls.add(localPath);
                    }
                }
            }
            if(!isVideo){

                // An attachment without an original image is skipped by the video lookup above
                // and by this null check.
                if(submitAttachBean.getOrigin_img() != null) {
                    bean.setPath(submitAttachBean.getOrigin_img().getFile_path());
                    bean.setPath_small(submitAttachBean.getOrigin_img().getFile_path());
                    bean.setPath_big(submitAttachBean.getOrigin_img().getFile_path());
                    bean.setFile_path(submitAttachBean.getOrigin_img().getFile_path());
                    bean.setFile_name(submitAttachBean.getOrigin_img().getFile_name());
                    bean.setFile_width(submitAttachBean.getOrigin_img().getFile_width());
                    bean.setFile_height(submitAttachBean.getOrigin_img().getFile_height());
                    setSrcNetPic(bean);
                    localPath = bean.getFile_path();
                }

                // Set from the watermark image, or from the original when there is none, and used
                // only in the local check below.
                String waterPath = "";

                if(submitAttachBean.getWater_img()!=null){
                    PhotoQualityBean beanWater = new PhotoQualityBean();
                    beanWater.setPath(submitAttachBean.getWater_img().getFile_path());
                    beanWater.setPath_small(submitAttachBean.getWater_img().getFile_path());
                    beanWater.setPath_big(submitAttachBean.getWater_img().getFile_path());
                    beanWater.setFile_path(submitAttachBean.getWater_img().getFile_path());
                    beanWater.setFile_name(submitAttachBean.getWater_img().getFile_name());
                    beanWater.setFile_width(submitAttachBean.getWater_img().getFile_width());
                    beanWater.setFile_height(submitAttachBean.getWater_img().getFile_height());
                    setWaterNetPic(beanWater);
                    waterPath = beanWater.getFile_path();
                }else{
                    setWaterNetPic(bean);
                    waterPath = bean.getFile_path();
                }
                // The network setters above skip local paths, so only here is a local pair added.
                // Both paths must be non-empty so that setPhoto never gets a blank path.
                if(!URLUtil.isNetworkUrl(localPath) && !URLUtil.isNetworkUrl(waterPath)
                        && !TextUtils.isEmpty(localPath) && !TextUtils.isEmpty(waterPath)) {
                    isAddPic = true;
                    setPhoto(localPath, waterPath);
                }
            }

        }
    }

    public void setAcceptanceDatas(List<AttachListBean> attachListBeans){
        for(AttachListBean bean : attachListBeans){
            String localPath = "";
            ImgBean imgBeanSrc = bean.getOrigin_img();
            ImgBean imgBeanWater = bean.getWater_img();
            String srcCheck = imgBeanSrc != null ? imgBeanSrc.getFile_path() : "";
            // With no watermark image, the original's path is used for the local check.
            String waterCheck = imgBeanWater != null ? imgBeanWater.getFile_path() : srcCheck;
            // A pair counts as local only when both paths are non-empty and neither is a network
            // URL. A null original therefore gives an empty srcCheck and leaves the pair on the
            // network branches.
            boolean isLocal = !URLUtil.isNetworkUrl(srcCheck) && !URLUtil.isNetworkUrl(waterCheck) && !TextUtils.isEmpty(srcCheck) && !TextUtils.isEmpty(waterCheck);
            if(imgBeanSrc != null && !isLocal){
                localPath = imgBeanSrc.getFile_path();
                srcPhotoUrls.add(imgBeanSrc.getFile_path()+ "!m" + protocol + net_number);
                UploadPhotoBean beanWater = new UploadPhotoBean();
                beanWater.setFile_path(imgBeanSrc.getFile_path());
                beanWater.setFile_name(imgBeanSrc.getFile_name());
                beanWater.setFile_width(imgBeanSrc.getFile_width());
                beanWater.setFile_height(imgBeanSrc.getFile_height());

                adapter.uploadSuccess(imgBeanSrc.getFile_path()+ "!m" + protocol + net_number);
                serviceSrcUrl.put(imgBeanSrc.getFile_path()+ "!m" + protocol + net_number, beanWater);
                net_number++;
            }
            String waterPath = "";
            if(imgBeanWater != null && !isLocal){
                waterPath = imgBeanWater.getFile_path();
                waterPhotoUrls.add(imgBeanWater.getFile_path() + "!l" + protocol + net_number);
                UploadPhotoBean beanWater = new UploadPhotoBean();
                beanWater.setFile_path(imgBeanWater.getFile_path() + "!l");
                beanWater.setFile_name(imgBeanWater.getFile_name());
                beanWater.setFile_width(imgBeanWater.getFile_width());
                beanWater.setFile_height(imgBeanWater.getFile_height());
                serviceWaterMarkUrl.put(imgBeanWater.getFile_path()+ "!l" + protocol + net_number, beanWater);
                net_number++;
            }
            // With no watermark image, the original is added as the large-size watermark, so the
            // two lists keep the same length for this pair.
            if(imgBeanWater == null && imgBeanSrc != null && !isLocal){

                waterPhotoUrls.add(imgBeanSrc.getFile_path() + "!l" + protocol + net_number);
                UploadPhotoBean beanWater = new UploadPhotoBean();
                beanWater.setFile_path(imgBeanSrc.getFile_path() + "!l");
                beanWater.setFile_name(imgBeanSrc.getFile_name());
                beanWater.setFile_width(imgBeanSrc.getFile_width());
                beanWater.setFile_height(imgBeanSrc.getFile_height());
                serviceWaterMarkUrl.put(imgBeanSrc.getFile_path()+ "!l" + protocol + net_number, beanWater);
                net_number++;
                waterPath = imgBeanSrc.getFile_path();
            }

            // Local pairs skip all map entries above and are uploaded through setPhoto.
            if(isLocal){
                isAddPic = true;
                setPhoto(srcCheck, waterCheck);
            }
        }
    }



    /**
     * Serializes uploaded watermark results in cell order, leaving out cells not yet uploaded.
     * Returns an empty string if building the list or the JSON throws.
     */
    public String getWaterMarkPicsObj() {
        try {
            List<UploadPhotoBean> list = new ArrayList<UploadPhotoBean>();
            for (String url : waterPhotoUrls) {
                if (serviceWaterMarkUrl.containsKey(url)) {
                    list.add(serviceWaterMarkUrl.get(url));
                }
            }
            return JsonConverter.toJsonString(list);
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * Same as getWaterMarkPicsObj for originals. Stored paths keep any size suffix here, because
     * only the List getters strip it.
     */
    public String getSrcPicsObj() {
        try {
            List<UploadPhotoBean> list = new ArrayList<UploadPhotoBean>();

            for (String url : srcPhotoUrls) {
                if (serviceSrcUrl.containsKey(url)) {
                    list.add(serviceSrcUrl.get(url));
                }
            }
            return JsonConverter.toJsonString(list);
        } catch (Exception e) {
            return "";
        }

    }
    public List<UploadPhotoBean> getSrcPicsList() {
        try {
            List<UploadPhotoBean> list = new ArrayList<UploadPhotoBean>();
            for (String url : srcPhotoUrls) {
                if (serviceSrcUrl.containsKey(url)) {
                    serviceSrcUrl.get(url).setFile_path(serviceSrcUrl.get(url).getFile_path().replace("!m", "").replace("!s", "").replace("!l", ""));
                    list.add(serviceSrcUrl.get(url));
                }
            }
            return list;
        } catch (Exception e) {
            return new ArrayList<UploadPhotoBean>();
        }

    }
    /**
     * Strips size suffixes only from entries whose key is a network URL. Local keys keep their
     * upload result's path untouched. Like getSrcPicsList, it edits the stored beans and returns
     * those same objects.
     */
    public List<UploadPhotoBean> getWaterPicsList() {
        try{
            List<UploadPhotoBean> list = new ArrayList<UploadPhotoBean>();
            for(String url:waterPhotoUrls) {
                if (serviceWaterMarkUrl.containsKey(url)) {
                    if(URLUtil.isNetworkUrl(url)){
                        serviceWaterMarkUrl.get(url).setFile_path(serviceWaterMarkUrl.get(url).getFile_path().replace("!m", "").replace("!s", "").replace("!l", ""));
                    }else{
                        serviceWaterMarkUrl.get(url).setFile_path(serviceWaterMarkUrl.get(url).getFile_path());
                    }

                    list.add(serviceWaterMarkUrl.get(url));
                }
            }
            return list;
        }catch (Exception e){
            return new ArrayList<UploadPhotoBean>();
        }

    }

    /**
     * Builds one SubmitAttachBean per uploaded original, adding the paired watermark only when its
     * path is non-empty and differs from the original. When the watermark path equalled the
     * original path, uploadWaterImg stored one bean under both maps, so the pair gets no
     * water_img. Originals with an empty path are dropped.
     */
    public List<SubmitAttachBean> getSubmitList(){
        List<SubmitAttachBean>  list= new ArrayList<>();
        List<UploadPhotoBean> waterList = getPairedWaterList();
        for(int i =0;i<getSrcPicsList().size();i++){
            SubmitAttachBean bean = new SubmitAttachBean();
            bean.setOrigin_img(getSrcPicsList().get(i));
            // Both lists normally have one entry per uploaded original, so this size check holds
            // and index i is safe to read.
            if(waterList!=null&&waterList.size()>=getSrcPicsList().size()){

                if(!TextUtils.isEmpty(waterList.get(i).getFile_path())){
                    if(!waterList.get(i).getFile_path().equals(getSrcPicsList().get(i).getFile_path())&&!getSrcPicsList().get(i).equals(waterList.get(i))){

                        bean.setWater_img(waterList.get(i));

                    }
                }
            }
            if(TextUtils.isEmpty(getSrcPicsList().get(i).getFile_path())){
                continue;
            }
            list.add(bean);
        }
        return list;
    }

    /**
     * The call to getWaterPicsList is made only for its in-place suffix stripping, and its result
     * is discarded. For each uploaded original at index i, the bean for waterPhotoUrls[i] is
     * taken, or an empty bean if that watermark is not uploaded, so indexes match getSrcPicsList.
     */
    private List<UploadPhotoBean> getPairedWaterList() {
        getWaterPicsList();
        List<UploadPhotoBean> list = new ArrayList<UploadPhotoBean>();
        for (int i = 0; i < srcPhotoUrls.size(); i++) {
            if (serviceSrcUrl.containsKey(srcPhotoUrls.get(i))) {
                UploadPhotoBean water = i < waterPhotoUrls.size() ? serviceWaterMarkUrl.get(waterPhotoUrls.get(i)) : null;
                list.add(water != null ? water : new UploadPhotoBean());
            }
        }
        return list;
    }

    /**
     * Gives the same list as getSubmitList, then appends every original not yet uploaded with its
     * raw local path as the bean path. Its watermark is attached only if mapTable recorded one,
     * meaning an upload was started for it.
     */
    public List<SubmitAttachBean> getAllSelectList(){
        List<SubmitAttachBean>  list= new ArrayList<>();
        List<UploadPhotoBean> waterList = getPairedWaterList();
        for(int i =0;i<getSrcPicsList().size();i++){
            SubmitAttachBean bean = new SubmitAttachBean();
            bean.setOrigin_img(getSrcPicsList().get(i));
            if(waterList!=null&&waterList.size()>=getSrcPicsList().size()){

                if(!TextUtils.isEmpty(waterList.get(i).getFile_path())){
                    if(!waterList.get(i).getFile_path().equals(getSrcPicsList().get(i).getFile_path())&&!getSrcPicsList().get(i).equals(waterList.get(i))){

                        bean.setWater_img(waterList.get(i));

                    }
                }
            }
            if(TextUtils.isEmpty(getSrcPicsList().get(i).getFile_path())){
                continue;
            }
            list.add(bean);
        }
        for(String url : srcPhotoUrls) {
           if(!serviceSrcUrl.containsKey(url)){
               //只提交本地未完成的图
               SubmitAttachBean bean = new SubmitAttachBean();
               UploadPhotoBean photoBean = new UploadPhotoBean();
               photoBean.setFile_path(url);
               bean.setOrigin_img(photoBean);
               if(mapTable.containsKey(url)){
                   UploadPhotoBean waterPhotoBean = new UploadPhotoBean();
                   waterPhotoBean.setFile_path(mapTable.get(url));
                   bean.setWater_img(waterPhotoBean);
               }
               list.add(bean);



           }
        }
        return list;
    }

    /**
     * Counts upload results, not cells. It prefers the watermark map and falls back to the
     * originals map only when the first is empty.
     */
    public int getPicsSize() {
        int size = 0;
        if (serviceWaterMarkUrl != null && serviceWaterMarkUrl.size() > 0) {
            size = serviceWaterMarkUrl.size();
        } else if (serviceSrcUrl != null && serviceSrcUrl.size() > 0) {
            size = serviceSrcUrl.size();
        }
        return size;
    }

    public int getUpLoadings(){
        return adapter.getUpLoadings();
    }

    /**
     * Each branch reads the cell position from the tag the adapter set on the tapped view.
     */
    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.imageView) {

            int position = (Integer) view.getTag(R.id.tag_first);
            // The add button is the cell just after the last photo, so with three photos, position
            // 3 starts a capture. A registered TakePhotoListener replaces the built-in picker
            // dialog.
            if (waterPhotoUrls.size() < 999 && waterPhotoUrls.size() == position) {
                if (takePhotoListener != null) {
                    takePhotoListener.takePhoto();
                } else {
                    showSelectDialog();
                }

            } else {
                List<PhotoQualityBean> listPhoto = new ArrayList<>();
                // When every cell's watermark is uploaded, the preview shows server paths and
                // attaches video paths from the adapter's video map, looked up by the cell's
                // string. Otherwise it shows the raw list entries.
                if (waterPhotoUrls.size() == serviceWaterMarkUrl.size()) {
                    Map<String, VideoItem> map = adapter.getVideoMap();
                    for (String url : waterPhotoUrls) {
                        PhotoQualityBean bean = new PhotoQualityBean();
                        bean.setPath_big(serviceWaterMarkUrl.get(url).getFile_path());
                        if(map.size() > 0){
                            VideoItem item = map.get(url);
                            if(item != null) {
                                bean.setVideoPath(item.getVideoPath());
                            }
                        }
                        listPhoto.add(bean);
                    }
                } else {
                    for (String url : waterPhotoUrls) {
                        PhotoQualityBean bean = new PhotoQualityBean();
                        if (URLUtil.isNetworkUrl(url)) {
                            bean.setPath_big(url);
                        } else {
                            bean.setPath_big(url);
                        }

                        listPhoto.add(bean);
                    }
                }
                PhotoPageActivity.startActivity(getContext(), listPhoto, position, false);
            }
        } else if (i == R.id.iv_delete) {
            int position = (Integer) view.getTag(R.id.tag_first);
            // The listener is told of the pair only while the position lies within both the
            // watermark list and the watermark map, and it runs before anything is removed.
            if (position < waterPhotoUrls.size() && position < serviceWaterMarkUrl.size()) {
                if (deletePhotoListener != null) {
                    deletePhotoListener.deletePhoto(srcPhotoUrls.get(position), waterPhotoUrls.get(position));
                }
            }
            // Map entries and adapter state are removed while the position still points at this
            // pair. Removing a list entry first would shift the indexes and hit the next cell.
            serviceWaterMarkUrl.remove(waterPhotoUrls.get(position));
            if (position < waterPhotoUrls.size()) {
                adapter.deletePhoto(waterPhotoUrls.get(position));
                waterPhotoUrls.remove(position);
            }
            serviceSrcUrl.remove(srcPhotoUrls.get(position));
            adapter.deletePhoto(srcPhotoUrls.get(position));
            srcPhotoUrls.remove(position);
            adapter.notifyDataSetChanged();
        }else if(i == R.id.iv_up_fail){
            int position = (Integer) view.getTag(R.id.tag_first);
            adapter.reload(srcPhotoUrls.get(position));
            compressWithLsWaterPath(waterPhotoUrls.get(position), srcPhotoUrls.get(position));
        }
    }

    public void setAddPic(boolean isAddPic){
        this.isAddPic = isAddPic;
    }

    /**
     * Uses a Handler on the calling thread's looper. setPhoto calls this from the main thread, so
     * the flag is cleared there 150 ms later.
     */
    public void delayedChangAddState(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isAddPic = false;
            }
        }, 150);
    }

    /**
     * Time of the last accepted setPhoto, used to group bursts.
     */
    long setPhotoTime;
    /**
     * Drops the call unless the add flag is set, and drops network watermark paths. The first call
     * of a burst schedules a reset 150 ms later; calls within 100 ms of the previous one schedule
     * nothing. Calls at 0, 50 and 120 ms are all accepted, the flag clears at 150, and a call at
     * 200 returns early.
     */
    public void setPhoto(String originPath,String waterPath){
        if(!isAddPic){
            return;
        }
        if(URLUtil.isNetworkUrl(waterPath)){
            return;
        }
        if (System.currentTimeMillis()-setPhotoTime < 100){
            isAddPic = true;
        }else{
            delayedChangAddState();
        }
        setPhotoTime = System.currentTimeMillis();

        waterPhotoUrls.add(waterPath);
        srcPhotoUrls.add(originPath);
        // The adapter decides from the original path whether this is a video; videos go to the
        // video upload service instead of image compression.
        if(adapter.isVideoFile(originPath) ){
            //上传视频，获取视频token
            uploadVideo(originPath);
        }else {
            compressWithLsWaterPath(waterPath, originPath);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Needs the VideoItem the adapter holds for this path; setVideo adds it before calling
     * setPhoto, and without it nothing is uploaded. mContext must be an Activity for the casts
     * below.
     */
    private void uploadVideo(final String path){
        final VideoItem item = adapter.getVideoItem(path);
        if(item == null){
            return;
        }
        VideoUploadManager.getInstance(mContext).getVideoUploadAuth(item, new Observer() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastView.showAutoDismiss(mContext,"视频上传失败");
                    }
                });

            }

            @Override
            public void onNext(Object o) {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.uploadSuccess(path);
                        UploadPhotoBean photoBean = new UploadPhotoBean();
                        photoBean.setFile_path(item.getVideoResId());
                        photoBean.setFile_height(item.getHeight());
                        photoBean.setFile_width(item.getWidth());
                        photoBean.setFile_type(10);
                        serviceSrcUrl.put(path,photoBean);
                        serviceWaterMarkUrl.put(path, photoBean);
                        ToastView.showAutoDismiss(mContext,"视频上传成功");
                    }
                });
            }
        });
    }

    /**
     * The adapter gets the item first so uploadVideo can find it. In editor mode the video is only
     * registered and no cell is added.
     */
    public void setVideo(VideoItem videoItem, boolean isEditor ){
        adapter.addVideo(videoItem);
        if(isEditor) {
            return;
        }
        setPhoto(videoItem.getCoverPath(), videoItem.getCoverPath());
    }

    public Map<String, VideoItem> getVideoMap() {
        return adapter.getVideoMap();
    }

    /**
     * Replaces the cells with the given pairs, which needs waterPath to be at least as long as
     * paths. Upload results are copied aside and restored only for originals already uploaded;
     * every other pair is queued again for compression and upload.
     */
    public void setPhotoList( List<String> paths ,List<String> waterPath){
        waterPhotoUrls.clear();
        srcPhotoUrls.clear();
        Map<String, UploadPhotoBean> watermarks = new LinkedHashMap<>();
        Map<String, UploadPhotoBean> srcs  = new LinkedHashMap<>();
        srcs.putAll(serviceSrcUrl);
        watermarks.putAll(serviceWaterMarkUrl);
        serviceSrcUrl.clear();
        serviceWaterMarkUrl.clear();

       List<PicPathBean> waterPathList = new ArrayList<>();
        for(int i=0;i<paths.size();i++){
            waterPhotoUrls.add(waterPath.get(i));

            srcPhotoUrls.add(paths.get(i));
            if(srcs.containsKey(paths.get(i))){
                serviceSrcUrl.put(paths.get(i),srcs.get(paths.get(i)));
                serviceWaterMarkUrl.put(waterPath.get(i),watermarks.get(waterPath.get(i)));
                continue;
            }
            PicPathBean bean = new PicPathBean();
            bean.setSrc_path(paths.get(i));
            bean.setWater_path(waterPath.get(i));
            waterPathList.add(bean);
        }
        compressWithLsWaterPathList(waterPathList);
        adapter.notifyDataSetChanged();

    }



    /**
     * Handles results only while the add flag is set, and clears it first so a second delivery of
     * the same result is ignored.
     */
    public  void setActivityResult(int requestCode, int resultCode, Intent data){
        if(!isAddPic)
            return;
        isAddPic = false;

        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == 233){
                List<String> mSelected = null;
                // Capture results, and a crop result, add no cells here; only a plain album
                // selection fills mSelected.
                if(Matisse.obtainCaptureVideoResult(data)!=null){
                    Matisse.obtainCaptureImageResult(data);
                }else if(Matisse.obtainCaptureImageResult(data)!=null){
                    Matisse.obtainCaptureImageResult(data);
                }else{
                    String path = Matisse.obtainCropResult(data);
                    if(path!=null){
                        String desMessage  = "裁剪的路径：" + path;
                        List<String> localMediasPath = Matisse.obtainSelectPathResult(data);
                        String localMediaPath = localMediasPath.get(0);
                    }else{
                        mSelected = Matisse.obtainSelectPathResult(data);
                    }
                }


                if (mSelected != null ) {
                    List<PicPathBean>  beanList = new ArrayList<>();
                    for(String path:mSelected) {
                        // A path already shown is skipped, so picking it again does not add a
                        // duplicate cell. Album images have no separate watermark, so the same
                        // path fills both lists.
                        if(waterPhotoUrls.contains(path)){
                            continue;
                        }
                        waterPhotoUrls.add(path);
                        srcPhotoUrls.add(path);

                        PicPathBean bean = new PicPathBean();
                        bean.setSrc_path(path);
                        bean.setWater_path(path);
                        beanList.add(bean);
                    }
                    compressWithLsWaterPathList(beanList);
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // This branch does not check resultCode, only that data is present. Each parsed pair is
        // appended without a duplicate check and queued for upload.
        if (requestCode == 549 && data != null) {
            String photosParam = data.getStringExtra("SELECTED_PHOTOS");
            List<PicPathBean> photos = JsonConverter.parseListFromJsonString(photosParam, PicPathBean.class);
            if (photos != null && photos.size() > 0) {
                for (PicPathBean s : photos) {
                    waterPhotoUrls.add(s.getWater_path());
                    srcPhotoUrls.add(s.getSrc_path());

                }
                compressWithLsWaterPathList(photos);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns the size of the longer list, which differs from getPicsSize when some cells are not
     * yet uploaded.
     */
    public int getPhotoSize() {
        int size = 0;
        if (srcPhotoUrls.size() > waterPhotoUrls.size()) {
            size = srcPhotoUrls.size();
        } else {
            size = waterPhotoUrls.size();
        }
        return size;
    }


    SelectDialogFragment selectCoverFragment;

    /**
     * Type 2 opens the album picker at once with request 233, the code setActivityResult handles.
     * Otherwise a dialog offers camera, album or offline album. Each opening path sets isAddPic
     * after launching so the coming result passes the gate, and dismissing the dialog clears it.
     */
    private void showSelectDialog() {

        if(getPhotoType == 2){
            ArrayList<String> selectList = new ArrayList<>();
            String downPath = getContext().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).getAbsolutePath();//存在sd卡的路径
            for (int j = 0; j < waterPhotoUrls.size(); j++) {
                if (URLUtil.isNetworkUrl(waterPhotoUrls.get(j)) || waterPhotoUrls.get(j).contains(downPath)) {
                    continue;
                }
                selectList.add(waterPhotoUrls.get(j));
            }
            com.lxj.matisse.Matisse.from((Activity) mContext)
                        .choose(MimeType.ofImage())
                        .theme(R.style.Matisse_Dracula)//内部相册
                        .maxSelectable(999)//图片最大数
                        .originalEnable(true)
                        .isCrop(false)
                        .forResult(233);
                    isAddPic = true;

        }else {
            selectCoverFragment = SelectDialogFragment.newIntance();
            selectCoverFragment.setGroupType(getPhotoType);
            selectCoverFragment.setOnSelectedCover(new OnSelectPicTypeLisntener() {
                @Override
                public void onCamera() {
                    checkPermission();
                }

                @Override
                public void onAlbum() {
                    ArrayList<String> selectList = new ArrayList<>();
                    String downPath = getContext().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).getAbsolutePath();//存在sd卡的路径
                    for (int j = 0; j < waterPhotoUrls.size(); j++) {
                        if (URLUtil.isNetworkUrl(waterPhotoUrls.get(j)) || waterPhotoUrls.get(j).contains(downPath)) {
                            continue;
                        }
                        selectList.add(waterPhotoUrls.get(j));
                    }


                    Matisse.from((Activity) mContext)
                            .choose(MimeType.ofImage())
                            .theme(R.style.Matisse_Dracula)//内部相册
                            .maxSelectable(999)//图片最大数
                            .originalEnable(true)
                            .isCrop(false)
                            .forResult(233);
                    isAddPic = true;
                }

                @Override
                public void onOffline() {
                    AlbumSimpleUISelectActivity.startActivity(mContext, 2);
                    isAddPic = true;
                }

                @Override
                public void onDimiss() {
                    isAddPic = false;
                }
            });
            AppCompatActivity context = (AppCompatActivity) getContext();
            // getContext() must be an AppCompatActivity to reach its fragment manager.
            selectCoverFragment.show(context.getSupportFragmentManager(), "");
        }
    }
    /**
     * Counts compressions started by loopUpImg whose upload has not yet reported completion or
     * failure. Only the uploadWaterImg callbacks lower it.
     */
    int upNum = 0;
    /**
     * Pairs waiting in order for a free compression slot.
     */
    List<PicPathBean> readyUpImgList = new LinkedList<>();
    public void compressWithLsWaterPathList( final List<PicPathBean> picBeanList ){
        for(PicPathBean bean : picBeanList){
            readyUpImgList.add(bean);
        }
        loopUpImg();
    }

    /**
     * Starts one compression thread per queued pair while upNum is at most 4, so at most five are
     * counted at once, and leaves the rest queued. Seven queued pairs with upNum 0 start five and
     * leave two; each upload callback lowers upNum and calls back here to start the next.
     */
    private void loopUpImg(){

        if (readyUpImgList==null||readyUpImgList.size() == 0){
            return;
        }
        Log.e("图片上传====","循环"+upNum+"张，列表数量" +readyUpImgList.size());
        Iterator<PicPathBean> iter = readyUpImgList.iterator();
        while (iter.hasNext()) {
            if (upNum>4){
                return;
            }
            upNum++;
            final PicPathBean next = iter.next();
            // Each compression runs on its own thread; uploadWaterImg hands the upload and its
            // map writes back to the main thread.
            new Thread(new Runnable() {
                public void run() {
                    compressWithLsWaterPath(next.getWater_path(),next.getSrc_path());
                }
            }).start();
            // The pair leaves the queue only after its thread is started, through the iterator so
            // the loop can continue.
            iter.remove();
        }
    }

    /**
     * Runs on whichever thread calls it: a worker thread from loopUpImg or the main thread from
     * the retry badge. Network paths and missing files are ignored without any callback. GIFs are
     * uploaded uncompressed and without EXIF data, and other images have EXIF make and location
     * read from the uncompressed watermark file.
     */
    public void compressWithLsWaterPath(String waterPath,String localUrl) {
        if (!URLUtil.isNetworkUrl(waterPath)) {
            File file = new File(waterPath);
            if (!file.exists()) {
                return;
            }
            if (waterPath.endsWith(".gif")) {
                uploadWaterImg(waterPath,waterPath,localUrl,null,null);
            } else {
                File fileOut = CompressHelper.getDefault(mContext).compressToFile(file);
                String waterInfo = ImageFileUtil.getExifTagMake(waterPath);
                double[] waterLocation = ImageFileUtil.getExifLatLong(waterPath);
                uploadWaterImg(fileOut.getAbsolutePath(),waterPath,localUrl,waterInfo,waterLocation);
            }
        }
    }

    /**
     * Posts to the main looper so the map writes and adapter calls run on the UI thread. mapTable
     * is filled before the upload so getAllSelectList sees the pairing early.
     */
    private void uploadWaterImg(final String compressUrl,final String waterPath,final String localUrl,final String waterInfo,final double[] waterLocation ){
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
        Log.e("图片上传====",upNum+"张，地址"+localUrl);
        mapTable.put(localUrl,waterPath);

        UpLoadPhotoService upLoadPhotoService = new UpLoadPhotoService(mContext, compressUrl, new UpLoadPhotoService.UploadListener() {
            @Override
            public void onProRate(int proRate) {

            }

            @Override
            public void onComplete(UploadPhotoBean uploadPhotoBean) {
                // Frees a slot and pulls the next queued pair before this result is stored.
                upNum--;
                loopUpImg();
                if(!TextUtils.isEmpty(waterInfo))
                    uploadPhotoBean.setDevice_info(waterInfo);
                if(waterLocation!=null &&waterLocation.length>1 ) {
                    uploadPhotoBean.setLatitude(waterLocation[0] + "");
                    uploadPhotoBean.setLongitude(waterLocation[1] + "");
                }
                serviceWaterMarkUrl.put(waterPath, uploadPhotoBean);
                // When the watermark and original are the same file, one result serves both maps
                // and the cell is marked done. Otherwise the original is compressed and uploaded
                // separately, and its cell turns done only when that finishes.
                if(waterPath.equals(localUrl)){
                    if(loadSuccess!=null){
                        loadSuccess.loadSuccess();
                    }
                    serviceSrcUrl.put(waterPath,uploadPhotoBean);
                    adapter.uploadSuccess(waterPath);
                }else{
                    compressWithLs(localUrl);
                }
            }

            @Override
            public void onFail(String error) {
                upNum--;
                loopUpImg();
                // The failure is recorded against the original's path, which the adapter uses to
                // key the cell, so the retry badge can appear.
                adapter.uploadFail(localUrl);
                ToastView.showAutoDismiss(mContext,error);
            }
        });
            }
        });

    }
    /**
     * Invoked each time an original's upload completes, before its result is stored.
     */
    LoadSuccess loadSuccess;
    /**
     * Second stage for originals that differ from their watermark. It reads EXIF before
     * compressing and is not counted in upNum, so a slow original upload never blocks the queue.
     */
    public void compressWithLs(String photoPath) {
        if (!URLUtil.isNetworkUrl(photoPath)) {
            File file = new File(photoPath);
            if (!file.exists()) {
                return;
            }
            if (photoPath.endsWith(".gif")) {
                uploadImg(photoPath,photoPath,null,null);
            } else {
                String waterInfo = ImageFileUtil.getExifTagMake(photoPath);
                double[] waterLocation = ImageFileUtil.getExifLatLong(photoPath);
                File fileOut = CompressHelper.getDefault(mContext).compressToFile(file);
                uploadImg(fileOut.getAbsolutePath(),photoPath,waterInfo,waterLocation);

            }
        }
    }

    /**
     * Stores the result only in serviceSrcUrl under the original's path and marks the cell done;
     * the watermark map stays as uploadWaterImg left it.
     */
    private void uploadImg(final String compressUrl,final String localUrl,final String info,final double[] location ){
        UpLoadPhotoService upLoadPhotoService = new UpLoadPhotoService(mContext, compressUrl, new UpLoadPhotoService.UploadListener() {
            @Override
            public void onProRate(int proRate) {

            }

            @Override
            public void onComplete(UploadPhotoBean uploadPhotoBean) {
                if(loadSuccess!=null){
                    loadSuccess.loadSuccess();
                }
                adapter.uploadSuccess(localUrl);
                if(!TextUtils.isEmpty(info))
                    uploadPhotoBean.setDevice_info(info);
                if(location!=null &&location.length>1 ) {
                    uploadPhotoBean.setLatitude(location[0] + "");
                    uploadPhotoBean.setLongitude(location[1] + "");
                }
                serviceSrcUrl.put(localUrl, uploadPhotoBean);
            }

            @Override
            public void onFail(String error) {

                adapter.uploadFail(localUrl);
                ToastView.showAutoDismiss(mContext,error);
            }
        });
    }

    /**
     * Opens the camera only when both camera and storage write permissions are granted. Otherwise,
     * on API 23 and up, camera and storage are requested separately, with codes 0x4e and 0x26, so
     * two requests may be made in a row.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int hasCameraPermission = mContext.getPackageManager().checkPermission(Manifest.permission.CAMERA, mContext.getPackageName());
                if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
                    ((Activity) mContext).requestPermissions(new String[]{Manifest.permission.CAMERA}, READ_CONTACT_PERMISSION_REQUEST_CODE);
                }
                int hasWriteSDCardPermission = mContext.getPackageManager().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, mContext.getPackageName());
                if (hasWriteSDCardPermission != PackageManager.PERMISSION_GRANTED) {
                    ((Activity) mContext).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0x26);
                }
            }
        }
    }

    /**
     * A View does not receive permission results on its own, so the hosting Activity must forward
     * them here. Only the first grant result of each request is checked.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == READ_CONTACT_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                ToastView.showAutoDismiss(mContext, "请去设置打开相机权限");
            }
        } else if (requestCode == 0x26) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                ToastView.showAutoDismiss(mContext, "请去设置打开存储权限");
            }
        }
    }

    /**
     * Sets the add flag so photos coming back from the camera pass setPhoto's gate; the camera's
     * back event clears it.
     */
    public void openCamera() {
        isAddPic = true;

        FastCameraActivity.startActivity(mContext, catalog, true, isSupportVideo);

    }

    public void setSupportVideo(boolean isSupportVideo) {
        this.isSupportVideo = isSupportVideo;
    }

    public void setGetPhotoType(int getPhotoType) {
        this.getPhotoType = getPhotoType;
    }

    /**
     * A list with exactly one entry selects that entry as the picking mode; a null, empty or
     * longer list falls back to 0.
     */
    public void setInspectPhoto(List<Integer> inspectPhoto){
        if(inspectPhoto == null || inspectPhoto.size() == 0){
            this.getPhotoType = 0;
            return;
        }
        if(inspectPhoto.size() == 1){
            this.getPhotoType = inspectPhoto.get(0);
        }else{
            this.getPhotoType = 0;

        }

    }

    public boolean getIsAddPic(){
        return isAddPic;
    }

    public void setIsAddPic(boolean isAddPic){
        this.isAddPic = isAddPic;
    }

    public void setLoadSuccess( LoadSuccess loadSuccess ) {
    this.loadSuccess = loadSuccess;
    }

    public void setTakePhotoListener( TakePhotoListener takePhotoListener ) {
        this.takePhotoListener = takePhotoListener;
    }

    public void setDeletePhotoListener(DeletePhotoListener deletePhotoListener ) {
        this.deletePhotoListener = deletePhotoListener;
    }



    /**
     * Only the adapter uses this limit; onClick's add check uses its own bound of 999.
     */
    public void setMaximage(int max){
        adapter.setMaximage(max);
    }
    /**
     * When set, tapping the add cell calls this instead of showing the built-in picker dialog.
     */
    public interface TakePhotoListener {
        void takePhoto();
    }

    /**
     * Receives the original and watermark paths of a cell just before they are removed.
     */
    public interface DeletePhotoListener {
        void deletePhoto( String originPath,String waterPath);
    }



    public interface LoadSuccess {
        void loadSuccess();
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public void setAutoCleanPic(boolean autoCleanPic) {
        this.autoCleanPic = autoCleanPic;
    }

    /**
     * Forwarded only when the adapter exists.
     */
    public void setOffset(int offset){
        if(adapter != null){
            adapter.setOffset(offset);
        }
    }
}
