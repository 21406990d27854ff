/*
 * Shows photos in a grid of square cells where the user picks images in order, each picked cell
 * showing its pick number. The selection is a list of small-image paths held apart from the items
 * and matched by string equality; getSelectedIds maps it back to large-image paths.
 */
package com.lorlaren.common_code.album.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.utils.image.ImageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 作活名片相册 adapter
 */

public class AlbumPic2ShareAdapter extends BaseQuickAdapter<PhotoQualityBean, BaseViewHolder> {


    private int width;

    /**
     * 选择的图片
     */
    private ArrayList<String> selectedIds = new ArrayList<>();

    public AlbumPic2ShareAdapter(int width) {
        super(R.layout.item_album_img);
        this.width = width;
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoQualityBean item) {
        ImageView view = helper.getView(R.id.image);
        RelativeLayout.LayoutParams vl = (RelativeLayout.LayoutParams) view.getLayoutParams();
        vl.width = width;
        vl.height = width;
        view.setLayoutParams(vl);
        ImageManager.getInstance().showImage(mContext, item.getPath_small(), view);

        AppCompatTextView select = helper.getView(R.id.tv_select);
        select.setVisibility(View.VISIBLE);
        // Membership and numbering both use the small path, so two items sharing one path show the
        // same state and number.
        if (selectedIds.contains(item.getPath_small())) {
            helper.setBackgroundRes(R.id.tv_select, R.drawable.shape_album_select);
            select.setText(getSelectIndex(item.getPath_small()) + "");
        } else {
            helper.setBackgroundRes(R.id.tv_select, R.drawable.shape_album_unselect);
            select.setText("");
        }
        helper.addOnClickListener(R.id.tv_select_panel);
    }

    /**
     * 切换图片的选中状态
     */
    public void setSelected(String src) {
        // Toggles by value; removing a path shifts every later pick down one number, since numbers
        // come from list positions.
        if (selectedIds.contains(src)) {
            selectedIds.remove(src);
        } else {
            selectedIds.add(src);
        }
        notifyDataSetChanged();
    }

    /**
     * 返回选中序号(从1开始,未选中为0)
     */
    private int getSelectIndex(String url) {
        int index = -1;
        for (int i = 0; i < selectedIds.size(); i++) {
            if (selectedIds.get(i).equals(url)) {
                index = i;
                break;
            }
        }
        return index + 1;
    }


    /**
     * Replaces the whole selection with the given paths, keeping their order as pick order.
     */
    public void setSelectedIds(List<String> selectedPath) {
        selectedIds.clear();
        selectedIds.addAll(selectedPath);
        notifyDataSetChanged();
    }

    /**
     * 返回已选图片的大图路径.
     */
    public ArrayList<String> getSelectedIds() {
        ArrayList<String> result = new ArrayList<>();
        // The result follows data order, not pick order, and each item adds its large path once
        // per matching selection entry.
        for (PhotoQualityBean bean : getData()) {
            for (String id : selectedIds) {
                if (id.equals(bean.getPath_small())) {
                    result.add(bean.getPath_big());
                }
            }
        }
        return result;
    }

}
