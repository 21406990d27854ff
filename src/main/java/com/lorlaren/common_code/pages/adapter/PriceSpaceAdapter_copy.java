/*
 * Shows one summary row per quote space: its name, an item count plus the real area when variable
 * data exists, and the formatted strike total, which stays blank when price_type is 6.
 */
package com.lorlaren.common_code.pages.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

public class PriceSpaceAdapter_copy extends BaseQuickAdapter<PriceStoreSpaceBean , BaseViewHolder> {
    private int price_type ;
    public PriceSpaceAdapter_copy(int type){
        super(R.layout.item_price_space_copy);
        this.price_type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceStoreSpaceBean item) {
        // E.g. 4 items and a real_area of 12.5 give "共4项 | 面积：12.5m²"; without variable data the
        // text is only "共4项".
        String spaceDescribe = "共" + item.getItem_num() + "项" ;
        if(item.getVariable() != null){
            spaceDescribe +=  " | 面积：" + item.getVariable().getReal_area()+ "m²" ;
        }
        String strTotal = "" ;
        // Price type 6 shows no amount, so the text view gets an empty string.
        if (price_type != 6){
            strTotal = MoneyUtils.getMoneyFormatStringWith2decimal(item.getStrike_total()) ;
        }
        helper.setText(R.id.tv_space_name , item.getSpace_name())
                .setText(R.id.tv_space_info , spaceDescribe)
                .setText(R.id.tv_space_amount ,strTotal ) ;
    }
    
}
