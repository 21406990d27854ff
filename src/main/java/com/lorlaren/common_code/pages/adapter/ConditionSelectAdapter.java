/*
 * Binds each selectable condition row with its name, plus a light grey background and check icon
 * when selected. The last data row shows a bottom spacer in place of the divider.
 */
package com.lorlaren.common_code.pages.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.DecorationOperateItemBean;

public class ConditionSelectAdapter extends BaseQuickAdapter<DecorationOperateItemBean, BaseViewHolder> {

    public ConditionSelectAdapter() {
        super(R.layout.item_select_condition);
    }

    @Override
    protected void convert(BaseViewHolder helper, DecorationOperateItemBean item) {
        TextView textView = helper.getView(R.id.tv_name);
        // Selected rows get the grey color and others get white, so a recycled row is always
        // repainted.
        String bg = item.isCheck() ? "#fff6f7f8" : "#ffffff";
        helper.setText(R.id.tv_name, item.getName());
        textView.setBackgroundColor(Color.parseColor(bg));
        helper.setGone(R.id.iv_select, item.isCheck());
        // The header count is subtracted so the position indexes getData(). With one header and
        // three items, layout position 3 gives 2, the last index.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        if (position == getData().size() - 1) {
            helper.getView(R.id.view_space).setVisibility(View.VISIBLE);
            helper.getView(R.id.view_divider).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.view_space).setVisibility(View.GONE);
            helper.getView(R.id.view_divider).setVisibility(View.VISIBLE);
        }
    }
}
