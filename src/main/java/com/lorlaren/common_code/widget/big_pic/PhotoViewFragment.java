/*
 * Displays one photo described by a PhotoQualityBean from the fragment arguments and lets the user
 * save it or mark it as pass or fail. The bean's big-image path and pixel size are read first. The
 * size is then compared with the screen to decide whether the image goes into a zoomable PhotoView
 * or a LargeImageView. Taps on the container or either image ask the owning PhotoViewAdapter to
 * leave full screen, and a long press or the download icon leads to savePic. Pass/fail marks go
 * into a per-dynamic map held by DynamicDataManager, so every fragment showing a photo of the same
 * dynamic reads and writes the same map.
 */
package com.lorlaren.common_code.widget.big_pic;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.photoview.OnMatrixChangedListener;
import com.raltetor.base.common.widget.photoview.OnPhotoTapListener;
import com.raltetor.base.common.widget.photoview.PhotoView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.pages.site.data.DynamicDataManager;
import com.lorlaren.common_code.utils.ImageFileUtil;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.shizhefei.view.largeimage.LargeImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PhotoViewFragment extends Fragment {
    /**
     * Argument key for the Serializable PhotoQualityBean that getBundleData requires; without it
     * onCreateView fails when reading the bean.
     */
    public static final String PHOTO_QUALITY_BEAN = "photo_quality_bean";
    public static final String IMGFILE_ID = "imageFileId";
    public static final String DES = "des";
    /**
     * Argument key for a boolean that, when true, shows the pass/fail bar ll_check; a missing key
     * reads as false.
     */
    public static final String IS_SHOW_AUDIO = "isShowAudio";
    public static final String SUBJECT_ID = "subjectId";

    private PhotoView mGestureImageView;
    private LargeImageView imageViewLarge;

    /**
     * Pixel size taken from the bean; with the default 0 isLongImage returns false, so the normal
     * PhotoView is used.
     */
    private int file_width = 0;
    private int file_height = 0;

    /**
     * Injected through setAdapter and possibly never set, so every tap handler null-checks it
     * before calling exitFullScreen.
     */
    private PhotoViewAdapter mAdapter;

    /**
     * Big-image path; when empty, no image is loaded and the download icon is hidden.
     */
    private String bImgFile;

    private PhotoQualityBean photoQualityBean;

    private TextView tvCheckItemTitle;
    private ImageView ivCheckPhotoStatue;
    private View llCheckItem;
    private String thumbImgFile;
    private LinearLayout ll_check;
    private TextView tv_check_fail;
    private TextView tv_check_pass;

    private boolean isShowAudio = false;

    /**
     * Assigned in onCreate and, below API M, in onAttach; isLongImage reads it inside
     * onCreateView, which runs after onCreate.
     */
    public Context mContext;

    /**
     * Maps the photo id as a string to 1 for pass or 2 for fail; it is the same instance stored in
     * DynamicDataManager, so marks survive this fragment's view.
     */
    private Map<String, Integer> pic_map;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // On API M and above, mContext is set only by onCreate.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onAttachToContext(context);
        }
    }

    protected void onAttachToContext(Context context) {
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_photo_view, container, false);

        // Must run before anything below, because bImgFile, thumbImgFile, the file size and
        // photoQualityBean are all read from here.
        getBundleData();

        mGestureImageView = view.findViewById(R.id.imageView);
        imageViewLarge = view.findViewById(R.id.imageView_LargeImageView);

        // Container, PhotoView and LargeImageView taps all do the same thing, so a tap anywhere on
        // the page leaves full screen.
        view.findViewById(R.id.fl_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapter != null) {
                    mAdapter.exitFullScreen();
                }
            }
        });

        mGestureImageView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                if (mAdapter != null) {
                    mAdapter.exitFullScreen();
                }
            }
        });

        imageViewLarge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapter != null) {
                    mAdapter.exitFullScreen();
                }
            }
        });

        // One listener instance serves both image views, since only one of them is visible at a
        // time.
        WJLongClickListener longClickListener = new WJLongClickListener();
        mGestureImageView.setOnLongClickListener(longClickListener);

        imageViewLarge.setOnLongClickListener(longClickListener);

        if (!TextUtils.isEmpty(bImgFile)) {
            // Example with a 1080x1920 screen: a 1080x4000 file goes to LargeImageView, while an
            // 800x4000 file stays in PhotoView because its width is below the screen width.
            if (isLongImage()) {
                mGestureImageView.setVisibility(View.GONE);
                imageViewLarge.setVisibility(View.VISIBLE);
                ImageManager.getInstance().showImageBigLongImage(getContext(), bImgFile, thumbImgFile, imageViewLarge);
            } else {
                mGestureImageView.setVisibility(View.VISIBLE);
                imageViewLarge.setVisibility(View.GONE);
                mGestureImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageManager.getInstance().showImageBig(getContext(), bImgFile, thumbImgFile, mGestureImageView);
            }
        }

        mGestureImageView.setOnMatrixChangeListener(new OnMatrixChangedListener() {
            @Override
            public void onMatrixChanged(RectF rect) {
            }
        });

        llCheckItem = view.findViewById(R.id.ll_check_item);
        tvCheckItemTitle = view.findViewById(R.id.tv_check_item_title);
        ivCheckPhotoStatue = view.findViewById(R.id.iv_check_photo_status);
        // Runs after the three check-item views are found, because it writes into them.
        setCheckItemInfo();
        ll_check = view.findViewById(R.id.ll_check);
        tv_check_fail = view.findViewById(R.id.tv_check_fail);
        tv_check_pass = view.findViewById(R.id.tv_check_pass);
        // Marking fail stores 2 and swaps the buttons so only pass stays visible, letting the user
        // flip the mark back.
        tv_check_fail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivCheckPhotoStatue.setImageResource(R.mipmap.ic_inspection_fail);
                tv_check_fail.setVisibility(View.GONE);
                tv_check_pass.setVisibility(View.VISIBLE);
                // Runs only on a click, which comes after onCreateView has assigned pic_map
                // further down.
                pic_map.put(photoQualityBean.getId() + "", 2);
            }
        });

        // Mirror of the fail handler: stores 1 and leaves only the fail button visible.
        tv_check_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivCheckPhotoStatue.setImageResource(R.mipmap.ic_inspection_pass);
                tv_check_fail.setVisibility(View.VISIBLE);
                tv_check_pass.setVisibility(View.GONE);
                pic_map.put("" + photoQualityBean.getId(), 1);
            }
        });

        ImageView ivDownload = view.findViewById(R.id.iv_download);
        ivDownload.setVisibility(!TextUtils.isEmpty(bImgFile) ? View.VISIBLE : View.GONE);
        ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePic();
            }
        });

        // Reuses the map of this bean's dynamic if one exists, otherwise creates and registers it,
        // so sibling fragments share one map.
        if (DynamicDataManager.getInstance().dynamicCheckMap.containsKey(photoQualityBean.getDynamic_id())) {
            pic_map = DynamicDataManager.getInstance().dynamicCheckMap.get(photoQualityBean.getDynamic_id());
        } else {
            pic_map = new HashMap<>();
            DynamicDataManager.getInstance().dynamicCheckMap.put(photoQualityBean.getDynamic_id(), pic_map);
        }

        // Restores an earlier mark: 1 shows the pass icon, 2 the fail icon, and any other stored
        // value clears the icon and shows both buttons. When there is no entry, the layout
        // defaults stay.
        if (pic_map.containsKey(photoQualityBean.getId() + "")) {
            if (pic_map.get("" + photoQualityBean.getId()) == 1) {
                ivCheckPhotoStatue.setImageResource(R.mipmap.ic_inspection_pass);
                tv_check_fail.setVisibility(View.VISIBLE);
                tv_check_pass.setVisibility(View.GONE);
            } else if (pic_map.get("" + photoQualityBean.getId()) == 2) {
                ivCheckPhotoStatue.setImageResource(R.mipmap.ic_inspection_fail);
                tv_check_fail.setVisibility(View.GONE);
                tv_check_pass.setVisibility(View.VISIBLE);
            } else {
                ivCheckPhotoStatue.setImageBitmap(null);
                tv_check_fail.setVisibility(View.VISIBLE);
                tv_check_pass.setVisibility(View.VISIBLE);
            }
        }
        if (isShowAudio) {
            ll_check.setVisibility(View.VISIBLE);
        } else {
            ll_check.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * The title row is hidden when the bean has no name. Status "10" appends the pass text, "20"
     * appends the fail text, and any other status leaves the bare title.
     */
    private void setCheckItemInfo() {
        String title = photoQualityBean.getName();
        String status = photoQualityBean.getStatus();
        if (!TextUtils.isEmpty(title)) {
            llCheckItem.setVisibility(View.VISIBLE);
            tvCheckItemTitle.setText(title);
            if ("10".equals(status)) {
                tvCheckItemTitle.setText(title + "(合格)");
            } else if ("20".equals(status)) {
                tvCheckItemTitle.setText(title + "(不合格)");
            }
        } else {
            llCheckItem.setVisibility(View.GONE);
        }
    }

    // 保存图片
    private void savePic() {
        // When the permission is missing on API M and above, this call only requests it and saves
        // nothing; the save happens on a later call once the permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().getPackageManager().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getActivity().getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE },
                        REQUEST_EXTERNAL_STORAGE_CODE);
            } else {
                // Saving is skipped when there is no big-image path, matching the download icon
                // being hidden in that case.
                if (!TextUtils.isEmpty(bImgFile)) {
                    ImageFileUtil.saveImage(getActivity(), bImgFile);
                }
            }
        } else {
            if (!TextUtils.isEmpty(bImgFile)) {
                ImageFileUtil.saveImage(getActivity(), bImgFile);
            }
        }
    }

    private void setLocalImage(String fileUrl) {
        if (TextUtils.isEmpty(fileUrl)) {
            return;
        }
        // 先从本地缓存中取，如果没有，那么异步下载
        new getImageCacheAsyncTask(mContext).execute(fileUrl);
    }

    /**
     * 异步任务：通过传递进来的URL，获取缓存目录（Glide）下的文件（图片）
     */
    private class getImageCacheAsyncTask extends AsyncTask<String, Void, File> {

        private final Context context;

        public getImageCacheAsyncTask(Context context) {
            this.context = context;
        }

        @Override
        protected File doInBackground(String... params) {
            String url = params[0];
            try {
                return Glide.with(context)
                        .load(url)
                        .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .get();

            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(File result) {
            if (result == null) {
                return;
            }
            // 返回获得的文件在sd卡上的路径，然后展示即可
            String path = result.getPath();
            Log.e("path", path);
            Bitmap pic = BitmapFactory.decodeFile(path);
            if (pic != null) {
                Glide.with(BaseApplication.getInstance())
                        .load(pic)
                        .into(mGestureImageView);
            } else {
                ImageManager.getInstance().showImage(getContext(), bImgFile, mGestureImageView);
            }
        }
    }

    /**
     * Request code passed to requestPermissions in savePic.
     */
    private static final int REQUEST_EXTERNAL_STORAGE_CODE = 0x33;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initViews() {

    }

    /**
     * Called by the adapter that owns this fragment so that taps can reach exitFullScreen.
     */
    public void setAdapter(PhotoViewAdapter adapter) {
        mAdapter = adapter;

    }

    private void getBundleData() {
        Bundle bundle = getArguments();
        // The cast requires the argument stored under PHOTO_QUALITY_BEAN to be a PhotoQualityBean.
        photoQualityBean = (PhotoQualityBean) bundle.getSerializable(PHOTO_QUALITY_BEAN);
        // getBoolean returns false when the key is absent, which hides the check bar.
        isShowAudio = bundle.getBoolean(IS_SHOW_AUDIO);

        bImgFile = photoQualityBean.getPath_big();
        thumbImgFile = photoQualityBean.getPath_small();
        file_width = photoQualityBean.getFile_width();
        file_height = photoQualityBean.getFile_height();
    }

    /**
     * 图片的宽高不小于屏宽和屏高
     */
    private boolean isLongImage() {
        int screenWidth = ActivityUtil.getScreenWidth(mContext);
        int screenHeight = ActivityUtil.getScreenHeight(mContext);

        // Returns true only when both sides reach the screen size. With a 1080x1920 screen,
        // 2000x1800 gives false because the height is short, and 1080x1920 exactly gives true.
        if (file_width < screenWidth || file_height < screenHeight) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Shared by both image views. It offers a two-item dialog in which item 0 saves the picture
     * and item 1 cancels.
     */
    private class WJLongClickListener implements View.OnLongClickListener {

        @Override
        public boolean onLongClick(View v) {
            final ArrayList<String> data = new ArrayList<>();
            data.add("保存图片");
            data.add("取消");

            AlertDialogUtil.showMultiItemDialog(getActivity(), null, null, data, new AlertDialogUtil.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Only the first item triggers a save, and the dialog is dismissed whichever
                    // item is chosen.
                    if (position == 0) {
                        savePic();
                    }
                    AlertDialogUtil.dismissDialog();
                }
            });
            // Returning true consumes the long press, so it does not also reach the click
            // listeners as a tap that would exit full screen.
            return true;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
