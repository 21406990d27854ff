/*
 * A plain BaseAdapter feeds payment-method labels to a tag-flow layout. Each label is a third of
 * the screen width minus side margins. An item's isCheck flag drives both the tick icon and the
 * label's selected state. Data is replaced through clearAndAddAll or appended through onlyAddAll,
 * and both refresh the view.
 */
package com.lorlaren.common_code.pages.cash.adapter;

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

public class CashPayMethodLabelAdapter extends BaseAdapter implements OnInitSelectedPosition {
    private final Context mContext;

    private final List<Item> mDataList;
    int labelWidth;
    private int bg;

    public CashPayMethodLabelAdapter(Context mContext, int MarginLRDp, int bg) {
        this.mContext = mContext;
        this.mDataList = new ArrayList<>();
        // Worked example: a 1080px screen and MarginLRDp 30 at density 3 give 90px, so (1080 - 90)
        // / 3 = 330px per label. Integer division drops any remainder.
        this.labelWidth = (AppUtils.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, MarginLRDp)) / 3;
        this.bg = bg;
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
        // The position doubles as the id, so ids change when the list changes.
        return position;
    }

    /**
     * Reports no position as initially selected; selection is shown only through each Item's
     * isCheck.
     */
    @Override
    public boolean isSelectedPosition(int position) {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is not reused. With a null parent,
        // layout params from the XML root are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_label_cash_pay_method, null);
        TextView tvTagName = (TextView) view.findViewById(R.id.tv_tag);
        tvTagName.setText(getItem(position).getName());
        tvTagName.setWidth(labelWidth);
        // bg is a drawable resource id given at construction and applied to every label.
        tvTagName.setBackground(mContext.getResources().getDrawable(bg));
        ImageView ivLabel = (ImageView) view.findViewById(R.id.iv_label);
        // Checked items show the tick and mark the text selected, so a selector background can
        // change. Unchecked items hide the tick with GONE.
        if (mDataList.get(position).isCheck()) {
            ivLabel.setVisibility(View.VISIBLE);
            tvTagName.setSelected(true);

        } else {
            ivLabel.setVisibility(View.GONE);
            tvTagName.setSelected(false);
        }
        return view;
    }

    /**
     * A null list is ignored without a refresh.
     */
    public void onlyAddAll(List<Item> datas) {
        if (datas != null) {
            mDataList.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * The old items are cleared first. If datas is null, the list ends up empty but
     * notifyDataSetChanged is not called by this path.
     */
    public void clearAndAddAll(List<Item> datas) {
        mDataList.clear();
        onlyAddAll(datas);
    }
}
