/*
 * Drives a grid of upload thumbnails in which each list entry is a path or URL, and one extra
 * "add" cell is appended while the list is below the maximum. getView inflates a fresh row for
 * each position, picks the image source, draws cover labels when a cover listener is set, and
 * shows progress, failure, delete and video-play marks from the upload state map. Callers report
 * results through uploadSuccess, uploadFail and reload, and each of these redraws the grid;
 * getUpLoadings counts entries last drawn as in progress. Taps on the image, delete and retry
 * views all go to the one click listener, with the position stored in tag_first.
 */
package com.lorlaren.common_code.widget.gridimage.photo;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.bean.VideoItem;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.widget.gridimage.ISetCoverListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 公用图片、视频选择界面
 */
public class UploadPhotoViewAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> mData;
    private final LayoutInflater layoutInflater;
    private View.OnClickListener listener;
    private ISetCoverListener coverListener;

    /**
     * Upload result per entry: 1 means success and 2 means failure; an entry with no value is
     * drawn as still uploading.
     */
    private Map<String, Integer> upLoadStatue = new HashMap<>();
    /**
     * Entries whose last bind showed the progress bar; it is filled and emptied only inside
     * getView, so its size changes only when rows are drawn.
     */
    private Set<String> upLoadings = new HashSet<>();
    private boolean isClickCover;
    private boolean isCanDelete = true;

    /**
     * Once the list reaches this size, getCount drops the trailing add cell.
     */
    private int maximage = 999;
    /**
     * Video items keyed by their cover path; an entry that is a key here shows the play mark and
     * loads its image straight from that path.
     */
    private Map<String, VideoItem> videoItemMap = new HashMap<>();
    /**
     * Entry currently labelled as cover; getView compares it with equals against each entry.
     */
    private String coverUrl = "";
    /**
     * Optional map from entry to its server record; for entries that are neither URLs nor video
     * covers, its file_path replaces the entry as the image source.
     */
    private Map<String, UploadPhotoBean> serviceUrl;

    /**
     * The list is kept by reference, so callers change it in place and then call
     * notifyDataSetChanged.
     */
    public UploadPhotoViewAdapter(Context context, List<String> galleryPhotoList, View.OnClickListener Oclistener) {
        this.context = context;
        this.mData = galleryPhotoList;
        this.listener = Oclistener;
        layoutInflater = LayoutInflater.from(context);
    }

    public void setMaximage(int maximage) {
        this.maximage = maximage;
    }

    @Override
    public int getCount() {
        if (mData == null) {
            return 0;
        }
        // Example: with maximage 9, nine entries give 9 cells and no add cell, while eight entries
        // give 9 cells, the last being the add cell; a null list gives no cells at all.
        int size = mData.size();
        if (size < maximage) {
            size += 1;
        }
        return size;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new holder and view are made on every call and convertView is not reused, so no state
        // carries over between rows.
        final ViewHolder holder = new ViewHolder();
        // 每个item的布局都是引用同一个
        final View view = layoutInflater.inflate(R.layout.gride_photo_view_item, parent, false);
        holder.imageView = (ImageViewSquare) view.findViewById(R.id.imageView);
        holder.iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
        holder.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        holder.iv_up_fail = (ImageViewSquare) view.findViewById(R.id.iv_up_fail);
        holder.tvAddPhotoBtn = (TextView) view.findViewById(R.id.tv_add_photo_btn);
        holder.ivUpVideoPlay = (ImageViewSquare) view.findViewById(R.id.iv_up_video_play);
        // 如果图片集合不为空并且当前的位置是小于图片集合数量的
        if (mData != null && position < mData.size()) {
            holder.iv_up_fail.setVisibility(View.GONE);

            final String local = mData.get(position);
            // Image source: a network URL loads as is, and so does a video cover path; any other
            // local path loads the recorded server file_path when there is one, else the path
            // itself.
            if (URLUtil.isNetworkUrl(local)) {
                ImageManager.getInstance().showImage(context, local, holder.imageView);
            } else {// 不是网路图片
                if (isVideoFile(local)) {//视频本地地址
                    ImageManager.getInstance().showImage(context, local, holder.imageView);
                } else {
                    if (serviceUrl != null && serviceUrl.get(local) != null && !TextUtils.isEmpty(serviceUrl.get(local).getFile_path())) {
                        ImageManager.getInstance().showImage(context, serviceUrl.get(local).getFile_path(), holder.imageView);
                    } else {
                        ImageManager.getInstance().showImage(context, local, holder.imageView);
                    }
                }
            }

            final String photoUrl = local;
            if (coverListener != null) {
                holder.tvAddPhotoBtn.setVisibility(View.VISIBLE);
                // Until a cover is tapped or set, the first item becomes the cover on every
                // bind and the listener fires each time this row is drawn.
                if (position == 0 && !isClickCover) {
                    coverUrl = photoUrl;
                    coverListener.onSetCover(photoUrl);
                    holder.tvAddPhotoBtn.setText("封面");
                    holder.tvAddPhotoBtn.setBackgroundColor(Color.parseColor("#99FF5355"));
                } else {
                    // Tapping makes this entry the cover, sets isClickCover so position 0 stops
                    // taking the cover on bind, and redraws so the old cover loses its label.
                    holder.tvAddPhotoBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            coverUrl = photoUrl;
                            coverListener.onSetCover(coverUrl);
                            isClickCover = true;
                            notifyDataSetChanged();
                        }
                    });
                    if (photoUrl.equals(coverUrl)) {
                        holder.tvAddPhotoBtn.setText("封面");
                        holder.tvAddPhotoBtn.setBackgroundColor(Color.parseColor("#99FF5355"));
                    } else {
                        holder.tvAddPhotoBtn.setText("设为封面");
                        holder.tvAddPhotoBtn.setBackgroundColor(Color.parseColor("#99000000"));
                    }
                }
            }

            //上传状态
            if (upLoadStatue.containsKey(local) && upLoadStatue.get(local) == 1) {
                // On success the progress bar is hidden and the entry leaves upLoadings.
                holder.progressBar.setVisibility(View.GONE);
                if (upLoadings.contains(local)) {
                    upLoadings.remove(local);
                }
            } else if (upLoadStatue.containsKey(local) && upLoadStatue.get(local) == 2) {
                upLoadings.remove(local);
                holder.iv_up_fail.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.GONE);
            } else {
                // No recorded status means still uploading: the entry is counted in upLoadings
                // until a later bind sees status 1 or 2.
                holder.progressBar.setVisibility(View.VISIBLE);
                upLoadings.add(local);
            }
            if (isCanDelete)
                holder.iv_delete.setVisibility(View.VISIBLE);
            else
                holder.iv_delete.setVisibility(View.GONE);

            //视频
            if (videoItemMap.containsKey(local)) {
                holder.ivUpVideoPlay.setVisibility(View.VISIBLE);
            } else {
                holder.ivUpVideoPlay.setVisibility(View.GONE);
            }

        } else {
            // 当前位置不小于图片集合数量的,从当前位置重复读取添加图片
            holder.iv_up_fail.setVisibility(View.GONE);
            holder.tvAddPhotoBtn.setVisibility(View.GONE);
            /**
             * 加载本地的添加图片
             */
            ImageManager.getInstance().showImage(context, R.mipmap.ic_add_photo, holder.imageView);
            holder.iv_delete.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.ivUpVideoPlay.setVisibility(View.GONE);
        }
        // Each clickable view carries its position under tag_first so the shared listener can tell
        // rows apart; for the add cell that position equals the list size.
        holder.imageView.setTag(R.id.tag_first, position);
        holder.imageView.setOnClickListener(this.listener);

        holder.iv_delete.setTag(R.id.tag_first, position);
        holder.iv_delete.setOnClickListener(this.listener);

        holder.iv_up_fail.setTag(R.id.tag_first, position);
        holder.iv_up_fail.setOnClickListener(this.listener);

        return view;
    }

    /**
     * Counts entries whose last bind showed progress, so it is only current after getView has run
     * for them.
     */
    public int getUpLoadings() {
        return upLoadings.size();
    }

    /**
     * Drops every status, so on the redraw all entries are drawn as uploading again.
     */
    public void clearUpLoadStatueMap() {
        upLoadStatue.clear();
        notifyDataSetChanged();
    }

    /**
     * Kept by reference and read on each bind; no redraw happens here, so callers call
     * notifyDataSetChanged when the grid must update.
     */
    public void setServiceUrlMap(Map<String, UploadPhotoBean> map) {
        this.serviceUrl = map;
    }

    /**
     * Keyed by cover path so it matches grid entries; an existing key is replaced, and nothing is
     * redrawn.
     */
    public void addVideo(VideoItem video) {
        videoItemMap.put(video.getCoverPath(), video);
    }

    public Map<String, VideoItem> getVideoMap() {
        return videoItemMap;
    }

    public VideoItem getVideoItem(String coverPath) {
        if (videoItemMap == null || videoItemMap.size() <= 0) return null;
        return videoItemMap.get(coverPath);
    }

    /**
     * True only when the path is a key of the video map; the size check just ends early when the
     * map is empty.
     */
    public boolean isVideoFile(String srcPath) {
        if (videoItemMap != null && videoItemMap.size() > 0 && videoItemMap.containsKey(srcPath)) {
            return true;
        }
        return false;
    }

    public int getRealImgCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Each status setter redraws the grid, and upLoadings is then updated during the next bind.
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
     * Removing the status makes the entry draw as uploading again, as for a retry.
     */
    public void reload(String local) {
        upLoadStatue.remove(local);
        notifyDataSetChanged();
    }

    /**
     * Clears the tracking only; the list is not changed and nothing is redrawn, so the caller
     * removes the entry and notifies.
     */
    public void deletePhoto(String local) {
        upLoadStatue.remove(local);
        upLoadings.remove(local);
    }

    /**
     * Result order follows the HashMap iteration, not the grid order; getSuccess behaves the same
     * way.
     */
    public List<String> getFail() {
        List<String> fail = new ArrayList<>();
        for (String local : upLoadStatue.keySet()) {
            if (upLoadStatue.get(local) == 2) {
                fail.add(local);
            }
        }
        return fail;
    }

    public List<String> getSuccess() {
        List<String> success = new ArrayList<>();
        for (String local : upLoadStatue.keySet()) {
            if (upLoadStatue.get(local) == 1) {
                success.add(local);
            }
        }
        return success;
    }

    /**
     * 设置默认封面按钮是否显示
     */
    public void setBtnVisiable(ISetCoverListener listener) {
        this.coverListener = listener;
    }

    public void setCanDelete(boolean canDelete) {
        isCanDelete = canDelete;
    }

    static class ViewHolder {
        ImageViewSquare imageView;
        ImageViewSquare iv_up_fail;
        ImageView iv_delete;
        ProgressBar progressBar;
        TextView tvAddPhotoBtn;
        ImageViewSquare ivUpVideoPlay;
    }

    /**
     * Sets the cover as a tap on a cover button does, so the next bind of position 0 keeps this
     * value.
     */
    public void setMainUrl(String url) {
        this.coverUrl = url;
        isClickCover = true;
        // Without a cover listener only the stored value changes.
        if (coverListener != null) {
            coverListener.onSetCover(url);
        }
    }

    public String getMainUrl() {
        return this.coverUrl;
    }
}
