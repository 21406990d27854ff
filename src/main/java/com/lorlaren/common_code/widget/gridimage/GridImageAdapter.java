/*
 * Binds PhotoQualityBean items into a grid of thumbnails capped at max_image entries, and sizes
 * each image from the column count and screen width set through setColumnAndWidth. When there are
 * more items than the cap, the last visible cell gets a cover that opens a page listing the whole
 * data set, with showAuditCheck passed along. A cell also shows a video-play marker when its item
 * has a video path, and a not-passed overlay when isPass is false.
 */
package com.lorlaren.common_code.widget.gridimage;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.pages.aftersale.common.OnSingleClickListener;
import com.lorlaren.common_code.utils.Router;
import com.lorlaren.common_code.utils.image.ImageManager;

public class GridImageAdapter extends BaseQuickAdapter<PhotoQualityBean, BaseViewHolder> {

    private int max_image = 999;  //最大的图片数

    private int column;// 列数
    private int screenWidth;

    public GridImageAdapter() {
        super(R.layout.item_grid_image);
    }

    public void setMax_image(int max_image) {
        this.max_image = max_image;
    }

    /**
     * Must be called with a column of at least 1 before binding, because a column of 0 reaches the
     * modulo branch in convert and throws.
     */
    public void setColumnAndWidth(int column, int screenWidth) {
        this.column = column;
        this.screenWidth = screenWidth;
    }

    /**
     * Caps the count at max_image; for example, 12 items with max_image 9 report 9, so items 9 to
     * 11 are reachable only through the more page.
     */
    @Override
    public int getItemCount() {
        int curSize = getData().size();
        return curSize < max_image ? getData().size() : max_image;
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoQualityBean item) {
        // Subtracting the header count gives the index into the data, which the cover and margin
        // rules use.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();

        ImageView mItemIV = helper.getView(R.id.image);
        View mCoverV = helper.getView(R.id.photo_cover);
        View ivUpVideo = helper.getView(R.id.iv_up_video_play);
        if (TextUtils.isEmpty(item.getVideoPath())) {
            ivUpVideo.setVisibility(View.GONE);
        } else {
            ivUpVideo.setVisibility(View.VISIBLE);
        }
        //超过最大图片数，显示更多按钮
        if (this.getData().size() > max_image && position == max_image - 1) {
            mCoverV.setVisibility(View.VISIBLE);
            mCoverV.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    Router.route("/common/widget/photo/more",
                            Router.Param.newInstance(24, "mUrlList", getData()),
                            Router.Param.newInstance(4, "mDelete", false), Router.Param.newInstance(4, "showAuditCheck", showAuditCheck));
                }
            });
        } else {
            mCoverV.setVisibility(View.GONE);
        }

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mItemIV.getLayoutParams();

        // Only the outer edges lose their margin: the first column loses its left margin and the
        // last column its right; a single column loses both.
        if (column == 1) {
            lp.leftMargin = 0;
            lp.rightMargin = 0;
        } else if (column == 2) {
            if (position % 2 == 0) {
                lp.leftMargin = 0;
            } else if (position % 2 == 1) {
                lp.rightMargin = 0;
            }
        } else if (column == 3) {
            if (position % 3 == 0) {
                lp.leftMargin = 0;
            } else if (position % 3 == 2) {
                lp.rightMargin = 0;
            }
        } else {
            if (position % column == 0) {
                lp.leftMargin = 0;
            }
            if (position % column == column - 1) {
                lp.rightMargin = 0;
            }
        }

        if (column == 1) {
            // A single image takes two thirds of the screen width, with the height following the
            // height/width ratio capped at 1.25; for a 900 px screen, a 600x1000 file gives 600 by
            // 750, a 1000x500 file gives 600 by 300, and a ratio of zero or less also gives 750.
            lp.width = screenWidth / 3 * 2;
            if ((float) Float.valueOf(item.getFile_height()) / (float) Float.valueOf(item.getFile_width()) > 1.25) {
                lp.height = (int) (lp.width * 1.25);
            } else if ((float) Float.valueOf(item.getFile_height()) / (float) Float.valueOf(item.getFile_width()) <= 1.25
                    && (float) Float.valueOf(item.getFile_height()) / (float) Float.valueOf(item.getFile_width()) > 0) {
                lp.height = (int) ((float) Float.valueOf(item.getFile_height()) / (float) Float.valueOf(item.getFile_width()) * lp.width);
            } else {
                lp.height = (int) (lp.width * 1.25);
            }
        } else if (column == 2) {
            // For two and three columns the width comes from the layout, and only the height is
            // set, after subtracting 10 or 20 px of gaps.
            lp.height = (screenWidth - 10) / column;
        } else if (column == 3) {
            lp.height = (screenWidth - 20) / column;
        } else {
            // For other counts, one px per gap is subtracted, for example (1000 - 4 + 1) / 4 = 249
            // for four columns.
            lp.height = (screenWidth - column + 1) / column; //这里主要是为了减去间隔的空白区域
        }

        if (item.isPass()) {
            helper.getView(R.id.rl_no_pass).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.rl_no_pass).setVisibility(View.VISIBLE);
        }
        mItemIV.setLayoutParams(lp);
        ImageManager.getInstance().showImage(mContext, item.getPath_small(), mItemIV);
        // Routes image taps to the adapter's child-click listener; the cover handles its own
        // clicks above.
        helper.addOnClickListener(R.id.image);
    }

    private boolean showAuditCheck = false;

    public void setShowAuditCheck(boolean isShowAuditCheck) {
        showAuditCheck = isShowAuditCheck;
    }
}
