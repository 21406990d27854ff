/*
 * Supplies fixed-width client label tags to a tag flow layout. Items live in an internal list that
 * onlyAddAll fills and clearAndAddAll replaces, and every tag is drawn with the same width and
 * background. isSelectedPosition returns false for every position, so no tag starts selected.
 */
package com.lorlaren.common_code.pages.crm.adapter;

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

public class ClientLabelFlowTagAdapter extends BaseAdapter implements OnInitSelectedPosition {

    private final Context mContext;
    int labelWidth;
    private final List<Item> mDataList;
    /**
     * Drawable resource id used as each tag's background.
     */
    private int bg;
    /**
     * @param context 上下文
     * @param arg     从屏幕宽度中扣除的 dp 值，剩余宽度三等分作为标签宽度
     * @param bg      标签背景资源
     */
    public ClientLabelFlowTagAdapter(Context context, int arg, int bg) {
        this.mContext = context;
        this.mDataList = new ArrayList<>();
        // Subtracts arg dp from the screen width and splits the rest in three with integer
        // division. A 1080 px screen and 30 dp at 3 px per dp give (1080 − 90) / 3 = 330 px.
        labelWidth = (AppUtils.getScreenWidth(context) - DensityUtil.dp2px(context, arg)) / 3;
        this.bg=bg;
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

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tag_client_label, null);

        TextView tv_tag = view.findViewById(R.id.tv_tag);
        tv_tag.setText(getItem(position).getName());
        tv_tag.setWidth(labelWidth);
        tv_tag.setBackground(mContext.getResources().getDrawable(bg));
        return view;
    }

    /**
     * A null list is ignored, with no change and no refresh.
     */
    public void onlyAddAll(List<Item> list) {
        if (list != null) {
            this.mDataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clearAndAddAll(List<Item> list) {
        this.mDataList.clear();
        onlyAddAll(list);
    }

    @Override
    public boolean isSelectedPosition(int position) {
        return false;
    }
}
