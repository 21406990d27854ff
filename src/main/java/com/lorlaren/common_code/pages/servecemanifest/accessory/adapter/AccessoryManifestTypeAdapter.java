/*
 * Binds a vertical list of category names where one row is marked as chosen and its two neighbours
 * get rounded corners, so the chosen row looks cut out of the grey column. choose_pos starts at 0,
 * holds a layout position and is changed through setChoose_pos, which rebinds every row.
 */
package com.lorlaren.common_code.pages.servecemanifest.accessory.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.servecemanifest.project.spacelist.ProjectSpaceListBean;

public class AccessoryManifestTypeAdapter extends BaseQuickAdapter<ProjectSpaceListBean, BaseViewHolder> {


    private int choose_pos;
    public AccessoryManifestTypeAdapter() {
        super(R.layout.item_project_type);
        choose_pos = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectSpaceListBean item) {

        // Text colour, line visibility and background are reset on every bind because views are
        // recycled and may still carry the chosen row's look.
        helper.setText(R.id.tv_space_name, item.getName()).setTextColor(R.id.tv_space_name, Color.parseColor("#666666"));

        int layoutPosition = helper.getLayoutPosition();

        View view = helper.getView(R.id.ll_bg);

        View verLine = helper.getView(R.id.ver_line);
        verLine.setVisibility(View.INVISIBLE);

        view.setBackground(null);
        view.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));

        // With choose_pos 2, row 1 gets the bottom-right rounded shape, row 2 is white with
        // primary-colour text and the vertical line, row 3 gets the top-right rounded shape and
        // all others are plain f1f2f4.
        if (layoutPosition == choose_pos - 1) {
            view.setBackground(mContext.getDrawable(R.drawable.shape_right_bottom_cor8_f1f2f4_bg));

        } else if (layoutPosition == choose_pos) {

            helper.setTextColor(R.id.tv_space_name,mContext.getResources().getColor(R.color.colorPrimary));
            verLine.setVisibility(View.VISIBLE);
            view.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else if (layoutPosition == choose_pos + 1) {
            view.setBackground(mContext.getDrawable(R.drawable.shape_right_top_cor8_f1f2f4_bg));
        } else {
            view.setBackgroundColor(mContext.getResources().getColor(R.color.color_f1f2f4));
        }
    }

    public void setChoose_pos(int choose_pos) {
        // A full rebind is needed because the old chosen row and both sets of neighbours change
        // along with the new one.
        this.choose_pos = choose_pos;
        notifyDataSetChanged();
    }
}
