/*
 * Single-choice list of SupplierCompanyBean names. The row whose layout position equals selectPos
 * gets a tinted background, a visible check icon and primary text colour. Other rows get a white
 * background, a hidden icon and plain text. setSelectPos stores the index and refreshes, and
 * getSelectData returns the selected bean or null.
 */
package com.lorlaren.common_code.pages.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.bean.SupplierCompanyBean;

/**
 * 单选列表，选中项高亮，未选中白色
 */
public class ItemSupLineAdapter extends BaseQuickAdapter<SupplierCompanyBean, BaseViewHolder> {
    public ItemSupLineAdapter() {
        super(R.layout.item_sup_line);
    }

    /**
     * -1 means no selection; otherwise it is an index into getData().
     */
    int selectPos = -1;

    @Override
    protected void convert(BaseViewHolder helper, final SupplierCompanyBean bean) {
        // Layout position is used as the selection index, which matches the data index when there
        // are no header rows.
        int layoutPosition = helper.getLayoutPosition();

        helper.setText(R.id.tv_space_name, bean.getName());
        TextView tvSpaceName = helper.getView(R.id.tv_space_name);

        if (layoutPosition == selectPos) {
            helper.setBackgroundColor(R.id.ll_bg, mContext.getResources().getColor(R.color.wj_color_main_10));
            // setVisible switches between visible and invisible, so the icon keeps its space in
            // unselected rows.
            helper.setVisible(R.id.iv_select, true);
            tvSpaceName.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            helper.setBackgroundColor(R.id.ll_bg, Color.parseColor("#ffffff"));
            helper.setVisible(R.id.iv_select, false);
            tvSpaceName.setTextColor(Color.parseColor("#333333"));
        }

    }

    public SupplierCompanyBean getSelectData() {
        if (selectPos == -1) {
            // No selection yields null rather than a bean.
            return null;
        }
        return getData().get(selectPos);
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        // A full refresh redraws the old selection with the white style.
        notifyDataSetChanged();
    }
}
