/*
 * Supplies a grid of share targets, each an icon resource and a label string resource. An empty
 * list passed to the constructor is replaced by six default entries. A null list or a non-empty
 * one is used as given, and getCount treats null as zero items. getView inflates the item layout
 * and fills the icon and the resolved label for each position.
 */
package com.lorlaren.common_code.pages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorlaren.common_code.R;

import java.util.ArrayList;
import java.util.List;

public class ShareGridAdapter extends BaseAdapter {
    private Context mContext;

    /**
     * Starts as the adapter's own list, so filling in defaults never touches the caller's list.
     */
    private List<ShareItem> mDatas = new ArrayList<>();

    public ShareGridAdapter(Context context, List<ShareItem> itemListBeans) {
        this.mContext = context;

        // Only an empty non-null list triggers the defaults; null is assigned as-is and yields a
        // count of 0.
        if (itemListBeans != null && itemListBeans.size() == 0) {
            initDefaultData();
        } else {
            mDatas = itemListBeans;
        }
    }

    private void initDefaultData() {
        // Clearing first keeps the defaults at exactly six entries even if the list already held
        // items.
        mDatas.clear();

        // The order of adds sets the order of the cells in the grid.
        mDatas.add(new ShareGridAdapter.ShareItem(R.mipmap.ic_wechat, R.string.share_wechat));
        mDatas.add(new ShareGridAdapter.ShareItem(R.mipmap.ic_wechat_moment, R.string.share_wechatmoments));
        mDatas.add(new ShareGridAdapter.ShareItem(R.mipmap.ic_qq, R.string.share_qq));
        mDatas.add(new ShareGridAdapter.ShareItem(R.mipmap.ic_qzone, R.string.share_qzone));
        mDatas.add(new ShareGridAdapter.ShareItem(R.mipmap.ic_weibo, R.string.share_sina_weibo));
        mDatas.add(new ShareGridAdapter.ShareItem(R.mipmap.ic_link, R.string.share_copy_link));
    }

    @Override
    public int getCount() {
        // Null data counts as an empty grid, so the grid asks for no views.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public ShareGridAdapter.ShareItem getItem(int position) {

        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShareGridAdapter.ShareItem itemListBean = mDatas.get(position);
        // Each call inflates layout_share_item again. With a null parent, the inflater does not
        // apply the root's layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_share_item, null);
        if (itemListBean != null) {
            ImageView shareIcon = itemView.findViewById(R.id.shareicon);
            shareIcon.setImageResource(itemListBean.getResID());

            TextView shareName = itemView.findViewById(R.id.share_name);
            // itemName holds a string resource id, so it is resolved to text through the view's
            // context.
            shareName.setText(itemView.getContext().getString(itemListBean.getItemName()));
        }

        return itemView;
    }

    /**
     * Pairs an icon resource id with a string resource id for the label; both are plain ints.
     */
    public static class ShareItem {
        int resID;
        int itemName;

        public ShareItem(int resID, int itemName) {
            super();
            this.resID = resID;
            this.itemName = itemName;
        }

        public int getResID() {
            return resID;
        }

        public int getItemName() {
            return itemName;
        }
    }
}
