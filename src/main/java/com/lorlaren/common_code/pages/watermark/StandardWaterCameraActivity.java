/*
 * Extras read in onCreate decide what the header and the camera offer: a sample image adds the 示例
 * button, isSupportVideo enables recording, and haveWater turns the watermark on. A photo is saved
 * twice into the catalog folder, as the original and as the watermarked copy. Both files are
 * stamped with device and location EXIF data, and the photo may be copied to the system gallery
 * before the event goes out. The watermark text is filled in asynchronously once the company
 * config arrives, and the overridden finish posts the back event on every exit that has not
 * delivered a capture.
 */
package com.lorlaren.common_code.pages.watermark;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.cjt2325.cameralibrary.FastCameraView;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.imageCompression.FileUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.CompanyInfo;
import com.lorlaren.common_code.bean.ImgBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.bean.VideoItem;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.callback.OnSetVideoEvent;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.callback.OnWaterCameraBackEvent;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.demo.SampleGraphActivity;
import com.lorlaren.common_code.utils.ConfigSpUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.ImageFileUtil;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.utils.sputil.AppInfoSPUtil;
import com.lorlaren.common_code.utils.sputil.LocationSPUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

/**
 * The watermark camera behind every "+" tile of the photo grids: one photo (or, when allowed, one
 * video) is taken and handed back at once, a photo as OnSetWaterPhotoEvent(original, watermarked),
 * a video as OnSetVideoEvent, and the page closes. Leaving without a capture posts
 * OnWaterCameraBackEvent, so the waiting grid stops expecting a result.
 */
public class StandardWaterCameraActivity extends AppBaseActivity {

    private FastCameraView mCameraView;
    /**
     * Sample image for the 示例 button; it is null when the short startActivity was used, which
     * leaves the header without the button.
     */
    private ImgBean demoImgsBean;
    /**
     * Handed to SampleGraphActivity together with the sample image; not used otherwise.
     */
    private String pageType;
    /**
     * Folder name passed to FileUtil for every saved photo and video cover.
     */
    private String catalog;
    private boolean haveWater;
    private boolean isSupportVideo;
    /**
     * Set once a capture has been handed back, so closing afterwards posts no back event.
     */
    private boolean captured;

    public static void startActivity(Context context, String catalog, boolean haveWater, boolean isSupportVideo) {
        Intent intent = new Intent(context, StandardWaterCameraActivity.class);
        intent.putExtra("catalog", catalog);
        intent.putExtra("haveWater", haveWater);
        intent.putExtra("isSupportVideo", isSupportVideo);
        context.startActivity(intent);
    }

    /**
     * With a sample image the header offers "示例", which shows it through SampleGraphActivity.
     */
    public static void startActivity(Context context, ImgBean demoImgsBean, String pageType, String catalog, boolean haveWater, boolean isSupportVideo) {
        Intent intent = new Intent(context, StandardWaterCameraActivity.class);
        intent.putExtra(Constants.DEMO_IMGS_BEAN, demoImgsBean);
        intent.putExtra(Constants.PAGE_TYPE, pageType);
        intent.putExtra("catalog", catalog);
        intent.putExtra("haveWater", haveWater);
        intent.putExtra("isSupportVideo", isSupportVideo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_standard_water_camera);
        setStatusBarDark(R.color.black);
        Intent intent = getIntent();
        // Extras are read before the header and the camera are set up, since both depend on them;
        // missing booleans default to false, which means photo only and no watermark.
        demoImgsBean = (ImgBean) intent.getSerializableExtra(Constants.DEMO_IMGS_BEAN);
        pageType = intent.getStringExtra(Constants.PAGE_TYPE);
        catalog = intent.getStringExtra("catalog");
        haveWater = intent.getBooleanExtra("haveWater", false);
        isSupportVideo = intent.getBooleanExtra("isSupportVideo", false);
        initHeaderView();
        initCameraView();
    }

    private void initHeaderView() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("");
        headView.setLeftBtn(R.mipmap.arrow_left_white, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the overridden finish, so leaving by the arrow posts the back
                // event.
                finish();
            }
        });
        if (demoImgsBean != null) {
            headView.setRightTextNoBg("示例", new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    SampleGraphActivity.startActivity(StandardWaterCameraActivity.this, demoImgsBean, pageType);
                }
            });
            headView.setRightTextColorNoBg(R.color.white);
        }
    }

    private void initCameraView() {
        mCameraView = (FastCameraView) findViewById(R.id.jcameraview);
        // Recorded videos are written under a JCamera folder on external storage.
        mCameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath() + File.separator + "JCamera");
        mCameraView.setShowVideoTips(isSupportVideo);
        // The two feature values differ only in whether recording is offered.
        mCameraView.setFeatures(isSupportVideo ? 259 : 257);
        mCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                // A camera failure sets result code 103 and shows a toast, but does not close the
                // page.
                setResult(103, new Intent());
                ToastView.showAutoDismiss(StandardWaterCameraActivity.this, "相机初始化失败");
            }

            @Override
            public void AudioPermissionError() {
            }
        });
        mCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap src, Bitmap watermarked) {
                // Both bitmaps are saved as separate files in the catalog folder; the event
                // carries the original's path first and the watermarked path second.
                String srcPath = FileUtil.saveSrcBitmap(getApplicationContext(), src, catalog);
                String photoPath = FileUtil.saveWaterBitmap(getApplicationContext(), watermarked, catalog);
                // The same comma-joined device string goes into both files, together with the
                // stored location.
                String exifInfo = RunTimeConstant.MAC_OS + "," + RunTimeConstant.DEVICE_MODEL + "," + RunTimeConstant.ROM_NAME + "," + RunTimeConstant.ROM_VERSION;
                ImageFileUtil.saveExifInfo(srcPath, exifInfo, LocationSPUtil.getLocation(StandardWaterCameraActivity.this));
                ImageFileUtil.saveExifInfo(photoPath, exifInfo, LocationSPUtil.getLocation(StandardWaterCameraActivity.this));
                // With the save-to-gallery setting on, the watermarked copy (not the original) is
                // inserted into MediaStore and a scan broadcast is sent for it; an insert failure
                // is only logged, and the scan still runs.
                if (AppInfoSPUtil.getPhotoSaveConfig(getApplicationContext())) {
                    File file = new File(photoPath);
                    try {
                        MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), photoPath, null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file.getAbsoluteFile())));
                }
                // Must be set before finish, or finish would also post OnWaterCameraBackEvent
                // after the photo event.
                captured = true;
                EventBus.getDefault().post(new OnSetWaterPhotoEvent(srcPath, photoPath));
                finish();
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                // Videos get only the scan broadcast and no MediaStore insert.
                if (AppInfoSPUtil.getPhotoSaveConfig(getApplicationContext())) {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(url))));
                }
                // The first frame is kept as the video's cover.
                String coverPath = FileUtil.saveSrcBitmap(getApplicationContext(), firstFrame, catalog);
                VideoItem videoItem = new VideoItem(coverPath, url);
                // The item's size is the first frame's size in pixels.
                videoItem.setHeight(firstFrame.getHeight());
                videoItem.setWidth(firstFrame.getWidth());
                captured = true;
                EventBus.getDefault().post(new OnSetVideoEvent(videoItem));
                finish();
            }
        });
        mCameraView.setHaveWater(haveWater);
        setWaterMarkInfo();
    }

    /**
     * Watermark: time, date, week, the stored address ("定位失败" when there is none), the user and,
     * for the two apps so configured, the company short name, in the company's watermark style.
     */
    private void setWaterMarkInfo() {
        String address = LocationSPUtil.getAddress(this);
        final String currentAddress = TextUtils.isEmpty(address) ? "定位失败" : address;
        final User userInfo = LoginUtil.getUserInfo(this);
        final CompanyInfo companyInfo = LoginUtil.getCompanyInfo(this);
        NoticeConfigUtil.getInstance().getCmpConfigById(this, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(String fullConfig) {
                // The config arrives through a callback; with an empty list or a null first entry,
                // the camera view is never given watermark info.
                List beans = JsonConverter.parseListFromJsonString(fullConfig, ClueConfig.DictBean.class);
                if (beans.isEmpty()) {
                    return;
                }
                ClueConfig.DictBean bean = (ClueConfig.DictBean) beans.get(0);
                if (bean == null) {
                    return;
                }
                // For the two listed app names the label is "short name | nickname", otherwise
                // just the nickname; for example, short name A and nickname B give "A | B".
                String nickName = RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_ZF) || RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_YCTY) ? companyInfo.getShort_name() + " | " + userInfo.getNickname() : userInfo.getNickname();
                // Time, date and week are taken when the config arrives, not at each shot; the
                // style comes from the first config entry.
                mCameraView.setWaterMarkInfo(DateUtils.getNowTime("HH:mm"), DateUtils.getNowTime("yyyy-MM-dd"), DateUtils.getWeek(), currentAddress, nickName, companyInfo.getLogo(), R.color.wj_color_main_80, bean.getWatermark_style());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera view follows the activity's lifecycle, and onPause mirrors this.
        mCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCameraView.onPause();
    }

    @Override
    public void finish() {
        // Every exit that calls finish without a capture, the arrow included, tells the waiting
        // grid that the camera closed empty.
        if (!captured) {
            EventBus.getDefault().post(new OnWaterCameraBackEvent());
        }
        super.finish();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
