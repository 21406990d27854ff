/*
 * Draws a horizontal tab strip whose look is picked by tag, a style number set through setTag.
 * Each bind writes the item name. It then styles the tab text and view_indicator by whether the
 * row is the selected one. Selection is stored as a data index in mPosition and compared with the
 * row's adapter position minus header rows. setPoisition and setTag both call
 * notifyDataSetChanged, so every row is rebound with the new state. mPosition starts at 0, so the
 * first item is selected until a caller picks another.
 */
package com.lorlaren.common_code.pages.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;

public class RvHorizontalAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {
    private int mPosition;// selected position

    public RvHorizontalAdapter() {
        super(R.layout.layout_rv_horizontal_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        helper.setText(R.id.tv_tab_name, item.getName());
        TextView tab_title = helper.getView(R.id.tv_tab_name);
        // Within each case, the selected and unselected branches set the same attributes, so a
        // reused row takes on the state of its new position. A tag outside 0 to 9 falls to
        // default, and then only the name is set.
        switch (tag) {
            // Style 0 uses 15 sp. The selected tab is bold in the deep text color with the
            // indicator shown; the others are normal weight in the light color with the indicator
            // invisible.
            case 0:
                tab_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                if (mPosition == (helper.getAdapterPosition() - getHeaderLayoutCount())) {
                    tab_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    helper.setTextColor(R.id.tv_tab_name, mContext.getResources().getColor(R.color.wj_color_text_deep));
                    helper.setVisible(R.id.view_indicator, true);
                } else {
                    tab_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    helper.setTextColor(R.id.tv_tab_name, mContext.getResources().getColor(R.color.wj_color_text_light));
                    helper.setVisible(R.id.view_indicator, false);
                }
                break;
            // Style 1 uses 12 sp and changes only color and indicator; typeface is not touched
            // here.
            case 1:
                tab_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                if (mPosition == (helper.getAdapterPosition() - getHeaderLayoutCount())) {
                    helper.setTextColor(R.id.tv_tab_name, mContext.getResources().getColor(R.color.colorPrimary));
                    helper.setVisible(R.id.view_indicator, true);
                } else {
                    helper.setTextColor(R.id.tv_tab_name, mContext.getResources().getColor(R.color.wj_color_text_light));
                    helper.setVisible(R.id.view_indicator, false);
                }
                break;
            // Style 2 matches style 0 in size and weight, but the selected tab uses the primary
            // color and unselected tabs use the deep color.
            case 2:
                tab_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                if (mPosition == (helper.getAdapterPosition() - getHeaderLayoutCount())) {
                    helper.setTextColor(R.id.tv_tab_name, mContext.getResources().getColor(R.color.colorPrimary));
                    helper.setVisible(R.id.view_indicator, true);
                    tab_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    helper.setTextColor(R.id.tv_tab_name, mContext.getResources().getColor(R.color.wj_color_text_deep));
                    helper.setVisible(R.id.view_indicator, false);
                    tab_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                break;
            // Style 3 keeps the indicator invisible at all times; selection shows only as the
            // primary color versus the color_656565 resource, at 12 sp.
            case 3:
                helper.setVisible(R.id.view_indicator, false);
                tab_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                if (mPosition == (helper.getAdapterPosition() - getHeaderLayoutCount())) {
                    helper.setTextColor(R.id.tv_tab_name, mContext.getResources().getColor(R.color.colorPrimary));
                } else {
                    helper.setTextColor(R.id.tv_tab_name, mContext.getResources().getColor(R.color.color_656565));
                }
                break;
            // Style 4 uses 13 sp, deep versus light color with the indicator, and no change of
            // weight.
            case 4:
                tab_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                if (mPosition == (helper.getAdapterPosition() - getHeaderLayoutCount())) {
                    helper.setTextColor(R.id.tv_tab_name, mContext.getResources().getColor(R.color.wj_color_text_deep));
                    helper.setVisible(R.id.view_indicator, true);
                } else {
                    helper.setTextColor(R.id.tv_tab_name, mContext.getResources().getColor(R.color.wj_color_text_light));
                    helper.setVisible(R.id.view_indicator, false);
                }
                break;
            // Style 5 uses 13 sp, and the selected tab gets the primary color, the indicator and
            // bold.
            case 5:
                tab_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                if (mPosition == (helper.getAdapterPosition() - getHeaderLayoutCount())) {
                    helper.setTextColor(R.id.tv_tab_name, mContext.getResources().getColor(R.color.colorPrimary));
                    helper.setVisible(R.id.view_indicator, true);
                    tab_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    helper.setTextColor(R.id.tv_tab_name, mContext.getResources().getColor(R.color.wj_color_text_light));
                    helper.setVisible(R.id.view_indicator, false);
                    tab_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                break;
            // Style 6 uses 14 sp, primary versus middle color with the indicator.
            case 6:
                tab_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                if (mPosition == (helper.getAdapterPosition() - getHeaderLayoutCount())) {
                    helper.setTextColor(R.id.tv_tab_name, mContext.getResources().getColor(R.color.colorPrimary));
                    helper.setVisible(R.id.view_indicator, true);
                } else {
                    helper.setTextColor(R.id.tv_tab_name, mContext.getResources().getColor(R.color.wj_color_text_middle));
                    helper.setVisible(R.id.view_indicator, false);
                }
                break;
            // Style 7 gives 15 dp left and top padding on root_view. The 14 sp size is overwritten
            // with 16 sp for the selected tab, so that tab is larger as well as bold and
            // primary-colored.
            case 7:
                tab_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                // Only cases 7, 8 and 9 write root_view padding; the other styles leave the
                // padding the view already has.
                int padding = DensityUtil.dp2px(mContext, 15);
                helper.getView(R.id.root_view).setPadding(padding, padding, 0, 0);
                if (mPosition == (helper.getAdapterPosition() - getHeaderLayoutCount())) {
                    tab_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    helper.setTextColor(R.id.tv_tab_name, mContext.getResources().getColor(R.color.colorPrimary));
                    helper.setVisible(R.id.view_indicator, true);
                    tab_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    helper.setTextColor(R.id.tv_tab_name, mContext.getResources().getColor(R.color.wj_color_text_middle));
                    helper.setVisible(R.id.view_indicator, false);
                    tab_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                break;
            // Style 8 is a chip look with the same padding as style 7. Selected and unselected
            // tabs swap background drawables. The indicator is set GONE in both branches, so it
            // takes no layout space.
            case 8:
                tab_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                int padding2 = DensityUtil.dp2px(mContext, 15);
                helper.getView(R.id.root_view).setPadding(padding2, padding2, 0, 0);
                if (mPosition == (helper.getAdapterPosition() - getHeaderLayoutCount())) {
                    helper.setBackgroundRes(R.id.tv_tab_name, R.drawable.shape_tag_main_alpha);
                    helper.setTextColor(R.id.tv_tab_name, mContext.getResources().getColor(R.color.colorPrimary));
                    helper.setGone(R.id.view_indicator, false);
                    tab_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    helper.setBackgroundRes(R.id.tv_tab_name, R.drawable.shape_tag_gray_alpha);
                    helper.setTextColor(R.id.tv_tab_name, mContext.getResources().getColor(R.color.wj_color_text_light));
                    helper.setGone(R.id.view_indicator, false);
                    tab_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                break;
            // Style 9 uses top padding only and an invisible indicator, and shows selection by
            // background drawable and text color.
            case 9:
                tab_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                int padding3 = DensityUtil.dp2px(mContext, 15);
                helper.getView(R.id.root_view).setPadding(0, padding3, 0, 0);
                helper.setVisible(R.id.view_indicator, false);
                if (mPosition == (helper.getAdapterPosition() - getHeaderLayoutCount())) {
                    helper.setBackgroundRes(R.id.tv_tab_name, R.drawable.shape_tag_main_alpha);
                    helper.setTextColor(R.id.tv_tab_name, mContext.getResources().getColor(R.color.colorPrimary));
                } else {
                    helper.setBackgroundRes(R.id.tv_tab_name, R.drawable.shape_tag_white);
                    helper.setTextColor(R.id.tv_tab_name, mContext.getResources().getColor(R.color.wj_color_text_light));
                }
                break;
            default:
                break;
        }
    }


    /**
     * Style variant used when rendering tabs (0-9).
     */
    private int tag = 0;

    /**
     * Stores the selected data index. It is compared with adapter position minus headers, so pass
     * an index into getData(), not a raw adapter position.
     */
    public void setPoisition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Changing the style rebinds all rows, because every case reads tag on bind.
     */
    public void setTag(int type) {
        this.tag = type;
        notifyDataSetChanged();
    }
}
