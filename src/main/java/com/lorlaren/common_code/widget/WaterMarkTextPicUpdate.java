/*
 * Compound input combining a description field, a voice-recording list and one of two photo
 * pickers: a watermark image grid that also accepts video, or a sample-image view. The value set
 * by setPhotoSwitch selects the picker. Type 3 shows the sample view and any other value shows the
 * grid, and most getters, setters and activity results are routed to the selected one. The type
 * defaults to 0, so setPhotoSwitch should run before data is loaded or read. XML attributes supply
 * the description hint and the must-input flag. The host forwards activity and permission results
 * to this view.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachListBean;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.bean.SubmitAttachBean;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.bean.VideoItem;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentPlayVoice;
import com.lorlaren.common_code.widget.gridimage.AddImageButtonWithSampleView;
import com.lorlaren.common_code.widget.gridimage.AddWaterMarkImageGridView;

import java.util.List;
import java.util.Map;

/**
 * description: 包含文字 图片  语音上传控件
 */
public class WaterMarkTextPicUpdate extends LinearLayout {
    private AddWaterMarkImageGridView mAigb;
    private PlayVoiceButton play_voice_button;
    private AddImageButtonWithSampleView mAddImageWithDemo;
    private EditText etEditDes;
    private ImageView ivCamera;
    /**
     * 3 selects the sample-image view, any other value selects the grid, and 2 also shows the
     * required marker.
     */
    private int photoType = 0;
    private View tvMustInput;
    /**
     * Stored and also pushed to both pickers by setCatalog.
     */
    private String catalog;
    /**
     * 是否展示必填字段
     */
    private boolean mustInputVisible;

    public WaterMarkTextPicUpdate(Context context) {
        super(context);
        init(context, null);
    }

    public WaterMarkTextPicUpdate(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WaterMarkTextPicUpdate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        // Reads the CommonTextPicUpdate attributes. With null attrs, as in the one-argument
        // constructor, there is no hint and mustInputVisible is false.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CommonTextPicUpdate,
                0, 0);
        String edit_hint = typedArray.getString(R.styleable.CommonTextPicUpdate_hint);
        mustInputVisible = typedArray.getBoolean(R.styleable.CommonTextPicUpdate_mustInputVisible, false);
        LayoutInflater.from(context).inflate(R.layout.view_wj_water_mark_text_pic_update, this);
        play_voice_button = (PlayVoiceButton) findViewById(R.id.play_voice_button);
        mAigb = (AddWaterMarkImageGridView) findViewById(R.id.aigb);
        // Only the grid is told to accept videos, and the sample view is told to show its trailing
        // add button.
        mAigb.setSupportVideo(true);
        mAddImageWithDemo = (AddImageButtonWithSampleView) findViewById(R.id.add_image_with_demo);
        mAddImageWithDemo.setShowLastButton(true);
        etEditDes = (EditText) findViewById(R.id.et_edit_des);
        tvMustInput = findViewById(R.id.ll_must_input);
        play_voice_button.setDeleteListener(new WJDialogFragmentPlayVoice.DeleteListener() {
            @Override
            public void viewCount(int numb) {
                // The voice button is hidden once the delete dialog reports that no recordings
                // remain, and shown otherwise.
                if (numb == 0) {
                    play_voice_button.setVisibility(GONE);
                } else {
                    play_voice_button.setVisibility(VISIBLE);
                }
            }
        });
        // The layout's own hint is replaced only when the attribute supplies a non-empty one.
        if (!TextUtils.isEmpty(edit_hint)) {
            etEditDes.setHint(edit_hint);
        }
    }

    /**
     * 3 展示样板图控件，其余展示普通图片控件，2 时显示必填标识
     */
    public void setPhotoSwitch(int photoType) {
        // Example: type 2 shows the grid and the required marker; type 3 shows the sample view and
        // hides the marker; type 0 shows the grid without the marker.
        this.photoType = photoType;
        if (photoType == 3) {
            mAddImageWithDemo.setVisibility(VISIBLE);
            mAigb.setVisibility(GONE);
            tvMustInput.setVisibility(GONE);
        } else {
            mAddImageWithDemo.setVisibility(GONE);
            mAigb.setVisibility(VISIBLE);
            tvMustInput.setVisibility(photoType == 2 ? VISIBLE : GONE);
        }
    }

    /**
     * 直接设置样板图列表
     */
    public void setDemoImgsData(List<AttachListBean> attachListBeans) {
        mAddImageWithDemo.setSourceData(attachListBeans);
    }

    public List<SubmitAttachBean> getAttachList() {
        // Returns the submit list of whichever picker is active under the current photoType.
        if (photoType == 3) {
            return mAddImageWithDemo.getSumitList();
        } else {
            return mAigb.getSubmitList();
        }
    }

    public List<SubmitAttachBean> getAllSelectList() {
        if (photoType == 3) {
            return mAddImageWithDemo.getAllSelectList();
        } else {
            return mAigb.getAllSelectList();
        }
    }

    /**
     * 获取样板图对应的原图路径
     */
    public String getOrigin_file_path(int demoImgId) {
        // Reads the sample view's submit list whatever the photoType is. It returns the origin
        // path of the first entry whose demo_img equals the id and whose path is non-empty.
        // Example: entries (5, ""), (5, "p") give "p" for id 5, and no match gives null.
        if (mAddImageWithDemo != null && mAddImageWithDemo.getSumitList() != null) {
            for (SubmitAttachBean attachBean : mAddImageWithDemo.getSumitList()) {
                if (attachBean.getDemo_img() == demoImgId) {
                    if (attachBean.getOrigin_img() != null && !TextUtils.isEmpty(attachBean.getOrigin_img().getFile_path())) {
                        return attachBean.getOrigin_img().getFile_path();
                    }
                }
            }
        }
        return null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go only to the active picker, so switching the type while a pick is pending
        // sends the result to the other one.
        if (photoType == 3) {
            mAddImageWithDemo.setActivityResult(requestCode, resultCode, data);
        } else {
            mAigb.setActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 设置一个路径过去
     */
    public void setPath(String path,String waterMarkPath) {
        if (photoType == 3) {
            mAddImageWithDemo.setPhoto(path,waterMarkPath);
        } else {
            mAigb.setPhoto(path,waterMarkPath);
        }
    }

    /**
     * 设置视频
     */
    public void setVideo(VideoItem videoItem, boolean isLoading) {
        //只有普通上传支持视频选择
        if (photoType != 3) {
            // The grid receives the video only when the type is not 3, so the sample view never
            // receives a video.
            mAigb.setVideo(videoItem, isLoading);
        }
    }

    /**
     * 获取视频map
     */
    public Map<String, VideoItem> getVideoMap() {
        // Always read from the grid, even when the sample view is the active picker.
        return mAigb.getVideoMap();
    }

    public void showDialogFragment(int demoImgId) {
        // Opens the sample view's selection dialog only for type 3 and does nothing for other
        // types.
        if (photoType == 3) {
            mAddImageWithDemo.showSelectDialog();
        }
    }

    /**
     * These two read the grid regardless of photoType.
     */
    public String getSrcPicsObj() {
        return mAigb.getSrcPicsObj();
    }

    public int getPicsSize() {
        return mAigb.getPicsSize();
    }

    public String getDescription() {
        return etEditDes.getText().toString();
    }

    public boolean isUploading() {
        // The active picker is chosen by photoType, unlike getUploading below, which always reads
        // the grid.
        if (photoType == 3) {
            return mAddImageWithDemo.getUpLoadings() > 0;
        } else {
            return mAigb.getUpLoadings() > 0;

        }
    }

    public void setAcceptanceUrl(List<PhotoQualityBean> qualityBeans, List<PhotoQualityBean> quality_video) {
        mAigb.setAcceptanceUrl(qualityBeans, quality_video);
    }

    /**
     * 回显图片
     */
    public void setSubmitAttachdatas(List<SubmitAttachBean> submitAttachdatas, Map<String, VideoItem> videoItems) {
        // Restores saved attachments into the active picker, and the video map reaches the grid
        // only.
        if (photoType == 3) {
            this.mAddImageWithDemo.setSubmitDynamicData(submitAttachdatas);
        } else {
            this.mAigb.setSubmitAttachdatas(submitAttachdatas, videoItems);
        }
    }

    public void setEtEditDes(String text) {
        etEditDes.setText(text);
    }

    public void setSelection(int length) {
        etEditDes.setSelection(length);
    }

    public void setGetPhotoType(int getPhotoType) {
        this.mAigb.setGetPhotoType(getPhotoType);
    }

    public void setLocalPath(String path, String time) {
        play_voice_button.setLocalPath(path, time);
        play_voice_button.setVisibility(VISIBLE);
    }

    public void setInspectPhoto(List<Integer> inspectPhotos) {
        // Exactly one allowed photo source is applied to both pickers, and several sources set
        // both to 0. A null or empty list resets only the grid to 0 and leaves the sample view as
        // it was.
        if (inspectPhotos != null && inspectPhotos.size() != 0) {
            if (inspectPhotos.size() == 1) {
                this.mAigb.setGetPhotoType(inspectPhotos.get(0));
                this.mAddImageWithDemo.setGetPhotoType(inspectPhotos.get(0));
            } else {
                this.mAigb.setGetPhotoType(0);
                this.mAddImageWithDemo.setGetPhotoType(0);
            }
        } else {
            this.mAigb.setGetPhotoType(0);
        }

    }

    public String getVoiceJson() {
        return play_voice_button.getVoiceJson();
    }

    public List<UploadPhotoBean> getAllVoiceList() {
        return play_voice_button.getAllVoiceList();
    }

    public void setAllVoiceList(List<UploadPhotoBean> uploadPhotoBeenList) {
        // The voice button is shown and filled only for a non-empty list and hidden otherwise.
        if (uploadPhotoBeenList != null && uploadPhotoBeenList.size() > 0) {
            play_voice_button.setVisibility(VISIBLE);
            play_voice_button.setAllVoiceList(uploadPhotoBeenList);
        } else {
            play_voice_button.setVisibility(GONE);
        }
    }

    public int getUploading() {
        return mAigb.getUpLoadings();
    }

    public void setCatalog(String catelog) {
        this.catalog = catelog;
        // Each picker is null-checked, so these calls cannot fail when made before init has
        // assigned the views.
        if (mAigb != null) {
            mAigb.setCatalog(catelog);
        }
        if (mAddImageWithDemo != null) {
            mAddImageWithDemo.setCatalog(catelog);
        }
    }

    public void setAutoCleanPic(boolean b) {
        if (mAigb != null) {
            mAigb.setAutoCleanPic(b);
        }
        if (mAddImageWithDemo != null) {
            mAddImageWithDemo.setAutoCleanPic(b);
        }
    }

    public void cleanLocalPic() {
        if (mAigb != null) {
            mAigb.cleanLocalPic();
        }
        if (mAddImageWithDemo != null) {
            mAddImageWithDemo.cleanLocalPic();
        }
    }

    public void cleanOfflinePic() {
        if (mAigb != null) {
            mAigb.cleanOfflinePic();
        }
        if (mAddImageWithDemo != null) {
            mAddImageWithDemo.cleanOfflinePic();
        }
    }

    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Permission results are forwarded to the grid only.
        mAigb.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void setOffset(int offset) {
        if (mAigb != null) {
            mAigb.setOffset(offset);
        }
        if (mAddImageWithDemo != null) {
            mAddImageWithDemo.setOffset(offset);
        }
    }

}
