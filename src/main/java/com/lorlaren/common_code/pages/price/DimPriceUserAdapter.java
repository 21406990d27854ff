/*
 * Shows designers as rows with a name, an avatar and a selected or unselected icon, and keeps at
 * most one of them selected. setSelectList replaces the single entry in selectList and redraws
 * every row. convert then picks each row's icon by checking whether that row is in selectList.
 * getSelectData returns that entry, or null while nothing is chosen.
 */
package com.lorlaren.common_code.pages.price;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.DIMPriceBillBean;
import com.lorlaren.common_code.widget.WJNameAvaterView;

import java.util.ArrayList;
import java.util.List;

public class DimPriceUserAdapter extends BaseQuickAdapter<DIMPriceBillBean.MainDesignersBean, BaseViewHolder> {
    List<DIMPriceBillBean.MainDesignersBean> selectList = new ArrayList<>();
    public DimPriceUserAdapter() {
        super(R.layout.item_dim_price_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, DIMPriceBillBean.MainDesignersBean item) {
        // An empty or null name is shown as blank text. contains relies on the bean's equals to
        // match the row with the selected item.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getMain_designer())?"":item.getMain_designer())
                .setImageResource(R.id.iv_select,
                        selectList.contains(item) ? R.mipmap.ic_selected : R.mipmap.ic_unselected);
        ((WJNameAvaterView) helper.getView(R.id.iv_head)).setImageAvater(mContext, "", item.getMain_designer());
    }

    public void setSelectList(DIMPriceBillBean.MainDesignersBean selectItem) {
        // Clearing before adding keeps the list at one entry. The full redraw turns off the icon
        // of the row selected before.
        selectList.clear();
        selectList.add(selectItem);
        notifyDataSetChanged();
    }
    public  DIMPriceBillBean.MainDesignersBean  getSelectData (){
        // Returns null while no row has been tapped, which the activity checks before confirming.
        if (selectList == null || selectList.size() == 0) {
            return null;
        }
        return selectList.get(0);
    }
}
