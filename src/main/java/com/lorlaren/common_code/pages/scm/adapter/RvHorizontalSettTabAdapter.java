/*
 * Draws a horizontal tab strip in which each Item shows its name. The tab whose data index equals
 * mPosition is drawn as selected: white text, 15sp, indicator visible. All other tabs get grey
 * 14sp text with no indicator.
 */
package com.lorlaren.common_code.pages.scm.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;

public class RvHorizontalSettTabAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {

    /**
     * Starts at 0, so the first tab shows as selected until setPoisition is called.
     */
    private int mPosition;
    private Context context;

    public RvHorizontalSettTabAdapter(Context context) {
        super(R.layout.item_rv_horizon_sett_tab);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        helper.setText(R.id.tv_tab_name, item.getName());
        TextView textView = helper.getView(R.id.tv_tab_name);
        // Header views are subtracted so that mPosition counts data items only.
        if (mPosition == helper.getAdapterPosition() - this.getHeaderLayoutCount()) {
            helper.setTextColor(R.id.tv_tab_name, context.getResources().getColor(R.color.white));
            helper.setVisible(R.id.tv_tab_indi_gray, true);
            textView.setTextSize(15);

        } else {
            helper.setTextColor(R.id.tv_tab_name, context.getResources().getColor(R.color.color_eeeeee));
            helper.setVisible(R.id.tv_tab_indi_gray, false);
            textView.setTextSize(14);

        }
    }

    /**
     * Expects a data index excluding headers and redraws every tab so the old selection clears.
     */
    public void setPoisition(int mPosition) {
        this.mPosition = mPosition;
        notifyDataSetChanged();
    }

}
