/*
 * Shows a list of photos as a grid inside a compound LinearLayout whose inflated layout holds a
 * RecyclerView bound to a GridImageAdapter. Data arrives through setUrlList, or through
 * setAttachList and setAttachListWhitNoPass, which turn AttachListBean entries into
 * PhotoQualityBean items and then call setUrlList. setUrlList hides the whole view for empty
 * input. Otherwise it refills mUrlList and rebuilds the grid in notifyDataSetChanged, which picks
 * the column count and hands the column count and width to the adapter. Tapping an image opens
 * PhotoPageActivity at that position. ACTION_UP on the grid is forwarded to an optional
 * OnRecyclerViewTouchListener. setAlways_column and setOffset are read only while rebuilding, so
 * they must be called before setUrlList to take effect.
 */
package com.lorlaren.common_code.widget.gridimage;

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
import com.lorlaren.common_code.pages.site.data.DynamicDataManager;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;

import java.util.ArrayList;
import java.util.List;

public class GridImageView extends LinearLayout {
    /**
     * Owned by this view and reused: each non-empty setUrlList clears it, refills it, and passes
     * it to the adapter through setNewData.
     */
    private List<PhotoQualityBean> mUrlList = new ArrayList<>();
    private RecyclerView nine_grid_view;
    GridImageAdapter gridImageAdapter;
    private Context mContext;
    /**
     * Captured once at construction. Screen rotation or a later width change is not picked up.
     */
    int screenWidth;
    /**
     * Zero lets notifyDataSetChanged derive the column count from the item count. Any other value
     * is used as the column count as is.
     */
    private int always_column = 0;
    private OnRecyclerViewTouchListener listener;
    /**
     * Read at tap time and passed to PhotoPageActivity. setShowAuditCheck also pushes it to the
     * adapter.
     */
    private boolean showAuditCheck = false;
    /**
     * Pixels subtracted from screenWidth before the width goes to the adapter. For example, 1080
     * minus an offset of 60 gives 1020.
     */
    private int offset = 0;

    /**
     * This constructor sets up the view the same way as the attribute constructor, with no
     * attributes.
     */
    public GridImageView(Context context) {
        this(context, null);
    }

    public GridImageView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_grid_nine_image, this);
        screenWidth = ActivityUtil.getScreenWidth(context);
        nine_grid_view = findViewById(R.id.nine_grid_view);
        nine_grid_view.setFocusableInTouchMode(false);
        nine_grid_view.requestFocus();
        gridImageAdapter = new GridImageAdapter();
        // Only clicks on a child with id image open the viewer, starting at the tapped position.
        // Other child ids are ignored.
        gridImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.image) {
                    PhotoPageActivity.startActivity(context, gridImageAdapter.getData(), position, false, showAuditCheck);
                }
            }
        });
        // Default cap on the adapter. setMaxImage can change it later.
        gridImageAdapter.setMax_image(9);
        nine_grid_view.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP
                        && listener != null) {
                    listener.onTouch();
                }
                // Returning false leaves the event unconsumed, so the RecyclerView still scrolls
                // and item clicks still fire after the listener runs.
                return false;
            }
        });
    }

    /**
     * Takes effect only on the next setUrlList, because notifyDataSetChanged is the only reader.
     */
    public void setAlways_column(int always_column) {
        this.always_column = always_column;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Null or empty input only hides the view. mUrlList and the adapter keep their previous items.
     */
    public void setUrlList(List<PhotoQualityBean> data) {
        if (data == null || data.size() == 0) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        mUrlList.clear();
        mUrlList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * attachList must not be null, since size() is called on it. Entries without origin_img are
     * dropped. For example, three attachments with one lacking origin_img give two grid items. If
     * every entry is dropped, the empty list hides the view.
     */
    public void setAttachList(List<AttachListBean> attachList) {
        List<PhotoQualityBean> qualityBeanList = new ArrayList<>();
        if (attachList.size() > 0) {
            for (AttachListBean attachListBean : attachList) {
                ImgBean demo_img = attachListBean.getDemo_img();
                ImgBean origin_img = attachListBean.getOrigin_img();
                ImgBean water_img = attachListBean.getWater_img();
                PhotoQualityBean qualityBean = new PhotoQualityBean();
                qualityBean.setName(attachListBean.getName());
                qualityBean.setStatus(attachListBean.getStatus());
                if (origin_img != null) {
                    qualityBean.setPath(origin_img.getFile_path());
                    // The small and big paths are both built from the same origin file path, each
                    // with its own suffix appended.
                    qualityBean.setPath_small(origin_img.getFile_path() + "!m");
                    qualityBean.setPath_big(origin_img.getFile_path() + "!l");
                    qualityBean.setFile_height(origin_img.getFile_height());
                    qualityBean.setFile_width(origin_img.getFile_width());
                    if (!TextUtils.isEmpty(attachListBean.getVideoPath())) {
                        qualityBean.setVideoPath(attachListBean.getVideoPath());
                    }
                }
                // This replaces path_big set just above. The bean is still kept only when
                // origin_img exists.
                if (water_img != null) {//如果存在加水印的，则显示加水印的大图
                    qualityBean.setPath_big(water_img.getFile_path() + "!l");
                }
                if (demo_img != null) {//标准图片
                    qualityBean.setDemoImg(demo_img);
                }
                if (origin_img != null) { // 至少要有一个图片
                    qualityBeanList.add(qualityBean);
                }
            }
        }
        setUrlList(qualityBeanList);

    }

    /**
     * Builds the same beans as setAttachList, and also sets id, dynamic_id and a pass flag. Failed
     * ids come from two sources: the JSON integer array in download_images, and every
     * dynamicCheckMap entry whose value is 2. Like setAttachList, this needs a non-null
     * attachList.
     */
    public void setAttachListWhitNoPass(List<AttachListBean> attachList, String download_images) {
        List<Integer> mimagesIds = JsonConverter.parseListFromJsonString(download_images, Integer.class);
        // A null parse result is replaced with an empty list, so the contains check below works
        // with no null check.
        if (mimagesIds == null) {
            mimagesIds = new ArrayList<>();
        }
        // Walks every target path and every image URL under it. Each entry with value 2 adds the
        // number that DataUtils.geParseNumber extracts from the URL key.
        for (String targetPath : DynamicDataManager.getInstance().dynamicCheckMap.keySet()) {
            for (String imageUrl : DynamicDataManager.getInstance().dynamicCheckMap.get(targetPath).keySet()) {
                if (DynamicDataManager.getInstance().dynamicCheckMap.get(targetPath).get(imageUrl) == 2) {
                    mimagesIds.add(DataUtils.geParseNumber(imageUrl));
                }
            }
        }
        List<PhotoQualityBean> qualityBeanList = new ArrayList<>();
        if (attachList.size() > 0) {
            for (AttachListBean attachListBean : attachList) {
                ImgBean demo_img = attachListBean.getDemo_img();
                ImgBean origin_img = attachListBean.getOrigin_img();
                ImgBean water_img = attachListBean.getWater_img();
                PhotoQualityBean qualityBean = new PhotoQualityBean();
                // The id comes from the origin image. A bean without origin_img keeps its default
                // id, but it is discarded below anyway.
                if (attachListBean.getOrigin_img() != null) {
                    qualityBean.setId(attachListBean.getOrigin_img().getId());
                }
                qualityBean.setDynamic_id(attachListBean.getDynamic_id());
                qualityBean.setName(attachListBean.getName());
                qualityBean.setStatus(attachListBean.getStatus());
                if (origin_img != null) {
                    // setPass is only ever set to false, so any image not matched stays passed.
                    if (mimagesIds.contains(origin_img.getId())) {
                        qualityBean.setPass(false);
                    }
                    qualityBean.setPath(origin_img.getFile_path());
                    qualityBean.setPath_small(origin_img.getFile_path() + "!m");
                    qualityBean.setPath_big(origin_img.getFile_path() + "!l");
                    qualityBean.setFile_height(origin_img.getFile_height());
                    qualityBean.setFile_width(origin_img.getFile_width());
                    if (!TextUtils.isEmpty(attachListBean.getVideoPath())) {
                        qualityBean.setVideoPath(attachListBean.getVideoPath());
                    }
                }
                if (water_img != null) {//如果存在加水印的，则显示加水印的大图
                    qualityBean.setPath_big(water_img.getFile_path() + "!l");
                }
                if (demo_img != null) {//标准图片
                    qualityBean.setDemoImg(demo_img);
                }
                if (origin_img != null) { // 至少要有一个图片
                    qualityBeanList.add(qualityBean);
                }
            }
        }
        setUrlList(qualityBeanList);

    }


    /**
     * Sets both copies: the field used when opening the viewer and the adapter's own flag.
     */
    public void setShowAuditCheck(boolean show) {
        this.showAuditCheck = show;
        gridImageAdapter.setShowAuditCheck(show);
    }

    public void setMaxImage(int max) {
        if (gridImageAdapter != null) {
            gridImageAdapter.setMax_image(max);
        }
    }

    /**
     * Column rule when always_column is 0: 1 item gives 1 column, 2 items give 2, and 3 or more
     * give 3. For example, 5 items give 3 columns over 2 rows. A non-zero always_column overrides
     * this.
     */
    private void notifyDataSetChanged() {
        int real_column = 0;
        if (always_column == 0) {
            if (mUrlList.size() == 1) {
                real_column = 1;
            } else if (mUrlList.size() == 2) {
                real_column = 2;
            } else {
                real_column = 3;
            }
        } else {
            real_column = always_column;
        }
        // A fresh GridLayoutManager on each call lets the column count change between calls.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, real_column);
        nine_grid_view.setLayoutManager(layoutManager);
        // Column count and usable width are given to the adapter before it is attached and given
        // data.
        gridImageAdapter.setColumnAndWidth(real_column, screenWidth - offset);
        nine_grid_view.setAdapter(gridImageAdapter);
        gridImageAdapter.setNewData(mUrlList);
    }

    public void setOnRecyclerViewTouchListener(OnRecyclerViewTouchListener listener) {
        this.listener = listener;

    }

    /**
     * Called on every ACTION_UP inside the grid, whether or not an item was hit.
     */
    public interface OnRecyclerViewTouchListener {
        void onTouch();
    }
}
