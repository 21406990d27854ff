/*
 * Supplies tag views for a flow layout, one per Item, each showing the item's name at 12sp. Each
 * tag is one third of the screen width after subtracting an offset given in dp. The data is
 * appended with onlyAddAll or replaced with clearAndAddAll. The flow layout is told that no
 * position starts selected.
 */
package com.lorlaren.common_code.pages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.widget.tagflow.OnInitSelectedPosition;
import com.lorlaren.common_code.R;

import java.util.ArrayList;
import java.util.List;

public class ProjectTypeFlowTagAdapter extends BaseAdapter implements OnInitSelectedPosition {
    private final Context mContext;
    private final List<Item> mDataList;
    /**
     * The layout must contain a TextView with id tv_tag, which getView fills.
     */
    private  int layoutId = R.layout.tag_single_item;
    public ProjectTypeFlowTagAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    public ProjectTypeFlowTagAdapter(Context context, double i, int count) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    /**
     * A custom layout passed here also needs a tv_tag TextView.
     */
    public ProjectTypeFlowTagAdapter(Context context,int id) {
        mContext = context;
        mDataList = new ArrayList<>();
        this.layoutId = id;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Item getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(layoutId, null);
        TextView tag = (TextView) view.findViewById(R.id.tv_tag);
        // Width example: with a 1080px screen, the default 48dp and density 3, (1080 - 144) / 3 =
        // 312px. The offset is read on each call, so setOffset affects views made after it.
        tag.setWidth((AppUtils.getScreenWidth(mContext) - DensityUtil.dp2px(mContext,offset))/3);
        tag.setTextSize(12);
        tag.setText(getItem(position).getName());

        return view;
    }

    /**
     * A null list is ignored and triggers no refresh.
     */
    public void onlyAddAll(List<Item> datas) {
        if (datas!=null){
            mDataList.addAll(datas);
            notifyDataSetChanged();
        }

    }

    /**
     * The list is always cleared, but with a null argument onlyAddAll returns without
     * notifyDataSetChanged.
     */
    public void clearAndAddAll(List<Item>datas){
        mDataList.clear();
        onlyAddAll(datas);
    }

    /**
     * Returns the backing list itself, so changes to it show up in the adapter.
     */
    public List<Item> getData() {
        return mDataList;
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // No tag is reported as initially selected for any position.
        return false;
    }
    /**
     * Horizontal space in dp taken away before splitting the screen width into three.
     */
    private int offset = 48;
    public void setOffset(int offset){
        this.offset = offset;
    }
}
