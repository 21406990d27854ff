/*
 * Renders a horizontal strip of order tabs, each showing an item's name with a colored indicator
 * bar under it. mPosition holds the selected data index, which is 0 until setPoisition is called.
 * convert gives the selected tab the selected text color, its indicator and a larger font. The
 * color setters replace the defaults read from resources in the constructor and rebind every tab.
 */
package com.lorlaren.common_code.pages.scm.materialorder.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.lorlaren.common_code.R;

/**
 * @Description: 水平的tab格式
 */
public class RvHorizontalOrderTabAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {

    private Context context;
    /**
     * Selected tab as a data index, compared against the adapter position minus the header count.
     */
    private int mPosition;
    private int selectIndiColor;
    private int unselectIndiColor;
    private int selectTextColor;
    private int unselectTextColor;

    public RvHorizontalOrderTabAdapter(Context context) {
        super(R.layout.item_rv_horizon_order_tab);
        this.context = context;
        selectIndiColor = context.getResources().getColor(R.color.colorPrimary);
        unselectIndiColor = context.getResources().getColor(R.color.white);

        selectTextColor = context.getResources().getColor(R.color.colorPrimary);
        unselectTextColor = context.getResources().getColor(R.color.wj_color_text_middle);

    }

    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        // Both indicators get their colors on each bind, and visibility decides which one shows.
        // setVisible(false) makes a view INVISIBLE, so the hidden bar still takes space and every
        // tab keeps the same height.
        helper.setBackgroundColor(R.id.tv_tab_indi_blue,selectIndiColor)
                .setBackgroundColor(R.id.tv_tab_indi_gray,unselectIndiColor);
        helper.setText(R.id.tv_tab_name, item.getName());
        TextView tv_tab_name = helper.getView(R.id.tv_tab_name);
        if (mPosition == helper.getAdapterPosition() - getHeaderLayoutCount()) {
            helper.setTextColor(R.id.tv_tab_name,  selectTextColor);
            helper.setVisible(R.id.tv_tab_indi_gray, false);
            helper.setVisible(R.id.tv_tab_indi_blue, true);
            // Selected text is 15sp, against 14sp for the other tabs.
            tv_tab_name.setTextSize(15);

        } else {
            helper.setTextColor(R.id.tv_tab_name, unselectTextColor);
            helper.setVisible(R.id.tv_tab_indi_gray, true);
            helper.setVisible(R.id.tv_tab_indi_blue, false);
            tv_tab_name.setTextSize(14);
        }
        // With fewer than 5 tabs, each gets an equal share of the screen width: 1080 px over 4
        // tabs gives 270 px. convert runs only for a data row, so the size is at least 1 here.
        // With 5 or more tabs, the layout's own width applies.
        if (getData().size() < 5) {
            int itemWidth = AppUtils.getScreenWidth(mContext) / getData().size();
            ViewGroup.LayoutParams layoutParams = helper.getView(R.id.root_view).getLayoutParams();
            layoutParams.width = itemWidth;
            helper.getView(R.id.root_view).setLayoutParams(layoutParams);
        }
    }

    /**
     * Selects a tab by data index and redraws all tabs, so the previously selected tab is drawn
     * unselected.
     */
    public void setPoisition(int position) {
        this.mPosition = position;
        notifyDataSetChanged();
    }

    /**
     * 设置选中指示器的颜色
     *
     * @param selectIndiColor
     */
    public void setSelectIndiColor(int selectIndiColor) {
        this.selectIndiColor = selectIndiColor;
        notifyDataSetChanged();
    }

    /**
     * 设置未选中指示器的颜色
     *
     * @param unselectIndiColor
     */
    public void setUnselectIndiColor(int unselectIndiColor) {
        this.unselectIndiColor = unselectIndiColor;
        notifyDataSetChanged();
    }

    /**
     * 设置选中文字的颜色
     *
     * @param selectTextColor
     */
    public void setSelectTextColor(int selectTextColor) {
        this.selectTextColor = selectTextColor;
        notifyDataSetChanged();
    }

    /**
     * 设置未选中文字的颜色
     *
     * @param unselectTextColor
     */
    public void setUnselectTextColor(int unselectTextColor) {
        this.unselectTextColor = unselectTextColor;
        notifyDataSetChanged();
    }
}
