/*
 * Binds each captured item to a thumbnail loaded from item.getWater_path(). A video badge appears
 * for videos, and a delete icon appears while delete mode is on. Taps on the delete icon go to the
 * adapter's child click listener.
 */
package com.lorlaren.common_code.pages.watermark;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CameraSaveBean;
import com.lorlaren.common_code.utils.image.ImageManager;

/**
 * 拍摄页底部横向的已拍照片和视频列表适配器
 */
public class FastPhotoHorizontalAdapter extends BaseQuickAdapter<CameraSaveBean, BaseViewHolder> {

    /**
     * When true, every item shows its delete icon; the activity turns it on by long press.
     */
    private boolean isCanDelete;

    public FastPhotoHorizontalAdapter() {
        super(R.layout.item_fast_photo_horizontal);
    }

    @Override
    protected void convert(BaseViewHolder helper, CameraSaveBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        ImageManager.getInstance().showImage(mContext, item.getWater_path(), imageView);
        // setGone shows the view when the flag is true and hides it otherwise.
        helper.setGone(R.id.iv_delete, isCanDelete);
        helper.setGone(R.id.iv_video_tip, item.isVideo());
        helper.addOnClickListener(R.id.iv_delete);
    }

    public void setCanDelete(boolean canDelete) {
        // Only changes the flag; rows redraw with it once the adapter is notified.
        isCanDelete = canDelete;
    }
}
