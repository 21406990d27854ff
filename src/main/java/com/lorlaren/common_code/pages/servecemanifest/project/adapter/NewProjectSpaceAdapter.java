/*
 * Draws a list of space names with one selected row, held in choose_pos. The selected row is bold,
 * primary-coloured and white-backed, with its vertical line shown. The rows directly above and
 * below it get their own drawables, and every other row gets the color_f1f2f4 background.
 */
package com.lorlaren.common_code.pages.servecemanifest.project.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.servecemanifest.project.spacelist.ProjectSpaceListBean;

public class NewProjectSpaceAdapter extends BaseQuickAdapter<ProjectSpaceListBean, BaseViewHolder> {

    /**
     * Compared with getLayoutPosition, which also counts any header views the adapter holds.
     */
    private int choose_pos = 0;

    public NewProjectSpaceAdapter() {
        super(R.layout.item_project_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectSpaceListBean item) {
        // Each bind first resets the text colour, typeface, line and background, because a
        // recycled holder keeps the styling of the row it showed before.
        TextView tvSpaceName = helper.getView(R.id.tv_space_name);
        tvSpaceName.setText(item.getName());
        tvSpaceName.setTextColor(Color.parseColor("#666666"));
        tvSpaceName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        int layoutPosition = helper.getLayoutPosition();
        View llBg = helper.getView(R.id.ll_bg);
        View verLine = helper.getView(R.id.ver_line);
        verLine.setVisibility(View.INVISIBLE);
        llBg.setBackground(null);
        llBg.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        // Example: with choose_pos 2, row 1 gets the right-bottom drawable, row 2 the selected
        // look, row 3 the right-top drawable, and rows 0 and 4 the plain colour; with choose_pos
        // 0, no row matches -1, so only row 1 gets a drawable.
        if (layoutPosition == choose_pos - 1) {
            llBg.setBackground(mContext.getDrawable(R.drawable.shape_right_bottom_cor8_f1f2f4_bg));
        } else if (layoutPosition == choose_pos) {
            tvSpaceName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            helper.setTextColor(R.id.tv_space_name, mContext.getResources().getColor(R.color.colorPrimary));
            verLine.setVisibility(View.VISIBLE);
            llBg.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else if (layoutPosition == choose_pos + 1) {
            llBg.setBackground(mContext.getDrawable(R.drawable.shape_right_top_cor8_f1f2f4_bg));
        } else {
            llBg.setBackgroundColor(mContext.getResources().getColor(R.color.color_f1f2f4));
        }
    }

    /**
     * Rebinds every row, not just the old and new selection, because the rows next to the
     * selection change their backgrounds too.
     */
    public void setChoose_pos(int choose_pos) {
        this.choose_pos = choose_pos;
        this.notifyDataSetChanged();
    }

    public int getChoose_pos() {
        return choose_pos;
    }
}
