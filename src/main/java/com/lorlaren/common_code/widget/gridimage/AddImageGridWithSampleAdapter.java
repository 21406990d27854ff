/*
 * Backs a grid of attachment slots, each drawn from an AttachListBean's demo image, plus an
 * optional trailing add button. getView picks each slot's look from shared maps: mAttachUrlMap
 * links a demo image id to a local file path, serviceSrcUrl can swap that path for a server file
 * path, and upLoadStatue holds the outcome set by uploadSuccess, uploadFail and reload. Taps on
 * child views go, with the slot position, to a single OnItemChildClickListener. While binding, the
 * adapter also fills upLoadings with the local paths shown as failed or in progress, and
 * getUpLoadings reports its size.
 */
package com.lorlaren.common_code.widget.gridimage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.widget.NoScrollGridView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachListBean;
import com.lorlaren.common_code.bean.ImgBean;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.utils.image.ImageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AddImageGridWithSampleAdapter extends BaseAdapter {
    //图片（包含demoImg和fileImg），用户可见
    private List<AttachListBean> mAttachList = new ArrayList<>();
    // <服务端分配的id :本地绝对路径>
    private LinkedHashMap<Integer, String> mAttachUrlMap = new LinkedHashMap<>();
    // 服务端唯一表示 : 服务端相对路径地址Url(UploadPhotoBean)
    private Map<String, UploadPhotoBean> serviceSrcUrl;
    //记录每个Item上传成功还是失败，1代表成功 2代表失败 无记录代表上传中
    private Map<Integer, Integer> upLoadStatue = new HashMap<>();
    //记录正在上传的图片
    private Set<String> upLoadings = new HashSet<>();

    private boolean hideUploadPhoto;               //仅仅是隐藏上传照片这个图片而已

    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * When true, getCount reports one extra position past the list, and getView draws that
     * position as the add button.
     */
    private boolean isLastBtn = false;

    /**
     * Extra dp taken from the screen width before it is split into three columns; it is read only
     * when a new item view is inflated.
     */
    private int offset = 0;
    private boolean canDelete = true;

    public void setShowLastBtn(boolean showLastBtn) {
        isLastBtn = showLastBtn;
        notifyDataSetChanged();
    }

    /**
     * On the next bind, the slot whose demo image has this id shows its picture, shows the delete
     * icon if canDelete is set, and drops its path from upLoadings.
     */
    public void uploadSuccess(int id) {
        upLoadStatue.put(id, 1);
        notifyDataSetChanged();
    }

    /**
     * On the next bind, the slot shows the retry icon, and its path is kept in upLoadings.
     */
    public void uploadFail(int id) {
        upLoadStatue.put(id, 2);
        notifyDataSetChanged();
    }

    /**
     * With no record the slot falls back to the in-progress state, so the next bind shows the
     * progress bar and adds its path to upLoadings again.
     */
    public void reload(int id) {
        upLoadStatue.remove(id);
        notifyDataSetChanged();
    }

    /**
     * Looks up the local path through mAttachUrlMap to clear the in-progress entry; unlike the
     * other status setters, it does not call notifyDataSetChanged.
     */
    public void deletePhoto(int id) {
        upLoadStatue.remove(id);
        upLoadings.remove(mAttachUrlMap.get(id));
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
        notifyDataSetChanged();
    }

    public AddImageGridWithSampleAdapter(Context context) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (isLastBtn) {
            return mAttachList.size() + 1;
        }
        return mAttachList.size();
    }

    /**
     * Only positions below the list size have a bean; the extra add-button position does not.
     */
    @Override
    public AttachListBean getItem(int position) {
        return mAttachList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.add_image_with_sample_graph, null);
            holder.rl_container = convertView.findViewById(R.id.rl_container);
            holder.imageView = convertView.findViewById(R.id.imageView);
            holder.add_image_btn = convertView.findViewById(R.id.add_image_btn);
            holder.iv_up_fail = convertView.findViewById(R.id.iv_up_fail);
            holder.tv_sample_text = convertView.findViewById(R.id.tv_sample_text);
            holder.progressBar = convertView.findViewById(R.id.progressBar);
            holder.ll_upload_picture = convertView.findViewById(R.id.ll_upload_picture);
            holder.iv_delete = convertView.findViewById(R.id.iv_delete);
            holder.iv_must_input = convertView.findViewById(R.id.iv_must_input);
            // Size is fixed once, at inflation: the width is a third of the screen width minus (50
            // + offset) dp, and the height is that width in dp plus 40 dp, converted back to px.
            int gridItemWidth = (AppUtils.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, (50 + offset))) / 3;
            convertView.setLayoutParams(new AbsListView.LayoutParams(gridItemWidth, DensityUtil.dp2px(mContext, (40.0F + DensityUtil.px2dp(mContext, gridItemWidth)))));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The parent must be a NoScrollGridView, or this cast throws; while it reports a measure
        // pass, binding is skipped, so no image loads or upLoadings changes happen.
        if (((NoScrollGridView) parent).isOnMeasure()) {
            return convertView;
        }

        // Positions past the list, such as the extra one added by isLastBtn, become the add
        // button, with the status, delete and progress views hidden.
        if (mAttachList == null || position >= mAttachList.size()) {
            holder.add_image_btn.setVisibility(View.VISIBLE);
            holder.iv_up_fail.setVisibility(View.GONE);
            holder.iv_delete.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);

            //点击上传图片
            holder.add_image_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemChildClickListener != null) {
                        onItemChildClickListener.onItemChildClick(holder.add_image_btn, position);
                    }
                }
            });
        } else {
            holder.add_image_btn.setVisibility(View.GONE);

            AttachListBean attachListBean = mAttachList.get(position);
            final ImgBean demoImg = attachListBean.getDemo_img();

            // A bean without a demo image gets the view back as inflated or recycled, with no
            // child state reset.
            if(demoImg == null){
                return convertView;
            }

            // No local path for this id means nothing has been picked for the slot, so the demo
            // image's file path with "!m" appended is shown along with the upload prompt, unless
            // hideUploadPhoto is set.
            if (TextUtils.isEmpty(mAttachUrlMap.get(demoImg.getId()))) {
                //本地无此图片
                holder.iv_delete.setVisibility(View.GONE);
                holder.iv_up_fail.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.GONE);
                if (hideUploadPhoto) {
                    holder.ll_upload_picture.setVisibility(View.GONE);
                } else {
                    holder.ll_upload_picture.setVisibility(View.VISIBLE);
                }
                //获取图片缩略图地址
                ImageManager.getInstance().showImage(mContext, demoImg.getFile_path() + "!m", holder.imageView);
            } else {
                //本地有此图片
                String imgurl = mAttachUrlMap.get(demoImg.getId());
                // The local path is replaced by a server path when one is known; for example, if
                // mAttachUrlMap maps 7 to "/sdcard/a.jpg" and serviceSrcUrl maps "/sdcard/a.jpg"
                // to a bean with file_path "img/a.jpg", then "img/a.jpg" is loaded.
                if (serviceSrcUrl != null && serviceSrcUrl.get(imgurl) != null && !TextUtils.isEmpty(serviceSrcUrl.get(imgurl).getFile_path())) {
                    imgurl = serviceSrcUrl.get(imgurl).getFile_path();
                }

                int id = demoImg.getId();
                // Status 1 (success): the progress bar and retry icon are hidden and the path
                // leaves upLoadings, so getUpLoadings stops counting it.
                if (upLoadStatue.containsKey(id) && upLoadStatue.get(id) == 1) {
                    holder.progressBar.setVisibility(View.GONE);
                    holder.iv_delete.setVisibility(canDelete ? View.VISIBLE : View.GONE);
                    holder.ll_upload_picture.setVisibility(View.GONE);
                    holder.iv_up_fail.setVisibility(View.GONE);
                    ImageManager.getInstance().showImage(mContext, imgurl, holder.imageView);
                    upLoadings.remove(mAttachUrlMap.get(demoImg.getId()));
                } else if (upLoadStatue.containsKey(id) && upLoadStatue.get(id) == 2) {
                    holder.progressBar.setVisibility(View.GONE);
                    holder.iv_delete.setVisibility(canDelete ? View.VISIBLE : View.GONE);
                    holder.ll_upload_picture.setVisibility(View.GONE);
                    holder.iv_up_fail.setVisibility(View.VISIBLE);
                    ImageManager.getInstance().showImage(mContext, imgurl, holder.imageView);
                    if (!upLoadings.contains(mAttachUrlMap.get(demoImg.getId()))) {
                        upLoadings.add(mAttachUrlMap.get(demoImg.getId()));
                    }
                } else {
                    // With no status record the upload is treated as running.
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.iv_delete.setVisibility(View.GONE);
                    holder.ll_upload_picture.setVisibility(View.GONE);
                    holder.iv_up_fail.setVisibility(View.GONE);
                    ImageManager.getInstance().showImage(mContext, imgurl, holder.imageView);
                    upLoadings.add(mAttachUrlMap.get(demoImg.getId()));
                }
            }

            //设置文本
            if (demoImg.getId() > 0) {
                // Only demo images with a positive id offer the sample link; any other id leaves
                // the text empty.
                holder.tv_sample_text.setText("点击查看示例");
            } else {
                holder.tv_sample_text.setText("");
            }
            // A showColor of 2 picks the highlight color; every other value uses the normal click
            // color.
            if (demoImg.getShowColor() == 2) {
                holder.tv_sample_text.setTextColor(mContext.getResources().getColor(R.color.color_FE6012));
            } else {
                holder.tv_sample_text.setTextColor(mContext.getResources().getColor(R.color.color_click));
            }
            // A required value of 1 shows the must-input marker.
            if (demoImg.getRequired() == 1) {
                holder.iv_must_input.setVisibility(View.VISIBLE);
            } else {
                holder.iv_must_input.setVisibility(View.GONE);
            }

            // Listeners are recreated on every bind, so a recycled view reports its current
            // position rather than the one it was inflated for.
            holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemChildClickListener != null) {
                        onItemChildClickListener.onItemChildClick(holder.iv_delete, position);

                    }
                }
            });
            //点击查看示例
            holder.tv_sample_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemChildClickListener != null) {
                        onItemChildClickListener.onItemChildClick(holder.tv_sample_text, position);
                    }
                }
            });
            //点击上传图片
            holder.ll_upload_picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemChildClickListener != null) {
                        onItemChildClickListener.onItemChildClick(holder.ll_upload_picture, position);
                    }
                }
            });
            //点击图片
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemChildClickListener != null) {
                        onItemChildClickListener.onItemChildClick(holder.imageView, position);
                    }
                }
            });
            //点击上传失败，重新上传
            holder.iv_up_fail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemChildClickListener != null) {
                        onItemChildClickListener.onItemChildClick(holder.iv_up_fail, position);
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * Caches the child views on the item view's tag, so findViewById runs only when a view is
     * inflated.
     */
    class ViewHolder {
        RelativeLayout rl_container;
        ImageView imageView;
        ImageView add_image_btn;
        ImageView iv_up_fail;
        TextView tv_sample_text;
        ProgressBar progressBar;
        LinearLayout ll_upload_picture;
        ImageView iv_delete;
        ImageView iv_must_input;
    }

    /**
     * Keeps the caller's list reference; getData returns the same list, so outside changes to it
     * show up on the next redraw.
     */
    public void setNewData(List<AttachListBean> attachListBeanList) {
        this.mAttachList = attachListBeanList;
        notifyDataSetChanged();
    }

    /**
     * Replaces the id-to-local-path map that every bind and deletePhoto read.
     */
    public void setAttachContentMap(LinkedHashMap<Integer, String> attachContentMap) {
        this.mAttachUrlMap = attachContentMap;
        notifyDataSetChanged();
    }

    public void setHideUploadPhoto(boolean hideUploadPhoto) {
        this.hideUploadPhoto = hideUploadPhoto;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw the grid; the new map is read on the next getView.
     */
    public void setServiceSrcUrlMap(Map<String, UploadPhotoBean> serviceSrcUrl) {
        this.serviceSrcUrl = serviceSrcUrl;
    }

    public List<AttachListBean> getData() {
        return mAttachList;
    }

    /**
     * Counts only slots that have been bound since their state changed, because upLoadings is
     * filled inside getView.
     */
    public int getUpLoadings() {
        return upLoadings.size();
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    private OnItemChildClickListener onItemChildClickListener;

    /**
     * Views that are already inflated keep their size, so this must be called before the grid
     * first lays out.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(View view, int position);
    }
}
