/*
 * Supplies SMS template tags to a tag flow layout through the plain list adapter contract. It owns
 * its own list, which callers fill with onlyAddAll or clearAndAddAll. Each tag shows the
 * template's dic key in small primary-coloured text with no background.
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
import com.lorlaren.common_code.bean.SmsTemplateBean;

import java.util.ArrayList;
import java.util.List;

public class MessageLabelFlowTagAdapter extends BaseAdapter implements OnInitSelectedPosition {
    private final Context mContext;
    private final List<SmsTemplateBean> mDataList;

    public MessageLabelFlowTagAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<SmsTemplateBean>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public SmsTemplateBean getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * No tag starts out selected.
     */
    @Override
    public boolean isSelectedPosition(int position) {
        return false;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A fresh view is inflated on every call, and the recycled view passed in is not reused.
        view = LayoutInflater.from(mContext).inflate(R.layout.tag_single_item, null);

        TextView mTextView = view.findViewById(R.id.tv_tag);
        mTextView.setBackground(null);
        mTextView.setTextSize(12);
        mTextView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        mTextView.setText(getItem(position).getDic_key());
        return view;
    }


    /**
     * 追加数据
     *
     * @param datas 集合
     */
    public void onlyAddAll(List<SmsTemplateBean> datas) {
        // A null list is ignored, leaving both the data and the view as they were.
        if (datas != null) {
            mDataList.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * 清空并添加数据
     *
     * @param datas 集合
     */
    public void clearAndAddAll(List<SmsTemplateBean> datas) {
        // With a null argument the list is still emptied, but onlyAddAll then skips the change
        // notification.
        mDataList.clear();
        onlyAddAll(datas);
    }

}
