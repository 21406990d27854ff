/*
 * Binds the first-level list of an addition tree and highlights one selected row. The highlighted
 * row gets a visible underline, a white background and the primary text color. Every other row
 * gets a grey background, dark text and an INVISIBLE line that still keeps its space.
 */
package com.lorlaren.common_code.pages.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AdditionTreeBean;

public class AdditionTreeAdapter extends BaseQuickAdapter<AdditionTreeBean, BaseViewHolder> {
    /**
     * A value of -1 means no row is highlighted. The value is compared to layout positions, which
     * count any header views.
     */
    int selectPos = -1;

    public AdditionTreeAdapter() {
        super(R.layout.item_add_space_addition);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AdditionTreeBean item) {
        int adapterPosition = helper.getLayoutPosition();
        helper.setText(R.id.tv_name, item.getName());
        TextView tvName = helper.getView(R.id.tv_name);
        if (adapterPosition == selectPos) {
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
            helper.setBackgroundColor(R.id.root_view, Color.parseColor("#FFFFFF"));
            tvName.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            helper.getView(R.id.line).setVisibility(View.INVISIBLE);
            tvName.setTextColor(Color.parseColor("#333333"));
            helper.setBackgroundColor(R.id.root_view, Color.parseColor("#F3F3F3"));
        }
    }

    /**
     * Rebinds every row so that the old highlight is cleared and the new one is drawn.
     */
    public void setSelectPos(int pos) {
        selectPos = pos;
        notifyDataSetChanged();
    }
}
