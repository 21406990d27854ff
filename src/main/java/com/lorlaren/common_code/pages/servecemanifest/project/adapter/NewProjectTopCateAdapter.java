/*
 * Shows category names with one marked item at choose_pos. The marked item shows its bottom line
 * and uses primary-coloured, 15sp bold text. Every other item uses grey, 14sp normal text.
 */
package com.lorlaren.common_code.pages.servecemanifest.project.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.servecemanifest.project.spacelist.ProjectSpaceListBean;

public class NewProjectTopCateAdapter extends BaseQuickAdapter<ProjectSpaceListBean.CatesDTO, BaseViewHolder> {

    private int choose_pos = 0;

    public NewProjectTopCateAdapter() {
        super(R.layout.item_project_top_cate);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectSpaceListBean.CatesDTO item) {
        // Every property is reset before the selection check, since a recycled holder may still
        // carry the selected style from another position.
        int layoutPosition = helper.getLayoutPosition();
        TextView tvCateName = helper.getView(R.id.tv_cate_name);
        View bottomLine = helper.getView(R.id.bottom_line);
        tvCateName.setText(item.getName());
        tvCateName.setTextColor(Color.parseColor("#666666"));
        tvCateName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvCateName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        bottomLine.setVisibility(View.INVISIBLE);
        if (layoutPosition == choose_pos) {
            bottomLine.setVisibility(View.VISIBLE);
            tvCateName.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            tvCateName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvCateName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    /**
     * Rebinds every item so the previous selection loses its style; a value matching no position
     * leaves nothing marked.
     */
    public void setChoose_pos(int choose_pos) {
        this.choose_pos = choose_pos;
        this.notifyDataSetChanged();
    }
}
