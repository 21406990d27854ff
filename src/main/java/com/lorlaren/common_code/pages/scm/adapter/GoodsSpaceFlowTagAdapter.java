/*
 * Adapts a list of Item objects to a tag flow layout, drawing each one as a tag_single_item label
 * that shows the item's name. Callers fill it through onlyAddAll or clearAndAddAll.
 * isSelectedPosition always returns false, so no tag starts selected.
 */
package com.lorlaren.common_code.pages.scm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.tagflow.OnInitSelectedPosition;
import com.lorlaren.common_code.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only tags of the spaces a goods item is counted in, e.g. "Kitchen x5".
 */
public class GoodsSpaceFlowTagAdapter extends BaseAdapter implements OnInitSelectedPosition {

    private final Context mContext;
    /**
     * Owned by the adapter: the items of callers' lists are copied in, and the lists themselves
     * are not kept.
     */
    private final List<Item> mDataList;

    public GoodsSpaceFlowTagAdapter(Context context) {
        this.mContext = context;
        this.mDataList = new ArrayList<>();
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.tag_single_item, null);
        TextView tv_tag = (TextView) view.findViewById(R.id.tv_tag);
        tv_tag.setText(getItem(position).getName());
        return view;
    }

    /**
     * A null list is ignored. Otherwise the items are appended and the view is told to refresh.
     */
    public void onlyAddAll(List<Item> list) {
        if (list != null) {
            this.mDataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Drops the current tags first, so a null list leaves the adapter empty.
     */
    public void clearAndAddAll(List<Item> list) {
        this.mDataList.clear();
        onlyAddAll(list);
    }

    @Override
    public boolean isSelectedPosition(int position) {
        return false;
    }
}
