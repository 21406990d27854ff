/*
 * Backs a photo grid whose count is the data size plus one add cell while the size is below
 * maximage. getView inflates a fresh cell each time, makes it square at a third of the screen
 * width minus (50 + offset) dp, loads its image and shows its upload state from upLoadStatue.
 * Callers drive that state with uploadSuccess, uploadFail, reload and clearUpLoadStatueMap, each
 * of which redraws. upLoadings is filled only while drawing, so getUpLoadings reflects the last
 * draw. Every clickable view carries its position in tag_first and shares one listener, so the
 * listener has to tell the views apart and can spot the add cell by position == getRealImgCount().
 */
package com.lorlaren.common_code.widget.gridimage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.bean.VideoItem;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.widget.gridimage.photo.ImageViewSquare;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Three-column grid of photos and videos being uploaded; while below maximage a trailing cell
 * (position == data size) shows the add button. Clicks go to the host's listener with the position
 * in tag_first.
 */
public class AddImageGridLastButtonAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Held by reference, not copied; the caller adds and removes paths itself and then calls
     * notifyDataSetChanged.
     */
    private final List<String> mData;
    private final LayoutInflater layoutInflater;
    private View.OnClickListener listener;

    /**
     * Per path, 1 means uploaded and 2 means failed; a path with no entry is shown as still
     * uploading.
     */
    private Map<String, Integer> upLoadStatue = new HashMap<>();
    /**
     * Paths shown with a progress bar or failure icon; filled in getView.
     */
    private Set<String> upLoadings = new HashSet<>();
    /**
     * Hides the delete icon on photo cells; the add cell never shows one.
     */
    private boolean isCanDelete = true;
    /**
     * Once the data size reaches this, the add cell goes away.
     */
    private int maximage = 999;
    /**
     * Extra horizontal space in dp taken from the screen width before it is split into 3 cells.
     */
    private int offset = 0;
    /**
     * Maps a cover path, as placed in the data, to its video.
     */
    private Map<String, VideoItem> videoItemMap = new HashMap<>();
    /**
     * Maps a local path to its upload result; it may stay null, which getView checks.
     */
    private Map<String, UploadPhotoBean> serviceUrl;

    public AddImageGridLastButtonAdapter(Context context, List<String> galleryPhotoList, View.OnClickListener listener) {
        this.context = context;
        this.mData = galleryPhotoList;
        this.listener = listener;
        layoutInflater = LayoutInflater.from(context);
    }

    public void setMaximage(int maximage) {
        this.maximage = maximage;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setCanDelete(boolean canDelete) {
        isCanDelete = canDelete;
    }

    public void setServiceUrlMap(Map<String, UploadPhotoBean> map) {
        this.serviceUrl = map;
    }

    @Override
    public int getCount() {
        // A null list shows no cells, not even the add cell.
        if (mData == null) {
            return 0;
        }
        int size = mData.size();
        // For example, with maximage 9, eight photos give 9 cells including the add cell, and nine
        // photos give 9 with no add cell.
        if (size < maximage) {
            size += 1;
        }
        return size;
    }

    @Override
    public Object getItem(int position) {
        // Valid only below the data size; the add cell's position equals the size and has no
        // entry.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated anew on every call and convertView is not reused, so no state carries over from
        // another cell.
        View view = layoutInflater.inflate(R.layout.gride_photo_view_item, parent, false);
        ImageViewSquare imageView = (ImageViewSquare) view.findViewById(R.id.imageView);
        ImageView iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        ImageViewSquare iv_up_fail = (ImageViewSquare) view.findViewById(R.id.iv_up_fail);
        ImageViewSquare ivUpVideoPlay = (ImageViewSquare) view.findViewById(R.id.iv_up_video_play);
        // For example, a 1080 px screen at density 3 with offset 0 takes off 150 px, leaving (1080
        // - 150) / 3 = 310 px per square cell.
        int width = (AppUtils.getScreenWidth(context) - DensityUtil.dp2px(context, 50 + offset)) / 3;
        view.setLayoutParams(new AbsListView.LayoutParams(width, width));

        // Hidden by default; only the failure branch shows it.
        iv_up_fail.setVisibility(View.GONE);
        if (mData != null && position < mData.size()) {
            String local = mData.get(position);
            // A local image that already has a server copy is shown from the server.
            if (!URLUtil.isNetworkUrl(local) && !isVideoFile(local) && serviceUrl != null && serviceUrl.get(local) != null
                    && !TextUtils.isEmpty(serviceUrl.get(local).getFile_path())) {
                ImageManager.getInstance().showImage(context, serviceUrl.get(local).getFile_path(), imageView);
            } else {
                ImageManager.getInstance().showImage(context, local, imageView);
            }
            // containsKey runs before get, so a missing key is never unboxed from null.
            if (upLoadStatue.containsKey(local) && upLoadStatue.get(local) == 1) {
                progressBar.setVisibility(View.GONE);
                // A success drops the path from upLoadings; failed and pending paths are added, so
                // the set counts only cells drawn so far.
                upLoadings.remove(local);
            } else if (upLoadStatue.containsKey(local) && upLoadStatue.get(local) == 2) {
                iv_up_fail.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                upLoadings.add(local);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                upLoadings.add(local);
            }
            iv_delete.setVisibility(isCanDelete ? View.VISIBLE : View.GONE);
            // Shows the play mark only for cover paths registered through addVideo.
            ivUpVideoPlay.setVisibility(videoItemMap.containsKey(local) ? View.VISIBLE : View.GONE);
        } else {
            // The add cell.
            ImageManager.getInstance().showImage(context, R.mipmap.ic_add_photo, imageView);
            // The add cell shows no delete icon, progress bar or play mark.
            iv_delete.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            ivUpVideoPlay.setVisibility(View.GONE);
        }
        // All three views get the same position tag; the add cell's tag is the data size.
        imageView.setTag(R.id.tag_first, position);
        imageView.setOnClickListener(listener);
        iv_delete.setTag(R.id.tag_first, position);
        iv_delete.setOnClickListener(listener);
        iv_up_fail.setTag(R.id.tag_first, position);
        iv_up_fail.setOnClickListener(listener);
        return view;
    }

    /**
     * Number of paths still uploading or failed among the cells drawn so far.
     */
    public int getUpLoadings() {
        return upLoadings.size();
    }

    /**
     * Clears both maps, so after the redraw every cell shows progress again.
     */
    public void clearUpLoadStatueMap() {
        upLoadStatue.clear();
        upLoadings.clear();
        notifyDataSetChanged();
    }

    /**
     * Marks the path done and redraws, which hides its progress bar.
     */
    public void uploadSuccess(String local) {
        upLoadStatue.put(local, 1);
        notifyDataSetChanged();
    }

    /**
     * Marks the path failed and redraws, which shows the fail icon.
     */
    public void uploadFail(String local) {
        upLoadStatue.put(local, 2);
        notifyDataSetChanged();
    }

    /**
     * Dropping the state shows the cell as uploading again, for example when retrying after a
     * failure.
     */
    public void reload(String local) {
        upLoadStatue.remove(local);
        notifyDataSetChanged();
    }

    /**
     * Does not redraw and does not remove the path from the data; the caller does both.
     */
    public void deletePhoto(String local) {
        upLoadStatue.remove(local);
        upLoadings.remove(local);
    }

    /**
     * Videos are keyed by their cover path, which is the string placed in the data.
     */
    public void addVideo(VideoItem video) {
        // Registering the cover path also stops getView from swapping that path for a server URL.
        videoItemMap.put(video.getCoverPath(), video);
    }

    /**
     * Returns the live map, not a copy.
     */
    public Map<String, VideoItem> getVideoMap() {
        return videoItemMap;
    }

    public VideoItem getVideoItem(String coverPath) {
        return videoItemMap.get(coverPath);
    }

    /**
     * True only for cover paths registered with addVideo, whatever the file holds.
     */
    public boolean isVideoFile(String srcPath) {
        return videoItemMap.containsKey(srcPath);
    }

    /**
     * Counts only real items, unlike getCount, which may add the add cell.
     */
    public int getRealImgCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * The cover is the first photo, or "" when there is none.
     */
    public String getMainUrl() {
        return mData == null || mData.size() == 0 ? "" : mData.get(0);
    }
}
