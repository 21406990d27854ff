/*
 * Binds each captured item to a grid cell showing its watermarked image. A delete icon appears
 * only while delete mode is on, and a marker appears for videos. The delete icon is registered as
 * a child click, so the activity's child-click listener handles removal.
 */
package com.lorlaren.common_code.pages.watermark;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CameraSaveBean;
import com.lorlaren.common_code.utils.image.ImageManager;

/**
 * 已拍照片和视频的相册列表适配器
 */
public class FastPhotoAlbumAdapter extends BaseQuickAdapter<CameraSaveBean, BaseViewHolder> {

    private boolean isCanDelete;

    public FastPhotoAlbumAdapter() {
        super(R.layout.item_fast_photo_album);
    }

    @Override
    protected void convert(BaseViewHolder helper, CameraSaveBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        ImageManager.getInstance().showImage(mContext, item.getWater_path(), imageView);
        // In this adapter library setGone(id, true) makes the view visible and false hides it.
        if (isCanDelete) {
            helper.setGone(R.id.iv_delete, true);
        } else {
            helper.setGone(R.id.iv_delete, false);
        }
        if(item.isVideo()){
            helper.setGone(R.id.iv_video_tip, true);
        }else{
            helper.setGone(R.id.iv_video_tip, false);
        }
        helper.addOnClickListener(R.id.iv_delete);
    }

    /**
     * Only stores the flag; cells redraw with it after the caller runs notifyDataSetChanged.
     */
    public void setCanDelete(boolean canDelete) {
        isCanDelete = canDelete;
    }
}
