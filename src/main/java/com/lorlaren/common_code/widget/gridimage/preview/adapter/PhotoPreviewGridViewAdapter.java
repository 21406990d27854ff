/*
 * Binds a list of PhotoQualityBean items to a grid: each cell loads the item's small-path image
 * through ImageManager and shows the rl_no_pass overlay when the item is not marked as passed.
 * getView inflates item_photo_preview only for new cells and keeps their two child views in a
 * ViewHolder stored as the view's tag, so recycled cells skip the lookups. The constructor stores
 * the caller's list reference, so changes to its beans show on the next redraw.
 */
package com.lorlaren.common_code.widget.gridimage.preview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.utils.image.ImageManager;

import java.util.List;

public class PhotoPreviewGridViewAdapter extends BaseAdapter {

    private List<PhotoQualityBean> imgUrlList;

    public PhotoPreviewGridViewAdapter(List<PhotoQualityBean> imgUrlList) {
        this.imgUrlList = imgUrlList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells.
        return imgUrlList == null ? 0 : imgUrlList.size();
    }

    @Override
    public Object getItem(int position) {
        return imgUrlList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, which holds only while the list order stays the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_preview, null);
            holder = new ViewHolder();
            holder.setIv((ImageView) convertView.findViewById(R.id.iv_square));
            holder.setRlNoPass((RelativeLayout) convertView.findViewById(R.id.rl_no_pass));
            convertView.setTag(holder);
        } else {
            // A recycled view already carries the holder attached in the branch above.
            holder = (ViewHolder) convertView.getTag();
        }

        PhotoQualityBean bean = imgUrlList.get(position);
        String url = bean.getPath_small();
        boolean pass = bean.isPass();
        loadImage(parent, holder, url);
        showPass(holder, pass);
        return convertView;
    }

    private void showPass(ViewHolder holder, boolean pass) {
        // Both branches set visibility because a recycled cell may still show the overlay from its
        // previous item.
        if (pass) {
            holder.rlNoPass.setVisibility(View.GONE);
        } else {
            holder.rlNoPass.setVisibility(View.VISIBLE);
        }
    }

    private void loadImage(ViewGroup parent, ViewHolder holder, String url) {
        ImageManager.getInstance().showImage(parent.getContext(), url, holder.getIv());
    }

    /**
     * Caches the image view and the overlay so each bind reaches them without searching the
     * layout.
     */
    private static class ViewHolder {
        private ImageView iv;

        public RelativeLayout getRlNoPass() {
            return rlNoPass;
        }

        public void setRlNoPass(RelativeLayout rlNoPass) {
            this.rlNoPass = rlNoPass;
        }

        private RelativeLayout rlNoPass;

        public ImageView getIv() {
            return iv;
        }

        public void setIv(ImageView iv) {
            this.iv = iv;
        }
    }
}
