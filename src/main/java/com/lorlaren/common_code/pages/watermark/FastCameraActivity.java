/*
 * Runs a camera screen that takes photos and, when video is enabled, short videos. Each capture
 * goes into one shared list that both a horizontal strip under the camera and a full-screen grid
 * album display. On upload it posts every item as an EventBus event and then finishes. Launch
 * extras set the storage catalog, the watermark flag, video support and an optional sample image.
 * onCreate reads those extras and the cached user data before building views, and it builds the
 * camera view before the strip that attaches to it. Watermark text is applied later, when an
 * asynchronous config callback arrives, and removals refresh both lists and the counters through
 * notifyAdapterDataChanged.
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
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cjt2325.cameralibrary.FastCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.raltetor.base.common.baiduMap.LocationBean;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.imageCompression.FileUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CameraSaveBean;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.CompanyInfo;
import com.lorlaren.common_code.bean.ImgBean;
import com.lorlaren.common_code.bean.PhotoQualityBean;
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
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FastCameraActivity extends AppBaseActivity {

    /**
     * Found in intCameraViews; initListView calls setBottomView on it, so it must already be
     * assigned by then.
     */
    private FastCameraView mCameraView;

    /**
     * Only the second startActivity overload supplies this; while it is null the right camera
     * button is hidden and its click does nothing.
     */
    private ImgBean demoImgsBean;
    private String pageType;
    private String catalog;

    private LinearLayout ll_album;
    private TextView tv_album_sure;
    private TextView tv_total_num;
    private FastPhotoAlbumAdapter albumAdapter;
    private FastPhotoHorizontalAdapter horizontalAdapter;

    /**
     * Backing list handed to both adapters through setNewData, so an insert made through one
     * adapter is seen by the other and by setShowMoreAndDeleteButton; newest captures sit at index
     * 0.
     */
    private List<CameraSaveBean> cameraSaveBeanList = new ArrayList<>();
    private View tv_long_tip;
    private LinearLayout ll_more;
    /**
     * Filled once in onCreate from the stored address, or the fallback text; the watermark uses it
     * and nothing refreshes it afterwards.
     */
    private StringBuilder currentAddress;
    private User userInfo;
    private boolean isSupportVideo;
    private CompanyInfo companyInfo;
    private boolean haveWater;
    RecyclerView rvHorizonView;

    /**
     * Leaves the sample image and page type unset, so the screen opens without the sample-image
     * button.
     */
    public static void startActivity(Context context, String catalog, boolean haveWater, boolean isSupportVideo) {
        Intent intent = new Intent(context, FastCameraActivity.class);
        intent.putExtra("catalog", catalog);
        intent.putExtra("haveWater", haveWater);
        intent.putExtra("isSupportVideo", isSupportVideo);
        context.startActivity(intent);
    }

    /**
     * Passes a sample image, so the right camera button stays visible and opens
     * SampleGraphActivity with it and pageType.
     */
    public static void startActivity(Context context, ImgBean demoImgsBean, String pageType, String catalog, boolean haveWater, boolean isSupportVideo) {
        Intent intent = new Intent(context, FastCameraActivity.class);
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
        setContentView(R.layout.activity_fast_camera);
        setStatusBarDark(R.color.black);
        // Must run before intCameraViews, which reads isSupportVideo, haveWater and demoImgsBean.
        initParams();
        String address = LocationSPUtil.getAddress(this);

        currentAddress = new StringBuilder();
        if (!TextUtils.isEmpty(address)) {
            currentAddress.append(address);
        }
        // Covers a null or empty stored address, so the watermark never gets an empty location
        // line.
        if (TextUtils.isEmpty(currentAddress)) {
            currentAddress.append("定位失败");
        }
        // Read before intCameraViews because its config callback dereferences both objects to
        // build the watermark name and logo.
        userInfo = LoginUtil.getUserInfo(this);
        companyInfo = LoginUtil.getCompanyInfo(this);
        initHeaderView();
        initAlbumView();
        // Camera setup comes before initListView, which hands its bottom view to mCameraView;
        // reversing the two calls would use an unassigned field.
        intCameraViews();
        initListView();
    }

    private void initAlbumView() {
        ll_album = findViewById(R.id.ll_album);
        tv_album_sure = findViewById(R.id.tv_album_sure);
        tv_total_num = findViewById(R.id.tv_total_num);
        HeadView mHvAlbumHeadView = findViewById(R.id.head_view_album);

        mHvAlbumHeadView.setTitle("全部照片");
        // Hides the album overlay and restores the dark status bar that opening it through ll_more
        // had changed to white.
        mHvAlbumHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                setStatusBarDark(R.color.black);
                ll_album.setVisibility(View.GONE);
            }
        });
        // Iterates horizontalAdapter's data, which is the shared list, so removals made in the
        // album count too; items go out newest first, videos as OnSetVideoEvent and photos with
        // both paths.
        tv_album_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (CameraSaveBean item : horizontalAdapter.getData()) {
                    if (item.isVideo()) {
                        EventBus.getDefault().post(new OnSetVideoEvent(item.getVideoItem()));
                    } else {
                        EventBus.getDefault().post(new OnSetWaterPhotoEvent(item.getOriginal_path(), item.getWater_path()));
                    }
                }
                FastCameraActivity.this.finish();
            }
        });

        RecyclerView mRvAlbum = findViewById(R.id.recycler_view_album);
        // Three thumbnails per row in the full-screen album.
        mRvAlbum.setLayoutManager(new GridLayoutManager(this, 3));
        albumAdapter = new FastPhotoAlbumAdapter();
        mRvAlbum.setAdapter(albumAdapter);
        // Same list instance as the strip, so the album only needs notifyDataSetChanged after a
        // capture.
        albumAdapter.setNewData(cameraSaveBeanList);
        // The child click is the delete icon registered in the adapter's convert; removal by
        // position hits the shared list, then both views and the counters refresh.
        albumAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                cameraSaveBeanList.remove(position);
                notifyAdapterDataChanged();
            }
        });
        albumAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Turns on delete mode for the album only; it lasts until a removal runs
                // notifyAdapterDataChanged, which clears it on both adapters.
                albumAdapter.setCanDelete(true);
                albumAdapter.notifyDataSetChanged();
                // Returning true consumes the long click, so the item click does not also fire.
                // Delete mode is still switched on.
                return true;
            }
        });
        albumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A video becomes a one-item viewer list whose cover path fills all three image
                // sizes, with the video path added only when it is non-empty; a photo opens by its
                // watermarked path.
                if (albumAdapter.getData().get(position).isVideo()) {
                    List<PhotoQualityBean> photoQualityBeanList = new ArrayList<>();
                    PhotoQualityBean photoBean = new PhotoQualityBean();
                    photoBean.setPath(albumAdapter.getData().get(position).getVideoItem().getCoverPath());
                    photoBean.setPath_small(albumAdapter.getData().get(position).getVideoItem().getCoverPath());
                    photoBean.setPath_big(albumAdapter.getData().get(position).getVideoItem().getCoverPath());
                    photoBean.setFile_height(albumAdapter.getData().get(position).getVideoItem().getHeight());
                    photoBean.setFile_width(albumAdapter.getData().get(position).getVideoItem().getWidth());
                    if(!TextUtils.isEmpty(albumAdapter.getData().get(position).getVideoItem().getVideoPath())){
                        photoBean.setVideoPath(albumAdapter.getData().get(position).getVideoItem().getVideoPath());
                    }
                    photoQualityBeanList.add(photoBean);
                    PhotoPageActivity.startActivity(FastCameraActivity.this, photoQualityBeanList, 0, false);
                } else {
                    PhotoPageActivity.startActivity(FastCameraActivity.this, albumAdapter.getData().get(position).getWater_path());
                }
            }
        });
    }

    private void initListView() {
        // Inflated without a parent because the camera view hosts it through setBottomView at the
        // end of this method.
        View bottomLinearView = View.inflate(FastCameraActivity.this, R.layout.view_album_bottom, null);
        tv_long_tip = bottomLinearView.findViewById(R.id.tv_long_tip);
        ll_more = bottomLinearView.findViewById(R.id.ll_more);
        // Shown only when more than four items exist, and opens the album overlay with a white
        // status bar.
        ll_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setStatusBar(R.color.color_white);
                ll_album.setVisibility(View.VISIBLE);
            }
        });
        rvHorizonView = bottomLinearView.findViewById(R.id.recycler_view);
        FrameLayout frameLayout = bottomLinearView.findViewById(R.id.fl_bottom_container);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FastCameraActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHorizonView.setLayoutManager(linearLayoutManager);

        horizontalAdapter = new FastPhotoHorizontalAdapter();
        rvHorizonView.setAdapter(horizontalAdapter);
        // Same list instance the album adapter holds.
        horizontalAdapter.setNewData(cameraSaveBeanList);
        // Deleting from the strip removes from the shared list, so the item also disappears from
        // the album.
        horizontalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                cameraSaveBeanList.remove(position);
                notifyAdapterDataChanged();
            }
        });
        horizontalAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Enables delete icons on the strip only; a tap on the bottom container or any
                // removal turns them off again.
                horizontalAdapter.setCanDelete(true);
                horizontalAdapter.notifyDataSetChanged();
                return true;
            }
        });
        horizontalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (horizontalAdapter.getData().get(position).isVideo()) {
                    List<PhotoQualityBean> photoQualityBeanList = new ArrayList<>();
                    PhotoQualityBean photoBean = new PhotoQualityBean();
                    photoBean.setPath(horizontalAdapter.getData().get(position).getVideoItem().getCoverPath());
                    photoBean.setPath_small(horizontalAdapter.getData().get(position).getVideoItem().getCoverPath());
                    photoBean.setPath_big(horizontalAdapter.getData().get(position).getVideoItem().getCoverPath());
                    photoBean.setFile_height(horizontalAdapter.getData().get(position).getVideoItem().getHeight());
                    photoBean.setFile_width(horizontalAdapter.getData().get(position).getVideoItem().getWidth());
                    if(!TextUtils.isEmpty(horizontalAdapter.getData().get(position).getVideoItem().getVideoPath())){
                        photoBean.setVideoPath(horizontalAdapter.getData().get(position).getVideoItem().getVideoPath());
                    }
                    photoQualityBeanList.add(photoBean);
                    PhotoPageActivity.startActivity(FastCameraActivity.this, photoQualityBeanList, 0, false);
                } else {
                    PhotoPageActivity.startActivity(FastCameraActivity.this, horizontalAdapter.getData().get(position).getWater_path());
                }
            }
        });


        // Tapping the bottom area outside an item leaves delete mode for the strip, but not for
        // the album.
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                horizontalAdapter.setCanDelete(false);
                horizontalAdapter.notifyDataSetChanged();
            }
        });

        mCameraView.setBottomView(bottomLinearView);
    }

    /**
     * Runs after each removal; both adapters drop delete mode, so one deletion ends it, then the
     * "more" button, tip and total are recalculated from the list size.
     */
    private void notifyAdapterDataChanged() {
        albumAdapter.setCanDelete(false);
        albumAdapter.notifyDataSetChanged();

        horizontalAdapter.setCanDelete(false);
        horizontalAdapter.notifyDataSetChanged();
        setShowMoreAndDeleteButton();
    }

    private void initHeaderView() {
        HeadView mHvHeadView = findViewById(R.id.head_view);
        mHvHeadView.setTitle("");
        mHvHeadView.setLeftBtn(R.mipmap.arrow_left_white, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                FastCameraActivity.this.finish();
            }
        });
        // Upload behaves exactly like the album's confirm button: one event per item, newest
        // first, then the screen closes.
        mHvHeadView.setRightText("上传", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                for (CameraSaveBean item : horizontalAdapter.getData()) {
                    if (item.isVideo()) {
                        EventBus.getDefault().post(new OnSetVideoEvent(item.getVideoItem()));
                    } else {
                        EventBus.getDefault().post(new OnSetWaterPhotoEvent(item.getOriginal_path(), item.getWater_path()));
                    }
                }
                FastCameraActivity.this.finish();
            }
        });
    }

    /**
     * With no intent, or with extras absent, the strings stay null and both flags stay false.
     */
    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            demoImgsBean = (ImgBean) intent.getSerializableExtra(Constants.DEMO_IMGS_BEAN);
            pageType = intent.getStringExtra(Constants.PAGE_TYPE);
            catalog = intent.getStringExtra("catalog");
            haveWater = intent.getBooleanExtra("haveWater", false);
            isSupportVideo = intent.getBooleanExtra("isSupportVideo", false);
        }
    }

    private void intCameraViews() {
        mCameraView = findViewById(R.id.jcameraview);
        //设置视频保存路径
        mCameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath() + File.separator + "JCamera");
        mCameraView.setShowVideoTips(isSupportVideo);
        // Feature mode passed to the camera library depends only on whether video recording is
        // allowed.
        mCameraView.setFeatures(isSupportVideo ? 259 : 257);
        //错误监听
        mCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                //错误监听
                Log.i("CJT", "camera error");
                Intent intent = new Intent();
                FastCameraActivity.this.setResult(103, intent);
                ToastView.showAutoDismiss(FastCameraActivity.this, "相机初始化失败");
            }

            @Override
            public void AudioPermissionError() {
            }
        });
        //操作回调监听
        mCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap src, Bitmap wartermarked) {
                //保存原图和水印图到sdcard
                String srcPath = FileUtil.saveSrcBitmap(getApplicationContext(), src, catalog);
                String photoPath = FileUtil.saveWaterBitmap(getApplicationContext(), wartermarked, catalog);
                String exifInfo = RunTimeConstant.MAC_OS + "," + RunTimeConstant.DEVICE_MODEL + "," + RunTimeConstant.ROM_NAME + "," + RunTimeConstant.ROM_VERSION;
                LocationBean location = LocationSPUtil.getLocation(FastCameraActivity.this);
                ImageFileUtil.saveExifInfo(srcPath, exifInfo, location);
                ImageFileUtil.saveExifInfo(photoPath, exifInfo, location);
                boolean isSaveOnGet = AppInfoSPUtil.getPhotoSaveConfig(getApplicationContext());
                if (isSaveOnGet) {
                    File file = new File(photoPath);
                    try {
                        MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), photoPath, null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    Uri uri = Uri.fromFile(file.getAbsoluteFile());
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                }

                // Keeps the head of the strip in view, since the new item goes in at index 0.
                rvHorizonView.scrollToPosition(0);
                CameraSaveBean item = new CameraSaveBean();
                item.setOriginal_path(srcPath);
                item.setWater_path(photoPath);
                // Inserts into the shared list and notifies only the strip; the album needs the
                // explicit refresh on the next line.
                horizontalAdapter.addData(0, (item));
                albumAdapter.notifyDataSetChanged();
                // Counters read the list after the insert, so one new capture in an empty list
                // shows the tip and a total of 1.
                setShowMoreAndDeleteButton();
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {

                Log.i("JCameraView", "bitmap = " + firstFrame.getWidth() + "," + firstFrame.getHeight());
                boolean isSaveOnGet = AppInfoSPUtil.getPhotoSaveConfig(getApplicationContext());
                if (isSaveOnGet) {
                    Uri uri = Uri.fromFile(new File(url));
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                }

                String coverPath = FileUtil.saveSrcBitmap(getApplicationContext(), firstFrame, catalog);
                VideoItem videoItem = new VideoItem(coverPath, url);
                videoItem.setHeight(firstFrame.getHeight());
                videoItem.setWidth(firstFrame.getWidth());
                rvHorizonView.scrollToPosition(0);
                CameraSaveBean item = new CameraSaveBean();
                item.setVideo(true);
                item.setVideoItem(videoItem);
                item.setOriginal_path(coverPath);
                item.setWater_path(coverPath);
                horizontalAdapter.addData(0, (item));
                albumAdapter.notifyDataSetChanged();
                setShowMoreAndDeleteButton();
            }
        });
        // Left button notifies listeners with OnWaterCameraBackEvent before closing, the same
        // event onBackPressed sends.
        mCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                EventBus.getDefault().post(new OnWaterCameraBackEvent());
                FastCameraActivity.this.finish();
            }
        });
        mCameraView.setRightClickListener(new ClickListener() {
            @Override
            public void onClick() {
                if (demoImgsBean != null) {
                    SampleGraphActivity.startActivity(FastCameraActivity.this, demoImgsBean, pageType);
                }
            }
        });
        mCameraView.setHaveWater(haveWater);
        // With no sample image there is nothing to open, so the right button is removed.
        if (demoImgsBean == null) {
            mCameraView.setRightButtonGone();
        }

        // Watermark data is set only when this callback delivers a config; until then the camera
        // view has no watermark info from this screen.
        NoticeConfigUtil.getInstance().getCmpConfigById(this, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(String fullConfig) {
                // Only the first parsed element is used. If there is none or it is null, the
                // watermark info is never set on the camera view.
                List beans = JsonConverter.parseListFromJsonString(fullConfig, ClueConfig.DictBean.class);
                ClueConfig.DictBean bean = beans.isEmpty() ? null : (ClueConfig.DictBean) beans.get(0);
                if (bean == null) {
                    return;
                }
                // For the two listed app names the name line becomes "<short_name> | <nickname>";
                // every other app shows the nickname alone.
                String nickName = RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_ZF)|| RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_YCTY) ? companyInfo.getShort_name() + " | " + userInfo.getNickname() : userInfo.getNickname();
                String shopImg = companyInfo.getLogo();
                // Time (HH:mm), date (yyyy-MM-dd) and weekday are taken when the callback runs,
                // together with the address captured in onCreate and the company logo.
                mCameraView.setWaterMarkInfo(DateUtils.getNowTime("HH:mm"), DateUtils.getNowTime("yyyy-MM-dd"), DateUtils.getWeek(), currentAddress.toString(), nickName, shopImg, R.color.wj_color_main_80, bean.getWatermark_style());
            }
        });

    }

    /**
     * Uses the shared list size, videos included, in the total text. For example, 5 items shows
     * "more", the long-press tip and "共5张照片", while 0 items hides both views.
     */
    private void setShowMoreAndDeleteButton() {
        if (cameraSaveBeanList.size() > 4) {
            ll_more.setVisibility(View.VISIBLE);
        } else {
            ll_more.setVisibility(View.GONE);
        }
        if (cameraSaveBeanList.size() > 0) {
            tv_long_tip.setVisibility(View.VISIBLE);
        } else {
            tv_long_tip.setVisibility(View.GONE);
        }
        tv_total_num.setText("共" + cameraSaveBeanList.size() + "张照片");
    }

    /**
     * Finds digitGroups as floor(log base 1024 of size) and scales by 1024 to that power. For
     * example, 1536 gives log10(1536)/log10(1024) ≈ 1.06, so group 1, 1536/1024 = 1.5, "1.5 KB".
     * Zero or negative sizes return "0" with no unit.
     */
    public String getReadableFileSize(long size) {
        if (size <= 0) {
            return "0";
        }
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera view follows the activity lifecycle, resuming here and pausing in onPause.
        mCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCameraView.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post(new OnWaterCameraBackEvent());
    }

    @Override
    public String getPageId() {
        return null;
    }
}
