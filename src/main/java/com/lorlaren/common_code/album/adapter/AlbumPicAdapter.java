/*
 * Binds media files into a grid of square thumbnails and tracks which file paths are picked, in
 * pick order. convert sizes each cell from width, loads the image, and draws a numbered badge from
 * selectedIds. setSelected and setSelectedIds change that list and redraw every row. With isCamera
 * set, row 0 becomes an add-photo tile with no badge.
 */
package com.lorlaren.common_code.album.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.album.bean.MediaSelectorFile;
import com.lorlaren.common_code.utils.image.ImageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：相册选择图片
 */
public class AlbumPicAdapter extends BaseQuickAdapter<MediaSelectorFile, BaseViewHolder> {
    /**
     * Cell edge in pixels, used for both width and height so every cell is square.
     */
    private int width;
    private boolean isCamera;
    private boolean isMulti;
    /**
     * Selected file paths in the order they were picked; a path's position plus one is the number
     * shown on its badge.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();

    public AlbumPicAdapter(int width, boolean isCamera, boolean isMulti) {
        super(R.layout.item_album_img);
        this.width = width;
        this.isCamera = isCamera;
        this.isMulti = isMulti;
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaSelectorFile item) {
        ImageView imageView = helper.getView(R.id.image);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        imageView.setLayoutParams(layoutParams);
        ImageManager.getInstance().showImage(mContext, item.filePath, imageView);
        AppCompatTextView selectView = helper.getView(R.id.tv_select);
        // The file image is loaded first and then replaced by the add-photo icon here, so row 0's
        // own data item is never shown as a picture.
        if (isCamera && helper.getLayoutPosition() == 0) {
            selectView.setVisibility(View.GONE);
            ImageManager.getInstance().showImage(mContext, R.mipmap.ic_add_photo, imageView);
        } else {
            selectView.setVisibility(View.VISIBLE);
            if (selectedIds.contains(item.filePath)) {
                helper.setBackgroundRes(R.id.tv_select, R.drawable.shape_album_select);
                selectView.setText("" + getSelectIndex(item.filePath));
            } else {
                helper.setBackgroundRes(R.id.tv_select, R.drawable.shape_album_unselect);
                selectView.setText("");
            }
        }
        // Taps on the select panel are reported through the adapter's item child click listener
        // rather than handled here.
        helper.addOnClickListener(R.id.tv_select_panel);
    }


    /**
     * Toggles a path: a picked path is removed, otherwise it is added, after clearing the list
     * when isMulti is false so single mode holds at most one path. The full refresh is needed
     * because removing one path renumbers every later badge; with [a,b,c], dropping a turns b's 2
     * into 1.
     */
    public void setSelected(String path) {
        if (selectedIds.contains(path)) {
            selectedIds.remove(path);
        } else {
            if (!isMulti) {
                selectedIds.clear();
            }
            selectedIds.add(path);
        }
        notifyDataSetChanged();
    }

    private int getIdIndex(String path) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).filePath.equals(path)) {
                return i;
            }
        }
        return -1;
    }


    /**
     * Returns the 1-based pick order of path, or 0 when it is not selected; for [a,b,c] and b the
     * loop stops at i=1 and returns 2.
     */
    private int getSelectIndex(String path) {
        int index = -1;
        for (int i = 0; i < selectedIds.size(); i++) {
            if (selectedIds.get(i).equals(path)) {
                index = i;
                break;
            }
        }
        return index + 1;
    }


    /**
     * Copies the given paths into the existing list; a null argument throws from addAll.
     */
    public void setSelectedIds(List<String> selectedIds) {
        this.selectedIds.clear();
        this.selectedIds.addAll(selectedIds);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so edits by the caller change selection state but do not redraw the
     * grid.
     */
    public ArrayList<String> getSelectedIds() {
        return selectedIds;
    }
}
