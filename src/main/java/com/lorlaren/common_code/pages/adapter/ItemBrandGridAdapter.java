/*
 * Single-choice grid of Item names. The highlighted cell is the one whose layout position equals
 * selectPos. setSelectPos stores the index and refreshes all rows. getSelectData returns the
 * matching Item from the data list, or null while nothing is selected.
 */
package com.lorlaren.common_code.pages.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;

/**
 * 单选列表，选中项高亮
 */
public class ItemBrandGridAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {
    public ItemBrandGridAdapter() {
        super(R.layout.item_brand_grid);
    }

    /**
     * -1 means no selection; otherwise it is an index into getData().
     */
    int selectPos = -1;

    @Override
    protected void convert(BaseViewHolder helper, final Item bean) {
        // Compared directly with selectPos, so selection indices are layout positions, which equal
        // data indices when there are no header rows.
        int layoutPosition = helper.getLayoutPosition();

        helper.setText(R.id.tv_space_name, bean.getName());
        TextView tvSpaceName = helper.getView(R.id.tv_space_name);

        if (layoutPosition == selectPos) {
            tvSpaceName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_single_checked));
            tvSpaceName.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            tvSpaceName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_single_unchecked));
            tvSpaceName.setTextColor(Color.parseColor("#333333"));
        }

    }

    public Item getSelectData() {
        if (selectPos == -1) {
            // No selection yields null rather than an item.
            return null;
        }
        return getData().get(selectPos);
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        // A full refresh redraws the previously highlighted cell as unselected.
        notifyDataSetChanged();
    }
}
