/*
 * The page stays open across captures. Each photo is written into the per-user folder under a
 * shared millisecond stamp, stamped with EXIF device and location data, and set as the thumbnail.
 * The thumbnail is refreshed from OfflinePhotoTools on each resume, and the album button opens
 * AlbumSimpleUISelectActivity in its delete state. The watermark text arrives asynchronously from
 * the company config, as in StandardWaterCameraActivity.
 */
package com.lorlaren.common_code.pages.watermark;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.cjt2325.cameralibrary.OfflineCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.imageCompression.FileUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.album.AlbumSimpleUISelectActivity;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.CompanyInfo;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.callback.OnCaptureSuccessEvent;
import com.lorlaren.common_code.callback.OnWaterCameraBackEvent;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.utils.ConfigSpUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.ImageFileUtil;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.lorlaren.common_code.utils.OfflinePhotoTools;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.utils.sputil.LocationSPUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;

/**
 * 离线拍照: a watermark camera that keeps shooting and stores each photo in the user's temporary
 * album (the folder OfflinePhotoTools lists) as "temp_<millis>.jpg" plus its watermarked copy
 * "temp_water_<millis>.jpg", to be uploaded later from the album. The thumbnail shows the newest
 * photo and opens the album; each capture posts OnCaptureSuccessEvent, leaving posts
 * OnWaterCameraBackEvent.
 */
public class WaterMarkCameraActivity3 extends AppBaseActivity {

    private OfflineCameraView mCameraView;
    /**
     * Lists the saved offline photos; onResume takes the first photo url from it for the
     * thumbnail.
     */
    private OfflinePhotoTools photoTools;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, WaterMarkCameraActivity3.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_mark_camera3);
        setStatusBarDark(R.color.black);
        photoTools = new OfflinePhotoTools(this);
        initCameraView();
    }

    private void initCameraView() {
        mCameraView = (OfflineCameraView) findViewById(R.id.jcameraview);
        // 257 is the value StandardWaterCameraActivity uses when video is off, and recordSuccess
        // here does nothing.
        mCameraView.setFeatures(257);
        // The watermark is always on here, unlike StandardWaterCameraActivity, where the caller
        // decides.
        mCameraView.setHaveWater(true);
        mCameraView.setRightText("相册");
        mCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                // A camera failure only shows a toast; no result code is set and the page stays
                // open.
                ToastView.showAutoDismiss(WaterMarkCameraActivity3.this, "相机初始化失败");
            }

            @Override
            public void AudioPermissionError() {
            }
        });
        mCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap src, Bitmap watermarked) {
                // One time stamp names both files, so the album pairs the original with its
                // watermarked copy.
                long time = System.currentTimeMillis();
                // Looked up at each capture, which also creates the folder if it is missing; for
                // example, time 123 gives temp_123.jpg and temp_water_123.jpg there.
                String dir = getOfflinePhotoDir();
                String srcPath = dir + File.separator + "temp_" + time + ".jpg";
                String waterPath = dir + File.separator + "temp_water_" + time + ".jpg";
                FileUtil.saveBitmapToFile(src, srcPath);
                FileUtil.saveBitmapToFile(watermarked, waterPath);
                // The same device string and stored location as in the standard camera are written
                // into both files.
                String exifInfo = RunTimeConstant.MAC_OS + "," + RunTimeConstant.DEVICE_MODEL + "," + RunTimeConstant.ROM_NAME + "," + RunTimeConstant.ROM_VERSION;
                ImageFileUtil.saveExifInfo(srcPath, exifInfo, LocationSPUtil.getLocation(WaterMarkCameraActivity3.this));
                ImageFileUtil.saveExifInfo(waterPath, exifInfo, LocationSPUtil.getLocation(WaterMarkCameraActivity3.this));
                // The thumbnail shows the watermarked copy that was just saved.
                mCameraView.setImageBitmap(waterPath);
                // Posted after every photo, and the page does not close.
                EventBus.getDefault().post(new OnCaptureSuccessEvent());
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
            }
        });
        mCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                // The left button closes the page, which posts the back event through finish.
                finish();
            }
        });
        mCameraView.setRightClickListener(new ClickListener() {
            @Override
            public void onClick() {
                // Opens the album in its delete state; photos removed there disappear from the
                // thumbnail on return through onResume.
                AlbumSimpleUISelectActivity.startActivity(WaterMarkCameraActivity3.this, Constants.OFFLINE_STATE_DELETE);
            }
        });
        setWaterMarkInfo();
    }

    /**
     * The per-user folder that OfflinePhotoTools reads: "temp_<user id>" under the app's files.
     */
    private String getOfflinePhotoDir() {
        // getExternalFilesDir is given the data directory's path as its type name, and the folder
        // name ends in temp_ plus the logged-in user's id, which keeps each user's photos apart.
        String dir = getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).getAbsolutePath()
                + File.separator + "temp_" + LoginUtil.getUserId(this);
        FileUtil.makeDir(dir);
        return dir;
    }

    private void setWaterMarkInfo() {
        String address = LocationSPUtil.getAddress(this);
        final String currentAddress = TextUtils.isEmpty(address) ? "定位失败" : address;
        final User userInfo = LoginUtil.getUserInfo(this);
        final CompanyInfo companyInfo = LoginUtil.getCompanyInfo(this);
        NoticeConfigUtil.getInstance().getCmpConfigById(this, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(String fullConfig) {
                List beans = JsonConverter.parseListFromJsonString(fullConfig, ClueConfig.DictBean.class);
                // An empty config list or a null first entry leaves the watermark text unset.
                if (beans.isEmpty()) {
                    return;
                }
                ClueConfig.DictBean bean = (ClueConfig.DictBean) beans.get(0);
                if (bean == null) {
                    return;
                }
                // The two listed app names put the company short name in front, as in "A | B";
                // other apps show only the nickname.
                String nickName = RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_ZF) || RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_YCTY) ? companyInfo.getShort_name() + " | " + userInfo.getNickname() : userInfo.getNickname();
                mCameraView.setWaterMarkInfo(DateUtils.getNowTime("HH:mm"), DateUtils.getNowTime("yyyy-MM-dd"), DateUtils.getWeek(), currentAddress, nickName, companyInfo.getLogo(), R.color.wj_color_main_80, bean.getWatermark_style());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCameraView.onResume();
        // Read on every return, as photos may have been deleted in the album meanwhile.
        mCameraView.setImageBitmap(photoTools.getFirstPhotoUrl());
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCameraView.onPause();
    }

    @Override
    public void finish() {
        // Posted on every exit, even after photos were taken, unlike StandardWaterCameraActivity,
        // which skips the event once a capture has been handed back.
        EventBus.getDefault().post(new OnWaterCameraBackEvent());
        super.finish();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
