/*
 * Binds the title column of a two-level picker. The checked row gets a white background. The rows
 * directly above and below it get rounded-corner drawables, and all others a flat grey. The
 * selected index is found by scanning the data on every bind.
 */
package com.lorlaren.common_code.pages.cash.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;

import java.util.List;

public class SelectCashModelTitleAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {
    private int unitHeight = 0;

    public SelectCashModelTitleAdapter() {
        super(R.layout.item_select_cash_model_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        helper.setText(R.id.tv_title, item.getName())
                .setTextColor(R.id.tv_title, item.isCheck() ? mContext.getResources().getColor(R.color.color_575757) : mContext.getResources().getColor(R.color.color_969696));
        // Scanning on every bind costs linear time per row. Neighbour backgrounds change only when
        // those rows are rebound, so changing the checked item needs them refreshed too.
        int selectIndex = getSelectIndex();
        if (item.isCheck()) {
            helper.setBackgroundColor(R.id.tv_title, mContext.getResources().getColor(R.color.white));
        } else {
            // the rows just above and below the selected one get rounded corners
            if (helper.getLayoutPosition() == selectIndex - 1){
                helper.setBackgroundRes(R.id.tv_title, R.drawable.shape_rightbottom_7_f3_bg);
            }else if (helper.getLayoutPosition() == selectIndex + 1){
                helper.setBackgroundRes(R.id.tv_title, R.drawable.shape_righttop_7_f3_bg);
            }else{
                helper.setBackgroundColor(R.id.tv_title, mContext.getResources().getColor(R.color.color_F3F3F3));
            }
        }
    }

    /**
     * Returns the first checked index. With an empty list or nothing checked it returns 0, so row
     * 1 then gets the top-rounded background while row 0 stays grey.
     */
    public int getSelectIndex(){
        List<Item> data = getData();
        if (data != null && data.size() > 0){
            for (int i = 0; i < data.size(); i ++){
                if (data.get(i).isCheck()){
                    return i;
                }
            }
        }
        return 0;
    }

    public int getUnitHeight() {
        return unitHeight;
    }

    /**
     * Both measure specs are UNSPECIFIED, so the view reports its natural unconstrained size. The
     * measured height is returned.
     */
    private int getViewHeight(View view) {
        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(width, height);
        width = view.getMeasuredWidth();
        height = view.getMeasuredHeight();
        return view.getMeasuredHeight();
    }
}
