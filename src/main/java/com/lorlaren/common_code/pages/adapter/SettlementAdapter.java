/*
 * Binds settlement rows with the title, amount, order time without seconds, and a state label
 * coloured by ColorUtil.getOrderSettStateColor. A state string set through setState switches the
 * whole list between two modes. In one, each row shows a select icon driven by the item's isSelect
 * flag. In the other, each row shows a placeholder view instead. ll_file is always a child click
 * target, and iv_select becomes one only in selection mode.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.SettlementBean;
import com.lorlaren.common_code.utils.ColorUtil;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.WJLabel;

public class SettlementAdapter extends BaseQuickAdapter<SettlementBean, BaseViewHolder> {

    //为"1"时显示选择框
    private String state ;

    public SettlementAdapter() {
        super(R.layout.item_settlement);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlementBean item) {
        // The order time is prefixed with 下单时间：.
        helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_amount, MoneyUtils.getMoneyFormatStringNotZero(item.getSettlement_amount())).setText(R.id.tv_add_date, "下单时间："+DateTimeUtils.getRemoveSecond(item.getAdd_date()));


        WJLabel wj_head_label = helper.getView(R.id.wj_head_label);
        int textColor= ColorUtil.getOrderSettStateColor(mContext,item.getState());
        // "" + turns the state name into a String, so a null one becomes "null". The same colour
        // is passed for both colour arguments, with 10 as the last one.
        wj_head_label.setTextAndColorDiff(""+item.getState_name(),textColor,textColor,10);

        // TextUtils.equals accepts the null state, which holds until setState runs, and treats it
        // as not "1".
        if(TextUtils.equals(state, "1")){
            // Both branches set both the icon and the placeholder, so a recycled row never keeps
            // the other mode's visibility.
            helper.setVisible(R.id.iv_select, true).setGone(R.id.view_place_holder, false);

            if (item.isSelect()) {
                helper.setImageResource(R.id.iv_select, R.mipmap.ic_selected);
            } else {
                helper.setImageResource(R.id.iv_select, R.mipmap.ic_unselected);
            }
            helper.addOnClickListener(R.id.iv_select);
        }else{
            helper.setGone(R.id.iv_select, false).setVisible(R.id.view_place_holder, true);
        }

        helper.addOnClickListener(R.id.ll_file);
    }

    /**
     * This redraws every row, so the whole list switches mode together.
     */
    public void setState(String state){
        this.state = state ;
        notifyDataSetChanged();
    }


}
