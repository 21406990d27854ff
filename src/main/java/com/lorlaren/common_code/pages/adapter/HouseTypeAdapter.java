/*
 * Supplies a fixed list of five choices to an AdapterView, numbered 1 to 5 with a suffix chosen by
 * type. Single selection toggles off when the same item is chosen again. setSelectedPosition
 * stores the index and refreshes, getView marks the matching tag as selected, and getSelection
 * returns the index or -1.
 */
package com.lorlaren.common_code.pages.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorlaren.common_code.R;

import java.util.ArrayList;

public class HouseTypeAdapter extends BaseAdapter {
    private ArrayList<String> mData;
    private String suffix = "";
    /**
     * Selected index; -1 means nothing is selected.
     */
    private int position = -1;

    /**
     * Types 1 to 4 each pick a suffix; any other type leaves it empty, which gives the plain
     * labels "1" to "5".
     */
    public HouseTypeAdapter(int type) {
        if (type == 1) {
            suffix = "室";
        } else if (type == 2) {
            suffix = "厅";
        } else if (type == 3) {
            suffix = "厨";
        } else if (type == 4) {
            suffix = "卫";
        }
        initData();
    }

    private void initData() {
        mData = new ArrayList<>();
        // Builds exactly five labels, from "1" plus the suffix to "5" plus the suffix.
        for (int i = 1; i <= 5; i++) {
            mData.add(i + suffix);
        }
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public String getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh view on every call and does not reuse convertView.
        View childView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_single_item, null);
        TextView tag = (TextView) childView.findViewById(R.id.tv_tag);
        tag.setText(getItem(position));
        if (this.position == position) {
            tag.setSelected(true);
        } else {
            tag.setSelected(false);
        }
        return childView;
    }

    public void setSelectedPosition(int pos) {
        //再次点击取消选中状态
        if (position == pos) {
            // Choosing the selected index a second time clears the selection back to -1.
            position = -1;
        } else {
            position = pos;
        }
        notifyDataSetChanged();
    }

    //获取当前选中
    public int getSelection() {
        return position;
    }
}
