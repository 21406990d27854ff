/*
 * Supplies category cells for an AdapterView from an internal list of Item. Each cell shows the
 * item name at a width that fits three cells across the screen, and a colored underline. The
 * underline colors cycle through a fixed palette of nine. Data is replaced or appended through the
 * two list methods, which notify the view.
 */
package com.lorlaren.common_code.pages.yxj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;

import java.util.ArrayList;
import java.util.List;

public class EduCategoryAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<Item> mDataList;
    /**
     * Nine underline colors, indexed by position modulo 9 in getView.
     */
    private int[] underlineColor = {
            R.color.colorPrimary,
            R.color.color_fbbb33,
            R.color.color_30e55f,
            R.color.color_f67c5b,
            R.color.color_9e8de8,
            R.color.color_efd421,
            R.color.color_37d9d7,
            R.color.color_e88db8,
            R.color.color_899ae5
    };

    public EduCategoryAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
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
        // The item id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_edu_category, null);

        TextView textView = convertView.findViewById(R.id.tv_category_name);
        textView.setText(mDataList.get(position).getName());
        // Three cells share the screen width minus 60dp, e.g. (1080 - 180) / 3 = 300px on a 1080px
        // screen at density 3.
        int itemWidth = (AppUtils.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 60)) / 3;
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        layoutParams.width = itemWidth;
        textView.setLayoutParams(layoutParams);
        // The color cycles every nine positions, e.g. position 10 uses index 1, color_fbbb33.
        convertView.findViewById(R.id.view_underline).setBackgroundColor(mContext.getResources().getColor(underlineColor[position % 9]));

        return convertView;
    }

    /**
     * Null input is ignored; otherwise items are appended and the view is notified.
     */
    public void onlyAddAll(List<Item> datas) {
        if (datas != null) {
            mDataList.addAll(datas);
            notifyDataSetChanged();
        }

    }

    /**
     * Clears the list first, then appends through onlyAddAll.
     */
    public void clearAndAddAll(List<Item> datas) {
        mDataList.clear();
        onlyAddAll(datas);
    }
}
