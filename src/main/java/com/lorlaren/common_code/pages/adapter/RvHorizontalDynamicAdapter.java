/*
 * Shows horizontal pill tabs. The selected item gets white text on the blue rounded background
 * with iv_image visible; every other item gets light text on the gray background with iv_image
 * invisible.
 */
package com.lorlaren.common_code.pages.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;

public class RvHorizontalDynamicAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {
    /**
     * Colors are read through this constructor context, not the adapter's mContext.
     */
    private Context context;

    public RvHorizontalDynamicAdapter(Context context) {
        super(R.layout.item_rv_horizontal);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        helper.setText(R.id.tv_tab_name, item.getName());
        if (mPosition == (helper.getAdapterPosition() - getHeaderLayoutCount())) {
            helper.setTextColor(R.id.tv_tab_name, context.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.tv_tab_name, R.drawable.shape_blue_corner_100_bg);
            helper.setVisible(R.id.iv_image, true);
        } else {
            helper.setTextColor(R.id.tv_tab_name, context.getResources().getColor(R.color.wj_color_text_light));
            helper.setBackgroundRes(R.id.tv_tab_name, R.drawable.shape_gray_corner_100_bg);
            helper.setVisible(R.id.iv_image, false);
        }
    }

    /**
     * Java's default of 0 selects the first data item until setPoisition is called, and
     * setPoisition rebinds every row.
     */
    private int mPosition;// selected position

    public void setPoisition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }
}
