/*
 * Supplies stop reason strings to a tag flow layout from a list the adapter owns, and no position
 * reports as selected. On each redraw the hasBg flag chooses between the layout's own tag style
 * and background-free text in color_FE6012; the flag stays true until setHasBg changes it.
 */
package com.lorlaren.common_code.pages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raltetor.base.common.widget.tagflow.OnInitSelectedPosition;
import com.lorlaren.common_code.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only stop reason tags; without a background the tag is drawn as plain coloured text.
 */
public class StopFlowTagAdapter extends BaseAdapter implements OnInitSelectedPosition {
    private final Context mContext;
    private final List<String> mDataList;
    private boolean hasBg = true;

    public StopFlowTagAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public String getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isSelectedPosition(int position) {
        return false;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        view = LayoutInflater.from(mContext).inflate(R.layout.tag_single_item, null);
        TextView mTextView = (TextView) view.findViewById(R.id.tv_tag);
        // Each row is freshly inflated, so the bordered style needs no restoring when hasBg is
        // true; only the plain case alters the view.
        if (!hasBg) {
            mTextView.setBackground(null);
            mTextView.setTextColor(mContext.getResources().getColor(R.color.color_FE6012));
        }
        mTextView.setText(getItem(position));
        return view;
    }

    public void setHasBg(boolean hasBg) {
        this.hasBg = hasBg;
        // Notifying makes tags already on screen redraw in the new style.
        notifyDataSetChanged();
    }

    public void onlyAddAll(List<String> datas) {
        if (datas != null) {
            mDataList.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public void clearAndAddAll(List<String> datas) {
        // Clearing comes first, so a null argument empties the list; onlyAddAll then returns early
        // and sends no notification.
        mDataList.clear();
        onlyAddAll(datas);
    }
}
