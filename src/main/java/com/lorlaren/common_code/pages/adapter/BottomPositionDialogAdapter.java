/*
 * Binds each role row of a bottom selection list, showing the role name and a check-mark image
 * only for roles whose check flag is set.
 */
package com.lorlaren.common_code.pages.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.RoleBean;

public class BottomPositionDialogAdapter extends BaseQuickAdapter<RoleBean, BaseViewHolder> {

    public BottomPositionDialogAdapter() {
        super(R.layout.item_bottom_position);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoleBean item) {
        ImageView imageView = helper.getView(R.id.iv_selected);
        // Unchecked rows get a drawable set rather than left alone, so a recycled row that was
        // checked before loses its mark.
        if(item.isCheck()) {
            imageView.setImageResource(R.mipmap.icon_select_yes);
        } else {
            imageView.setImageResource(R.drawable.shape_translate);
        }
        helper.setText(R.id.tv_position_name, item.getRole_name());
    }
}
