/*
 * Binds selectable type chips from Item. The check flag sets the selected state of the content
 * layout and switches the label between white and the middle text colour.
 */
package com.lorlaren.common_code.pages.yxj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;

public class PricePreTypeAdapter extends BaseQuickAdapter<Item,BaseViewHolder> {

    public PricePreTypeAdapter() {
        super(R.layout.item_price_pre_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        helper.setText(R.id.tv_type_name,item.getName());
        // Because the selected state is set on ll_content, any state-based background on that
        // layout follows the check flag.
        helper.getView(R.id.ll_content).setSelected(item.isCheck());
        helper.setTextColor(R.id.tv_type_name,item.isCheck()? mContext.getResources().getColor(R.color.color_white):mContext.getResources().getColor(R.color.wj_color_text_middle));
    }
}
