/*
 * Single-choice list of PriceStoreSpaceBean space names. The cell whose layout position equals
 * selectPos is drawn with the checked background and primary text colour. setSelectPos stores the
 * index and refreshes everything. getSelectData returns that bean, or null when selectPos is -1.
 */
package com.lorlaren.common_code.pages.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;

/**
 * 单选列表，选中项高亮
 */
public class ItemSpaceAdapter extends BaseQuickAdapter<PriceStoreSpaceBean, BaseViewHolder> {
    public ItemSpaceAdapter() {
        super(R.layout.item_add_space);
    }

    /**
     * -1 means no selection; otherwise it is an index into getData().
     */
    int selectPos = -1;

    @Override
    protected void convert(BaseViewHolder helper, final PriceStoreSpaceBean bean) {
        // Layout position is used as the selection index, which matches the data index when there
        // are no header rows.
        int layoutPosition = helper.getLayoutPosition();

        helper.setText(R.id.tv_space_name, bean.getSpace_name());
        TextView tvSpaceName = helper.getView(R.id.tv_space_name);

        if (layoutPosition == selectPos) {
            tvSpaceName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_single_checked));
            tvSpaceName.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            // Every unselected bind resets background and colour, so recycled cells drop an old
            // highlight.
            tvSpaceName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_single_unchecked));
            tvSpaceName.setTextColor(Color.parseColor("#666666"));
        }

    }

    public PriceStoreSpaceBean getSelectData() {
        if (selectPos == -1) {
            // No selection yields null rather than a bean.
            return null;
        }
        return getData().get(selectPos);
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        // A full refresh lets the old selection redraw as unselected.
        notifyDataSetChanged();
    }
}
