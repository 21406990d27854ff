/*
 * Adapter for a ListView-style widget that shows each Item's name as a small tag label with a
 * fixed background, text color and size. Its data lives in an internal list that starts empty.
 * onlyAddAll appends to that list and clearAndAddAll replaces it. A non-null argument to either
 * method makes it call notifyDataSetChanged.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;

import java.util.ArrayList;
import java.util.List;

public class CustomerItemTagAdapterV0421 extends BaseAdapter {

    private final Context mContext;
    // 每一个Item的数据
    private final List<Item> mDataList;

    public CustomerItemTagAdapterV0421(Context context) {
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
        // The row id is just the position, so ids follow the order of the items and shift whenever
        // items are cleared or re-added.
        return position;
    }

    @Override
    public View getView(final int position,  View convertView,  ViewGroup parent) {
        // view的初始化
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_tag_client_label, null);
        TextView tv_tag = (TextView) convertView.findViewById(R.id.tv_tag);
            tv_tag.setBackground(mContext.getResources().getDrawable(R.mipmap.bg_label_read_small));
            Item label = getItem(position);
            tv_tag.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_middle));

        // The single-argument setTextSize takes scaled pixels, so 9f follows the user's font-size
        // setting.
        tv_tag.setTextSize(9f);
        // Appending "" turns a null name into the visible text "null" instead of throwing.
        String tagname = label.getName() + "";

        tv_tag.setText(tagname);

        return convertView;
    }


    /**
     * 适配器数据添加的方法
     */
    public void onlyAddAll(List<Item> datas) {
        // A null list is ignored, and no refresh is issued for it.
        if (datas != null) {
            mDataList.addAll(datas);
            // 数据更改刷新适配器
            notifyDataSetChanged();
        }
    }
    /**
     * 适配器数据添加的方法
     */
    public void clearAndAddAll(List<Item> datas) {
        // Clearing runs even when datas is null, so clearAndAddAll(null) empties the list but
        // skips notifyDataSetChanged, because onlyAddAll returns early.
        mDataList.clear();

            this.onlyAddAll(datas);

    }

}
