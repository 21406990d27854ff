/*
 * Shows a horizontal row of tags, and the tag at mPosition is highlighted with the primary text
 * color and an image background. setPosition changes the highlighted tag and redraws every row.
 */
package com.lorlaren.common_code.pages.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;

/**
 * 横向滑动标签
 */
public class SpeechHorizontalAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {

    /**
     * Data index of the highlighted tag. It starts at 0, so the first tag is highlighted until
     * setPosition is called.
     */
    private int mPosition;

    public SpeechHorizontalAdapter() {
        super(R.layout.layout_speech_horizontal_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        TextView tv = (TextView) helper.getView(R.id.tv_tab_name);
        tv.setText(item.getName());
        int pddingTop = DensityUtil.dp2px(mContext, 6);
        int pddingHor = DensityUtil.dp2px(mContext, 12);
        int pddingBot = DensityUtil.dp2px(mContext, 10);

        // Subtracting the header count turns the adapter position into a data index, so headers do
        // not shift which tag matches mPosition.
        if (mPosition == helper.getAdapterPosition() - getHeaderLayoutCount()) {
            tv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            // The selected tag uses 10dp bottom padding, against 6dp for the others.
            tv.setPadding(pddingHor, pddingTop, pddingHor, pddingBot);
            tv.setBackgroundResource(R.mipmap.bg_speech_item);

        } else {
            tv.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_light));
            tv.setBackgroundResource(R.drawable.shape_gray_stoke_2_bg);
            tv.setPadding(pddingHor, pddingTop, pddingHor, pddingTop);
        }
    }

    public void setPosition(int postion) {
        mPosition = postion;
        notifyDataSetChanged();
    }
}
