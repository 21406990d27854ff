/*
 * Shows offline-package photos in a grid split into sections, with a header row inserted wherever
 * consecutive photos change getFile_name. setNewData keeps the caller's list as the item data
 * returned by getData, while the base adapter's mData holds the copy with headers, so click
 * positions index getDataWithTimeLine and counts or selected lists read getData. Check boxes
 * appear only while delete or update mode is on; selection changes redraw the grid and report the
 * selected count and the all-selected state to the optional listeners.
 */
package com.lorlaren.common_code.album.adapter;

import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.bean.PicPathBean;
import com.lorlaren.common_code.utils.image.ImageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 离线包相册 adapter
 */

public class AlbumPic2OfflineAdapter extends BaseSectionQuickAdapter<PhotoQualityBean, BaseViewHolder> {

    /**
     * Side length in pixels applied to every thumbnail, so all cells are square.
     */
    private int width;

    private boolean canDelete; //true - 支持删除图片,显示选择框,

    private boolean canUpdate; //true - 支持更新上传离线包,显示选择框,

    public AlbumPic2OfflineAdapter(int width) {
        // Registers the item and section-header layouts with no initial data; rows arrive through
        // setNewData.
        super(R.layout.item_album_img, R.layout.layout_offline_time, null);
        this.width = width;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public boolean isCanUpdate() {
        return canUpdate;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
        // Rebinds every row so the check boxes appear or disappear at once.
        notifyDataSetChanged();
    }

    public void setCanUpdate(boolean canUpdate) {
        this.canUpdate = canUpdate;
        notifyDataSetChanged();
    }

    @Override
    protected void convertHead(BaseViewHolder helper, final PhotoQualityBean item) {
        helper.setText(R.id.tv_total, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoQualityBean item) {
        ImageView view = helper.getView(R.id.image);
        RelativeLayout.LayoutParams vl = (RelativeLayout.LayoutParams) view.getLayoutParams();
        vl.width = width;
        vl.height = width;
        view.setLayoutParams(vl);
        ImageManager.getInstance().showImage(mContext, item.getPath_small(), view);

        helper.setVisible(R.id.tv_select, true)
                .setText(R.id.tv_select, "")
                .addOnClickListener(R.id.tv_select_panel);

        // setGone with true shows the box in either editing mode and false hides it; the
        // background reflects the item's checked flag.
        if (canDelete || canUpdate) {
            helper.setGone(R.id.tv_select, true);
            if (item.isChecked()) {
                helper.setBackgroundRes(R.id.tv_select, R.drawable.shape_album_select);
            } else {
                helper.setBackgroundRes(R.id.tv_select, R.drawable.shape_album_unselect);
            }
        } else {
            helper.setGone(R.id.tv_select, false);
        }
    }


    private OnSelectedAllListener onSelectedAllListener;
    private OnCountSelectedListener onCountSelectedListener;


    /**
     * 全选监听回调接口.
     */
    public interface OnSelectedAllListener {
        void selectedAll(boolean isAllSelected);
    }

    /**
     * 图片选择数量监听回调接口.
     */
    public interface OnCountSelectedListener {
        void selectedItemCount(Integer selectedCount);
    }

    public void setOnSelectedAllListener(OnSelectedAllListener onSelectedAllListener) {
        this.onSelectedAllListener = onSelectedAllListener;
    }

    public void setOnCountSelectedListener(OnCountSelectedListener onCountSelectedListener) {
        this.onCountSelectedListener = onCountSelectedListener;
    }

    private void notifyCountListener() {
        notifyDataSetChanged();
        if (onCountSelectedListener != null) {
            int selectItemCount = countSelectedItemNum();
            onCountSelectedListener.selectedItemCount(selectItemCount);
        }
    }

    private void notifySelectedAllListener() {
        notifyDataSetChanged();
        if (onSelectedAllListener != null) {
            int selectItemCount = countSelectedItemNum();
            Log.i(TAG, "selectedAll: count=" + selectItemCount + ",getData().size()=" + getData().size());
            // All-selected means the checked count equals the item count without headers; an empty
            // list gives 0 == 0 and reports true.
            onSelectedAllListener.selectedAll(selectItemCount == getData().size());
        }
    }

    /**
     * 返回选中数量.
     */
    public int countSelectedItemNum() {
        int count = 0;
        List<PhotoQualityBean> list = getData();
        for (int i = 0; i < list.size(); i++) {
            PhotoQualityBean item = list.get(i);
            boolean checked = item.isChecked();
            boolean header = item.isHeader;
            if (checked && !header) {
                count++;
            }
        }
        return count;
    }

    /**
     * 单选.
     */
    public void singleChoice(int position) {
        // position indexes the list with headers; every row, headers included, is unchecked before
        // the one row is checked, and only the count listener is told.
        List<PhotoQualityBean> listWithTimeLine = getDataWithTimeLine();
        for (int i = 0; i < listWithTimeLine.size(); i++) {
            PhotoQualityBean item = listWithTimeLine.get(i);
            item.setChecked(false);
        }

        PhotoQualityBean item = listWithTimeLine.get(position);
        item.setChecked(true);
        notifyCountListener();
    }

    /**
     * 多选.
     */
    public void clickItem(int position) {
        // position counts header rows too; each notify call redraws the whole grid before its
        // listener runs.
        PhotoQualityBean data = getDataWithTimeLine().get(position);
        data.setChecked(!data.isChecked());

        notifyCountListener();
        notifySelectedAllListener();
    }

    /**
     * 多选 -> 全选.
     */
    public void selectAll() {
        // Only items in getData are checked, not the inserted headers, so the all-selected
        // listener reports true when the list has no header rows of its own.
        List<PhotoQualityBean> list = getData();
        for (int i = 0; i < list.size(); i++) {
            PhotoQualityBean item = list.get(i);
            item.setChecked(true);
        }
        notifyCountListener();
        notifySelectedAllListener();
    }

    /**
     * 多选 -> 全不选.
     */
    public void cancelAll() {
        List<PhotoQualityBean> list = getData();
        for (int i = 0; i < list.size(); i++) {
            PhotoQualityBean item = list.get(i);
            item.setChecked(false);
        }
        notifyCountListener();
        notifySelectedAllListener();
    }

    /**
     * 获取已经选择的以PhotoQualityBean形式返回.
     */
    public List<PhotoQualityBean> getSelectedItemList() {
        List<PhotoQualityBean> data = getData();
        List<PhotoQualityBean> dataList = new ArrayList<>(data.size());
        for (int i = 0; i < data.size(); i++) {
            PhotoQualityBean item = data.get(i);
            if (item.isChecked()) {
                dataList.add(item);
            }
        }
        return dataList;
    }

    /**
     * 获取已经选择的以bean形式返回.
     */
    public List<PicPathBean> getSelectedItem() {
        List<PhotoQualityBean> data = getData();
        List<PicPathBean> pathList = new ArrayList<>(data.size());
        for (int i = 0; i < data.size(); i++) {
            PhotoQualityBean item = data.get(i);
            if (item.isChecked()) {
                PicPathBean bean = new PicPathBean();
                // The source path removes every '_water' from the stored path, e.g.
                // '/p/a_water.jpg' gives '/p/a.jpg', and the stored path is kept as the
                // watermarked one.
                bean.setSrc_path(item.getPath().replace("_water", ""));
                bean.setWater_path(item.getPath());
                pathList.add(bean);
            }
        }
        return pathList;
    }

    //-----------------------------处理时间线-----------------------------

    private List<PhotoQualityBean> dataWithoutTimeLine;

    @Override
    public void setNewData(List<PhotoQualityBean> data) {
        // Both lists hold the same item objects, so a checked flag set through one is seen in the
        // other.
        this.dataWithoutTimeLine = data;
        super.setNewData(dataInsertTimeLine(data));
    }

    @Override
    public List<PhotoQualityBean> getData() {
        // Returns an empty list until setNewData gives a non-null list, since all callers iterate it directly.
        return dataWithoutTimeLine == null ? new ArrayList<PhotoQualityBean>() : dataWithoutTimeLine;
    }

    private List<PhotoQualityBean> dataInsertTimeLine(List<PhotoQualityBean> data) {
        if (data == null) return new ArrayList<>();
        if (data.size() == 0) return data;
        List<PhotoQualityBean> items = new ArrayList<>();
        // lastTime starts empty, so the first item opens a section unless its name is empty too;
        // input must be grouped by name, since names A, A, B, A give headers A, B, A.
        String lastTime = "";
        for (int i = 0; i < data.size(); i++) {
            PhotoQualityBean bean = data.get(i);
            String time = bean.getFile_name();
            if (!lastTime.equals(time)) {
                PhotoQualityBean header = new PhotoQualityBean(true, time);
                items.add(header);
            }
            items.add(bean);
            lastTime = time;
        }
        return items;
    }

    public List<PhotoQualityBean> getDataWithTimeLine() {
        return mData;
    }

    /**
     * Counts header rows before position, so for an item row position minus this count is its
     * index in getData: in H a b H c, c at 4 has 2 headers before it and maps to index 2;
     * positions past the end throw and negative ones return 0.
     */
    public int getTimeLineCount(int position) {
        List<PhotoQualityBean> listWithTimeLine = getDataWithTimeLine();
        if (listWithTimeLine == null) {
            return 0;
        }
        if (position > getDataWithTimeLine().size() - 1) {
            throw new IndexOutOfBoundsException();
        }
        int count = 0;
        for (int i = 0; i < position; i++) {
            boolean header = getDataWithTimeLine().get(i).isHeader;
            if (header) {
                count++;
            }
        }
        return count;
    }
}
