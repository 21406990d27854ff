/*
 * Binds PhotoQualityBean items into grid cells. Each cell loads its small image, shows a play icon
 * when a video path is set and shows a no-pass overlay when the item is not passed. getItemCount
 * caps the visible cells at maxImage. When the data exceeds the cap, the last visible cell gets a
 * cover that routes to a page listing all items.
 */
package com.lorlaren.common_code.widget.gridimage.photo;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.pages.aftersale.common.OnSingleClickListener;
import com.lorlaren.common_code.utils.Router;
import com.lorlaren.common_code.utils.image.ImageManager;

public class ShowPhotoViewAdapter extends BaseQuickAdapter<PhotoQualityBean, BaseViewHolder> {
    private int column;
    private int screenWidth;

    public ShowPhotoViewAdapter() {
        super(R.layout.show_photo_view_item);
    }

    /**
     * ShowPhotoView lowers this to 9 through setMaxImage.
     */
    private int maxImage = 999;

    public void setMaxImage(int maxImage) {
        this.maxImage = maxImage;
    }

    public void setColumnAndWidth(int column, int screenWidth) {
        this.column = column;
        this.screenWidth = screenWidth;
    }

    @Override
    public int getItemCount() {
        // Example: 12 items with maxImage 9 give 9 cells.
        return Math.min(getData().size(), maxImage);
    }

    @Override
    protected void convert(final BaseViewHolder helper, PhotoQualityBean item) {
        // Subtracts header rows so position indexes the data list.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        ImageView ivPhoto = helper.getView(R.id.image);

        View ivPhoto_cover = helper.getView(R.id.photo_cover);
        View ivvideoStart = helper.getView(R.id.iv_up_video_play);
        if (TextUtils.isEmpty(item.getVideoPath())) {
            ivvideoStart.setVisibility(View.GONE);
        } else {
            ivvideoStart.setVisibility(View.VISIBLE);
        }

        // Example: 12 items with maxImage 9 put the cover on cell index 8. Exactly 9 items show no
        // cover.
        if (getData().size() > maxImage && position == maxImage - 1) {
            ivPhoto_cover.setVisibility(View.VISIBLE);
            ivPhoto_cover.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // Sends the whole data list with mDelete false.
                    Router.route("/common/widget/photo/more",
                            Router.Param.newInstance(24, "mUrlList", getData()),
                            Router.Param.newInstance(4, "mDelete", false));
                }
            });
        } else ivPhoto_cover.setVisibility(View.GONE);
        if (item.isPass()) {
            helper.getView(R.id.rl_no_pass).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.rl_no_pass).setVisibility(View.VISIBLE);
        }

        ImageManager.getInstance().showImage(mContext, item.getPath_small(), ivPhoto);

        // Registers the image as a child-click target so ShowPhotoView's OnItemChildClickListener
        // receives the tap.
        helper.addOnClickListener(R.id.image);

    }


}
