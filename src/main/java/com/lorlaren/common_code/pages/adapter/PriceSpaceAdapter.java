/*
 * Lists quote spaces as a selectable column. The row whose layout position equals choose_pos gets
 * a visible marker line, primary-colour text and a white background; every other row gets grey
 * text on light grey. setChoose_pos only stores the index, so the caller must refresh the adapter
 * to move the highlight.
 */
package com.lorlaren.common_code.pages.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;

/**
 * 报价空间的适配器
 */
public class PriceSpaceAdapter extends BaseQuickAdapter<PriceStoreSpaceBean , BaseViewHolder> {
    /**
     * Defaults to the first row and is compared with getLayoutPosition, which counts header rows
     * too.
     */
    private int choose_pos = 0 ;
    private int price_type ;
    public PriceSpaceAdapter(int type){
        super(R.layout.item_price_space);
        this.price_type = type;
    }
    public void setChoose_pos(int position){
        this.choose_pos = position ;
    }
    @Override
    protected void convert(BaseViewHolder helper, PriceStoreSpaceBean item) {
        helper.setText(R.id.tv_space_name , item.getSpace_name()) ;
        if (helper.getLayoutPosition() == choose_pos){
            helper.setVisible(R.id.ver_line , true)
                    .setTextColor(R.id.tv_space_name , mContext.getResources().getColor(R.color.colorPrimary))
                            .setBackgroundColor(R.id.ll_bg , Color.parseColor("#FFFFFF")) ;
        }else{
            // ver_line is hidden for unselected rows and made visible again for the selected
            // one.
            helper.setVisible(R.id.ver_line , false)
                    .setTextColor(R.id.tv_space_name, Color.parseColor("#666666"))
                    .setBackgroundColor(R.id.ll_bg , Color.parseColor("#F1F1F1")) ;
            // The 增减项 space uses orange text when unselected; when selected it takes the primary
            // colour like any other row.
            if("增减项".equals(item.getSpace_name())){
                helper.setTextColor(R.id.tv_space_name, Color.parseColor("#FA8E1C"));
            }
        }
    }
}
