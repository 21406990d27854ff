/*
 * Supplies tag views for a flow layout, each one-third of the screen wide after padding. At most
 * one tag at a time shows the checked background, blue marker and primary color. The data is
 * replaced through clearAndAddAll, the selection is set through setPosition, and both refresh the
 * layout.
 */
package com.lorlaren.common_code.pages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.widget.tagflow.OnInitSelectedPosition;
import com.lorlaren.common_code.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 三列等宽、选中项带蓝色角标的标签适配器
 */
public class BlueMarkerFlowTagAdapter extends BaseAdapter implements OnInitSelectedPosition {
    private final Context mContext;
    private final List<Item> mDataList;
    /**
     * -1 means no tag is selected.
     */
    private int position = -1;
    int labelWidth;

    public BlueMarkerFlowTagAdapter(Context context, int horezontalPadding, int horezontalMargin) {
        this.mContext = context;
        mDataList = new ArrayList<>();
        // The dp padding is converted to pixels before the subtraction. For example, a 1080px
        // screen with 30dp at density 3 gives (1080 − 90) / 3 = 330px per tag. horezontalMargin is
        // not used in the width.
        labelWidth = (AppUtils.getScreenWidth(context) - DensityUtil.dp2px(context, horezontalPadding)) / 3;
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
        // Inflates a fresh view for each call, and the selected or unselected style is applied to
        // it from scratch.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tag_blue_marker, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_tag);
        ImageView ivMarker = (ImageView) view.findViewById(R.id.iv_marker);
        textView.setText(getItem(position).getName());
        textView.setWidth(labelWidth);
        if (this.position == position) {
            ivMarker.setVisibility(View.VISIBLE);
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_tag_marker_checked));
            textView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            ivMarker.setVisibility(View.GONE);

            textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_tag_marker_unchecked));
            textView.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_deep));
        }
        return view;
    }

    /**
     * A null list is ignored and causes no refresh.
     */
    public void onlyAddAll(List<Item> datas) {
        if (datas != null) {
            mDataList.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * With null, the old tags are cleared but notifyDataSetChanged is not called, so the layout
     * keeps its old views until another refresh.
     */
    public void clearAndAddAll(List<Item> datas) {
        mDataList.clear();
        onlyAddAll(datas);
    }

    /**
     * Sets the selected index and redraws every tag, which clears the previous marker.
     */
    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    /**
     * Always returns false, so the flow layout preselects nothing, and selection comes only from
     * setPosition.
     */
    @Override
    public boolean isSelectedPosition(int position) {
        return false;
    }
}
