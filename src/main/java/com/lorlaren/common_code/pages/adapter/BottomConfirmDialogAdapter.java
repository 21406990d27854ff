/*
 * Binds one choice row in a bottom confirm dialog. Each row shows the choice name and a selected
 * or unselected icon read from the item's check flag, and the icon is set on both paths so
 * recycled rows stay correct.
 */
package com.lorlaren.common_code.pages.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ActivityBean;

public class BottomConfirmDialogAdapter extends BaseQuickAdapter<ActivityBean, BaseViewHolder> {

    public BottomConfirmDialogAdapter() {
        super(R.layout.item_bottom_confirm);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityBean item) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_selected);
        if (item.isCheck()) {
            imageView.setImageResource(R.mipmap.ic_selected);
        } else {
            imageView.setImageResource(R.mipmap.ic_unselected);
        }
        helper.setText(R.id.tv_position_name, item.getName());
    }
}
