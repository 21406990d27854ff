/*
 * Lists strings in a horizontal picker. The selected entry is the largest and takes the primary
 * color, and neighbors fade with distance. Empty strings keep their slot but are invisible.
 */
package com.lorlaren.common_code.pages.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;

public class RvHorizontalSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RvHorizontalSelectAdapter() {
        super(R.layout.item_rv_horizontal_select);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tab_name, item);

        TextView tab_title = helper.getView(R.id.tv_tab_name);
        // The color is reset to 999999 first, so rows more than two places from the selection end
        // up in that color.
        tab_title.setTextColor(Color.parseColor("#999999"));
        if (!TextUtils.isEmpty(item)) {
            tab_title.setVisibility(View.VISIBLE);
            // Compared directly with mPosition; header rows are not subtracted.
            int itemPosition = helper.getLayoutPosition();
            // size and color fade with distance from the selected position
            if (mPosition == itemPosition) {
                tab_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                tab_title.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            }
            // Example with mPosition 5: row 5 gets 15 dip in the primary color, rows 4 and 6 get
            // 12 dip in 666666, and rows 3 and 7 get 12 dip in 999999. The checks are separate
            // ifs, and at most one matches.
            if (mPosition - itemPosition == 1) {
                tab_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                tab_title.setTextColor(Color.parseColor("#666666"));
            }
            if (mPosition - itemPosition == 2) {
                tab_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                tab_title.setTextColor(Color.parseColor("#999999"));
            }
            if (mPosition - itemPosition == -1) {
                tab_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                tab_title.setTextColor(Color.parseColor("#666666"));
            }
            if (mPosition - itemPosition == -2) {
                tab_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                tab_title.setTextColor(Color.parseColor("#999999"));
            }
        } else {
            // INVISIBLE rather than GONE, so an empty entry still takes up its width in the strip.
            tab_title.setVisibility(View.INVISIBLE);
        }

    }


    private int mPosition;// selected position

    public void setPoisition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Has the same effect as setPoisition: it stores the index and rebinds every row.
     */
    public void setSelectPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }
}
