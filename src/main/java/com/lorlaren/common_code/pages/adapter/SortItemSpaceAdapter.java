/*
 * Shows space names as selectable chips, with one highlighted choice at a time tracked by
 * position. setSelectPos stores the position and redraws all rows. getSelectData returns the item
 * at that position, or null when nothing is selected.
 */
package com.lorlaren.common_code.pages.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;

/**
 * 描 述：选择空间
 */
public class SortItemSpaceAdapter extends BaseQuickAdapter<PriceStoreSpaceBean, BaseViewHolder> {
    /**
     * Index into the data list of the selected space; -1 means none is selected.
     */
    int selectPos = -1;
    public SortItemSpaceAdapter(  ) {
        super(R.layout.item_add_space);
    }
    @Override
    protected void convert(BaseViewHolder helper, final PriceStoreSpaceBean item) {
        int  layoutPosition = helper.getLayoutPosition();
        helper.setText(R.id.tv_space_name,item.getSpace_name());
        TextView tvSpaceName = (TextView) helper.getView(R.id.tv_space_name);
        // The position is compared with the layout position, and the matching chip gets the
        // checked background and white text. For example, selectPos 2 highlights the third row.
        if (layoutPosition == selectPos) {
            tvSpaceName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_single_checked));
            tvSpaceName.setTextColor(Color.parseColor("#ffffff"));
        } else {
            tvSpaceName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_single_unchecked));
            tvSpaceName.setTextColor(Color.parseColor("#666666"));
        }
    }

    public PriceStoreSpaceBean getSelectData(){
        if(selectPos ==-1){
            return  null;
        }
        return  getData().get(selectPos);
    }
    public void setSelectPos(int sPos){
        this.selectPos = sPos;
        notifyDataSetChanged();
    }
}
