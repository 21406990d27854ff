/*
 * Grid or list adapter for photos being uploaded. It keeps the photo list passed to the
 * constructor by reference and a map from small-image path to upload status. uploadSuccess,
 * uploadFail and reload change the map and redraw; getView reads the map to show a progress bar,
 * nothing, or a failure icon for each cell. The number of cells is capped at max_image. Each
 * clickable view stores its position as its tag, so the one shared click listener can tell which
 * photo was tapped.
 */
package com.lorlaren.common_code.pages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.utils.image.ImageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 图集上传
 */
public class AddPhotoNewAdapter extends BaseAdapter {

    private final Context context;
    /**
     * The same list object the caller passed in. Changes the caller makes appear after the next
     * notifyDataSetChanged.
     */
    private final List<PhotoQualityBean> mData;

    private final LayoutInflater layoutInflater;

    /**
     * Shared by the image, delete and retry views of every cell. The listener tells items apart by
     * the view's tag (position) and the view's id.
     */
    private View.OnClickListener listener;

    //key图片地址 Integer 1上传成功 2上传失败
    private Map<String, Integer> upLoadStatue = new HashMap<>();

    /**
     * Maximum number of cells shown; 999 by default.
     */
    private int max_image = 999;

    /**
     * Spacing in dp, subtracted from the screen width before the width is split into three
     * columns.
     */
    private int spacing = 80;

    public AddPhotoNewAdapter(Context activity, List<PhotoQualityBean> galleryPhotoList, View.OnClickListener listener) {
        context = activity;
        mData = galleryPhotoList;
        this.listener = listener;
        layoutInflater = LayoutInflater.from(activity);
    }

    public int getMax_image() {
        return max_image;
    }

    public void setMax_image(int max_image) {
        this.max_image = max_image;
    }

    @Override
    public int getCount() {
        // Shows the smaller of the list size and the cap. For example, 12 photos with max_image 9
        // gives 9 cells.
        return mData.size() < max_image ? mData.size()
                : max_image;
    }

    /**
     * The key must equal the photo's getPath_small value, because getView looks up status by that
     * path.
     */
    public void uploadSuccess(String local) {
        upLoadStatue.put(local, 1);
        notifyDataSetChanged();
    }

    public void uploadFail(String local) {
        upLoadStatue.put(local, 2);
        notifyDataSetChanged();
    }

    /**
     * Removing the status makes the cell show its progress bar again, as it does before a retry.
     */
    public void reload(String local) {
        upLoadStatue.remove(local);
        notifyDataSetChanged();
    }

    /**
     * Unlike the other status setters, this one does not redraw. The caller must refresh after
     * changing the list.
     */
    public void deletePhoto(String local) {
        upLoadStatue.remove(local);
    }

    /**
     * Paths come back in HashMap iteration order, not in photo order.
     */
    public List<String> getFail() {
        List<String> list = new ArrayList<>();
        for (String key : upLoadStatue.keySet()) {
            if (upLoadStatue.get(key) == 2) list.add(key);
        }
        return list;
    }

    public List<String> getSuccess() {
        List<String> list = new ArrayList<>();
        for (String key : upLoadStatue.keySet()) {
            if (upLoadStatue.get(key) == 1) list.add(key);
        }
        return list;
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(
                    R.layout.item_add_photo, null);
            holder.imageView = (ImageView) convertView
                    .findViewById(R.id.imageView);
            holder.iv_delete = (ImageView) convertView
                    .findViewById(R.id.iv_delete);
            holder.progressBar = (ProgressBar) convertView
                    .findViewById(R.id.progressBar);
            holder.iv_up_fail = (ImageView) convertView
                    .findViewById(R.id.iv_up_fail);
            holder.photoCover = (TextView) convertView
                    .findViewById(R.id.photo_cover);
            // Computed only when a cell is inflated, giving three equal square cells. For example,
            // a 1080 px screen at density 3 with spacing 80dp (240 px) gives (1080 − 240) / 3 =
            // 280 px cells. A later setSpacing affects only cells inflated after it.
            int width = (AppUtils.getScreenWidth(context) - DensityUtil.dp2px(context, spacing)) / 3;

            convertView.setLayoutParams(new AbsListView.LayoutParams(width, width));
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Reset first because a recycled view may still show the failure icon of another photo.
        holder.iv_up_fail.setVisibility(View.GONE);
        String imgUrl = mData.get(position).getPath_small();
        if (URLUtil.isNetworkUrl(imgUrl)) {
            ImageManager.getInstance().showImage(context, imgUrl, holder.imageView);
        } else {
            String newImgUrl = "file://" + imgUrl;
            ImageManager.getInstance()
                    .showImage(context, newImgUrl, holder.imageView);
        }
        holder.iv_delete.setVisibility(View.VISIBLE);
        //判断状态
        if (upLoadStatue.containsKey(imgUrl) && upLoadStatue.get(imgUrl) == 1)
            holder.progressBar.setVisibility(View.GONE);
        else if (upLoadStatue.containsKey(imgUrl) && upLoadStatue.get(imgUrl) == 2) {
            holder.iv_up_fail.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
        } else
            holder.progressBar.setVisibility(View.VISIBLE);

        // When there are more photos than the cap, the last visible cell shows the cover overlay.
        // For example, with 12 photos and a cap of 9, the cell at position 8 gets the overlay.
        if (mData.size() > max_image && position == max_image - 1) {
            ViewGroup.LayoutParams layoutParams = holder.photoCover.getLayoutParams();
            holder.photoCover.setLayoutParams(layoutParams);
            holder.photoCover.setVisibility(View.VISIBLE);
        } else
            holder.photoCover.setVisibility(View.GONE);

        // Each clickable view's tag holds the position, which the shared listener uses to find the
        // photo.
        holder.imageView.setTag(position);
        holder.imageView.setOnClickListener(listener);
        holder.iv_delete.setTag(position);
        holder.iv_delete.setOnClickListener(listener);
        holder.iv_up_fail.setTag(position);
        holder.iv_up_fail.setOnClickListener(listener);
        holder.iv_delete.setVisibility(View.GONE);
        return convertView;
    }

    class ViewHolder {
        ImageView imageView;
        ImageView iv_delete;
        ProgressBar progressBar;
        ImageView iv_up_fail;
        public TextView photoCover;
    }

    /**
     * Only cells inflated after this call use the new spacing.
     */
    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }
}
