/*
 * A compound LinearLayout that shows photos in a RecyclerView grid backed by ShowPhotoViewAdapter.
 * The setAttachList variants map AttachListBean items to PhotoQualityBean and, like external
 * callers, pass them to setUrlList. setUrlList hides the view on empty input; otherwise it copies
 * the items into mUrlList and rebuilds the grid with up to three columns. Tapping an image opens
 * PhotoPageActivity at that position. Lifting a finger on the grid notifies the optional touch
 * listener.
 */
package com.lorlaren.common_code.widget.gridimage.photo;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachListBean;
import com.lorlaren.common_code.bean.ImgBean;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;

import java.util.ArrayList;
import java.util.List;

public class ShowPhotoView extends LinearLayout {
    /**
     * Passed to the adapter as its display cap. The adapter shows at most this many cells and
     * covers the last one when more items exist.
     */
    private static final int DEFAULT_MAX_IMAGE_NUM = 9;
    /**
     * setUrlList refills this list in place instead of replacing it, and notifyDataSetChanged
     * gives this same list to the adapter.
     */
    private List<PhotoQualityBean> mUrlList = new ArrayList<>();
    private RecyclerView nineGridView;
    ShowPhotoViewAdapter gridImageAdapter;
    int screenWidth;
    private Context mContext;
    private OnRecyclerViewTouchListener listener;

    /**
     * Notified on ACTION_UP anywhere over the grid.
     */
    public interface OnRecyclerViewTouchListener {
        void onTouch();
    }

    /**
     * This constructor sets up the view the same way as the attribute constructor, with no
     * attributes.
     */
    public ShowPhotoView(Context context) {
        this(context, null);
    }

    public ShowPhotoView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.show_photo_view, this);
        screenWidth = ActivityUtil.getScreenWidth(context);
        nineGridView = findViewById(R.id.nine_grid_view);
        gridImageAdapter = new ShowPhotoViewAdapter();
        gridImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.image) {
                    // Passes the adapter's full data, which can be longer than the capped grid,
                    // along with the tapped position.
                    PhotoPageActivity.startActivity(context, gridImageAdapter.getData(), position, false);
                }
            }
        });
        gridImageAdapter.setMaxImage(DEFAULT_MAX_IMAGE_NUM);//设置最多显示图片数量
        nineGridView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (listener != null) {
                        listener.onTouch();
                    }
                }
                // Returning false leaves the event to the RecyclerView, so scrolling and item
                // clicks still work.
                return false;
            }
        });
    }

    public void setUrlList(List<PhotoQualityBean> photoQualityBeans) {
        // A null or empty list only hides the view. mUrlList keeps its previous contents.
        if (photoQualityBeans == null || photoQualityBeans.size() == 0) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        mUrlList.clear();
        mUrlList.addAll(photoQualityBeans);
        notifyDataSetChanged();
    }

    public void setAttachList(List<AttachListBean> attachListBeans) {
        List<PhotoQualityBean> photoQualityBeans = new ArrayList<>();
        // Example: origin path "a.jpg" becomes small "a.jpg!m" and big "a.jpg!l". If a water image
        // exists, big becomes that image's path plus "!l".
        if (attachListBeans.size() > 0) {
            for (AttachListBean attachListBean : attachListBeans) {
                ImgBean demoImg = attachListBean.getDemo_img();
                ImgBean originImg = attachListBean.getOrigin_img();
                ImgBean waterImg = attachListBean.getWater_img();
                PhotoQualityBean photoQualityBean = new PhotoQualityBean();
                photoQualityBean.setName(attachListBean.getName());
                photoQualityBean.setStatus(attachListBean.getStatus());
                if (originImg != null) {
                    photoQualityBean.setPath(originImg.getFile_path());
                    photoQualityBean.setPath_small(originImg.getFile_path() + "!m");
                    photoQualityBean.setPath_big(originImg.getFile_path() + "!l");
                    photoQualityBean.setFile_height(originImg.getFile_height());
                    photoQualityBean.setFile_width(originImg.getFile_width());
                    if (!TextUtils.isEmpty(attachListBean.getVideoPath())) {
                        photoQualityBean.setVideoPath(attachListBean.getVideoPath());
                    }
                }
                // The watermark path replaces the big path that was built from the origin image.
                if (waterImg != null)
                    photoQualityBean.setPath_big(waterImg.getFile_path() + "!l");
                if (demoImg != null) photoQualityBean.setDemoImg(demoImg);
                // Entries without an origin image are dropped, so a list made only of such entries
                // hides the view.
                if (originImg != null) photoQualityBeans.add(photoQualityBean);
            }
        }
        setUrlList(photoQualityBeans);
    }

    /**
     * noPass is a JSON array of image ids. Items whose origin id appears in it are marked not
     * passed, and the adapter then shows its no-pass overlay on them.
     */
    public void setAttachListWhitNoPass(List<AttachListBean> attachListBeans, String noPass) {
        List<Integer> nopass = JsonConverter.parseListFromJsonString(noPass, Integer.class);

        // An unparseable or null noPass is treated as an empty list, so every item keeps its pass
        // state.
        if (nopass == null) nopass = new ArrayList<>();

        List<PhotoQualityBean> photoQualityBeans = new ArrayList<>();
        if (attachListBeans.size() > 0) {
            for (AttachListBean attachListBean : attachListBeans) {
                ImgBean demoImg = attachListBean.getDemo_img();
                ImgBean originImg = attachListBean.getOrigin_img();
                ImgBean waterImg = attachListBean.getWater_img();
                PhotoQualityBean photoQualityBean = new PhotoQualityBean();
                photoQualityBean.setName(attachListBean.getName());
                photoQualityBean.setStatus(attachListBean.getStatus());
                if (originImg != null) {
                    // Only matching ids are set to not passed; all others stay passed.
                    if (nopass.contains(originImg.getId())) {
                        photoQualityBean.setPass(false);
                    }
                    photoQualityBean.setPath(originImg.getFile_path());
                    photoQualityBean.setPath_small(originImg.getFile_path() + "!m");
                    photoQualityBean.setPath_big(originImg.getFile_path() + "!l");
                    photoQualityBean.setFile_height(originImg.getFile_height());
                    photoQualityBean.setFile_width(originImg.getFile_width());
                    if (!TextUtils.isEmpty(attachListBean.getVideoPath())) {
                        photoQualityBean.setVideoPath(attachListBean.getVideoPath());
                    }
                }
                if (waterImg != null)
                    photoQualityBean.setPath_big(waterImg.getFile_path() + "!l");
                if (demoImg != null) photoQualityBean.setDemoImg(demoImg);
                if (originImg != null) photoQualityBeans.add(photoQualityBean);
            }
        }
        setUrlList(photoQualityBeans);
    }

    /**
     * 设置最大图片数量
     */
    public void setMaxImage(int max) {
        // Changes how many cells the adapter reports, starting with its next refresh.
        if (gridImageAdapter != null)
            gridImageAdapter.setMaxImage(max);
    }

    private void notifyDataSetChanged() {
        // Example: 2 images give 2 columns, and 5 images give 3 columns. Size 0 never reaches here
        // because setUrlList returns early.
        int mColumn = Math.min(mUrlList.size(), 3);
        // A new layout manager is set on each call so the column count follows the new list size.
        GridLayoutManager manager = new GridLayoutManager(mContext, mColumn);
        nineGridView.setLayoutManager(manager);
        nineGridView.setAdapter(gridImageAdapter);
        gridImageAdapter.setNewData(mUrlList);
    }

    public void setOnRecyclerViewTouchListener(OnRecyclerViewTouchListener listener) {
        this.listener = listener;
    }
}
